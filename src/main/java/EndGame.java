import greenfoot.Greenfoot;
import greenfoot.World;

public class EndGame extends World
{

    /**
     * Constructor for objects of class EndGame.
     * 
     */
    public EndGame()
    {    
        // Create a new world with 800x600 cells with a cell size of 1x1 pixels.
        super(800, 600, 1); 
    }
    /**
     * act method for returning to title screen upon keystroke
     *
     */
    public void act()
    {
        // The 20-cycle delay gives time to release the key before the title screen starts reading
        // keys.
        if(Greenfoot.isKeyDown("right"))
        {
            Greenfoot.delay(20);
            MyWorld.titleScreen();
        }
    }
}
