/*
 * Handles ExoActivity's popup choices: type 0 opens portrait mode and any other type opens
 * landscape.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.ImageView;

public final class ExoClickListener2 implements View.OnClickListener {
    public final int type;
    public final ExoActivity activity;
    /**
     * The ImageView is captured at construction and passed on unchanged with each click,
     * separately from the clicked view.
     */
    public final ImageView imageView;

    public ExoClickListener2(ExoActivity exoActivity, ImageView imageView, int n) {
        this.type = n;
        this.activity = exoActivity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        ExoActivity exoActivity = this.activity;
        ImageView imageView = this.imageView;
        switch (n) {
            default: {
                ExoActivity.openLandscapeFromPopup((ExoActivity)exoActivity, (ImageView)imageView, (View)view);
                return;
            }
            case 0: 
        }
        ExoActivity.openPortraitFromPopup((ExoActivity)exoActivity, (ImageView)imageView, (View)view);
    }
}
