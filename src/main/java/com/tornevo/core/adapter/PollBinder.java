/*
 * Contract for filling an item's poll binding from one chat model entry.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AdapterFolderCourseChatModel;

import com.tornevo.core.databinding.ItemPollBinding;

public interface PollBinder {
    void bindPoll(AdapterFolderCourseChatModel adapterFolderCourseChatModel, ItemPollBinding itemPollBinding);
}
