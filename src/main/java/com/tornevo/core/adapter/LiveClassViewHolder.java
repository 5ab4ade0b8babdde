/*
 * Builds the row binding for a live-class item by looking up its five required text views under a
 * LinearLayout root, and throws as soon as one is missing.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import com.tornevo.core.databinding.LiveClassItemBinding;

public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
    public final LiveClassItemBinding binding;

    public LiveClassViewHolder(View view) {
        super(view);
        // missingId is advanced just before each lookup, so it names the view whose lookup
        // returned null. For example, if the details and end-time views exist but the start-time
        // view is absent, the exception reports startTimeTextView, and no later lookup runs.
        int missingId = R.id.detailsTextView;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.detailsTextView);
        if (textView != null) {
            missingId = R.id.endTimeTextView;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.endTimeTextView);
            if (textView2 != null) {
                missingId = R.id.startTimeTextView;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.startTimeTextView);
                if (textView3 != null) {
                    missingId = R.id.titleTextView;
                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleTextView);
                    if (textView4 != null) {
                        missingId = R.id.typeTextView;
                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.typeTextView);
                        if (textView5 != null) {
                            // The cast requires the item layout's top view to be a LinearLayout.
                            this.binding = new LiveClassItemBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
