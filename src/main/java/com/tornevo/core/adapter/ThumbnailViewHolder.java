package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.bumptech.glide.d_2;

import views.StudyItemBinding;

/**
 * Binds the thumbnail item layout; its root must be a RelativeLayout.
 */
public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final StudyItemBinding binding;

    public ThumbnailViewHolder(View view) {
        super(view);
        int id = R.id.imageView;
        ImageView imageView = (ImageView) d_2.h(R.id.imageView, view);
        if (imageView != null) {
            id = R.id.king_icon;
            ImageView imageView2 = (ImageView) d_2.h(R.id.king_icon, view);
            if (imageView2 != null) {
                id = R.id.parentPanel;
                // parentPanel must exist but is not passed to the binding.
                if (((RelativeLayout) d_2.h(R.id.parentPanel, view)) != null) {
                    id = R.id.txtVideoTitle;
                    TextView textView = (TextView) d_2.h(R.id.txtVideoTitle, view);
                    if (textView != null) {
                        this.binding = new StudyItemBinding((RelativeLayout) view, imageView, imageView2, textView, 26);
                        return;
                    }
                }
            }
        }
        // id holds the first missing view, named in this message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
