/*
 * Routes clicks from several AddDoubtActivity controls through one listener class. The kind chosen
 * at construction picks which static handler on the activity gets the click. That handler receives
 * the activity and the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class AddDoubtClickListener implements View.OnClickListener {

    public final int kind;
    public final AddDoubtActivity activity;

    public AddDoubtClickListener(AddDoubtActivity addDoubtActivity, int kind) {
        this.kind = kind;
        this.activity = addDoubtActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddDoubtActivity.onSubmitClick(this.activity, view);
                return;
            case 1:
                AddDoubtActivity.onAttachClick(this.activity, view);
                return;
            // Kind 2 and any value other than 0 or 1, negatives included, land on the back
            // handler.
            default:
                AddDoubtActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
