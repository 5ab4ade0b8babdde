/*
 * Dispatches clicks on the video screen's controls to twelve static handlers on
 * VideoDownloadActivity. They cover opening the quiz and PDF, two download paths, chat and
 * comments, rating, marking completion and seeking. The type chosen at construction picks the
 * handler, so one class serves every button.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class VideoDownloadButtonListener implements View.OnClickListener {
    // Selects which of the activity's handlers this listener calls
    public final int type;
    public final VideoDownloadActivity activity;

    public VideoDownloadButtonListener(VideoDownloadActivity videoDownloadActivity, int type) {
        this.type = type;
        this.activity = videoDownloadActivity;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 10 map to named handlers; any other value falls to the seek-forward handler
        // in the default branch, so a new handler needs its own case before the default.
        switch (this.type) {
            case 0:
                VideoDownloadActivity.openQuiz(this.activity, view);
                return;

            case 1:
                VideoDownloadActivity.downloadPrimaryVideo(this.activity, view);
                return;

            case 2:
                VideoDownloadActivity.showVideoLayout(this.activity, view);
                return;

            case 3:
                VideoDownloadActivity.openPdfViewer(this.activity, view);
                return;

            case 4:
                VideoDownloadActivity.downloadSecondaryVideo(this.activity, view);
                return;

            case 5:
                VideoDownloadActivity.postChatComment(this.activity, view);
                return;

            case 6:
                VideoDownloadActivity.openAllComments(this.activity, view);
                return;

            case 7:
                // Submitting a rating (7) and the rate click (8) are separate handlers, so a
                // button reaches one or the other only by the type its creator passes.
                VideoDownloadActivity.submitRating(this.activity, view);
                return;

            case 8:
                VideoDownloadActivity.onRateClicked(this.activity, view);
                return;

            case 9:
                VideoDownloadActivity.markVideoCompleted(this.activity, view);
                return;

            case 10:
                VideoDownloadActivity.seekBackwardClicked(this.activity, view);
                return;

            default:
                VideoDownloadActivity.seekForwardClicked(this.activity, view);
                return;
        }
    }
}
