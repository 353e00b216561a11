package BayesClassifier;

public class simplifyStatement {

   /**
    * Keeps ASCII letters and digits, drops everything else, and keeps one space between runs;
    * "can_t wait" becomes "cant wait". A trailing space can remain.
    */
   public static String simplify(String Message) {
        char fMessage[] = Message.toCharArray();
        String resultStmt = "";
        for (int i = 0; i < Message.length(); i++) {
            if ((fMessage[i] >= 65 && fMessage[i] <= 90) || (fMessage[i] >= 97 && fMessage[i] <= 122) || (fMessage[i] >= 48 && fMessage[i] <= 57)) {
                resultStmt = resultStmt + fMessage[i];
            } else if (fMessage[i] == ' ' && !(resultStmt.equals(""))) {
                // i is at least 1 here because resultStmt is non-empty, so the lookback is in
                // range.
                if (fMessage[i - 1] != ' ') {
                    resultStmt = resultStmt + fMessage[i];
                }
            }
        }
        return resultStmt;
    }

    protected static String[] getWordslist(String message) {
        String Message = simplify(message);
        // An empty or all-symbol message still gives one empty word, since countWords returns at
        // least 1.
        String wordSet[] = new String[countWords(Message)];
        char fMessage[] = Message.toCharArray();
        for (int j = 0; j < countWords(Message); j++) {
            wordSet[j] = "";
        }
        int j = 0;
        for (int i = 0; i < Message.length() && j < countWords(Message); i++) {
            if (fMessage[i] != ' ') {
                wordSet[j] = wordSet[j] + fMessage[i];
            } else {
                if (fMessage[i - 1] != ' ') {
                    j++;
                }
            }
        }
        return wordSet;
    }

    public static int countWords(String message) {
        int Count = 0;
        String Message = simplify(message);
        char fMessage[] = Message.toCharArray();
        // j is never changed, so the j < 5 test never ends the loop.
        for (int j = 0, i = 0; i < Message.length() && j < 5; i++) {
            if (fMessage[i] == ' ') {
                if (fMessage[i - 1] != ' ') {
                    Count++;
                }
            }
        }
        // Words are separators plus one; a trailing space from simplify adds an extra count, which
        // the j bound in getWordslist tolerates.
        return Count + 1;
    }
}
