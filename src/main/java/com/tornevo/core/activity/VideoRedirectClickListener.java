/*
 * Dispatches a click to one of four static VideoRedirectActivity handlers by the type set at
 * construction: types 0, 1 and 2 call onPopupDismissClick, onBuffPopupDismissClick and
 * onSelectPopupDismissClick, and any other value calls onQualityPopupDismissClick.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class VideoRedirectClickListener extends Object implements View.OnClickListener {
    public final int type;
    public final VideoRedirectActivity activity;

    public VideoRedirectClickListener(VideoRedirectActivity videoRedirectActivity, int type) {
        this.type = type;
        this.activity = videoRedirectActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                VideoRedirectActivity.onPopupDismissClick(this.activity, view);
                return;
            case 1:
                VideoRedirectActivity.onBuffPopupDismissClick(this.activity, view);
                return;
            case 2:
                VideoRedirectActivity.onSelectPopupDismissClick(this.activity, view);
                return;
            default:
                VideoRedirectActivity.onQualityPopupDismissClick(this.activity, view);
                return;
        }
    }
}
