/*
 * Gives callers a UTF-8 Scanner over a word list found at the root of the classpath.
 */
import java.util.Scanner;

/**
 * Opens the word lists that ship with the game
 */
public class Reader
{
    /**
     * Returns a Scanner over the named word list, read from the classpath
     */
    public Scanner getScanner(String fileName)
    {
        // The leading slash makes the name absolute, so the list is looked up at the classpath
        // root rather than beside this class.
        return new Scanner(Reader.class.getResourceAsStream("/" + fileName), "UTF-8");
    }
}
