package com.tornevo.core.adapter;

import com.tornevo.core.model.AllShareModel;

import screencallbacks.BlockListListener;

/**
 * Block-list listener that can also open the details of a share.
 */
public interface ShareDetailListener extends BlockListListener {
    void viewShareDetail(AllShareModel model);
}
