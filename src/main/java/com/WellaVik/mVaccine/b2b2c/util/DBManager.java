/*
 * Stores detected apps in one SQLite table, one row per app with its name, package, threat and
 * kind, behind a single shared helper. getInstance creates the helper on the first call and
 * returns it from then on. The synchronized methods run one at a time on that instance. checkVList
 * and insertVList together let callers add a package only once.
 */
package com.WellaVik.mVaccine.b2b2c.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The list of detected apps (VList), kept in SQLite: app name, package, threat name and kind.
 */
public final class DBManager extends SQLiteOpenHelper {

    private static final String TABLE = "vlist";
    /**
     * Set by the first getInstance call; name, factory and version passed later are ignored.
     */
    private static DBManager instance;

    private DBManager(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public static synchronized DBManager getInstance(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        if (instance == null) {
            // The application context is kept so the singleton never holds an activity.
            instance = new DBManager(context.getApplicationContext(), name, factory, version);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, appName TEXT, packageName TEXT, virusName TEXT, kind TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change drops the table, so all stored rows are lost before it is created
        // again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public synchronized boolean checkVList(String packageName) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"_id"}, "packageName = ?", new String[]{packageName}, null, null, null);
        try {
            // True when at least one row has this package name; the cursor is closed on every
            // path.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public synchronized long insertVList(String appName, String packageName, String virusName, String kind) {
        ContentValues values = new ContentValues();
        values.put("appName", appName);
        values.put("packageName", packageName);
        values.put("virusName", virusName);
        values.put("kind", kind);
        // Returns the new row id, or -1 when SQLite rejects the insert; nothing here stops
        // duplicates, so callers check checkVList first.
        return getWritableDatabase().insert(TABLE, null, values);
    }

    public synchronized int deleteVList() {
        // A null where clause removes every row; the count of removed rows is returned.
        return getWritableDatabase().delete(TABLE, null, null);
    }

    public synchronized void closeDatabase() {
        // The next getReadableDatabase or getWritableDatabase call opens the database again.
        close();
    }
}
