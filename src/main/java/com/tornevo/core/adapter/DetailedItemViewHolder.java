package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import databinding.DetailedItemBinding;

public final class DetailedItemViewHolder extends RecyclerView.ViewHolder {

    public final DetailedItemBinding binding;

    public DetailedItemViewHolder(View itemView) {
        super(itemView);
        // Looks up each child view; the id of the first missing one is reported
        int missingId = 2131362510;
        TextView firstText = (TextView) com.bumptech.glide.d_2.h(2131362510, itemView);
        if (firstText != null) {
            missingId = 2131362511;
            LinearLayout firstLayout = (LinearLayout) com.bumptech.glide.d_2.h(2131362511, itemView);
            if (firstLayout != null) {
                missingId = 2131362885;
                RoundedImageView roundedImage = (RoundedImageView) com.bumptech.glide.d_2.h(2131362885, itemView);
                if (roundedImage != null) {
                    missingId = 2131363111;
                    ImageView firstImage = (ImageView) com.bumptech.glide.d_2.h(2131363111, itemView);
                    if (firstImage != null) {
                        missingId = 2131363132;
                        // This child is checked for presence but is not passed to the binding.
                        // Even so, the holder still fails when it is absent.
                        if ((LinearLayout) com.bumptech.glide.d_2.h(2131363132, itemView) != null) {
                            missingId = 2131363578;
                            LinearLayout secondLayout = (LinearLayout) com.bumptech.glide.d_2.h(2131363578, itemView);
                            if (secondLayout != null) {
                                missingId = 2131364447;
                                TextView secondText = (TextView) com.bumptech.glide.d_2.h(2131364447, itemView);
                                if (secondText != null) {
                                    missingId = 2131364450;
                                    LinearLayout thirdLayout = (LinearLayout) com.bumptech.glide.d_2.h(2131364450, itemView);
                                    if (thirdLayout != null) {
                                        missingId = 2131364461;
                                        TextView thirdText = (TextView) com.bumptech.glide.d_2.h(2131364461, itemView);
                                        if (thirdText != null) {
                                            missingId = 2131364632;
                                            TextView fourthText = (TextView) com.bumptech.glide.d_2.h(2131364632, itemView);
                                            if (fourthText != null) {
                                                missingId = 2131364634;
                                                LinearLayout fourthLayout = (LinearLayout) com.bumptech.glide.d_2.h(2131364634,
                                                        itemView);
                                                if (fourthLayout != null) {
                                                    missingId = 2131364708;
                                                    ImageView secondImage = (ImageView) com.bumptech.glide.d_2.h(2131364708,
                                                            itemView);
                                                    if (secondImage != null) {
                                                        // The root item view must be a RelativeLayout. The
                                                        // children are passed to the binding in lookup
                                                        // order, leaving out the one that is only checked.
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
        // This line is reached only when one of the lookups returned null, and the resource name
        // of that id is put in the message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
