/*
 * A word that moves down each act and then checks the shared text field and the puddle. A full
 * match removes it with an explosion, and reaching the puddle removes it with a splash and costs
 * the bout's health bar a point; either way the bout is told through wordTyped. The bout world is
 * reached only by reflection through callWorld, so each bout class needs public no-argument
 * getTextField, getHealthBar and wordTyped methods.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;
import java.awt.Font;

/**
 * A word that falls toward the water until it is typed
 */
public class Text extends Actor
{
    /**
     * Pixels that the word falls in each act.
     */
    private static final int SPEED = 1;
    private String word;
    /**
     * Constructor for objects of class Text showing the given word
     */
    public Text(String word)
    {
        this.word = word;
        GreenfootImage img = new GreenfootImage(200, 30);
        img.setColor(Color.BLACK);
        img.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 22));
        img.drawString(word, 5, 23);
        setImage(img);
    }
    /**
     * Falls one step. A typed word explodes; a word that reaches the puddle splashes and costs
     * the bout a point. Either way it leaves and counts toward the end of the bout.
     */
    public void act()
    {
        World world = getWorld();
        setLocation(getX(), getY() + SPEED);
        TextField textField = (TextField) callWorld(world, "getTextField");
        Actor puddle = getOneIntersectingObject(Puddle.class);
        // Only an exact match of the whole field counts. When two falling words are equal, the
        // first to act clears the field, so only that one explodes.
        if (textField.getText().equals(word))
        {
            // The explosion is placed at the word while it is still in the world. The world was
            // fetched at the start because getWorld gives null after removeObject.
            world.addObject(new Explosion(), getX(), getY());
            textField.clear();
            world.removeObject(this);
            callWorld(world, "wordTyped");
        }
        else if (puddle != null)
        {
            world.addObject(new Splash(), puddle.getX(), puddle.getY());
            ((HealthBar) callWorld(world, "getHealthBar")).loseHealth();
            world.removeObject(this);
            callWorld(world, "wordTyped");
        }
    }
    /**
     * Calls the named method of the bout world; the four bouts share no type, but each has it
     */
    private Object callWorld(World world, String method)
    {
        try
        {
            // getMethod finds only public methods with no parameters, and a void method such as
            // wordTyped gives null. A world without the method throws IllegalStateException with
            // the reflection error as its cause.
            return world.getClass().getMethod(method).invoke(world);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
