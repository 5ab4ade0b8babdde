/*
 * Builds the binding for a course grid row by finding its image child and its text child. If
 * either is absent, the constructor throws a NullPointerException naming that view, so a holder
 * never has a half-built binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class IconTextViewHolder2 extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.CourseGridItemBinding binding;

    public IconTextViewHolder2(View view) {
        super(view);

        ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, (int)R.id.optionimage_imageview);
        // Holds the id of the lookup in progress, so the exception names the child that was
        // actually missing.
        int id = 2131364439;
        if (imageView != null) {
            TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, (int)R.id.pdf_textview);
            id = 2131364461;
            if (textView != null) {
                // The item view is the binding's root and must be a LinearLayout.
                this.binding = new com.tornevo.core.databinding.CourseGridItemBinding(imageView, textView, (LinearLayout)view);
                return;
            }
        }
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
