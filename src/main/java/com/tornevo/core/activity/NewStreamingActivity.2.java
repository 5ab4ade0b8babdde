package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.fragment.app.a_2;
import androidx.recyclerview.widget.RecyclerView;

import binding2.NewStreamingBinding;
import collections.CollectionJoiner;
import collections.EmptyListObject;
import com.tornevo.core.R;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.RecordedCommentAdapter;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.SettingSelectionListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.config.RemoteConfig;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import lists.CollectionUtils;
import logging.DebugLog;
import quizPosition.CommentsCallback;
import quizPosition.DialogActionListener;
import quizPosition.FetchingDataListener;
import quizPosition.FirebaseListener;
import quizPosition.MpdDrmLinksListener;
import runtime.KotlinIntrinsics;
import text.StringMatcher;

public final class NewStreamingActivity extends CustomAppCompatActivity implements FetchingDataListener, CommentsCallback, Player.Listener, MpdDrmLinksListener, FirebaseListener, ReplyCallback, SettingSelectionListener, EncryptedRecordDownloadListener, DialogActionListener {
    private AllRecordModel allRecordModel;
    NewStreamingBinding binding;
    private RecordedCommentAdapter commentsAdapter;
    private boolean doubleBackToExitPressedOnce;
    private String drmLicense;
    private String firebaseNode;
    private FirebaseViewModel firebaseViewModel;
    private ImageView fullScreenBtn;
    private boolean isDRM;
    private boolean isFolder;
    private boolean isFullScreen;
    private ExoPlayer player;
    private String selectedSpeed;
    private String url;
    private String url2;
    private List<String> videoQualities;
    private VideoQuizViewModel videoQuizViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private boolean showQualitySelection = true;
    private String quality = "";

    // For a premiere that is currently running, returns the time elapsed since its scheduled start.
    private final long getPremierSeekPosition() {
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        if (!AppUtils.isNullOrEmpty(allRecordModel.getDateAndTime())) {
            AllRecordModel allRecordModel2 = this.allRecordModel;
            if (allRecordModel2 == null) {
                KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                throw null;
            }
            if (!AppUtils.isNullOrEmpty(allRecordModel2.getIsPremiere())) {
                AllRecordModel allRecordModel3 = this.allRecordModel;
                if (allRecordModel3 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                    throw null;
                }
                if (KotlinIntrinsics.areEqual(allRecordModel3.getIsPremiere(), "1")) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AllRecordModel allRecordModel4 = this.allRecordModel;
                    if (allRecordModel4 == null) {
                        KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                        throw null;
                    }
                    String dateAndTime = allRecordModel4.getDateAndTime();
                    DebugLog.log();
                    KotlinIntrinsics.checkNotNull(dateAndTime);
                    // The first 10 characters are the date and everything from index 13 on is the
                    // time. Characters 10 to 12 are dropped, so the joined string has to fit
                    // "dd-MM-yyyy hh:mm aa" for parsing to succeed.
                    String datePart = dateAndTime.substring(0, 10);
                    KotlinIntrinsics.checkNotNullValue(datePart, "substring(...)");
                    // Trim whitespace from both ends of the date part
                    int end = datePart.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    while (start <= end) {
                        boolean isWhitespace = KotlinIntrinsics.compare(datePart.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!isWhitespace) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (!isWhitespace) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    String trimmedDate = datePart.subSequence(start, end + 1).toString();
                    String timePart = dateAndTime.substring(13);
                    KotlinIntrinsics.checkNotNullValue(timePart, "substring(...)");
                    String dateTime = trimmedDate + timePart;
                    // The pattern is parsed in the device's default locale and time zone, and "aa"
                    // expects an AM/PM marker.
                    DateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                    long premiereStart = 0;
                    // Any parse failure or other exception here gives 0, so playback starts from
                    // the beginning instead of failing.
                    try {
                        Date premiereTime = format.parse(dateTime);
                        premiereStart = premiereTime.getTime();
                        Player player = this.player;
                        KotlinIntrinsics.checkNotNull(player);
                        // The end is only meaningful once the player knows the duration. With an
                        // unknown duration ExoPlayer reports a large negative constant, so no time
                        // falls in the window and the method returns 0.
                        long premiereEnd = player.getDuration() + premiereStart;
                        long currentOffset = currentTimeMillis - premiereStart;
                        Player player2 = this.player;
                        KotlinIntrinsics.checkNotNull(player2);
                        player2.getDuration();
                        DebugLog.log();
                        // Before the start or after the end, the method returns 0 rather than a
                        // negative or overlong offset.
                        return (currentTimeMillis < premiereStart || premiereEnd <= currentTimeMillis) ? 0L : currentOffset;
                    } catch (Exception e) {
                        e.toString();
                        DebugLog.log();
                        return 0L;
                    }
                }
            }
        }
        return 0L;
    }

