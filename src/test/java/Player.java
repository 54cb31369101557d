/*
 * Drives the game for the tests through the stub launcher. Each helper presses and releases keys
 * with Launcher.press and Launcher.release, and time moves only through Launcher.actCycle, so
 * every wait is a count of act cycles. A key is held for exactly one cycle, and getKey hands it
 * out once.
 */
import greenfoot.Greenfoot;
import greenfoot.Launcher;
import greenfoot.World;

import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Test helper: plays the game through the launcher, as a player at the keyboard would
 */
class Player
{
    /**
     * Runs the given number of act cycles
     */
    static void cycles(int count)
    {
        for (int i = 0; i < count; i++)
        {
            Launcher.actCycle();
        }
    }

    /**
     * Taps a key for one act cycle, then lets the screens' 20-cycle delay pass
     */
    static void key(String key)
    {
        tap(key);
        cycles(20);
    }

    /**
     * Taps an arrow key on the map and waits past the end of the walk
     */
    static void step(String key)
    {
        tap(key);
        // Together with the tap this makes 81 cycles, one more than MapTest gives a walk.
        cycles(80);
    }

    /**
     * Types the letters one act cycle each; '\b' is backspace
     */
    static void type(String letters)
    {
        for (char letter : letters.toCharArray())
        {
            // Each letter is a separate tap, so typing a word of n letters runs n act cycles.
            tap(letter == '\b' ? "backspace" : String.valueOf(letter));
        }
    }

    /**
     * Holds a key down for one act cycle
     */
    static void tap(String key)
    {
        Launcher.press(key);
        // The press comes before the cycle and the release after it, so the key is down for that
        // act only.
        Launcher.actCycle();
        Launcher.release(key);
    }

    /**
     * Starts a game on a new map as MyWorld.playGame does, and runs its first act
     */
    static GameWorld newGame()
    {
        GameWorld game = new GameWorld(new Map());
        Greenfoot.setWorld(game);
        // MapTest expects the music to be playing once this first act has run.
        Launcher.actCycle();
        return game;
    }

    /**
     * Counts twenty words in the current bout, as its falling words do, and lets it return
     */
    static void endBout() throws ReflectiveOperationException
    {
        World bout = Launcher.currentWorld();
        for (int i = 0; i < 20; i++)
        {
            // Calls the public no-argument wordTyped, as Text does; twenty calls end a bout.
            bout.getClass().getMethod("wordTyped").invoke(bout);
        }
        // This cycle lets the bout act on the count and hand back to the game world.
        Launcher.actCycle();
    }

    /**
     * Returns the colour of a placeholder image in images/
     */
    static int colour(String file) throws IOException
    {
        // Only pixel (0, 0) is read, so a placeholder must be a single colour for the screen
        // probes to match it.
        return ImageIO.read(Player.class.getResource("/images/" + file)).getRGB(0, 0);
    }
}
