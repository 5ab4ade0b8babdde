/*
 * Binds a RecyclerView row whose root is a CardView. It looks up a rounded image, an image, a
 * layout and a title text and wraps them in a StudyMaterialBinding. The first child that cannot be
 * found stops construction with a NullPointerException naming its resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import com.tornevo.core.databinding.StudyMaterialBinding;

public final class RoundedCardViewHolder extends RecyclerView.ViewHolder {

    public final StudyMaterialBinding binding;

    public RoundedCardViewHolder(View itemView) {
        super(itemView);
        // Looks up each child view; the id of the first missing one is reported
        int missingId = 2131362893;
        RoundedImageView roundedImage = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362893);
        if (roundedImage != null) {
            // The cast runs only after the first lookup succeeds, so a root that is not a CardView
            // throws ClassCastException rather than the missing-view error.
            CardView card = (CardView) itemView;
            missingId = 2131364019;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364019);
            if (image != null) {
                missingId = 2131364022;
                RelativeLayout layout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364022);
                if (layout != null) {
                    missingId = 2131364461;
                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364461);
                    if (title != null) {
                        // binding is assigned only here, so a constructed holder always has every
                        // view.
                        this.binding = new StudyMaterialBinding(card, roundedImage, image, layout, title);
                        return;
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
