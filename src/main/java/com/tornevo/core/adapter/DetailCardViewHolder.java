/*
 * Builds a CardBinding for a card row by looking up each required child view by id under the given
 * root, and stops at the first lookup that returns null. The id being searched is stored before
 * each lookup, so the thrown NullPointerException names exactly the missing view. The root itself
 * is cast to CardView when the binding is created.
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

public final class DetailCardViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public DetailCardViewHolder(View view) {
        super(view);
        // Holds the id of the lookup in progress so the failure message can report it.
        int i = R.id.actIcon;
        CircularImageView circularImageView = (CircularImageView) ViewBindings.findChildViewById(view, R.id.actIcon);
        if (circularImageView != null) {
            i = R.id.cardImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.cardImage);
            if (imageView != null) {
                i = R.id.cardSubtitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cardSubtitle);
                if (textView != null) {
                    i = R.id.cardRating;
                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.cardRating);
                    if (ratingBar != null) {
                        i = R.id.cardTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.cardTitle);
                        if (textView2 != null) {
                            i = R.id.forwardIcon;
                            // forwardIcon must be present, but it is only checked and not passed
                            // to the binding.
                            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.forwardIcon)) != null) {
                                i = R.id.noVideos;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.noVideos);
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
        // Reached only when a lookup returned null; i still holds that view's id, which
        // getResourceName turns into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
