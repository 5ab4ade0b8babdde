package com.tornevo.core.activity;

import android.content.Intent;
import android.view.View;

/**
 * Modes 0 and 1 run the same code, and any other mode only dismisses the dialog.
 */
public final class CurrentAffairsClickListener implements View.OnClickListener {
    public final CurrentAffairsActivity activity;

    public final int mode;

    public CurrentAffairsClickListener(CurrentAffairsActivity currentAffairsActivity, int i) {
        this.mode = i;
        this.activity = currentAffairsActivity;
    }

    /**
     * Each branch reads the maps under the key int_random, so all of them must hold an entry for
     * that key.
     */
    public final void onClick(View view) {
        Intent intent;
        switch (this.mode) {
            case 0:
                CurrentAffairsActivity activity2 = this.activity;
                // The dialog is dismissed before the type is read, so it closes even if parsing
                // then throws.
                CurrentAffairsActivity.getDialog(activity2).dismiss();
                // hash_map4 holds the item type as text; a missing or non-numeric entry makes
                // parseInt throw, and a type outside 1 to 4 opens nothing.
                if (Integer.parseInt(activity2.hash_map4.get(Integer.valueOf(activity2.int_random))) == 1) {
                    intent = new Intent(activity2, SliderCourseActivity.class);
                    // Type 1 opens a course with its type, id and url; type 2 below sends no url.
                    intent.putExtra("type", activity2.hash_map4.get(Integer.valueOf(activity2.int_random)));
                    intent.putExtra("id", activity2.hash_map1.get(Integer.valueOf(activity2.int_random)));
                    intent.putExtra("url", activity2.hash_map.get(Integer.valueOf(activity2.int_random)));
                    intent.putExtra("is_notification", false);
                    activity2.startActivity(intent);
                } else if (Integer.parseInt(activity2.hash_map4.get(Integer.valueOf(activity2.int_random))) == 2) {
                    intent = new Intent(activity2, SliderTestSeriesActivity.class);
                    intent.putExtra("type", activity2.hash_map4.get(Integer.valueOf(activity2.int_random)));
                    intent.putExtra("id", activity2.hash_map1.get(Integer.valueOf(activity2.int_random)));
                    intent.putExtra("is_notification", false);
                    activity2.startActivity(intent);
                } else if (Integer.parseInt(activity2.hash_map4.get(Integer.valueOf(activity2.int_random))) == 3) {
                    // Type 3 plays a video, passing the title from hash_map2 and the url from
                    // hash_map, and marks it as coming from the slider.
                    intent = new Intent(activity2, YoutubePlayer2Activity.class);
                    intent.putExtra("title", activity2.hash_map2.get(Integer.valueOf(activity2.int_random)));
                    intent.putExtra("url", activity2.hash_map.get(Integer.valueOf(activity2.int_random)));
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    activity2.startActivity(intent);
                } else if (Integer.parseInt(activity2.hash_map4.get(Integer.valueOf(activity2.int_random))) == 4) {
                    // Type 4 opens the course list with no extras.
                    activity2.startActivity(new Intent(activity2, CourseActivity.class));
                }
                return;
            case 1:
                CurrentAffairsActivity activity = this.activity;
                CurrentAffairsActivity.getDialog(activity).dismiss();
                if (Integer.parseInt(activity.hash_map4.get(Integer.valueOf(activity.int_random))) == 1) {
                    intent = new Intent(activity, SliderCourseActivity.class);
                    intent.putExtra("type", activity.hash_map4.get(Integer.valueOf(activity.int_random)));
                    intent.putExtra("id", activity.hash_map1.get(Integer.valueOf(activity.int_random)));
                    intent.putExtra("url", activity.hash_map.get(Integer.valueOf(activity.int_random)));
                    intent.putExtra("is_notification", false);
                    activity.startActivity(intent);
                } else if (Integer.parseInt(activity.hash_map4.get(Integer.valueOf(activity.int_random))) == 2) {
                    intent = new Intent(activity, SliderTestSeriesActivity.class);
                    intent.putExtra("type", activity.hash_map4.get(Integer.valueOf(activity.int_random)));
                    intent.putExtra("id", activity.hash_map1.get(Integer.valueOf(activity.int_random)));
                    intent.putExtra("is_notification", false);
                    activity.startActivity(intent);
                } else if (Integer.parseInt(activity.hash_map4.get(Integer.valueOf(activity.int_random))) == 3) {
                    intent = new Intent(activity, YoutubePlayer2Activity.class);
                    intent.putExtra("title", activity.hash_map2.get(Integer.valueOf(activity.int_random)));
                    intent.putExtra("url", activity.hash_map.get(Integer.valueOf(activity.int_random)));
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    activity.startActivity(intent);
                } else if (Integer.parseInt(activity.hash_map4.get(Integer.valueOf(activity.int_random))) == 4) {
                    activity.startActivity(new Intent(activity, CourseActivity.class));
                }
                return;
            default:
                CurrentAffairsActivity.getDialog(this.activity).dismiss();
                return;
        }
    }
}
