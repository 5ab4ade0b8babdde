/*
 * Connects two library callbacks, a MaterialSpinner selection and a PDF viewer's load-complete
 * event, to static StreamingActivity handlers, so one object can be registered for either.
 */
package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Mode 0 forwards the raw item, and any other mode casts the item to String. The page-load
 * callback ignores the mode.
 */
final public class StreamingSpinnerListener implements MaterialSpinner.OnItemSelectedListener<Object>, com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener {

    final public int mode;

    final public StreamingActivity activity;

    public StreamingSpinnerListener(StreamingActivity instance, int index) {
        this.mode = index;
        this.activity = instance;
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // The position and id are forwarded as the spinner reports them.
        switch (mode) {
            case 0: {
                StreamingActivity.callResolutionSelected(activity, view, position, id, item);
                break;
            }
            default: {
                // An item that is not a String throws ClassCastException here before the handler
                // runs.
                StreamingActivity.callQualityChanged(activity, view, position, id, ((String) item));
            }
        }
    }

    @Override
    public void loadComplete(int position) {
        // The int from the PDF viewer is forwarded unchanged.
        StreamingActivity.callDisplayPdfCallback(activity, position);
    }
}
