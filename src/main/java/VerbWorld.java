import greenfoot.Greenfoot;
import greenfoot.World;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;
import java.util.Scanner;

public class VerbWorld extends World
{
    TextField textField = new TextField(250, 30, true);
    Puddle puddle = new Puddle();
    HealthBar healthBar = new HealthBar();
    Map currentMap;
    MainCharacter duck = new MainCharacter(0, 0);
    GameWorld currentWorld;
    private Reader reader = new Reader();
    private Monster monster = new Monster(740, 60, 1, 0);
    private Scanner scanVerbs = reader.getScanner("verbs.txt");
    
    private ArrayList<String> arrWords = new ArrayList<String>();
    private Queue<String> q = new LinkedList<>();
    private Random rng = new Random();
    private int randomNum = 0;
    private int dy = -25;
    
    int wordsTyped = 0;
    
    /**
     * Constructor for objects of class VerbWorld.
     * 
     */
    public VerbWorld(Map map, GameWorld world)
    {    
        // Create a new unbounded world with 800x600 cells with a cell size of 1x1 pixels.
        super(800, 600, 1, false);

        addObject(puddle, 575, 550);
        displayWords(); 
        addObject(monster,monster.getX(),monster.getY());
        addObject(healthBar, 160, 250);
        addObject(textField, 160, getHeight() - 35);
        addObject(duck, 150, 400);
        currentMap = map;
        currentWorld = world;
    }
    
    /***
     * Adds 20 random words to a queue, and adds "Text" objects to the 
     * screen with words associated with each queue item
     */
    public void displayWords(){
        for(int x = 0; x < 20; x++){
            Text text = new Text(addWords());
            // The world is unbounded, so words start above the top edge: y = -25, -155, and so on
            // up to -2495 for the twentieth.
            addObject(text, 575, dy);
            dy -= 130;
            
        }
        scanVerbs.close();
    }
    
    public TextField getTextField(){
        return textField;
    }
    
    public HealthBar getHealthBar(){
        return healthBar;
    }
    
    /***
     * Reads the lines of the verbs.txt file, adds them to the queue in
     * random order and returns the next word from the queue
     */
    public String addWords(){
        // The first call reads the whole file and shuffles every line into the queue; later calls
        // only take the next word.
        while (scanVerbs.hasNextLine()){
            arrWords.add(scanVerbs.nextLine());
        }
        while(!arrWords.isEmpty()){
            randomNum = rng.nextInt(arrWords.size());
            q.add(arrWords.remove(randomNum));
        }
        // Throws if verbs.txt has fewer than 20 lines, since displayWords takes 20.
        return q.remove();  
    }
    
    /***
     * Counts a typed word
     */
    public void wordTyped() {
        wordsTyped++;
       
    }
    
    /***
     * Act - returns to the previous world when the health bar is empty
     * (losing health on the map) or when 20 words have been typed
     */
    public void act(){
        // Check if it's game over, if yes, lose health, else, complete level after 20 words
        if(healthBar.getHealth() == 0){
              // Health is checked first, so reaching zero counts as a loss even on the twentieth
              // word.
              currentMap.loseHealth();
              Greenfoot.setWorld(currentWorld);
        } else if(wordsTyped == 20){
            Greenfoot.setWorld(currentWorld);
        }
    }
}
