/*
 * Decides whether a message is political with a naive Bayes product over vocabulary rows of the
 * form {word, political count, non-political count, column 3}. simplifyStatement.getWordslist
 * reduces the message to alphanumeric words. Each word is compared case-insensitively with column
 * 0 of the rows that dbConnection.getDBWords loads. Rows that match, except those whose column 3
 * is "Supportive", feed calcProbability, and CalculateStatus compares the political and
 * non-political products. Message words with no vocabulary row are found through dbConnection's
 * scratch table, and main runs each step on a fixed message.
 */
package BayesClassifier;

public class BayesAlgorithm {

    public static void main(String args[]) {
        String message = "Love farmers market, can_t wait...";
            System.out.println("Msg Before Simplify : " + message);
        System.out.println("Msg After Simplify  : " + simplifyStatement.simplify(message));

        System.out.println("\n\nAll Words");
        String allWords[] = getAllWords(message);
        for (int i = 0; i < allWords.length; i++) {
            System.out.println("Word[" + i + "] : " + allWords[i]);
        }
        
        String MatchedWords[][];
        // The whole table is loaded once and this same array serves every lookup below; if loading
        // fails it is empty, so nothing matches.
        String DBWords[][] = ElbeNia.dbConnection.getDBWords("jdbc:mysql://localhost:3306/commenttracker", "root", "", "vocabulary");
        System.out.println("\n\nMatched Words");
        MatchedWords = getAllMatchedWords(message, DBWords);
        for (int i = 0; i < MatchedWords.length; i++) {
            System.out.println(i + " : " + MatchedWords[i][0]+":"+MatchedWords[i][1]+":"+MatchedWords[i][2]+":"+MatchedWords[i][3]);
        }
        
        System.out.println("\n\nUnmatchedWords");
        String unmatchedWords[];
        unmatchedWords = getUnMatchedWords(message, DBWords);
        for(int i=0;i<unmatchedWords.length;i++){
            System.out.println(i+" : "+unmatchedWords[i]);
        }
        
        String MatchWords[][];
        MatchWords = getMatchedWords(message, DBWords);
        // Status 0 reads column 1 (political) and status 1 reads column 2 (non-political).
        System.out.println("\n\nBayes Political Probability : " + calcProbability(MatchWords, 0));
        System.out.println("\n\nBayes Non-Political Probability : "+ calcProbability(MatchWords, 1));
        System.out.println("\n\nBayes Political Status : " + BayesClassifier(message, DBWords));
    }

    /**
     * Returns true when the political product is at least the non-political one; see
     * CalculateStatus for ties.
     */
    public static boolean BayesClassifier(String message, String DBWords[][]) {
        String MatchWords[][];

        MatchWords = getMatchedWords(message, DBWords);

        if (CalculateStatus(MatchWords)) {
            return true;
        } else {
            return false;
        }
    }

     /**
      * Runs two identical passes: the first counts matches to size the array, the second fills it
      * in the same order. Results follow DBWords order, not message order, and hold references to
      * DBWords rows rather than copies. A word that appears n times in the message adds its row n
      * times, so it counts n times in the product. Rows whose column 3 equals "Supportive" in any
      * case are left out.
      */
     public static String[][] getMatchedWords(String msgWords, String DBWords[][]) {
        String MsgWords[] = simplifyStatement.getWordslist(msgWords);
        int k = 0;

        for (int i = 0; i < DBWords.length; i++) {
            for (int j = 0; j < MsgWords.length; j++) {
                if (MsgWords[j].equalsIgnoreCase(DBWords[i][0])) {
                    if (!"Supportive".equalsIgnoreCase(DBWords[i][3])) {
                        k++;
                    }
                }
            }
        }

        String result[][] = new String[k][4];
        k = 0;
        for (int i = 0; i < DBWords.length; i++) {
            for (int j = 0; j < MsgWords.length; j++) {
                if (MsgWords[j].equalsIgnoreCase(DBWords[i][0])) {
                    if (!"Supportive".equalsIgnoreCase(DBWords[i][3])) {
                        result[k] = DBWords[i];
                        k++;
                    }
                }
            }
        }



        return result;
    }

