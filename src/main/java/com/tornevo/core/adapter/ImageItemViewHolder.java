/*
 * Builds an ImageCardBinding for an image-style section row, checking required children in order
 * and throwing with the resource name of the first one missing. It also keeps the owning
 * ContentListAdapter3, whose activity DispatchClickListener's case 7 uses for its toast.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.ImageCardBinding binding;
    public final ContentListAdapter3 listener;

    public ImageItemViewHolder(ContentListAdapter3 adapter, View view) {
        super(view);
        this.listener = adapter;
        int missingId = R.id.section_icon_image;
        // The local sectionTitleText holds the section_icon_image ImageView, which is passed as
        // the binding's second argument.
        ImageView sectionTitleText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.section_icon_image);
        if (sectionTitleText != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            missingId = R.id.section_count_text;
            TextView sectionCountText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.section_count_text);
            if (sectionCountText != null) {
                // This child is looked up by a raw integer id only to confirm it exists; it is not
                // kept in the binding.
                missingId = 2131364753;
                if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364753) != null) {
                    missingId = R.id.section_title_text;
                    TextView sectionHeaderText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.section_title_text);
                    if (sectionHeaderText != null) {
                        missingId = R.id.section_content_layout;
                        LinearLayout mainRowLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.section_content_layout);
                        if (mainRowLayout != null) {
                            // The LinearLayout root is passed twice, in the first and third
                            // positions.
                            this.binding = new com.tornevo.core.databinding.ImageCardBinding(linearLayout, sectionTitleText, linearLayout, sectionCountText, sectionHeaderText, mainRowLayout);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
