/*
 * Routes a click to an UploadImageActivity handler chosen by type: 0 selects an image, 1 takes a
 * photo, 2 uploads and any other value closes. The activity and the clicked view are passed on.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class UploadImageClickListener implements View.OnClickListener {
    // Selects which activity handler receives the click.
    public final int type;
    public final UploadImageActivity activity;

    public UploadImageClickListener(UploadImageActivity uploadImageActivity, int type) {
        this.type = type;
        this.activity = uploadImageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                UploadImageActivity.onSelectImageClick(this.activity, view);
                return;
            case 1:
                UploadImageActivity.onTakePhotoClick(this.activity, view);
                return;
            case 2:
                UploadImageActivity.onUploadImageClick(this.activity, view);
                return;
            default:
                // Types outside 0 to 2 all land here, so an unexpected type closes instead of
                // throwing.
                UploadImageActivity.onCloseClick(this.activity, view);
                return;
        }
    }
}
