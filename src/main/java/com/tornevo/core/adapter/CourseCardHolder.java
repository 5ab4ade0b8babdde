package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cardbinding.ClickableTextHolder;
import com.bumptech.glide.d_2;

/**
 * Checks that every required child exists before building the binding, and fails fast otherwise.
 */
public final class CourseCardHolder extends RecyclerView.ViewHolder {
    public final ClickableTextHolder binding;

    public CourseCardHolder(View rootView) {
        super(rootView);
        CardView card = (CardView) rootView;
        // id reported when a required view is missing
        int missingId = 2131363261;
        TextView title = (TextView) d_2.h(2131363261, rootView);
        if (title != null) {
            missingId = 2131363642;
            TextView subtitle = (TextView) d_2.h(2131363642, rootView);
            if (subtitle != null) {
                missingId = 2131364439;
                ImageView image = (ImageView) d_2.h(2131364439, rootView);
                if (image != null) {
                    missingId = 2131364441;
                    // The inner card and the button are checked for presence only; they are not
                    // passed into the binding.
                    if ((CardView) d_2.h(2131364441, rootView) != null) {
                        missingId = 2131364461;
                        TextView priceText = (TextView) d_2.h(2131364461, rootView);
                        if (priceText != null) {
                            missingId = 2131364716;
                            if ((Button) d_2.h(2131364716, rootView) != null) {
                                this.binding = new ClickableTextHolder(card, card, title, subtitle, image, priceText);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Also reached when the root is not a CardView? No: that cast fails earlier with a
        // ClassCastException.
        String resName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
