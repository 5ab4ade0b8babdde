package com.tornevo.core.adapter;

import screencallbacks.BaseScreenCallback;

/**
 * Card callbacks for close, demo and buy, on top of BaseScreenCallback.
 */
public interface CourseItemListener extends BaseScreenCallback {
    public abstract void onCloseClicked();

    public abstract void onDemoClicked();

    public abstract void onBuyClicked();
}