    // Uses the cached offline license when present, otherwise downloads it and plays with the license server.
    private final DefaultDrmSessionManager getSessionManager(DefaultHttpDataSource.Factory factory) {
        // The stored license URL decides whether the cached license data is still usable.
        String savedLicenseUrl = sharedpreferences.getString("LICENSE_URL", "");
        if (AppUtils.isNullOrEmpty(savedLicenseUrl)) {
            sharedpreferences.edit().putString("LICENSE_URL", this.drmLicense).apply();
            DebugLog.log();
        } else if (!KotlinIntrinsics.areEqual(this.drmLicense, savedLicenseUrl)) {
            sharedpreferences.edit().putString("LICENSE_URL", this.drmLicense).apply();
            sharedpreferences.edit().remove("DRM_LICENSE_DATA").apply();
            DebugLog.log();
        }
        String licenseData = sharedpreferences.getString("DRM_LICENSE_DATA", "");
        if (AppUtils.isNullOrEmpty(licenseData)) {
            DebugLog.log();
            String licenseUrl = this.drmLicense;
            KotlinIntrinsics.checkNotNull(licenseUrl);
            String videoUrl = this.url;
            if (videoUrl == null) {
                KotlinIntrinsics.throwUninitializedProperty("url");
                throw null;
            }
            Uri uri = Uri.parse(videoUrl);
            KotlinIntrinsics.checkNotNullValue(uri, "parse(...)");
            // The download is started before the online manager is built. The stored data is only
            // used on a later call, once it has been saved.
            downloadLicense(factory, licenseUrl, uri);
            HttpMediaDrmCallback httpMediaDrmCallback = new HttpMediaDrmCallback(this.drmLicense, factory);
            DefaultDrmSessionManager manager = new DefaultDrmSessionManager.Builder().build(httpMediaDrmCallback);
            manager.l(null, 2);
            return manager;
        }
        DebugLog.log();
        // Base64 flag 0 is DEFAULT, so the stored string must be standard Base64 or decode throws.
        LocalMediaDrmCallback localMediaDrmCallback = new LocalMediaDrmCallback(Base64.decode(licenseData, 0));
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager.Builder().build(localMediaDrmCallback);
        manager.l(Base64.decode(licenseData, 0), 0);
        return manager;
    }

    public static void showPdfOptions2(ImageView imageView, NewStreamingActivity newStreamingActivity, AllRecordModel allRecordModel, View view) {
        showPdfOptions$lambda$13(imageView, newStreamingActivity, allRecordModel, view);
    }

    public static void displayPdfFromFile2(NewStreamingActivity newStreamingActivity, int position) {
        displayPdfFromFile$lambda$16(newStreamingActivity, position);
    }

