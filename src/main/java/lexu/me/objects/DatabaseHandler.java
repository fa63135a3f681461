/*
 * Keeps the user's dictionary entries in one SQLite table and returns them as DataArray objects.
 * Every read goes through query, which opens the database, copies each row in id order into a new
 * DataArray, and closes the cursor and the database. Each write method opens a writable database,
 * runs a single insert, update or delete, and closes it again. getAllNotSendedData and
 * CheckToSendedData work as a pair: the first finds pending rows and the second marks one row as
 * sent by its id. Prefix search and counting run in Java over the full row list, not in SQL.
 */
package lexu.me.objects;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own dictionary: one table of DataArray rows. sync is -1 for a word typed by the user
 * and not yet sent, 1 for a word sent or downloaded.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	/**
	 * SQLiteOpenHelper uses this as the database file name in the app's database directory.
	 */
	static final String DATABASE_NAME = "usersDictionary";
	/**
	 * Raising this number makes onUpgrade run on existing installs, and onUpgrade drops every
	 * stored row.
	 */
	static final int DATABASE_VERSION = 1;
	static final String TABLE_DATA = "datas";

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// AUTOINCREMENT keeps SQLite from reusing the id of a deleted row. query names its columns
		// explicitly, so the order of columns here does not affect it.
		db.execSQL("CREATE TABLE " + TABLE_DATA + " (id INTEGER PRIMARY KEY AUTOINCREMENT, main_word TEXT, description TEXT, hide_br TEXT, sync INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The table is dropped with all its rows and then recreated, so an upgrade discards the
		// user's words instead of migrating them.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_DATA);
		onCreate(db);
	}

	public void addData(DataArray data) {
		// The DataArray's own ID is not written. SQLite assigns a fresh id, and the passed object
		// is left unchanged.
		ContentValues values = new ContentValues();
		values.put("main_word", data.getMainWord());
		values.put("description", data.getDescription());
		values.put("hide_br", data.getHideBR());
		values.put("sync", data.getSync());
		SQLiteDatabase db = getWritableDatabase();
		db.insert(TABLE_DATA, null, values);
		db.close();
	}

	public List<DataArray> getAllData() {
		return query(null, null);
	}

	/** The rows whose main word begins with the given text, ignoring case. */
	public List<DataArray> getAllData(String start) {
		// Every row is loaded before filtering, so the cost grows with the table. Lower-casing
		// both sides makes "CA" match "cat" and "Catfish" but not "scat".
		List<DataArray> datas = new ArrayList<DataArray>();
		for (DataArray data : getAllData())
			if (data.getMainWord().toLowerCase().startsWith(start.toLowerCase())) datas.add(data);
		return datas;
	}

	public List<DataArray> getAllNotSendedData() {
		// Only rows still marked -1 are returned, in id order.
		return query("sync = ?", new String[] { "-1" });
	}

	public void CheckToSendedData(DataArray data) {
		ContentValues values = new ContentValues();
		values.put("sync", 1);
		SQLiteDatabase db = getWritableDatabase();
		// The row is matched by the object's id. That id is only meaningful for a DataArray read
		// back through query; an id with no row updates nothing.
		db.update(TABLE_DATA, values, "id = ?", new String[] { String.valueOf(data.getID()) });
		db.close();
	}

	public void deleteData(DataArray data) {
		SQLiteDatabase db = getWritableDatabase();
		// Deletion is by id only, so two rows with the same main word are removed one at a time.
		db.delete(TABLE_DATA, "id = ?", new String[] { String.valueOf(data.getID()) });
		db.close();
	}

	public int getDataCount() {
		// The whole table is materialised just to count it.
		return getAllData().size();
	}

	/**
	 * selection and args go unchanged to SQLiteDatabase.query, and null for both returns the whole
	 * table.
	 */
	private List<DataArray> query(String selection, String[] args) {
		List<DataArray> datas = new ArrayList<DataArray>();
		SQLiteDatabase db = getReadableDatabase();
		// Cursor indexes 0 to 4 follow this projection array and must match the argument order of
		// the DataArray constructor below: word, description, hide_br, sync, id.
		Cursor cursor = db.query(TABLE_DATA, new String[] { "main_word", "description", "hide_br", "sync", "id" },
				selection, args, null, null, "id");
		while (cursor.moveToNext())
			datas.add(new DataArray(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getInt(4)));
		cursor.close();
		// The database is closed after every read, so each call reopens it.
		db.close();
		return datas;
	}
}
