package com.tornevo.core.adapter;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.utils.AppUtils;

import app.config.RemoteConfig;

import java.util.LinkedList;
import java.util.List;

/**
 * Slider adapter whose page count is the size of the given items list.
 */
public final class ImageSliderAdapter extends com.smarteist.autoimageslider.SliderViewAdapter {
    public final MainActivity activity;
    public final boolean darkMode;
    public final boolean expanded;
    public final SharedPreferences preferences;
    public final List items;

    public ImageSliderAdapter(FragmentActivity fragmentActivity, List items, boolean expanded) {
        this.darkMode = RemoteConfig.isShowFolderDetailTabOnSlider();
        this.activity = (MainActivity) fragmentActivity;
        this.items = items;
        this.expanded = expanded;
        this.preferences = AppUtils.getPreferences(fragmentActivity);
    }

    @Override // com.smarteist.autoimageslider.SliderViewAdapter
    public final int getCount() {
        // A null items list throws here, since the size is read directly.
        return this.items.size();
    }
}
