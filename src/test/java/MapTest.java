/*
 * Walks the duck on the real map through the stub launcher. One test checks the start screen and a
 * walk onto a monster cell. Another runs fixed paths through all five maps to the end screen, and
 * a third empties the map's five points to reach the loss screen. The last two then check that
 * their end screens lead back to a full new game. Any bout opened on the way is ended at once with
 * Player.endBout, so it costs the map nothing.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Launcher;
import greenfoot.World;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class MapTest
{
    /**
     * The colour of a full health bar, probed at (145, 5) on the map screen.
     */
    private static final int FULL_BAR = Color.GREEN.getRGB();

    @Test
    void theDuckWalksToANeighbourWithAnArrowAndNotIntoTheBorder() throws Exception
    {
        GameWorld game = Player.newGame();
        int duck = Player.colour("duck.png");
        int arrow = Player.colour("yellow arrow.png");
        BufferedImage screen = Launcher.paintWorld();
        assertEquals(duck, screen.getRGB(400, 60));
        assertEquals(arrow, screen.getRGB(480, 60));
        assertEquals(arrow, screen.getRGB(320, 60));
        assertEquals(arrow, screen.getRGB(440, 120));
        // From the start cell, no arrow is drawn toward the top border.
        assertNotEquals(arrow, screen.getRGB(360, 16));
        assertEquals(FULL_BAR, screen.getRGB(145, 5));
        assertTrue(game.sound.isPlaying());

        // Up from the start cell leads into the border, so the duck stays at (400, 60).
        Player.step("up");
        assertEquals(duck, Launcher.paintWorld().getRGB(400, 60));
        // The neighbour to the right holds 0 until the duck has been there; it reads 2 after the
        // walk below.
        assertEquals(0, game.map.getCurrentMap()[1][4]);

        Player.tap("right");
        // One cycle into the walk, the monster shows at (580, 60).
        assertEquals(Player.colour("monster.png"), Launcher.paintWorld().getRGB(580, 60));
        // 79 more cycles, 80 with the tap, let the walk finish and open any bout.
        Player.cycles(79);
        World bout = Launcher.currentWorld();
        // Whether a bout opens is not fixed here: a monster that just vanishes leaves the game
        // world current.
        if (bout != game)
        {
            assertTrue(bout instanceof NounWorld || bout instanceof VerbWorld
                || bout instanceof AdjectiveWorld || bout instanceof MixedWorld);
            Player.endBout();
        }
        assertSame(game, Launcher.currentWorld());
        Launcher.actCycle();
        screen = Launcher.paintWorld();
        assertEquals(duck, screen.getRGB(560, 60));
        assertNotEquals(Player.colour("monster.png"), screen.getRGB(585, 60));
        assertEquals(2, game.map.getCurrentMap()[1][4]);

        // the start cell is already cleared, so walking back onto it opens no bout
        Player.step("left");
        assertSame(game, Launcher.currentWorld());
        assertEquals(duck, Launcher.paintWorld().getRGB(400, 60));
    }

    @Test
    void eachWhirlpoolLeadsToTheNextMapAndTheLastOneWinsTheGame() throws Exception
    {
        GameWorld game = Player.newGame();
        // One point is lost before the first map, so only level 0 shows the red end of the bar.
        game.map.loseHealth();
        // Each string is one map's route, with R, L, U and D for right, left, up and down, ending
        // on that map's whirlpool. starts holds the point where the duck appears on each map.
        String[] paths = { "DDDRDR", "RRUUL", "DDDDRRRRUUUULLDD", "RURUUULLDD", "DDDDRRRR" };
        int[][] starts = { { 400, 60 }, { 400, 300 }, { 80, 60 }, { 80, 540 }, { 80, 60 } };
        for (int level = 0; level < paths.length; level++)
        {
            BufferedImage screen = Launcher.paintWorld();
            assertEquals(Player.colour("duck.png"), screen.getRGB(starts[level][0], starts[level][1]), "level " + level);
            // Later maps show a full bar, so the lost point does not carry over to them.
            assertEquals(level == 0 ? Color.RED.getRGB() : FULL_BAR, screen.getRGB(145, 5));
            for (char direction : paths[level].toCharArray())
            {
                // A step that opened a bout has that bout ended before the next step is taken.
                if (Launcher.currentWorld() != game)
                {
                    Player.endBout();
                }
                Player.step(direction == 'R' ? "right" : direction == 'L' ? "left" : direction == 'U' ? "up" : "down");
            }
            // the step onto the whirlpool opens no bout, though the step before it fought
            if (level < 4)
            {
                assertSame(game, Launcher.currentWorld());
            }
        }
        // After the fifth map's whirlpool, the end screen is current and the music has stopped.
        assertTrue(Launcher.currentWorld() instanceof EndGame);
        assertFalse(game.sound.isPlaying());
        assertNewGameStartsOnMapZero();
    }

    @Test
    void emptyMapHealthLosesTheGame() throws Exception
    {
        GameWorld game = Player.newGame();
        // Five losses take all of the map's five points.
        for (int i = 0; i < 5; i++)
        {
            game.map.loseHealth();
        }
        // One act lets the game world see the empty health and switch to the loss screen.
        Launcher.actCycle();
        assertTrue(Launcher.currentWorld() instanceof GameOver);
        assertFalse(game.sound.isPlaying());
        assertNewGameStartsOnMapZero();
    }

    /**
     * From an end screen, right leads to the title and right again to a full new game on map 0
     */
    private static void assertNewGameStartsOnMapZero() throws Exception
    {
        // Player.key waits 20 cycles after each tap, past the screens' delay.
        Player.key("right");
        assertTrue(Launcher.currentWorld() instanceof TitleScreen);
        Player.key("right");
        // One act, as in Player.newGame, before the new map is painted and checked.
        Launcher.actCycle();
        GameWorld game = (GameWorld) Launcher.currentWorld();
        BufferedImage screen = Launcher.paintWorld();
        assertEquals(Player.colour("duck.png"), screen.getRGB(400, 60));
        assertEquals(FULL_BAR, screen.getRGB(145, 5));
        assertTrue(game.sound.isPlaying());
    }
}
