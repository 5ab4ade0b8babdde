/*
 * A Runnable the live player screen posts with a delay; when it runs, it calls back one of the
 * screen's methods, chosen by kind.
 */
package com.tornevo.core.activity;

/**
 * Delayed steps of the live player: kind 0 opens the keyboard on the comment dialog once it is
 * shown, kind 1 submits the live quiz answer, kind 2 lets the next chat message be sent.
 */
public final class DelayedRunnable implements Runnable {
    public final WebViewPlayerActivityLiveNew activity;
    public final int kind;

    public DelayedRunnable(WebViewPlayerActivityLiveNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 0, 1 or 2 falls through the switch and does nothing.
        switch (kind) {
            case 0:
                activity.showCommentKeyboard();
                return;
            case 1:
                activity.submitAnswer();
                return;
            case 2:
                activity.enableChatSend();
                return;
        }
    }
}
