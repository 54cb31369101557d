/*
 * Stand-in for the Greenfoot engine's Actor: only the members that the game calls.
 */
package greenfoot;

/**
 * An object that stands in a world at a position, shown by its image centred there.
 */
public class Actor
{
    World world;
    int x;
    int y;
    int rotation;
    private GreenfootImage image = Greenfoot.classImage(getClass());

    /**
     * Does whatever the actor does in one act cycle; nothing unless a subclass says.
     */
    public void act()
    {
    }

    /**
     * Returns the world that the actor is in, or null if it is in none.
     */
    public World getWorld()
    {
        return world;
    }

    /**
     * Returns the x position of the actor's centre.
     */
    public int getX()
    {
        // Unlike Greenfoot, whose getX throws IllegalStateException for an actor that is in no
        // world, this stub returns the last stored position.
        return x;
    }

    /**
     * Returns the y position of the actor's centre.
     */
    public int getY()
    {
        return y;
    }

    /**
     * Moves the actor; a bounded world keeps it inside its edges.
     */
    public void setLocation(int x, int y)
    {
        if (world != null && world.bounded)
        {
            x = Math.max(0, Math.min(world.getWidth() - 1, x));
            y = Math.max(0, Math.min(world.getHeight() - 1, y));
        }
        this.x = x;
        this.y = y;
    }

    /**
     * Turns the image to the given angle in degrees, clockwise.
     */
    public void setRotation(int rotation)
    {
        this.rotation = rotation;
    }

    /**
     * Returns the actor's image, or null if it has none.
     */
    public GreenfootImage getImage()
    {
        return image;
    }

    /**
     * Shows the named file from images/.
     */
    public void setImage(String file)
    {
        image = new GreenfootImage(file);
    }

    /**
     * Shows the given image.
     */
    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    /**
     * Returns an actor of the given class whose image overlaps this one's, or null if none does.
     */
    protected Actor getOneIntersectingObject(Class<?> type)
    {
        if (world == null || image == null)
        {
            return null;
        }
        for (Actor other : world.actors)
        {
            // This stub tests overlap on unrotated image sizes, while Greenfoot takes rotation
            // into account.
            if (other != this && type.isInstance(other) && other.image != null
                && Math.abs(other.x - x) * 2 < image.getWidth() + other.image.getWidth()
                && Math.abs(other.y - y) * 2 < image.getHeight() + other.image.getHeight())
            {
                return other;
            }
        }
        return null;
    }
}
