/*
 * Shows the course list of CategorizedFolderLevelCoursesActivity, one row per CourseModel in
 * courses. Each bind loads the thumbnail with Glide as a circle crop and sets the course name. It
 * then attaches listeners to the title, image and container; the title listener carries this
 * adapter and the course model. The list starts empty, so the screen has to fill or replace
 * courses and notify the adapter before any rows appear.
 */
package com.tornevo.core.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import com.tornevo.core.databinding.CourseItemBinding;
import imagecache.DiskCacheStrategies;

public final class CourseFolderAdapter extends RecyclerView.Adapter<TopLooserViewHolder> {
    public final CategorizedFolderLevelCoursesActivity activity;
    /** The same screen, which opens a clicked folder. */
    public final CategorizedFolderLevelCoursesActivity listener;
    /**
     * Public and mutable; getItemCount reads its size on each layout pass, so any change needs a
     * matching notify call on the adapter.
     */
    public ArrayList<CourseModel> courses;

    public CourseFolderAdapter(CategorizedFolderLevelCoursesActivity categorizedFolderLevelCoursesActivity) {
        this.activity = categorizedFolderLevelCoursesActivity;
        this.listener = categorizedFolderLevelCoursesActivity;
        this.courses = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.courses.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(TopLooserViewHolder topLooserViewHolder, int position) {
        CourseModel courseModel = this.courses.get(position);
        // The same placeholder resource serves while loading and on error, so a missing or failed
        // thumbnail still shows an image; disk caching uses the automatic strategy.
        RequestBuilder<Drawable> requestBuilder = Glide.with(topLooserViewHolder.itemView.getContext()).load(courseModel.getCourseThumbnail()).apply(RequestOptions.circleCropTransform().placeholder(2131230873).error(2131230873)).diskCacheStrategy(DiskCacheStrategies.AUTOMATIC);
        CourseItemBinding binding = topLooserViewHolder.binding;
        requestBuilder.into(binding.image);
        binding.subtitle.setText(courseModel.getCourseName());
        // A new listener holding this row's course is set on every bind, so a recycled row acts on
        // the model last bound to it, not on its earlier one.
        binding.title.setOnClickListener(new ClickActionListener2(4, this, courseModel));
        binding.image.setOnClickListener(new ButtonClickDelegate(binding, 0));
        binding.container.setOnClickListener(new ButtonClickDelegate(binding, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TopLooserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new TopLooserViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558858, viewGroup, false));
    }
}
