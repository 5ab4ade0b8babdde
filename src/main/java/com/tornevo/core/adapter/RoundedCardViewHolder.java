package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import itembinding.StudyMaterialBinding;

public final class RoundedCardViewHolder extends RecyclerView.ViewHolder {

    public final StudyMaterialBinding binding;

    public RoundedCardViewHolder(View itemView) {
        super(itemView);
        // Looks up each child view; the id of the first missing one is reported
        int missingId = 2131362893;
        RoundedImageView roundedImage = (RoundedImageView) com.bumptech.glide.d_2.h(2131362893, itemView);
        if (roundedImage != null) {
            // The root item view must itself be a CardView, otherwise the cast throws.
            CardView card = (CardView) itemView;
            missingId = 2131364019;
            ImageView image = (ImageView) com.bumptech.glide.d_2.h(2131364019, itemView);
            if (image != null) {
                missingId = 2131364022;
                RelativeLayout layout = (RelativeLayout) com.bumptech.glide.d_2.h(2131364022, itemView);
                if (layout != null) {
                    missingId = 2131364461;
                    TextView title = (TextView) com.bumptech.glide.d_2.h(2131364461, itemView);
                    if (title != null) {
                        this.binding = new StudyMaterialBinding(card, roundedImage, image, layout, title);
                        return;
                    }
                }
            }
        }
        // This line is reached only when one of the lookups returned null.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
