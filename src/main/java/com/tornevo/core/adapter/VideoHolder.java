package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

import com.tornevo.core.utils.BaseViewHolder;

import rows.ApiClient;

/**
 * Row holder wrapping the ApiClient binding, whose root must be a RelativeLayout, together with
 * its owning adapter.
 */
public final class VideoHolder extends BaseViewHolder {
    public final FolderChatAdapter adapter;
    public final ApiClient binding;

    public VideoHolder(FolderChatAdapter expandableAdapter, ApiClient apiClient) {
        super((RelativeLayout) apiClient.root);
        this.adapter = expandableAdapter;
        this.binding = apiClient;
    }
}
