/*
 * Routes a click from a fragment's binding to its owner. Only kind 10 acts: owner and binding must
 * then be a TestSeriesCategoriesFragment and a FolderCourseBinding, or the casts throw. Any other
 * kind does nothing.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.EditText;

import com.tornevo.core.databinding.FolderCourseBinding;
import com.tornevo.core.utils.AppUtils;

/**
 * Click on a view of a fragment's binding; kind picks the action. Kind 10: the exam drop-down of
 * TestSeriesCategoriesFragment's filter clears the search text and shows the exam categories again
 * (the cached ones at once, else a fresh request), as on first display.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object binding;

    public BindingClickListener(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 10) {
            TestSeriesCategoriesFragment fragment = (TestSeriesCategoriesFragment) this.owner;
            ((FolderCourseBinding) this.binding).filterInput.setText("");
            // The cache is used only when it is non-empty; otherwise the request goes out with the
            // fragment as callback, and the list arrives later through the fragment's own methods.
            if (!AppUtils.isNullOrEmpty(fragment.testSeriesViewModel.getCachedTestSeriesCategories())) {
                fragment.setTestSeriesCategories(fragment.testSeriesViewModel.getCachedTestSeriesCategories());
            } else {
                fragment.testSeriesViewModel.getTestSeriesCategories(fragment);
            }
        }
    }
}
