/*
 * Finds a row's thumbnail and play-button images once; either field is null if the view lacks that
 * id, and root and container both point to the passed view.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;

public final class ThumbnailHolder {
    public final View container;
    public final ImageView playButton;
    public final View root;
    public final ImageView thumbnailView;

    public ThumbnailHolder(View view) {
        this.root = view;
        this.thumbnailView = (ImageView)view.findViewById(2131362976);
        this.playButton = (ImageView)view.findViewById(2131362984);
        this.container = view;
    }
}
