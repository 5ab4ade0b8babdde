/*
 * Shows a page in a WebView with JavaScript and DOM storage turned on, under a toolbar whose back
 * arrow closes the screen.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.R;

/**
 * Opens a free counselling session's link ("url") in a WebView.
 */
public class CounsellingWebViewActivity extends CustomAppCompatActivity {

    // Toolbar navigation (CustomActivityClickListener type 2) closes the page.
    public static void onViewClicked(CounsellingWebViewActivity activity, View view) {
        activity.onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselling_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new CustomActivityClickListener(this, 2));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing
        // links to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra nothing is loaded and the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
