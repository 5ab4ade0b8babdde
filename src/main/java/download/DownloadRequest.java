/*
 * Carries the fixed url and file path, plus the mutable headers and request code that enqueue
 * copies into a stored download.
 */
package download;

import java.util.HashMap;
import java.util.Map;

/**
 * What to download and where: the URL, the file path it is saved to, the HTTP headers sent with
 * the request and the request code that groups the downloads of one screen.
 */
public final class DownloadRequest {
    public final String url;
    public final String filePath;
    public final Map<String, String> headers = new HashMap<>();
    /**
     * Zero unless set; loadByRequestCode later selects stored downloads by this value.
     */
    public int requestCode;

    public DownloadRequest(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    @Override
    public String toString() {
        return "DownloadRequest(" + url + " -> " + filePath + ", requestCode " + requestCode + ")";
    }
}
