package com.tornevo.core.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import binding2.NewStreamingBinding;
import binding2.PlayerQualityLayoutBinding;
import binding2.PlayerSettingsLayoutBinding;
import binding2.PlayerSpeedLayoutBinding;
import binding2.QualityDialogBinding;
import binding2.RatingDialogLayoutBinding;

import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.RecordedCommentAdapter;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.SettingSelectionListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaredrummler.materialspinner.MaterialSpinner;

import downloader.FetchingDataThread;

import e5.l_2;

import app.config.StopWatchHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import quizPosition.CommentsCallback;
import quizPosition.DialogActionListener;
import quizPosition.FetchingDataListener;
import quizPosition.FirebaseListener;
import quizPosition.MpdDrmLinksListener;

public final class NewStreamingActivity extends CustomAppCompatActivity implements FetchingDataListener, CommentsCallback, Player.Listener, MpdDrmLinksListener, FirebaseListener, ReplyCallback, SettingSelectionListener, EncryptedRecordDownloadListener, DialogActionListener {
    private AllRecordModel allRecordModel;
    NewStreamingBinding binding;

    private RecordedCommentAdapter commentsAdapter;
    private CourseViewModel courseViewModel;
    private List<CustomQualityModel> customQualities;
    private Dialog downloadDialog;
    private String drmLicense;
    private String firebaseNode;
    private FirebaseViewModel firebaseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private ImageView fullScreenBtn;
    private boolean isDRM;
    private boolean isFolder;
    private boolean isFullScreen;
    private boolean isM3u8;
    private boolean isMpd;
    private boolean isPremier;
    private List<Map<String, RecordedCommentModel>> localChat;
    private NewDownloadViewModel newDownloadViewModel;
    private ExoPlayer player;
    private long playerCurrentPosition;
    private PlayerQualityLayoutBinding playerQualityLayoutBinding;
    private PlayerSettingsLayoutBinding playerSettingsLayoutBinding;
    private PlayerSpeedLayoutBinding playerSpeedLayoutBinding;
    private List<Integer> positionProperties;
    private QualityDialogBinding qualityBinding;
    private BottomSheetDialog qualityDialog;
    private QualityModel qualityModel;
    private Random random;
    private Dialog ratingDialog;
    private RatingDialogLayoutBinding ratingDialogLayoutBinding;
    private int restartCounter;
    private String selectedSpeed;
    public ImageButton settings;
    private BottomSheetDialog settingsDialog;
    private SpecialCourseModel specialCourseModel;
    private BottomSheetDialog speedDialog;
    private StopWatchHelper stopWatchHelper;
    private String url;
    private String url2;
    private int userRating;
    private List<String> videoQualities;
    private VideoQuizViewModel videoQuizViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private String youtubeLink;
    private boolean isButtonEnabled = true;
    private final int STORAGE_PERMISSION_REQUEST = 10011;
    private boolean showQualitySelection = true;
    private String downloadButton = "";
    private String quality = "";
    private boolean doubleBackToExitPressedOnce = false;
    private boolean doZoom = false;

    public static void onQualityItemSelected(List list, NewStreamingActivity newStreamingActivity, MaterialSpinner materialSpinner, int i6, long j, Object obj) {
        onQualityChosen(list, newStreamingActivity, materialSpinner, i6, j, obj);
    }

    public static void onLockClick(NewStreamingActivity activity, View view) {
        handleLockClick(activity, view);
    }

    public static void onCommentsClick(NewStreamingActivity activity, View view) {
        handleCommentsClick(activity, view);
    }

    public static void onRatingClick(NewStreamingActivity activity, View view) {
        handleRatingClick(activity, view);
    }

    public static void onPlayerControlClick(NewStreamingActivity activity, View view) {
        handlePlayerControlClick(activity, view);
    }

    public static void onBackPressedConfirm(NewStreamingActivity activity) {
        handleBackPressedConfirm(activity);
    }

