/*
 * Stand-in for the Greenfoot engine's GreenfootSound: it keeps whether the sound plays, and
 * nothing is heard. Only the members that the game calls, and isPlaying to read the state.
 */
package greenfoot;

/**
 * A sound file from sounds/ that can loop and stop.
 */
public class GreenfootSound
{
    private boolean playing = false;

    /**
     * Opens the named file in sounds/.
     */
    public GreenfootSound(String file)
    {
        if (GreenfootSound.class.getResource("/sounds/" + file) == null)
        {
            throw new IllegalArgumentException("sound file not found: " + file);
        }
    }

    /**
     * Plays the sound over and over until it is stopped.
     */
    public void playLoop()
    {
        playing = true;
    }

    /**
     * Stops the sound.
     */
    public void stop()
    {
        playing = false;
    }

    /**
     * Returns whether the sound is playing.
     */
    public boolean isPlaying()
    {
        return playing;
    }
}
