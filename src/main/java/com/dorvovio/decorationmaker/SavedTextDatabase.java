/*
 * Keeps saved texts in one SQLite file through SQLiteOpenHelper, which calls onCreate on the first
 * open and onUpgrade when the version passed in is higher than the stored one.
 */
package com.dorvovio.decorationmaker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved-text database: table ayaSave, column 0 the id and column 1 the text.
 */
public final class SavedTextDatabase extends SQLiteOpenHelper {

    public SavedTextDatabase(Context context, int version) {
        super(context, "decoration.db", null, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ayaSave(id INTEGER PRIMARY KEY AUTOINCREMENT, txt TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every saved text, because the table is dropped and then built again
        // empty.
        db.execSQL("DROP TABLE IF EXISTS ayaSave");
        onCreate(db);
    }
}
