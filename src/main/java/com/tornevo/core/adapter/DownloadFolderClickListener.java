/*
 * Opens the downloads screen for one course when a downloaded-folder row is clicked. At click time
 * it reads the adapter's host activity and item list, then starts DownloadsActivity on tab 0 with
 * the item's course id. It does this only when the host is MainActivity or
 * DownloadsActivityWithFolder; any other host ignores the click.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.DownloadsActivityWithFolder;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.NewDownloadModel;

public final class DownloadFolderClickListener implements View.OnClickListener{
    public final PdfLoadRunnable adapter;
    /**
     * Fixed when the listener is made, so a click reads whatever item sits at this index in the
     * adapter's list at that moment.
     */
    public final int position;

    public DownloadFolderClickListener(PdfLoadRunnable adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        if (this.adapter.activity instanceof MainActivity) {
            intent = new Intent(this.adapter.activity, DownloadsActivity.class);
            intent.putExtra("tab", 0);
            intent.putExtra("courseid", ((NewDownloadModel) this.adapter.items.get(this.position)).getCourseId());
            this.adapter.activity.startActivity(intent);
        } else if (this.adapter.activity instanceof DownloadsActivityWithFolder) {
            intent = new Intent(this.adapter.activity, DownloadsActivity.class);
            intent.putExtra("tab", 0);
            intent.putExtra("courseid", ((NewDownloadModel) this.adapter.items.get(this.position)).getCourseId());
            this.adapter.activity.startActivity(intent);
        }
    }

}
