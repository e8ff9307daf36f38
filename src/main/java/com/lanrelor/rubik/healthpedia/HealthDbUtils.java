package com.lanrelor.rubik.healthpedia;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.healthpedia.model.ListItemHealthModel;

import java.util.ArrayList;

/**
 * Reads the health encyclopedia from the health.db that AppContext places at healthDbPath,
 * opened read-only for each query.
 */
public final class HealthDbUtils {

    private HealthDbUtils() {
    }

    /**
     * The _id and name of the table's rows that match the selection, in _id order.
     */
    public static ArrayList queryList(String table, String selection, String[] selectionArgs) {
        // Read-only and without create, so a missing file at healthDbPath makes openDatabase
        // throw.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(AppContext.healthDbPath, null,
                SQLiteDatabase.OPEN_READONLY);
        // The column order _id, name is what ListItemHealthModel reads by index.
        Cursor cursor = db.query(table, new String[]{"_id", "name"}, selection, selectionArgs,
                null, null, "_id");
        ArrayList list = new ArrayList();
        while (cursor.moveToNext()) {
            list.add(new ListItemHealthModel(cursor));
        }
        // The cursor is closed before the database that backs it.
        cursor.close();
        db.close();
        return list;
    }

    /**
     * The text of one entry, or null when there is no such entry.
     */
    public static String queryContent(long id) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(AppContext.healthDbPath, null,
                SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.query("health_entry", new String[]{"content"}, "_id=?",
                new String[]{String.valueOf(id)}, null, null, null);
        // Only the first matching row is read, and getString(0) is the single column asked for.
        String content = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        db.close();
        return content;
    }
}
