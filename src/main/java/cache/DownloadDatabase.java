/*
 * Keeps DownloadInfo records in one SQLite table through SQLiteOpenHelper. The inner Dao holds the
 * queries and uses the outer helper's database, while the static values and read methods convert a
 * record to columns and back. Status and error are stored by enum constant name and headers as the
 * text of a JSON object. Every query returns rows ordered by created, then id.
 */
package cache;

import bindings.CourseCardViews;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import download.DownloadStatus;
import downloadinfo.DownloadInfo;
import downloads.ErrorType;

/**
 * The database of CourseCardViews: one row per download, so the download screens find their
 * downloads again after the app restarts. Reads and writes go through {@link #dao}.
 */
public final class DownloadDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "downloads";

    public final Dao dao = new Dao();

    public DownloadDatabase(Context context) {
        // Raising this version number triggers onUpgrade, which drops the table and every stored
        // download.
        super(context, "downloads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is NOT NULL, so each record written needs a url, a file path and all other
        // values, or the write fails.
        db.execSQL("CREATE TABLE downloads (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT NOT NULL, file TEXT NOT NULL,"
                + " request_code INTEGER NOT NULL, headers TEXT NOT NULL, status TEXT NOT NULL, error TEXT NOT NULL,"
                + " downloaded INTEGER NOT NULL, total INTEGER NOT NULL, created INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS downloads");
        onCreate(db);
    }

    /** The queries on the downloads table. */
    public final class Dao {

        /** Stores a new download and returns the id it was given. */
        public int insert(DownloadInfo download) {
            // insertOrThrow raises an SQLException instead of returning -1; values leaves id out
            // so AUTOINCREMENT assigns it, and the new id is only returned, not written into
            // download.
            return (int) getWritableDatabase().insertOrThrow(TABLE, null, values(download));
        }

        public void update(DownloadInfo download) {
            // All columns are rewritten from the record; an id with no row changes nothing and
            // raises no error.
            getWritableDatabase().update(TABLE, values(download), "id = ?", new String[]{String.valueOf(download.id)});
        }

        public void delete(int id) {
            getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
        }

        /** The download with this id, or null. */
        public DownloadInfo get(int id) {
            List<DownloadInfo> found = query("id = ?", String.valueOf(id));
            // id is the primary key, so at most one row matches.
            return found.isEmpty() ? null : found.get(0);
        }

        /** The downloads queued with this request code, oldest first. */
        public List<DownloadInfo> getEntries(int requestCode) {
            return query("request_code = ?", String.valueOf(requestCode));
        }

        public List<DownloadInfo> getByStatus(DownloadStatus status) {
            // Compared against the stored name text, so a constant's name must match what was
            // written.
            return query("status = ?", status.name());
        }

        private List<DownloadInfo> query(String selection, String arg) {
            List<DownloadInfo> downloads = new ArrayList<>();
            // Rows with the same created value are ordered by id; the try block closes the cursor
            // even if reading a row throws.
            try (Cursor cursor = getReadableDatabase().query(TABLE, null, selection, new String[]{arg}, null, null, "created, id")) {
                while (cursor.moveToNext()) {
                    downloads.add(read(cursor));
                }
            }
            return downloads;
        }
    }

    private static ContentValues values(DownloadInfo download) {
        ContentValues values = new ContentValues();
        values.put("url", download.url);
        values.put("file", download.filePath);
        values.put("request_code", download.requestCode);
        // An empty header map is stored as "{}", so the NOT NULL column never needs an SQL null.
        values.put("headers", new JSONObject(download.headers).toString());
        values.put("status", download.status.name());
        values.put("error", download.error.name());
        values.put("downloaded", download.downloaded);
        values.put("total", download.total);
        values.put("created", download.created);
        return values;
    }

    private static DownloadInfo read(Cursor cursor) {
        DownloadInfo download = new DownloadInfo();
        download.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        download.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        download.filePath = cursor.getString(cursor.getColumnIndexOrThrow("file"));
        download.requestCode = cursor.getInt(cursor.getColumnIndexOrThrow("request_code"));
        // valueOf throws IllegalArgumentException for a name no longer in the enum, so renaming a
        // constant makes older rows unreadable.
        download.status = DownloadStatus.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("status")));
        download.error = ErrorType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("error")));
        download.downloaded = cursor.getLong(cursor.getColumnIndexOrThrow("downloaded"));
        download.total = cursor.getLong(cursor.getColumnIndexOrThrow("total"));
        download.created = cursor.getLong(cursor.getColumnIndexOrThrow("created"));
        try {
            JSONObject headers = new JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("headers")));
            for (Iterator<String> names = headers.keys(); names.hasNext(); ) {
                String name = names.next();
                download.headers.put(name, headers.getString(name));
            }
        } catch (JSONException e) {
            // Unparsable header text turns into an unchecked exception naming the download id.
            throw new IllegalStateException("Stored headers of download " + download.id + " are not JSON", e);
        }
        return download;
    }
}
