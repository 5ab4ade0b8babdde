/*
 * Owns one SQLite file holding a single chats table and hands out one shared helper; the only
 * query it offers is a row count.
 */
package database;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat messages kept on the device, one row each; the live player asks how many there are.
 */
public final class ChatDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "chats";
    private static ChatDatabase instance;

    private ChatDatabase(Context context) {
        super(context, "chat.db", null, 1);
    }

    public static synchronized ChatDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so that the singleton does not hold on to an
            // activity.
            instance = new ChatDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE chats (id INTEGER PRIMARY KEY AUTOINCREMENT, message TEXT NOT NULL, posted_at INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards every stored message and rebuilds the table empty.
        db.execSQL("DROP TABLE IF EXISTS chats");
        onCreate(db);
    }

    /** The number of stored chat messages. */
    public long getCount() {
        // queryNumEntries runs a COUNT over the whole table, so an empty table gives 0.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE);
    }
}
