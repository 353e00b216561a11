/*
 * Checks that simplify removes non-word symbols and leaves exactly one space between the remaining
 * words. It also checks that countWords and getAllWords agree with that result, and that an empty
 * comment gives no words.
 */
package BayesClassifier;

import static org.junit.Assert.*;

import org.junit.Test;

public class simplifyStatementTest {

    @Test
    public void simplifyKeepsOneSpaceBetweenWordsAndNoEmptyWord() {
        assertEquals("Great job", simplifyStatement.simplify("Great job :)"));
        assertEquals(2, simplifyStatement.countWords("Great job :)"));
        assertArrayEquals(new String[] {"Great", "job"}, BayesAlgorithm.getAllWords("Great job :)"));

        // Dropping the comma would leave two spaces; the result "a b" shows they collapse, so
        // splitting yields no empty word.
        assertEquals("a b", simplifyStatement.simplify("a , b"));
        assertEquals(2, simplifyStatement.countWords("a , b"));
        assertArrayEquals(new String[] {"a", "b"}, BayesAlgorithm.getAllWords("a , b"));

        assertEquals("", simplifyStatement.simplify(""));
        assertEquals(0, simplifyStatement.countWords(""));
        assertArrayEquals(new String[0], BayesAlgorithm.getAllWords(""));
    }
}
