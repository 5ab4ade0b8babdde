/*
 * Binds a button row and, when the CourseAdapter is selectable, sets its container width to the
 * screen width in pixels divided by 1.45. For example, 1080 px gives 744.8, which the int cast
 * truncates to 744.
 */
package com.tornevo.core.adapter;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ButtonRowBinding;

public final class TabletWidthViewHolder extends RecyclerView.ViewHolder {

    public final ButtonRowBinding binding;

    public TabletWidthViewHolder(CourseAdapter courseAdapter, View view) {
        super(view);
        binding = ButtonRowBinding.bind(view);
        if(courseAdapter.selectable) {
        double screenWidthInches;
        DisplayMetrics metrics = new DisplayMetrics();
        courseAdapter.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidthInches = metrics.widthPixels / 1.45;
        // The container's params must be RecyclerView.LayoutParams, or the cast throws
        // ClassCastException.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.container.getLayoutParams();
        params.width = (int) screenWidthInches;
        binding.container.setLayoutParams(params);
        }
    }
}
