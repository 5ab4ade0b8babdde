package callback;

import java.io.File;
import java.io.IOException;

/**
 * Callbacks implemented by ActivityCallback.
 */
public interface RecordingCallback {
    void onFileError(IOException iOException);
    void onFileReady(File file, String value);
    void onProgressUpdate(int progress, int total);
}
