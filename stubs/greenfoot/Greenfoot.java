/*
 * Stand-in for the Greenfoot engine's Greenfoot class: only the members that the game calls.
 * The Greenfoot engine is not served by any registry that this project reaches.
 */
package greenfoot;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Switches worlds and reads the keyboard for the scenario.
 */
public class Greenfoot
{
    static World world;
    static Set<String> keysDown = new HashSet<String>();
    static String lastKey;
    static int delayCycles = 0;
    private static Properties project;

    /**
     * Makes the given world the one that acts and is shown.
     */
    public static void setWorld(World newWorld)
    {
        world = newWorld;
    }

    /**
     * Returns whether the named key is held down now.
     */
    public static boolean isKeyDown(String key)
    {
        return keysDown.contains(key);
    }

    /**
     * Returns the key pressed most recently since the last call, or null if none was.
     */
    public static String getKey()
    {
        String key = lastKey;
        lastKey = null;
        return key;
    }

    /**
     * Pauses the act loop for the given number of act cycles.
     */
    public static void delay(int cycles)
    {
        // Greenfoot's delay pauses inside the call itself. This stub returns at once and instead
        // makes the following act cycles do nothing.
        delayCycles += cycles;
    }

    /**
     * Returns a setting of the scenario's project.greenfoot, or null if it has none.
     */
    static String property(String key)
    {
        if (project == null)
        {
            project = new Properties();
            try (InputStream in = Greenfoot.class.getResourceAsStream("/project.greenfoot"))
            {
                project.load(in);
            }
            catch (IOException e)
            {
                throw new IllegalStateException("project.greenfoot cannot be read", e);
            }
        }
        return project.getProperty(key);
    }

    /**
     * Returns the image that project.greenfoot gives the class, or null if it gives none.
     */
    static GreenfootImage classImage(Class<?> type)
    {
        String file = property("class." + type.getName() + ".image");
        if (file == null)
        {
            return null;
        }
        return new GreenfootImage(file);
    }
}
