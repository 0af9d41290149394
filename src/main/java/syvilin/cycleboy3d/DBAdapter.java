/*
 * Stores level values in SQLite as rows of an integer id and a text value, in one table named like
 * the database. Callers pass and receive Database objects: addVal inserts, updateVal and deleteVal
 * act by id, and getVal, getAllVal and getValCount read. The helper creates the table on first
 * open. When the version rises it drops and recreates the table, so stored rows are lost.
 */
package syvilin.cycleboy3d;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DBAdapter extends SQLiteOpenHelper {
    
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_COUNT = "cycleboy3D";

    private static final String DATABASE_NAME = "cycleboy3D";
    private static final String KEY_ID= "id";
    private static final String KEY_VAL = "val";
    
    public DBAdapter(Context context ) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
  
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
    	System.out.println("tas 3");
    	// Declaring id INTEGER PRIMARY KEY makes it SQLite's rowid, so an insert that leaves id
    	// out gets a new number assigned.
    	String CREATE_COUNT_TABLE =  "CREATE TABLE "+TABLE_COUNT + "("+KEY_ID + " INTEGER PRIMARY KEY,"+KEY_VAL + " TEXT)";
        
        db.execSQL(CREATE_COUNT_TABLE);
      
        
    }
 
    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	System.out.println("tas 5");
        
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COUNT);

        // Create tables again
        onCreate(db);
        System.out.println("tas 6");
    }
    
    //inserting into DB 
    public void addVal(Database cnt) {
    	System.out.println("addVal-1");
        // Only the value is written; cnt's id is ignored and SQLite assigns one. insert returns -1
        // on failure, and that result is discarded here.
        SQLiteDatabase db = this.getWritableDatabase(); 
        ContentValues values = new ContentValues(); 
        System.out.println("addVal-2="+KEY_VAL+","+ cnt.getLevelValue());
        values.put(KEY_VAL,cnt.getLevelValue());
        System.out.println("addVal-3="+TABLE_COUNT+","+ values);
        db.insert(TABLE_COUNT, null, values); 
        db.close();
    }
    
    //getting from DB
    public ArrayList<Database> getVal(String query) {
		// Returns null for an empty query; otherwise returns a list, empty if no rows match. The
		// query must give integer text in column 0 and the value in column 1, or parseInt throws
		// NumberFormatException.
		ArrayList<Database> list = null;
		ArrayList<Database> count_val = new ArrayList<Database>();
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery;
		if (!"".equals(query)) {
			selectQuery = query;
			System.out.println("CONTACT:" +selectQuery);
			Cursor cursor = db.rawQuery(selectQuery, null);
			// looping through all rows and adding to list
			if (cursor != null) {
				System.out.println("cursor 1" + cursor);
				if (cursor.moveToFirst()) {
					do {
						System.out.println("cursor 2");
						Database count = new Database(Integer.parseInt(cursor.getString(0)),cursor.getString(1));
						System.out.println("cursor 3");
						count_val.add(count);
					} while (cursor.moveToNext());
				}
				System.out.println("count_list==" + count_val);
				// closing connection
				cursor.close();
				db.close();
				list = count_val;
			}
		}
		return list;
	}
    
  //getting from DB
    public ArrayList<Database> getAllVal() {
    	ArrayList<Database> contactList = new ArrayList<Database>();
        // Any exception stops the read and returns what was collected so far, possibly an empty
        // list.
        try{
    	String selectQuery = "SELECT  * FROM " + TABLE_COUNT;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {           	
            	Database cnt = new Database();
            	cnt.set_Id(Integer.parseInt(cursor.getString(0)));            	
            	cnt.setLevelValue(cursor.getString(1));
                contactList.add(cnt);
            } while (cursor.moveToNext());
        }
       
        cursor.close();
        db.close();
        }catch(Exception e){}
        return contactList;
    }
    
    
    //update in DB
    public int updateVal(Database cnt) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_VAL, cnt.getLevelValue());       
        // Returns the number of rows changed, which is 0 when no row has cnt's id.
        return db.update(TABLE_COUNT, values, KEY_ID+" = ?", new String[] { String.valueOf(cnt.get_Id()) });        
    }
    

    //delete in DB
    public void deleteVal(int user_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deleting an id that is not present changes nothing.
        db.delete(TABLE_COUNT, KEY_ID + " = ?", new String[] { String.valueOf(user_id) });        
        db.close();
    }
    
    //get row count 
    public int getValCount() {
        String countQuery = "SELECT  * FROM " + TABLE_COUNT;
        SQLiteDatabase db = this.getReadableDatabase();
        // Counts by loading every row into a cursor and reading its size.
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();     
         // return count
        return count;
    }
    
    //delete all rows
   public void deleteTable() {
    	System.out.println("deleteTable");
    	SQLiteDatabase db = this.getWritableDatabase();
    	 // Empties the table but keeps it, unlike onUpgrade, which drops it.
    	 db.execSQL("delete from " + TABLE_COUNT);    	 
    	 System.out.println("TABLE_SALAAH_TIMINGS " + TABLE_COUNT);
    	
       
    }

}
