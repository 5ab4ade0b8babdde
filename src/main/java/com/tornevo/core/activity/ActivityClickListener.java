/*
 * Sends each click on the player screen's buttons to the matching static handler of
 * WebViewPlayerActivity, so one listener class serves every button while the handlers stay in the
 * activity. Each instance is bound to one activity and one kind when it is attached, and onClick
 * passes that activity and the clicked view straight through.
 */
package com.tornevo.core.activity;

import android.view.View;

/**
 * The player screen's button clicks; kind names the button: 0 second download button, 1 download
 * icon, 2 send comment, 3 view all comments, 4 attached PDF, 5 close PDF, 6 open PDF viewer,
 * 7 full screen, 8 quiz, 9 download.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final WebViewPlayerActivity activity;
    public final int kind;

    public ActivityClickListener(WebViewPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A kind outside 0 to 9 matches no case, so the click is silently ignored.
        switch (kind) {
            case 0:
                WebViewPlayerActivity.startSecondDownload(activity, view);
                return;
            case 1:
                WebViewPlayerActivity.clickDownloadButton(activity, view);
                return;
            case 2:
                WebViewPlayerActivity.sendComment(activity, view);
                return;
            case 3:
                WebViewPlayerActivity.openAllComments(activity, view);
                return;
            case 4:
                WebViewPlayerActivity.openAttachedPdf(activity, view);
                return;
            case 5:
                WebViewPlayerActivity.closePdf(activity, view);
                return;
            case 6:
                WebViewPlayerActivity.openPdfViewer(activity, view);
                return;
            case 7:
                WebViewPlayerActivity.toggleFullScreen(activity, view);
                return;
            case 8:
                WebViewPlayerActivity.openQuiz(activity, view);
                return;
            case 9:
                WebViewPlayerActivity.startDownload(activity, view);
                return;
        }
    }
}
