import greenfoot.Greenfoot;
import greenfoot.World;

public class GameOver extends World
{
   /**
    * Constructor for objects of class GameOver.
    * 
    */
   public GameOver()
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
      // The delay gives time to release the right key before the title screen reads keys again.
      if(Greenfoot.isKeyDown("right"))
      {
         Greenfoot.delay(20);
         MyWorld.titleScreen();
      }
   }
}
