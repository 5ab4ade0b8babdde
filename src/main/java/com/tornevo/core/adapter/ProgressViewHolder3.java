/*
 * Binds a poll-result row. The constructor finds the option text, percentage text, progress bar
 * and selected-option icon by ID, in that order, and wraps them with the root RelativeLayout in a
 * LivePollItemBinding. A null lookup ends the chain and throws NullPointerException carrying the
 * resource name of that view.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import com.tornevo.core.databinding.LivePollItemBinding;

public final class ProgressViewHolder3 extends RecyclerView.ViewHolder {
    public final LivePollItemBinding binding;

    public ProgressViewHolder3(View view) {
        super(view);
        // Updated before each lookup, so the error reports the first absent view; later views are
        // never checked.
        int missingId = R.id.option;
        TextView optionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.option);
        if (optionView != null) {
            missingId = R.id.percentage;
            TextView percentageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.percentage);
            if (percentageView != null) {
                missingId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressBar);
                if (progressBar != null) {
                    missingId = R.id.selectedOption;
                    ImageView selectedOptionView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.selectedOption);
                    if (selectedOptionView != null) {
                        // The root view must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        this.binding = new LivePollItemBinding((RelativeLayout) view, optionView, percentageView, progressBar, selectedOptionView);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
