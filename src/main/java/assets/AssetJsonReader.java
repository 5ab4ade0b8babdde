/*
 * Each read call opens the asset anew, copies it fully into memory in 8 KB chunks, decodes it as
 * UTF-8 and parses it as a JSONArray; nothing is cached between calls.
 */
package assets;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the country / state / district / college tree the sign-up dropdowns are filled from; it
 * ships as a JSON array in the app's assets.
 */
public final class AssetJsonReader {
    public static final String FILE = "country_data.json";

    public final Context context;

    public AssetJsonReader(Context context) {
        this.context = context;
    }

    public final JSONArray read() {
        try (InputStream in = context.getAssets().open(FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            // Open, read and parse failures all become one unchecked IllegalStateException that
            // keeps the cause; the try block closes the stream either way.
            throw new IllegalStateException("Cannot read assets/" + FILE, e);
        }
    }
}
