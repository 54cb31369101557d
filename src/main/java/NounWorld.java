import greenfoot.Greenfoot;
import greenfoot.World;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;
import java.util.Scanner;

/**
 * Monster that makes you spell a random noun selected from the provided text
 */
public class NounWorld extends World
{
   /**
    * Each bout shows a shuffle of the lines in nouns.txt. It ends after 20 typed words or when
    * this bout's health bar reaches zero.
    */
   Map currentMap;
   GameWorld currentWorld;
   TextField textField = new TextField(250,30,true);
   Puddle puddle = new Puddle();
   HealthBar healthBar = new HealthBar();
   MainCharacter duck = new MainCharacter(0, 0);
   private Reader reader = new Reader();
   private Monster monster = new Monster(740, 60, 0, 0);
   private Scanner scanNouns = reader.getScanner("nouns.txt");
   private ArrayList<String> arrWords = new ArrayList<String>();
   private Queue<String> q = new LinkedList<String>();
   private Random rng = new Random();
   private int randomNum = 0;
   private int dy = -25;
   /**
    * Accumulator to determine the end of a word bout
    */
   int wordsTyped = 0;
   /**
    * Constructor for objects of class NounWorld
    */
   public NounWorld(Map map, GameWorld world)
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
    * Adds words to screen. They are shuffled randomly each time
    */
   public void displayWords()
   {
      // Twenty words are shown, matching the count of 20 that act checks.
      for(int i = 0; i < 20; i++)
      {
         Text text = new Text(addWords());
         addObject(text,575,dy);
         // Each word is 140 pixels above the last, from -25 down to -25 - 19*140 = -2685.
         dy -= 140;
      }
      scanNouns.close();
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
    *Increments the word bout accumulator
    */
   public void wordTyped()
   {
      wordsTyped++;
   }
   /**
    *Accesses a text file to get a word and places it in a queue
    */
   public String addWords()
   {
      // Only the first call reads the file. Later calls just take the next word from the queue.
      while(scanNouns.hasNextLine())
      {
         arrWords.add(scanNouns.nextLine());
      }
      // Removing random entries into the queue shuffles the lines, and each line is used once.
      while(arrWords.isEmpty()==false) 
      {
         randomNum = rng.nextInt(arrWords.size());
         q.add(arrWords.remove(randomNum));
      }
      // This throws NoSuchElementException once every word is used, so nouns.txt needs at least 20
      // lines.
      return q.remove();
    }
   /**
    *Checks for status of health then sets the world based upon it
    */
   public void act()
   {
      // Health is checked before the word count, so reaching zero costs one map health point even
      // after 20 words.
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