    public static void onDownloadButtonClick(NewStreamingActivity activity, View view) {
        handleDownloadButtonClick(activity, view);
    }

    public static void onFullScreenClick(NewStreamingActivity activity, View view) {
        handleFullScreenClick(activity, view);
    }

    public static void onSpecialClassClick(NewStreamingActivity activity, View view) {
        handleSpecialClassClick(activity, view);
    }

    public static void onSettingsClick(NewStreamingActivity activity, View view) {
        handleSettingsClick(activity, view);
    }

    public static void onPdfOptionsClick(ImageView anchor, NewStreamingActivity activity, AllRecordModel model, View view) {
        handlePdfOptionsClick(anchor, activity, model, view);
    }

    public static void onHomeClick(NewStreamingActivity activity, View view) {
        handleHomeClick(activity, view);
    }

    public static String toDisplayString(Object obj) {
        return invokeDisplayMapper(QualityProperty.QUALITY, obj);
    }

    public static void onQualitySizeLoaded(long size, VideoDownloadQuality quality, NewStreamingActivity activity) {
        updateQualitySize(size, quality, activity);
    }

    public static void onSpecialClassPlay(NewStreamingActivity activity, View view) {
        handleSpecialClassPlay(activity, view);
    }

    public static void onPlayerSettingsClick(NewStreamingActivity activity, View view) {
        handlePlayerSettingsClick(activity, view);
    }

    public static void onRatingChanged(NewStreamingActivity activity, RatingBar bar, float rating, boolean fromUser) {
        handleRatingChanged(activity, bar, rating, fromUser);
    }

    public static void onShareButtonClick(NewStreamingActivity activity, View view) {
        handleShareButtonClick(activity, view);
    }

    public static void onPlayerSettingsOpen(NewStreamingActivity activity, View view) {
        handlePlayerSettingsOpen(activity, view);
    }

