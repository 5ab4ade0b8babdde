/*
 * Shows a news page in a WebView with JavaScript on, under a toolbar titled from the "title"
 * extra. The toolbar's back arrow goes through a CustomActivityClickListener of type 20 to
 * onViewClicked. PdfWebViewClient of type 1 reads the progress bar through getProgressBar.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.R;

/**
 * Opens a trending news link ("url") under its headline ("title"). PdfWebViewClient type 1 keeps
 * every link inside this WebView and toggles the progress bar while pages load.
 */
public class NewsWebViewActivity extends CustomAppCompatActivity {

    private ProgressBar progressBar;

    // Toolbar navigation (CustomActivityClickListener type 20) closes the page.
    public static void onViewClicked(NewsWebViewActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * This is how the WebView client reaches the progress bar. It returns null until onCreate has
     * assigned it.
     */
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new CustomActivityClickListener(this, 20));
        // The progress bar is assigned before the client is set and loading begins, so the client
        // never receives null.
        progressBar = findViewById(R.id.progress_bar);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PdfWebViewClient(this, 1));
        String url = getIntent().getStringExtra("url");
        // With no url the page stays blank and the screen remains open.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
