/*
 * Click handler bound to one course row of an AppListAdapter. The action code chosen at
 * construction picks which callback on the adapter's source runs when the view is tapped.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.model.CourseModel;

public final class CourseClickListener4 implements View.OnClickListener {

    /**
     * Codes 0 and 1 lead to viewDetails, while code 2 and any other value lead to folderOnClick.
     */
    public final int action;
    public final AppListAdapter adapter;
    public final CourseModel course;

    public CourseClickListener4(AppListAdapter appListAdapter, CourseModel courseModel, int action) {
        this.action = action;
        this.adapter = appListAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((CourseDetailsListener) (BaseFragment) this.adapter.source).viewDetails(this.course);
                return;
            case 1:
                ((CourseDetailsListener) (BaseFragment) this.adapter.source).viewDetails(this.course);
                return;
            case 2:
                ((CourseDetailsListener) (BaseFragment) this.adapter.source).folderOnClick(this.course);
                return;
            default:
                ((CourseDetailsListener) (BaseFragment) this.adapter.source).folderOnClick(this.course);
                return;
        }
    }
}