    /**
     * Same two-pass match as getMatchedWords, but "Supportive" rows are kept.
     */
    public static String[][] getAllMatchedWords(String msgWords, String DBWords[][]) {
        String MsgWords[] = simplifyStatement.getWordslist(msgWords);
        int k = 0;

        for (int i = 0; i < DBWords.length; i++) {
            for (int j = 0; j < MsgWords.length; j++) {
                if (MsgWords[j].equalsIgnoreCase(DBWords[i][0])) {
                    k++;
                }
            }
        }

        String result[][] = new String[k][4];
        k = 0;
        for (int i = 0; i < DBWords.length; i++) {
            for (int j = 0; j < MsgWords.length; j++) {
                if (MsgWords[j].equalsIgnoreCase(DBWords[i][0])) {
                    result[k] = DBWords[i];
                    k++;
                }
            }
        }

        return result;
    }
    
       /**
        * Returns only column 0 of each match, with the same count and order as getAllMatchedWords.
        */
       public static String[] getMatchedWordsOnly(String msgWords, String DBWords[][]) {
        String MsgWords[] = simplifyStatement.getWordslist(msgWords);
        int k = 0;

        for (int i = 0; i < DBWords.length; i++) {
            for (int j = 0; j < MsgWords.length; j++) {
                if (MsgWords[j].equalsIgnoreCase(DBWords[i][0])) {
                    k++;
                }
            }
        }

        String result[] = new String[k];
        k = 0;
        for (int i = 0; i < DBWords.length; i++) {
            for (int j = 0; j < MsgWords.length; j++) {
                if (MsgWords[j].equalsIgnoreCase(DBWords[i][0])) {
                    result[k] = DBWords[i][0];
                    k++;
                }
            }
        }
  
        return result;
    }

    public static String[] getUnMatchedWords(String msgWords, String DBWords[][]) {
        String result[], MsgWords[];
        MsgWords = simplifyStatement.getWordslist(msgWords);
        // Used only to test whether any word is known; when none is, every message word is
        // unmatched and the database is not touched.
        String matchedMsgWords[] = getMatchedWordsOnly(msgWords, DBWords);
        
        if(matchedMsgWords.length==0)
            return MsgWords;
        
        // Stays null only if an exception escapes the try below; dbConnection's methods catch
        // their own failures.
        result= null;
        // Candidate words go through a scratch table; the vocabulary join filters out known ones
        try{
        // Each message word is inserted once, so a word comes back as often as it stands in the
        // message.
        for (int i = 0; i < MsgWords.length; i++) {
            ElbeNia.dbConnection.insertIntoDB(MsgWords[i]);
        }
        
        result = ElbeNia.dbConnection.getFromDB();
        }catch(Exception e){}
        
        try{
        // Runs even after a failed lookup so the scratch table starts empty next time; leftover
        // rows would show up in the next result.
        ElbeNia.dbConnection.DeleteFromDB();
        }catch(Exception e){}
        
        return result;
    }

    public static String[] getAllWords(String msgWords) {

        return simplifyStatement.getWordslist(msgWords);
    }

    /**
     * Ties count as political, so an empty match list gives true, because both products are then
     * 1.
     */
    private static boolean CalculateStatus(String MatchWords[][]) {

        if (calcProbability(MatchWords, 0) >= calcProbability(MatchWords, 1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Multiplies count/(political+non-political) over all rows. An empty array gives 1, and a zero
     * count makes the product 0. Example rows (3,1) and (2,2): political = 3/4·2/4 = 0.375,
     * non-political = 1/4·2/4 = 0.125. If a row has both counts 0 the result is NaN, which fails
     * the >= test in CalculateStatus.
     */
    public static float calcProbability(String[][] words, int status) {
        float political, nonPolitical, probability = 1, sum;

        for (int i = 0; i < words.length; i++) {
            political = Float.parseFloat(words[i][1]);
            nonPolitical = Float.parseFloat(words[i][2]);
            sum = (political + nonPolitical);
            // status + 1 maps status 0 to column 1 and status 1 to column 2.
            probability = probability * (Float.parseFloat(words[i][status + 1]) / sum);
        }
        return probability;
    }
}
