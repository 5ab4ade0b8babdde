package com.tornevo.core.adapter;

import com.tornevo.core.model.TopGainerX;

import screencallbacks.BlockListListener;

/**
 * Adds a share-detail callback to the inherited listener contract.
 */
public interface TopGainerShareListener extends BlockListListener {
    void viewShareDetail(TopGainerX editedTopGainer);
}
