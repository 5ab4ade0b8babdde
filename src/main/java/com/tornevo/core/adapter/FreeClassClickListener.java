/*
 * Click handler for a free class row that opens the video or the PDF of a FreeClassModel,
 * depending on the mode given at construction. It reads the host activity from the adapter's host
 * field. For Vimeo links without "event" it reads the fragment from the adapter's extra field, so
 * both fields must hold those types. Mode 0 inspects the file link and chooses between a web view,
 * a Vimeo link fetch and the YouTube player; any other mode opens the PDF viewer.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.fragment.FreeCoursesFragment3;
import com.tornevo.core.model.FreeClassModel;

public final class FreeClassClickListener implements View.OnClickListener {

    public final int mode;
    public final MultiViewAdapter holder;
    public final FreeClassModel freeClass;

    public FreeClassClickListener(final MultiViewAdapter holder,
                                  final FreeClassModel freeClass, final int mode) {
        this.mode = mode;
        this.holder = holder;
        this.freeClass = freeClass;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                MultiViewAdapter holder = this.holder;
                FreeClassModel freeClass = this.freeClass;
                // For example, a link containing "vimeo.com" and "event" opens WebViewActivity, a
                // Vimeo link without "event" goes to the fragment's view model, and any link
                // without "vimeo.com" is passed unchanged as videoId to YoutubePlayer2Activity.
                boolean isVimeo = freeClass.getFile_link().contains("vimeo.com");
                FragmentActivity activity = (FragmentActivity) holder.host;

                if (isVimeo) {
                    if (freeClass.getFile_link().contains("event")) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", freeClass.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        activity.startActivity(intent);
                    } else {
                        FreeCoursesFragment3 fragment = (FreeCoursesFragment3) holder.extra;
                        // No activity is started on this path; the fragment's vimeoViewModel
                        // receives the fragment and the class and takes over from here.
                        fragment.vimeoViewModel.fetchVideoLinks(fragment, freeClass);
                    }
                } else {
                    Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                    intent.putExtra("videoId", freeClass.getFile_link());
                    intent.putExtra("title", freeClass.getTitle());
                    activity.startActivity(intent);
                }
            }
            default -> {
                MultiViewAdapter holder = this.holder;
                FragmentActivity activity = (FragmentActivity) holder.host;

                Intent intent = new Intent(activity, PdfViewerActivity.class);
                FreeClassModel freeClass = this.freeClass;
                intent.putExtra("url", freeClass.getPdf_link());
                intent.putExtra("title", freeClass.getTitle());
                // The PDF link is sent twice, once under url and once under save_flag.
                intent.putExtra("save_flag", freeClass.getPdf_link());
                activity.startActivity(intent);
            }
        }
    }
}
