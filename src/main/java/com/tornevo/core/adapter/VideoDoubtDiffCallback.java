package com.tornevo.core.adapter;

import com.tornevo.core.model.VideoDoubtUserDataModel;

/**
 * Diff rules for doubt entries: identity uses full equality and content uses only the photo.
 */
public final class VideoDoubtDiffCallback extends androidx.recyclerview.widget.d_2 {
    // Contents match when both photos are equal.
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        VideoDoubtUserDataModel oldModel = (VideoDoubtUserDataModel) oldItem;
        VideoDoubtUserDataModel newModel = (VideoDoubtUserDataModel) newItem;
        // Compares photos null-safely through the helper, so two null photos count as the same.
        return f5.j_2.a(oldModel.getPhoto(), newModel.getPhoto());
    }

    // Items match when the models are equal.
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return ((VideoDoubtUserDataModel) oldItem).equals((VideoDoubtUserDataModel) newItem);
    }
}
