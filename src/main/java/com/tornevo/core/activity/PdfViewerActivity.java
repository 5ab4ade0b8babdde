/*
 * Shows a PDF that comes either as a link (checked for connectivity, downloaded, then shown) or as
 * a local uri (decrypted into memory when flagged encrypted, otherwise unlocked in place and
 * loaded from the uri), all through binding.pdfView. Remote-config flags, read once when the
 * instance is built, decide whether the web viewer opens at once, which buttons appear, and
 * whether the watermark, page resume and bookmarks are active. Download and export go through
 * storage-permission checks below API 33; they either hand a NewDownloadModel to DownloadsActivity
 * or enqueue a DownloadManager request. The lifecycle callbacks pair receiver registration between
 * onResume and onPause, and onDestroy saves the last page and re-locks any file unlocked in place.
 * Static accessors at the end let PdfViewerCallback read and set this instance's download state.
 */
package com.tornevo.core.activity;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ContentListAdapter2;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.PdfDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FileHeaderXor;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.io.Files;

import flags.BuildFlags;
import com.tornevo.core.databinding.ToolbarBinding;
import com.tornevo.core.databinding.ActivityPdfViewerBinding;
import notification.NotificationBuilder;
import permissions.PermissionCompat;
import app.config.RemoteConfig;
import androidx.core.content.ContextCompat;
import listeners.PasswordProtectPdfListener;
import logging.DebugLog;
import network.DownloadedResponse;
import checks.BlockedAppsCheck;
import crypto.FileDecryptor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class PdfViewerActivity extends CustomAppCompatActivity implements PasswordProtectPdfListener {
    /**
     * onDestroy calls this whenever a local file was unlocked in place, or a download is kept with
     * a key and isEncrypted is false. It must therefore be assigned in those cases, either in
     * onCreate or through setFileEnDecryptManager.
     */
    private FileHeaderXor fileEnDecryptManager;
    /**
     * Assigned only through setDownloadedFile. onDestroy re-locks it, and showPdfFromBytes checks
     * it so that it never deletes this file.
     */
    private File downloadedFile;
    private NewDownloadViewModel newDownloadViewModel;
    /**
     * A string code from the intent. "0" or "1" allow the download button, "1" or "3" allow the
     * export button, and "3" sends export through the password-protect request instead of
     * DownloadManager.
     */
    private String saveFlag;
    private String title;
    /**
     * A non-null value means local-file mode. It then replaces url as the key for bookmarks,
     * resume pages and saved positions.
     */
    private Uri uri;
    private String validity;

    private ActivityPdfViewerBinding binding;
    private String url;
    /**
     * When true, local files are decrypted with FileDecryptor into memory instead of being
     * unlocked in place. Download models record encryption "2" rather than "1", and the flag is
     * forwarded to the web viewer.
     */
    private boolean isEncrypted = false;
    /**
     * onCreate turns a missing key into "", so later code never sees null.
     * AppUtils.isNullOrEmpty(key) is still the test for whether a key exists.
     */
    private String key;
    /**
     * Matched in onRequestPermissionsResult. externalDownload passes the literal 10011, which is
     * the same value, so both permission requests arrive in the same case.
     */
    private final int STORAGE_PERMISSION_REQUEST = 10011;
    protected SessionPrefs loginManager;
    /**
     * Set only when FileHeaderXor.decryptFile reports success on a local file, or through
     * setDecrypted. onDestroy re-locks the path when it is set and then clears it.
     */
    private boolean isDecrypted = false;
    /**
     * Records which button started the flow. When a permission result arrives later, it resumes
     * export (true) or download (false).
     */
    private boolean isExportPdf = false;
    /**
     * A permission dialog pauses the activity. This flag stops onPause from finishing the viewer
     * until onRequestPermissionsResult clears it.
     */
    private boolean isAwaitingPermission = false;
    /**
     * Tracks the manual orientation toggle. It survives recreation through the "islandscape" entry
     * written in onSaveInstanceState.
     */
    private boolean isLandscape = false;
    private ProgressDialog pDialog;
    private CourseViewModel courseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * Each config flag below is evaluated once, when the activity object is constructed. If the
     * configuration has not been updated yet, the default after the colon applies, and a flag is
     * on only when its value equals "1".
     */
    private boolean pdfOpenDirectlyOnWeb = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getCourse().getPDF_OPEN_DIRECTLY_ON_WEB()) : false;
    private boolean removePdfDownload = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getCourse().getREMOVE_PDF_DOWNLOAD()) : false;
    /**
     * This is the only flag here that defaults to true. Without remote config, display errors
     * therefore switch straight to the web viewer.
     */
    private boolean openPdfInWebAutomaticallyOnError = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getBasic().getOPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR()) : true;
    private boolean viewPdfInOnPause = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getBasic().getVIEW_PDF_IN_ON_PAUSE()) : false;
    /**
     * The flags from here on also fall back to their default when the config value is null or
     * empty, not only when the configuration is missing.
     */
    private boolean pdfWatermark = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getPDF_WATERMARK()) ? "1".equals(RemoteConfig.getConfiguration().getBasic().getPDF_WATERMARK()) : false;
    private boolean customizedPdfFileName = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getCUSTOMIZED_PDF_FILE_NAME()) ? "1".equals(RemoteConfig.getConfiguration().getBasic().getCUSTOMIZED_PDF_FILE_NAME()) : false;
    /**
     * The base address that generateUrl puts in front of the viewer path. The fixed fallback is
     * used when the config has no website link.
     */
    private final String websiteLink = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getWEBSITE_LINK()) ? RemoteConfig.getConfiguration().getBasic().getWEBSITE_LINK() : "https://pdf-viewer.example";
    private boolean isPdfResume = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getENABLE_PDF_RESUME()) ? "1".equals(RemoteConfig.getConfiguration().getBasic().getENABLE_PDF_RESUME()) : false;
    private boolean isPdfBookmark = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getENABLE_PDF_BOOKMARK()) ? "1".equals(RemoteConfig.getConfiguration().getBasic().getENABLE_PDF_BOOKMARK()) : false;
    /**
     * The file name last chosen by downloadToExternalStorage. It is also written to
     * sharedpreferences under "FILE_NAME".
     */
    String fileName;
    /**
     * Set to true when a DownloadManager request starts and cleared after the request is enqueued.
     * While it is true, export and Back show showAlertDialog instead of acting.
     */
    private boolean isPdfdownloading = false;
    /**
     * Guards endUsd, so the receiver is unregistered only after connectUsb registered it. This
     * keeps repeated pauses from unregistering twice.
     */
    boolean is_receiver_enable = false;
    /**
     * Built in onCreate for ACTION_BATTERY_CHANGED. connectUsb depends on it, which works because
     * onResume always follows onCreate.
     */
    IntentFilter ifilter;
    /**
     * Overrides saveFlag: when true, both load-success callbacks hide the download and export
     * buttons whatever the flag says.
     */
    private boolean disablePdfExportAndDownload = RemoteConfig.isDisablePdfExportDownload();

    /**
     * Created with the thread that constructs the activity, so posted tasks run on the main
     * thread.
     */
    private final Handler handler = new Handler();

    /**
     * A one-based page number kept by onPageChanged. The bookmark dialog shows it, and onDestroy
     * saves it as the last page.
     */
    int currentPageNumber = 0;

    /**
     * Registered in onResume via connectUsb with the battery filter and unregistered in onPause
     * via endUsd.
     */
    private BroadcastReceiver usbReceiver = new PdfViewerReceiver(this, 2);


    /**
     * Returns the link unchanged when it already points at the temporary viewer. Otherwise it
     * builds a viewer address on websiteLink with the file, save_flag, an is_encrypted flag, the
     * encoded key and the phone number. is_encrypted depends on whether a key exists, not on
     * isEncrypted: key "" gives is_encrypted=0, and any non-empty key gives 1.
     */
    private String generateUrl() {
        if (url.contains("https://viewer-temp.example/pdfjs/web/viewer.html?file=")) {
            return url;
        } else {
            return websiteLink + "/pdfjs/web/viewer.html?file=" + url
                    + "&save_flag=" + saveFlag
                    + "&is_encrypted=" + (AppUtils.isNullOrEmpty(key) ? "0" : "1")
                    + "&encryption_key=" + AppUtils.encodeKey(key) + "&phone=" + AppUtils.getPhoneNumber();
        }
    }

    private void deleteDownloadedFiles() {
        File myFile = new File(getFilesDir(), url.substring(url.lastIndexOf('/') + 1));
        if (myFile.exists()) {
            if (myFile.delete()) {
                DebugLog.log();
            }
        }
    }

    /**
     * Package-private so that showPdfFromFile can reach it. It opens at getPdfLastPage(), enables
     * the save and export buttons on load, and on failure may switch to the web viewer through
     * showFileDisplayError.
     */
    void displayPdfFromFile(File file) {
        DebugLog.log();
        binding.pdfView.fromFile(file)
                .defaultPage(getPdfLastPage()).onLoad(this::showFileLoadedControls).onPageChange(new PdfViewerListener(this, 1))
                .onError(this::showFileDisplayError)
                .enableSwipe(true).scrollHandle(new DefaultScrollHandle(PdfViewerActivity.this)).load();
    }

    /**
     * Used for FileDecryptor output in onCreate and for showPdfFromBytes. The bytes never touch
     * disk here, and the success and failure handling matches the File overload.
     */
    private void displayPdfFromFile(byte[] fileContent) {
        DebugLog.log();
        binding.pdfView.fromBytes(fileContent)
                .defaultPage(getPdfLastPage()).onLoad(this::showFileDisplayedControls).onPageChange(new PdfViewerListener(this, 0))
                .onError(this::showFileDisplayFailure)
                .enableSwipe(true).scrollHandle(new DefaultScrollHandle(PdfViewerActivity.this)).load();
    }

    /**
     * Used for local files that are not encrypted. Page changes feed onPageChanged directly, a
     * successful load hides the download button, and errors only show the error image, with no web
     * fallback.
     */
    private void loadPdf(Uri uri) {
        DebugLog.log();
        binding.pdfView.fromUri(uri)
                .defaultPage(getPdfLastPage()).onLoad(this::showUriLoadStarted).onError(throwable -> showUriLoadError(uri, throwable))
                .onPageChange(this::onPageChanged)
                .enableSwipe(true).scrollHandle(new DefaultScrollHandle(PdfViewerActivity.this)).load();

    }

    /**
     * Checks connectivity before any download starts. When offline it shows the error image and a
     * snackbar and returns, leaving the viewer empty.
     */
    private void loadPdf(String pdfUrl) {
        if (!AppUtils.isOnline(this)) {
            DebugLog.log();
            binding.downloadButton.setVisibility(GONE);
            binding.progressBar.setVisibility(GONE);
            binding.errorImage.setVisibility(VISIBLE);
            Snackbar.make(binding.rootLayout, getResources().getString(R.string.message_please_connect_to_the_internet_and_try_again), Snackbar.LENGTH_LONG).show();
            return;
        }
        downloadAndLoadPdf(pdfUrl);
    }

    /**
     * Announces a file written by saveFile. On API 26 and above the channel is created first,
     * because notify on a channel-less system would drop the notification.
     */
    private void showNotification(Context mContext, File pdfFile) {
        String channelId = "study_portal";
        String description = "Study Portal";

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(AndroidCompat.createDownloadChannel());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".provider", so it must match a FileProvider
        // declared with that authority. The read grant lets the app that handles ACTION_VIEW open
        // the shared uri.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext()
                .getPackageName() + ".provider", pdfFile);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_IMMUTABLE is required for PendingIntents from API 31 on. Request code 0 and the
        // fixed notification id 2 mean each new download notice replaces the previous one.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationBuilder mBuilder = new NotificationBuilder(mContext, channelId);

        mBuilder.notification.icon = 2131231659;
        mBuilder.contentTitle = NotificationBuilder.limitText(description);
        mBuilder.contentText = NotificationBuilder.limitText("PDF Downloaded successfully!");
        mBuilder.contentIntent = pendingIntent;

        mBuilder.priority = Notification.PRIORITY_HIGH;
        mBuilder.setDefaults(Notification.DEFAULT_ALL);
        mBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        mNotificationManager.notify(2, mBuilder.build());
    }

    /**
     * Order matters here: the binding is inflated before any view is touched, loginManager exists
     * before setWaterMark reads the phone, and the extras are read before either load path starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and screen recordings when the build
        // flag is set.
        if (BuildFlags.screenshotsBlocked || BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only the orientation toggle state is restored after recreation. The PDF is loaded again
        // from the intent extras.
        if(savedInstanceState != null){
            isLandscape = savedInstanceState.getBoolean("islandscape");
        }

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // The filter is stored for connectUsb. Because ACTION_BATTERY_CHANGED is sticky, the
        // receiver gets the current state as soon as it is registered.
        ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        loginManager = new SessionPrefs(this);
        url = getIntent().getStringExtra("url");
        uri = getIntent().getParcelableExtra("uri");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        key = getIntent().getStringExtra("key");
        isEncrypted = getIntent().getBooleanExtra("encrypted", false);
        validity = getIntent().getStringExtra("validity");

        // From here on key is never null, so generateUrl, the download models and the decrypt
        // calls can pass it without null checks.
        if (AppUtils.isNullOrEmpty(key)) {
            key = "";
        }
        setWaterMark();
        DebugLog.log();
        binding.progressBar.setVisibility(VISIBLE);
        binding.errorImage.setVisibility(GONE);
        binding.errorLayout.setVisibility(GONE);
        if (isPdfBookmark) {
            binding.bookmarkButton.setVisibility(VISIBLE);
        }
        // The alternate viewer receives only url, title and save_flag. The key, the uri and the
        // encryption flag are not forwarded.
        binding.alternateViewerText.setOnClickListener(v -> {
            Intent intent = new Intent(PdfViewerActivity.this, NewPDFViewerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.putExtra("save_flag", saveFlag);
            startActivity(intent);
        });
        // Bookmarks are keyed by the uri string for local files and by url otherwise, the same
        // rule getBookmarkKey and getPdfLastPage use.
        binding.bookmarkButton.setOnClickListener(v -> {
            if (uri == null) {
                showBookmarkDialog(url);
            } else {
                showBookmarkDialog(String.valueOf(uri));
            }
        });
        binding.openInWebText.setOnClickListener(v -> openInWeb());
        // With no uri, a non-empty url goes through the connectivity check and download. An empty
        // url shows the error state without any network call.
        if (uri == null) {
            if (!AppUtils.isNullOrEmpty(url)) {
                loadPdf(url);
            } else {
                binding.downloadButton.setVisibility(GONE);
                binding.progressBar.setVisibility(GONE);
                binding.errorImage.setVisibility(VISIBLE);
                Snackbar.make(binding.rootLayout, "URL Not found", Snackbar.LENGTH_LONG).show();
            }

        } else {
            // Local files are either decrypted into memory or unlocked in place before display
            byte[] fileContent = new byte[0];
            // Testers skip both decryption steps. For other users, encrypted files are decrypted
            // into fileContent, and the rest are unlocked in place on their own path.
            if (!loginManager.isTester()) {
                if (isEncrypted) {
                    fileContent = FileDecryptor.decryptFile(key, new File(uri.getPath()), false);
                } else {
                    fileEnDecryptManager = FileHeaderXor.getInstance();
                    // Success is recorded so that onDestroy re-locks the same path with the same
                    // key.
                    isDecrypted = fileEnDecryptManager.decryptFile(uri.getPath(), key);
                }
            }
            if (isEncrypted) {
                displayPdfFromFile(fileContent);
            } else {
                loadPdf(uri);
            }
        }
        // A url of "0" hides the download button with INVISIBLE rather than GONE, so the toolbar
        // layout keeps its space.
        if (url != null && url.equalsIgnoreCase("0")) {
            binding.downloadButton.setVisibility(INVISIBLE);
        }
        binding.orientationButton.setOnClickListener(v -> changeOrientation());
        // finish only queues the activity's end, so the listeners below are still attached on this
        // pass.
        if (BlockedAppsCheck.shouldFinish(this)) {
            finish();
        }

        binding.downloadButton.setOnClickListener(v -> downloadClick());
        binding.exportButton.setOnClickListener(v -> exportClick());
        binding.webViewButton.setOnClickListener(v -> openInWeb());
        binding.backButton.setOnClickListener(v -> finish());

        // Starts the web viewer on top of this screen right after the native load has begun.
        // onPause then finishes this activity unless viewing while paused is allowed.
        if (pdfOpenDirectlyOnWeb) {
            openInWeb();
        }
    }

    /**
     * Hands the link to ToolbarBinding.start together with a new Handler created on the calling
     * main thread and a PdfViewerListener bound to this activity.
     */
    private void downloadAndLoadPdf(String pdfUrl) {
        ToolbarBinding downloadFile = new ToolbarBinding(PdfViewerActivity.this, new Handler(), new PdfViewerListener(this, 2), 11);
        downloadFile.start(pdfUrl);
    }

    /**
     * The viewer reports zero-based pages, so page 0 is stored as 1. navigateToPage subtracts one
     * again when jumping to a bookmark.
     */
    void onPageChanged(int page, int total) {
        currentPageNumber = page + 1;
    }


    /**
     * The saveFlag table for loaded files: "1" shows both buttons, "0" shows download only, "3"
     * shows export only, and any other value shows neither. removePdfDownload can still hide
     * download, and disablePdfExportAndDownload hides both.
     */
    private void showFileLoadedControls(int pageCount) {
        binding.errorImage.setVisibility(GONE);
        binding.errorLayout.setVisibility(GONE);
        binding.progressBar.setVisibility(GONE);
        if (disablePdfExportAndDownload) {
            binding.downloadButton.setVisibility(GONE);
            binding.exportButton.setVisibility(GONE);
        } else {
            if (("1".equals(saveFlag) || "0".equals(saveFlag)) && !removePdfDownload) {
                binding.downloadButton.setVisibility(VISIBLE);
            } else {
                binding.downloadButton.setVisibility(GONE);
            }
            if ("1".equals(saveFlag) || "3".equals(saveFlag)) {
                binding.exportButton.setVisibility(VISIBLE);
            } else {
                binding.exportButton.setVisibility(GONE);
            }
        }
        binding.orientationButton.setVisibility(VISIBLE);
    }

    /**
     * Local uri files never offer download. The error views need no reset here because onCreate
     * already hid them before loading.
     */
    private void showUriLoadStarted(int pageCount) {
        binding.orientationButton.setVisibility(VISIBLE);
        binding.downloadButton.setVisibility(GONE);
        binding.progressBar.setVisibility(GONE);
    }

    /**
     * Applies the same saveFlag table as showFileLoadedControls for PDFs shown from bytes, so both
     * paths expose the same buttons.
     */
    private void showFileDisplayedControls(int pageCount) {
        binding.errorImage.setVisibility(GONE);
        binding.errorLayout.setVisibility(GONE);
        binding.progressBar.setVisibility(GONE);
        if (disablePdfExportAndDownload) {
            binding.downloadButton.setVisibility(GONE);
            binding.exportButton.setVisibility(GONE);
        } else {
            if (("1".equals(saveFlag) || "0".equals(saveFlag)) && !removePdfDownload) {
                binding.downloadButton.setVisibility(VISIBLE);
            } else {
                binding.downloadButton.setVisibility(GONE);
            }
            if ("1".equals(saveFlag) || "3".equals(saveFlag)) {
                binding.exportButton.setVisibility(VISIBLE);
            } else {
                binding.exportButton.setVisibility(GONE);
            }
        }
        binding.orientationButton.setVisibility(VISIBLE);
    }

    /**
     * Package-private so that showPdfFromBytes can report read failures. callOnClick runs the
     * openInWebText listener set in onCreate, which opens the web viewer in place of the error
     * screen.
     */
    void showFileDisplayError(Throwable t) {
        if (openPdfInWebAutomaticallyOnError) {
            binding.openInWebText.callOnClick();
        } else {
            binding.orientationButton.setVisibility(GONE);
            binding.downloadButton.setVisibility(GONE);
            binding.exportButton.setVisibility(GONE);
            binding.progressBar.setVisibility(GONE);
            binding.errorImage.setVisibility(VISIBLE);
            binding.errorLayout.setVisibility(VISIBLE);
            Snackbar.make(binding.rootLayout, getResources().getString(R.string.unable_to_display_pdf), Snackbar.LENGTH_LONG).show();
            t.toString();
            DebugLog.log();

        }
    }

    /**
     * Unlike the file and byte failure handlers, this one never falls back to the web viewer and
     * shows no snackbar or error layout.
     */
    private void showUriLoadError(Uri uri, Throwable t) {
        uri.toString();
        t.toString();
        DebugLog.log();

        binding.orientationButton.setVisibility(GONE);
        binding.downloadButton.setVisibility(GONE);
        binding.exportButton.setVisibility(GONE);
        binding.progressBar.setVisibility(GONE);
        binding.errorImage.setVisibility(VISIBLE);
    }

    /**
     * Uses the same fallback rule as showFileDisplayError: auto-open the web viewer when the
     * config enables it, otherwise show the full error state.
     */
    private void showFileDisplayFailure(Throwable t) {
        if (openPdfInWebAutomaticallyOnError) {
            binding.openInWebText.callOnClick();
        } else {
            binding.orientationButton.setVisibility(GONE);
            binding.downloadButton.setVisibility(GONE);
            binding.exportButton.setVisibility(GONE);
            binding.progressBar.setVisibility(GONE);
            binding.errorImage.setVisibility(VISIBLE);
            binding.errorLayout.setVisibility(VISIBLE);
            Snackbar.make(binding.rootLayout, getResources().getString(R.string.unable_to_display_pdf), Snackbar.LENGTH_LONG).show();
            t.toString();
            DebugLog.log();

        }
    }

    /**
     * Receives the body of the password-protect export request. A null body only produces a toast,
     * with no file and no notification.
     */
    @Override
    public void saveFile(DownloadedResponse body) {
        if (body != null) {
            try {
                Toast.makeText(PdfViewerActivity.this, "Downloading pdf file...", Toast.LENGTH_SHORT).show();
                // The name is the current time in whole seconds, so a value of 100 gives
                // "100.pdf". Two saves in the same second share a name, and the second write
                // replaces the first file's contents.
                String fileName = Long.toString(System.currentTimeMillis() / 1000) + ".pdf";
                File pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                pdfFile.getPath();
                DebugLog.log();
                pdfFile.createNewFile();
                Files.asByteSink(pdfFile).write(body.bytes());
                showNotification(PdfViewerActivity.this, pdfFile);
            } catch (IOException e) {
                Toast.makeText(PdfViewerActivity.this, "Error while downloading file", Toast.LENGTH_SHORT).show();
                DebugLog.logError();
            }
        } else {
            Toast.makeText(this, "Error downloading file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The button is hidden first, so a second tap cannot start a parallel download while this one
     * is prepared.
     */
    private void downloadPdf(String url, String fileTitle) {
        binding.downloadButton.setVisibility(GONE);
        Intent i = null;
        // From API 33 no storage permission is requested, because READ_EXTERNAL_STORAGE is no
        // longer granted for such files there. Older systems check it in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                i = new Intent(PdfViewerActivity.this, DownloadsActivity.class);
                // The selected course is preferred and the folder view model's course is the
                // fallback. A null folder course throws here, which lands in the catch block with
                // the fixed fallback model.
                CourseModel courseModel = courseViewModel.getSelectedCourseModel();
                NewDownloadModel model = null;
                if (courseModel != null) {
                    model = new NewDownloadModel("0", fileTitle, "", url, AppUtils.getTesterLabel(loginManager.isTester(), this), "pdf", "0", saveFlag, AppUtils.getCourseType(courseModel), courseModel.getId(), "-1", "", "", courseModel.getCourseName(), courseModel.getCourseThumbnail());
                    // Encryption is "2" for files flagged encrypted and "1" when only a key
                    // exists. With no key, no encryption or key is set on the model.
                    if (!AppUtils.isNullOrEmpty(key)) {
                        if (isEncrypted) {
                            model.setEncryption("2");
                        } else {
                            model.setEncryption("1");
                        }
                        model.setKey(key);
                    }
                    i.putExtra("courseid", courseModel.getId());
                    newDownloadViewModel.setLatestPdfDownloadModel(model);
                } else {
                    CourseModel folderCourseModel = folderCourseViewModel.getSelectedCourse();
                    model = new NewDownloadModel("0", fileTitle, "", url, AppUtils.getTesterLabel(loginManager.isTester(), this), "pdf", "0", saveFlag, AppUtils.getCourseType(folderCourseModel), folderCourseModel.getId(), "-1", "", "", folderCourseModel.getCourseName(), folderCourseModel.getCourseThumbnail());
                    if (!AppUtils.isNullOrEmpty(key)) {
                        if (isEncrypted) {
                            model.setEncryption("2");
                        } else {
                            model.setEncryption("1");
                        }
                        model.setKey(key);
                    }
                    i.putExtra("courseid", folderCourseModel.getId());
                    newDownloadViewModel.setLatestPdfDownloadModel(model);
                }
                i.putExtra("tab", 1);
                // Both calls are queued on the main thread, so the downloads screen still starts
                // after this activity is marked finishing.
                finish();
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
                // The API 33 fallback model records save flag "0" whatever saveFlag holds, while
                // the older-system fallback below passes saveFlag.
                NewDownloadModel model = new NewDownloadModel("0", fileTitle, "", url, AppUtils.getTesterLabel(loginManager.isTester(), this), "pdf", "0", "0", AppUtils.getCourseType(null), "12345678", "-1", "", "", "Notes Pdf", "");
                if (!AppUtils.isNullOrEmpty(key)) {
                    if (isEncrypted) {
                        model.setEncryption("2");
                    } else {
                        model.setEncryption("1");
                    }
                    model.setKey(key);
                }
                newDownloadViewModel.setLatestPdfDownloadModel(model);
                i = new Intent(PdfViewerActivity.this, DownloadsActivity.class);
                i.putExtra("tab", 1);
                i.putExtra("courseid", "12345678");
                finish();
                startActivity(i);
            }

        } else {
            // With the permission granted, the flow is the same as on API 33, including the
            // folder-course fallback and the fixed-course catch path.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    i = new Intent(PdfViewerActivity.this, DownloadsActivity.class);
                    CourseModel courseModel = courseViewModel.getSelectedCourseModel();
                    NewDownloadModel model = null;
                    if (courseModel != null) {
                        model = new NewDownloadModel("0", fileTitle, "", url, AppUtils.getTesterLabel(loginManager.isTester(), this), "pdf", "0", saveFlag, AppUtils.getCourseType(courseModel), courseModel.getId(), "-1", "", "", courseModel.getCourseName(), courseModel.getCourseThumbnail());
                        if (!AppUtils.isNullOrEmpty(key)) {
                            if (isEncrypted) {
                                model.setEncryption("2");
                            } else {
                                model.setEncryption("1");
                            }
                            model.setKey(key);
                        }
                        i.putExtra("courseid", courseModel.getId());
                        newDownloadViewModel.setLatestPdfDownloadModel(model);
                    } else {
                        CourseModel folderCourseModel = folderCourseViewModel.getSelectedCourse();
                        model = new NewDownloadModel("0", fileTitle, "", url, AppUtils.getTesterLabel(loginManager.isTester(), this), "pdf", "0", saveFlag, AppUtils.getCourseType(folderCourseModel), folderCourseModel.getId(), "-1", "", "", folderCourseModel.getCourseName(), folderCourseModel.getCourseThumbnail());
                        if (!AppUtils.isNullOrEmpty(key)) {
                            if (isEncrypted) {
                                model.setEncryption("2");
                            } else {
                                model.setEncryption("1");
                            }
                            model.setKey(key);
                        }
                        i.putExtra("courseid", folderCourseModel.getId());
                        newDownloadViewModel.setLatestPdfDownloadModel(model);
                    }
                    i.putExtra("tab", 1);
                    finish();
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                    NewDownloadModel model = new NewDownloadModel("0", fileTitle, "", url, AppUtils.getTesterLabel(loginManager.isTester(), this), "pdf", "0", saveFlag, AppUtils.getCourseType(null), "12345678", "-1", "", "", "Notes Pdf", "");
                    if (!AppUtils.isNullOrEmpty(key)) {
                        if (isEncrypted) {
                            model.setEncryption("2");
                        } else {
                            model.setEncryption("1");
                        }
                        model.setKey(key);
                    }
                    newDownloadViewModel.setLatestPdfDownloadModel(model);
                    i = new Intent(PdfViewerActivity.this, DownloadsActivity.class);
                    i.putExtra("tab", 1);
                    i.putExtra("courseid", "12345678");
                    finish();
                    startActivity(i);
                }
            } else {
                // When a rationale applies, only a toast is shown and nothing else happens.
                // Otherwise the request is made, and onRequestPermissionsResult calls downloadPdf
                // again with url and title once it is granted.
                if (PermissionCompat.shouldShowRationale(PdfViewerActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
                } else {
                    isAwaitingPermission = true;
                    PermissionCompat.requestPermissions(PdfViewerActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
                }
            }
        }
    }

    private void downloadClick() {
        // Clearing the export flag here means a later permission grant resumes this download
        // rather than an export.
        isExportPdf = false;
        downloadPdf(url, title);
    }

    /**
     * A saveFlag of "3" asks the server for a password-protected copy, passing "2" or "1" for
     * encrypted or unencrypted and this activity as the listener that receives saveFile. Other
     * flags use the DownloadManager path unless a download is already running.
     */
    private void exportClick() {
        isExportPdf = true;
        try {
            if ("3".equals(saveFlag)) {
                if (isEncrypted) {
                    dashboardViewModel.getPasswordProtectPdf(url, key, AppUtils.getPhoneNumber().trim(), this, "2");
                } else {
                    dashboardViewModel.getPasswordProtectPdf(url, key, AppUtils.getPhoneNumber().trim(), this, "1");
                }
            } else if (isPdfdownloading) {
                showAlertDialog();
            } else {
                externalDownload();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is skipped while the activity is finishing, because a window cannot be added
     * then. It is non-cancelable, so only dismissPleaseWaitDialog closes it.
     */
    @Override
    public void showPleaseWaitDialog() {
        try {
            if (!isFinishing()) {
                pDialog = new ProgressDialog(this);
                pDialog.show();

                pDialog.setMessage(getResources().getString(R.string.message_please_wait));
                pDialog.setCancelable(false);
            }
        } catch (WindowManager.BadTokenException e) {
        }
    }

    @Override
    public void dismissPleaseWaitDialog() {
        // Dismissal is skipped when finishing, and the pDialog null check covers the case where
        // showPleaseWaitDialog never created one.
        if (!isFinishing()) {
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }
    }

    /**
     * The file name is the current time in seconds. With customizedPdfFileName and a non-empty
     * title, the title is reduced to letters, digits and spaces, trimmed, hyphenated, lowercased,
     * cut to 40 characters, stripped of one trailing hyphen, and prefixed with the last five
     * digits of the time. For example, time 1234567890 and title "Chapter 1: Intro!" give
     * "67890-chapter-1-intro.pdf".
     */
    public void downloadToExternalStorage() {
        isPdfdownloading = true;
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
        Uri uri = Uri.parse(url);

        String baseName = Long.toString(System.currentTimeMillis() / 1000);
        if (customizedPdfFileName) {
            StringBuilder sb = new StringBuilder();
            String finalname = title;
            if (!AppUtils.isNullOrEmpty(finalname)) {
                // A title made only of symbols reduces to "", which makes baseName "67890-" and
                // the file "67890-.pdf" for the same time value.
                finalname = finalname.replaceAll("[^a-zA-Z0-9 ]+", "").trim().replaceAll(" +", "-").toLowerCase();
                if (finalname.length() > 40) {
                    finalname = finalname.substring(0, 40);
                }
                if (finalname.endsWith("-")) {
                    finalname = finalname.substring(0, finalname.length() - 1);
                }
                baseName = baseName.substring(baseName.length() - 5) + "-" + finalname;
                DebugLog.log();
            }
            fileName = sb.append(baseName).append(".pdf").toString();
        } else {
            fileName = baseName + ".pdf";
        }

        // The key, the name and the encryption flag are persisted before enqueueing, under "KEY",
        // "FILE_NAME" and "IS_ENCRYPTED", and each later call overwrites them.
        sharedpreferences.edit().putString("KEY", key).apply();
        sharedpreferences.edit().putString("FILE_NAME", fileName).apply();
        sharedpreferences.edit().putBoolean("IS_ENCRYPTED", isEncrypted).apply();
        DebugLog.log();
        DebugLog.log();
        DownloadManager downloadManager = (DownloadManager) getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(fileName)
                .setDescription(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setMimeType("*/*");
        // The Referer header comes from RemoteConfig. The download runs over Wi-Fi or mobile data
        // and posts a system notification when it completes.
        request.addRequestHeader("Referer", RemoteConfig.getPlayerReferalCode());
        request.allowScanningByMediaScanner();

        try {
            File folder;
            // This is the app-specific Downloads directory, which is separate from the public
            // Downloads destination set on the request.
            folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

            if (folder != null && !folder.isDirectory()) {
                folder.mkdir();
            }
            downloadManager.enqueue(request);
            dismissPleaseWaitDialog();
            isPdfdownloading = false;

        } catch (Exception e) {
            // Any failure while enqueueing, such as a missing storage permission, is reported as a
            // permission toast.
            Toast.makeText(this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        // The receiver is always unregistered here, paired with the registration in onResume.
        // Unless the config allows viewing while paused, leaving the screen closes the viewer,
        // except while a permission request is being shown.
        super.onPause();
        endUsd();
        if (!viewPdfInOnPause && !isAwaitingPermission) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        // Cleared first, so the next pause finishes the activity again whatever the user chose.
        isAwaitingPermission = false;
        switch (permsRequestCode) {
            case STORAGE_PERMISSION_REQUEST:
                // Only the first result is checked. For the export request that is
                // WRITE_EXTERNAL_STORAGE, and externalDownload checks both permissions again
                // before downloading.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isExportPdf) {
                        try {
                            if (isPdfdownloading) {
                                showAlertDialog();
                            } else {
                                externalDownload();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        downloadPdf(url, title);
                    }

                } else {
                    Toast.makeText(this, getResources().getString(R.string.permission_denied_error), Toast.LENGTH_LONG).show();
                }
                break;
            default:

        }
    }

    /**
     * From API 33 the download starts with no permission check and no wait dialog. Older systems
     * need both read and write storage permission before showing the wait dialog and downloading.
     */
    public void externalDownload() throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadToExternalStorage();
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showPleaseWaitDialog();
                try {
                    downloadToExternalStorage();
                } catch (Exception e) {
                    Toast.makeText(this, R.string.error_downloading_pdf, Toast.LENGTH_SHORT).show();
                }
            } else {
                if (PermissionCompat.shouldShowRationale(PdfViewerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || PermissionCompat.shouldShowRationale(PdfViewerActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
                } else {
                    // The request code is the same value as STORAGE_PERMISSION_REQUEST, and
                    // isExportPdf is already true, so a grant resumes the export.
                    isAwaitingPermission = true;
                    PermissionCompat.requestPermissions(PdfViewerActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 10011);
                }
            }
        }
    }

    /**
     * Tells the user a download is still running. Neither button changes isPdfdownloading, so the
     * guard stays until the request is enqueued.
     */
    private void showAlertDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Pdf Download")
                .setMessage("Pdf is downloading , please wait ....")
                .setPositiveButton("OK", new DialogDismissListener(1))
                .setNegativeButton("Cancel", new DialogDismissListener(0))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * The dialog cannot be dismissed by Back or by touching outside it, so it closes only through
     * its cancel or save buttons. The page shown is the one-based currentPageNumber at the moment
     * the dialog opens.
     */
    public void AddBookMark() {
        final Dialog dailogbox = new Dialog(this);
        dailogbox.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dailogbox.setCancelable(false);
        dailogbox.setContentView(R.layout.add_bookmark_dialog);

        TextView tv_pageNo = dailogbox.findViewById(R.id.pageno);
        tv_pageNo.setText("Page no : " + currentPageNumber);
        EditText edt_bookmarkTitle = dailogbox.findViewById(R.id.et_bookmark_name);

        View btn_cancel = dailogbox.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new ButtonClickListener(dailogbox, 4));

        View btn_save = dailogbox.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new BookmarkSaveListener(this, edt_bookmarkTitle, dailogbox));

        dailogbox.show();
    }

    /**
     * Depends on loginManager, so it must run after loginManager is created in onCreate. The
     * watermark text is the signed-in phone number.
     */
    private void setWaterMark() {
        if (pdfWatermark) {
            binding.watermark.watermarkText.setVisibility(VISIBLE);
            binding.watermark.watermarkText.setText(loginManager.getPhone());
        } else {
            binding.watermark.watermarkText.setVisibility(GONE);
        }
    }

    /**
     * Registration uses the battery filter from onCreate. Up to API 33 it calls registerReceiver
     * directly, and from API 34 it uses AndroidCompat's not-exported registration.
     */
    @Override
    public void connectUsb() {
        is_receiver_enable = true;
        if (Build.VERSION.SDK_INT <= 33) {
            registerReceiver(usbReceiver, ifilter);
        } else {
            AndroidCompat.registerPdfReceiverNotExported(this, usbReceiver, ifilter);
        }
    }

    @Override
    public void endUsd() {
        // Guarded so that a pause with no prior registration does not call unregisterReceiver,
        // which throws for a receiver that is not registered.
        if (is_receiver_enable) {
            unregisterReceiver(usbReceiver);
            is_receiver_enable = false;
        }
    }

    /**
     * Toggles between forced portrait and sensor landscape and flips isLandscape afterwards.
     * Starting in portrait, one tap requests landscape and sets the landscape icon.
     */
    public void changeOrientation() {
        if (isLandscape) {
            binding.orientationButton.setIcon(getResources().getDrawable(R.drawable.orientation_portrait, getTheme()));
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            binding.orientationButton.setIcon(getResources().getDrawable(R.drawable.orientation_landscape, getTheme()));
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        isLandscape = !isLandscape;
    }

    /**
     * Runs only when the activity handles orientation changes itself. It sets the icon from the
     * real orientation: the portrait icon in landscape and the landscape icon otherwise.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.orientationButton.setIcon(getResources().getDrawable(R.drawable.orientation_portrait, getTheme()));

        } else {
            binding.orientationButton.setIcon(getResources().getDrawable(R.drawable.orientation_landscape, getTheme()));

        }
    }

    @Override
    public void checkMirroring() {
        DisplayManager displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        // Presentation-category displays are secondary screens that content can be shown on. If
        // any exists, each one is announced in a toast and the activity finishes.
        Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
        if (displays.length > 0) {
            for (Display display : displays) {
                int displayId = display.getDisplayId();
                String displayname = display.getName();
                Toast.makeText(this, "Presentation Display Id: " + displayId + "_Presentation Display Name: " + displayname, Toast.LENGTH_SHORT).show();
                finish();

            }
        }
    }

    /**
     * The result is used as defaultPage by all three load paths. It is 0 when resume is off, and
     * otherwise the value stored for the same url-or-uri key that onDestroy saves under.
     */
    public int getPdfLastPage() {
        if (isPdfResume) {
            if (uri == null)
                return AppUtils.getLastPage(url, this);
            return AppUtils.getLastPage(String.valueOf(uri), this);
        } else
            return 0;
    }

    private void every5Second() {
        PlaybackTickTask tickTask = new PlaybackTickTask(this, 3);
        handler.postDelayed(tickTask, 0);
    }

    @Override
    public void onDestroy() {
        // The last page is saved even when resume is disabled. It is simply ignored on the next
        // open until resume is enabled.
        super.onDestroy();
        String urlpath = url;
        if (uri == null) {
            AppUtils.saveLastPage(urlpath, currentPageNumber, this);
        } else {
            AppUtils.saveLastPage(String.valueOf(uri), currentPageNumber, this);
        }
        // A local file unlocked in place is re-locked by path. Otherwise a downloaded file with a
        // key that was not flagged encrypted is re-locked, since only those were left readable on
        // disk.
        if (uri != null && isDecrypted) {
            isDecrypted = false;
            fileEnDecryptManager.obfuscatePathChecked(uri.getPath(), key);
            DebugLog.log();
        } else if (!AppUtils.isNullOrEmpty(key) && downloadedFile != null && !isEncrypted) {
            isDecrypted = false;
            fileEnDecryptManager.obfuscateFileChecked(downloadedFile, key);
            DebugLog.log();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the receiver on every resume so that it pairs with the unregister in every
        // onPause.
        connectUsb();
    }

    @Override
    public void onBackPressed() {
        // Back is consumed while a download is being enqueued and shows the same waiting dialog
        // instead of leaving.
        if (isPdfdownloading) {
            showAlertDialog();
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the toggle state is saved. onCreate reads it back under the same key.
        outState.putBoolean("islandscape", isLandscape);
    }

    /*
     * Pdf bookmark code
     */
    public void showBookmarkDialog(String urlpath) {
        // Bookmarks are grouped by file key. With none stored for this file, the add dialog opens
        // directly instead of an empty list.
        HashMap<String, List<String>> hashMap = AppUtils.getBookmarks(this);
        List<String> list = null;
        if (hashMap.containsKey(urlpath)) {
            list = hashMap.get(urlpath);
        }
        if (list == null || list.isEmpty()) {
            Toast.makeText(this, "No bookmarks available", Toast.LENGTH_SHORT).show();
            AddBookMark();
            return;
        }

        final Dialog dailogbox = new Dialog(this);
        dailogbox.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dailogbox.setContentView(R.layout.activity_my_skipped_lectures);

        // The attributes are copied from the dialog's window before changing the size, so the
        // other window settings stay intact while the list fills the width.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dailogbox.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dailogbox.getWindow().setAttributes(layoutParams);

        RecyclerView recyclerView = dailogbox.findViewById(R.id.my_sklipped_lectures_rv);

        Button btn_cancel = dailogbox.findViewById(R.id.btn_cancel_dialog);

        btn_cancel.setOnClickListener(new ButtonClickListener(dailogbox, 4));

        LinearLayoutManager horizonnatalLayoutManagaer = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(horizonnatalLayoutManagaer);

        // Choosing a bookmark jumps to its page and closes the list. The adapter also receives
        // urlpath, so it works on the same file's bookmarks.
        ContentListAdapter2 contentListAdapter = new ContentListAdapter2(page -> {
            navigateToPage(page);
            dailogbox.dismiss();
        }, this, urlpath);
        contentListAdapter.setBookmaks(list);
        recyclerView.setAdapter(contentListAdapter);

        dailogbox.show();
    }

    private void navigateToPage(String page) {
        // Bookmark pages are stored one-based, so "5" jumps to index 4. A value that is not a
        // number throws NumberFormatException here.
        int pageno = Integer.parseInt(page);
        binding.pdfView.jumpTo(pageno - 1);
    }

    /**
     * The web viewer gets both the assembled viewer address and the raw PDF link, along with the
     * key and title. A null saveFlag is sent as "".
     */
    private void openInWeb() {
        Intent intent = new Intent(PdfViewerActivity.this, PdfWebViewActivity.class);
        PdfDataModel pdfDataModel = new PdfDataModel();
        pdfDataModel.setUrl(generateUrl());
        pdfDataModel.setPdfUrl(url);
        pdfDataModel.setKey(key);
        pdfDataModel.setNotification(false);
        pdfDataModel.setRotate(false);
        pdfDataModel.setGoBack(true);
        pdfDataModel.setTitle(title);
        pdfDataModel.setSaveFlag(AppUtils.isNullOrEmpty(saveFlag) ? "" : saveFlag);
        intent.putExtra("data", pdfDataModel);
        intent.putExtra("encrypted", isEncrypted);
        startActivity(intent);
    }

    // Entry points for PdfViewerCallback, which handles the finished download.
    static void setDownloadedFile(PdfViewerActivity activity, File file) {
        activity.downloadedFile = file;
    }

    static File getDownloadedFile(PdfViewerActivity activity) {
        return activity.downloadedFile;
    }

    static String getKey(PdfViewerActivity activity) {
        return activity.key;
    }

    static boolean isEncrypted(PdfViewerActivity activity) {
        return activity.isEncrypted;
    }

    static void setDecrypted(PdfViewerActivity activity, boolean decrypted) {
        activity.isDecrypted = decrypted;
    }

    static void setFileEnDecryptManager(PdfViewerActivity activity, FileHeaderXor manager) {
        activity.fileEnDecryptManager = manager;
    }

    static FileHeaderXor getFileEnDecryptManager(PdfViewerActivity activity) {
        return activity.fileEnDecryptManager;
    }

    /**
     * Routes a finished download through the File overload, so load errors follow the web-fallback
     * rule.
     */
    static void showPdfFromFile(PdfViewerActivity activity, File file) {
        activity.displayPdfFromFile(file);
    }

    /**
     * Shows a decrypted copy from memory: its bytes are read and the copy is deleted, so only
     * the encrypted download stays on disk.
     */
    static void showPdfFromBytes(PdfViewerActivity activity, File decryptedFile) {
        byte[] content = new byte[0];
        // The file is read in 8 KB chunks into memory. When reading fails, content stays empty,
        // the error handler runs, and the empty array is still passed to the viewer below.
        try (java.io.FileInputStream stream = new java.io.FileInputStream(decryptedFile)) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            content = bytes.toByteArray();
        } catch (IOException e) {
            activity.showFileDisplayError(e);
        }
        // File.equals compares paths, so the decrypted copy is deleted only when it is a separate
        // file from the kept download.
        if (!decryptedFile.equals(activity.downloadedFile)) {
            decryptedFile.delete();
        }
        activity.displayPdfFromFile(content);
    }

    // The key bookmarks are kept under: the link, or the local uri when the file was opened
    // from the device (as the bookmark button passes it).
    static String getBookmarkKey(PdfViewerActivity activity) {
        // The same rule as getPdfLastPage and onDestroy, so bookmarks, resume pages and saved
        // positions share one key per file.
        return activity.uri == null ? activity.url : String.valueOf(activity.uri);
    }
}
