/*
 * Row holder that requires four child views: a LinearLayout, a CircleImageView and two TextViews.
 * It wraps them, with the root cast to CardView, in a LiveClassItemBinding. Each lookup is nested
 * inside the previous one's success, so the first absent view ends the chain and is reported by
 * its resource name.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.tornevo.core.databinding.LiveClassItemBinding;

public final class InstructorCardViewHolder extends RecyclerView.ViewHolder {

    public final LiveClassItemBinding binding;

    public InstructorCardViewHolder(View view) {
        super(view);
        // Tracks the view ID reported when a required child view is missing
        int missingId = 2131362402;
        final LinearLayout item1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362402);
        if (item1 != null) {
            // missingId is set just before each lookup, so when the chain breaks it already holds
            // the ID of the view that came back null.
            missingId = 2131363859;
            final CircleImageView instructorPhoto = (CircleImageView) ViewBindings.findChildViewById(view, 2131363859);
            if (instructorPhoto != null) {
                missingId = 2131363860;
                final TextView labelName = (TextView) ViewBindings.findChildViewById(view, 2131363860);
                if (labelName != null) {
                    missingId = 2131363861;
                    final TextView lecture = (TextView) ViewBindings.findChildViewById(view, 2131363861);
                    if (lecture != null) {
                        // The root is cast to CardView only after all four children were found,
                        // and any other root type throws ClassCastException at this point.
                        this.binding = new LiveClassItemBinding((CardView) view,item1, instructorPhoto, labelName, lecture);
                        return;
                    }
                }
            }
        }
        // For example, if the LinearLayout and the photo are present but the name TextView is not,
        // missingId is 2131363860 here.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
