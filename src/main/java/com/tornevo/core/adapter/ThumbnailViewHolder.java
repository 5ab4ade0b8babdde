/*
 * Binds a video thumbnail row by looking up its required child views in turn and wrapping them in
 * a BindingHolder, throwing when one is absent.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import androidx.viewbinding.ViewBindings;

import holders.BindingHolder;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final BindingHolder binding;

    public ThumbnailViewHolder(View view) {
        super(view);
        // id follows each lookup, so the closing exception names the first missing view, for
        // example king_icon if only that one is absent.
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            id = R.id.king_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.king_icon);
            if (imageView2 != null) {
                id = R.id.parentPanel;
                // parentPanel must exist but is not stored; the root view itself is cast to
                // RelativeLayout below.
                if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.parentPanel)) != null) {
                    id = R.id.txtVideoTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtVideoTitle);
                    if (textView != null) {
                        this.binding = new BindingHolder((RelativeLayout) view, imageView, imageView2, textView, 26);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
