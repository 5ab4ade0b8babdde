/*
 * Shows the page from the intent's "url" extra in a JavaScript-enabled WebView, sending a Referer
 * header from RemoteConfig. Intent flags choose whether the toolbar shows, whether screenshots are
 * allowed and whether the screen is locked to landscape. The download button can save the same URL
 * as a PDF through DownloadManager with the same Referer. onBackPressed uses the flags read in
 * onCreate to decide which screen, if any, to start on exit.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.ActivityViewInvoiceBinding;
import logging.AppLogger;

public class ViewInvoiceActivity extends CustomAppCompatActivity {

    /**
     * Assigned in onCreate before any listener or download code reads it.
     */
    private ActivityViewInvoiceBinding binding;
    private String url;
    /**
     * Read from intent extras in onCreate; onBackPressed uses isNotification, goBack and rotate,
     * and rotate also hides the toolbar.
     */
    private boolean isNotification, goBack, rotate, hideToolbar;

    /**
     * Hands the URL to any app that can view it; if none can, or the start fails, the exception is
     * caught and a short toast is shown.
     */
    private void Download_PDF_View_Intent(String pdf_url) {
        String urlFile = pdf_url;

        try {
            Intent viewIntent = new Intent("android.intent.action.VIEW",
                    Uri.parse(urlFile));
            startActivity(viewIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplication(),getApplication().getResources().getString(R.string.str_cant_view),Toast.LENGTH_SHORT).show();
        }

    }

    // Static entry points used by the listener classes attached in onCreate.
    public static void onToolbarNavigationClick(ViewInvoiceActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    // CustomActivityClickListener (its default type).
    public static void onNavigationClick(ViewInvoiceActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    // ButtonClickListener (its default mode): the same as getInvoiceUrl.
    public static String getUrl(ViewInvoiceActivity activity) {
        return activity.url;
    }

    public static String getInvoiceUrl(ViewInvoiceActivity activity) {
        return activity.url;
    }

    public static void openPdf(ViewInvoiceActivity activity, String pdfUrl) {
        activity.Download_PDF_View_Intent(pdfUrl);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before the layout is inflated, so the content is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityViewInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        // The later url.contains calls need this extra to be present.
        url = intent.getStringExtra("url");
        AppLogger.log();
        isNotification = intent.getBooleanExtra("is_notification", false);
        boolean enableScreenShot = intent.getBooleanExtra("enableScreenshot",false);
        goBack = intent.getBooleanExtra("goBack",false);
        rotate = intent.getBooleanExtra("rotate",false);
        hideToolbar = intent.getBooleanExtra("hideToolbar",false);

        // Clearing FLAG_SECURE lets the window be captured when the caller asks for it; without
        // the extra the window's flags are left unchanged.
        if (enableScreenShot) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if(hideToolbar)
            binding.toolbar.toolbar.setVisibility(View.GONE);
        else binding.toolbar.toolbar.setVisibility(View.VISIBLE);

        binding.webArea.getSettings().setJavaScriptEnabled(true);
        binding.webArea.setWebChromeClient(new WebChromeClient());
        binding.webArea.getSettings().setDomStorageEnabled(true);
        // Only URLs containing "generateinvoice" get a wide viewport, overview fit and zoom
        // controls; other pages load with the default layout.
        if(url.contains("generateinvoice")) {
            binding.webArea.getSettings().setUseWideViewPort(true);
            binding.webArea.getSettings().setLoadWithOverviewMode(true);
            binding.webArea.getSettings().setSupportZoom(true);
            binding.webArea.getSettings().setBuiltInZoomControls(true);
        }
        // The same Referer value is added to the download request, so the page and the PDF
        // download send the same header.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", RemoteConfig.getPlayerReferalCode());
        binding.webArea.loadUrl(url, extraHeaders);
        binding.toolbar.toolbar.setNavigationOnClickListener(new CustomActivityClickListener(this, 29));

        // Rotate wins over hideToolbar=false: the toolbar is hidden again and the screen is locked
        // to sensor landscape.
        if (rotate) {
            binding.toolbar.toolbar.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        binding.downloadBtn.setOnClickListener(new ButtonClickListener(this,8));
    }

    /**
     * Queues the current URL with DownloadManager for the public Downloads folder and shows toasts
     * at start and on error.
     */
    public void downloadToExternalStorage() {
        Toast.makeText(getApplication(),getApplication().getResources().getString(R.string.str_download_start),Toast.LENGTH_SHORT).show();

        // A URL containing "&save_flag" is passed through AppUtils.stripSaveFlag first; any other
        // URL is used unchanged.
        Uri url = Uri.parse(this.url.contains("&save_flag")?AppUtils.stripSaveFlag(this.url):this.url);
        // The file name is the current Unix time in whole seconds followed by ".pdf".
        String saveFileName = Long.toString(System.currentTimeMillis() / 1000) + ".pdf";
        AppLogger.log();

        AppLogger.log();
        DownloadManager downloadManager = (DownloadManager) getApplication().getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(url);
        // Either network type may be used.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle(saveFileName);
        request.setDescription(saveFileName);
        request.addRequestHeader("Referer", RemoteConfig.getPlayerReferalCode());
        request.allowScanningByMediaScanner();
        // The notification stays visible after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, saveFileName);
        request.setMimeType("*/*");

        // If enqueueing throws, the error toast is shown and dismissPleaseWaitDialog is not
        // reached.
        try {
            File fileDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // Creates the app-specific Downloads folder when it is not already a directory.
            if (!(fileDir != null && fileDir.isDirectory())) {
                fileDir.mkdir();
            }
            downloadManager.enqueue(request);
            dismissPleaseWaitDialog();
        } catch (Exception e) {
            Toast.makeText(this, R.string.error_try_again_later, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isNotification) {
            Intent main = new Intent(this, SplashActivity.class);
            startActivity(main);
        } else if (!rotate){
            if(goBack) finish();
            else {
                Intent main = new Intent(this, MainActivity.class);
                startActivity(main);
            }
        }
        finish();
    }

}