    /**
     * Shows the chat panel and loads the first 20 recorded comments for firebaseNode. Requires
     * binding, firebaseViewModel and firebaseNode to be set, otherwise it throws.
     */
    private final void initChat() {
        NewStreamingBinding newStreamingBinding = this.binding;
        if (newStreamingBinding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((RelativeLayout) newStreamingBinding.chatLayout.container).setVisibility(0);
        NewStreamingBinding newStreamingBinding2 = this.binding;
        if (newStreamingBinding2 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        newStreamingBinding2.chatHeader.setVisibility(0);
        this.commentsAdapter = new RecordedCommentAdapter(this);
        NewStreamingBinding newStreamingBinding3 = this.binding;
        if (newStreamingBinding3 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        a_2.u((RecyclerView) newStreamingBinding3.chatLayout.commentsList);
        NewStreamingBinding newStreamingBinding4 = this.binding;
        if (newStreamingBinding4 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) newStreamingBinding4.chatLayout.commentsList;
        RecordedCommentAdapter recordedCommentAdapter = this.commentsAdapter;
        if (recordedCommentAdapter == null) {
            KotlinIntrinsics.throwUninitializedProperty("commentsAdapter");
            throw null;
        }
        recyclerView.setAdapter(recordedCommentAdapter);
        FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
        if (firebaseViewModel == null) {
            KotlinIntrinsics.throwUninitializedProperty("firebaseViewModel");
            throw null;
        }
        String node = this.firebaseNode;
        if (node != null) {
            firebaseViewModel.getRecordedComments(this, node, 20, false, false);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("firebaseNode");
            throw null;
        }
    }

    /**
     * Order matters. The watch event is posted first, then the quality label is derived, then
     * playback starts. The quality spinner and controls are wired only after startPlayer has been
     * called.
     */
    private final void initPlayer() {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            KotlinIntrinsics.throwUninitializedProperty("videoRecordViewModel");
            throw null;
        }
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        String courseId = allRecordModel.getCourseId();
        AllRecordModel allRecordModel2 = this.allRecordModel;
        if (allRecordModel2 == null) {
            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        String id = allRecordModel2.getId();
        AllRecordModel allRecordModel3 = this.allRecordModel;
        if (allRecordModel3 == null) {
            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        videoRecordViewModel.postWatchVideo(courseId, id, allRecordModel3.getYtFlag(), this);
        String videoUrl = this.url;
        if (videoUrl == null) {
            KotlinIntrinsics.throwUninitializedProperty("url");
            throw null;
        }
        // Checked from highest to lowest, so a URL containing both "480p" and "360p" is labelled
        // "480p". A URL with none of the labels gives "".
        this.quality = videoUrl.contains("480p") ? "480p" : videoUrl.contains("360p") ? "360p" : videoUrl.contains("240p") ? "240p" : "";
        String node = this.firebaseNode;
        if (node == null) {
            KotlinIntrinsics.throwUninitializedProperty("firebaseNode");
            throw null;
        }
        // Presence is registered only when a chat node exists and remote config enables chat for
        // recorded videos.
        if (!AppUtils.isNullOrEmpty(node) && RemoteConfig.isShowChatInRecordedVideos()) {
            FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
            if (firebaseViewModel == null) {
                KotlinIntrinsics.throwUninitializedProperty("firebaseViewModel");
                throw null;
            }
            String liveNode = this.firebaseNode;
            if (liveNode == null) {
                KotlinIntrinsics.throwUninitializedProperty("firebaseNode");
                throw null;
            }
            String userId = loginManager.getUserId();
            KotlinIntrinsics.checkNotNullValue(userId, "getUserId(...)");
            firebaseViewModel.setLiveUser(liveNode, userId);
        }
        // DRM streams do not start here. getMpdDrmLinks fetches the links first.
        if (this.isDRM) {
            getMpdDrmLinks();
        } else {
            String secondUrl = this.url2;
            if (secondUrl == null) {
                KotlinIntrinsics.throwUninitializedProperty("url2");
                throw null;
            }
            // url2 is preferred whenever it is non-empty. url is the fallback, so url2 must be
            // initialised (possibly as "") even when it is unused.
            if (!AppUtils.isNullOrEmpty(secondUrl)) {
                String playUrl2 = this.url2;
                if (playUrl2 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("url2");
                    throw null;
                }
                startPlayer(playUrl2, false);
            } else {
                String playUrl = this.url;
                if (playUrl == null) {
                    KotlinIntrinsics.throwUninitializedProperty("url");
                    throw null;
                }
                startPlayer(playUrl, false);
            }
        }
        // initQualitySelection itself returns early when there are fewer than two qualities.
        if (this.showQualitySelection) {
            initQualitySelection();
        }
        NewStreamingBinding newStreamingBinding = this.binding;
        if (newStreamingBinding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ImageView imageView = (ImageView) newStreamingBinding.playerView.findViewById(R.id.exo_fullscreen_icon);
        this.fullScreenBtn = imageView;
        if (imageView == null) {
            KotlinIntrinsics.throwUninitializedProperty("fullScreenBtn");
            throw null;
        }
        imageView.setOnClickListener(v -> initPlayer$lambda$28(this, v));
        ArrayList speeds = AppUtils.getSpeedList();
        NewStreamingBinding newStreamingBinding2 = this.binding;
        if (newStreamingBinding2 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        newStreamingBinding2.speedSpinner.setItems(speeds);
        NewStreamingBinding newStreamingBinding3 = this.binding;
        if (newStreamingBinding3 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // The listener reads the speed from the captured speeds list by position, not from the
        // item argument.
        newStreamingBinding3.speedSpinner.setOnItemSelectedListener((spinner, position, rowId, item) -> initPlayer$lambda$30(speeds, this, spinner, position, rowId, (String) item));
    }

    private static final void initPlayer$lambda$28(NewStreamingActivity newStreamingActivity, View view) {
        if (newStreamingActivity.isFullScreen) {
            newStreamingActivity.setPortrait();
        } else {
            newStreamingActivity.setLandscape();
        }
    }

    // Speed labels are split on "x" and the leading number is used as the playback speed.
    private static final void initPlayer$lambda$30(List list, NewStreamingActivity newStreamingActivity, MaterialSpinner materialSpinner, int position, long rowId, String item) {
        Object selected = list.get(position);
        KotlinIntrinsics.checkNotNullValue(selected, "get(...)");
        CharSequence label = (CharSequence) selected;
        Pattern compile = Pattern.compile("x");
        KotlinIntrinsics.checkNotNullValue(compile, "compile(...)");
        StringMatcher.requireNonNegativeLimit(0);
        Matcher matcher = compile.matcher(label);
        List parts;
        if (!matcher.find()) {
            parts = CollectionUtils.listOf(label.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int index = 0;
            do {
                arrayList.add(label.subSequence(index, matcher.start()).toString());
                index = matcher.end();
            } while (matcher.find());
            arrayList.add(label.subSequence(index, label.length()).toString());
            parts = arrayList;
        }
        List trimmedParts;
        dropTrailingEmpty:
        {
            // Trailing empty strings are removed, matching Kotlin's split behaviour. A list made
            // only of empty strings becomes the empty list.
            if (!parts.isEmpty()) {
                ListIterator listIterator = parts.listIterator(parts.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        trimmedParts = CollectionJoiner.take((Iterable) parts, listIterator.nextIndex() + 1);
                        break dropTrailingEmpty;
                    }
                }
            }
            trimmedParts = EmptyListObject.INSTANCE;
        }
        float parseFloat = Float.parseFloat(((String[]) ((Collection) trimmedParts).toArray(new String[0]))[0]);
        PlaybackParameters parameters = new PlaybackParameters(parseFloat);
        Player player = newStreamingActivity.player;
        KotlinIntrinsics.checkNotNull(player);
        player.setPlaybackParameters(parameters);
        // The label is kept as displayed, including the "x", not the parsed float.
        newStreamingActivity.selectedSpeed = (String) list.get(position);
    }

    /**
     * With zero or one quality there is nothing to choose, so the spinner is left unset.
     */
    private final void initQualitySelection() {
        List<String> list = this.videoQualities;
        if (list == null) {
            KotlinIntrinsics.throwUninitializedProperty("videoQualities");
            throw null;
        }
        if (list.size() <= 1) {
            return;
        }
        NewStreamingBinding newStreamingBinding = this.binding;
        if (newStreamingBinding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        List<String> list2 = this.videoQualities;
        if (list2 == null) {
            KotlinIntrinsics.throwUninitializedProperty("videoQualities");
            throw null;
        }
        newStreamingBinding.qualitySpinner.setItems(list2);
        NewStreamingBinding newStreamingBinding2 = this.binding;
        if (newStreamingBinding2 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        newStreamingBinding2.qualitySpinner.setOnItemSelectedListener((spinner, position, rowId, item) -> initQualitySelection$lambda$35(this, spinner, position, rowId, (String) item));
    }

    private static final void initQualitySelection$lambda$35(NewStreamingActivity newStreamingActivity, MaterialSpinner materialSpinner, int position, long rowId, String item) {
        List<String> list = newStreamingActivity.videoQualities;
        if (list == null) {
            KotlinIntrinsics.throwUninitializedProperty("videoQualities");
            throw null;
        }
        // Only the exact entry "Low Quality" plays url. Every other entry plays url2. The true
        // flag passed to startPlayer marks this as a switch made by the user.
        if (KotlinIntrinsics.areEqual(list.get(position), "Low Quality")) {
            String lowQualityUrl = newStreamingActivity.url;
            if (lowQualityUrl != null) {
                newStreamingActivity.startPlayer(lowQualityUrl, true);
                return;
            } else {
                KotlinIntrinsics.throwUninitializedProperty("url");
                throw null;
            }
        }
        String highQualityUrl = newStreamingActivity.url2;
        if (highQualityUrl != null) {
            newStreamingActivity.startPlayer(highQualityUrl, true);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("url2");
            throw null;
        }
    }

    public static String fetchDataAndSetInitialUI2(Object obj) {
        return fetchDataAndSetInitialUI$lambda$22(FetchDataMapper.INSTANCE, obj);
    }

    public static void onCreateCommentsClick(NewStreamingActivity newStreamingActivity) {
        onCreate$lambda$5$lambda$4(newStreamingActivity);
    }

    public static void setFileSize2(NewStreamingActivity newStreamingActivity, String size, VideoDownloadQuality videoDownloadQuality) {
        setFileSize$lambda$25(newStreamingActivity, size, videoDownloadQuality);
    }

    public static void onCreateCompletedClick(NewStreamingActivity newStreamingActivity, View view) {
        onCreate$lambda$7(newStreamingActivity, view);
    }

    public static void onPlaybackStateChanged2(NewStreamingActivity newStreamingActivity, int state) {
        onPlaybackStateChanged$lambda$31(newStreamingActivity, state);
    }

    /**
     * Steps up the ladder 144p→240p→360p→480p→720p→1080p. Empty, unknown or "1080p" input gives
     * "240p", so the top of the ladder wraps to the bottom.
     */
    private final String nextHigherQuality(String current) {
        return AppUtils.isNullOrEmpty(current) ? "240p" : KotlinIntrinsics.areEqual(current, "144p") ? "240p" : KotlinIntrinsics.areEqual(current, "240p") ? "360p" : KotlinIntrinsics.areEqual(current, "360p") ? "480p" : KotlinIntrinsics.areEqual(current, "480p") ? "720p" : KotlinIntrinsics.areEqual(current, "720p") ? "1080p" : "240p";
    }

    /**
     * Steps down from 1080p to 144p. Empty, unknown or "144p" input gives "720p", so the bottom of
     * the ladder wraps to 720p.
     */
    private final String nextLowQuality(String current) {
        return AppUtils.isNullOrEmpty(current) ? "720p" : KotlinIntrinsics.areEqual(current, "1080p") ? "720p" : KotlinIntrinsics.areEqual(current, "720p") ? "480p" : KotlinIntrinsics.areEqual(current, "480p") ? "360p" : KotlinIntrinsics.areEqual(current, "360p") ? "240p" : KotlinIntrinsics.areEqual(current, "240p") ? "144p" : "720p";
    }

    public static void onCreateFullScreenClick(NewStreamingActivity newStreamingActivity, View view) {
        onCreate$lambda$5(newStreamingActivity, view);
    }

    /**
     * Clears the flag so a later back press starts a fresh double-press window.
     */
    private static final void onBackPressed$lambda$36(NewStreamingActivity newStreamingActivity) {
        newStreamingActivity.doubleBackToExitPressedOnce = false;
    }

    private static final void onCreate$lambda$0(NewStreamingActivity newStreamingActivity, View view) {
        VideoQuizViewModel videoQuizViewModel = newStreamingActivity.videoQuizViewModel;
        if (videoQuizViewModel == null) {
            KotlinIntrinsics.throwUninitializedProperty("videoQuizViewModel");
            throw null;
        }
        AllRecordModel allRecordModel = newStreamingActivity.allRecordModel;
        if (allRecordModel != null) {
            videoQuizViewModel.fetchQuizByTitleId(newStreamingActivity, allRecordModel.getQuizTitleId());
        } else {
            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
    }

    private static final void onCreate$lambda$1(NewStreamingActivity newStreamingActivity, View view) {
        AllRecordModel allRecordModel = newStreamingActivity.allRecordModel;
        if (allRecordModel == null) {
            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        // The button is hidden (GONE) right after marking, so a second tap in this screen cannot
        // repeat the call.
        AppUtils.markAsCompleted(allRecordModel, newStreamingActivity, newStreamingActivity.isFolder);
        NewStreamingBinding newStreamingBinding = newStreamingActivity.binding;
        if (newStreamingBinding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        newStreamingBinding.markCompleteButton.setVisibility(8);
        Toast.makeText(newStreamingActivity, "Mark as Completed Done", 0).show();
    }

    private static final void onCreate$lambda$10(NewStreamingActivity newStreamingActivity, View view) {
        newStreamingActivity.showRatingDialog();
    }

    /**
     * Expands the content (VISIBLE) and hides the collapsed bar (GONE). Both views must change
     * together so only one of them is visible.
     */
    private static final void onCreate$lambda$11(NewStreamingActivity newStreamingActivity, View view) {
        NewStreamingBinding newStreamingBinding = newStreamingActivity.binding;
        if (newStreamingBinding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        newStreamingBinding.contentLayout.setVisibility(0);
        NewStreamingBinding newStreamingBinding2 = newStreamingActivity.binding;
        if (newStreamingBinding2 != null) {
            ((RelativeLayout) newStreamingBinding2.collapsedLayout.container).setVisibility(8);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    private static final void onCreate$lambda$12(NewStreamingActivity newStreamingActivity, View view) {
        Intent intent = new Intent(newStreamingActivity, (Class<?>) PdfViewerActivity.class);
        AllRecordModel allRecordModel = newStreamingActivity.allRecordModel;
        if (allRecordModel == null) {
            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        intent.putExtra("url", allRecordModel.getPdfLink());
        AllRecordModel allRecordModel2 = newStreamingActivity.allRecordModel;
        if (allRecordModel2 == null) {
            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        intent.putExtra("title", allRecordModel2.getTitle());
        AllRecordModel allRecordModel3 = newStreamingActivity.allRecordModel;
        if (allRecordModel3 == null) {
            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        // The key is sent only when the PDF is flagged "1" as encrypted. Version "2" adds the
        // separate "encrypted" flag, and the two checks are independent.
        if ("1".equals(allRecordModel3.getIsPdfEncrypted())) {
            AllRecordModel allRecordModel4 = newStreamingActivity.allRecordModel;
            if (allRecordModel4 == null) {
                KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                throw null;
            }
            intent.putExtra("key", allRecordModel4.getPdfEncryptionKey());
        }
        AllRecordModel allRecordModel5 = newStreamingActivity.allRecordModel;
        if (allRecordModel5 == null) {
            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        if ("2".equals(allRecordModel5.getPdf_encryption_version())) {
            intent.putExtra("encrypted", true);
        }
        AllRecordModel allRecordModel6 = newStreamingActivity.allRecordModel;
        if (allRecordModel6 != null) {
            intent.putExtra("save_flag", allRecordModel6.getSaveFlag());
            newStreamingActivity.startActivity(intent);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
    }
}
