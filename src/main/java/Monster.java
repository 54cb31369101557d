/*
 * Holds a monster's map position, its type number and the way it faces. As in MainCharacter, the
 * position fields hide Actor's getX and getY, and the direction only sets the drawn rotation.
 */
import greenfoot.Actor;

/**
 * A monster met on the map; its type decides the word bout that it opens
 */
public class Monster extends Actor
{
    /**
     * Type 0 is nouns, 1 verbs, 2 adjectives, 3 mixed, and 4 an encounter that just vanishes.
     */
    private int x;
    private int y;
    private int type;
    /**
     * Constructor for objects of class Monster at the given pixel position. Like an Arrow, it is
     * turned 90 degrees for each step of direction.
     */
    public Monster(int x, int y, int type, int direction)
    {
        this.x = x;
        this.y = y;
        this.type = type;
        // A direction of 1 gives 90 degrees and 2 gives 180; the direction itself is not kept,
        // only the rotation.
        setRotation(90 * direction);
    }
    /**
     * Returns the monster's own x position
     */
    public int getX()
    {
        return x;
    }
    /**
     * Returns the monster's own y position
     */
    public int getY()
    {
        return y;
    }
    /**
     * Returns the monster's type
     */
    public int getType()
    {
        return type;
    }
}
