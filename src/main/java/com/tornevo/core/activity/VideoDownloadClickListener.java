/*
 * Handles clicks on a PDF entry in VideoDownloadActivity. It passes the image view and record
 * captured at construction, along with the clicked view, to one of two option handlers.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.AllRecordModel;

public final class VideoDownloadClickListener implements View.OnClickListener {
    // Selects which of the activity's handlers this listener calls
    public final int type;
    public final VideoDownloadActivity activity;
    /**
     * The image view and record are fixed when the listener is built and passed unchanged to the
     * handler, so the handler sees the values from that moment.
     */
    public final ImageView imageView;
    public final AllRecordModel allRecordModel;

    public VideoDownloadClickListener(VideoDownloadActivity videoDownloadActivity, ImageView imageView, AllRecordModel allRecordModel, int type) {
        this.type = type;
        this.activity = videoDownloadActivity;
        this.imageView = imageView;
        this.allRecordModel = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects the first PDF option; any other type selects the second.
        switch (this.type) {
            case 0:
                VideoDownloadActivity.onPdfFirstOptionClick(this.activity, this.imageView, this.allRecordModel, view);
                return;
            default:
                VideoDownloadActivity.onPdfSecondOptionClick(this.activity, this.imageView, this.allRecordModel, view);
                return;
        }
    }
}
