/*
 * Binds a live-class row by looking up four required child views by ID in a fixed order and
 * building a LiveClassItemBinding from them, with the root cast to LinearLayout. If any lookup
 * returns null, the constructor throws NullPointerException naming the missing view, so the holder
 * never exists with a partial binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import com.tornevo.core.databinding.LiveClassItemBinding;

public final class ItemViewHolder11 extends RecyclerView.ViewHolder {
    public final LiveClassItemBinding binding;

    public ItemViewHolder11(View view) {
        super(view);
        // Always holds the ID being looked up, so after a failed lookup it names exactly that
        // view; for example, a missing title gives the resource name of R.id.title.
        int missingId = R.id.clInstruction;
        View instructionView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clInstruction);
        if (instructionView != null) {
            missingId = R.id.description;
            TextView descriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.description);
            if (descriptionView != null) {
                missingId = R.id.title;
                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                if (titleView != null) {
                    missingId = R.id.viewLink;
                    TextView viewLinkView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewLink);
                    if (viewLinkView != null) {
                        this.binding = new LiveClassItemBinding((LinearLayout) view, instructionView, descriptionView, titleView, viewLinkView);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
