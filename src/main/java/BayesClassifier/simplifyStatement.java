package BayesClassifier;

public class simplifyStatement {

   /**
    * Keeps ASCII letters and digits, drops everything else, and keeps one space between runs;
    * "can_t wait" becomes "cant wait". No space is kept at either end.
    */
   public static String simplify(String Message) {
        char fMessage[] = Message.toCharArray();
        String resultStmt = "";
        for (int i = 0; i < Message.length(); i++) {
            if ((fMessage[i] >= 65 && fMessage[i] <= 90) || (fMessage[i] >= 97 && fMessage[i] <= 122) || (fMessage[i] >= 48 && fMessage[i] <= 57)) {
                resultStmt = resultStmt + fMessage[i];
            } else if (fMessage[i] == ' ' && !(resultStmt.equals(""))) {
                // resultStmt is non-empty here, so its last kept character can be read.
                if (resultStmt.charAt(resultStmt.length() - 1) != ' ') {
                    resultStmt = resultStmt + fMessage[i];
                }
            }
        }
        return resultStmt.trim();
    }

    protected static String[] getWordslist(String message) {
        String Message = simplify(message);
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
        for (int i = 0; i < Message.length(); i++) {
            if (fMessage[i] == ' ') {
                if (fMessage[i - 1] != ' ') {
                    Count++;
                }
            }
        }
        // Words are separators plus one; an empty message has none.
        return Message.isEmpty() ? 0 : Count + 1;
    }
}
