/*
 * Walks the title and instruction screens with arrow keys through the stub launcher, checking the
 * current world after each key. Down from the title opens the info screen, and up returns. Right
 * steps forward through three instruction screens, and left steps back to the title. After the
 * last instruction, right wraps round to the title, where right starts a game.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Launcher;

import org.junit.jupiter.api.Test;

class ScreenTest
{
    @Test
    void arrowKeysWalkTheScreensAndRightOnTheTitleStartsAGame() throws Exception
    {
        // start creates the world that project.greenfoot names and returns whichever world is
        // current afterwards.
        assertTrue(Launcher.start() instanceof TitleScreen);
        // The centre probe matches the placeholder colour of the title image.
        assertEquals(Player.colour("titlescreen.png"), Launcher.paintWorld().getRGB(400, 300));
        Player.key("down");
        assertTrue(Launcher.currentWorld() instanceof TitleScreenInfo);
        Player.key("up");
        assertTrue(Launcher.currentWorld() instanceof TitleScreen);
        Player.key("down");
        // Right from the info screen leads to the first instruction screen.
        Player.key("right");
        assertTrue(Launcher.currentWorld() instanceof Instruction1);
        Player.key("right");
        assertTrue(Launcher.currentWorld() instanceof Instruction2);
        Player.key("right");
        assertTrue(Launcher.currentWorld() instanceof Instruction3);
        Player.key("left");
        assertTrue(Launcher.currentWorld() instanceof Instruction2);
        Player.key("left");
        assertTrue(Launcher.currentWorld() instanceof Instruction1);
        Player.key("left");
        // Left from the first instruction screen goes back to the title, not to the info screen.
        assertTrue(Launcher.currentWorld() instanceof TitleScreen);
        Player.key("down");
        Player.key("right");
        Player.key("right");
        Player.key("right");
        Player.key("right");
        // Right from the third instruction screen wraps round to the title.
        assertTrue(Launcher.currentWorld() instanceof TitleScreen);
        Player.key("right");
        assertTrue(Launcher.currentWorld() instanceof GameWorld);
    }
}
