/*
 * Plays each of the four bouts through the stub launcher and checks the screen by comparing single
 * pixels with the colours of placeholder images. The first test lets every word fall untouched
 * until each bout hands back to the map with an empty bar and the map has paid a point for it. The
 * second types and erases letters, then types the noun list until the bout ends, and checks that
 * the map paid nothing. Both tests start from Player.newGame, so the bouts return to a real game
 * world and map.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Greenfoot;
import greenfoot.Launcher;
import greenfoot.World;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Scanner;

import org.junit.jupiter.api.Test;

class BoutTest
{
    @Test
    void eachKindShowsItsBoutAndWordsThatReachTheWaterEmptyItsBar() throws Exception
    {
        GameWorld game = Player.newGame();
        Map map = game.map;
        NounWorld nouns = new NounWorld(map, game);
        VerbWorld verbs = new VerbWorld(map, game);
        AdjectiveWorld adjectives = new AdjectiveWorld(map, game);
        MixedWorld mixed = new MixedWorld(map, game);
        World[] bouts = { nouns, verbs, adjectives, mixed };
        // The bars are taken before the worlds are shown, so their counts can still be read after
        // each bout has handed back to the game world.
        HealthBar[] bars = { nouns.getHealthBar(), verbs.getHealthBar(), adjectives.getHealthBar(), mixed.getHealthBar() };
        for (int i = 0; i < bouts.length; i++)
        {
            Greenfoot.setWorld(bouts[i]);
            BufferedImage screen = Launcher.paintWorld();
            // Each probe compares one pixel with the top-left colour of a placeholder image, so
            // the placed actors must cover these exact points.
            assertEquals(Player.colour("puddle.png"), screen.getRGB(575, 550));
            assertEquals(Player.colour("monster.png"), screen.getRGB(740, 60));
            assertEquals(Player.colour("duck.png"), screen.getRGB(150, 400));
            assertEquals(Color.GREEN.getRGB(), screen.getRGB(230, 250));
            assertEquals(Color.BLACK.getRGB(), screen.getRGB(35, 565));
            // Runs until the first word splashes, which leaves the bar at 4.
            while (bars[i].getHealth() == 5)
            {
                Launcher.actCycle();
            }
            screen = Launcher.paintWorld();
            assertEquals(Player.colour("splash.png"), screen.getRGB(575, 550));
            // The probed pixel lies in the bar's fifth 30-pixel segment, the first one to turn
            // red.
            assertEquals(Color.RED.getRGB(), screen.getRGB(230, 250));
            // The 5000-cycle cap stops the loop if the bout never hands back; the loop ends as
            // soon as the current world changes.
            for (int cycle = 0; cycle < 5000 && Launcher.currentWorld() == bouts[i]; cycle++)
            {
                Launcher.actCycle();
            }
            assertSame(game, Launcher.currentWorld());
            // The count is exactly 0, not below it: the fifth splash ended the bout before a sixth
            // word could land.
            assertEquals(0, bars[i].getHealth());
        }
        // each emptied bar cost the map one of its five points
        assertFalse(map.checkHealth());
        // Four emptied bars took four points, so this fifth loss makes checkHealth true.
        map.loseHealth();
        assertTrue(map.checkHealth());
    }

    @Test
    void typedWordsExplodeAndTwentyCountedWordsEndTheBoutAtNoCost() throws Exception
    {
        GameWorld game = Player.newGame();
        NounWorld bout = new NounWorld(game.map, game);
        Greenfoot.setWorld(bout);
        // Each letter takes one act cycle, so words keep falling while it is typed.
        Player.type("zz");
        assertEquals("zz", bout.getTextField().getText());
        Player.type("\b\b");
        assertEquals("", bout.getTextField().getText());
        // The erased letters matched nothing and no word has landed yet, so the count is still 0.
        assertEquals(0, bout.wordsTyped);
        while (bout.getHealthBar().getHealth() == 5)
        {
            Launcher.actCycle();
        }
        // A splashed word counts toward the end of the bout just as a typed one does.
        assertEquals(1, bout.wordsTyped);
        boolean explosionSeen = false;
        Scanner words = new Scanner(BoutTest.class.getResourceAsStream("/nouns.txt"));
        // Types each noun of the list in turn until the bout hands back. A noun that is not
        // falling is erased again.
        while (words.hasNextLine() && Launcher.currentWorld() == bout)
        {
            String word = words.nextLine();
            Player.type(word);
            Launcher.actCycle();
            // An empty field means a falling word matched and cleared it, so its explosion should
            // be on screen now.
            if (bout.getTextField().getText().isEmpty())
            {
                explosionSeen = explosionSeen || shows(Launcher.paintWorld(), Player.colour("explosion.png"));
            }
            else
            {
                Player.type("\b".repeat(word.length()));
            }
        }
        // One more cycle runs after the loop, which can also stop because the noun list ran out.
        Launcher.actCycle();
        assertTrue(explosionSeen);
        assertSame(game, Launcher.currentWorld());
        // the map keeps all five points
        for (int i = 0; i < 4; i++)
        {
            // Four losses leave the map one point, so checkHealth stays false only if the bout
            // took none.
            game.map.loseHealth();
        }
        assertFalse(game.map.checkHealth());
    }

    /**
     * Returns whether any pixel of the screen has the colour
     */
    private static boolean shows(BufferedImage screen, int colour)
    {
        // Scans column by column and stops at the first matching pixel.
        for (int x = 0; x < screen.getWidth(); x++)
        {
            for (int y = 0; y < screen.getHeight(); y++)
            {
                if (screen.getRGB(x, y) == colour)
                {
                    return true;
                }
            }
        }
        return false;
    }
}
