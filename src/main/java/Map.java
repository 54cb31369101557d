/*
 * Runs the overworld for one game: a 7x7 grid per level, whose border of 4s keeps every neighbour
 * lookup in bounds, drawn as FloorTiles that appear only once the character steps on them. Each
 * act, act() builds the level when initialize is set, then either offers moves with arrows
 * (movementChoice) or slides the character toward the chosen cell (moveAnimations). Landing on a 0
 * cell spawns a Monster whose type picks a word world to switch to; those worlds get this Map and
 * the GameWorld so they can cost a health point and come back. A 3 cell advances to the next
 * level, and zero health or a fifth cleared level ends the game.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.World;

import java.util.Random;

public class Map extends Actor
{
   // Booleans and variables as well as objects that need to exist for animations and movement to happen
   private NounWorld nounGame;
   private VerbWorld verbGame;
   private AdjectiveWorld adjGame;
   private MixedWorld mixGame;
   /**
    * When true, the next act() rebuilds the level for currentMapNumber; it is set again after each
    * whirlpool.
    */
   private boolean initialize = true;
   /**
    * moving and moveAnimation take turns: moving lets movementChoice read keys, and moveAnimation
    * lets moveAnimations slide the sprite until a full cell is crossed.
    */
   private boolean moving = true;
   private boolean moveAnimation = false;
   private int moveType = 0;
   /**
    * Pixels moved so far in the current step; both count up whatever the direction, so they can be
    * tested against the positive cell sizes of 160 and 120.
    */
   private int counterX = 0;
   private int counterY = 0;
   private int mapNumber;
   private Monster monster = new Monster(0, 0, 0, 0);
   private HealthBar healthBar;
   private boolean fightMonster;
   private boolean moveEast = false;
   private boolean moveWest = false;
   private boolean moveNorth = false;
   private boolean moveSouth = false;
   private Arrow east = new Arrow(0, 0);
   private Arrow west = new Arrow(0, 2);
   private Arrow north = new Arrow(0, 3);
   private Arrow south = new Arrow(0, 1);
   private int currentIndexX;
   private int currentIndexY;
   /**
    * Cell codes as the code treats them: 0 is open water that triggers an encounter, 1 is blocked,
    * 2 is already visited, 3 is the whirlpool exit, and 4 is the border. This refers to one of
    * map0 to map4, so visited cells are written back into that array.
    */
   private int[][] currentMap;
   private int currentMapNumber = 0;
   /**
    * Only indexes 1 to 5 are filled. Each tile is placed in the world by printTile when its cell
    * is entered, not when it is built.
    */
   private FloorTile[][] tiles = new FloorTile[6][7];
   private MainCharacter character;
   private boolean nextLevel = false;
   // These arrays are the maps. The length and width of each array are set variables at 7
   // to facilitate adding the FloorTiles in the correct positions without getting confused
   private int[][] map0 = {
      { 4, 4, 4, 4, 4, 4, 4 },
   { 4, 0, 0, 2, 0, 0, 4 },
   { 4, 0, 1, 0, 1, 0, 4 },
   { 4, 0, 1, 0, 1, 0, 4 },
   { 4, 1, 0, 0, 0, 1, 4 },
   { 4, 0, 0, 1, 0, 3, 4 },
   { 4, 4, 4, 4, 4, 4, 4 } };
   private int[][] map1 = {
      { 4, 4, 4, 4, 4, 4, 4 },
   { 4, 0, 0, 1, 3, 0, 4 },
   { 4, 0, 1, 0, 1, 0, 4 },
   { 4, 0, 0, 2, 0, 0, 4 },
   { 4, 1, 0, 0, 0, 1, 4 },
   { 4, 0, 0, 1, 0, 0, 4 },
   { 4, 4, 4, 4, 4, 4, 4 } };
   private int[][] map2 = {
      { 4, 4, 4, 4, 4, 4, 4 },
   { 4, 2, 1, 0, 0, 0, 4 },
   { 4, 0, 1, 0, 1, 0, 4 },
   { 4, 0, 1, 3, 1, 0, 4 },
   { 4, 0, 1, 1, 1, 0, 4 },
   { 4, 0, 0, 0, 0, 0, 4 },
   { 4, 4, 4, 4, 4, 4, 4 } };
   private int[][] map3 = {
      { 4, 4, 4, 4, 4, 4, 4 },
   { 4, 0, 0, 0, 1, 0, 4 },
   { 4, 0, 1, 0, 0, 0, 4 },
   { 4, 3, 1, 0, 1, 0, 4 },
   { 4, 1, 0, 0, 0, 1, 4 },
   { 4, 2, 0, 1, 0, 0, 4 },
   { 4, 4, 4, 4, 4, 4, 4 } };
   private int[][] map4 = {
      { 4, 4, 4, 4, 4, 4, 4 },
   { 4, 2, 0, 0, 0, 0, 4 },
   { 4, 0, 1, 0, 1, 0, 4 },
   { 4, 0, 0, 0, 0, 0, 4 },
   { 4, 0, 1, 0, 1, 0, 4 },
   { 4, 0, 0, 0, 0, 3, 4 },
   { 4, 4, 4, 4, 4, 4, 4 } };
   /**
    * Places a FloorTile at the object's current position indexes
    */
    public void printTile(int tileX, int tileY)
    {
        World world = getWorld();
        // Grid index to pixel: column x is centred at 80 + 160*(x-1) and row y at 60 + 120*(y-1),
        // so cell (3,1) lands at (400, 60) and cell (5,5) at (720, 540).
        world.addObject(tiles[tileY][tileX], 80 + 160 * (tileX - 1), 60 + 120 * (tileY - 1));
    }
    /**
    * Adds healthbar to screen
    */
    public void drawHealthBar()
    {
        World world = getWorld();
        // Relies on act() having set healthBar first; before that the field is null.
        world.addObject(healthBar, 76, 2);
    }

   /**
    * Takes a point off of the player's health
    */
    public void loseHealth()
    {
        healthBar.loseHealth();
    }
    
    /**
     * Checks the current health of the player and returns appropriate boolean
     */
    public boolean checkHealth()
    {
        if(healthBar.getHealth() == 0)
        {
            return true;
        }
        return false;
    }
    /**
     * Checks map number. Once the last map is cleared, the player wins
     */
    public boolean checkEnd()
    {
        // Map numbers 0 to 4 are the five levels, so reaching 5 means the whirlpool of map4 was
        // used.
        if(currentMapNumber == 5)
        {
            return true;
        }
        return false;
    }
   /**
    * Sets the current map to the given number as the player advances through levels. It also sets the character's position relative to the positions of the elements in the map
    * @param mapNumber Integer representing the current map from 0 to 4
    */
    public void setCurrentMap(int mapNumber)
    {
        // Each start index is the cell that already holds 2 in that map, so the first cell is not
        // an encounter. A number outside 0 to 4 leaves currentMap and the indexes unchanged.
        this.mapNumber = mapNumber;
        if(this.mapNumber == 0)
        {
            currentMap = map0;
            currentIndexX = 3;
            currentIndexY = 1;
        }
        else if(this.mapNumber == 1)
        {
            currentMap = map1;
            currentIndexX = 3;
            currentIndexY = 3;
        }
        else if(this.mapNumber == 2)
        {
            currentMap = map2;
            currentIndexX = 1;
            currentIndexY = 1;
        }
        else if(this.mapNumber == 3)
        {
            currentMap = map3;
            currentIndexX = 1;
            currentIndexY = 5;
        }
        else if(this.mapNumber == 4)
        {
            currentMap = map4;
            currentIndexX = 1;
            currentIndexY = 1;
        }
        // Initializes the character at the beginning
        character = new MainCharacter(80 + 160 * (currentIndexX - 1), 60 + 120 * (currentIndexY - 1));
        // Iterates through the map and places the correct objects into the respective arrays
        for (int i = 1; i < 6; i++) 
        {
            for (int j = 1; j < 6; j++) 
            {
                // Visited and open cells both show ocean, so an encounter cell looks the same as a
                // safe one until it is entered. Blocked cells get no new tile here.
                if (currentMap[i][j] == 2 || currentMap[i][j] == 0) 
                {
                    tiles[i][j] = new FloorTile(1); // Ocean
                } 
                else if (currentMap[i][j] == 3) 
                {
                    tiles[i][j] = new FloorTile(2); // Whirlpool
                }
            }
        }
    }
    /**
     * Returns the current map's array
     */
    public int[][] getCurrentMap()
    {
        return currentMap;
    }
    /*
     * Allows the user to choose their next move without cheating and also what events occur as a result of what decision is made
     */
    public void movementChoice(){
        World world = getWorld();
        // Each arrow is added only while its flag is false, so it is shown once per stop, not once
        // per act. Only codes 0, 2 and 3 count as passable.
        if ((currentMap[currentIndexY][currentIndexX + 1] == 0 || currentMap[currentIndexY][currentIndexX + 1] == 2 || currentMap[currentIndexY][currentIndexX + 1] == 3) && moveEast != true && moveAnimation != true){
            world.addObject(east, (character.getX() + 80), (character.getY()));
            moveEast = true;
        }
        if ((currentMap[currentIndexY][currentIndexX - 1] == 0 || currentMap[currentIndexY][currentIndexX - 1] == 2 || currentMap[currentIndexY][currentIndexX - 1] == 3) && moveWest != true && moveAnimation != true){
            world.addObject(west, (character.getX() - 80), (character.getY()));
            moveWest = true;
        }
        if ((currentMap[currentIndexY - 1][currentIndexX] == 0 || currentMap[currentIndexY - 1][currentIndexX] == 2 || currentMap[currentIndexY - 1][currentIndexX] == 3) && moveNorth != true && moveAnimation != true){
            world.addObject(north, (character.getX() - 40), (character.getY() - 60));
            moveNorth = true;
        }
        if ((currentMap[currentIndexY + 1][currentIndexX] == 0 || currentMap[currentIndexY + 1][currentIndexX] == 2 || currentMap[currentIndexY + 1][currentIndexX] == 3) && moveSouth != true && moveAnimation != true){
            world.addObject(south, (character.getX() + 40), (character.getY() + 60));
            moveSouth = true;
        }
        // The else-if chain takes one direction per act, in the order right, down, left, up, when
        // more than one key is held.
        if ((Greenfoot.isKeyDown("right")) && (moveEast == true)) {
            currentIndexX++;
            moving = false;
            moveType = 0;
        }
        else if ((Greenfoot.isKeyDown("down")) && (moveSouth == true)) {
            currentIndexY++;
            moving = false;
            moveType = 1;
        }
        else if ((Greenfoot.isKeyDown("left")) && (moveWest == true)) {
            currentIndexX--;
            moving = false;
            moveType = 2;
        }
        else if ((Greenfoot.isKeyDown("up")) && (moveNorth == true)) {
            currentIndexY--;
            moving = false;
            moveType = 3;
        }
        if (moving == false) {
            if (moveEast == true) {
                world.removeObject(east);
                moveEast = false;
            }
            if (moveWest == true) {
                world.removeObject(west);
                moveWest = false;
            }
            if (moveSouth == true) {
                world.removeObject(south);
                moveSouth = false;
            }
            if (moveNorth == true) {
                world.removeObject(north);
                moveNorth = false;
            }
            printTile(currentIndexX, currentIndexY);
            // The event is read before the cell is overwritten. A whirlpool clears fightMonster,
            // so a level change never starts a fight as well.
            if (currentMap[currentIndexY][currentIndexX] == 3){ 
                nextLevel = true;
                fightMonster = false;
            }
            else if (currentMap[currentIndexY][currentIndexX] == 0) {
                monster = new Monster((80 + ((currentIndexX-1) * 160)), (60 + ((currentIndexY-1) * 120)), randomEncounter(), 0);
                world.addObject(monster, monster.getX(), monster.getY());
                fightMonster = true;
            }
            else {
                fightMonster = false;
            }
            // Marking the cell as 2 makes a revisit give no new encounter or exit.
            currentMap[currentIndexY][currentIndexX] = 2;
            moveAnimation = true;
        }
    }
    /**
     * Smoothly moves character in a specified(relative to pressed key) direction
     */
    public void moveAnimations(int type)
    {
        if (type == 0) {
            // Two pixels per act: a horizontal step takes 80 acts (160/2) and a vertical step 60
            // acts (120/2).
            character.increaseX(2);
            counterX += 2;
        }
        else if (type == 1) {
            character.increaseY(2);
            counterY += 2;
        }
        else if (type == 2) {
            character.increaseX(-2);
            counterX += 2;
        }
        else if (type == 3) {
            character.increaseY(-2);
            counterY += 2;
        }
        // The test with either counter works because only one counter grows in a given step.
        if ((counterX >= 160) || (counterY >= 120)) {
            World world = getWorld();
            counterX = 0;
            counterY = 0;
            moveAnimation = false;
            moving = true;
            // The encounter is settled only after the slide ends. The cast needs this Map to be
            // inside a GameWorld, which the word world returns to. A monster of type 4 matches no
            // branch, so it is removed with no fight.
            if (fightMonster){
                world.removeObject( monster );
                if(monster.getType() == 0) {
                    nounGame = new NounWorld(this, (GameWorld)getWorld());
                    Greenfoot.setWorld(nounGame);
                }
                else if(monster.getType() == 1) {
                    verbGame = new VerbWorld(this, (GameWorld)getWorld());
                    Greenfoot.setWorld(verbGame);
                }
                else if(monster.getType() == 2) {
                    adjGame = new AdjectiveWorld(this, (GameWorld)getWorld());
                    Greenfoot.setWorld(adjGame);
                }
                else if(monster.getType() == 3) {
                    mixGame = new MixedWorld(this, (GameWorld)getWorld());
                    Greenfoot.setWorld(mixGame);
                }
            }
            if (nextLevel)
            {
                nextLevel = false;
                // This is to keep track of current level
                currentMapNumber++;
                // Setting initialize lets the next act() build the new level after resetMap has
                // removed this one's tiles and character.
                initialize = true;
                resetMap();
                
            }
        }
    }
    
    /**
     * Picks a random monster type for an encounter
     */
    public int randomEncounter(){
        Random r = new Random();
        // chance is 0 to 99: 0 to 19 gives 4, 20 to 39 gives 3, 40 to 59 gives 2, 60 to 74 gives
        // 0, and 75 to 99 gives 1, so the odds are 20, 20, 20, 15 and 25 percent.
        int chance = r.nextInt(100);
        if(chance <= 19){
           return 4;
        }
        if(chance <= 39){
           return 3;
        } 
        if(chance <= 59){
           return 2;
        } 
        if(chance <= 74){
           return 0;
        } 
        if(chance <= 99){
           return 1;
        } 
        return 100;
    } 
    
    /**
     * reset the map so it can be used a second time 
     */
    public void resetMap(){
        for(int i = 1; i < 6; i++)
        {
            for(int j = 1; j < 6; j++)
            {
                // Removes tiles for every index 1 to 5, not only the revealed ones.
                getWorld().removeObject(tiles[i][j]);
            }
        }
        getWorld().removeObject(character);
    }
   /**
    * Check conditions and what happens in those cases
    * 
    */
   public void act()
   {
      World world = getWorld();
      if(initialize)
      {
         // setCurrentMap makes a new character, so it must run before the character is added; the
         // starting tile is then printed because no move reveals it.
         setCurrentMap(currentMapNumber);
         moving = true;
         initialize = false;
         printTile(currentIndexX, currentIndexY);
         world.addObject(character, character.getX(), character.getY());
         world.removeObject(healthBar);
         // A new HealthBar replaces the old one on every level, so health is reset when a
         // whirlpool is taken.
         healthBar = new HealthBar();
         drawHealthBar();
      }
      // Removing and re-adding the character makes it the newest object, so it is drawn above
      // tiles, arrows and monsters added since.
      world.removeObject(character);
      character.setLocation(character.getX(),character.getY());
      world.addObject(character, character.getX(), character.getY());
      if(moving)
      {
         movementChoice();
      }
        if (moveAnimation)
        {
            moveAnimations(moveType);
        }
        // Health reaches zero only through loseHealth calls made by the word worlds. gameLoser
        // then replaces the stored Map, so the next game starts from map0 with unvisited cells.
        if (checkHealth())
        {
            GameWorld gameWorld = (GameWorld)getWorld();
            gameWorld.loseGame();
            gameWorld.stopMusic();
        }
        if (checkEnd())
        {
            GameWorld gameWorld = (GameWorld)getWorld();
            gameWorld.endGame();
            gameWorld.stopMusic();
        }
   } // End act
} // End class Map
