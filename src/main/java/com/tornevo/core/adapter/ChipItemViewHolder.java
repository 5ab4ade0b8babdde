/*
 * Wraps a card row in a ListRowViews binding after checking that five required children exist
 * under the root. The root is itself a CardView and is passed to the binding twice. The lookups
 * are nested, so the first absent child stops the rest, and the constructor throws a
 * NullPointerException that names that child's resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

public final class ChipItemViewHolder extends RecyclerView.ViewHolder {

    public final holders.ListRowViews binding;

    public ChipItemViewHolder(final View view) {
        super(view);
        // missingId is set to each ID just before that ID is looked up, so the throw at the end
        // names exactly the lookup that returned null.
        int missingId = 2131362147;
        final Chip chip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362147);
        if (chip != null) {
            // The root is cast only after the chip is found, so a missing chip is reported as a
            // missing view before any check of the root's type.
            final CardView cardView = (CardView) view;
            missingId = 2131363642;
            final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363642);
            if (textView != null) {
                missingId = 2131364439;
                final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364439);
                if (imageView != null) {
                    missingId = 2131364461;
                    final TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                    if (textView2 != null) {
                        missingId = 2131364716;
                        final Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364716);
                        if (button != null) {
                            binding = new holders.ListRowViews(cardView, chip, cardView, imageView, textView2, button);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
