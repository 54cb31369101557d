import greenfoot.GreenfootSound;
import greenfoot.World;

/**
 * The base world in which APS is played.
 */
public class GameWorld extends World
{
    /**
     * The loop keeps playing until stopMusic is called.
     */
    GreenfootSound sound = new GreenfootSound("mapSound.mp3");
    Map map;
    /**
     * Constructor for objects of class GameWorld
     * Sets the background, adds a map, and plays a sound-loop
     */
    public GameWorld(Map game)
    {    
        // Create a new world with 800x600 cells with a cell size of 1x1 pixels.
        super(800, 600, 1); 
        setBackground("fog.jpg");
        // The map is an actor, so its act drives the board while this world is active.
        map = game;
        addObject(map, -10,-10);
        sound.playLoop();
    }
    
    /**
     * Switches to the losing screen
     */
    public void loseGame()
    {
        MyWorld.gameLoser();
    }
    
    /**
     * Switches to the winning screen.
     */
    public void endGame()
    {
        MyWorld.endGame();
    }
    
    /**
     * Stops the background music
     */
    public void stopMusic()
    {
        sound.stop();
    }
}
