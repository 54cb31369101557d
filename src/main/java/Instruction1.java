import greenfoot.Greenfoot;
import greenfoot.World;

public class Instruction1 extends World
{

    /**
     * Constructor for objects of class Instruction1.
     * 
     */
    public Instruction1()
    {    
        // Create a new world with 800x600 cells with a cell size of 1x1 pixels.
        super(800, 600, 1);
    }
    /**
     * Right goes forward to screen 2 and left goes back to the title. The delay lets the key be
     * released first.
     */
    public void act()
    {
        if(Greenfoot.isKeyDown("right"))
        {
            Greenfoot.delay(20);
            MyWorld.infoScreen2();
        }
        else if(Greenfoot.isKeyDown("left"))
        {
            Greenfoot.delay(20);
            MyWorld.titleScreen();
        }
    }
}
