/*
 * Tests the Bayes word classifier against a live MySQL database. The vocabulary table is loaded
 * once into a static array, and most tests pass that array to the matching and classifying
 * methods. The tests check matched rows, unmatched words, class probabilities and the final
 * boolean class, and one test captures what main prints.
 */
package BayesClassifier;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.Test;

/** Runs against the real database with the sample vocabulary of db/commenttracker.sql. */
public class BayesAlgorithmTest {

    /**
     * Each row holds a word, two counts and a class label, as the expected arrays below show; it
     * is read once when the class initializes, so every test uses the same snapshot.
     */
    static String vocabulary[][] = ElbeNia.dbConnection.getDBWords("jdbc:mysql://localhost:3306/commenttracker", "root", "", "vocabulary");

    @Test
    public void mainPrintsTheStatusOfTheBuiltInComment() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is redirected into a buffer so that the printed status line can be searched.
        System.setOut(new PrintStream(printed));
        try {
            BayesAlgorithm.main(new String[0]);
        } finally {
            // Restored in finally so that a failure in main does not leave later output going into
            // the buffer.
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Bayes Political Status : false"));
    }

    @Test
    public void matchingIgnoresCaseAndGetMatchedWordsLeavesOutSupportive() {
        String all[][] = BayesAlgorithm.getAllMatchedWords("Love FARMERS market", vocabulary);
        assertArrayEquals(new String[][] {{"farmers", "4", "1", "Political"}, {"love", "2", "2", "Supportive"},
            {"market", "1", "3", "Non-Political"}}, all);
        // Only the Supportive row for "love" is dropped; rows 0 and 2 keep their order.
        assertArrayEquals(new String[][] {all[0], all[2]}, BayesAlgorithm.getMatchedWords("Love FARMERS market", vocabulary));
        assertArrayEquals(new String[] {"farmers", "love", "market"}, BayesAlgorithm.getMatchedWordsOnly("Love FARMERS market", vocabulary));
    }

    @Test
    public void unmatchedWordsComeBackAsOftenAsTheyStandAndTheScratchTableIsEmptied() {
        String unmatched[] = BayesAlgorithm.getUnMatchedWords("Vote for the farmers, the end", vocabulary);
        // Sorting makes the check cover the contents, including the repeated "the", whatever order
        // they come back in.
        Arrays.sort(unmatched);
        assertArrayEquals(new String[] {"end", "for", "the", "the"}, unmatched);
        // Reading the scratch table after the call shows that the method left it empty.
        assertEquals(0, ElbeNia.dbConnection.getFromDB().length);
        assertArrayEquals(new String[] {"hello", "big", "world"}, BayesAlgorithm.getUnMatchedWords("hello big world", vocabulary));
        // One connection a word: a comment longer than the server's 151 connections must still work.
        assertEquals(200, BayesAlgorithm.getUnMatchedWords("vote" + " word".repeat(200), vocabulary).length);
    }

    @Test
    public void probabilityIsTheProductOfTheClassRatios() {
        String rows[][] = {{"a", "3", "1", ""}, {"b", "2", "2", ""}};
        // Ratios per row are 3/(3+1) and 2/(2+2), so column 0 gives 0.75 × 0.5 = 0.375, and column
        // 1 gives 1/4 × 2/4 = 0.125.
        assertEquals(0.375f, BayesAlgorithm.calcProbability(rows, 0), 0f);
        assertEquals(0.125f, BayesAlgorithm.calcProbability(rows, 1), 0f);
    }

    @Test
    public void classifierFollowsTheLargerProduct() {
        // Both "vote" (5 to 1) and "election" (6 to 1) favour the first count, so the first
        // product wins.
        assertTrue(BayesAlgorithm.BayesClassifier("Vote in the election", vocabulary));
        assertFalse(BayesAlgorithm.BayesClassifier("market weather", vocabulary));
    }
}
