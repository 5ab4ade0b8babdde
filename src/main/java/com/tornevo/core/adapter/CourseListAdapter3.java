/*
 * Binds GoogleDriveCourseModel rows into one of two layouts and wires three click targets on each
 * row. getItemCount and onBindViewHolder read the public items list directly, so the owner fills
 * or replaces it and then notifies the adapter. A null list shows no rows. Buy-button and row taps
 * both go to CourseClickListener11, told apart by kinds 0 and 1. The share button goes to
 * ItemClickDispatcher with kind 5 and the bound position.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import listeners.GdCourseListListener;

/**
 * Google Drive courses of a sub-category or of a teacher. Each row shows the thumbnail, title,
 * exam and price; the buy button buys or opens the course and a tap on the row opens its details.
 * In a teacher's list (isSelectable) the teacher screen handles payment and navigation, otherwise
 * the Google Drive course screen does. The compact layout leaves out the description line.
 */
public final class CourseListAdapter3 extends RecyclerView.Adapter<CourseListAdapter3.CourseHolder> {
    /**
     * Raw list whose elements onBindViewHolder casts to GoogleDriveCourseModel, so every element
     * must be of that type.
     */
    public List items;
    /**
     * Text of the buy button for a course not yet paid for.
     */
    public String priceLabel;
    public Activity context;
    public GoogleDriveCourseActivity driveActivity;
    public TeacherDetailsActivity teacherActivity;
    public GdCourseListListener listener;
    public boolean isSelectable;
    /**
     * Read only in onCreateViewHolder, so a change affects holders created afterwards, while
     * existing holders keep the layout they were inflated with.
     */
    public boolean useCompactLayout;

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = this.useCompactLayout ? R.layout.gd_course_item_compact : R.layout.gd_course_item;
        return new CourseHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        GoogleDriveCourseModel course = (GoogleDriveCourseModel) this.items.get(position);
        holder.title.setText(course.getTitle());
        holder.exam.setText(course.getExamName());
        // The compact layout has no course_description view, so findViewById left this field null.
        if (holder.description != null) {
            holder.description.setText(course.getDescription());
        }
        AppUtils.loadImage(holder.itemView.getContext(), holder.thumbnail, course.getThumbnail());
        // String.valueOf turns whatever getIsPaid returns into text, so both the number 1 and the
        // string "1" mean paid; any other value, such as 0, shows the price.
        boolean paid = "1".equals(String.valueOf(course.getIsPaid()));
        if (paid) {
            holder.price.setVisibility(View.GONE);
            holder.buyButton.setText("View Course");
        } else {
            holder.price.setVisibility(View.VISIBLE);
            // For example, a price of 499 shows as "₹ 499".
            holder.price.setText("₹ " + course.getPrice());
            holder.buyButton.setText(this.priceLabel);
        }
        // Listeners are set on every bind, so a recycled holder never keeps the previous course's
        // clicks.
        holder.buyButton.setOnClickListener(new CourseClickListener11(this, course, 0));
        holder.itemView.setOnClickListener(new CourseClickListener11(this, course, 1));
        // The share listener captures the position passed to this bind, not the course model.
        holder.shareButton.setOnClickListener(new ItemClickDispatcher(position, 5, this));
    }

    /** One course row. The description is absent from the compact layout. */
    public static final class CourseHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;
        public final TextView exam;
        public final TextView description;
        public final TextView price;
        public final Button buyButton;
        public final View shareButton;

        public CourseHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.course_thumbnail);
            this.title = (TextView) view.findViewById(R.id.course_name);
            this.exam = (TextView) view.findViewById(R.id.course_exam);
            this.description = (TextView) view.findViewById(R.id.course_description);
            this.price = (TextView) view.findViewById(R.id.course_price);
            this.buyButton = (Button) view.findViewById(R.id.course_buy);
            this.shareButton = view.findViewById(R.id.course_share);
        }
    }
}
