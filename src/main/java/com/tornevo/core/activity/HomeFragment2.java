/*
 * Click listener for the sign-up screen that forwards each click to one of two activity handlers.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class HomeFragment2 implements View.OnClickListener {
    public final int classId;
    public final NewSignUpActivity activity;

    public HomeFragment2(NewSignUpActivity newSignUpActivity, int classId) {
        this.classId = classId;
        this.activity = newSignUpActivity;
    }

    @Override
    public final void onClick(View view) {
        // classId 0 calls the primary handler; any other value calls the secondary handler.
        switch (this.classId) {
            case 0:
                NewSignUpActivity.handlePrimaryClick(this.activity, view);
                return;
            default:
                NewSignUpActivity.handleSecondaryClick(this.activity, view);
                return;
        }
    }
}
