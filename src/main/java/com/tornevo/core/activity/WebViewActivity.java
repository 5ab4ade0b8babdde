/*
 * Loads one page from the intent into a WebView with JavaScript and DOM storage on, under a
 * toolbar that can be hidden, and can lock the screen to landscape. The url is kept in currentUrl,
 * which PdfWebViewClient reads and writes through the static accessors. onBackPressed uses the
 * launch flags to decide where the user lands after leaving.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.R;

/**
 * Shows the page at the "url" extra in a WebView. Links that are not http(s) are handled by
 * PdfWebViewClient type 4, which keeps the last requested address here.
 */
public class WebViewActivity extends CustomAppCompatActivity {

    private String currentUrl;
    /**
     * All three flags are read once from the intent in onCreate and default to false when the
     * extra is missing.
     */
    private boolean isNotification, goBack, rotate;

    /**
     * Static so that PdfWebViewClient can reach the private field. It is null when no url extra
     * was passed.
     */
    public static String getCurrentUrl(WebViewActivity activity) {
        return activity.currentUrl;
    }

    public static void setCurrentUrl(WebViewActivity activity, String url) {
        activity.currentUrl = url;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // A missing title extra shows an empty title rather than the activity's own label.
            getSupportActionBar().setTitle(title == null ? "" : title);
        }
        // Toolbar navigation runs the same back logic as the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        currentUrl = intent.getStringExtra("url");
        isNotification = intent.getBooleanExtra("is_notification", false);
        goBack = intent.getBooleanExtra("goBack", false);
        rotate = intent.getBooleanExtra("rotate", false);
        // Rotate mode also hides the toolbar, as in the invoice viewer.
        if (intent.getBooleanExtra("hideToolbar", false) || rotate) {
            toolbar.setVisibility(View.GONE);
        }
        if (rotate) {
            // Sensor landscape allows either landscape side but never portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new PdfWebViewClient(this, 4));
        // Without a url extra, the WebView stays blank.
        if (currentUrl != null) {
            webView.loadUrl(currentUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // Same landing rules as the invoice viewer: a notification launch reopens the splash
        // screen, rotate mode and goBack just close, anything else returns to the main screen.
        super.onBackPressed();
        // is_notification is checked first, so it opens SplashActivity even when goBack or rotate
        // is also set. With all three flags false, MainActivity is started. finish runs in every
        // case.
        if (isNotification) {
            startActivity(new Intent(this, SplashActivity.class));
        } else if (!rotate && !goBack) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
