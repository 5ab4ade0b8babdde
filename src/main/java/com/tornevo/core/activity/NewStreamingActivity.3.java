package com.tornevo.core.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import app.config.RemoteConfig;
import binding2.NewStreamingBinding;
import com.tornevo.core.R;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.RecordedCommentAdapter;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.SettingSelectionListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.firebase.database.ServerValue;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import content.ContextColors;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import logging.DebugLog;
import permissions.PermissionCompat;
import quizPosition.CommentsCallback;
import quizPosition.DialogActionListener;
import quizPosition.FetchingDataListener;
import quizPosition.FirebaseListener;
import quizPosition.MpdDrmLinksListener;
import tasks.FileSizeFetchTask;

public final class NewStreamingActivity extends CustomAppCompatActivity implements FetchingDataListener, CommentsCallback,
        Player.Listener, MpdDrmLinksListener, FirebaseListener, ReplyCallback, SettingSelectionListener, EncryptedRecordDownloadListener, DialogActionListener {

    private AllRecordModel allRecordModel;
    NewStreamingBinding binding;

    private VideoRecordViewModel videoRecordViewModel;
    private ExoPlayer player = null;
    private String url2, url, quality = "";
    private int restartCounter;
    private RecordedCommentAdapter commentsAdapter;
    private List<Map<String, RecordedCommentModel>> localChat;
    private QualityModel qualityModel;
    private String firebaseNode;
    private FirebaseViewModel firebaseViewModel;
    private List<CustomQualityModel> customQualities;
    private boolean isButtonEnabled = true;
    private String downloadButton = "";
    private final int STORAGE_PERMISSION_REQUEST;
    private boolean isDRM = false;

    private static final void onCreate$lambda$2(NewStreamingActivity activity, View view) {
        // This records which button asked for the download, for use by the download flow and by
        // the permission result.
        activity.downloadButton = "1";
        // From API 33 this permission no longer covers media files, so the download starts without
        // asking for it.
        if (Build.VERSION.SDK_INT < 33) {
            if (ContextColors.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                activity.downloadVideo();
            } else if (!PermissionCompat.shouldShowRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                PermissionCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, activity.STORAGE_PERMISSION_REQUEST);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.grant_storage_permission), Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.downloadVideo();
        }
    }

    private static final void onCreate$lambda$3(NewStreamingActivity activity, View view) {
        activity.downloadButton = "2";
        if (Build.VERSION.SDK_INT < 33) {
            if (ContextColors.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                activity.downloadVideo();
            } else if (!PermissionCompat.shouldShowRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                PermissionCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, activity.STORAGE_PERMISSION_REQUEST);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.grant_storage_permission), Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.downloadVideo();
        }
    }

    private static final void onCreate$lambda$5(NewStreamingActivity activity, View view) {
        final String postMessage = activity.binding.commentInput.getText().toString();
        if (activity.videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.comment_perm_removed_due_to_slow_mode), Toast.LENGTH_SHORT).show();
            return;
        }
        // Whitespace-only text passes this check; only an empty string is rejected.
        if (!(postMessage.length() > 0)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.enter_msg_first), Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity.isButtonEnabled) {
            // Sending is locked until the delayed task re-enables it, which limits the user to one
            // comment per chat delay.
            activity.isButtonEnabled = false;

            // re-enables sending once the chat delay has passed
            new Handler(Looper.getMainLooper()).postDelayed(() -> onCreate$lambda$5$lambda$4(activity), RemoteConfig.getChatDelay());

            // The server timestamp placeholder is what gets sent; the local copy then gets the
            // device time so it can show a time right away.
            RecordedCommentModel obj = new RecordedCommentModel(activity.loginManager.getUserId(), activity.loginManager.getUserName(), postMessage, ServerValue.TIMESTAMP, new ArrayList<>());
            activity.firebaseViewModel.sendRecordedComment(obj, activity.firebaseNode);
            obj.setPostedAt(System.currentTimeMillis());
            Map<String, RecordedCommentModel> datum = new ArrayMap<>();
            // The local entry has an empty key, unlike entries loaded from the database, and it is
            // put at the top of the list.
            datum.put("", obj);
            activity.localChat.add(0, datum);
            activity.commentsAdapter.setItems(activity.localChat);
            activity.binding.commentInput.setText("");
            return;
        }
        // The delay is in milliseconds and is shown as whole seconds; for example, 5500 ms shows
        // as 5.
        Toast.makeText(activity, String.format(activity.getResources().getString(R.string.wait_a_sec), RemoteConfig.getChatDelay() / 1000), Toast.LENGTH_SHORT).show();
    }

    private static final void onCreate$lambda$5$lambda$4(NewStreamingActivity activity) {
        activity.isButtonEnabled = true;
    }

    private static final void onCreate$lambda$6(NewStreamingActivity activity, View view) {
        if (activity.player.isPlaying())
            activity.player.stop();

        String videoViewUrl;
        // DRM playback passes the secured path and the video key as URL-encoded query parameters;
        // any failure leaves an empty url.
        if (activity.isDRM) {
            if (activity.qualityModel != null) {
                activity.allRecordModel.toString();
                DebugLog.log();
                String.valueOf(activity.qualityModel);
                DebugLog.log();

                String encodedVideoUrl;
                try {
                    encodedVideoUrl = URLEncoder.encode(activity.qualityModel.getPathSecured(), "UTF-8");
                    videoViewUrl = "https://player.example/drm-player?src=" + encodedVideoUrl +
                            "&video_key=" + URLEncoder.encode(activity.allRecordModel.getVideoKeySecured(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.toString();
                    DebugLog.log();
                    videoViewUrl = "";
                }
            } else {
                Toast.makeText(activity, "Quality is empty", Toast.LENGTH_SHORT).show();
                videoViewUrl = "";
            }
        } else {
            // non-DRM fallback to CMS embed
            videoViewUrl = "https://cms.streamos.co/embed?url=" + activity.allRecordModel.getCurrentUrl();
        }
        DebugLog.log();
        // transfer existing data on to direct player
        activity.allRecordModel.setEmbedUrl(videoViewUrl);
        AppUtils.saveRecordJson(activity, new Gson().toJson(activity.allRecordModel));
        Intent embedWebViewIntent = new Intent(activity, WebViewPlayerActivity.class);
        embedWebViewIntent.putExtra("hide_download_buttons", true);
        activity.startActivity(embedWebViewIntent);
    }

    private static final void onCreate$lambda$7(NewStreamingActivity activity, View view) {
        Intent intent = new Intent(activity, AllCommentsActivity.class);
        intent.putExtra("title", activity.allRecordModel.getTitle());
        intent.putExtra("key", activity.firebaseNode);
        activity.startActivity(intent);
    }

    private static final void onCreate$lambda$8(NewStreamingActivity activity, View view) {
        AllRecordModel allRecordModel = activity.allRecordModel;
        // When both PDF links are present the user chooses between them; otherwise the first
        // non-empty one is opened, falling back to the second link even if it is empty.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && !AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2()))
            activity.showPdfOptions(allRecordModel);
        else if (!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()))
            activity.openPdf(allRecordModel.getPdfLink(), allRecordModel.getPdfEncryptionKey());
        else
            activity.openPdf(allRecordModel.getPdfLink2(), allRecordModel.getPdf2EncryptionKey());
    }

    private static final void onCreate$lambda$9(NewStreamingActivity activity, View view) {
        activity.showPlayerSettingsDialog();
    }

    private static final void onPlaybackStateChanged$lambda$31(NewStreamingActivity activity, int state) {
        // State 0 hides the controller.
        if (state == 0)
            activity.binding.playerView.hideController();
    }

    private void openPdf(String pdfLink, String pdf2EncryptionKey) {
        if(RemoteConfig.isOpenPdfBelowVideo()) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.pdfLayout.rootLayout.setVisibility(View.VISIBLE);
            downloadAndLoadPdf(pdfLink);
        } else {
            Intent intent = new Intent(this, PdfViewerActivity.class);
            intent.putExtra("url", pdfLink);
            intent.putExtra("title", allRecordModel.getTitle());
            // The key is attached only when the record is marked encrypted with "1", and the
            // encrypted flag only for encryption version "2".
            if ("1".equals(allRecordModel.getIsPdfEncrypted()))
                intent.putExtra("key", pdf2EncryptionKey);
            if ("2".equals(allRecordModel.getPdf_encryption_version()))
                intent.putExtra("encrypted", true);
            intent.putExtra("save_flag", allRecordModel.getSaveFlag());
            startActivity(intent);
        }
    }

    public static void onQualitySelected(NewStreamingActivity activity, MaterialSpinner spinner, int position, long id, String item) {
        initQualitySelection$lambda$35(activity, spinner, position, id, item);
    }

    public static void onDownloadPopupClick(NewStreamingActivity activity, View view) {
        showDownloadPopup$lambda$34(activity, view);
    }

    private void resetDrmLicenseAndTryAgain() {
        reset();
    }

    private void reset() {
        // Gives up after 30 restarts: the counter runs from 0, so values 0 through 29 each allow
        // one more attempt, and the 31st call shows the error and finishes the activity.
        if (restartCounter <= 29) {
            if(!AppUtils.isNullOrEmpty(url2)) {
                // The "index2" variant is swapped for "index" before replaying the stored url.
                if (url2.contains("index2"))
                    url2 = url2.replace("index2", "index");
                startPlayer(url2, true);
            } else {
                Type type = new QualityListTypeToken().getType();
                List<QualityModel> MPD = new Gson().fromJson(sharedpreferences.getString("MPD", null), type);
                // The quality is stepped down before the lookup, so each retry tries the next
                // lower quality rather than the one that just failed.
                quality = nextLowQuality(quality);
                if (!AppUtils.isListEmpty(MPD)) {
                    QualityModel quality = null;
                    // With an empty quality name the first entry in the list is used; otherwise
                    // the last entry whose name matches, ignoring case, wins.
                    if(!AppUtils.isNullOrEmpty(this.quality)) {
                        for (QualityModel qualityModel : MPD) {
                            if (this.quality.equalsIgnoreCase(qualityModel.getQuality()))
                                quality = qualityModel;
                        }
                    } else
                        quality = MPD.get(0);
                    // With no match, url keeps its previous value and the same stream is started
                    // again.
                    if (quality != null)
                        url = quality.getPath();
                } else {
                    if (!AppUtils.isListEmpty(customQualities)) {
                        CustomQualityModel quality = null;
                        if(!AppUtils.isNullOrEmpty(this.quality)) {
                            for (CustomQualityModel qualityModel : customQualities)
                                if (this.quality.equalsIgnoreCase(qualityModel.getQuality()))
                                    quality = qualityModel;
                        } else
                            quality = customQualities.get(0);
                        if (quality != null)
                            url = quality.getUrl();
                    }
                }
                // url must already be set here; if neither list gave a path and no earlier url
                // exists, this throws.
                if (url.contains("index2"))
                    url = url.replace("index2", "index");
                startPlayer(url, true);
            }
            // Counted only after a restart is scheduled, so every branch above uses up one of the
            // 30 attempts, even when no url was found and the old url is replayed.
            restartCounter += 1;
        } else {
            Toast.makeText(this, "Cannot play the video", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void seekTenSecondsForward() {
        Long cp = player != null ? player.getCurrentPosition() : null;
        // The target is the current position plus 10 seconds, in milliseconds; for example, 42000
        // becomes 52000.
        Long toSeek = cp != null ? cp + 10000 : null;
        DebugLog.log();
        DebugLog.log();
        if (toSeek != null && player != null) {
            player.seekTo(toSeek);
        }
        if (player != null) {
            player.y(true);
        }
        // Also clicks the forward-ten-seconds control in the player view.
        binding.playerView.findViewById(R.id.exo_controller_ten_seconds_forward).callOnClick();
    }

    private void releasePlayer() {
        // After the release the field is set to null so later null checks skip the released
        // player.
        if (player != null) {
            player.stop();
        }
        if (player != null) {
            player.release();
        }
        player = null;
    }

    private void setFileSize(String link, VideoDownloadQuality quality) {
        // The size lookup runs on a background thread because it opens a network connection.
        new Thread(new FileSizeFetchTask(this, link, quality, 6)).start();
    }

    private static final void setFileSize$lambda$25(NewStreamingActivity activity, String link, VideoDownloadQuality quality) {
        try {
            Type type = new QualityTypeToken().getType();
            // The stored quality is read once and the key is cleared right away, so a later size
            // fetch does not reuse a stale quality.
            activity.qualityModel = new Gson().fromJson(activity.sharedpreferences.getString("CURRENT_QUALITY", ""), type);
            activity.sharedpreferences.edit().putString("CURRENT_QUALITY", "").apply();
            URL url = new URL(link);
            DebugLog.log();
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.connect();
            // The content length is -1 when the server does not report it, and the allowance below
            // is still added to that value.
            long size = connection.getContentLength();
            // higher qualities get an extra allowance on top of the reported length
            if (activity.qualityModel != null) {
                // The "720" check runs first, so a quality name containing both "720" and "1080"
                // gets only the 100 MB allowance.
                if (activity.qualityModel.getQuality().contains("720"))
                    size += AppUtils.parseFileSize("100 MB");
                else if (activity.qualityModel.getQuality().contains("1080"))
                    size += AppUtils.parseFileSize("150 MB");
            }
            // The size is handed back to the UI thread; on an IOException nothing is posted and no
            // size is shown.
            activity.runOnUiThread(new FileSizeResultTask(size, quality, activity, 0));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
