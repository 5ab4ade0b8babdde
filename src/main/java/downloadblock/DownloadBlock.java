/*
 * A plain holder of one block's fixed range and how far that block has got.
 */
package downloadblock;

/**
 * A byte range of a download and how much of it has arrived. CardRowBinding fetches each file
 * in one block, from the first byte still missing to the end.
 */
public final class DownloadBlock {
    public final int downloadId;
    public final long startByte;
    public final long endByte;
    /**
     * The only mutable field. It grows as bytes arrive, while startByte and endByte never change.
     */
    public long downloadedBytes;

    public DownloadBlock(int downloadId, long startByte, long endByte) {
        this.downloadId = downloadId;
        this.startByte = startByte;
        this.endByte = endByte;
    }
}
