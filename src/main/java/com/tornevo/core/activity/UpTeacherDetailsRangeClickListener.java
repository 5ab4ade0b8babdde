/*
 * Like the plain teacher details listener, but it also carries an index and a range end fixed at
 * construction. These go with the view to either the request dialog handler or the plan details
 * handler.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class UpTeacherDetailsRangeClickListener implements View.OnClickListener {
    public final int kind;
    public final UpTeacherDetailsActivity activity;
    public final int index;
    public final int rangeEnd;
    @Override
    public final void onClick(final View view) {
        // Kind 0 selects the request dialog handler; any other value selects plan details.
        switch (this.kind) {
            case 0: {
                UpTeacherDetailsActivity.onRequestDialogRangeClick(this.activity, this.index, this.rangeEnd, view);
                break;
            }
            default: {
                UpTeacherDetailsActivity.onPlanDetailsRangeClick(this.activity, this.index, this.rangeEnd, view);
                break;
            }
        }
    }
    public UpTeacherDetailsRangeClickListener(final UpTeacherDetailsActivity activity, final int index, final int rangeEnd, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.index = index;
        this.rangeEnd = rangeEnd;
    }
}
