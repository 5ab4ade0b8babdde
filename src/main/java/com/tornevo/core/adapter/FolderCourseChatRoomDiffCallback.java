/*
 * Lets DiffUtil match chat-room rows by room id, then use the model's equals to decide whether a
 * matched row must be redrawn.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import kotlin.jvm.internal.Intrinsics;

public final class FolderCourseChatRoomDiffCallback extends DiffUtil.ItemCallback<FolderCourseChatRoomModel> {
    @Override
    public boolean areItemsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
        // Intrinsics.areEqual accepts null on either side, so two rooms whose ids are both null
        // count as the same item.
        return Intrinsics.areEqual(oldItem.getRoom_id(), newItem.getRoom_id());
    }

    @Override
    public boolean areContentsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
        return oldItem.equals(newItem);
    }
}
