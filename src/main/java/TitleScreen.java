/*
 * Title world that polls keys each act: right starts the game through MyWorld.playGame, down opens
 * the info screen through MyWorld.titleInfo.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class TitleScreen extends World{
    
    public TitleScreen(){    
        super(800, 600, 1); 
       
    }
    
    public void act(){
        if(Greenfoot.isKeyDown("right")){
            Greenfoot.delay(20);
            MyWorld.playGame();
        }
        else if(Greenfoot.isKeyDown("down")){
            Greenfoot.delay(20);
            MyWorld.titleInfo();
        }
    }
}
