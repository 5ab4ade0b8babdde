/*
 * Builds a CourseLikeBinding for a LinearLayout row by finding a required ImageView and then a
 * required TextView, throwing NullPointerException naming whichever is missing first.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CourseLikeBinding;

public final class ImageTextViewHolder7 extends RecyclerView.ViewHolder {
    public final CourseLikeBinding binding;

    public ImageTextViewHolder7(View view) {
        super(view);
        // missingId is updated before each lookup, so if the ImageView is found but the TextView
        // is not, the message names the second ID.
        int missingId = 2131362885;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362885);
        if (imageView != null) {
            missingId = 2131364461;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
            if (textView != null) {
                this.binding = new CourseLikeBinding(imageView, textView, (LinearLayout) view);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
