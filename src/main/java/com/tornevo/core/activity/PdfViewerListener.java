/*
 * Passes the PDF viewer's page changes and file download results to PdfViewerActivity. A
 * downloaded file is displayed, a failed download shows an error, and progress is ignored.
 */
package com.tornevo.core.activity;

import java.io.File;
import java.io.IOException;

import callback.FileDownloadCallback;

/**
 * The PDF viewer's callbacks; kind: 0 and 1 the page shown changed (bytes or file), 2 the
 * download of the PDF (it is shown once the file is ready).
 */
public final class PdfViewerListener implements FileDownloadCallback, com.github.barteksc.pdfviewer.listener.OnPageChangeListener {
    public final PdfViewerActivity activity;
    public final int kind;

    public PdfViewerListener(PdfViewerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kinds 0 and 1: the page shown (from 0) of pageCount pages. */
    public void onPageChanged(int page, int pageCount) {
        // kind is not checked here, so every instance forwards page changes.
        activity.onPageChanged(page, pageCount);
    }

    @Override
    public void onFileReady(File file, String url) {
        // The url is not used; only the downloaded file is displayed.
        activity.displayPdfFromFile(file);
    }

    @Override
    public void onFileError(IOException iOException) {
        activity.showFileDisplayError(iOException);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        // the viewer's spinner stays up until the file is ready
    }
}
