package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.SimpleItemBinding;

public final class FeedViewHolder extends RecyclerView.ViewHolder {

    /**
     * Both flags are read once when the holder is created. hideTime stays false until remote
     * configuration is updated.
     */
    public final boolean hideTime = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getBasic().getHIDE_TIME_FROM_FEED()) : false;
    /**
     * timeFlag holds the feeds-sharing setting.
     */
    public final boolean timeFlag = RemoteConfig.isEnableFeedsSharing();
    public final SimpleItemBinding binding;

    public FeedViewHolder(SimpleItemBinding simpleItemBinding) {
        super((CardView) simpleItemBinding.root);
        this.binding = simpleItemBinding;
    }
}
