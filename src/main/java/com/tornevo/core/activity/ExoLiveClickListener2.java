/*
 * Lets one click-listener class serve many buttons on the live player screen. Each instance stores
 * a mode and an ExoLiveActivity, and onClick calls the static ExoLiveActivity handler for that
 * mode, passing the activity and the clicked view. Modes 0 to 17 each pick one handler, and any
 * other value, including 18 and negatives, reaches the portrait-from-create handler. Instances
 * hold no state beyond their two final fields.
 */
package com.tornevo.core.activity;

import android.view.View;

final public class ExoLiveClickListener2 implements View.OnClickListener {

    /**
     * Fixed at construction, it decides which handler receives every click on this instance.
     */
    final public int mode;

    final public ExoLiveActivity activity;

    public ExoLiveClickListener2(ExoLiveActivity instance, int index) {
        this.mode = index;
        this.activity = instance;
    }

    @Override
    public final void onClick(View v) {
        // Each case ends with break, so exactly one handler runs per click.
        switch (mode) {
            case 0: {
                ExoLiveActivity.openQualityFromSettings(activity, v);
                break;
            }
            case 1: {
                ExoLiveActivity.goLiveAndSeek(activity, v);
                break;
            }
            case 2: {
                ExoLiveActivity.toggleDescription(activity, v);
                break;
            }
            case 3: {
                ExoLiveActivity.openCommentDialog(activity, v);
                break;
            }
            case 4: {
                ExoLiveActivity.showPlayerSettingsOnClick(((ExoLiveActivity) activity), v);
                break;
            }
            case 5: {
                ExoLiveActivity.showReportDialogClick(activity, v);
                break;
            }
            case 6: {
                ExoLiveActivity.toggleChatOverlay(activity, v);
                break;
            }
            case 7: {
                ExoLiveActivity.sendLiveChatFromField(activity, v);
                break;
            }
            case 8: {
                ExoLiveActivity.sendOverlayChat(activity, v);
                break;
            }
            case 9: {
                ExoLiveActivity.sendBrowserChat(activity, v);
                break;
            }
            case 10: {
                ExoLiveActivity.openSpecialCourse(activity, v);
                break;
            }
            case 11: {
                ExoLiveActivity.openSpecialCourseAlt(activity, v);
                break;
            }
            case 12: {
                ExoLiveActivity.resetQuizLayout(activity, v);
                break;
            }
            case 13: {
                ExoLiveActivity.sendCommentFromDialog(activity, v);
                break;
            }
            case 14: {
                ExoLiveActivity.initExtractedQualityOnClick(activity, v);
                break;
            }
            case 15: {
                // Cases 15 to 18 all change orientation: 15 and 17 call the landscape handlers and
                // 16 and the default call the portrait ones.
                ExoLiveActivity.setLandscapeOnClick(activity, v);
                break;
            }
            case 16: {
                ExoLiveActivity.setPortraitOnClick(activity, v);
                break;
            }
            case 17: {
                ExoLiveActivity.setLandscapeFromCreate(activity, v);
                break;
            }
            // Reached by mode 18 and by any mode not listed above.
            default: {
                ExoLiveActivity.setPortraitFromCreate(activity, v);
            }
        }
    }
}
