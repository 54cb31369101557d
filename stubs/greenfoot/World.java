/*
 * Stand-in for the Greenfoot engine's World: only the members that the game calls.
 */
package greenfoot;

import java.util.ArrayList;
import java.util.List;

/**
 * A rectangle of pixels that holds actors over a background.
 */
public class World
{
    private int width;
    private int height;
    final boolean bounded;
    private GreenfootImage background = Greenfoot.classImage(getClass());
    final List<Actor> actors = new ArrayList<Actor>();

    /**
     * Creates a bounded world; all callers use a cell size of one pixel.
     */
    public World(int width, int height, int cellSize)
    {
        this(width, height, cellSize, true);
    }

    /**
     * Creates a world; in an unbounded one, actors may stand outside the edges.
     */
    public World(int width, int height, int cellSize, boolean bounded)
    {
        // The cellSize argument is ignored in this stub, so width and height always count pixels,
        // unlike Greenfoot, which keeps the cell size and measures the world in cells of that many
        // pixels.
        this.width = width;
        this.height = height;
        this.bounded = bounded;
    }

    /**
     * Does whatever the world does in one act cycle; nothing unless a subclass says.
     */
    public void act()
    {
    }

    /**
     * Returns the width in pixels.
     */
    public int getWidth()
    {
        return width;
    }

    /**
     * Returns the height in pixels.
     */
    public int getHeight()
    {
        return height;
    }

    /**
     * Shows the named file from images/ as the background.
     */
    public void setBackground(String file)
    {
        background = new GreenfootImage(file);
    }

    /**
     * Returns the background, or null if there is none.
     */
    GreenfootImage getBackground()
    {
        return background;
    }

    /**
     * Places an actor at x, y on top of those already here, taking it out of any other world.
     */
    public void addObject(Actor actor, int x, int y)
    {
        if (actor.world != null)
        {
            actor.world.removeObject(actor);
        }
        actors.add(actor);
        actor.world = this;
        actor.setLocation(x, y);
    }

    /**
     * Takes an actor out of this world; null or an actor that is not here is ignored.
     */
    public void removeObject(Actor actor)
    {
        if (actor != null && actor.world == this)
        {
            actors.remove(actor);
            actor.world = null;
        }
    }
}
