/*
 * Opens a different activity when a dashboard tile is tapped, choosing the target from the index
 * fixed at construction and launching it through the owning HomeFragment3, whose context builds
 * each Intent. Indices 0 to 6 each name one screen; any other index, negatives included, falls
 * through to the course list in the last branch.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SubscriptionCoursesActivity;
import com.tornevo.core.activity.TestSeriesActivity;

public final class DashboardClickListener implements View.OnClickListener {

    // Selects which screen this dashboard tile opens
    public final int index;
    public final HomeFragment3 fragment;

    /**
     * Each tile gets its own listener; the fragment is held for the listener's life and used only
     * at click time, for both the context and startActivity.
     */
    public DashboardClickListener(HomeFragment3 fragment, int index){
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(index == 0){
            Intent intent = new Intent(fragment.getContext(), TestSeriesActivity.class);
            fragment.startActivity(intent);

        }
        else  if(index == 1){
            Intent intent = new Intent(fragment.getContext(), PDFNotesDynamicActivity.class);
            fragment.startActivity(intent);

        }
        else  if(index == 2){
            Intent intent = new Intent(fragment.getContext(), NavigationLiveClassActivity.class);
            // Only this branch and the fallback pass a title extra, and here it is fixed text.
            intent.putExtra("title","Featured Videos");
            fragment.startActivity(intent);
        }
        else  if(index == 3){
            Intent intent = new Intent(fragment.getContext(), FreeClassActivity.class);
            fragment.startActivity(intent);
        }
        else  if(index == 4){
            Intent subscriptionActivity = new Intent(fragment.getContext(), SubscriptionCoursesActivity.class);
            fragment.startActivity(subscriptionActivity);
        }
        else  if(index == 5){
            Intent intent = new Intent(fragment.getContext(), CategorizedCourseActivity.class);
            fragment.startActivity(intent);
        }
        else  if(index == 6){
            Intent intent1 = new Intent(fragment.getContext(), StudyMaterialActivity.class);
            // The study material screen gets the boolean extra keyed "isEBook" set to true.
            intent1.putExtra("isEBook", true);
            fragment.startActivity(intent1);
        }
        else {
            Intent courseIntent = new Intent(fragment.getContext(), CourseActivity.class);
            // The title is read from a string resource through the fragment's activity field, so
            // that field must be non-null whenever a fallback tile is clicked; filter is passed as
            // false.
            courseIntent.putExtra("title", fragment.activity.getResources().getString(2132017221));
            courseIntent.putExtra("filter", false);
            fragment.startActivity(courseIntent);
        }

    }


}
