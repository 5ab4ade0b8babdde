/*
 * Passes a PDF view's load-complete and error events to static TestOmrSolutionActivity handlers,
 * with one object serving both listener interfaces.
 */
package com.tornevo.core.activity;

public final class TestOmrSolutionListener implements com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener, com.github.barteksc.pdfviewer.listener.OnErrorListener {
    public final TestOmrSolutionActivity activity;

    public TestOmrSolutionListener(TestOmrSolutionActivity testOmrSolutionActivity) {
        this.activity = testOmrSolutionActivity;
    }

    @Override
    public void onError(Throwable th) {
        // The Throwable is forwarded unchanged.
        TestOmrSolutionActivity.onLoadError(this.activity, th);
    }

    @Override
    public void loadComplete(int i) {
        // i is the page count the PDF viewer reports when loading completes.
        TestOmrSolutionActivity.onLoadComplete(this.activity, i);
    }
}
