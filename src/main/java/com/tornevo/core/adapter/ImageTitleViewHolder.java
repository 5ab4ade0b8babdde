/*
 * Wraps one study list row whose root is a CardView, finding its image, title and subtitle
 * children once and bundling them into the public StudyItemBinding. The lookups run in a fixed
 * order, and the first child that cannot be found stops construction with a NullPointerException
 * naming that view's resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImageTitleViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.StudyItemBinding binding;

    public ImageTitleViewHolder(View itemView) {
        super(itemView);
        // missingId is moved on just before each lookup, so when a child is absent it still holds
        // the id that failed; for example, a missing subtitle leaves it at R.id.subTitle.
        int missingId = R.id.image;
        CircleImageView circleImageView = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.image);
        if (circleImageView != null) {
            missingId = R.id.title;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.title);
            if (titleView != null) {
                missingId = R.id.subTitle;
                TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.subTitle);
                if (subtitleView != null) {
                    // The cast assumes the row layout's top view is a CardView; any other root
                    // type throws ClassCastException here.
                    CardView rootLayout = (CardView) itemView;
                    binding = new com.tornevo.core.databinding.StudyItemBinding(rootLayout, circleImageView, titleView, subtitleView, 13);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
