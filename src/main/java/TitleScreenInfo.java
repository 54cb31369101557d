/*
 * Info world that polls keys each act: right moves on through MyWorld.infoScreen1, up goes back
 * through MyWorld.titleScreen.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class TitleScreenInfo extends World
{
    private Instruction1 title1;
    private TitleScreen title;
    
    public TitleScreenInfo(){    
        super(800, 600, 1); 
    }
    
    public void act(){
        // Right is checked first, so holding right and up together moves forward.
        if(Greenfoot.isKeyDown("right")){
            Greenfoot.delay(20);
            MyWorld.infoScreen1();
        }
        else if(Greenfoot.isKeyDown("up")){
            Greenfoot.delay(20);
            MyWorld.titleScreen();
        }
    }
    
}
