/*
 * Holder that pairs a LiveClassItemBinding with the FolderChatAdapter that created it. The
 * binding's root field is cast to RelativeLayout, so any other view type there throws
 * ClassCastException.
 */
package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

import com.tornevo.core.utils.BaseViewHolder;

import com.tornevo.core.databinding.LiveClassItemBinding;

public final class RelativeLayoutViewHolder extends BaseViewHolder {

    public final LiveClassItemBinding binding;
    public final FolderChatAdapter adapter;

    public RelativeLayoutViewHolder(FolderChatAdapter adapter, LiveClassItemBinding binding) {
        super((RelativeLayout) binding.a);
        this.adapter = adapter;
        this.binding = binding;
    }
}
