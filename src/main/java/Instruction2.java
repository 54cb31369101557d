import greenfoot.Greenfoot;
import greenfoot.World;

public class Instruction2 extends World
{
    /**
     * Constructor for objects of class Instruction2.
     * 
     */
    public Instruction2()
    {    
        // Create a new world with 800x600 cells with a cell size of 1x1 pixels.
        super(800, 600, 1); 
    }
    /**
     * Right goes to screen 3 and left goes back to screen 1. The delay lets the key be released
     * before the next screen polls.
     */
    public void act()
    {
        if(Greenfoot.isKeyDown("right"))
        {
            Greenfoot.delay(20);
            MyWorld.infoScreen3();
        }
        else if(Greenfoot.isKeyDown("left"))
        {
            Greenfoot.delay(20);
            MyWorld.infoScreen1();
        }
    }
}
