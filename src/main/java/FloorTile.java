import greenfoot.Actor;

public class FloorTile extends Actor
{
    /**
     * Type 0 is a wall, 1 is ocean and 2 is a whirlpool. Any other value keeps the default image.
     */
    public FloorTile(int type)
    {
        if(type == 0)
        {
            setImage("wall.jpg");
        }
        else if(type == 1)
        {
            setImage("ocean.jpg");
        }
        else if(type == 2)
        {
            setImage("whirl.jpg");
        }
    }
    /**
     * Act - do whatever the FloorTile wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        
    }  
}
