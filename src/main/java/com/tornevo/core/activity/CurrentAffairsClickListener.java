/*
 * Routes a tap on the current-affairs pop-up dialog. Every click first closes the activity's
 * dialog. In modes 0 and 1 it then reads the shown item's type and starts the matching screen,
 * with extras taken from the activity's maps. The listener keeps no state of its own: it reads
 * popUpTypes, popUpItemIds, popUpUrls, popUpTitles and shownPopUpKey from the activity at click
 * time, so it sees whatever item the activity marked as shown last.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.view.View;

public final class CurrentAffairsClickListener implements View.OnClickListener {
    /**
     * Activity that owns the dialog and the pop-up maps; it is also the Context for each Intent
     * and the one that starts it.
     */
    public final CurrentAffairsActivity activity;

    /**
     * Picks the branch in onClick: 0 and 1 close the dialog and route by item type, and any other
     * value only closes the dialog.
     */
    public final int mode;

    public CurrentAffairsClickListener(CurrentAffairsActivity currentAffairsActivity, int mode) {
        this.mode = mode;
        this.activity = currentAffairsActivity;
    }

    /**
     * Each branch reads the maps under the key shownPopUpKey, so all of them must hold an entry for
     * that key.
     */
    public final void onClick(View view) {
        Intent intent;
        switch (this.mode) {
            case 0:
                CurrentAffairsActivity activity2 = this.activity;
                // The dialog is closed before the type is parsed, so it is already gone even if
                // parseInt then throws.
                CurrentAffairsActivity.getDialog(activity2).dismiss();
                // popUpTypes holds the item type as text; a missing or non-numeric entry makes
                // parseInt throw, and a type outside 1 to 4 opens nothing.
                if (Integer.parseInt(activity2.popUpTypes.get(Integer.valueOf(activity2.shownPopUpKey))) == 1) {
                    // Type 1 opens the course slider with type, id and url; "type" is passed as
                    // the stored string (for example "1"), not as the parsed int.
                    intent = new Intent(activity2, SliderCourseActivity.class);
                    intent.putExtra("type", activity2.popUpTypes.get(Integer.valueOf(activity2.shownPopUpKey)));
                    intent.putExtra("id", activity2.popUpItemIds.get(Integer.valueOf(activity2.shownPopUpKey)));
                    intent.putExtra("url", activity2.popUpUrls.get(Integer.valueOf(activity2.shownPopUpKey)));
                    // Every routed launch sets is_notification to false, so the target screen is
                    // not told the launch came from a notification.
                    intent.putExtra("is_notification", false);
                    activity2.startActivity(intent);
                } else if (Integer.parseInt(activity2.popUpTypes.get(Integer.valueOf(activity2.shownPopUpKey))) == 2) {
                    // Type 2 opens the test-series slider with type and id but no url.
                    intent = new Intent(activity2, SliderTestSeriesActivity.class);
                    intent.putExtra("type", activity2.popUpTypes.get(Integer.valueOf(activity2.shownPopUpKey)));
                    intent.putExtra("id", activity2.popUpItemIds.get(Integer.valueOf(activity2.shownPopUpKey)));
                    intent.putExtra("is_notification", false);
                    activity2.startActivity(intent);
                } else if (Integer.parseInt(activity2.popUpTypes.get(Integer.valueOf(activity2.shownPopUpKey))) == 3) {
                    // Type 3 plays a video, passing the title from popUpTitles and the url from
                    // popUpUrls, and marks it as coming from the slider.
                    intent = new Intent(activity2, YoutubePlayer2Activity.class);
                    intent.putExtra("title", activity2.popUpTitles.get(Integer.valueOf(activity2.shownPopUpKey)));
                    intent.putExtra("url", activity2.popUpUrls.get(Integer.valueOf(activity2.shownPopUpKey)));
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    activity2.startActivity(intent);
                } else if (Integer.parseInt(activity2.popUpTypes.get(Integer.valueOf(activity2.shownPopUpKey))) == 4) {
                    // Type 4 opens CourseActivity with no extras, so the item's id and url are not
                    // passed on.
                    activity2.startActivity(new Intent(activity2, CourseActivity.class));
                }
                // Without this return, control would fall into case 1, close the dialog a second
                // time and start a second screen for the same item.
                return;
            // Mode 1 runs the same routing as mode 0, step for step, against the same activity
            // maps.
            case 1:
                CurrentAffairsActivity activity = this.activity;
                CurrentAffairsActivity.getDialog(activity).dismiss();
                if (Integer.parseInt(activity.popUpTypes.get(Integer.valueOf(activity.shownPopUpKey))) == 1) {
                    intent = new Intent(activity, SliderCourseActivity.class);
                    intent.putExtra("type", activity.popUpTypes.get(Integer.valueOf(activity.shownPopUpKey)));
                    intent.putExtra("id", activity.popUpItemIds.get(Integer.valueOf(activity.shownPopUpKey)));
                    intent.putExtra("url", activity.popUpUrls.get(Integer.valueOf(activity.shownPopUpKey)));
                    intent.putExtra("is_notification", false);
                    activity.startActivity(intent);
                } else if (Integer.parseInt(activity.popUpTypes.get(Integer.valueOf(activity.shownPopUpKey))) == 2) {
                    intent = new Intent(activity, SliderTestSeriesActivity.class);
                    intent.putExtra("type", activity.popUpTypes.get(Integer.valueOf(activity.shownPopUpKey)));
                    intent.putExtra("id", activity.popUpItemIds.get(Integer.valueOf(activity.shownPopUpKey)));
                    intent.putExtra("is_notification", false);
                    activity.startActivity(intent);
                } else if (Integer.parseInt(activity.popUpTypes.get(Integer.valueOf(activity.shownPopUpKey))) == 3) {
                    intent = new Intent(activity, YoutubePlayer2Activity.class);
                    intent.putExtra("title", activity.popUpTitles.get(Integer.valueOf(activity.shownPopUpKey)));
                    intent.putExtra("url", activity.popUpUrls.get(Integer.valueOf(activity.shownPopUpKey)));
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    activity.startActivity(intent);
                } else if (Integer.parseInt(activity.popUpTypes.get(Integer.valueOf(activity.shownPopUpKey))) == 4) {
                    activity.startActivity(new Intent(activity, CourseActivity.class));
                }
                return;
            default:
                // Any other mode, for example 2, only closes the dialog and starts nothing.
                CurrentAffairsActivity.getDialog(this.activity).dismiss();
                return;
        }
    }
}
