/*
 * Reads and writes a MySQL database over JDBC, opening a fresh connection in each method and
 * closing it through try-with-resources. getDBWords loads a whole table of four-column rows.
 * insertIntoDB, getFromDB and DeleteFromDB work on an `unmatched` scratch table, and callers use
 * them in that order: insert, read, then delete. getFromDB returns the scratch words that have no
 * row with an equal `Words` value in `vocabulary`. Exceptions inside each method's try are printed
 * with the method's name, and the method then returns what it holds or nothing.
 */
package ElbeNia;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class dbConnection {
  
    public static String[][] getDBWords(String DataBasePath,String DataBaseUsername,String DataBasePassword,String DataBaseTableName){
        // Starts empty, so a failure before the array is sized returns zero rows rather than null.
        String resultWords[][] = new String[0][];

            try{

            Class.forName("com.mysql.jdbc.Driver");

            // Closing the connection also closes its statement and result sets.
            try (Connection con = DriverManager.getConnection(DataBasePath,DataBaseUsername,DataBasePassword)) {
                Statement stmt = con.createStatement();
                ResultSet rs;
                // Sorting by `Words` ascending fixes the row order that BayesAlgorithm's matches
                // inherit.
                rs=stmt.executeQuery("SELECT * FROM `"+DataBaseTableName+"` ORDER BY `"+DataBaseTableName+"`.`Words` ASC");

                // Rows are counted in a first pass, then the same query runs again to fill an
                // array of exactly that size; re-executing on the statement closes the earlier
                // result set.
                int MaxCount=0;
                while(rs.next()){
                    MaxCount++;
                }
                resultWords = new String[MaxCount][4];

                rs=stmt.executeQuery("SELECT * FROM `"+DataBaseTableName+"` ORDER BY `"+DataBaseTableName+"`.`Words` ASC");

                for(int i=0;rs.next();i++){
                    resultWords[i][0]=rs.getString(1);
                    resultWords[i][1]=rs.getString(2);
                    resultWords[i][2]=rs.getString(3);
                    resultWords[i][3]=rs.getString(4);
                }

                rs.close();
            }

            }catch(Exception e){System.out.println("BayesClassifier//dbConnection//getDBWords()"+e.getMessage());}

        return resultWords;
    }
    
    
    public static void insertIntoDB(String Word){
        // Empty words are skipped; the check sits outside the try, so a null Word throws to the
        // caller.
        if (!Word.isEmpty())
            try{
            Class.forName("com.mysql.jdbc.Driver");
            try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/commenttracker","root","")) {
                // The word is bound as a parameter, so its characters are sent as data, not SQL.
                PreparedStatement stmt = con.prepareStatement("INSERT INTO `unmatched`(`Words`) VALUES (?)");
                stmt.setString(1, Word);
                stmt.executeUpdate();
            }
        }catch(Exception e){System.out.println("BayesClassifier//dbConnection//insertIntoDB()"+e.getMessage());}
    }
    
    
    public static void DeleteFromDB(){
        try{
            Class.forName("com.mysql.jdbc.Driver");
            try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/commenttracker","root","")) {
                Statement stmt = con.createStatement();
                // `WHERE 1` is true for every row, so the whole scratch table is emptied.
                stmt.executeUpdate("DELETE FROM `unmatched` WHERE 1");
            }
        }catch(Exception e){System.out.println("BayesClassifier//dbConnection//DeleteFromDB()"+e.getMessage());}        
    }
    
    
    public static String[] getFromDB(){
        String result[] = new String[0];
        try{
            Class.forName("com.mysql.jdbc.Driver");
            try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/commenttracker","root","")) {
                Statement stmt = con.createStatement();
                // The outer join plus `IS NULL` keeps only scratch words with no vocabulary row;
                // duplicates in the scratch table stay duplicated.
                ResultSet rs=stmt.executeQuery("SELECT `unmatched`.`Words` FROM `unmatched` LEFT OUTER JOIN `vocabulary` ON `vocabulary`.`Words`=`unmatched`.`Words` WHERE `vocabulary`.`Words` IS NULL");
                int count=0;
                while(rs.next()){
                    count++;
                }
                // Counted and re-queried the same way as getDBWords, so the array has no empty
                // slots when both queries return the same rows.
                result = new String[count];
                rs=stmt.executeQuery("SELECT `unmatched`.`Words` FROM `unmatched` LEFT OUTER JOIN `vocabulary` ON `vocabulary`.`Words`=`unmatched`.`Words` WHERE `vocabulary`.`Words` IS NULL");
                int i=0;
                while(rs.next()){
                    result[i]=rs.getString(1);
                    i++;
                }
            }
        }catch(Exception e){System.out.println("BayesClassifier//dbConnection//getFromDB()"+e.getMessage());}
        
        return result;

    }
}
