/*
 * Routes clicks on the teacher details screen to five request dialog handlers on the activity,
 * chosen by kind.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class UpTeacherDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final UpTeacherDetailsActivity activity;
    @Override
    public final void onClick(final View view) {
        // The numbers are shifted against the handler names: 0 goes to the third handler, 1 to the
        // fourth, 2 to the fifth and 3 to the first. Any other value, 4 included, goes to the
        // second.
        switch (this.kind) {
            case 0: {
                UpTeacherDetailsActivity.onRequestDialogThirdClick(this.activity, view);
                break;
            }
            case 1: {
                UpTeacherDetailsActivity.onRequestDialogFourthClick(this.activity, view);
                break;
            }
            case 2: {
                UpTeacherDetailsActivity.onRequestDialogFifthClick(this.activity, view);
                break;
            }
            case 3: {
                UpTeacherDetailsActivity.onRequestDialogFirstClick(this.activity, view);
                break;
            }
            default: {
                UpTeacherDetailsActivity.onRequestDialogSecondClick(this.activity, view);
                break;
            }
        }
    }
    public UpTeacherDetailsClickListener(final UpTeacherDetailsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
