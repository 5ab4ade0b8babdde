/*
 * Reports the page position now shown and the total page count.
 */
package pdf;

/**
 * Callbacks implemented by PdfViewerCallback.
 */
public interface PageChangeListener {
    void onPageChanged(int position, int total);
}
