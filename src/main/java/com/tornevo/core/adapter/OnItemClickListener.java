/*
 * Callback that reports a click by the adapter position of the clicked row.
 */
package com.tornevo.core.adapter;

public interface OnItemClickListener {
    void onItemClick(int position);
}
