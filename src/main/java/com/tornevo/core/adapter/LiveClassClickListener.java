/*
 * Opens the YouTube player for the NavigationLiveClassDataModel given at construction by calling
 * openYoutubePlayer on the MixedListAdapter when the view is clicked; mode 0 and every other mode
 * make the same call.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.NavigationLiveClassDataModel;

public final class LiveClassClickListener implements View.OnClickListener {

    public final MixedListAdapter handler;
    public final NavigationLiveClassDataModel model;
    public final int mode;

    public LiveClassClickListener(MixedListAdapter mixedListAdapter, NavigationLiveClassDataModel navigationLiveClassDataModel, int mode) {
        this.mode = mode;
        this.handler = mixedListAdapter;
        this.model = navigationLiveClassDataModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The model field is final, so a view that should open a different class needs a
                // new listener.
                this.handler.openYoutubePlayer(this.model);
                return;
            default:
                this.handler.openYoutubePlayer(this.model);
                return;
        }
    }
}
