/*
 * Opens the SQLite database "ManageLocations" through SQLiteOpenHelper, which holds one table,
 * scanedTexts, of integer ids and text rows.
 */
package app.rallezo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper{

    private static final String DATABASE_NAME = "ManageLocations";
    private static final int DATABASE_VERSION = 2;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE scanedTexts (_id INTEGER PRIMARY KEY,text TEXT)");
	}

	/**
	 * An upgrade drops the table and builds it again empty, so stored rows do not survive a
	 * version bump such as 1 to 2.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS scanedTexts");
        db.execSQL("CREATE TABLE scanedTexts (_id INTEGER PRIMARY KEY,text TEXT)");
	}
}
