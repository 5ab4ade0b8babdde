/*
 * Lists YouTube channel videos. Each row shows the medium thumbnail and the snippet title. It also
 * wires a menu button to listener kind 0 and the thumbnail to kind 1, and both listeners get the
 * row's position. context and items start null and must be set before the list is shown.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

public final class YoutubeChannelVideoAdapter extends RecyclerView.Adapter {
    public Context context;
    public List items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Child views are looked up once per holder here, so binds only fill in data.
        MediaViewHolder2 mediaViewHolder2 = new MediaViewHolder2(LayoutInflater.from((Context)this.context).inflate(2131559414, viewGroup, false));
        mediaViewHolder2.thumbnail = (ImageView)mediaViewHolder2.itemView.findViewById(2131364840);
        mediaViewHolder2.titleView = (TextView)mediaViewHolder2.itemView.findViewById(2131364841);
        mediaViewHolder2.menuButton = (ImageButton)mediaViewHolder2.itemView.findViewById(2131364819);
        return mediaViewHolder2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        MediaViewHolder2 mediaViewHolder2 = (MediaViewHolder2)viewHolder;
        ImageView imageView = mediaViewHolder2.thumbnail;
        // Every step of the thumbnail chain must be non-null, or binding throws
        // NullPointerException.
        String string = ((YoutubeChannelVideoItemModel)this.items.get(n)).getYoutubeChannelVideoSnippetModel().getYoutubeChannelVideoThumbnailModel().getYoutubeChannelVideoThumbnailMedium().getUrl();
        AppUtils.loadImage(this.context, imageView, string);
        String title = ((YoutubeChannelVideoItemModel)this.items.get(n)).getYoutubeChannelVideoSnippetModel().getTitle();
        mediaViewHolder2.titleView.setText((CharSequence)title);
        ((YoutubeChannelVideoItemModel)this.items.get(n)).getId().getVideoId();
        // The menu button is made visible on every bind, so a recycled holder always shows it.
        mediaViewHolder2.menuButton.setVisibility(0);
        // Listeners keep the position from bind time; if items change without a rebind, a tap
        // reports the old position.
        mediaViewHolder2.menuButton.setOnClickListener(new YoutubeVideoClickListener(this, n, 0));
        YoutubeVideoClickListener youtubeVideoClickListener = new YoutubeVideoClickListener(this, n, 1);
        mediaViewHolder2.thumbnail.setOnClickListener((View.OnClickListener)youtubeVideoClickListener);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
