import greenfoot.Greenfoot;
import greenfoot.World;

public class Instruction3 extends World
{
    /**
     * Constructor for objects of class Instruction3.
     * 
     */
    public Instruction3()
    {    
        // Create a new world with 800x600 cells with a cell size of 1x1 pixels.
        super(800, 600, 1); 
    }
    /**
     * Right returns to the title and left goes back to screen 2. The delay lets the held key be
     * released first.
     */
    public void act()
    {
        if(Greenfoot.isKeyDown("right"))
        {
            Greenfoot.delay(20);
            MyWorld.titleScreen();
        }
        else if(Greenfoot.isKeyDown("left"))
        {
            Greenfoot.delay(20);
            MyWorld.infoScreen2();
        }
    }

}
