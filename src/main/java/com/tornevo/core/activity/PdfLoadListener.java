/*
 * Receives the loaded page count from the PDF view and, for kind 20 only, passes it to
 * WebViewPlayerActivity to show the PDF panel's buttons.
 */
package com.tornevo.core.activity;

/**
 * Kind 20: a PDF shown in the web player's PDF panel has loaded; the panel's buttons then show.
 * It is handed to the PDF view as its load listener (WebViewPlayerActivity.displayPdfFromFile).
 */
public final class PdfLoadListener implements com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener {
    public final Object activity;
    public final int kind;

    public PdfLoadListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The PDF has loaded with pageCount pages. */
    public void loadComplete(int pageCount) {
        // For any other kind nothing happens, and activity is cast to WebViewPlayerActivity only
        // in this branch.
        if (kind == 20) {
            WebViewPlayerActivity.showPdfButtons((WebViewPlayerActivity) activity, pageCount);
        }
    }
}
