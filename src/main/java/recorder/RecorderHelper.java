/*
 * Holds at most one MediaRecorder: startRecording builds, prepares and starts it, and stop ends
 * and frees it, leaving the field null.
 */
package recorder;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Records a voice message from the microphone into a file (AAC in an MPEG-4 container).
 */
public class RecorderHelper {
    public final Context context;
    private MediaRecorder recorder;

    public RecorderHelper(Context context) {
        this.context = context;
    }

    /**
     * Starts recording into the file at path. A recorder that cannot be prepared throws its
     * IOException, which callers catch although it is not declared here.
     */
    public void startRecording(String path) {
        recorder = new MediaRecorder();
        // MediaRecorder needs the source, then the format, then the encoder set in this order
        // before prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(path);
        try {
            recorder.prepare();
        } catch (IOException e) {
            // Frees the native recorder and nulls the field so a later stop does nothing.
            recorder.release();
            recorder = null;
            // Throws the IOException unchanged while counting as unchecked here.
            RecorderHelper.<RuntimeException>rethrow(e);
        }
        recorder.start();
    }

    /** Stops and releases the recorder; a recording that never started is only released. */
    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() has no data to write
        }
        recorder.release();
        recorder = null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
