/*
 * Shows a list of course sections, each an optional heading above a nested one-column list of
 * courses. For every bound section a fresh CourseListAdapter2 is built from that section's
 * courses, the activity and both SearchActivity references, so the inner rows follow the current
 * section. onCreateViewHolder inflates and checks the row views, and onBindViewHolder fills them
 * in.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyCourseModel;
import com.tornevo.core.utils.AppUtils;

import logging.DebugLog;

import com.tornevo.core.databinding.TextBinding;

import java.util.ArrayList;
import java.util.List;

public final class CourseSectionAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<MyCourseModel> sections;
    public final SearchActivity searchActivity;
    public final SearchActivity searchHost;

    public CourseSectionAdapter(Activity activity, List<MyCourseModel> list, SearchActivity searchActivity, SearchActivity searchActivity2) {
        super();
        this.activity = activity;
        this.sections = list;
        this.searchActivity = searchActivity;
        this.searchHost = searchActivity2;
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder4 viewHolder = (SectionViewHolder4) holder;
        MyCourseModel myCourseModel = this.sections.get(position);
        myCourseModel.toString();
        DebugLog.log();
        // A null or empty label hides the heading with GONE (8) so no blank space is left;
        // otherwise the heading is set to VISIBLE (0) and filled.
        if (!AppUtils.isNullOrEmpty(myCourseModel.getSectionLabel())) {
            ((TextView) viewHolder.binding.label).setVisibility(0);
            ((TextView) viewHolder.binding.label).setText(myCourseModel.getSectionLabel());
        } else {
            ((TextView) viewHolder.binding.label).setVisibility(8);
        }
        ((RecyclerView) viewHolder.binding.list).setLayoutManager(new GridLayoutManager(((RecyclerView) viewHolder.binding.list).getContext(), 1));
        ArrayList<CourseModel> itemArrayList = myCourseModel.getItemArrayList();
        SearchActivity searchHost = this.searchHost;
        Activity activity = this.activity;
        SearchActivity searchActivity = this.searchActivity;
        // A new adapter on each bind replaces whatever adapter the recycled row held before; the
        // trailing null argument is passed through as is.
        RecyclerView.Adapter courseAdapter = new CourseListAdapter2(activity, itemArrayList, searchActivity, searchHost, null);
        TextBinding binding = viewHolder.binding;
        ((RecyclerView) binding.list).setNestedScrollingEnabled(true);
        ((RecyclerView) binding.list).setAdapter(courseAdapter);
        // Makes the inner list draw its full data set right after it is attached.
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(2131558793, parent, false);
        // id tracks which lookup is running, so the exception names the first missing view; the
        // list is checked before the heading.
        int id = 2131363925;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363925);
        if (recyclerView != null) {
            id = 2131364461;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
            if (textView != null) {
                // The inflated root must be a NestedScrollView; it becomes both the holder's item
                // view and the binding's root.
                NestedScrollView scrollView = (NestedScrollView) view;
                TextBinding binding = new TextBinding(scrollView, recyclerView, textView, 24);
                SectionViewHolder4 viewHolder = new SectionViewHolder4(scrollView);
                viewHolder.binding = binding;
                return viewHolder;
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
