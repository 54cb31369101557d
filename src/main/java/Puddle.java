import greenfoot.Actor;
import greenfoot.GreenfootImage;

/**
 * The water the duck must not fall into
 */
public class Puddle extends Actor
{
   /**
    * constructor for class Puddle
    * It scales the image
    */
   public Puddle()
   {
      GreenfootImage img = getImage();
      // The image shrinks by 200 pixels in width and 50 in height, so a 400x150 image becomes
      // 200x100.
      img.scale(img.getWidth() - 200, img.getHeight() - 50);
      setImage(img);
   }
}
