/*
 * Passes clicks in the request dialog of the styled course screen, together with the dialog's
 * EditText, to the activity's first or second handler.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.EditText;

public final class StyledCourseEditTextClickListener implements View.OnClickListener {
    public final int kind;
    public final ExampurStyleCourseActivity activity;
    /**
     * Captured at construction; the handler receives the field itself, not its text.
     */
    public final EditText text;
    @Override
    public final void onClick(final View view) {
        // Kind 0 reaches the first handler; every other value reaches the second.
        switch (this.kind) {
            case 0: {
                ExampurStyleCourseActivity.onRequestDialogFirstClick(this.activity, this.text, view);
                break;
            }
            default: {
                ExampurStyleCourseActivity.onRequestDialogSecondClick(this.activity, this.text, view);
                break;
            }
        }
    }
    public StyledCourseEditTextClickListener(final ExampurStyleCourseActivity activity, final EditText text, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }
}
