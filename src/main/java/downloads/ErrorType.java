/*
 * The reasons a download can fail. NONE is the value while nothing has failed, and
 * DownloadInfo.error starts at it.
 */
package downloads;

/**
 * Why a download of CardRowBinding failed.
 */
public enum ErrorType {
    NONE,
    /** The server answered with a status other than success. */
    HTTP_RESPONSE,
    /** The connection could not be made or broke off. */
    CONNECTION,
    /** The file could not be written. */
    FILE_WRITE,
    /** The request could not be stored, so it was not queued. */
    NOT_SAVED
}
