package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.SelectableItemAdapter;
import com.tornevo.core.adapter.SettingSelectionListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.MediaSourceHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.config.RemoteConfig;
import databinding.NewStreamingBinding;
import databinding.PlayerSpeedLayoutBinding;
import databinding.QualityDialogBinding;
import downloads.DownloadHelper;
import logging.DebugLog;
import runtime.KotlinIntrinsics;
import java.util.ArrayList;

public final class NewStreamingActivity extends CustomAppCompatActivity implements quizPosition.FetchingDataListener, quizPosition.CommentsCallback, Player.Listener, quizPosition.MpdDrmLinksListener, quizPosition.FirebaseListener, ReplyCallback, SettingSelectionListener, EncryptedRecordDownloadListener, quizPosition.DialogActionListener {
    private AllRecordModel allRecordModel;
    NewStreamingBinding binding;
    private CourseViewModel courseViewModel;
    private FolderCourseViewModel folderCourseViewModel;
    private boolean isDRM;
    private boolean isFolder;
    private NewDownloadViewModel newDownloadViewModel;
    private ExoPlayer player;
    private long playerCurrentPosition;
    private PlayerSpeedLayoutBinding playerSpeedLayoutBinding;
    private QualityDialogBinding qualityBinding;
    private Dialog ratingDialog;
    private String selectedSpeed;
    private BottomSheetDialog speedDialog;
    private int userRating;
    private VideoRecordViewModel videoRecordViewModel;
    private String youtubeLink;

    /**
     * Sends the user's rating for the current record to the dashboard view model, then closes the
     * rating dialog. Every lateinit field read here must already be set, or the call throws before
     * the rating is sent.
     */
    private static final void submitRating(NewStreamingActivity newStreamingActivity, View view) {
        DashboardViewModel dashboardViewModel = newStreamingActivity.dashboardViewModel;
        AllRecordModel allRecordModel2 = newStreamingActivity.allRecordModel;
        String courseId;
        String id;
        String valueOf;
        if (allRecordModel2 != null) {
            courseId = allRecordModel2.getCourseId();
            AllRecordModel allRecordModel3 = newStreamingActivity.allRecordModel;
            if (allRecordModel3 != null) {
                id = allRecordModel3.getId();
                AllRecordModel allRecordModel4 = newStreamingActivity.allRecordModel;
                if (allRecordModel4 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                    throw null;
                }
                valueOf = String.valueOf(allRecordModel4.getYtFlag());
            } else {
                KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                throw null;
            }
        } else {
            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
        // The yt flag is sent as its string form, and isFolder tells the view model which kind of
        // course the record belongs to.
        dashboardViewModel.rateTeacher(newStreamingActivity, courseId, id, valueOf, newStreamingActivity.userRating, newStreamingActivity.isFolder);
        Dialog dialog = newStreamingActivity.ratingDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            KotlinIntrinsics.throwUninitializedProperty("ratingDialog");
            throw null;
        }
    }

    /**
     * Opens the speed bottom sheet with the current speed preselected. The preselected index is
     * looked up in a second list from the same source, so labels and values must stay in the same
     * order.
     */
    private final void showSpeedDialog() {
        ArrayList speedLabels = AppUtils.getPlaybackSpeeds();
        ArrayList speedValues = AppUtils.getPlaybackSpeeds();
        String speed = this.selectedSpeed;
        if (speed != null) {
            // If selectedSpeed is not among the listed speeds, indexOf returns -1 and no row is
            // preselected by index.
            SelectableItemAdapter selectableItemAdapter = new SelectableItemAdapter(speedLabels, speedValues.indexOf(speed), true, this);
            PlayerSpeedLayoutBinding playerSpeedLayoutBinding2 = this.playerSpeedLayoutBinding;
            if (playerSpeedLayoutBinding2 != null) {
                playerSpeedLayoutBinding2.speedRecyclerView.setLayoutManager(new LinearLayoutManager());
                PlayerSpeedLayoutBinding playerSpeedLayoutBinding3 = this.playerSpeedLayoutBinding;
                if (playerSpeedLayoutBinding3 != null) {
                    playerSpeedLayoutBinding3.speedRecyclerView.setAdapter(selectableItemAdapter);
                    BottomSheetDialog bottomSheetDialog = this.speedDialog;
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.show();
                    } else {
                        KotlinIntrinsics.throwUninitializedProperty("speedDialog");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("playerSpeedLayoutBinding");
                    throw null;
                }
            } else {
                KotlinIntrinsics.throwUninitializedProperty("playerSpeedLayoutBinding");
                throw null;
            }
        } else {
            KotlinIntrinsics.throwUninitializedProperty("selectedSpeed");
            throw null;
        }
    }

