/*
 * Callback that receives the clicked view and its navigation drawer entry.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.NavDrawerModel;

public interface NavDrawerClickListener {
    void itemOnClick(View view, NavDrawerModel navDrawerModel);
}
