package com.tornevo.core.activity;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.config.RemoteConfig;
import app.config.StopWatchHelper;
import databinding.NewStreamingBinding;
import logging.DebugLog;

import com.tornevo.core.R;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.SettingSelectionListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NewStreamingActivity extends CustomAppCompatActivity implements quizPosition.FetchingDataListener, quizPosition.CommentsCallback, Player.Listener, quizPosition.MpdDrmLinksListener, quizPosition.FirebaseListener, ReplyCallback, SettingSelectionListener, EncryptedRecordDownloadListener, quizPosition.DialogActionListener {
    private AllRecordModel allRecordModel;
    NewStreamingBinding binding;
    private String firebaseNode;
    private FirebaseViewModel firebaseViewModel;
    private boolean isDRM;
    private boolean isFolder;
    private boolean isMpd;
    private boolean isPremier;
    private ExoPlayer player;
    private long playerCurrentPosition;
    private int restartCounter;
    private StopWatchHelper stopWatchHelper;
    private String url;
    private String url2;
    private VideoRecordViewModel videoRecordViewModel;
    private String downloadButton = "";
    private String quality = "";
    private final int STORAGE_PERMISSION_REQUEST;

    /**
     * Teardown order matters. The stopwatch is stopped and read before the player is released,
     * because the watch time and the player's position are both needed for the posts below.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // These preference entries only apply to this playback, so they are removed whenever the
        // screen is destroyed.
        androidx.fragment.app.a_2.r(sharedpreferences, "IS_FOLDER");
        androidx.fragment.app.a_2.r(sharedpreferences, "VIDEO_QUALITIES");
        androidx.fragment.app.a_2.r(sharedpreferences, "MPD");
        StopWatchHelper stopWatchHelper = this.stopWatchHelper;
        if (stopWatchHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
            throw null;
        }
        long elapsedTime = stopWatchHelper.getElapsedTime();
        StopWatchHelper stopWatchHelper1 = this.stopWatchHelper;
        if (stopWatchHelper1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
            throw null;
        }
        stopWatchHelper1.getElapsedTime();
        DebugLog.log();
        StopWatchHelper stopWatchHelper2 = this.stopWatchHelper;
        if (stopWatchHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
            throw null;
        }
        stopWatchHelper2.stop();
        Player player = this.player;
        if (player != null) {
            // The position is whole seconds, rounded down; for example, 125,900 ms becomes 125.
            long totalSeconds = player.getCurrentPosition() / 1000;
            TimeUnit.MILLISECONDS.toSeconds(elapsedTime);
            DebugLog.log();
            // The resume point is stored in milliseconds, unlike the whole seconds sent in the
            // watch-time post.
            if (RemoteConfig.isPlayFromPreviousPosition()) {
                VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
                if (videoRecordViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                    throw null;
                }
                AllRecordModel allRecordModel = this.allRecordModel;
                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String recordId = allRecordModel.getId();
                Player player2 = this.player;
                Intrinsics.checkNotNull(player2);
                videoRecordViewModel.setVideoResumeTime(recordId, player2.getCurrentPosition());
            }
            DashboardViewModel dashboardViewModel = this.dashboardViewModel;
            AllRecordModel allRecordModel2 = this.allRecordModel;
            if (allRecordModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String course_id = allRecordModel2.getCourseId();
            AllRecordModel allRecordModel3 = this.allRecordModel;
            if (allRecordModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String id = allRecordModel3.getId();
            AllRecordModel allRecordModel4 = this.allRecordModel;
            if (allRecordModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            // Watch time is the stopwatch total, which counts only time spent playing, in whole
            // seconds. The position is sent separately. Both are sent as strings.
            dashboardViewModel.postVideoWatchTime(course_id, id, String.valueOf(allRecordModel4.getYtFlag()), String.valueOf(TimeUnit.MILLISECONDS.toSeconds(elapsedTime)), String.valueOf(totalSeconds), this.isFolder, false);
            // The player is released only after its position has been read for both the resume
            // time and the watch-time post.
            releasePlayer();
        }
        String str = this.firebaseNode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        // The live-user entry is removed only when a Firebase node is set and chat is turned on
        // for recorded videos. An uninitialized firebaseNode throws before this check.
        if (!AppUtils.isNullOrEmpty(str) && RemoteConfig.isShowChatInRecordedVideos()) {
            FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
            if (firebaseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                throw null;
            }
            String str2 = this.firebaseNode;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                throw null;
            }
            String userId = loginManager.getUserId();
            Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
            firebaseViewModel.removeLiveUser(str2, userId);
            return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onCues(CueGroup cues) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onEvents(Player player, Player.Events events) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onIsLoadingChanged(boolean z) {
    }

    /**
     * The stopwatch runs only while the player is actually playing, so buffering and pause time
     * are left out of the watch time posted in onDestroy.
     */
    @Override // com.google.android.exoplayer2.Player.Listener
    public void onIsPlayingChanged(boolean z) {
        if (z) {
            StopWatchHelper stopWatchHelper = this.stopWatchHelper;
            if (stopWatchHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
                throw null;
            }
            stopWatchHelper.toString();
            DebugLog.log();
            StopWatchHelper stopWatchHelper2 = this.stopWatchHelper;
            if (stopWatchHelper2 != null) {
                stopWatchHelper2.start();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
                throw null;
            }
        }
        StopWatchHelper stopWatchHelper3 = this.stopWatchHelper;
        if (stopWatchHelper3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
            throw null;
        }
        stopWatchHelper3.toString();
        DebugLog.log();
        StopWatchHelper stopWatchHelper4 = this.stopWatchHelper;
        if (stopWatchHelper4 != null) {
            stopWatchHelper4.pause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stopWatchHelper");
            throw null;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    @Deprecated
    public void onLoadingChanged(boolean z) {
    }

    public void onMaxSeekToPreviousPositionChanged(long j) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onMetadata(Metadata metadata) {
    }

    /**
     * With the wakelock option turned on, leaving the screen only pauses a visible player. With it
     * turned off, the activity is finished, so playback never continues in the background.
     */
    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onPause() {
        super.onPause();
        if (RemoteConfig.isPlayInWakelock()) {
            NewStreamingBinding newStreamingBinding = this.binding;
            if (newStreamingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (((RelativeLayout) newStreamingBinding.playerLayout.root).getVisibility() != 0) {
                return;
            } else {
                Player player = this.player;
                if (player == null) {
                    return;
                }
                player.pause();
                return;
            }
        }
        finish();
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * State 3 is ExoPlayer's ready state and 4 is its ended state; all other states are only
     * logged.
     */
    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaybackStateChanged(int i) {
        String.valueOf(i);
        DebugLog.log();
        // The isPremier flag makes the premier setup run once per playback. Without it, every
        // buffering-to-ready change would seek back to the premier position again.
        if (i == 3 && !this.isPremier) {
            long premierSeekPosition = getPremierSeekPosition();
            DebugLog.log();
            // A non-positive premier position means the video plays normally, and isPremier stays
            // false so the check repeats on the next ready state.
            if (premierSeekPosition > 0) {
                this.isPremier = true;
                NewStreamingBinding newStreamingBinding = this.binding;
                if (newStreamingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding.premierLayout.setVisibility(0);
                NewStreamingBinding newStreamingBinding2 = this.binding;
                if (newStreamingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding2.playerView.hideController();
                NewStreamingBinding newStreamingBinding3 = this.binding;
                if (newStreamingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The empty listener replaces any earlier controller visibility listener, so
                // nothing reacts when the controller is shown during a premier.
                newStreamingBinding3.playerView.setControllerVisibilityListener((StyledPlayerView.ControllerVisibilityListener) visibility -> {
                });
                Player player = this.player;
                Intrinsics.checkNotNull(player);
                // The seek comes after the flag is set. The seek can bring the player back to the
                // ready state, and the flag stops this block from running again.
                player.seekTo(premierSeekPosition);
                NewStreamingBinding newStreamingBinding4 = this.binding;
                if (newStreamingBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Seek, quality, speed, download and quiz controls are hidden so the viewer cannot
                // leave the premier position.
                newStreamingBinding4.backwardLayout.setVisibility(8);
                NewStreamingBinding newStreamingBinding5 = this.binding;
                if (newStreamingBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding5.forwardLayout.setVisibility(8);
                NewStreamingBinding newStreamingBinding6 = this.binding;
                if (newStreamingBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding6.qualityLayout.setVisibility(8);
                NewStreamingBinding newStreamingBinding7 = this.binding;
                if (newStreamingBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding7.speedLayout.setVisibility(8);
                NewStreamingBinding newStreamingBinding8 = this.binding;
                if (newStreamingBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding8.downloadLayout.setVisibility(8);
                NewStreamingBinding newStreamingBinding9 = this.binding;
                if (newStreamingBinding9 != null) {
                    newStreamingBinding9.quizLayout.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return;
        } else if (i != 4) {
            return;
        } else {
            // When playback ends the premier flag is cleared, so a replay that reaches the ready
            // state checks the premier position again.
            this.isPremier = false;
            NewStreamingBinding newStreamingBinding10 = this.binding;
            if (newStreamingBinding10 != null) {
                newStreamingBinding10.premierLayout.setVisibility(8);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlaybackSuppressionReasonChanged(int i) {
    }

    /**
     * The Crashlytics keys are only attached to later reports. This callback starts no retry and
     * is marked as an initialization error, unlike onPlayerErrorChanged.
     */
    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        CustomKeysAndValues.Builder builder = new CustomKeysAndValues.Builder();
        builder.putString("UserEmail", loginManager.getUserEmail());
        builder.putString("UserPhone", loginManager.getUserPhone());
        builder.putString("Initialization Error", "true");
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        builder.putString("Video Id", allRecordModel.getId());
        String str = this.url;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        builder.putString("Url", str);
        String str2 = this.url2;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url2");
            throw null;
        }
        builder.putString("Url2", str2);
        AllRecordModel allRecordModel2 = this.allRecordModel;
        if (allRecordModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        builder.putString("VideoName", allRecordModel2.getTitle());
        builder.putString("Exception", error.toString());
        CustomKeysAndValues customKeysAndValues = builder.build();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKeys(customKeysAndValues);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onPlayerErrorChanged(PlaybackException playbackException) {
        // Reporting is wrapped so that a failure while building the Crashlytics keys cannot stop
        // the retry logic that follows the catch.
        try {
            CustomKeysAndValues.Builder builder = new CustomKeysAndValues.Builder();
            builder.putString("UserEmail", loginManager.getUserEmail());
            builder.putString("UserPhone", loginManager.getUserPhone());
            builder.putString("Initialization Error", "false");
            AllRecordModel allRecordModel = this.allRecordModel;
            if (allRecordModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            builder.putString("Video Id", allRecordModel.getId());
            String str = this.url;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            builder.putString("Url", str);
            String str2 = this.url2;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url2");
                throw null;
            }
            builder.putString("Url2", str2);
            AllRecordModel allRecordModel2 = this.allRecordModel;
            if (allRecordModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            builder.putString("VideoName", allRecordModel2.getTitle());
            // This needs a live player. It sits inside the try, so a null player is caught there,
            // but the same check after the catch is not guarded.
            Player player = this.player;
            Intrinsics.checkNotNull(player);
            long currentPosition = player.getCurrentPosition();
            builder.putString("Current Position", Long.toString(currentPosition));
            CustomKeysAndValues customKeysAndValues = builder.build();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKeys(customKeysAndValues);
            // The toast is shown only when restartCounter is exactly 29, so earlier retries fail
            // silently. A null cause would throw here and be caught below, which skips the toast
            // but still lets the retry logic run.
            if (playbackException != null && !AppUtils.isNullOrEmpty(playbackException.getCause().getLocalizedMessage()) && this.restartCounter == 29) {
                String localizedMessage = playbackException.getCause().getLocalizedMessage();
                Intrinsics.checkNotNullExpressionValue(localizedMessage, "getLocalizedMessage(...)");
                Toast.makeText(this, getErrorMessage(localizedMessage), 0).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A DRM playback error on the first attempt, before any MPD links have been fetched,
        // switches to fetching MPD links instead of retrying; setMpdDrmLinks then clears isDRM and
        // sets isMpd, so this branch is taken at most once per screen.
        if (this.isDRM && !this.isMpd && this.restartCounter == 0) {
            getMpdDrmLinks();
            return;
        }
        Player player2 = this.player;
        Intrinsics.checkNotNull(player2);
        // The position is saved before the retry so playback can resume from the same point
        // instead of restarting at zero.
        this.playerCurrentPosition = player2.getCurrentPosition();
        resetDrmLicenseAndTryAgain();
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    @Deprecated
    public void onPlayerStateChanged(boolean z, int i) {
    }

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    @Deprecated
    public void onPositionDiscontinuity(int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onRenderedFirstFrame() {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onRepeatModeChanged(int i) {
    }

    /**
     * Only the storage permission request code is handled here. grantResults value 0 is
     * PERMISSION_GRANTED, and an empty array counts as denied.
     */
    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity, androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback
    public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(i, permissions, grantResults);
        if (i == this.STORAGE_PERMISSION_REQUEST) {
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                Toast.makeText(this, getResources().getString(R.string.permission_denied), 0).show();
            } else if (this.downloadButton.length() != 0 && "1".equals(this.downloadButton)) {
                downloadVideo();
            } else if (this.downloadButton.length() == 0) {
            } else {
                if ("2".equals(this.downloadButton)) {
                    downloadVideo();
                }
            }
        }
    }

    /**
     * Playback resumes only when the player layout is visible and a player exists. This mirrors
     * the pause in onPause.
     */
    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onResume() {
        super.onResume();
        NewStreamingBinding newStreamingBinding = this.binding;
        if (newStreamingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (((RelativeLayout) newStreamingBinding.playerLayout.root).getVisibility() != 0) {
            return;
        } else {
            Player player = this.player;
            if (player == null) {
                return;
            }
            player.play();
        }
    }

    public void onSeekBackIncrementChanged(long j) {
    }

    public void onSeekForwardIncrementChanged(long j) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    @Deprecated
    public void onSeekProcessed() {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTimelineChanged(Timeline timeline, int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onTracksChanged(Tracks tracks) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public void onVolumeChanged(float f6) {
    }

    @Override
    public void ratingSubmitted() {
        Toast.makeText(this, "Submitted Successfully!", 0).show();
    }

    /**
     * The parent comment is passed through shared preferences as JSON under "REPLY_COMMENT", not
     * in the intent; only the title and Firebase key go as extras.
     */
    @Override
    public void reply(Map<String, ? extends RecordedCommentModel> parentComment) {
        Intrinsics.checkNotNullParameter(parentComment, "parentComment");
        this.sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(parentComment)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel != null) {
            intent.putExtra("title", allRecordModel.getTitle());
            String str = this.firebaseNode;
            if (str != null) {
                intent.putExtra("key", str);
                startActivity(intent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
    }

    /**
     * This is called with the MPD links fetched after a DRM failure. It either starts playback on
     * the chosen quality or falls back to the DRM reset.
     */
    @Override
    public void setMpdDrmLinks(ArrayList<QualityModel> mpdList) {
        // An empty or null list gives up on the MPD path and goes straight to the DRM reset and
        // retry.
        if (!AppUtils.isEmptyList(mpdList)) {
            this.isMpd = true;
            this.isDRM = false;
            // The stored DRM license data is cleared because the MPD links replace the DRM stream.
            // The list is saved as JSON under "MPD", which onDestroy removes again.
            androidx.fragment.app.a_2.r(sharedpreferences, "DRM_LICENSE_DATA");
            this.sharedpreferences.edit().putString("MPD", new Gson().toJson(mpdList)).apply();
            QualityModel qualityModel = null;
            // With a saved quality, the match ignores case and keeps the last matching entry. If
            // nothing matches, qualityModel stays null and the method returns without starting
            // playback.
            if (!AppUtils.isNullOrEmpty(this.quality)) {
                Intrinsics.checkNotNull(mpdList);
                Iterator<QualityModel> it = mpdList.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    QualityModel next = it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    QualityModel qualityModel2 = next;
                    if (StringsKt.equals(qualityModel2.getQuality(), this.quality, true)) {
                        qualityModel = qualityModel2;
                    }
                }
            } else {
                Intrinsics.checkNotNull(mpdList);
                // With no saved quality, the first entry is used. The empty-list check above
                // guarantees that index 0 exists.
                qualityModel = mpdList.get(0);
            }
            if (qualityModel == null) {
                return;
            }
            DebugLog.log();
            // url is updated before startPlayer so that later error reports record the MPD path
            // that is actually playing.
            this.url = qualityModel.getPath();
            String path2 = qualityModel.getPath();
            Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
            startPlayer(path2, false);
            qualityModel.getPath();
            DebugLog.log();
            return;
        }
        resetDrmLicenseAndTryAgain();
    }

    /**
     * When z is false, the user may not watch again, and the screen closes without starting the
     * player.
     */
    @Override
    public void setPermission(boolean z, String validity, int i) {
        if (z) {
            // A validity string takes priority over the view count. The count banner is shown only
            // when no validity is given and the count is non-zero; otherwise the banner is hidden.
            if (!AppUtils.isNullOrEmpty(validity)) {
                NewStreamingBinding newStreamingBinding = this.binding;
                if (newStreamingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding.validityLayout.setVisibility(0);
                NewStreamingBinding newStreamingBinding2 = this.binding;
                if (newStreamingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String format = String.format("Time Left : %s", Arrays.copyOf(new Object[]{validity}, 1));
                newStreamingBinding2.validityText.setText(format);
            } else if (i != 0) {
                NewStreamingBinding newStreamingBinding3 = this.binding;
                if (newStreamingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding3.validityLayout.setVisibility(0);
                NewStreamingBinding newStreamingBinding4 = this.binding;
                if (newStreamingBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String format2 = String.format("Count Left : %s", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                newStreamingBinding4.validityText.setText(format2);
            } else {
                NewStreamingBinding newStreamingBinding5 = this.binding;
                if (newStreamingBinding5 != null) {
                    newStreamingBinding5.validityLayout.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The player is created only after the permission result, so playback never starts
            // before the viewing limit has been checked.
            initPlayer();
            return;
        }
        Toast.makeText(this, "You have viewed the video too many times", 0).show();
        finish();
    }

    /**
     * The quiz opens in its own activity; this screen stays on the back stack underneath.
     */
    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }
}
