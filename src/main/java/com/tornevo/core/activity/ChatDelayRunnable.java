/*
 * One Runnable type serves several screens. kind chooses the method to call and how owner is cast,
 * so the owner passed in must match its kind.
 */
package com.tornevo.core.activity;

/**
 * Work a screen posts to run after a delay, chosen by kind: 0 shows the current-affairs pop-up
 * (5 s after the list arrived), 12 and 14 show the transaction-failed dialog, 24 runs the player's
 * time-tracking script once the local server is up, 25 enables the comment button again after the
 * chat delay.
 */
public final class ChatDelayRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ChatDelayRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((CurrentAffairsActivity) ((CourseFetchCallback) owner).owner).showPopUp();
                return;
            case 12:
                NewTestTitleActivity.showFailedDialog((NewTestTitleActivity) owner);
                return;
            case 14:
                PDFNotesDynamicActivity.runShowFailedDialog((PDFNotesDynamicActivity) owner);
                return;
            case 24:
                VideoJsPlayer.dispatchTimeTrackingScript((VideoJsPlayer) owner);
                return;
            // Every kind not listed above, 25 included, ends up here, so any such kind needs a
            // WebViewPlayerActivity owner or the cast throws ClassCastException.
            default:
                WebViewPlayerActivity.enableCommentButton((WebViewPlayerActivity) owner);
        }
    }
}
