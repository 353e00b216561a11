/*
 * Checks that getDBWords returns all seven sample rows sorted by word, each as a word, two counts
 * and a class, and that it returns an empty array for a missing table.
 */
package ElbeNia;

import static org.junit.Assert.*;

import org.junit.Test;

/** Runs against the real database with the sample vocabulary of db/commenttracker.sql. */
public class dbConnectionTest {

    static final String URL = "jdbc:mysql://localhost:3306/commenttracker";

    @Test
    public void getDBWordsReadsEveryRowOrderedByWordOrNothingForAMissingTable() {
        assertArrayEquals(new String[][] {
            {"election", "6", "1", "Political"}, {"farmers", "4", "1", "Political"}, {"love", "2", "2", "Supportive"},
            {"market", "1", "3", "Non-Political"}, {"vote", "5", "1", "Political"}, {"wait", "1", "4", "Non-Political"},
            {"weather", "1", "5", "Non-Political"}}, dbConnection.getDBWords(URL, "root", "", "vocabulary"));
        assertEquals(0, dbConnection.getDBWords(URL, "root", "", "no_such_table").length);
    }
}
