/*
 * Handles a tap on a free class row by starting a screen for that class. Kind 0 opens
 * YoutubePlayer2Activity with the class's file link, and every other kind opens PdfViewerActivity
 * with its PDF link. Both pass the title, and both start from the host adapter's host, cast to
 * FragmentActivity.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.FreeClassModel;

public final class FreeClassClickListener2 implements View.OnClickListener {
    /**
     * Chooses the screen: 0 opens the video player, and any other value, such as 1, opens the PDF
     * viewer.
     */
    public final int kind;
    public final MultiViewAdapter host;
    public final FreeClassModel model;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MultiViewAdapter host = this.host;
                // The adapter's host must be a FragmentActivity, or the cast throws
                // ClassCastException before any screen starts.
                Context context = (FragmentActivity)host.host;
                Intent intent = new Intent(context, YoutubePlayer2Activity.class);
                FreeClassModel model = this.model;
                intent.putExtra("url", model.getFile_link());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("is_notification", false);
                context.startActivity(intent);
                break;
            }
            default: {
                MultiViewAdapter host = this.host;
                Context context = (FragmentActivity)host.host;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                FreeClassModel model = this.model;
                intent.putExtra("url", model.getPdf_link());
                intent.putExtra("title", model.getTitle());
                // The PDF link is sent twice, as "url" and again as "save_flag".
                intent.putExtra("save_flag", model.getPdf_link());
                context.startActivity(intent);
            }
        }
    }

    public FreeClassClickListener2(MultiViewAdapter multiViewAdapter, FreeClassModel freeClassModel, int kind) {
        this.kind = kind;
        this.host = multiViewAdapter;
        this.model = freeClassModel;
    }
}
