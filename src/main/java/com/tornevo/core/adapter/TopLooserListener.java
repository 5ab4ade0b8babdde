/*
 * Extends BaseScreenCallback with one callback that takes a TopLooser.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TopLooser;

import screencallbacks.BaseScreenCallback;

public interface TopLooserListener extends BaseScreenCallback {
    void viewShareDetail(TopLooser topLooser);
}
