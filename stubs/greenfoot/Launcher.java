/*
 * Stand-in for the part of the Greenfoot host program that starts a scenario: it creates the
 * world that project.greenfoot names, shows the current world in a window, feeds it the keys
 * and runs its act cycles. It is not the Greenfoot program.
 */
package greenfoot;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Starts the scenario and runs it.
 */
public class Launcher
{
    /**
     * Milliseconds between two act cycles.
     */
    private static final int CYCLE_MILLIS = 16;

    /**
     * Opens the window on the starting world and runs act cycles until it is closed.
     */
    public static void main(String[] args)
    {
        SwingUtilities.invokeLater(() -> {
            World world = start();
            JFrame frame = new JFrame("Greenfoot scenario");
            JPanel panel = new JPanel()
            {
                @Override
                protected void paintComponent(Graphics g)
                {
                    g.drawImage(paintWorld(), 0, 0, null);
                }
            };
            panel.setPreferredSize(new Dimension(world.getWidth(), world.getHeight()));
            frame.add(panel);
            frame.addKeyListener(new KeyAdapter()
            {
                @Override
                public void keyPressed(KeyEvent e)
                {
                    press(keyName(e));
                }

                @Override
                public void keyReleased(KeyEvent e)
                {
                    release(keyName(e));
                }
            });
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setResizable(false);
            frame.pack();
            frame.setVisible(true);
            new Timer(CYCLE_MILLIS, e -> {
                actCycle();
                panel.repaint();
            }).start();
        });
    }

    /**
     * Creates the world class that project.greenfoot names and returns the world that is then
     * current: the one its constructor set, or else the new world itself.
     */
    public static World start()
    {
        Greenfoot.world = null;
        World created;
        try
        {
            created = (World) Class.forName(Greenfoot.property("world.lastInstantiated"))
                .getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("the starting world cannot be created", e);
        }
        if (Greenfoot.world == null)
        {
            Greenfoot.setWorld(created);
        }
        return Greenfoot.world;
    }

    /**
     * Returns the world that acts and is shown.
     */
    public static World currentWorld()
    {
        return Greenfoot.world;
    }

    /**
     * Runs one act cycle: the current world acts, then each of its actors that is still in it.
     * A cycle paused by Greenfoot.delay does nothing.
     */
    public static void actCycle()
    {
        if (Greenfoot.delayCycles > 0)
        {
            Greenfoot.delayCycles--;
            return;
        }
        World world = Greenfoot.world;
        world.act();
        for (Actor actor : new ArrayList<Actor>(world.actors))
        {
            if (actor.world == world)
            {
                actor.act();
            }
        }
    }

    /**
     * Holds the named key down and makes it the key that getKey returns next.
     */
    public static void press(String key)
    {
        Greenfoot.keysDown.add(key);
        Greenfoot.lastKey = key;
    }

    /**
     * Lets the named key go.
     */
    public static void release(String key)
    {
        Greenfoot.keysDown.remove(key);
    }

    /**
     * Paints the current world: its background, then each actor's image centred on its
     * position, in the order they were added.
     */
    public static BufferedImage paintWorld()
    {
        World world = Greenfoot.world;
        BufferedImage canvas = new BufferedImage(world.getWidth(), world.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = canvas.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, world.getWidth(), world.getHeight());
        if (world.getBackground() != null)
        {
            g.drawImage(world.getBackground().getAwtImage(), 0, 0, null);
        }
        for (Actor actor : world.actors)
        {
            GreenfootImage image = actor.getImage();
            if (image != null)
            {
                Graphics2D actorGraphics = (Graphics2D) g.create();
                actorGraphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, image.getTransparency() / 255f));
                actorGraphics.rotate(Math.toRadians(actor.rotation), actor.x, actor.y);
                actorGraphics.drawImage(image.getAwtImage(), actor.x - image.getWidth() / 2, actor.y - image.getHeight() / 2, null);
                actorGraphics.dispose();
            }
        }
        g.dispose();
        return canvas;
    }

    /**
     * Returns Greenfoot's name for a key: the arrows, backspace, or the typed character.
     */
    private static String keyName(KeyEvent e)
    {
        int code = e.getKeyCode();
        if (code == KeyEvent.VK_LEFT)
        {
            return "left";
        }
        else if (code == KeyEvent.VK_RIGHT)
        {
            return "right";
        }
        else if (code == KeyEvent.VK_UP)
        {
            return "up";
        }
        else if (code == KeyEvent.VK_DOWN)
        {
            return "down";
        }
        else if (code == KeyEvent.VK_BACK_SPACE)
        {
            return "backspace";
        }
        // Other keys give their lowercased character. So the space bar yields a blank where
        // Greenfoot names it "space", and enter, escape and shift do not get Greenfoot's names for
        // them.
        return String.valueOf(Character.toLowerCase(e.getKeyChar()));
    }
}
