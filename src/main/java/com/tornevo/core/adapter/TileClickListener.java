/*
 * Forwards a tile click to the fragment held by its TileGridAdapter. Every kind value, 0 through
 * 18 and any other, takes the same path: it casts presenter.fragment to TileClickListener2 and
 * calls onTileClick with the stored tile, so kind never changes the result.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

public final class TileClickListener implements View.OnClickListener {
    /**
     * Stored from the constructor; each switch branch makes the same call, so any int is accepted.
     */
    public final int kind;
    public final TileGridAdapter presenter;

    /**
     * Fixed at construction and passed unchanged to onTileClick, so a row showing a different tile
     * needs a new listener.
     */
    public final Tile tile;


    public TileClickListener(TileGridAdapter tileAdapter, Tile tile, int i) {
        this.kind = i;
        this.presenter = tileAdapter;
        this.tile = tile;
    }


    @Override
    public final void onClick(View view) {
        // The cast happens on every click, so a fragment that is not a TileClickListener2 fails
        // only when a tile is tapped, with ClassCastException.
        switch (this.kind) {
            case 0:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 1:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 2:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 3:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 4:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 5:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 6:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 7:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 8:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 9:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 10:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 11:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 12:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 13:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 14:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 15:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 16:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 17:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;
            case 18:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;

            // Values outside 0 to 18, including negatives, land here and behave exactly like the
            // numbered cases.
            default:
                ((TileClickListener2) this.presenter.fragment).onTileClick(this.tile);
                return;

        }
    }
}
