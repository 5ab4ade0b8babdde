/*
 * Holds a view that must contain two TextViews and wraps them in a TextPairBinding when the holder
 * is created. If either view is missing, construction fails with a NullPointerException naming
 * that view's resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.TextPairBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoTextViewHolder extends RecyclerView.ViewHolder {
    public final TextPairBinding binding;

    public TwoTextViewHolder(View view) {
        super(view);
        // Starts as the first view's id, so a failed first lookup reports that id without
        // reassigning it.
        int missingId = 2131362641;
        TextView firstText = (TextView)ViewBindings.findChildViewById(view, 2131362641);
        if (firstText != null) {
            TextView secondText = (TextView)ViewBindings.findChildViewById(view, 2131362643);
            if (secondText != null) {
                // The root must be a LinearLayout, and the 26 is passed to the binding unchanged.
                TextPairBinding pairBinding = new TextPairBinding((LinearLayout)view, firstText, secondText, 26);
                this.binding = pairBinding;
                return;
            }

            missingId = 2131362643;
        }

        // The binding field stays unassigned on this path because the constructor always throws
        // here.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
