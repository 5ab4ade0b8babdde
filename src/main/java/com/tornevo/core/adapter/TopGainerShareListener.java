/*
 * Extends BaseScreenCallback with one method that receives the TopGainerX whose share details
 * should be shown.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TopGainerX;

import screencallbacks.BaseScreenCallback;

public interface TopGainerShareListener extends BaseScreenCallback {
    void viewShareDetail(TopGainerX editedTopGainer);
}
