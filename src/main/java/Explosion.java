import greenfoot.Actor;

public class Explosion extends Actor
{
    /**
     * The explosion stays for exactly 20 act calls and then removes itself.
     */
    private int count = 20;
    /**
     * Act - do whatever the Explosion wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        count--;
        if (count == 0)
        {
            getWorld().removeObject(this);
        }
    }    
}
