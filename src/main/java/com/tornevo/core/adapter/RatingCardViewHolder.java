/*
 * Binds a review card row by looking up each required child view in order and wrapping them in a
 * CardBinding, throwing when the layout lacks one.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import androidx.viewbinding.ViewBindings;
import com.mikhaellopez.circularimageview.CircularImageView;

import com.tornevo.core.databinding.CardBinding;

public final class RatingCardViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public RatingCardViewHolder(View view) {
        super(view);
        // id tracks the view currently being looked up, so the final exception names the first
        // missing one; for example, a missing tv_review puts its resource name in the message.
        int id = R.id.img_profile;
        CircularImageView circularImageView = (CircularImageView) ViewBindings.findChildViewById(view, R.id.img_profile);
        if (circularImageView != null) {
            id = R.id.img_verified;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_verified);
            if (imageView != null) {
                id = R.id.tv_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                if (textView != null) {
                    id = R.id.tv_ratings;
                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.tv_ratings);
                    if (ratingBar != null) {
                        id = R.id.tv_review;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_review);
                        if (textView2 != null) {
                            id = R.id.view;
                            // The FrameLayout with id view only has to exist; it is not kept in
                            // the binding.
                            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.view)) != null) {
                                id = R.id.view_all;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.view_all);
                                if (imageView2 != null) {
                                    // The root must be a CardView for this cast; the profile
                                    // image, verified badge, name, rating bar, review text and
                                    // view-all image are stored alongside it.
                                    this.binding = new CardBinding((CardView) view, circularImageView, imageView, textView, ratingBar, textView2, imageView2);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the tracked id into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
