/*
 * Renders home tiles through an AsyncListDiffer. New lists are submitted to differ, and
 * getItemCount and onBindViewHolder both read differ's current list. Each bind styles the tile
 * from optional strings in its Tile, draws a fresh background and attaches a TileClickListener
 * that carries the adapter, the tile and the theme.
 */
package com.tornevo.core.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.R;
import com.tornevo.core.fragment.HomeFragment5;
import com.tornevo.core.model.Tile;
import com.tornevo.core.utils.AppUtils;

/**
 * Home screen tiles from the tiles config; each tile shows its image and title on its own
 * background and reports a tap to the fragment through TileClickListener. The theme picks the
 * tile layout: 1 is a wide row tile, any other value a square grid tile.
 */
public final class TileGridAdapter extends RecyclerView.Adapter<TileGridAdapter.TileHolder> {
    /**
     * Fixed at construction. Every holder is inflated from the layout it selects, so changing the
     * theme needs a new adapter.
     */
    public final int theme;
    public final HomeFragment5 fragment;
    /**
     * Rows come only from differ's current list, so new data must be submitted to differ for it to
     * show.
     */
    public final AsyncListDiffer<Tile> differ = new AsyncListDiffer<>(this, new TileDiffCallback());

    public TileGridAdapter(int theme, HomeFragment5 fragment) {
        this.theme = theme;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = this.theme == 1 ? R.layout.tile_row_item : R.layout.tile_grid_item;
        return new TileHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        Tile tile = this.differ.getCurrentList().get(position);
        holder.title.setText(tile.getTitle());
        // Each color is optional. A blank one leaves the layout's own color, and a non-blank one
        // must be a string Color.parseColor accepts, such as "#FF0000", or the bind throws.
        if (!AppUtils.isBlank(tile.getTextColor())) {
            holder.title.setTextColor(Color.parseColor(tile.getTextColor()));
        }
        Glide.with(holder.itemView.getContext()).load(tile.getImage()).into(holder.image);
        if (!AppUtils.isBlank(tile.getImageColor())) {
            holder.image.setColorFilter(Color.parseColor(tile.getImageColor()));
        }
        // A new drawable on each bind, so a recycled holder never keeps the previous tile's color,
        // radius or stroke.
        GradientDrawable background = new GradientDrawable();
        if (!AppUtils.isBlank(tile.getBackgroundColor())) {
            background.setColor(Color.parseColor(tile.getBackgroundColor()));
        }
        if (!AppUtils.isBlank(tile.getBackgroundRadius())) {
            background.setCornerRadius(Float.parseFloat(tile.getBackgroundRadius()));
        }
        // A stroke is drawn only when both its color and its width are set. strokeRadius is the
        // width, parsed as whole pixels, so "2" gives a 2-pixel border while "2.5" throws.
        if (!AppUtils.isBlank(tile.getStrokeColor()) && !AppUtils.isBlank(tile.getStrokeRadius())) {
            background.setStroke(Integer.parseInt(tile.getStrokeRadius()), Color.parseColor(tile.getStrokeColor()));
        }
        holder.itemView.setBackground(background);
        // A new listener on each bind ties a tap to the tile now shown at this position, not to an
        // earlier one.
        holder.itemView.setOnClickListener(new TileClickListener(this, tile, this.theme));
    }

    /** One tile: its image and title. */
    public static final class TileHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public TileHolder(View view) {
            super(view);
            // Looked up once per holder. Binding assumes both ids exist in whichever layout the
            // theme chose.
            this.image = (ImageView) view.findViewById(R.id.tile_image);
            this.title = (TextView) view.findViewById(R.id.tile_title);
        }
    }
}
