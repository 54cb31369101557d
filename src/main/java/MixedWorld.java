import greenfoot.Greenfoot;
import greenfoot.World;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;
import java.util.Scanner;

/** 
 * Mixed Monster! 
 */
public class MixedWorld extends World
{
   /**
    * Like the single-category bouts, but nouns, verbs and adjectives are pooled and shuffled
    * together.
    */
   Map currentMap;
   GameWorld currentWorld;
   TextField textField = new TextField(250,30,true);
   Puddle puddle = new Puddle();
   HealthBar healthBar = new HealthBar();
   MainCharacter duck = new MainCharacter(0, 0);
   private Monster monster = new Monster(740, 60, 3, 0);
   private Reader reader = new Reader();
   private Scanner scanNouns = reader.getScanner("nouns.txt");
   private Scanner scanVerbs = reader.getScanner("verbs.txt");
   private Scanner scanAdjectives = reader.getScanner("adjectives.txt");
   private ArrayList<String> arrWords = new ArrayList<String>();
   private Queue<String> q = new LinkedList<String>();
   private Random rng = new Random();
   private int randomNum = 0;
   private int dy = -25;
   int wordsTyped = 0;
   /**
    * Constructor for objects of class MixedWorld.
    * 
    */
   public MixedWorld(Map map, GameWorld world)
   {    
      // Create a new world with 800x600 cells with a cell size of 1x1 pixels.
      super(800, 600, 1, false); 
      addObject(puddle,575,550);
      displayWords();
      addObject(monster, monster.getX(), monster.getY());
      addObject(healthBar, 160, 250);
      addObject(textField, 160, getHeight() - 35);
      addObject(duck, 150, 400);
      currentMap = map;
      currentWorld = world;
   }
    /**
    *Returns the TextField
    */
   public TextField getTextField()
   {
      return textField;
   }
    /**
    *Returns the HealthBar
    */
   public HealthBar getHealthBar()
   {
      return healthBar;
   }
    /**
    * Adds words to the screen
    */
   public void displayWords()
   {
      // Twenty words are shown, matching the count of 20 that act waits for.
      for(int i = 0; i < 20; i++)
      {
         Text text = new Text(addWords());
         addObject(text,575,dy);
         // Each word is 140 pixels above the last, from -25 down to -2685.
         dy -= 140;
       }
      scanNouns.close();
      scanVerbs.close();
      scanAdjectives.close();
    }
    /**
    * Accesses a text file to get a word and places it in a queue
    */
   public String addWords()
   {
      // All three scanners are drained only on the first call. Later calls just take the next
      // queued word.
      while(scanNouns.hasNextLine())
      {
         arrWords.add(scanNouns.nextLine());
      }
      while(scanVerbs.hasNextLine())
      {
         arrWords.add(scanVerbs.nextLine());
      }
      while(scanAdjectives.hasNextLine())
      {
         arrWords.add(scanAdjectives.nextLine());
      }
      // Random removal shuffles the combined list, so a word from any file can come next.
      while(arrWords.isEmpty()==false) 
      {
         randomNum = rng.nextInt(arrWords.size());
         q.add(arrWords.remove(randomNum));
      }
      // This throws NoSuchElementException once the queue is empty, so the three files need at
      // least 20 lines combined.
      return q.remove();
   }
    /**
    *Counts one more typed word
    */
   public void wordTyped()
   {
      wordsTyped++;
   }
    /**
    * Returns to the map when health runs out or all words have been typed
    */
   public void act()
   {
      // Health is checked first, so reaching zero costs one map health point even after 20 words.
      if(healthBar.getHealth()==0)
      {
         currentMap.loseHealth();
         Greenfoot.setWorld(currentWorld);
      }
      else if(wordsTyped == 20)
      {
         Greenfoot.setWorld(currentWorld);
      }
   }
}
