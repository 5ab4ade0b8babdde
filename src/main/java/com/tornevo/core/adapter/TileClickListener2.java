/*
 * Callback interface that receives the Tile passed to onTileClick.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.Tile;

public interface TileClickListener2 {
    void onTileClick(Tile tile);
}
