/*
 * Keeps the adapter that created it and builds an EmptyStateBinding by looking up three children
 * in turn, naming the first missing one in a NullPointerException.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.tornevo.core.databinding.EmptyStateBinding;

/**
 * Holder that binds a progress bar, an image and a video view, failing at once if the layout lacks
 * any of them.
 */
public final class ShortsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final AppListAdapter adapter;
    public final EmptyStateBinding binding;

    public ShortsViewHolder(AppListAdapter appListAdapter, View view) {
        super(view);
        this.adapter = appListAdapter;
        // Id of the child view reported if a required view is missing.
        int missingId = 2131363108;
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363108);
        if (progressBar != null) {
            // Each id is recorded before its own lookup, so if the progress bar is found but the
            // image is missing, the message names the image's id and not the progress bar's.
            missingId = 2131364439;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364439);
            if (imageView != null) {
                missingId = 2131364706;
                VideoView videoView = (VideoView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364706);
                if (videoView != null) {
                    // The root must be a RelativeLayout or this cast throws ClassCastException;
                    // the last constant argument is passed to the binding as it stands.
                    this.binding = new EmptyStateBinding((RelativeLayout) view, progressBar, imageView, videoView, 10);
                    return;
                }
            }
        }
        // getResourceName turns the id into its full resource name and throws
        // Resources.NotFoundException if the id has no entry.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
