/*
 * Click handler for a SearchResultsFragment whose mode picks the action. Mode 0 runs the
 * fragment's search. Any other mode clears the search box, reloads the teacher's courses through
 * the view model, swaps the search and clear frames back and shows the list again.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public final class SearchClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchResultsFragment fragment;

    public SearchClickListener(final SearchResultsFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            default:
                final SearchResultsFragment b = this.fragment;
                ((EditText) b.binding.searchInput).setText("");
                b.courseViewModel.getInstructorCourses(b, b.teacherId);
                ((FrameLayout) b.binding.searchFrame).setVisibility(0);
                ((FrameLayout) b.binding.clearFrame).setVisibility(8);
                b.recyclerView.setVisibility(0);
                break;
            case 0:
                this.fragment.performSearch();
        }
    }
}
