/*
 * Binds a RecyclerView row holding an ImageView and a TextView under a RelativeLayout root,
 * wrapping them in an IconTextItemBinding. If a child is missing, it throws a NullPointerException
 * that names the first child id not found.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.IconTextItemBinding;

public final class IconTextViewHolder extends RecyclerView.ViewHolder {

    public final IconTextItemBinding binding;

    public IconTextViewHolder(View itemView) {
        super(itemView);
        // Looks up each child view; the id of the first missing one is reported
        int missingId = 2131362893;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362893);
        if (icon != null) {
            missingId = 2131363700;
            TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131363700);
            if (text != null) {
                // The root is cast without a check, so an item whose root is not a RelativeLayout
                // throws ClassCastException.
                RelativeLayout layout = (RelativeLayout) itemView;
                this.binding = new IconTextItemBinding(layout, icon, text);
                return;
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
