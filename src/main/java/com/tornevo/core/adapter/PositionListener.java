/*
 * Callback that receives a selected position as an int.
 */
package com.tornevo.core.adapter;

public interface PositionListener {
    void onPositionSelected(int position);
}
