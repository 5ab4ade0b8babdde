package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Mode 0 forwards the raw item, and any other mode casts the item to String. The d callback
 * ignores the mode.
 */
final public class StreamingSpinnerListener implements g3.b_2, G2.c_2 {

    final public int mode;

    final public StreamingActivity activity;

    public StreamingSpinnerListener(StreamingActivity instance, int index) {
        this.mode = index;
        this.activity = instance;
    }

    @Override
    public final void a(MaterialSpinner view, int position, long id, Object item) {
        switch (mode) {
            case 0: {
                StreamingActivity.callResolutionSelected(activity, view, position, id, item);
                break;
            }
            default: {
                StreamingActivity.callQualityChanged(activity, view, position, id, ((String) item));
            }
        }
    }

    @Override
    public void d(int position) {
        StreamingActivity.callDisplayPdfCallback(activity, position);
    }
}
