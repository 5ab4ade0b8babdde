/*
 * Routes each click on the live player's buttons to the matching static handler on
 * WebViewPlayerActivityLiveNew. One listener class serves every button, and each instance is bound
 * to one kind fixed at construction.
 */
package com.tornevo.core.activity;

import android.view.View;

/**
 * The live web player's button clicks; kind names the button: 0 comment dialog send, 1 comment,
 * 2 report, 3 landscape chat toggle, 4 chat send, 5 landscape chat send, 6 browser chat send,
 * 7 landscape, 8 portrait, 9 quiz toggle, 10 quiz result close, 11 view course, 12 special class.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime because every handler takes the activity as its first
     * argument.
     */
    public final WebViewPlayerActivityLiveNew activity;
    public final int kind;

    public ViewClickListener(WebViewPlayerActivityLiveNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each case returns right after its handler, so exactly one handler runs per click. Any
        // kind outside 0 to 11, including 12, falls to the default and opens the special course
        // from its card, so an unexpected kind runs that handler rather than failing.
        switch (kind) {
            case 0:
                WebViewPlayerActivityLiveNew.onCommentDialogSendClick(this.activity, view);
                return;
            case 1:
                WebViewPlayerActivityLiveNew.onCommentButtonClick(this.activity, view);
                return;
            case 2:
                WebViewPlayerActivityLiveNew.onReportButtonClick(this.activity, view);
                return;
            case 3:
                WebViewPlayerActivityLiveNew.onChatToggleClick(this.activity, view);
                return;
            case 4:
                WebViewPlayerActivityLiveNew.onChatSendClick(this.activity, view);
                return;
            case 5:
                WebViewPlayerActivityLiveNew.onOverlayChatSendClick(this.activity, view);
                return;
            case 6:
                WebViewPlayerActivityLiveNew.onBrowserChatSendClick(this.activity, view);
                return;
            case 7:
                WebViewPlayerActivityLiveNew.onLandscapeClick(this.activity, view);
                return;
            case 8:
                WebViewPlayerActivityLiveNew.onPortraitClick(this.activity, view);
                return;
            case 9:
                WebViewPlayerActivityLiveNew.onReportToggleClick(this.activity, view);
                return;
            case 10:
                WebViewPlayerActivityLiveNew.onQuizResultCloseClick(this.activity, view);
                return;
            case 11:
                WebViewPlayerActivityLiveNew.onSpecialCourseDetailClick(this.activity, view);
                return;
            default:
                WebViewPlayerActivityLiveNew.openSpecialCourseFromCard(this.activity, view);
        }
    }
}
