package com.tornevo.core.adapter;

import screencallbacks.BlockListListener;

/**
 * Card callbacks for close, demo and buy, on top of BlockListListener.
 */
public interface CourseItemListener extends BlockListListener {
    public abstract void onCloseClicked();

    public abstract void onDemoClicked();

    public abstract void onBuyClicked();
}
