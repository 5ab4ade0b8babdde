/*
 * Row holder for a rating row that requires eight child views. The lookups run in a fixed nested
 * order, and the first view that returns null stops the chain and is reported by resource name in
 * a NullPointerException. When all eight are present, seven of them, with the root cast to
 * LinearLayout, are wrapped in a RatingBinding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.mikhaellopez.circularimageview.CircularImageView;

import com.tornevo.core.databinding.RatingBinding;

public final class RatingItemViewHolder extends RecyclerView.ViewHolder {

    public final RatingBinding binding;

    public RatingItemViewHolder(View view) {
        super(view);
        // Tracks the view ID reported when a required child view is missing
        int missingId = 2131362893;
        // missingId starts at the first ID and is set before each later lookup, so it always names
        // the lookup that just ran.
        final CircularImageView avatarView = (CircularImageView) ViewBindings.findChildViewById(view, 2131362893);
        if (avatarView != null) {
            missingId = 2131363122;
            final ImageView copyView = (ImageView) ViewBindings.findChildViewById(view, 2131363122);
            if (copyView != null) {
                missingId = 2131363303;
                final TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131363303);
                if (nameView != null) {
                    missingId = 2131363747;
                    final RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, 2131363747);
                    if (ratingBar != null) {
                        missingId = 2131363803;
                        // This RelativeLayout must exist for construction to succeed, but it is
                        // not passed to the binding.
                        final RelativeLayout ratingLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363803);
                        if (ratingLayout != null) {
                            missingId = 2131364376;
                            final TextView commentView = (TextView) ViewBindings.findChildViewById(view, 2131364376);
                            if (commentView != null) {
                                missingId = 2131364483;
                                // This RelativeLayout is also required but not stored, so it only
                                // guards the layout's shape.
                                final RelativeLayout numberLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131364483);
                                if (numberLayout != null) {
                                    missingId = 2131364646;
                                    final ImageView replyView = (ImageView) ViewBindings.findChildViewById(view, 2131364646);
                                    if (replyView != null) {
                                        // The root must be a LinearLayout, or this cast throws
                                        // ClassCastException after every child was found.
                                        this.binding = new RatingBinding((LinearLayout) view, avatarView, copyView, nameView, ratingBar, commentView, replyView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to the rating bar is present but the first RelativeLayout
        // is missing, missingId is 2131363803 and its resource name is reported.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