    /**
     * Builds a download record for the current video at path, hands it to the download helper and
     * view model, then opens the downloads screen and closes this one. The first path uses the
     * course view model's selected course with type "Video"; if that has no selection the folder
     * course is used with type "Video-1".
     */
    private final void startDownload(String path) {
        NewDownloadModel newDownloadModel;
        try {
            CourseViewModel courseViewModel2 = this.courseViewModel;
            if (courseViewModel2 != null) {
                CourseModel selectedCourseModel = courseViewModel2.getSelectedCourseModel();
                Intent intent = new Intent(this, DownloadsActivity.class);
                if (selectedCourseModel != null) {
                    String recordId;
                    AllRecordModel allRecordModel2 = this.allRecordModel;
                    if (allRecordModel2 != null) {
                        recordId = allRecordModel2.getId();
                    } else {
                        KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                        throw null;
                    }
                    AllRecordModel allRecordModel3 = this.allRecordModel;
                    if (allRecordModel3 != null) {
                        String title = allRecordModel3.getTitle();
                        String link = this.youtubeLink;
                        if (link != null) {
                            String userId = AppUtils.resolveUserId(this, loginManager.getUserId());
                            String courseKey = AppUtils.getCourseKey(selectedCourseModel);
                            String id = selectedCourseModel.getId();
                            AllRecordModel allRecordModel4 = this.allRecordModel;
                            if (allRecordModel4 != null) {
                                String valueOf = String.valueOf(allRecordModel4.getYtFlag());
                                String courseName = selectedCourseModel.getCourseName();
                                String courseThumbnail = selectedCourseModel.getCourseThumbnail();
                                newDownloadModel = new NewDownloadModel(recordId, title, link, path, userId, "Video", "0", "0", courseKey, id, valueOf, "", "", courseName, courseThumbnail);
                                intent.putExtra("courseid", selectedCourseModel.getId());
                            } else {
                                KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                                throw null;
                            }
                        } else {
                            KotlinIntrinsics.throwUninitializedProperty("youtubeLink");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                        throw null;
                    }
                } else {
                    // No selected course in the course view model means the folder view model is
                    // consulted; a null folder course makes the getId call below throw, which
                    // lands in the catch block.
                    FolderCourseViewModel folderCourseViewModel2 = this.folderCourseViewModel;
                    if (folderCourseViewModel2 != null) {
                        CourseModel selectedCourse = folderCourseViewModel2.getSelectedCourse();
                        AllRecordModel allRecordModel5 = this.allRecordModel;
                        if (allRecordModel5 != null) {
                            String recordId2 = allRecordModel5.getId();
                            AllRecordModel allRecordModel6 = this.allRecordModel;
                            if (allRecordModel6 != null) {
                                String title2 = allRecordModel6.getTitle();
                                String link2 = this.youtubeLink;
                                if (link2 != null) {
                                    String userId2 = AppUtils.resolveUserId(this, loginManager.getUserId());
                                    String courseKey2 = AppUtils.getCourseKey(selectedCourse);
                                    String courseId = selectedCourse.getId();
                                    AllRecordModel allRecordModel7 = this.allRecordModel;
                                    if (allRecordModel7 != null) {
                                        newDownloadModel = new NewDownloadModel(recordId2, title2, link2, path, userId2, "Video-1", "0", "0", courseKey2, courseId, String.valueOf(allRecordModel7.getYtFlag()), "", "", selectedCourse.getCourseName(), selectedCourse.getCourseThumbnail());
                                        intent.putExtra("courseid", selectedCourse.getId());
                                    } else {
                                        KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                                        throw null;
                                    }
                                } else {
                                    KotlinIntrinsics.throwUninitializedProperty("youtubeLink");
                                    throw null;
                                }
                            } else {
                                KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                                throw null;
                            }
                        } else {
                            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitializedProperty("folderCourseViewModel");
                        throw null;
                    }
                }
                // Both branches above assign newDownloadModel and the intent's "courseid" extra
                // before this shared step.
                AllRecordModel allRecordModel12 = this.allRecordModel;
                if (allRecordModel12 != null) {
                    DownloadHelper.prepareDownload(newDownloadModel, allRecordModel12, path);
                    NewDownloadViewModel newDownloadViewModel3 = this.newDownloadViewModel;
                    if (newDownloadViewModel3 != null) {
                        newDownloadViewModel3.setLatestVideoDownloadModel(newDownloadModel);
                        // The downloads screen is started before finish, so the user lands there
                        // rather than on the previous screen.
                        startActivity(intent);
                        finish();
                        return;
                    }
                    KotlinIntrinsics.throwUninitializedProperty("newDownloadViewModel");
                    throw null;
                }
                KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                throw null;
            }
            KotlinIntrinsics.throwUninitializedProperty("courseViewModel");
            throw null;
        } catch (Exception e) {
            // Any failure above falls back to a download without course details.
            e.printStackTrace();
            AllRecordModel allRecordModel8 = this.allRecordModel;
            if (allRecordModel8 != null) {
                String recordId3 = allRecordModel8.getId();
                AllRecordModel allRecordModel9 = this.allRecordModel;
                if (allRecordModel9 != null) {
                    String title3 = allRecordModel9.getTitle();
                    String link3 = this.youtubeLink;
                    if (link3 != null) {
                        String userId3 = AppUtils.resolveUserId(this, loginManager.getUserId());
                        String courseKey3 = AppUtils.getCourseKey(null);
                        AllRecordModel allRecordModel10 = this.allRecordModel;
                        if (allRecordModel10 != null) {
                            String valueOf2 = String.valueOf(allRecordModel10.getYtFlag());
                            // The fallback record carries empty course id, name and thumbnail, and
                            // the downloads screen gets an empty "courseid".
                            newDownloadModel = new NewDownloadModel(recordId3, title3, link3, path, userId3, "Video", "0", "0", courseKey3, "", valueOf2, "", "", "", "");
                            AllRecordModel allRecordModel11 = this.allRecordModel;
                            if (allRecordModel11 != null) {
                                DownloadHelper.prepareDownload(newDownloadModel, allRecordModel11, path);
                                NewDownloadViewModel newDownloadViewModel2 = this.newDownloadViewModel;
                                if (newDownloadViewModel2 != null) {
                                    newDownloadViewModel2.setLatestVideoDownloadModel(newDownloadModel);
                                    Intent intent4 = new Intent(this, DownloadsActivity.class);
                                    intent4.putExtra("courseid", "");
                                    startActivity(intent4);
                                    finish();
                                    return;
                                }
                                KotlinIntrinsics.throwUninitializedProperty("newDownloadViewModel");
                                throw null;
                            }
                            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                            throw null;
                        }
                        KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                        throw null;
                    }
                    KotlinIntrinsics.throwUninitializedProperty("youtubeLink");
                    throw null;
                }
                KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                throw null;
            }
            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
            throw null;
        }
    }

    /**
     * Rebuilds the player from scratch for url. With keepPosition true the current position is
     * carried over to the new player; otherwise the start position may come from the stored resume
     * time.
     */
    private final void startPlayer(String url, boolean keepPosition) {
        if (keepPosition) {
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                this.playerCurrentPosition = exoPlayer.getCurrentPosition();
            }
        }
        // The old player is released only after its position has been read above, otherwise
        // keepPosition would have nothing to save.
        releasePlayer();
        DebugLog.trace();
        // A null or empty url ends the activity instead of building a player with nothing to play.
        if (AppUtils.isNullOrEmpty(url)) {
            finish();
            return;
        }
        NewStreamingBinding newStreamingBinding = this.binding;
        if (newStreamingBinding != null) {
            newStreamingBinding.playerView.setResizeMode(0);
            setWaterMark();
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).a();
            DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(this);
            DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
            DefaultAllocator allocator = new DefaultAllocator();
            // The allocator may only be replaced before the builder has built a control, so this
            // assertion must stay ahead of the assignment.
            Assertions.d(!builder.d);
            builder.a = allocator;
            // Buffer durations come from the remote configuration, scaled to milliseconds.
            builder.b(RemoteConfig.getRecordedMaxBufferTime() / 2 * 1000, RemoteConfig.getRecordedMaxBufferTime() * 1000);
            builder.d();
            builder.c();
            DefaultLoadControl defaultLoadControl = builder.a();
            ExoPlayer.Builder builder2 = new ExoPlayer.Builder(this);
            builder2.b(bandwidthMeter);
            builder2.c(defaultLoadControl);
            builder2.g(defaultTrackSelector);
            builder2.f();
            builder2.e();
            this.player = builder2.a();
            ExoPlayer exoPlayer2 = this.player;
            exoPlayer2.y(true);
            NewStreamingBinding newStreamingBinding2 = this.binding;
            if (newStreamingBinding2 != null) {
                newStreamingBinding2.playerView.setPlayer(this.player);
                ExoPlayer exoPlayer3 = this.player;
                exoPlayer3.B(this);
                // DRM playback gets no media source here, so for DRM records the player is
                // prepared without one at this point.
                if (!this.isDRM) {
                    ExoPlayer exoPlayer4 = this.player;
                    exoPlayer4.W(MediaSourceHelper.createMediaSource(this, url), false);
                }
                ExoPlayer exoPlayer5 = this.player;
                exoPlayer5.a();
                // When restarting with keepPosition, the saved in-memory position wins and the
                // stored resume time is never consulted; a saved position of 0 leaves playback at
                // the start.
                if (keepPosition) {
                    if (!(this.playerCurrentPosition == 0)) {
                        ExoPlayer exoPlayer6 = this.player;
                        exoPlayer6.u(this.playerCurrentPosition);
                        return;
                    }
                    return;
                }
                // A fresh start seeks to the stored resume time only when the remote flag allows
                // it, and a stored time of 0 means no seek.
                boolean isPlayFromPreviousPosition = RemoteConfig.isPlayFromPreviousPosition();
                if (isPlayFromPreviousPosition) {
                    VideoRecordViewModel videoRecordViewModel2 = this.videoRecordViewModel;
                    if (videoRecordViewModel2 != null) {
                        AllRecordModel allRecordModel2 = this.allRecordModel;
                        if (allRecordModel2 != null) {
                            long findVideoResumeTime = videoRecordViewModel2.findVideoResumeTime(allRecordModel2.getId());
                            if (findVideoResumeTime != 0) {
                                ExoPlayer exoPlayer7 = this.player;
                                exoPlayer7.u(findVideoResumeTime);
                            }
                        } else {
                            KotlinIntrinsics.throwUninitializedProperty("allRecordModel");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitializedProperty("videoRecordViewModel");
                        throw null;
                    }
                }
            } else {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    /**
     * Called when a quality is picked: closes the quality dialog by clicking its dismiss button,
     * then starts the download for that quality's path.
     */
    @Override
    public void downloadOnClick(EncryptedRecordModel encryptedRecordModel) {
        QualityDialogBinding qualityDialogBinding = this.qualityBinding;
        if (qualityDialogBinding != null) {
            qualityDialogBinding.dismissButton.callOnClick();
            encryptedRecordModel.getPath();
            DebugLog.trace();
            String path = encryptedRecordModel.getPath();
            startDownload(path);
            return;
        }
        KotlinIntrinsics.throwUninitializedProperty("qualityBinding");
        throw null;
    }
}
