/*
 * Click handler for a TestResultFragment whose mode picks the action. Modes 0 and 3 open the
 * see-more result screen. Mode 1 plays the selected test's solutions video. Mode 2 asks the host
 * activity to refresh. Mode 4 flips a stored solution-language flag and redraws the attempt list.
 * Modes 5 to 7, and any other mode, set spanCount to 1 through 4 and recolor the tabs to match;
 * mode 3 later passes that spanCount as the selected tab.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.TestResultActivitySeeMore;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.gson.Gson;

public final class TestResultClickListener implements View.OnClickListener {
    public final int mode;
    public final TestResultFragment fragment;

    public TestResultClickListener(final TestResultFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final TestResultFragment fragment = this.fragment;
                final Context context = fragment.context;
                // Sends the tab value 99 along with the overview serialized to a JSON string by
                // Gson under overviewEntity. Mode 3 sends only the current spanCount.
                fragment.startActivity(new Intent(context, TestResultActivitySeeMore.class).putExtra("selectedTab", 99)
                        .putExtra("overviewEntity", new Gson().toJson(fragment.overview)));
                break;
            }
            case 1: {
                final TestResultFragment fragment = this.fragment;
                final Context context = fragment.context;
                final Intent intent = new Intent(context, CustomExoPlayerActivity.class);
                final TestViewModel viewModel = fragment.viewModel;
                final String testSolutionsVideo = viewModel.getSelectedTestTitle().getTestSolutionsVideo();
                final String title = fragment.viewModel.getSelectedTestTitle().getTitle();
                intent.putExtra("model", new CustomExoPlayerBundle(testSolutionsVideo, title));
                fragment.startActivity(intent);
                break;
            }
            case 2: {
                final TestResultActivity activity = this.fragment.resultActivity;
                activity.refresh();
                break;
            }
            case 3: {
                final TestResultFragment fragment = this.fragment;
                final Context context = fragment.context;
                // spanCount is whatever modes 5 to 7 or the default branch last stored, so the
                // screen opens on the tab picked most recently in this fragment.
                fragment.startActivity(new Intent(context, TestResultActivitySeeMore.class).putExtra("selectedTab", fragment.spanCount));
                break;
            }
            case 4: {
                final TestResultFragment b = this.fragment;
                final Context context = b.context;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getResources().getString(2132018583), 0).show();
                // The flag is read with false as the default and its negation is written with
                // apply, which saves asynchronously. The first click with no stored value
                // therefore stores true.
                final boolean boolean1 = b.userPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
                b.userPreferences.edit().putBoolean("CHANGE_SOLUTION_LANGUAGE", !boolean1).apply();
                final Fragment childFragment = b.getChildFragmentManager().findFragmentById(2131362764);
                // Only an AttemptListFragment in that container is refreshed. Any other fragment,
                // or none, is left as it is.
                if (childFragment instanceof AttemptListFragment) {
                    ((AttemptListFragment) childFragment).refreshAdapter();
                }
                break;
            }
            case 5:
                this.fragment.spanCount = 1;
                this.fragment.applyTabColors(1);
                break;
            case 6:
                this.fragment.spanCount = 2;
                this.fragment.applyTabColors(2);
                break;
            case 7:
                this.fragment.spanCount = 3;
                this.fragment.applyTabColors(3);
                break;
            // Mode 8 and any value not matched above land here, and all of them map to 4.
            default:
                this.fragment.spanCount = 4;
                this.fragment.applyTabColors(4);
        }
    }
}
