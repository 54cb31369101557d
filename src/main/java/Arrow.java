import greenfoot.Actor;

/**
 * Arrow showing a direction the player can move in
 */
public class Arrow extends Actor
{
   /**
    * Type 0 is yellow and type 1 is red; any other type keeps the default image. Direction is 0 to
    * 3.
    */
   public Arrow(int type, int direction)
   {
      if (type == 0)
         setImage("yellow arrow.png");
      else if (type == 1)
         setImage("red arrow.png");
      setRotation(90 * direction); // Plus 90*direction to go Right (+0), South (+1), West (+2), or North (+3).
   } // End constructor
   
   /**
   * Act - do whatever the Arrow wants to do. This method is called whenever
   * the 'Act' or 'Run' button gets pressed in the environment.
   */
   public void act() 
   {
   } // End act
} // End class Arrow
