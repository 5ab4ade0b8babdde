/*
 * Lets DiffUtil match VideoDoubtUserDataModel entries during a list update; Intrinsics.areEqual
 * compares photos null-safely, so two null photos count as equal content.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.VideoDoubtUserDataModel;

public final class VideoDoubtDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    // Contents match when both photos are equal.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        VideoDoubtUserDataModel oldModel = (VideoDoubtUserDataModel) oldItem;
        VideoDoubtUserDataModel newModel = (VideoDoubtUserDataModel) newItem;
        return kotlin.jvm.internal.Intrinsics.areEqual(oldModel.getPhoto(), newModel.getPhoto());
    }

    // Items match when the models are equal.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // DiffUtil checks contents only for pairs that pass this test; the casts throw
        // ClassCastException for any other item type.
        return ((VideoDoubtUserDataModel) oldItem).equals((VideoDoubtUserDataModel) newItem);
    }
}
