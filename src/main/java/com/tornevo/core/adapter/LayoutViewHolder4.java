/*
 * Holds a course row for a RecyclerView. It finds the layout's three child views by id, one after
 * another, and wraps them in a CourseItemBinding. If any view is missing, construction fails at
 * once.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CourseItemBinding;
import com.tornevo.core.R;

public final class LayoutViewHolder4 extends RecyclerView.ViewHolder {
    public final CourseItemBinding binding;

    public LayoutViewHolder4(View containerView) {
        super(containerView);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.textView;
        // The lookups run in the order text, image, heading. missingId moves forward just before
        // each lookup, so after a failure it holds the id of the first view that was not found.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(containerView, R.id.textView);
        if (textView != null) {
            missingId = R.id.imageView;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(containerView, R.id.imageView);
            if (imageView != null) {
                missingId = R.id.view_heading;
                TextView view_heading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(containerView, R.id.view_heading);
                if (view_heading != null) {
                    // The cast assumes the row's root is a LinearLayout. Any other root type
                    // throws ClassCastException.
                    this.binding = new CourseItemBinding((LinearLayout) containerView, textView, imageView, view_heading);
                    return;
                }
            }
        }
        // This line runs only after a lookup returned null. The resource name of missingId makes
        // the exception message name the absent view.
        String s = containerView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
