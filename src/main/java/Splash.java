import greenfoot.Actor;
import greenfoot.GreenfootImage;

public class Splash extends Actor
{
   /**
    * This is the same image object set back in the constructor, so changes to it show on screen.
    */
   private GreenfootImage img = getImage();
   /**
    * Scales the image and makes it fully opaque
    */
   public Splash()
   {
      img.scale(img.getWidth() - 200, img.getHeight() - 50);
      setImage(img);    
      img.setTransparency(255);
   }
   /**
    * Fades the splash out and removes it once it is nearly transparent
    */
   public void act()
   {
      // Starting at 255 and dropping 5 per act, the splash reaches 0 after 51 acts and is removed
      // then.
      img.setTransparency(getImage().getTransparency()-5);
      if(img.getTransparency() < 5)
      {
         getWorld().removeObject(this);
      }
   }    
}
