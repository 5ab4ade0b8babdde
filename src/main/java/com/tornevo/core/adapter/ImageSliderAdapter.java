/*
 * Supplies pages to an auto image slider, one per entry of the list given to the constructor.
 * onCreateViewHolder makes each page a full-size, center-cropped ImageView. onBindViewHolder loads
 * the slide's image through AppUtils and attaches a click listener for that slide. The constructor
 * also reads a remote config flag and the app preferences once and keeps them in final fields.
 */
package com.tornevo.core.adapter;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.utils.AppUtils;

import app.config.RemoteConfig;

import java.util.LinkedList;
import java.util.List;

public final class ImageSliderAdapter extends com.smarteist.autoimageslider.SliderViewAdapter {
    public final MainActivity activity;
    public final boolean darkMode;
    public final boolean expanded;
    public final SharedPreferences preferences;
    public final List items;

    public ImageSliderAdapter(FragmentActivity fragmentActivity, List items, boolean expanded) {
        this.darkMode = RemoteConfig.isShowFolderDetailTabOnSlider();
        // The activity passed in must be a MainActivity, or this cast throws ClassCastException.
        this.activity = (MainActivity) fragmentActivity;
        this.items = items;
        this.expanded = expanded;
        this.preferences = AppUtils.getPreferences(fragmentActivity);
    }

    @Override // com.smarteist.autoimageslider.SliderViewAdapter
    public final int getCount() {
        return this.items.size();
    }

    /** A page is the slide's image, filling the slider. */
    @Override
    public final com.smarteist.autoimageslider.SliderViewAdapter.ViewHolder onCreateViewHolder(android.view.ViewGroup parent) {
        android.widget.ImageView imageView = new android.widget.ImageView(parent.getContext());
        imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        return new com.smarteist.autoimageslider.SliderViewAdapter.ViewHolder(imageView);
    }

    /** Shows the slide's image; a tap opens what the slide points to (ItemClickListener kind 16). */
    @Override
    public final void onBindViewHolder(com.smarteist.autoimageslider.SliderViewAdapter.ViewHolder holder, int position) {
        // Every element of items must be a SliderModel, or this cast fails at bind time.
        com.tornevo.core.model.SliderModel slide = (com.tornevo.core.model.SliderModel) this.items.get(position);
        AppUtils.loadImage(this.activity, (android.widget.ImageView) holder.itemView, slide.getImage());
        // A new listener is set on every bind, so a reused page always opens the slide it
        // currently shows.
        holder.itemView.setOnClickListener(new ItemClickListener(16, this, slide));
    }
}
