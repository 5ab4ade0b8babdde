/*
 * Shows one image full screen and, when asked, saves it. onCreate loads the "image" extra with
 * Glide and wires the toolbar back button through CustomActivityClickListener type 13, which calls
 * onViewClicked. The download button is shown only when "showDownload" is true and an image was
 * given. downloadImage hands the URL to the system DownloadManager, which finishes the download
 * even after this screen closes.
 */
package com.tornevo.core.activity;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.tornevo.core.R;

/**
 * Shows the image at the "image" extra full screen. With "showDownload" a button saves it to the
 * downloads folder through DownloadManager.
 */
public class FullImageViewActivity extends CustomAppCompatActivity {

    // Toolbar navigation (CustomActivityClickListener type 13) closes the viewer.
    public static void onViewClicked(FullImageViewActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // Type 13 routes the click to onViewClicked in this class.
        toolbar.setNavigationOnClickListener(new CustomActivityClickListener(this, 13));
        String image = getIntent().getStringExtra("image");
        Glide.with(this).load(image).into((ImageView) findViewById(R.id.image));
        Button download = findViewById(R.id.download);
        // The button is GONE unless both conditions hold, so downloadImage can only run with a
        // non-null image string.
        download.setVisibility(getIntent().getBooleanExtra("showDownload", false) && image != null ? View.VISIBLE : View.GONE);
        download.setOnClickListener(v -> downloadImage(image));
    }

    private void downloadImage(String image) {
        Uri uri = Uri.parse(image);
        // Uses the URL's last path segment as the file name, for example ".../pics/cat.png" gives
        // "cat.png". A URL with no path segments is named by the current time in milliseconds plus
        // ".jpg".
        String fileName = uri.getLastPathSegment() == null ? System.currentTimeMillis() + ".jpg" : uri.getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(fileName);
        // The system notification stays up after the download completes, so the user can open the
        // file from it.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        // The toast reports only that the request was queued; whether the download succeeds is not
        // tracked here.
        Toast.makeText(this, R.string.str_download_start, Toast.LENGTH_SHORT).show();
    }
}
