/*
 * A mutable record of one download that reports percent progress and makes snapshot copies to hand
 * to listeners.
 */
package downloadinfo;

import download.DownloadStatus;
import download.DownloadTask;
import downloads.ErrorType;

import java.util.HashMap;
import java.util.Map;

/**
 * One download of CardRowBinding as it is stored and reported: its id, the URL and the file it
 * is saved to, the request code of the screen that queued it, its status and the bytes received
 * so far out of the total (-1 while the server has not told the size). Listeners get a copy taken
 * at the moment of the event.
 */
public final class DownloadInfo implements DownloadTask {
    public int id;
    public String url;
    public String filePath;
    public int requestCode;
    public Map<String, String> headers = new HashMap<>();
    /** Written by the manager's threads: pause, cancel and remove stop a running transfer through it. */
    public volatile DownloadStatus status = DownloadStatus.NONE;
    public ErrorType error = ErrorType.NONE;
    public long downloaded;
    public long total = -1L;
    /** When the download was queued, in milliseconds since the epoch. */
    public long created;

    @Override
    public int getProgress() {
        // Both zero and the -1 default count as an unknown size, which also keeps the division
        // below from dividing by zero.
        if (total <= 0L) {
            return -1;
        }
        // Integer division truncates: 512 of 2048 bytes gives 51200 / 2048 = 25, and 2047 of 2048
        // gives 99, not 100.
        return (int) (downloaded * 100L / total);
    }

    public DownloadInfo copy() {
        // Every field is copied, so later writes by the manager's threads do not show in a
        // snapshot a listener already holds.
        DownloadInfo copy = new DownloadInfo();
        copy.id = id;
        copy.url = url;
        copy.filePath = filePath;
        copy.requestCode = requestCode;
        // A new map, so headers added to one object later do not appear in the other.
        copy.headers = new HashMap<>(headers);
        copy.status = status;
        copy.error = error;
        copy.downloaded = downloaded;
        copy.total = total;
        copy.created = created;
        return copy;
    }

    @Override
    public String toString() {
        return "Download(" + id + ", " + status + ", " + downloaded + "/" + total + " bytes, " + url + " -> " + filePath + ")";
    }
}
