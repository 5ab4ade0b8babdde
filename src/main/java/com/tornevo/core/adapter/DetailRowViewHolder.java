/*
 * Builds an ItemDetailBinding from a row whose root must be a LinearLayout, checking eleven
 * children by resource ID in a fixed order. Each lookup runs only after the previous one found its
 * view, and missingId is set to the ID about to be sought. When all eleven are found, they go to
 * the binding in lookup order and the constructor returns. Otherwise the last recorded ID is
 * resolved to its resource name and reported in a NullPointerException.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ItemDetailBinding;

public final class DetailRowViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set only on success, so a holder that finishes constructing always has a binding.
     */
    public final ItemDetailBinding binding;

    public DetailRowViewHolder(View itemView) {
        super(itemView);
        // Each required child is looked up in turn; the first missing one is reported below.
        int missingId = 2131362283;
        TextView savingNoteIcon = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362283);
        if (savingNoteIcon != null) {
            // Example: if the second child is absent, missingId was just set to its ID here, so
            // the exception names that child and not the first.
            missingId = 2131362284;
            TextView savingNoteText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362284);
            if (savingNoteText != null) {
                missingId = 2131362918;
                TextView savingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362918);
                if (savingText != null) {
                    missingId = 2131363939;
                    TextView servicepercent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363939);
                    if (servicepercent != null) {
                        missingId = 2131363940;
                        // The LinearLayout and plain text view found next are passed to the
                        // binding like the named views, keeping their lookup position.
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
                                        missingId = 2131364617;
                                        TextView servicetextPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364617);
                                        if (servicetextPrice != null) {
                                            missingId = 2131364618;
                                            TextView servicetextS = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364618);
                                            if (servicetextS != null) {
                                                missingId = 2131364805;
                                                TextView servicetextType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364805);
                                                if (servicetextType != null) {
                                                    // itemView is cast to LinearLayout, so a different
                                                    // root type throws ClassCastException even after
                                                    // every child is found.
                                                    this.binding = new ItemDetailBinding((LinearLayout) itemView, savingNoteIcon, savingNoteText, savingText, servicepercent, linearLayout, textView, servicerupees, servicetextName, servicetextPrice, servicetextS, servicetextType);
                                                    // Returning here is the only way past the throw
                                                    // below.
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
        // This is reached only after a lookup returned null; getResourceName resolves the ID to
        // its name and throws Resources.NotFoundException for an unknown ID.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
