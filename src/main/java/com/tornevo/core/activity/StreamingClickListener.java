/*
 * Routes clicks on the streaming player screen to static StreamingActivity handlers, so one class
 * stands in for many. The constructor fixes a mode and the activity, and onClick passes both the
 * activity and the clicked view to the handler for that mode. Modes 0 to 18 each pick one handler,
 * covering completion marking, downloads, comments, chat, PDFs, settings, quality, rating, full
 * screen and quizzes. Any other value reaches the PDF-container handler.
 */
package com.tornevo.core.activity;

import android.view.View;

final public class StreamingClickListener implements View.OnClickListener {

    /**
     * Selects the handler. A value outside 0–18 is not rejected but goes to the default branch.
     */
    final public int mode;

    final public StreamingActivity activity;

    public StreamingClickListener(StreamingActivity instance, int index) {
        this.mode = index;
        this.activity = instance;
    }

    @Override
    public final void onClick(View v) {
        // Every listed case ends with break, so only one handler runs for each click.
        switch (mode) {
            case 0: {
                StreamingActivity.callMarkIncompleteClick(activity, v);
                break;
            }
            case 1: {
                StreamingActivity.callMarkCompletedClick(activity, v);
                break;
            }
            case 2: {
                // Modes 2 and 3 differ only in which download handler they call.
                StreamingActivity.callDownloadLowClick(activity, v);
                break;
            }
            case 3: {
                StreamingActivity.callDownloadHighClick(activity, v);
                break;
            }
            case 4: {
                StreamingActivity.callSendCommentClick(activity, v);
                break;
            }
            case 5: {
                StreamingActivity.callOpenWebPlayer(activity, v);
                break;
            }
            case 6: {
                StreamingActivity.callChatAllClick(activity, v);
                break;
            }
            case 7: {
                StreamingActivity.callPdfButtonClick(activity, v);
                break;
            }
            case 8: {
                StreamingActivity.callSettingsMenuClick(activity, v);
                break;
            }
            case 9: {
                StreamingActivity.callSpecialClassClick(activity, v);
                break;
            }
            case 10: {
                StreamingActivity.callSpecialSlideClick(activity, v);
                break;
            }
            case 11: {
                StreamingActivity.callShowQualityClick(activity, v);
                break;
            }
            case 12: {
                StreamingActivity.callShowSettingsClick(activity, v);
                break;
            }
            case 13: {
                StreamingActivity.callRatingSubmitClick(activity, v);
                break;
            }
            case 14: {
                StreamingActivity.callToggleFullScreen(activity, v);
                break;
            }
            case 15: {
                StreamingActivity.callDismissDownloadPopup(activity, v);
                break;
            }
            case 16: {
                StreamingActivity.callVideoQuizClick(activity, v);
                break;
            }
            case 17: {
                StreamingActivity.callShowRatingClick(activity, v);
                break;
            }
            case 18: {
                StreamingActivity.callShowPdfPanel(activity, v);
                break;
            }
            default: {
                // Reached by mode 19 and by any value not listed above.
                StreamingActivity.callPdfContainerClick(activity, v);
            }
        }
    }
}
