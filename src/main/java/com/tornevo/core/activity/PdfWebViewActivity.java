/*
 * Shows a PDF in a WebView, loading the URL from the "data" intent extra with a Referer header,
 * and offers two ways to save it through floating buttons. The download button hands a
 * NewDownloadModel to NewDownloadViewModel and opens DownloadsActivity. The export button queues a
 * DownloadManager request to the public Downloads folder; when the save flag is "3" it instead
 * asks dashboardViewModel for a password-protected copy, which comes back through saveFile and is
 * written to disk with a notification. Below Android 13 both paths check storage permissions
 * first, and onRequestPermissionsResult resumes whichever path isExportPdf names.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebChromeClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.PdfDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.google.common.io.Files;

import app.config.RemoteConfig;
import logging.DebugLog;
import network.DownloadedResponse;
import checks.BlockedAppsCheck;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

public class PdfWebViewActivity extends CustomAppCompatActivity implements screencallbacks.PdfViewerCallback {
    private com.tornevo.core.databinding.PdfWebViewBinding binding;
    private CourseViewModel courseViewModel;
    /**
     * Set by the button click handlers before any permission request, so
     * onRequestPermissionsResult knows which path to resume: true for export, false for in-app
     * download.
     */
    private boolean isExportPdf = false;
    private NewDownloadViewModel newDownloadViewModel;
    private PdfDataModel pdfDataModel;
    /**
     * Request code shared by both permission requests; onRequestPermissionsResult only acts on
     * results carrying it.
     */
    private final int STORAGE_PERMISSION_REQUEST = 10011;
    private Handler handler = new Handler();
    /**
     * Read from the "encrypted" extra in onCreate. It adds "&encryption_version=2" to the loaded
     * URL, selects mode "2" rather than "1" for the password-protected export, and is stored under
     * "IS_ENCRYPTED".
     */
    private boolean isEncrypted = false;
    private RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * Read once when the activity instance is created, so a later config change does not reach a
     * screen already open.
     */
    private boolean disablePdfExportAndDownload = RemoteConfig.isDisablePdfExportDownload();

    /**
     * Name built from seconds since the epoch, e.g. 1234567890 ms gives "1234567.pdf"; two exports
     * within the same second get the same name.
     */
    private String downloadedFileName;

    /**
     * Builds the download model from the selected course. If reading the course throws, for
     * example because courseModel is null, the catch builds a model with plain "pdf" type and
     * empty course id, name and thumbnail.
     */
    private void downloadPdf() {
        NewDownloadModel data;
        try {
            CourseModel courseModel = courseViewModel.getSelectedCourseModel();

            // Type is "pdf-1" when the course's folder-wise flag is exactly "1", otherwise "pdf".
            data = new NewDownloadModel(
                    "0",
                    pdfDataModel.getTitle(),
                    "",
                    pdfDataModel.getUrl(),
                    AppUtils.getUserToken(loginManager.getUserId(), PdfWebViewActivity.this),
                    Objects.equals(courseModel.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf",
                    "0",
                    pdfDataModel.getSaveFlag(),
                    AppUtils.getCourseInfo(courseModel),
                    courseModel.getId(),

                    "-1",
                    "",
                    "",
                    courseModel.getCourseName(),
                    courseModel.getCourseThumbnail()
            );
        }catch (Exception e){
            data = new NewDownloadModel(
                    "0",
                    pdfDataModel.getTitle(),
                    "",
                    pdfDataModel.getUrl(),
                    AppUtils.getUserToken(loginManager.getUserId(), PdfWebViewActivity.this),
                    "pdf",

                    "0",
                    pdfDataModel.getSaveFlag(),
                    AppUtils.getCourseInfo(null),
                    "",

                    "-1",
                    "",
                    "",
                    "",
                    ""
            );
        }
        // A non-empty key marks the model as encrypted ("1") and carries the key so the downloads
        // screen can open it.
        if (!AppUtils.isNullOrEmpty(pdfDataModel.getKey())) {
            data.setEncryption("1");
            data.setKey(pdfDataModel.getKey());
        }
        // The model is passed through the view model rather than the intent; DownloadsActivity
        // opens on tab index 1.
        newDownloadViewModel.setLatestPdfDownloadModel(data);
        Intent intent = new Intent(PdfWebViewActivity.this, DownloadsActivity.class);
        intent.putExtra("tab", 1);
        // finish() only schedules this activity to close, so the startActivity call after it still
        // launches DownloadsActivity.
        finish();
        startActivity(intent);
    }

    private void every5Second() {
        PlaybackTickTask playbackTickTask = new PlaybackTickTask(this, 4);
        handler.postDelayed(playbackTickTask, 0);
    }

    /**
     * The download button is hidden before any check, so it stays gone even if permission is
     * refused. When Android has flagged that a rationale should be shown, only a toast appears and
     * no request is made; otherwise the request result returns to onRequestPermissionsResult with
     * isExportPdf false, which calls downloadPdf.
     */
    private void initiateDownload() {
        binding.downloadFab.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+
            downloadPdf();
        } else {
            // Android 12L and below
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                downloadPdf();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, getResources().getString(R.string.grant_permission_to_download), Toast.LENGTH_LONG).show();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
                }
            }
        }
    }

    private void showNotification(Context context, File file) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O, and a notification posted there needs
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(AndroidCompat.createNotificationChannel());
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".provider"; getUriForFile throws unless a
        // FileProvider with that authority covers the file's directory.
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getApplicationContext()
                .getPackageName() + ".provider", file);
        intent.setData(uri);
        // Lets the app that handles ACTION_VIEW read the content URI without holding storage
        // permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, android.app.PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notification;

        notification = new NotificationCompat.Builder(context, "learning_hub");

        notification.setSmallIcon(R.drawable.notification);

        notification.setContentTitle("Learning Hub");

        notification.setContentText("PDF Downloaded successfully!");

        notification.setContentIntent(pendingIntent);
        notification.setPriority(NotificationCompat.PRIORITY_HIGH);
        notification.setDefaults(-1);
        notification.setAutoCancel(true);

        android.app.Notification notificationBuild = notification.build();
        // A fixed id means each new saved file replaces the previous notification instead of
        // adding another.
        int notificationId = 2;
        manager.notify(notificationId, notificationBuild);
    }

    /**
     * Branches on the save flag: "3" requests a server-made password-protected copy, delivered
     * later to saveFile with this activity as callback; "1" downloads directly below; any other
     * value returns without feedback.
     */
    public void downloadToExternalStorage() {
        if (disablePdfExportAndDownload) {
            Toast.makeText(PdfWebViewActivity.this, AppUtils.getString(R.string.download_export_disabled), Toast.LENGTH_SHORT).show();
            return;
        }
        if ("3".equals(this.pdfDataModel.getSaveFlag())) {
            if (isEncrypted) {
                this.dashboardViewModel.getPasswordProtectPdf(this.pdfDataModel.getPdfUrl(), this.pdfDataModel.getKey(), AppUtils.getPasswordInput().trim(), this, "2");
            } else {
                this.dashboardViewModel.getPasswordProtectPdf(this.pdfDataModel.getPdfUrl(), this.pdfDataModel.getKey(), AppUtils.getPasswordInput().trim(), this, "1");
            }
            return;
        }
        if ((!"1".equals(this.pdfDataModel.getSaveFlag()))) {
            return;
        }
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.download_started), Toast.LENGTH_SHORT).show();
        String url = this.pdfDataModel.getUrl();
        // The "&save_flag" parameter is removed before the URL is handed to DownloadManager.
        if (this.pdfDataModel.getUrl().contains("&save_flag")) {
            url = AppUtils.stripSaveFlag(this.pdfDataModel.getUrl());
        }
        downloadedFileName = Long.toString(System.currentTimeMillis() / 1000L) + ".pdf";
        // Key, file name and encryption state are stored under fixed preference keys; each apply()
        // writes asynchronously.
        this.sharedpreferences.edit().putString("KEY", this.pdfDataModel.getKey()).apply();
        this.sharedpreferences.edit().putString("FILE_NAME", downloadedFileName).apply();
        this.sharedpreferences.edit().putBoolean("IS_ENCRYPTED", isEncrypted).apply();
        DebugLog.log();
        DebugLog.log();
        DownloadManager downloadManager = (DownloadManager) getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle(downloadedFileName);
        request.setDescription(downloadedFileName);
        // Sends the same Referer header the WebView uses when loading the PDF.
        request.addRequestHeader("Referer", RemoteConfig.getPlayerReferalCode());
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadedFileName);
        request.setMimeType("*/*");
        // The please-wait dialog is dismissed only after a successful enqueue; a failure shows a
        // toast instead.
        try {
            File directory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (!directory.isDirectory()) {
                directory.mkdir();
            }
            downloadManager.enqueue(request);
            dismissPleaseWaitDialog();
        } catch (Exception e2) {
            Toast.makeText(this, 2132017608, 0).show();
        }

    }

    /**
     * Below Android 13 this needs both write and read storage permission; the request result
     * returns to onRequestPermissionsResult with isExportPdf true, which calls this method again
     * to re-check both. Exceptions from the download are caught only on that branch.
     */
    public void externalDownload() {
        if (Build.VERSION.SDK_INT >= 33) {
            downloadToExternalStorage();
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showPleaseWaitDialog();
                try {
                    downloadToExternalStorage();
                } catch (Exception unused) {
                    Toast.makeText(this, 2132017444, 0).show();
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(this, getResources().getString(R.string.grant_permission_to_download), Toast.LENGTH_LONG).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * Once super has run, routing depends on the model: opened from a notification goes to
     * SplashActivity, getGoBack just closes, anything else opens MainActivity. The final finish()
     * runs in every case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (pdfDataModel.isNotification()) {
            startActivity(new Intent(PdfWebViewActivity.this, SplashActivity.class));
        } else if (pdfDataModel.getGoBack()) {
            finish();
        } else {
            startActivity(new Intent(PdfWebViewActivity.this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (BlockedAppsCheck.isSecurityRestricted(this)) {
            finish();
        }
        // Lifts StrictMode's checks for the main thread, so disk or network work done there is not
        // flagged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        getWindow().setFlags(1024, 1024);
        binding = com.tornevo.core.databinding.PdfWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar();
        // The "data" extra must be present: if it is missing, pdfDataModel is null and the
        // toString call below throws.
        pdfDataModel = (PdfDataModel) getIntent().getSerializableExtra("data");
        isEncrypted = getIntent().getBooleanExtra("encrypted", false);
        pdfDataModel.toString();
        DebugLog.log();
        // Screenshots and screen recording are allowed only when the model enables them, by
        // clearing FLAG_SECURE.
        if (pdfDataModel.getEnableScreenshot()) {
            getWindow().clearFlags(LayoutParams.FLAG_SECURE);
        }
        binding.toolbarBinding.topToolbar.setVisibility(pdfDataModel.getHideToolbar() ? View.GONE : View.VISIBLE);
        // Rotation mode hides the toolbar and locks to landscape in either direction following the
        // sensor.
        if (pdfDataModel.getRotate()) {
            binding.toolbarBinding.toolbar.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        this.newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setDomStorageEnabled(true);
        HashMap hashMap = new HashMap();
        hashMap.put("Referer", RemoteConfig.getPlayerReferalCode());
        // The suffix starts with "&", so it joins correctly only when the URL already has a query
        // string.
        if (isEncrypted) {
            binding.webView.loadUrl(pdfDataModel.getUrl() + "&encryption_version=2", hashMap);
        } else {
            binding.webView.loadUrl(pdfDataModel.getUrl(), hashMap);
        }

        binding.toolbarBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // PDF downloads started from inside the page go straight to downloadToExternalStorage,
        // without the permission checks that externalDownload makes.
        binding.webView.setDownloadListener((downloadURL, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (mimetype.equals("application/pdf")) {
                downloadToExternalStorage();
            }
        });
        binding.downloadFab.setOnClickListener(v -> {
            isExportPdf = false;
            initiateDownload();
        });
        binding.exportFab.setOnClickListener(v -> {
            isExportPdf = true;
            Toast.makeText(this, "Downloading File", Toast.LENGTH_LONG).show();
            externalDownload();
        });
        // Both buttons and the menu are hidden when exports are disabled. The export button shows
        // only for save flag "1" with no key, since an encrypted file cannot be exported as-is;
        // otherwise export and menu are hidden.
        if (disablePdfExportAndDownload) {
            binding.downloadFab.setVisibility(View.GONE);
            binding.exportFab.setVisibility(View.GONE);
            binding.fabMenu.setVisibility(View.GONE);
        } else if ("1".equals(pdfDataModel.getSaveFlag()) && AppUtils.isNullOrEmpty(pdfDataModel.getKey())) {
            binding.exportFab.setVisibility(View.VISIBLE);
        } else {
            binding.exportFab.setVisibility(View.GONE);
            binding.fabMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with connectUsb in onResume, so endUsd runs each time the screen leaves the
        // foreground.
        endUsd();
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == STORAGE_PERMISSION_REQUEST) {
            // An empty result array, as when the request is cancelled, counts as denied. Only the
            // first result is checked, which in the export request is the write permission.
            if (iArr.length <= 0 || iArr[0] != 0) {
                Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
            } else if (isExportPdf) {
                externalDownload();
            } else {
                downloadPdf();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        connectUsb();
    }

    /**
     * Receives the password-protected copy requested by downloadToExternalStorage. The bytes go to
     * a file in the public Downloads folder named by seconds since the epoch; the byte sink
     * overwrites the file if createNewFile found it already there. A null body or an IOException
     * shows an error toast and writes no notification.
     */
    @Override
    public void saveFile(DownloadedResponse body) {
        if (body != null) {
            try {
                Toast.makeText(this, "Downloading pdf file...", Toast.LENGTH_SHORT).show();
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), (Long.toString(System.currentTimeMillis() / 1000L) + ".pdf"));
                file.getPath();
                DebugLog.log();
                file.createNewFile();
                Files.asByteSink(file).write(body.bytes());
                showNotification(this, file);
            } catch (IOException e) {
                Toast.makeText(this, "Error while downloading file", Toast.LENGTH_SHORT).show();
                DebugLog.logError();
            }
        } else {
            Toast.makeText(this, "Error downloading file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the title and shows a back arrow; its click is wired to onBackPressed in onCreate.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
    }
}
