/*
 * Binds a RecyclerView row by looking up twelve child views of the inflated item in a fixed nested
 * order. It wraps them, together with the root, in a DetailedItemBinding that callers read through
 * the binding field. Construction stops at the first lookup that returns null and throws, so a
 * layout without all of them cannot produce a holder.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import com.tornevo.core.databinding.DetailedItemBinding;

public final class DetailedItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned only when every lookup succeeds; otherwise the constructor throws, so a built
     * holder never has a null binding.
     */
    public final DetailedItemBinding binding;

    public DetailedItemViewHolder(View itemView) {
        super(itemView);
        // Looks up each child view; the id of the first missing one is reported
        int missingId = 2131362510;
        // missingId is set to each id just before that id is searched. On any failed check it
        // therefore names the view that was just looked for: if the first LinearLayout lookup
        // fails, missingId holds 2131362511.
        TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362510);
        if (firstText != null) {
            missingId = 2131362511;
            LinearLayout firstLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362511);
            if (firstLayout != null) {
                missingId = 2131362885;
                RoundedImageView roundedImage = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362885);
                if (roundedImage != null) {
                    missingId = 2131363111;
                    ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363111);
                    if (firstImage != null) {
                        missingId = 2131363132;
                        // This view must be present for construction to continue.
                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363132) != null) {
                            missingId = 2131363578;
                            LinearLayout secondLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363578);
                            if (secondLayout != null) {
                                missingId = 2131364447;
                                TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364447);
                                if (secondText != null) {
                                    missingId = 2131364450;
                                    LinearLayout thirdLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364450);
                                    if (thirdLayout != null) {
                                        missingId = 2131364461;
                                        TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364461);
                                        if (thirdText != null) {
                                            missingId = 2131364632;
                                            TextView fourthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364632);
                                            if (fourthText != null) {
                                                missingId = 2131364634;
                                                LinearLayout fourthLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                        2131364634);
                                                if (fourthLayout != null) {
                                                    missingId = 2131364708;
                                                    ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                            2131364708);
                                                    if (secondImage != null) {
                                                        // The root is cast to RelativeLayout, so an item
                                                        // whose root is another type throws
                                                        // ClassCastException even when all children exist.
                                                        this.binding = new DetailedItemBinding((RelativeLayout) itemView, firstText,
                                                                firstLayout, roundedImage, firstImage, secondLayout, secondText,
                                                                thirdLayout, thirdText, fourthText, fourthLayout, secondImage);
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
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its
        // resource name for the exception message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
