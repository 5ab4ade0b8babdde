package com.tornevo.core.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.bumptech.glide.d_2;
import com.mikhaellopez.circularimageview.CircularImageView;

import databinding.CardBinding;

/**
 * Binds the rating card; the root must be a CardView.
 */
public final class RatingCardViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public RatingCardViewHolder(View view) {
        super(view);
        // id is updated before each lookup so the exception names the first absent view.
        int id = R.id.img_profile;
        CircularImageView circularImageView = (CircularImageView) d_2.h(R.id.img_profile, view);
        if (circularImageView != null) {
            id = R.id.img_verified;
            ImageView imageView = (ImageView) d_2.h(R.id.img_verified, view);
            if (imageView != null) {
                id = R.id.tv_name;
                TextView textView = (TextView) d_2.h(R.id.tv_name, view);
                if (textView != null) {
                    id = R.id.tv_ratings;
                    RatingBar ratingBar = (RatingBar) d_2.h(R.id.tv_ratings, view);
                    if (ratingBar != null) {
                        id = R.id.tv_review;
                        TextView textView2 = (TextView) d_2.h(R.id.tv_review, view);
                        if (textView2 != null) {
                            id = R.id.view;
                            // The FrameLayout "view" is required but not kept in the binding.
                            if (((FrameLayout) d_2.h(R.id.view, view)) != null) {
                                id = R.id.view_all;
                                ImageView imageView2 = (ImageView) d_2.h(R.id.view_all, view);
                                if (imageView2 != null) {
                                    this.binding = new CardBinding((CardView) view, circularImageView, imageView, textView, ratingBar, textView2, imageView2);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the resource name of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
