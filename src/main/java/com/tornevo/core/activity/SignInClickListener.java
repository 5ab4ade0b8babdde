/*
 * Click listener that sends a click on the stored SignInActivity to one of sixteen static
 * handlers, picked by kind. Kinds 0 to 14 map in order to onFirstClick through onFifteenthClick,
 * and every other value goes to onSixteenthClick, so one class can serve every clickable view on
 * the sign-in screen.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class SignInClickListener implements View.OnClickListener {
    /**
     * The view's position in the handler order: kind 0 is the first handler and kind 14 the
     * fifteenth.
     */
    public final int kind;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity signInActivity, int kind) {
        this.kind = kind;
        this.activity = signInActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case calls its handler with the stored activity and the clicked view, then returns,
        // so no case falls through to the next.
        switch (this.kind) {
            case 0:
                SignInActivity.onFirstClick(this.activity, view);
                return;
            case 1:
                SignInActivity.onSecondClick(this.activity, view);
                return;
            case 2:
                SignInActivity.onThirdClick(this.activity, view);
                return;
            case 3:
                SignInActivity.onFourthClick(this.activity, view);
                return;
            case 4:
                SignInActivity.onFifthClick(this.activity, view);
                return;
            case 5:
                SignInActivity.onSixthClick(this.activity, view);
                return;
            case 6:
                SignInActivity.onSeventhClick(this.activity, view);
                return;
            case 7:
                SignInActivity.onEighthClick(this.activity, view);
                return;
            case 8:
                SignInActivity.onNinthClick(this.activity, view);
                return;
            case 9:
                SignInActivity.onTenthClick(this.activity, view);
                return;
            case 10:
                SignInActivity.onEleventhClick(this.activity, view);
                return;
            case 11:
                SignInActivity.onTwelfthClick(this.activity, view);
                return;
            case 12:
                SignInActivity.onThirteenthClick(this.activity, view);
                return;
            case 13:
                SignInActivity.onFourteenthClick(this.activity, view);
                return;
            case 14:
                SignInActivity.onFifteenthClick(this.activity, view);
                return;
            // Kind 15, any larger value and any negative value all reach onSixteenthClick.
            default:
                SignInActivity.onSixteenthClick(this.activity, view);
                return;
        }
    }
}
