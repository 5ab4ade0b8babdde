/*
 * Feed row holder around an already inflated FeedItemBinding whose root is a CardView.
 */
package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.FeedItemBinding;

public final class FeedViewHolder extends RecyclerView.ViewHolder {

    /**
     * Read once per holder: true only when remote config has loaded and its hide-time value is
     * exactly "1"; before loading it is false.
     */
    public final boolean hideTime = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getBasic().getHIDE_TIME_FROM_FEED()) : false;
    public final boolean timeFlag = RemoteConfig.isEnableFeedsSharing();
    public final FeedItemBinding binding;

    public FeedViewHolder(FeedItemBinding simpleItemBinding) {
        super((CardView) simpleItemBinding.getRoot());
        this.binding = simpleItemBinding;
    }
}
