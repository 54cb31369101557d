/*
 * Keeps a count of health points and shows it as a bar image that is redrawn after every change. A
 * falling Text takes a point with loseHealth when it reaches the puddle, and the tests read what
 * is left with getHealth.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

import java.awt.Color;

/**
 * A bar showing how many points of health are left
 */
public class HealthBar extends Actor
{
    /**
     * Every bar starts full with this many points, each shown 30 pixels wide.
     */
    private static final int MAX_HEALTH = 5;
    /**
     * Starts at MAX_HEALTH and is lowered only by loseHealth, one point per call.
     */
    private int health = MAX_HEALTH;
    /**
     * Constructor for objects of class HealthBar. It starts full.
     */
    public HealthBar()
    {
        // Drawn at once so the bar has an image before it is added to any world.
        drawBar();
    }
    /**
     * Returns the points of health left
     */
    public int getHealth()
    {
        return health;
    }
    /**
     * Takes one point off and redraws the bar
     */
    public void loseHealth()
    {
        health--;
        drawBar();
    }
    /**
     * Draws the points left in green over the lost ones in red
     */
    private void drawBar()
    {
        GreenfootImage img = new GreenfootImage(30 * MAX_HEALTH, 20);
        img.setColor(Color.RED);
        img.fill();
        img.setColor(Color.GREEN);
        // With 3 points left, green covers 90 of the 150 pixels and the last 60 stay red. At 0 or
        // below no green is drawn, because fillRect paints nothing for a width of 0 or less.
        img.fillRect(0, 0, 30 * health, 20);
        setImage(img);
    }
}
