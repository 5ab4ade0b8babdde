/*
 * Sends each button click on the player screen to a static handler in NewStreamingActivity, chosen
 * by the kind the listener was built with. The activity and kind are fixed when the listener is
 * made.
 */
package com.tornevo.core.activity;

import android.view.View;

/**
 * The clicks of the player screen's buttons. NewStreamingActivity's onCreate hands each button a
 * kind, and each kind runs the matching static click handler of NewStreamingActivity.
 */
public final class NewStreamingClickListener implements View.OnClickListener {
    public final NewStreamingActivity activity;
    public final int kind;

    public NewStreamingClickListener(NewStreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds with no case here, such as 8 to 14, do nothing. Each case returns, so exactly one
        // handler runs.
        switch (kind) {
            case 15:
                NewStreamingActivity.fetchVideoQuiz(activity, view);
                return;
            case 18:
                NewStreamingActivity.markRecordCompleted(activity, view);
                return;
            case 0:
                NewStreamingActivity.onDownloadButton1Click(activity, view);
                return;
            case 1:
                NewStreamingActivity.onDownloadButton2Click(activity, view);
                return;
            case 2:
                NewStreamingActivity.onSendCommentClick(activity, view);
                return;
            case 3:
                NewStreamingActivity.openEmbedPlayer(activity, view);
                return;
            case 4:
                NewStreamingActivity.onAllCommentsClick(activity, view);
                return;
            case 5:
                NewStreamingActivity.openRecordPdf(activity, view);
                return;
            case 6:
                NewStreamingActivity.openPlayerSettings(activity, view);
                return;
            case 7:
                NewStreamingActivity.openRatingDialog(activity, view);
                return;
            case 16:
                NewStreamingActivity.expandContent(activity, view);
                return;
            case 17:
                NewStreamingActivity.openPdfViewer(activity, view);
                return;
        }
    }
}
