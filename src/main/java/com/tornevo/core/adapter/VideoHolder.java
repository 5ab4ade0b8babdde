/*
 * Holder that keeps its adapter and a LinearLayoutBinding. It passes the binding's root, which
 * must be a RelativeLayout, to BaseViewHolder as the item view.
 */
package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

import com.tornevo.core.utils.BaseViewHolder;

import com.tornevo.core.databinding.LinearLayoutBinding;

public final class VideoHolder extends BaseViewHolder {
    public final FolderChatAdapter adapter;
    public final LinearLayoutBinding binding;

    public VideoHolder(FolderChatAdapter expandableAdapter, LinearLayoutBinding apiClient) {
        super((RelativeLayout) apiClient.root);
        this.adapter = expandableAdapter;
        this.binding = apiClient;
    }
}
