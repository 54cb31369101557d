/*
 * A box that, when editable, takes at most one key per act from Greenfoot.getKey, keeps the
 * letters typed so far and redraws itself after each change. Text reads this text to match falling
 * words and clears it on a match.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

import java.awt.Color;
import java.awt.Font;

/**
 * A box that shows what the player types
 */
public class TextField extends Actor
{
    private int width;
    private int height;
    /**
     * Only an editable field takes the typed keys.
     */
    private boolean editable;
    /**
     * Starts empty; only act and clear change it.
     */
    private String text = "";
    /**
     * Constructor for objects of class TextField of the given size
     */
    public TextField(int width, int height, boolean editable)
    {
        this.width = width;
        this.height = height;
        this.editable = editable;
        drawField();
    }
    /**
     * Returns the text typed so far
     */
    public String getText()
    {
        return text;
    }
    /**
     * Empties the field
     */
    public void clear()
    {
        text = "";
        drawField();
    }
    /**
     * Adds a typed letter, or takes the last one off on backspace
     */
    public void act()
    {
        if (editable)
        {
            // getKey hands out each key once and then gives null, so a key read here is gone for
            // any later caller in the same cycle.
            String key = Greenfoot.getKey();
            // Backspace on an empty field is ignored, so the text never loses more letters than it
            // has.
            if (key != null && key.equals("backspace") && text.length() > 0)
            {
                text = text.substring(0, text.length() - 1);
                drawField();
            }
            else if (key != null && key.length() == 1 && Character.isLetter(key.charAt(0)))
            {
                text = text + key;
                drawField();
            }
        }
    }
    /**
     * Draws the box with the text in it
     */
    private void drawField()
    {
        GreenfootImage img = new GreenfootImage(width, height);
        img.setColor(Color.WHITE);
        img.fill();
        img.setColor(Color.BLACK);
        // Using width - 1 and height - 1 keeps the one-pixel outline inside the image, because
        // drawRect covers width + 1 pixels across.
        img.drawRect(0, 0, width - 1, height - 1);
        // The font scales with the box: a height of 40 gives a 30-point font with its baseline at
        // 32.
        img.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, height - 10));
        img.drawString(text, 5, height - 8);
        setImage(img);
    }
}
