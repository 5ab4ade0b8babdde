/*
 * Builds a RecyclerView holder for a card row by finding four required child views in a fixed
 * order: two TextViews, a RelativeLayout, then a third TextView. It wraps them, with the root
 * CardView, in a TextItemBinding. The lookups are nested so that missingId names the view just
 * tried, and a missing view makes the constructor throw, so binding is never left unset.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.core.databinding.TextItemBinding;

public final class CardTextViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;

    public CardTextViewHolder(View view) {
        super(view);
        // Look up each child view; the first one missing is reported
        int missingId = 2131362294;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362294);
        if (firstText != null) {
            missingId = 2131362545;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362545);
            if (secondText != null) {
                missingId = 2131363025;
                RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363025);
                if (layout != null) {
                    missingId = 2131363427;
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131363427);
                    if (thirdText != null) {
                        // Reaching here means all four lookups succeeded, and the root view itself
                        // must be a CardView or this cast fails.
                        binding = new TextItemBinding((CardView) view, firstText, secondText, layout, thirdText);
                        return;
                    }
                }
            }
        }
        // missingId still holds the first id whose lookup returned null, and its resource name
        // makes the message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
