/*
 * Opens a channel video in YoutubePlayer2Activity when a row is tapped. Both branches of the
 * switch do the same work, so clickType doesn't change the result: the item at the stored position
 * is read from the adapter's list at click time, and its video ID and snippet title go into the
 * intent as the "videoId" and "title" extras.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.YoutubeChannelVideoItemModel;

public final class YoutubeVideoClickListener implements View.OnClickListener {
    public final YoutubeChannelVideoAdapter adapter;
    public final int position;
    public final int clickType;

    public YoutubeVideoClickListener(YoutubeChannelVideoAdapter adapter, int position, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = clickType;
        switch (action) {
            case 0: {       
                YoutubeChannelVideoAdapter adapter = this.adapter;
                adapter.getClass();
                Context context = adapter.context;
                Intent intent = new Intent(context, YoutubePlayer2Activity.class);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity run from
                // the adapter's context even when that context isn't an Activity.
                intent.setFlags(268435456);
                // position is fixed when the listener is built, so the intended item must still
                // sit at that index in items when the tap arrives.
                intent.putExtra("videoId", ((YoutubeChannelVideoItemModel) adapter.items.get(position)).getId().getVideoId());
                intent.putExtra("title", ((YoutubeChannelVideoItemModel) adapter.items.get(position)).getYoutubeChannelVideoSnippetModel().getTitle());
                context.startActivity(intent);
                break;
            }
            default: {
                YoutubeChannelVideoAdapter adapter = this.adapter;
                adapter.getClass();
                Context context = adapter.context;
                Intent intent = new Intent(context, YoutubePlayer2Activity.class);
                intent.setFlags(268435456);
                intent.putExtra("videoId", ((YoutubeChannelVideoItemModel) adapter.items.get(position)).getId().getVideoId());
                intent.putExtra("title", ((YoutubeChannelVideoItemModel) adapter.items.get(position)).getYoutubeChannelVideoSnippetModel().getTitle());
                context.startActivity(intent);
                break;
            }
        }
    }
}
