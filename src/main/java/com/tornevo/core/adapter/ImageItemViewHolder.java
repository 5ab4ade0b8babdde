package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Keeps the adapter so click handlers can reach its activity. The constructor fails fast if a
 * required child view is missing.
 */
public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final binding2.ImageCardBinding binding;
    public final ContentListAdapter3 listener;

    public ImageItemViewHolder(ContentListAdapter3 adapter, View view) {
        super(view);
        this.listener = adapter;
        int missingId = R.id.section_icon_image;
        ImageView sectionTitleText = com.bumptech.glide.d_2.h(R.id.section_icon_image, view);
        if (sectionTitleText != null) {
            // The root view must be a LinearLayout, because it is used as both the root slot and
            // the container slot of the binding.
            LinearLayout linearLayout = (LinearLayout) view;
            missingId = R.id.section_count_text;
            TextView sectionCountText = com.bumptech.glide.d_2.h(R.id.section_count_text, view);
            if (sectionCountText != null) {
                missingId = 2131364753;
                // This id is only checked for presence; the view it finds is not stored in the
                // binding.
                if (com.bumptech.glide.d_2.h(2131364753, view) != null) {
                    missingId = R.id.section_title_text;
                    TextView sectionHeaderText = com.bumptech.glide.d_2.h(R.id.section_title_text, view);
                    if (sectionHeaderText != null) {
                        missingId = R.id.section_content_layout;
                        LinearLayout mainRowLayout = com.bumptech.glide.d_2.h(R.id.section_content_layout, view);
                        if (mainRowLayout != null) {
                            this.binding = new binding2.ImageCardBinding(linearLayout, sectionTitleText, linearLayout, sectionCountText, sectionHeaderText, mainRowLayout);
                            return;
                        }
                    }
                }
            }
        }
        // missingId always holds the id of the lookup that failed, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
