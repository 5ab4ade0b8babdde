/*
 * A checked exception extending IOException, so any catch of IOException also catches it; the
 * message is optional.
 */
package com.tornevo.core.downloader.exception;

import java.io.IOException;

/**
 * A download that stopped before its file was complete.
 */
public class DownloadException extends IOException {

    public DownloadException() {
    }

    public DownloadException(String message) {
        super(message);
    }
}
