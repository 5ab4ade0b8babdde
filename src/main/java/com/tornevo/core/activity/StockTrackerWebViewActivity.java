/*
 * onCreate inflates the view binding, reads StockViewModel's current stock, and closes at once
 * when none is set. Otherwise it titles the screen after the stock and loads its link in a WebView
 * with JavaScript and DOM storage on, passing page events to PdfWebViewClient type 2.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityStockTrackerWebViewBinding;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.viewmodel.StockViewModel;

/**
 * Tracker page of the current stock (StockViewModel current stock, set by StockTrackerActivity).
 * The page shows once loaded, when PdfWebViewClient type 2 also injects the tracker script
 * (loadStockTrackerPage).
 */
public class StockTrackerWebViewActivity extends CustomAppCompatActivity {

    public ActivityStockTrackerWebViewBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStockTrackerWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StockTrackerDataModel stock = new ViewModelProvider(this).get(StockViewModel.class).getCurrentStock();
        // Without a current stock there is no link to load, so the screen closes before touching
        // the WebView.
        if (stock == null) {
            finish();
            return;
        }
        setTitle(stock.getTitle());
        WebView webView = findViewById(R.id.web_view);
        // JavaScript must be on for the tracker script to be run in the page after loading.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new PdfWebViewClient(this, 2));
        webView.loadUrl(stock.getLink());
    }
}
