import greenfoot.Greenfoot;
import greenfoot.World;

/**
 * Starting world that holds the game's screens and switches between them
 */
public class MyWorld extends World
{
   /**
    * These screens are created once and reused. Going back to a screen shows the same world
    * instance.
    */
   private static TitleScreen title = new TitleScreen();
   private static TitleScreenInfo info = new TitleScreenInfo();
   private static Instruction1 info1 = new Instruction1();
   private static Instruction2 info2 = new Instruction2();
   private static Instruction3 info3 = new Instruction3();
   private static GameWorld game;
   private static GameOver gameLost = new GameOver();
   private static EndGame gameEnd = new EndGame();
   /**
    * One map is shared. playGame wraps the current map in a new GameWorld each time it is called.
    */
   private static Map map = new Map();
   /**
    * Constructor for objects of class MyWorld.
    */
   public MyWorld()
   {
      super(800, 600, 1);
      // Creating this world immediately switches to the title screen.
      titleScreen();
   }
   /**
    * Sets the title screen
    */
   public static void titleScreen()
   {
      Greenfoot.setWorld(title);
   }
   /**
    * Sets title Info screen
    */
   public static void titleInfo()
   {
      Greenfoot.setWorld(info);
   }
   /**
    * Sets Game Info screen 1
    */
   public static void infoScreen1()
   {
      Greenfoot.setWorld(info1);
   }
   /**
    * Sets Game Info screen 2
    */
   public static void infoScreen2()
   {
      Greenfoot.setWorld(info2);
   }
   /**
    * Sets Game Info screen 3
    */
   public static void infoScreen3()
   {
      Greenfoot.setWorld(info3);
   }
   /**
    * initializes game 
    */
   public static void playGame()
   {
      game = new GameWorld(map);
      Greenfoot.setWorld(game);
   }
   /**
    * Initializes losing screen 
    */
   public static void gameLoser()
   {
      // A fresh Map after a loss or a win restarts at map 0 with unvisited grids and reset health.
      map = new Map();
      Greenfoot.setWorld(gameLost);
   }
   /**
    * Switches to the winning screen and prepares a fresh map for the next game.
    */
   public static void endGame()
   {
      map = new Map();
      Greenfoot.setWorld(gameEnd);
   }
}
