/*
 * Screen callback that adds one action: showing the details of an AllShareModel.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AllShareModel;

import screencallbacks.BaseScreenCallback;

public interface ShareDetailListener extends BaseScreenCallback {
    void viewShareDetail(AllShareModel model);
}
