/*
 * Wraps one PDF download: download builds a callback and hands it, with the context, handler and
 * kind, to a new ToolbarBinding that it starts on the URL. Only two of the callback's three events
 * matter: a ready file goes to fileReady, and an I/O error becomes a toast.
 */
package shared;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.tornevo.core.databinding.ToolbarBinding;

import java.io.File;
import java.io.IOException;

import callback.FileDownloadCallback;

/**
 * Downloads a PDF (through the app's PDF downloader) and hands the file to the screen on the
 * handler's thread; a failed download is reported with a toast. kind is passed on to the
 * downloader.
 */
public final class DownloadAndLoadPdfTask {

    /** Receives the downloaded PDF. */
    public interface FileReady {
        void onFileReady(File file);
    }

    public final Context context;
    public final Handler handler;
    public final FileReady fileReady;
    public final int kind;

    public DownloadAndLoadPdfTask(Context context, Handler handler, FileReady fileReady, int kind) {
        this.context = context;
        this.handler = handler;
        this.fileReady = fileReady;
        this.kind = kind;
    }

    public final void download(String url) {
        FileDownloadCallback callback = new FileDownloadCallback() {
            @Override
            public void onFileError(IOException exception) {
                // The message comes from a string resource id; the exception itself is neither
                // shown nor rethrown.
                Toast.makeText(context, 2132017612, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFileReady(File file, String value) {
                // The downloader's second value is dropped and only the File is forwarded.
                fileReady.onFileReady(file);
            }

            // Progress is ignored, so nothing updates on screen while the file downloads.
            @Override
            public void onProgressUpdate(int progress, int total) {
            }
        };
        // A new downloader is made per call, so one task can download several URLs in turn.
        new ToolbarBinding(context, handler, callback, kind).download(url);
    }
}
