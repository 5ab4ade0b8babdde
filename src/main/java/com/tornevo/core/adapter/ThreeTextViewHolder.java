/*
 * Builds a RecyclerView holder for a row of three text views inside a RelativeLayout. It keeps the
 * root view in its own field, then finds the three texts in a fixed order. When all three are
 * found it wraps them in a TextItemBinding; otherwise it throws, naming the first view that was
 * missing.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.core.databinding.TextItemBinding;

public final class ThreeTextViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set before any lookup, so the root is kept even if the constructor then throws.
     */
    public final View root;
    public final TextItemBinding binding;

    public ThreeTextViewHolder(View view) {
        super(view);
        this.root = view;
        // Look up each child view; the first one missing is reported
        int missingId = 2131363261;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363261);
        if (firstText != null) {
            missingId = 2131363642;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363642);
            if (secondText != null) {
                missingId = 2131364677;
                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131364677);
                if (thirdText != null) {
                    // This binding form takes the root and three TextViews; its other form in
                    // CardTextViewHolder also takes a layout.
                    binding = new TextItemBinding((RelativeLayout) view, firstText, secondText, thirdText);
                    return;
                }
            }
        }
        // missingId names the first lookup that came back null; its resource name is put in the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
