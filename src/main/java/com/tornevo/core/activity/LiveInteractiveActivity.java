package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.LiveInteractiveViewModel;

import flags.BuildFlags;
import screencallbacks.LiveInteractiveListener;

/**
 * An interactive live class (the live video kept under SELECTED_LIVE_VIDEO_MODEL): a join link is
 * made from a token the server issues, and the class runs in a web view that may use the camera
 * and the microphone.
 */
public class LiveInteractiveActivity extends CustomAppCompatActivity implements LiveInteractiveListener {

    private WebView webView;

    // Toolbar navigation (CustomActivityClickListener type 15) leaves the class.
    public static void onViewClicked(LiveInteractiveActivity activity, View view) {
        activity.onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BuildFlags.screenshotsBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_live_interactive);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new CustomActivityClickListener(this, 15));
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.grant(request.getResources());
            }
        });
        new ViewModelProvider(this).get(LiveInteractiveViewModel.class).generateUrl(this);
    }

    @Override
    public void setUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
