/*
 * Handles a tap on one downloaded-course row. It reads the row's model from the PdfLoadRunnable's
 * items at tap time, using the position fixed when the listener was made.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.model.NewDownloadModel;

/**
 * A course row of the downloads list: opens the downloads screen for that course.
 */
public final class DownloadCourseClickListener implements View.OnClickListener {
    public final PdfLoadRunnable adapter;
    public final int position;

    public DownloadCourseClickListener(PdfLoadRunnable adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NewDownloadModel model = (NewDownloadModel) adapter.items.get(position);
        Intent intent = new Intent(adapter.activity, DownloadsActivity.class);
        // Only the course id is passed, under the key "courseid".
        intent.putExtra("courseid", model.getCourseId());
        adapter.activity.startActivity(intent);
    }
}
