/*
 * Stand-in for the Greenfoot engine's GreenfootImage: only the members that the game calls,
 * drawn with Java's own imaging.
 */
package greenfoot;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * An image that actors and worlds show, loaded from images/ or drawn on.
 */
public class GreenfootImage
{
    private BufferedImage image;
    private Color color = Color.BLACK;
    private Font font;
    private int transparency = 255;

    /**
     * Loads the named file from images/.
     */
    public GreenfootImage(String file)
    {
        BufferedImage loaded;
        try
        {
            loaded = ImageIO.read(GreenfootImage.class.getResource("/images/" + file));
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("image cannot be read: " + file, e);
        }
        image = new BufferedImage(loaded.getWidth(), loaded.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.drawImage(loaded, 0, 0, null);
        g.dispose();
    }

    /**
     * Creates a transparent image of the given size.
     */
    public GreenfootImage(int width, int height)
    {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    /**
     * Returns the width in pixels.
     */
    public int getWidth()
    {
        return image.getWidth();
    }

    /**
     * Returns the height in pixels.
     */
    public int getHeight()
    {
        return image.getHeight();
    }

    /**
     * Stretches or shrinks the image to the given size.
     */
    public void scale(int width, int height)
    {
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = scaled.createGraphics();
        g.drawImage(image, 0, 0, width, height, null);
        g.dispose();
        image = scaled;
    }

    /**
     * Returns the opacity, from 0 (invisible) to 255 (opaque).
     */
    public int getTransparency()
    {
        return transparency;
    }

    /**
     * Sets the opacity, from 0 (invisible) to 255 (opaque).
     */
    public void setTransparency(int transparency)
    {
        // There is no range check here, unlike Greenfoot, which throws IllegalArgumentException
        // for a value outside 0 to 255.
        this.transparency = transparency;
    }

    /**
     * Sets the colour that the next drawing uses.
     */
    public void setColor(Color color)
    {
        this.color = color;
    }

    /**
     * Sets the font that drawString uses.
     */
    public void setFont(Font font)
    {
        this.font = font;
    }

    /**
     * Fills the whole image with the current colour.
     */
    public void fill()
    {
        fillRect(0, 0, getWidth(), getHeight());
    }

    /**
     * Fills a rectangle with the current colour.
     */
    public void fillRect(int x, int y, int width, int height)
    {
        Graphics2D g = graphics();
        g.fillRect(x, y, width, height);
        g.dispose();
    }

    /**
     * Draws the outline of a rectangle in the current colour.
     */
    public void drawRect(int x, int y, int width, int height)
    {
        Graphics2D g = graphics();
        g.drawRect(x, y, width, height);
        g.dispose();
    }

    /**
     * Draws text with its baseline starting at x, y.
     */
    public void drawString(String text, int x, int y)
    {
        Graphics2D g = graphics();
        g.drawString(text, x, y);
        g.dispose();
    }

    /**
     * Returns a graphics context that draws in the current colour and font.
     */
    private Graphics2D graphics()
    {
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        if (font != null)
        {
            g.setFont(font);
        }
        return g;
    }

    /**
     * Returns the pixels, for the launcher to paint.
     */
    BufferedImage getAwtImage()
    {
        return image;
    }
}
