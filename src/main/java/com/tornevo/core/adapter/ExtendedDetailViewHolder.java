package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import bindings.ItemDetailBinding;

/**
 * Same binding as DetailRowViewHolder, but this layout must also contain extra children that are
 * verified and then discarded.
 */
public final class ExtendedDetailViewHolder extends RecyclerView.ViewHolder {
    public final ItemDetailBinding binding;

    public ExtendedDetailViewHolder(View itemView) {
        super(itemView);
        // Some children are only checked for presence and not kept in the binding.
        int missingId = 2131362283;
        TextView savingNoteIcon = (TextView) com.bumptech.glide.d_2.h(2131362283, itemView);
        if (savingNoteIcon != null) {
            missingId = 2131362284;
            TextView savingNoteText = (TextView) com.bumptech.glide.d_2.h(2131362284, itemView);
            if (savingNoteText != null) {
                missingId = 2131362285;
                // Required only for presence; its absence still aborts construction with this ID
                // in the message.
                if (((TextView) com.bumptech.glide.d_2.h(2131362285, itemView)) != null) {
                    missingId = 2131362918;
                    TextView savingText = (TextView) com.bumptech.glide.d_2.h(2131362918, itemView);
                    if (savingText != null) {
                        missingId = 2131362919;
                        if (((TextView) com.bumptech.glide.d_2.h(2131362919, itemView)) != null) {
                            missingId = 2131363160;
                            // The two MaterialCardView children are checked but not stored, so
                            // they can't be reached through the binding.
                            if (((MaterialCardView) com.bumptech.glide.d_2.h(2131363160, itemView)) != null) {
                                missingId = 2131363161;
                                if (((MaterialCardView) com.bumptech.glide.d_2.h(2131363161, itemView)) != null) {
                                    missingId = 2131363408;
                                    if (((LinearLayout) com.bumptech.glide.d_2.h(2131363408, itemView)) != null) {
                                        missingId = 2131363939;
                                        TextView servicepercent = (TextView) com.bumptech.glide.d_2.h(2131363939, itemView);
                                        if (servicepercent != null) {
                                            missingId = 2131363940;
                                            LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.h(2131363940, itemView);
                                            if (linearLayout != null) {
                                                missingId = 2131363961;
                                                TextView textView = (TextView) com.bumptech.glide.d_2.h(2131363961, itemView);
                                                if (textView != null) {
                                                    missingId = 2131363963;
                                                    TextView servicerupees = (TextView) com.bumptech.glide.d_2.h(2131363963, itemView);
                                                    if (servicerupees != null) {
                                                        missingId = 2131364461;
                                                        TextView servicetextName = (TextView) com.bumptech.glide.d_2.h(2131364461, itemView);
                                                        if (servicetextName != null) {
                                                            missingId = 2131364596;
                                                            // IDs checked in ascending order, so the reported ID
                                                            // is the lowest-numbered absent child.
                                                            if (((TextView) com.bumptech.glide.d_2.h(2131364596, itemView)) != null) {
                                                                missingId = 2131364597;
                                                                if (((TextView) com.bumptech.glide.d_2.h(2131364597, itemView)) != null) {
                                                                    missingId = 2131364617;
                                                                    TextView servicetextPrice = (TextView) com.bumptech.glide.d_2.h(2131364617, itemView);
                                                                    if (servicetextPrice != null) {
                                                                        missingId = 2131364618;
                                                                        TextView servicetextS = (TextView) com.bumptech.glide.d_2.h(2131364618, itemView);
                                                                        if (servicetextS != null) {
                                                                            missingId = 2131364619;
                                                                            if (((TextView) com.bumptech.glide.d_2.h(2131364619, itemView)) != null) {
                                                                                missingId = 2131364805;
                                                                                TextView servicetextType = (TextView) com.bumptech.glide.d_2.h(2131364805, itemView);
                                                                                if (servicetextType != null) {
                                                                                    // Built with the same twelve arguments as
                                                                                    // DetailRowViewHolder, so both holders expose
                                                                                    // identical fields.
                                                                                    this.binding = new ItemDetailBinding((LinearLayout) itemView, savingNoteIcon, savingNoteText, savingText, servicepercent, linearLayout, textView, servicerupees, servicetextName, servicetextPrice, servicetextS, servicetextType);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; the resource name identifies which child the layout
        // lacks.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
