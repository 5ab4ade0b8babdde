/*
 * Looks up every view of a course item once, when the holder is created, and keeps them in fields
 * for binding code to read. Each field keeps whatever findViewById returns, which is null for an
 * id absent from the inflated layout.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class CourseViewHolder8 extends RecyclerView.ViewHolder {
    public final CardView card;
    public final ImageView thumbnail;
    public final ImageView badge;
    public final TextView title;
    public final TextView subtitle;
    public final TextView infoOne;
    public final TextView infoTwo;
    public final TextView infoThree;
    public final TextView infoFour;
    public TextView infoFive;
    public final ImageView icon;
    public final TextView actionText;
    public final LinearLayout container;

    public CourseViewHolder8(@NonNull View view) {
        super(view);
        card = view.findViewById(R.id.item_course_card);
        thumbnail = view.findViewById(R.id.item_course_thumbnail);
        badge = view.findViewById(R.id.item_course_badge);
        title = view.findViewById(R.id.item_course_title);
        subtitle = view.findViewById(R.id.item_course_subtitle);
        infoOne = view.findViewById(R.id.item_course_info1);
        infoTwo = view.findViewById(R.id.item_course_info2);
        infoThree = view.findViewById(R.id.item_course_info3);
        infoFour = view.findViewById(R.id.item_course_info4);
        infoFive = view.findViewById(R.id.item_course_info5);
        infoFive = view.findViewById(R.id.item_course_info5);
        icon = view.findViewById(R.id.item_course_icon);
        actionText = view.findViewById(R.id.item_course_action);
        container = view.findViewById(R.id.item_course_container);
        // Hidden at creation, so the container stays out of every row until binding code shows it;
        // if the layout lacks this id, this call throws NullPointerException.
        container.setVisibility(View.GONE);
    }
}
