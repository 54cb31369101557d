import greenfoot.Greenfoot;
import greenfoot.World;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;
import java.util.Scanner;

/**
 * Subworld that challenges users to spell adjectives correctly before they reach the water.
 */
public class AdjectiveWorld extends World
{
   /**
    * Each bout shows a shuffle of every line in adjectives.txt. It ends after 20 typed words or
    * when this bout's own health bar reaches zero.
    */
   Map currentMap;
   GameWorld currentWorld;
   TextField textField = new TextField(250,30,true);
   Puddle puddle = new Puddle();
   HealthBar healthBar = new HealthBar();
   MainCharacter duck = new MainCharacter(0, 0);
   private Monster monster = new Monster(740, 60, 2, 0);
   private Reader reader = new Reader();
   private Scanner scanAdjectives = reader.getScanner("adjectives.txt");
   private ArrayList<String> arrWords = new ArrayList<String>();
   private Queue<String> q = new LinkedList<String>();
   private Random rng = new Random();
   private int randomNum = 0;
   private int dy = -25;
   int wordsTyped = 0;
   /**
    * Initializes the various objects needed for the world
    */
   public AdjectiveWorld(Map map, GameWorld world)
   {    
      // The fourth argument makes the world unbounded, so words can be placed far above the top
      // edge at negative y.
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
    * Adds words to the screen
    */
   public void displayWords()
   {
      // Twenty words are shown here, matching the count of 20 that act waits for before returning
      // to the map.
      for(int i = 0; i < 20; i++)
      {
         Text text = new Text(addWords());
         addObject(text,575,dy);
         // Each word sits 140 pixels above the previous one, from -25 down to -25 - 19*140 =
         // -2685.
         dy -= 140;
      }
      scanAdjectives.close();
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
    *Accesses a text file to get a word and places it in a queue
    */
   public String addWords()
   {
    // Only the first call drains the scanner. Later calls find it empty and just take the next
    // word from the queue.
    while(scanAdjectives.hasNextLine())
    {
        arrWords.add(scanAdjectives.nextLine());
    }
    // Removing random entries into the queue shuffles the file's lines. Each line is used once,
    // but duplicate lines stay duplicates.
    while(arrWords.isEmpty()==false) 
    {
        randomNum = rng.nextInt(arrWords.size());
        q.add(arrWords.remove(randomNum));
    }
    // This throws NoSuchElementException once the queue is empty, so the file needs at least 20
    // lines.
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
    *Returns to the map when health runs out or all words have been typed
    */
   public void act()
   {     
      // Health is checked before the word count. A bout that reaches zero health costs one map
      // health point even if 20 words were typed.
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
