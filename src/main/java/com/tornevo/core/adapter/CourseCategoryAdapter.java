/*
 * Shows one row per category: a title plus a horizontal, snapping list of the courses that belong
 * to that category. On every bind the adapter scans the whole course list, keeps the courses that
 * match the row's category, and gives them to a new CourseAdapter inside the row's nested
 * RecyclerView. Rows with no matching course are hidden. The row count follows the category list,
 * so the work per full pass grows with categories times courses.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;

public final class CourseCategoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final BaseFragment selectionListener;
    public final BaseFragment courseFragment;
    public final BaseFragment categoryListener;
    public final BaseFragment clickListener;
    public final List courses;
    public final List categories;

    /**
     * selectionListener is later cast to listeners.CourseListView, so the fragment given as
     * fragmentCallback must implement that type too. The context must be an Activity, because
     * onBindViewHolder casts it.
     */
    public CourseCategoryAdapter(Context context2, List list, List list2, screencallbacks.FragmentCallback fragmentCallback, BaseFragment homeFragment, screencallbacks.CategoryCallback categoryCallback, BaseFragment coursePaymentFragment2) {
        this.context = context2;
        this.categories = list;
        this.courses = list2;
        // These casts throw ClassCastException unless the callbacks are BaseFragment
        // instances.
        this.selectionListener = (BaseFragment) fragmentCallback;
        this.courseFragment = homeFragment;
        this.categoryListener = (BaseFragment) categoryCallback;
        this.clickListener = coursePaymentFragment2;
    }

    @Override
    public final int getItemCount() {
        // Only categories set the row count; courses are filtered inside each row and not counted
        // here.
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NestedListViewHolder2 viewHolder2 = (NestedListViewHolder2) viewHolder;
        CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.categories.get(i);
        viewHolder2.titleView.setText(courseCategoryItem.getExamCategory());
        // Holds the courses that match this row; a new list is built on every bind.
        ArrayList arrayList = new ArrayList();
        for (CourseModel courseModel : (List<CourseModel>) this.courses) {
            courseModel.toString();
            AnalyticsTracker.log();
            courseCategoryItem.toString();
            AnalyticsTracker.log();
            // When any of these fields is null or empty, only a case-insensitive exam category
            // match counts. A null exam category on the course never matches.
            if (AppUtils.isNullOrEmpty(courseModel.getCategories()) || AppUtils.isNullOrEmpty(courseModel.getExamCategory()) || AppUtils.isNullOrEmpty(courseCategoryItem.getExamCategory()) || AppUtils.isNullOrEmpty(courseCategoryItem.getId())) {
                if (courseModel.getExamCategory() != null && courseModel.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())) {
                    arrayList.add(courseModel);
                }
            } else if (courseModel.getCategories().contains(courseCategoryItem.getId()) || courseModel.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())) {
                arrayList.add(courseModel);
            }
        }
        // Hiding and returning here skips the listener and adapter setup, so a recycled holder
        // keeps its earlier nested adapter, out of sight.
        if (arrayList.isEmpty()) {
            viewHolder2.container.setVisibility(View.GONE);
            return;
        }
        viewHolder2.container.setVisibility(View.VISIBLE);
        // The subtitle listener receives this adapter, the category and the bind position.
        viewHolder2.subtitleView.setOnClickListener(new ClickActionListener2(this, courseCategoryItem, i));
        Context context2 = this.context;

        // Orientation 0 is horizontal, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context2, 0, false);
        RecyclerView recyclerView2 = viewHolder2.recyclerView;
        recyclerView2.setLayoutManager(linearLayoutManager);
        recyclerView2.setHasFixedSize(true);
        // A new CourseAdapter is built per bind from the filtered list; the fragments and the true
        // flag pass through unchanged.
        recyclerView2.setAdapter(new CourseAdapter((Activity) context2, (listeners.CourseListView) this.selectionListener, arrayList, this.courseFragment, true, this.clickListener));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(this.context).inflate(2131559081, viewGroup, false);
        NestedListViewHolder2 viewHolder2 = new NestedListViewHolder2(itemView);
        viewHolder2.titleView = (TextView) itemView.findViewById(2131364461);
        viewHolder2.subtitleView = (TextView) itemView.findViewById(2131363971);
        viewHolder2.recyclerView = (RecyclerView) itemView.findViewById(2131362341);
        viewHolder2.container = (LinearLayout) itemView.findViewById(2131363132);
        // SnapHelper throws IllegalStateException when its RecyclerView already has a fling
        // listener. Attaching once at creation avoids that, where attaching on every bind of a
        // recycled holder would not.
        new LinearSnapHelper().attachToRecyclerView(viewHolder2.recyclerView);
        return viewHolder2;
    }
}
