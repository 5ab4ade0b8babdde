package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import bindings.EmptyStateBinding;

/**
 * Holder that binds a progress bar, an image and a video view, failing at once if the layout lacks
 * any of them.
 */
public final class VideoViewHolder extends androidx.recyclerview.widget.w0_2 {
    public final AppListAdapter adapter;
    public final EmptyStateBinding binding;

    public VideoViewHolder(AppListAdapter appListAdapter, View view) {
        super(view);
        this.adapter = appListAdapter;
        // Id of the child view reported if a required view is missing.
        int missingId = 2131363108;
        ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.h(2131363108, view);
        if (progressBar != null) {
            missingId = 2131364439;
            ImageView imageView = (ImageView) com.bumptech.glide.d_2.h(2131364439, view);
            if (imageView != null) {
                missingId = 2131364706;
                VideoView videoView = (VideoView) com.bumptech.glide.d_2.h(2131364706, view);
                if (videoView != null) {
                    this.binding = new EmptyStateBinding((RelativeLayout) view, progressBar, imageView, videoView, 10);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