    // Adds the RelativeLayout alignment rules the watermark jumps between and moves it every 10 seconds
    private final void animateWaterMark() {
        try {
            // getChangedPosition reads this Random, so it only works after this method has run.
            random = new Random();
            List<Integer> positionProperties = this.positionProperties;
            if (positionProperties == null) {
                f5.j_2.n("positionProperties");
                throw null;
            }
            // The order of the added values does not matter, because entries are picked at random.
            positionProperties.add(Integer.valueOf(9));
            List<Integer> positionProperties1 = this.positionProperties;
            if (positionProperties1 == null) {
                f5.j_2.n("positionProperties");
                throw null;
            }
            positionProperties1.add(Integer.valueOf(12));
            List<Integer> positionProperties2 = this.positionProperties;
            if (positionProperties2 == null) {
                f5.j_2.n("positionProperties");
                throw null;
            }
            positionProperties2.add(Integer.valueOf(11));
            List<Integer> positionProperties3 = this.positionProperties;
            if (positionProperties3 == null) {
                f5.j_2.n("positionProperties");
                throw null;
            }
            positionProperties3.add(Integer.valueOf(10));
            List<Integer> positionProperties4 = this.positionProperties;
            if (positionProperties4 == null) {
                f5.j_2.n("positionProperties");
                throw null;
            }
            positionProperties4.add(Integer.valueOf(15));
            List<Integer> positionProperties5 = this.positionProperties;
            if (positionProperties5 == null) {
                f5.j_2.n("positionProperties");
                throw null;
            }
            positionProperties5.add(Integer.valueOf(14));
            List<Integer> positionProperties6 = this.positionProperties;
            if (positionProperties6 == null) {
                f5.j_2.n("positionProperties");
                throw null;
            }
            positionProperties6.add(Integer.valueOf(13));
            // java.util.Timer runs its task on a background thread, not the UI thread.
            new Timer().schedule(new StreamingTimerTask(this, 1), 0L, 10000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onNotesClick(NewStreamingActivity activity, View view) {
        handleNotesClick(activity, view);
    }

    public static void onPlayerSpinnerSelection(ArrayList list, NewStreamingActivity activity, MaterialSpinner spinner, int index, long id, String name) {
        handlePlayerSpinnerSelection(list, activity, spinner, index, id, name);
    }

    public static void runLicenseDownload(String licenseUrl, DataSource.Factory dataSourceFactory, Uri manifestUri, NewStreamingActivity activity) {
        fetchDrmLicense(licenseUrl, dataSourceFactory, manifestUri, activity);
    }

    private final void downloadAndLoadPdf(String url) {
        // Fetches the PDF on a FetchingDataThread and passes the given Handler along with the
        // callback.
        new FetchingDataThread(this, new Handler(), new PdfFetchCallback(this, 8), 11).fetch(url);
    }

    final void displayPdfFromFile(File file) {
        // The binding must be set before a PDF can be shown.
        NewStreamingBinding binding = this.binding;
        if (binding == null) {
            f5.j_2.n("binding");
            throw null;
        }
        com.github.barteksc.pdfviewer.g_2 configurator = ((PDFView) binding.pdfLayout.pdfView).fromFile(file);
        configurator.b = new SearchClickListener(this);
        configurator.f = true;
        configurator.a();
    }

    private static final void updatePdfViews(NewStreamingActivity newStreamingActivity, int i6) {
        NewStreamingBinding newStreamingBinding = newStreamingActivity.binding;
        if (newStreamingBinding == null) {
            f5.j_2.n("binding");
            throw null;
        }
        ((LinearLayout) newStreamingBinding.pdfLayout.loadingLayout).setVisibility(8);
        NewStreamingBinding newStreamingBinding2 = newStreamingActivity.binding;
        if (newStreamingBinding2 == null) {
            f5.j_2.n("binding");
            throw null;
        }
        ((ImageView) newStreamingBinding2.pdfLayout.pdfOptionsButton).setVisibility(0);
        NewStreamingBinding newStreamingBinding3 = newStreamingActivity.binding;
        if (newStreamingBinding3 != null) {
            ((ImageView) newStreamingBinding3.pdfLayout.pdfDownloadButton).setVisibility(0);
        } else {
            f5.j_2.n("binding");
            throw null;
        }
    }

    private final void downloadLicense(DataSource.Factory dataSourceFactory, String str, Uri uri) {
        // Runs on AsyncTask's shared executor, so the license fetch stays off the calling thread.
        AsyncTask.execute(new StreamingRunnable2(str, dataSourceFactory, uri, this));
    }

    // Fetches an offline DRM license for the manifest and stores it base64-encoded in the preferences
    private static final void fetchDrmLicense(String licenseUrl, DataSource.Factory dataSourceFactory, Uri manifestUri, NewStreamingActivity activity) {
        // Only IOException is caught. Any other runtime failure in parsing or license fetching
        // propagates out of this method.
        try {
            DrmSessionEventListener.EventDispatcher eventDispatcher = new DrmSessionEventListener.EventDispatcher();
            HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl, dataSourceFactory);
            DefaultDrmSessionManager.Builder builder = new DefaultDrmSessionManager.Builder();
            // Clears the builder's preset state before the session manager is built with the HTTP
            // license callback.
            builder.a.clear();
            DefaultDrmSessionManager drmSessionManager = builder.a(drmCallback);
            OfflineLicenseHelper offlineLicenseHelper = new OfflineLicenseHelper(drmSessionManager, eventDispatcher);
            DataSource.Factory wrappedDataSource = dataSourceFactory;
            DataSource dataSource = wrappedDataSource.k();
            f5.j_2.e(dataSource, "createDataSource(...)");
            DashManifestParser dashManifestParser = new DashManifestParser();
            // Loads and parses the DASH manifest synchronously. The 4 is passed through as the
            // loadable's type value.
            ParsingLoadable parsingLoadable = new ParsingLoadable(dataSource, manifestUri, 4, dashManifestParser);
            parsingLoadable.a();
            Object object = parsingLoadable.f;
            object.getClass();
            DashManifest dashManifest = (DashManifest) object;
            // Only the first period of the manifest is inspected for a sample format.
            Format sampleFormat = DashUtil.c(dataSource, dashManifest.b(0));
            // If no format is found, nothing is stored and any earlier DRM_LICENSE_DATA value
            // stays.
            if (sampleFormat != null) {
                byte[] licenseData;
                // Locks on the helper, so concurrent requests through this helper are serialised.
                synchronized (offlineLicenseHelper) {
                    // The format must carry a non-null value here, or the assertion throws before
                    // any license request.
                    Assertions.a(sampleFormat.z != null);
                    licenseData = offlineLicenseHelper.a(sampleFormat);
                }
                // Flag 0 is Base64.DEFAULT, which inserts line breaks. Readers of DRM_LICENSE_DATA
                // must decode with a compatible flag.
                String licenseBase64 = Base64.encodeToString(licenseData, 0);
                // apply() writes asynchronously. A read right after this may briefly see the old
                // value.
                activity.sharedpreferences.edit().putString("DRM_LICENSE_DATA", licenseBase64).apply();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same branching appears in getDownloadUrl, but there an empty recording type or a type
     * other than "3" or "4" never reaches the encrypted links. Keep the two methods in step.
     */
    private final void downloadVideo() {
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            f5.j_2.n("allRecordModel");
            throw null;
        }
        // An empty or null recording type skips straight to the plain url path.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getRecordingType())) {
            AllRecordModel allRecordModel2 = this.allRecordModel;
            if (allRecordModel2 == null) {
                f5.j_2.n("allRecordModel");
                throw null;
            }
            // Only recording types "3" and "4" use the encrypted links. Every other type uses url.
            if (!"3".equals(allRecordModel2.getRecordingType())) {
                AllRecordModel allRecordModel3 = this.allRecordModel;
                if (allRecordModel3 == null) {
                    f5.j_2.n("allRecordModel");
                    throw null;
                }
                if (!"4".equals(allRecordModel3.getRecordingType())) {
                    if (this.isM3u8) {
                        String str = this.url;
                        if (str == null) {
                            f5.j_2.n("url");
                            throw null;
                        }
                        // For m3u8 streams the url is passed through n5.q_2.w together with
                        // ".m3u8" before downloading.
                        startDownload(n5.q_2.w(str, ".m3u8", ""));
                        return;
                    }
                    String str2 = this.url;
                    if (str2 != null) {
                        startDownload(str2);
                        return;
                    } else {
                        f5.j_2.n("url");
                        throw null;
                    }
                }
            }
            AllRecordModel allRecordModel4 = this.allRecordModel;
            if (allRecordModel4 == null) {
                f5.j_2.n("allRecordModel");
                throw null;
            }
            // For types "3" and "4" without encrypted links, the method falls back to url as for
            // other types.
            if (!AppUtils.isListNullOrEmpty(allRecordModel4.getEncryptedLinks())) {
                AllRecordModel allRecordModel5 = this.allRecordModel;
                if (allRecordModel5 == null) {
                    f5.j_2.n("allRecordModel");
                    throw null;
                }
                // A single encrypted link is downloaded directly. Two or more links open the
                // chooser popup instead.
                if (allRecordModel5.getEncryptedLinks().size() == 1) {
                    B6.a_2.b();
                    AllRecordModel allRecordModel6 = this.allRecordModel;
                    if (allRecordModel6 == null) {
                        f5.j_2.n("allRecordModel");
                        throw null;
                    }
                    String path = allRecordModel6.getEncryptedLinks().get(0).getPath();
                    f5.j_2.e(path, "getPath(...)");
                    startDownload(path);
                    return;
                }
                // With several encrypted links, the popup decides which path is downloaded.
                showDownloadPopup();
                return;
            }
            if (this.isM3u8) {
                String str3 = this.url;
                if (str3 == null) {
                    f5.j_2.n("url");
                    throw null;
                }
                startDownload(n5.q_2.w(str3, ".m3u8", ""));
                return;
            }
            String str4 = this.url;
            if (str4 == null) {
                f5.j_2.n("url");
                throw null;
            }
            startDownload(str4);
            return;
        }
        if (this.isM3u8) {
            String str5 = this.url;
            if (str5 == null) {
                f5.j_2.n("url");
                throw null;
            }
            startDownload(n5.q_2.w(str5, ".m3u8", ""));
            return;
        }
        String str6 = this.url;
        if (str6 != null) {
            startDownload(str6);
        } else {
            f5.j_2.n("url");
            throw null;
        }
    }

    public static void onInitPlayerClick(NewStreamingActivity activity, View view) {
        handleInitPlayerClick(activity, view);
    }

    public static void onRatingDialogClick(NewStreamingActivity activity, View view) {
        handleRatingDialogClick(activity, view);
    }

    private static final String invokeDisplayMapper(l_2 mapper, Object obj) {
        return (String) mapper.invoke(obj);
    }

    private static final String invokeStringMapper(l_2 mapper, Object obj) {
        return (String) mapper.invoke(obj);
    }

    private static final void onQualityChosen(List list, NewStreamingActivity newStreamingActivity, MaterialSpinner materialSpinner, int i6, long j, Object obj) {
        // Index i6 is used for both the spinner list and customQualities, so both must have the
        // same order and length.
        AppUtils.setSelectedQuality((String) list.get(i6));
        List<CustomQualityModel> list2 = newStreamingActivity.customQualities;
        if (list2 == null) {
            f5.j_2.n("customQualities");
            throw null;
        }
        CustomQualityModel selectedQuality = list2.get(i6);
        // Restarts playback with the chosen quality's url. The boolean argument is passed as true.
        newStreamingActivity.startPlayer(selectedQuality.getUrl(), true);
    }

    public static void onPdfDialogDismiss(Dialog dialog, View view) {
        dismissPdfDialog(dialog, view);
    }

    /**
     * Returns a random entry from positionProperties. If the list is empty, Random.nextInt(0)
     * throws IllegalArgumentException.
     */
    private final int getChangedPosition() {
        int currentSpeedPosition;
        List<Integer> list = this.positionProperties;
        if (list == null) {
            f5.j_2.n("positionProperties");
            throw null;
        }
        Random random = this.random;
        if (random == null) {
            f5.j_2.n("random");
            throw null;
        }
        if (list != null) {
            // Values added several times by repeated animateWaterMark calls are proportionally
            // more likely to be picked.
            currentSpeedPosition = list.get(random.nextInt(list.size())).intValue();
        } else {
            f5.j_2.n("positionProperties");
            throw null;
        }
        return currentSpeedPosition;
    }

    /**
     * Returns the same url that downloadVideo would use, except that with several encrypted links
     * this always picks the first one rather than asking.
     */
    private final String getDownloadUrl() {
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            f5.j_2.n("allRecordModel");
            throw null;
        }
        if (!AppUtils.isNullOrEmpty(allRecordModel.getRecordingType())) {
            AllRecordModel allRecordModel2 = this.allRecordModel;
            if (allRecordModel2 == null) {
                f5.j_2.n("allRecordModel");
                throw null;
            }
            if (!"3".equals(allRecordModel2.getRecordingType())) {
                AllRecordModel allRecordModel3 = this.allRecordModel;
                if (allRecordModel3 == null) {
                    f5.j_2.n("allRecordModel");
                    throw null;
                }
                if (!"4".equals(allRecordModel3.getRecordingType())) {
                    if (this.isM3u8) {
                        String str2 = this.url;
                        if (str2 != null) {
                            return n5.q_2.w(str2, ".m3u8", "");
                        }
                        f5.j_2.n("url");
                        throw null;
                    }
                    String str3 = this.url;
                    if (str3 != null) {
                        return str3;
                    }
                    f5.j_2.n("url");
                    throw null;
                }
            }
            AllRecordModel allRecordModel4 = this.allRecordModel;
            if (allRecordModel4 == null) {
                f5.j_2.n("allRecordModel");
                throw null;
            }
            if (!AppUtils.isListNullOrEmpty(allRecordModel4.getEncryptedLinks())) {
                AllRecordModel allRecordModel5 = this.allRecordModel;
                if (allRecordModel5 != null) {
                    // The first encrypted link is used no matter how many links exist.
                    String path = allRecordModel5.getEncryptedLinks().get(0).getPath();
                    f5.j_2.c(path);
                    return path;
                }
                f5.j_2.n("allRecordModel");
                throw null;
            }
            if (this.isM3u8) {
                String str4 = this.url;
                if (str4 != null) {
                    return n5.q_2.w(str4, ".m3u8", "");
                }
                f5.j_2.n("url");
                throw null;
            }
            String str5 = this.url;
            if (str5 != null) {
                return str5;
            }
            f5.j_2.n("url");
            throw null;
        }
        if (this.isM3u8) {
            String str6 = this.url;
            if (str6 != null) {
                return n5.q_2.w(str6, ".m3u8", "");
            }
            f5.j_2.n("url");
            throw null;
        }
        String str7 = this.url;
        if (str7 != null) {
            return str7;
        }
        f5.j_2.n("url");
        throw null;
    }

    // Splits the message on ':' (dropping trailing empty parts) and returns the third part when there are exactly three
    private final String getErrorMessage(String message) {
        B6.a_2.b();
        if (AppUtils.isNullOrEmpty(message)) {
            return "";
        }
        B6.a_2.b();
        String error = message;
        Pattern pattern = Pattern.compile(":");
        f5.j_2.e(pattern, "compile(...)");
        f5.j_2.f(error, "input");
        n5.i.N(0);
        Matcher matcher = pattern.matcher(error);
        List errorParts;
        if (!matcher.find()) {
            // With no ':' at all there is a single part, so the whole message is returned.
            errorParts = k2.l_2.y(error.toString());
        } else {
            // Splitting keeps empty parts in the middle: "a::c" gives three parts and returns "c".
            ArrayList splitParts = new ArrayList<>(10);
            int start = 0;
            do {
                splitParts.add(error.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            splitParts.add(error.subSequence(start, error.length()).toString());
            errorParts = splitParts;
        }
        List trimmedParts;
        if (!errorParts.isEmpty()) {
            ListIterator iterator = errorParts.listIterator(errorParts.size());
            // Scans from the end for the last non-empty part, so only trailing empty parts are
            // removed.
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    trimmedParts = S4.m_2.l0((Iterable) errorParts, iterator.nextIndex() + 1);
                    String[] errorArray = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
                    return errorArray.length == 3 ? errorArray[2] : error;
                }
            }
        }
        // Reached when every part is empty, for example ":::". The list is then empty and the
        // original message is returned.
        trimmedParts = S4.v_2.a;
        String[] errorArray = (String[]) ((Collection) trimmedParts).toArray(new String[0]);
        return errorArray.length == 3 ? errorArray[2] : error;
    }

    private final void getMpdDrmLinks() {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            AllRecordModel allRecordModel = this.allRecordModel;
            if (allRecordModel != null) {
                // This activity is passed as the MpdDrmLinksListener, and isFolder selects how the
                // record id is resolved.
                videoRecordViewModel.getMpdDrmLinks(allRecordModel.getId(), this, this.isFolder);
            } else {
                f5.j_2.n("allRecordModel");
                throw null;
            }
        } else {
            f5.j_2.n("videoRecordViewModel");
            throw null;
        }
    }

}
