package com.tornevo.core.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.w0_2;

import com.tornevo.core.R;
import com.bumptech.glide.d_2;
import com.mikhaellopez.circularimageview.CircularImageView;

import databinding.CardBinding;

public final class DetailCardViewHolder extends w0_2 {
    public final CardBinding binding;

    /**
     * Looks up every required child view in turn; the first missing one aborts construction.
     */
    public DetailCardViewHolder(View view) {
        super(view);
        // i always holds the ID being looked up, so the exception names exactly the view that was
        // not found.
        int i = R.id.actIcon;
        CircularImageView circularImageView = (CircularImageView) d_2.h(R.id.actIcon, view);
        if (circularImageView != null) {
            i = R.id.cardImage;
            ImageView imageView = (ImageView) d_2.h(R.id.cardImage, view);
            if (imageView != null) {
                i = R.id.cardSubtitle;
                TextView textView = (TextView) d_2.h(R.id.cardSubtitle, view);
                if (textView != null) {
                    i = R.id.cardRating;
                    RatingBar ratingBar = (RatingBar) d_2.h(R.id.cardRating, view);
                    if (ratingBar != null) {
                        i = R.id.cardTitle;
                        TextView textView2 = (TextView) d_2.h(R.id.cardTitle, view);
                        if (textView2 != null) {
                            i = R.id.forwardIcon;
                            // The forward icon is only checked for presence and is not kept in the
                            // binding.
                            if (((FrameLayout) d_2.h(R.id.forwardIcon, view)) != null) {
                                i = R.id.noVideos;
                                ImageView imageView2 = (ImageView) d_2.h(R.id.noVideos, view);
                                if (imageView2 != null) {
                                    // The root view is cast to CardView, so the layout must use a
                                    // CardView root.
                                    this.binding = new CardBinding((CardView) view, circularImageView, imageView, textView, ratingBar, textView2, imageView2);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the ID into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
