/*
 * Sends clicks on the live player screen to one of six static handlers on the activity, chosen by
 * kind. One class serves the comment dialog, controls, chat list, report dialog, custom views and
 * quiz result.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class LivePlayer1ClickListener implements View.OnClickListener {
    public final int kind;
    public final LivePlayer1Activity activity;
    @Override
    public final void onClick(final View view) {
        // Kinds 0 to 4 map in the order listed; any other value reaches the quiz result handler.
        switch (this.kind) {
            case 0: {
                LivePlayer1Activity.onCommentDialogClick(this.activity, view);
                break;
            }
            case 1: {
                LivePlayer1Activity.onControlsClick(this.activity, view);
                break;
            }
            case 2: {
                LivePlayer1Activity.onChatListClick(this.activity, view);
                break;
            }
            case 3: {
                LivePlayer1Activity.onReportDialogClick(this.activity, view);
                break;
            }
            case 4: {
                LivePlayer1Activity.onCustomViewsClick(this.activity, view);
                break;
            }
            default: {
                LivePlayer1Activity.onQuizResultClick(this.activity, view);
                break;
            }
        }
    }
    public LivePlayer1ClickListener(final LivePlayer1Activity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
