/*
 * Opens health.db at version DB_VERSION. onCreate makes the category and entry tables, and any
 * version change drops both tables and recreates them empty.
 */
package zj.health.patient.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The health encyclopedia database (health.db): categories and their entries. The app ships it
 * filled as raw/health; AppContext rebuilds the file whenever getDBaseVersion changes.
 */
public class HealthSqliteHealper extends SQLiteOpenHelper {

    /**
     * Raising this value runs onUpgrade on existing files and also changes what getDBaseVersion
     * returns.
     */
    private static final int DB_VERSION = 1;

    public HealthSqliteHealper(Context context) {
        super(context, "health.db", null, DB_VERSION);
    }

    public static int getDBaseVersion() {
        return DB_VERSION;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS health_category ("
                + "_id INTEGER PRIMARY KEY, name TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS health_entry ("
                + "_id INTEGER PRIMARY KEY, category_id INTEGER NOT NULL, "
                + "name TEXT NOT NULL, content TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Entries are dropped before categories. Both drops use IF EXISTS, so an already missing
        // table does not stop the rebuild.
        db.execSQL("DROP TABLE IF EXISTS health_entry");
        db.execSQL("DROP TABLE IF EXISTS health_category");
        onCreate(db);
    }
}
