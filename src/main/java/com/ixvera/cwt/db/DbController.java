/*
 * Keeps search keys in one SQLite table through a single shared helper: getInstance hands out the
 * instance, insertOrReplace adds or re-adds a key, searchAll reads every key back in row order,
 * and delete empties the table. The table's only column is the primary key, so a key can appear
 * only once.
 */
package com.ixvera.cwt.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixvera.cwt.bean.KeyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history kept in a local SQLite table, one row per distinct key, oldest first.
 */
public class DbController extends SQLiteOpenHelper {

    private static final String TABLE = "search_history";
    private static DbController instance;

    private DbController(Context context) {
        super(context, "search_history.db", null, 1);
    }

    public static synchronized DbController getInstance(Context context) {
        if (instance == null) {
            // The application context is stored rather than the caller's, so the shared helper
            // does not keep an activity alive.
            instance = new DbController(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (key_name TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * A key already stored is replaced, which moves it to the end of the history.
     */
    public void insertOrReplace(KeyBean keyBean) {
        ContentValues values = new ContentValues();
        values.put("key_name", keyBean.getKey());
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<KeyBean> searchAll() {
        List<KeyBean> list = new ArrayList<>();
        // Ordering by rowid gives insertion order, and a replace inserts a fresh row, so inserting
        // "a", "b", then "a" again yields b, a. The try block closes the cursor even if reading
        // throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"key_name"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                KeyBean bean = new KeyBean();
                bean.setKey(cursor.getString(0));
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Clears the whole history.
     */
    public void delete() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
