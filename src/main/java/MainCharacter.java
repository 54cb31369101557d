/*
 * Keeps the duck's map position in its own x and y fields, which hide Actor's getX and getY.
 * Callers move the duck with increaseX and increaseY and read the result back here, rather than
 * from where the actor is drawn.
 */
import greenfoot.Actor;

/**
 * The duck that the player moves across the map
 */
public class MainCharacter extends Actor
{
    /**
     * The map reads this position before the duck is in the world, and adds it there every act.
     */
    private int x;
    private int y;
    /**
     * Constructor for objects of class MainCharacter at the given pixel position
     */
    public MainCharacter(int x, int y)
    {
        this.x = x;
        this.y = y;
    }
    /**
     * Returns the duck's own x position
     */
    public int getX()
    {
        // Because this overrides Actor.getX, setLocation does not change what it returns; only the
        // constructor and increaseX do.
        return x;
    }
    /**
     * Returns the duck's own y position
     */
    public int getY()
    {
        return y;
    }
    /**
     * Moves the duck right by the given number of pixels, or left if it is negative
     */
    public void increaseX(int amount)
    {
        // An x of 400 plus -80 gives 320; no edge limits the sum.
        x += amount;
    }
    /**
     * Moves the duck down by the given number of pixels, or up if it is negative
     */
    public void increaseY(int amount)
    {
        y += amount;
    }
}
