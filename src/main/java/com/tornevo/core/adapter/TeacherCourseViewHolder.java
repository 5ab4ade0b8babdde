/*
 * Looks up every child of the course card once when the holder is made and keeps them in final
 * fields, so binds set text, images and listeners without searching the view tree again.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Card of a teacher's paid course: thumbnail, exam logo, animated badge, name, five feature lines,
 * the action button, the details link, and the card and container that open the course.
 */
public final class TeacherCourseViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView icon;
    public final ImageView badge;
    public final TextView title;
    public final TextView infoOne;
    public final TextView infoTwo;
    public final TextView infoThree;
    public final TextView infoFour;
    public final TextView infoFive;
    public final TextView actionText;
    public final TextView subtitle;
    public final View container;
    public final View card;

    public TeacherCourseViewHolder(View view) {
        super(view);
        // Each lookup returns null if the inflated layout has no such id; casting null succeeds,
        // so a missing view fails only when a bind uses its field.
        this.thumbnail = (ImageView) view.findViewById(R.id.course_thumbnail);
        this.icon = (ImageView) view.findViewById(R.id.exam_logo);
        this.badge = (ImageView) view.findViewById(R.id.course_badge);
        this.title = (TextView) view.findViewById(R.id.course_name);
        // The five feature lines are separate fields, not a list, so code that fills them must
        // address each one by name.
        this.infoOne = (TextView) view.findViewById(R.id.course_feature1);
        this.infoTwo = (TextView) view.findViewById(R.id.course_feature2);
        this.infoThree = (TextView) view.findViewById(R.id.course_feature3);
        this.infoFour = (TextView) view.findViewById(R.id.course_feature4);
        this.infoFive = (TextView) view.findViewById(R.id.course_feature5);
        this.actionText = (TextView) view.findViewById(R.id.course_action);
        // subtitle holds the details link and actionText the action button, whatever the field
        // names suggest.
        this.subtitle = (TextView) view.findViewById(R.id.course_details);
        // container and card are typed as plain View, so only View methods are reachable on them
        // without a cast.
        this.container = view.findViewById(R.id.course_container);
        this.card = view.findViewById(R.id.course_card);
    }
}
