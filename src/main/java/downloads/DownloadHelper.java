/*
 * Puts a record's two quality-specific download links on a download model, and finds the HLS
 * playlist of an extracted video folder. Every fill variant delegates to fillFromRecord, so a
 * change there reaches all screens at once. findEntry hands straight to the recursive playlist
 * search, so both return the same file.
 */
package downloads;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.NewDownloadModel;

import java.io.File;

/**
 * Download helpers of the player screens and the downloads list.
 *
 * The fill methods (one per screen, all the same) run after a NewDownloadModel is built for a
 * record: the record's lower- and higher-quality download links are put on the model, over what
 * the screen passed in. The link argument of some of them is the one the model was built with.
 */
public final class DownloadHelper {

    private DownloadHelper() {
    }

    public static void fillFromRecord(NewDownloadModel model, AllRecordModel record) {
        // The lower and higher links are set independently, and each replaces whatever link the
        // model held for that quality.
        model.setDownloadUrlLowerVersion(record.getDownlaod_url_lower_version());
        model.setDownloadUrlHigherversion(record.getDownlaod_url_higher_version());
    }

    public static void applyRecordData(NewDownloadModel model, AllRecordModel record) {
        fillFromRecord(model, record);
    }

    public static void applyRecord(NewDownloadModel model, AllRecordModel record) {
        fillFromRecord(model, record);
    }

    public static void saveDownload(NewDownloadModel model, AllRecordModel record) {
        fillFromRecord(model, record);
    }

    public static void saveDownloadModel(NewDownloadModel model, AllRecordModel record) {
        fillFromRecord(model, record);
    }

    public static void prepare(NewDownloadModel model, AllRecordModel record, String link) {
        fillFromRecord(model, record);
    }

    public static void prepareDownload(NewDownloadModel model, AllRecordModel record, String link) {
        fillFromRecord(model, record);
    }

    public static void saveDownloadDetails(NewDownloadModel model, AllRecordModel record, String link) {
        fillFromRecord(model, record);
    }

    /** The HLS playlist (.m3u8) of an extracted video: the file itself or the first one found under the folder; null if none. */
    public static File findM3U8File(File file) {
        // A null or missing path ends the search at this level, and the parent goes on to its next
        // child.
        if (file == null || !file.exists()) {
            return null;
        }
        if (file.isFile()) {
            // A plain file counts only by its name. The suffix check ignores case, so both
            // "index.m3u8" and "INDEX.M3U8" match.
            return file.getName().toLowerCase().endsWith(".m3u8") ? file : null;
        }
        File[] children = file.listFiles();
        // listFiles gives null when the folder cannot be listed, and that counts as no playlist
        // here.
        if (children == null) {
            return null;
        }
        // The search is depth-first, and the first hit in listFiles order wins. File does not fix
        // that order, so with several playlists the one returned can differ.
        for (File child : children) {
            File found = findM3U8File(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The entry an extracted video folder plays from, its playlist; null while the folder is incomplete. */
    public static File findEntry(File extractedDir) {
        return findM3U8File(extractedDir);
    }
}
