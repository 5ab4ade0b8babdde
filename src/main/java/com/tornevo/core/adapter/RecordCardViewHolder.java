/*
 * Builds a SocialHelpBinding for a card row. It looks up three required children by id and checks
 * each one in turn. If any is absent, it throws a NullPointerException that names the missing
 * resource, so a layout mismatch fails when the holder is created rather than during a bind.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SocialHelpBinding;

public final class RecordCardViewHolder extends RecyclerView.ViewHolder {
    public final SocialHelpBinding binding;

    public RecordCardViewHolder(View view) {
        super(view);
        // Only the presence of this layout is checked; it is not passed to the binding.
        RelativeLayout relativeLayout = (RelativeLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362869);
        if (relativeLayout != null) {
            ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
            if (imageView != null) {
                // The row's root must itself be a CardView, or a ClassCastException follows; the
                // binding receives it in two argument positions.
                CardView cardView = (CardView)view;
                TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                if (textView != null) {
                    this.binding = new SocialHelpBinding(imageView, textView, cardView, cardView);
                    return;
                }
                // getResourceName turns the id into its package-qualified resource name for the
                // error message.
                String resourceName = view.getResources().getResourceName(2131364461);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            String resourceName = view.getResources().getResourceName(2131362893);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = view.getResources().getResourceName(2131362869);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
