/*
 * Binds a course card row by finding each required child view in turn and bundling them into a
 * CourseCardViews, failing fast when the layout lacks one.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import androidx.viewbinding.ViewBindings;

import bindings.CourseCardViews;

public final class CourseCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Built once in the constructor and never null after construction succeeds.
     */
    public final CourseCardViews binding;

    public CourseCardViewHolder(View view) {
        super(view);
        // id always holds the resource last searched for, so the exception at the end names
        // exactly the first view that was missing.
        int id = R.id.course_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.course_image);
        if (imageView != null) {
            id = R.id.course_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.course_name);
            if (textView != null) {
                id = R.id.demo_image_view;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.demo_image_view);
                if (imageView2 != null) {
                    id = R.id.download_icon;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.download_icon);
                    if (imageView3 != null) {
                        id = R.id.king_icon_image_view;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.king_icon_image_view);
                        if (imageView4 != null) {
                            // The root view itself must be a CardView, or this cast throws
                            // ClassCastException.
                            CardView cardView = (CardView) view;
                            id = R.id.llDownloadable;
                            // llDownloadable is only checked for presence and is not stored in the
                            // binding.
                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.llDownloadable)) != null) {
                                id = R.id.main_linear_layout;
                                CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.main_linear_layout);
                                if (cardView2 != null) {
                                    id = R.id.tvRating;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRating);
                                    if (textView2 != null) {
                                        id = R.id.tvValidityUpto;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvValidityUpto);
                                        if (textView3 != null) {
                                            // Reaching this point is the only way the constructor
                                            // returns normally; the binding holds the root card
                                            // and eight child views.
                                            this.binding = new CourseCardViews(cardView, imageView, textView, imageView2, imageView3, imageView4, cardView2, textView2, textView3);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if download_icon is absent, id was last set to R.id.download_icon, so the
        // message reads "Missing required view with ID: " followed by that view's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
