package com.tornevo.core.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of the YouTube channel's videos once the list is scrolled to its last item
 * (kind 0).
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final YoutubeChannelActivity activity;
    public final int kind;

    public ListScrollListener(YoutubeChannelActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (activity.isLastItem(recyclerView)) {
            activity.youtubeChannelViewModel.getNextYoutubeVideos(activity);
        }
    }
}
