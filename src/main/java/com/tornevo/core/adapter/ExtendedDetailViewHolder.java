/*
 * Validates a larger detail row against nineteen required children, then builds the same
 * ItemDetailBinding as DetailRowViewHolder from eleven of them. The lookups run in ascending
 * resource-ID order, and each runs only after the previous one succeeded. Eight of them, text
 * views, two MaterialCardViews and a LinearLayout, are tested for null and then discarded. On full
 * success the binding is stored and the constructor returns; on the first null, control falls to
 * the end and a NullPointerException reports that child's resource name. The layout can therefore
 * omit none of the nineteen, not even those this holder never reads.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import com.tornevo.core.databinding.ItemDetailBinding;

public final class ExtendedDetailViewHolder extends RecyclerView.ViewHolder {
    /**
     * Non-null once construction returns, since every other path ends in the throw.
     */
    public final ItemDetailBinding binding;

    public ExtendedDetailViewHolder(View itemView) {
        super(itemView);
        // Some children are only checked for presence and not kept in the binding.
        int missingId = 2131362283;
        TextView savingNoteIcon = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362283);
        if (savingNoteIcon != null) {
            missingId = 2131362284;
            TextView savingNoteText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362284);
            if (savingNoteText != null) {
                missingId = 2131362285;
                // The cast on a checked-only view still confirms its type, throwing
                // ClassCastException if the found view is not a TextView.
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362285)) != null) {
                    missingId = 2131362918;
                    TextView savingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362918);
                    if (savingText != null) {
                        missingId = 2131362919;
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362919)) != null) {
                            missingId = 2131363160;
                            // Two MaterialCardView children are required here, although neither is
                            // passed to the binding.
                            if (((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363160)) != null) {
                                missingId = 2131363161;
                                if (((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363161)) != null) {
                                    missingId = 2131363408;
                                    // A LinearLayout is checked here and dropped; it is separate
                                    // from the LinearLayout kept a few lookups later.
                                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363408)) != null) {
                                        missingId = 2131363939;
                                        TextView servicepercent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363939);
                                        if (servicepercent != null) {
                                            missingId = 2131363940;
                                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363940);
                                            if (linearLayout != null) {
                                                missingId = 2131363961;
                                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363961);
                                                if (textView != null) {
                                                    missingId = 2131363963;
                                                    TextView servicerupees = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363963);
                                                    if (servicerupees != null) {
                                                        missingId = 2131364461;
                                                        TextView servicetextName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364461);
                                                        if (servicetextName != null) {
                                                            missingId = 2131364596;
                                                            // Two more text views are checked and dropped,
                                                            // between the name view and the price view.
                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364596)) != null) {
                                                                missingId = 2131364597;
                                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364597)) != null) {
                                                                    missingId = 2131364617;
                                                                    TextView servicetextPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364617);
                                                                    if (servicetextPrice != null) {
                                                                        missingId = 2131364618;
                                                                        TextView servicetextS = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364618);
                                                                        if (servicetextS != null) {
                                                                            missingId = 2131364619;
                                                                            // The last checked-only view; only the type view
                                                                            // remains after it.
                                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364619)) != null) {
                                                                                missingId = 2131364805;
                                                                                TextView servicetextType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364805);
                                                                                if (servicetextType != null) {
                                                                                    // The argument list matches DetailRowViewHolder's
                                                                                    // exactly, so both holders fill an ItemDetailBinding
                                                                                    // the same way and the eight checked-only views are
                                                                                    // left out.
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
        // getResourceName resolves the recorded ID for the message and throws
        // Resources.NotFoundException if the ID is unknown.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
