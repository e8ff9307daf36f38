package com.lanrelor.rubik.healthpedia.model;

import android.database.Cursor;

/**
 * One row of a health.db list, a category or an entry: its _id and name.
 */
public class ListItemHealthModel {
    public long id;
    public String name;

    public ListItemHealthModel(Cursor cursor) {
        // Columns are read by index, 0 being _id and 1 name, as queryList selects them.
        id = cursor.getLong(0);
        name = cursor.getString(1);
    }
}
