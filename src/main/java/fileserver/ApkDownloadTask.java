/*
 * Fetches one URL into one file with HttpURLConnection, streaming through a 64 KiB buffer, and
 * deletes the file on any I/O failure. All work runs synchronously inside run, so the caller picks
 * the thread.
 */
package fileserver;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an app update (APK) from its URL into the file it is given, on the thread that runs
 * it. A failed download leaves no file behind.
 */
public final class ApkDownloadTask implements Runnable {
    private final String url;
    private final File file;

    public ApkDownloadTask(String url, File file) {
        this.url = url;
        this.file = file;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            // Any 2xx code passes, so 200 and 206 go on. A 304 or 404 gives code / 100 of 3 or 4
            // and aborts before the file is opened.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // Both streams are closed by the time the catch below runs, so the delete acts on a
            // closed file.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            Log.w("ApkDownloadTask", "download of " + url + " failed", e);
            // This also removes a file that was only partly written when the stream broke off.
            file.delete();
        } finally {
            if (connection != null) {
                // The connection is released whether the fetch succeeded or failed.
                connection.disconnect();
            }
        }
    }
}
