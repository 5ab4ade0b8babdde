/*
 * Routes callbacks from several libraries (API calls, file downloads, voice recording, barcode
 * scanning, contacts permission and Facebook login) to the screen that registered them, so one
 * class can serve many activities. The constructor fixes `kind` and the activity, and each
 * callback switches on `kind` and then casts `activity` to the screen type that branch expects.
 * Each method has its own set of `kind` values, and any value it does not list falls into its
 * default branch. A pairing of `kind` and activity that does not match throws ClassCastException
 * only when a callback fires, not at construction. No state is kept here apart from the two
 * fields; every change is made on the activity's views and fields.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.adapter.YoutubeClassAdapter;
import com.tornevo.core.adapter.TopicAdapter;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ContactsPermissionCallback;
import com.facebook.FacebookException;

import com.tornevo.core.databinding.NewStreamingBinding;
import com.tornevo.core.databinding.TestOmrMainBinding;
import com.tornevo.core.databinding.TestOmrSolutionBinding;
import com.tornevo.core.databinding.ActivityWebviewPlayerBinding;
import recorder.RecorderHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Callback shared by several activities; {@code kind} selects which activity it serves and how it reacts.
 */
public final class ActivityCallback implements network.ApiCallback, com.devlomi.record_view.OnRecordListener, ContactsPermissionCallback, callback.FileDownloadCallback, com.journeyapps.barcodescanner.BarcodeCallback, com.facebook.FacebookCallback {

    /**
     * Read by every switch below, but each method lists its own values. For example, 11 means the
     * sign-in screen in onError and onSuccess, while in onCancel it means do nothing. A value a
     * method does not list goes to that method's default branch. So 5 reaches
     * FreeCourseTopicActivity in onResponse and FolderCourseChatActivity in onStart.
     */
    public final int kind;
    /**
     * Must be an instance of the class that the chosen kind's branch casts to in every callback
     * this object receives. Otherwise that callback throws ClassCastException.
     */
    public final CustomAppCompatActivity activity;

    /**
     * Neither argument is checked here. An unknown kind or a mismatched activity only shows up
     * later, as a default branch or a failed cast.
     */
    public ActivityCallback(CustomAppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 11 casts to SignInActivity and any other kind to SignUpActivity. Both show the same
     * string resource as a short toast, so the exception text never reaches the user.
     */
    @Override
    public void onError(FacebookException facebookException) {
        switch (this.kind) {
            case 11:
                facebookException.getMessage();
                SignInActivity signInActivity = (SignInActivity) this.activity;
                Toast.makeText(signInActivity, signInActivity.getString(2132017702), Toast.LENGTH_SHORT).show();
                break;
            default:
                facebookException.getMessage();
                logging.DebugLog.a();
                SignUpActivity signUpActivity = (SignUpActivity) this.activity;
                Toast.makeText(signUpActivity, signUpActivity.getString(2132017702), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Hands a finished download to the screen that shows the PDF. Kinds 7, 8, 14, 15 and the
     * default first require `url` to be non-null and throw if it is null. Kinds 13 and 17 call
     * static helpers on their activities and never check `url`. Any kind that is not listed is
     * treated as WebViewPlayerActivity.
     */
    @Override
    public void onFileReady(File file, String url) {
        switch (this.kind) {
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                file.getPath();
                logging.DebugLog.b();
                ((NewPDFViewerActivity) this.activity).displayPdfFromFile(file);
                break;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                ((NewStreamingActivity) this.activity).displayPdfFromFile(file);
                break;
            case 13:
                StreamingActivity.callDisplayPdfFromFile((StreamingActivity) this.activity, file);
                break;
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                ((TestOmrMainActivity) this.activity).displayPdfFromFile(file);
                break;
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                ((TestOmrSolutionActivity) this.activity).displayPdfFromFile(file);
                break;
            case 17:
                VideoDownloadActivity.displayPdf((VideoDownloadActivity) this.activity, file);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                ((WebViewPlayerActivity) this.activity).displayPdfFromFile(file);
                break;
        }
    }

    /**
     * Sharing starts before the contact upload. Together with onPermissionDenied, this means
     * sharing runs whatever the permission outcome, and only the upload depends on the grant.
     */
    @Override // ContactsPermissionCallback
    public void onPermissionGranted() {
        MainActivity mainActivity = (MainActivity) this.activity;
        mainActivity.startAppShare();
        mainActivity.triggerContactUpload();
    }

    /**
     * Intermediate scan points are ignored. Only barcodeResult acts on a scan.
     */
    @Override
    public void possibleResultPoints(List list) {
    }

    /**
     * Kind 1 stops the admin chat recording and puts the text input back. Kind 3 stops the folder
     * chat recording with true. Kind 11 does nothing. Every other kind only writes a debug log, so
     * a folder chat must be built with kind 3 for a cancel to stop its recording.
     */
    @Override
    public void onCancel() {
        switch (this.kind) {
            case 1:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.activity;
                // The recording is stopped before the layout is restored. Visibility 0 is
                // View.VISIBLE and 8 is View.GONE, so the input row comes back and the recording
                // row leaves the layout entirely.
                AdminUserChatActivity.stopRecordingFor(adminUserChatActivity, true);
                AdminUserChatActivity.getBinding(adminUserChatActivity).messageInputLayout.setVisibility(0);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordingLayout.setVisibility(8);
                // The button's background and image are both reset to the idle drawables, undoing
                // the swap onStart made for kind 1.
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton.setBackground(androidx.core.content.ContextCompat.getDrawable(adminUserChatActivity, 2131231044));
                com.bumptech.glide.Glide.with(adminUserChatActivity).load(Integer.valueOf(2131231403)).into(AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton);
                return;
            case 3:
                ((FolderCourseChatActivity) this.activity).stopRecording(true);
                return;
            case 11:
                return;
            default:
                logging.DebugLog.a();
                return;
        }
    }

    /**
     * Every branch shows the same string resource as a toast, and the IOException itself is not
     * read. Kinds 14 and 15 also hide their download progress layout. The other screens leave
     * their progress views as they were.
     */
    @Override
    public void onFileError(IOException iOException) {
        switch (this.kind) {
            case 7:
                NewPDFViewerActivity newPDFViewerActivity = (NewPDFViewerActivity) this.activity;
                Toast.makeText(newPDFViewerActivity, 2132017612, Toast.LENGTH_SHORT).show();
                return;
            case 8:
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.activity;
                Toast.makeText(newStreamingActivity, 2132017612, Toast.LENGTH_SHORT).show();
                return;
            case 13:
                StreamingActivity streamingActivity = (StreamingActivity) this.activity;
                Toast.makeText(streamingActivity, 2132017612, Toast.LENGTH_SHORT).show();
                return;
            case 14:
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) this.activity;
                TestOmrMainBinding omrMainBinding = testOmrMainActivity.binding;
                // If the activity's binding has not been set yet, this throws
                // UninitializedPropertyAccessException naming "binding". The `throw null` after it
                // is never reached. The same guard is used for kind 15 and for the progress
                // bindings below.
                if (omrMainBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                omrMainBinding.downloadProgressLayout.setVisibility(8);
                Toast.makeText(testOmrMainActivity, 2132017612, Toast.LENGTH_SHORT).show();
                return;
            case 15:
                TestOmrSolutionActivity testOmrSolutionActivity = (TestOmrSolutionActivity) this.activity;
                TestOmrSolutionBinding omrSolutionBinding = testOmrSolutionActivity.binding;
                if (omrSolutionBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                omrSolutionBinding.downloadProgressLayout.setVisibility(8);
                Toast.makeText(testOmrSolutionActivity, 2132017612, Toast.LENGTH_SHORT).show();
                return;
            case 17:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.activity;
                Toast.makeText(videoDownloadActivity, 2132017612, Toast.LENGTH_SHORT).show();
                return;
            default:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.activity;
                Toast.makeText(webViewPlayerActivity, 2132017612, Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Drops repeated scans of the same code. A non-null text is compared with the activity's last
     * text, and only a different value is stored, shown as the scanner status and sent for
     * validation. Example: successive results "A", "A", "B" validate "A" once and then "B". A null
     * text is ignored and leaves the stored value unchanged.
     */
    @Override
    public void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult result) {
        String text = result.getText();
        if (text != null) {
            QRScannerActivity qrScannerActivity = (QRScannerActivity) this.activity;
            if (!text.equals(QRScannerActivity.getLastText(qrScannerActivity))) {
                String scannedText = result.getText();
                // The new text is stored before validation starts, so the next frame with the same
                // code is dropped whatever the validation result is.
                QRScannerActivity.setLastText(qrScannerActivity, scannedText);
                QRScannerActivity.getBarcodeScannerView(qrScannerActivity).setStatusText(scannedText);
                QRScannerActivity.getDashboardViewModel(qrScannerActivity).validateQrCode(scannedText, qrScannerActivity, qrScannerActivity);
            }
        }
    }

    @Override
    public void onFinish(long recordTime) {
        // Same restore as onCancel() for the admin chat, but the stop is called with false. Every other
        // kind is treated as the folder chat.
        switch (this.kind) {
            case 1:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.activity;
                AdminUserChatActivity.stopRecordingFor(adminUserChatActivity, false);
                AdminUserChatActivity.getBinding(adminUserChatActivity).messageInputLayout.setVisibility(0);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordingLayout.setVisibility(8);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton.setBackground(androidx.core.content.ContextCompat.getDrawable(adminUserChatActivity, 2131231044));
                com.bumptech.glide.Glide.with(adminUserChatActivity).load(Integer.valueOf(2131231403)).into(AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton);
                return;
            default:
                ((FolderCourseChatActivity) this.activity).stopRecording(false);
                return;
        }
    }

    @Override
    public void onLessThanSecond() {
        // Same as onCancel() for kinds 1 and default: the stop is called with true.
        switch (this.kind) {
            case 1:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.activity;
                AdminUserChatActivity.stopRecordingFor(adminUserChatActivity, true);
                AdminUserChatActivity.getBinding(adminUserChatActivity).messageInputLayout.setVisibility(0);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordingLayout.setVisibility(8);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton.setBackground(androidx.core.content.ContextCompat.getDrawable(adminUserChatActivity, 2131231044));
                com.bumptech.glide.Glide.with(adminUserChatActivity).load(Integer.valueOf(2131231403)).into(AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton);
                return;
            default:
                ((FolderCourseChatActivity) this.activity).stopRecording(true);
                return;
        }
    }

    /**
     * Sharing still starts when the contacts permission is refused. Only the contact upload that
     * onPermissionGranted adds is skipped.
     */
    @Override // ContactsPermissionCallback
    public void onPermissionDenied() {
        logging.DebugLog.b();
        ((MainActivity) this.activity).startAppShare();
    }

    /**
     * Kind 0 only checks that `call` is non-null and changes no UI. Kind 2 shows a toast. Kind 4
     * and the default put the list screen into its error state. Any kind that is not listed is
     * treated as FreeCourseTopicActivity.
     */
    @Override
    public void onFailure(network.ApiCall apiCall, Throwable th) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiCall, "call");
                return;
            case 2:
                th.getMessage();
                logging.DebugLog.b();
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.activity;
                Toast.makeText(fitAppSliderCourseActivity, fitAppSliderCourseActivity.getResources().getString(2132018547), Toast.LENGTH_SHORT).show();
                return;
            case 4:
                FreeCourseRecordActivity freeCourseRecordActivity = (FreeCourseRecordActivity) this.activity;
                // The swipe spinner is stopped first, so a failed pull to refresh does not leave
                // it spinning. Then the message view is shown (0) and the loader and list are
                // removed (8), leaving only the error text on screen.
                FreeCourseRecordActivity.getSwipeRefreshLayout(freeCourseRecordActivity).setRefreshing(false);
                FreeCourseRecordActivity.getMessageView(freeCourseRecordActivity).setText(freeCourseRecordActivity.getResources().getString(2132018548));
                FreeCourseRecordActivity.getMessageView(freeCourseRecordActivity).setVisibility(0);
                FreeCourseRecordActivity.getLoadingView(freeCourseRecordActivity).setVisibility(8);
                FreeCourseRecordActivity.getRecyclerView(freeCourseRecordActivity).setVisibility(8);
                return;
            default:
                FreeCourseTopicActivity freeCourseTopicActivity = (FreeCourseTopicActivity) this.activity;
                FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).swipeRefreshLayout.setRefreshing(false);
                FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).messageView.setText(freeCourseTopicActivity.getResources().getString(2132018548));
                FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).messageView.setVisibility(0);
                FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).loadingView.setVisibility(8);
                FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).recyclerView.setVisibility(8);
                return;
        }
    }

    /**
     * Kinds 7, 14 and 15 ignore progress. Kinds 8, 13, 17 and the default each set the bar's
     * maximum to `total`, its position to `progress`, and a rounded percentage label. Any kind
     * that is not listed is treated as WebViewPlayerActivity.
     */
    @Override
    public void onProgressUpdate(int progress, int total) {
        switch (this.kind) {
            case 7:
                return;
            case 8:
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.activity;
                // The binding is read again and null-checked before each of the three view
                // updates, not held once.
                NewStreamingBinding maxBinding = newStreamingActivity.binding;
                if (maxBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) maxBinding.downloadProgress.progressBar).setMax(total);
                NewStreamingBinding progressBinding = newStreamingActivity.binding;
                if (progressBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) progressBinding.downloadProgress.progressBar).setProgress(progress);
                // The cast to float keeps the fraction before scaling, where integer division
                // would give 0 for any partial download. Example: progress 250 of total 1000 gives
                // 0.25, then 25.0, then "25 %". For 2 of 3, 66.67 rounds to "67 %".
                int round = Math.round(((float) progress / total) * 100.0f);
                NewStreamingBinding textBinding = newStreamingActivity.binding;
                if (textBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) textBinding.downloadProgress.progressText).setText(round + " %");
                return;
            case 13:
                StreamingActivity streamingActivity = (StreamingActivity) this.activity;
                ((ProgressBar) StreamingActivity.getBinding(streamingActivity).downloadProgress.progressBar).setMax(total);
                ((ProgressBar) StreamingActivity.getBinding(streamingActivity).downloadProgress.progressBar).setProgress(progress);
                int round2 = Math.round(((float) progress / total) * 100.0f);
                ((TextView) StreamingActivity.getBinding(streamingActivity).downloadProgress.progressText).setText(round2 + " %");
                return;
            case 14:
            case 15:
                return;
            case 17:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.activity;
                ((ProgressBar) VideoDownloadActivity.getBinding(videoDownloadActivity).downloadProgress.progressBar).setMax(total);
                ((ProgressBar) VideoDownloadActivity.getBinding(videoDownloadActivity).downloadProgress.progressBar).setProgress(progress);
                int round3 = Math.round(((float) progress / total) * 100.0f);
                ((TextView) VideoDownloadActivity.getBinding(videoDownloadActivity).downloadProgress.progressText).setText(round3 + " %");
                return;
            default:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.activity;
                ActivityWebviewPlayerBinding playerMaxBinding = webViewPlayerActivity.binding;
                if (playerMaxBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) playerMaxBinding.downloadProgress.progressBar).setMax(total);
                ActivityWebviewPlayerBinding playerProgressBinding = webViewPlayerActivity.binding;
                if (playerProgressBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) playerProgressBinding.downloadProgress.progressBar).setProgress(progress);
                int round4 = Math.round(((float) progress / total) * 100.0f);
                ActivityWebviewPlayerBinding playerTextBinding = webViewPlayerActivity.binding;
                if (playerTextBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) playerTextBinding.downloadProgress.progressText).setText(round4 + " %");
                return;
        }
    }

    @Override
    public void onResponse(network.ApiCall apiCall, network.ApiResponse apiResponse) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiCall, "call");
                // Kind 0 succeeds only when the raw response reports success and the body is
                // non-null. Then a toast is shown, MainActivity is started and this screen is
                // finished, so Back does not return to it. Any other response changes nothing on
                // screen.
                if (apiResponse.raw.isSuccessful() && apiResponse.body != null) {
                    AadhaarActivity aadhaarActivity = (AadhaarActivity) this.activity;
                    Toast.makeText(aadhaarActivity, "Uploaded successfully!", Toast.LENGTH_SHORT).show();
                    aadhaarActivity.startActivity(new Intent(aadhaarActivity, MainActivity.class));
                    aadhaarActivity.finish();
                    return;
                }
                return;
            case 2:
                // Kind 2 needs both the raw success flag and a status code below 300 before it
                // reads the body. Every other outcome goes to the 401 check after the block.
                boolean courseSuccessful = apiResponse.raw.isSuccessful();
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.activity;
                int code = apiResponse.raw.code;
                if (courseSuccessful && code < 300) {
                    SliderCourseResponse sliderCourseResponse = (SliderCourseResponse) apiResponse.body;
                    if (sliderCourseResponse.getData() != null && !sliderCourseResponse.getData().isEmpty()) {
                        // Only the first course of the returned list is used. An empty list is
                        // ignored like a null one.
                        FitAppSliderCourseActivity.setCourse(fitAppSliderCourseActivity, (CourseModel) sliderCourseResponse.getData().get(0));
                        // With no demo video, the player is removed and the thumbnail is shown,
                        // loaded through Glide from the course's thumbnail. Otherwise the
                        // thumbnail is removed and the demo video is played in the player view.
                        if (AppUtils.isNullOrEmpty(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseDemoVideo())) {
                            FitAppSliderCourseActivity.getPlayerView(fitAppSliderCourseActivity).setVisibility(8);
                            FitAppSliderCourseActivity.getThumbnailView(fitAppSliderCourseActivity).setVisibility(0);
                            com.bumptech.glide.Glide.with(fitAppSliderCourseActivity).load(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseThumbnail()).into(FitAppSliderCourseActivity.getThumbnailView(fitAppSliderCourseActivity));
                        } else {
                            FitAppSliderCourseActivity.getPlayerView(fitAppSliderCourseActivity).setVisibility(0);
                            FitAppSliderCourseActivity.getThumbnailView(fitAppSliderCourseActivity).setVisibility(8);
                            FitAppSliderCourseActivity.playDemoVideo(fitAppSliderCourseActivity, FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseDemoVideo());
                        }
                        FitAppSliderCourseActivity.getCourseNameView(fitAppSliderCourseActivity).setText(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseName());
                        FitAppSliderCourseActivity.getLoadingView(fitAppSliderCourseActivity).setVisibility(8);
                        // Only the exact string "1" counts as paid, so null, "0" or "true" all
                        // show the not-paid text. When the buy option is on, the buy button is
                        // shown and then hidden again for a paid course. When the option is off,
                        // the button is not touched, and only the status text is chosen the same
                        // way.
                        if (FitAppSliderCourseActivity.isBuyOptionEnabled(fitAppSliderCourseActivity)) {
                            FitAppSliderCourseActivity.getBuyButton(fitAppSliderCourseActivity).setVisibility(0);
                            if (FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getIsPaid() == null || !"1".equals(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getIsPaid())) {
                                FitAppSliderCourseActivity.getPurchaseStatusView(fitAppSliderCourseActivity).setText(fitAppSliderCourseActivity.getResources().getString(2132017325));
                            } else {
                                FitAppSliderCourseActivity.getBuyButton(fitAppSliderCourseActivity).setVisibility(8);
                                FitAppSliderCourseActivity.getPurchaseStatusView(fitAppSliderCourseActivity).setText(fitAppSliderCourseActivity.getResources().getString(2132018779));
                            }
                        } else if (FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getIsPaid() == null || !"1".equals(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getIsPaid())) {
                            FitAppSliderCourseActivity.getPurchaseStatusView(fitAppSliderCourseActivity).setText(fitAppSliderCourseActivity.getResources().getString(2132017325));
                        } else {
                            FitAppSliderCourseActivity.getPurchaseStatusView(fitAppSliderCourseActivity).setText(fitAppSliderCourseActivity.getResources().getString(2132018779));
                        }
                        // The instructor list always has exactly one entry, built from the
                        // course's teacher fields. A new adapter and a vertical
                        // LinearLayoutManager are attached on every successful response, and the
                        // list and its header are then made visible.
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(new InstructorDataItem(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getTeacherName(), FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getTeacherId(), FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getTeacherImage()));
                        FitAppSliderCourseActivity.setInstructorAdapter(fitAppSliderCourseActivity, new InstructorAdapter(FitAppSliderCourseActivity.getActivityContext(fitAppSliderCourseActivity), true));
                        FitAppSliderCourseActivity.getInstructorAdapter(fitAppSliderCourseActivity).setItems(arrayList);
                        FitAppSliderCourseActivity.getInstructorRecyclerView(fitAppSliderCourseActivity).setHasFixedSize(true);
                        FitAppSliderCourseActivity.getInstructorRecyclerView(fitAppSliderCourseActivity).setLayoutManager(new LinearLayoutManager((FitAppSliderCourseActivity.getInstructorRecyclerView(fitAppSliderCourseActivity)).getContext()));
                        FitAppSliderCourseActivity.getInstructorRecyclerView(fitAppSliderCourseActivity).setAdapter(FitAppSliderCourseActivity.getInstructorAdapter(fitAppSliderCourseActivity));
                        FitAppSliderCourseActivity.getInstructorRecyclerView(fitAppSliderCourseActivity).setVisibility(0);
                        FitAppSliderCourseActivity.getInstructorHeader(fitAppSliderCourseActivity).setVisibility(0);
                        // The price string is shown exactly as the server sent it, before any
                        // check on whether it parses as a number.
                        FitAppSliderCourseActivity.getPriceView(fitAppSliderCourseActivity).setText(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getPrice());
                        // The discount row appears only when both strings are non-empty, parse as
                        // integers, the MRP is higher than the price, and both are positive. The
                        // empty checks come first so parseInt never sees an empty string. A
                        // non-integer value hides the row. Example: MRP "999"
                        // and price "499" show the row; "499" and "499" hide it.
                        if (!FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getMrp().isEmpty() && !FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getPrice().isEmpty() && parseAmount(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getMrp()) > parseAmount(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getPrice()) && parseAmount(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getMrp()) > 0 && parseAmount(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getPrice()) > 0) {
                            FitAppSliderCourseActivity.getMrpView(fitAppSliderCourseActivity).setVisibility(0);
                            FitAppSliderCourseActivity.getMrpLabel(fitAppSliderCourseActivity).setVisibility(0);
                            FitAppSliderCourseActivity.getDiscountView(fitAppSliderCourseActivity).setVisibility(0);
                            // setText with BufferType.SPANNABLE makes getText return a Spannable,
                            // which the cast on the next line relies on. The strike covers the
                            // whole MRP string. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                            FitAppSliderCourseActivity.getMrpView(fitAppSliderCourseActivity).setText(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getMrp(), TextView.BufferType.SPANNABLE);
                            ((Spannable) FitAppSliderCourseActivity.getMrpView(fitAppSliderCourseActivity).getText()).setSpan(strikethroughSpan, 0, FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getMrp().length(), 33);
                            // The discount label is built by AppUtils from the raw MRP and price
                            // strings, not from the values parsed by parseAmount.
                            FitAppSliderCourseActivity.getDiscountView(fitAppSliderCourseActivity).setText(AppUtils.getDiscountText(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getMrp(), FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getPrice()));
                        } else {
                            FitAppSliderCourseActivity.getMrpView(fitAppSliderCourseActivity).setVisibility(8);
                            FitAppSliderCourseActivity.getMrpLabel(fitAppSliderCourseActivity).setVisibility(8);
                            FitAppSliderCourseActivity.getDiscountView(fitAppSliderCourseActivity).setVisibility(8);
                        }
                        // Each of the five feature rows is shown and filled only when its text is
                        // non-null and non-empty. This branch only ever makes these rows visible.
                        // It never hides one, so an empty feature keeps whatever visibility the
                        // row already had.
                        if (FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature1() != null && !FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature1().isEmpty()) {
                            FitAppSliderCourseActivity.getFeature1View(fitAppSliderCourseActivity).setVisibility(0);
                            FitAppSliderCourseActivity.getFeature1View(fitAppSliderCourseActivity).setText(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature1());
                        }
                        if (FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature2() != null && !FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature2().isEmpty()) {
                            FitAppSliderCourseActivity.getFeature2View(fitAppSliderCourseActivity).setVisibility(0);
                            FitAppSliderCourseActivity.getFeature2View(fitAppSliderCourseActivity).setText(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature2());
                        }
                        if (FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature3() != null && !FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature3().isEmpty()) {
                            FitAppSliderCourseActivity.getFeature3View(fitAppSliderCourseActivity).setVisibility(0);
                            FitAppSliderCourseActivity.getFeature3View(fitAppSliderCourseActivity).setText(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature3());
                        }
                        if (FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature4() != null && !FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature4().isEmpty()) {
                            FitAppSliderCourseActivity.getFeature4View(fitAppSliderCourseActivity).setVisibility(0);
                            FitAppSliderCourseActivity.getFeature4View(fitAppSliderCourseActivity).setText(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature4());
                        }
                        if (FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature5() != null && !FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature5().isEmpty()) {
                            FitAppSliderCourseActivity.getFeature5View(fitAppSliderCourseActivity).setVisibility(0);
                            FitAppSliderCourseActivity.getFeature5View(fitAppSliderCourseActivity).setText(FitAppSliderCourseActivity.getCourse(fitAppSliderCourseActivity).getCourseFeature5());
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached both for a failed response and for one flagged successful with a code of
                // 300 or more. Only 401 acts: it shows the session message and logs out. Any other
                // code leaves the screen unchanged, with the loading view still in place.
                if (401 == code) {
                    Toast.makeText(FitAppSliderCourseActivity.getActivityContext(fitAppSliderCourseActivity), FitAppSliderCourseActivity.getActivityContext(fitAppSliderCourseActivity).getResources().getString(2132018550), Toast.LENGTH_SHORT).show();
                    fitAppSliderCourseActivity.logout();
                    return;
                }
                return;
            case 4:
                // Kind 4 splits into four outcomes: a list with data, an empty message when the
                // data is null, a logout on 401, and an error message for any other failure. Each
                // message path shows the message view and removes the loader and the list.
                boolean recordSuccessful = apiResponse.raw.isSuccessful();
                FreeCourseRecordActivity freeCourseRecordActivity = (FreeCourseRecordActivity) this.activity;
                if (recordSuccessful) {
                    AllRecordYoutubeClassResponse allRecordYoutubeClassResponse = (AllRecordYoutubeClassResponse) apiResponse.body;
                    if (allRecordYoutubeClassResponse.getData() != null) {
                        FreeCourseRecordActivity.setRecordList(freeCourseRecordActivity, allRecordYoutubeClassResponse.getData());
                        // A new adapter is built from the freshly stored list on each response and
                        // attached before notifyDataSetChanged. So the list always reflects the
                        // latest response and never merges with the previous one.
                        FreeCourseRecordActivity.setRecordAdapter(freeCourseRecordActivity, new YoutubeClassAdapter(freeCourseRecordActivity, FreeCourseRecordActivity.getRecordList(freeCourseRecordActivity), FreeCourseRecordActivity.getActivityContext(freeCourseRecordActivity)));
                        FreeCourseRecordActivity.getRecyclerView(freeCourseRecordActivity).setAdapter(FreeCourseRecordActivity.getRecordAdapter(freeCourseRecordActivity));
                        FreeCourseRecordActivity.getRecordAdapter(freeCourseRecordActivity).notifyDataSetChanged();
                        FreeCourseRecordActivity.getMessageView(freeCourseRecordActivity).setVisibility(8);
                        FreeCourseRecordActivity.getLoadingView(freeCourseRecordActivity).setVisibility(8);
                        FreeCourseRecordActivity.getRecyclerView(freeCourseRecordActivity).setVisibility(0);
                    } else {
                        FreeCourseRecordActivity.getMessageView(freeCourseRecordActivity).setText(freeCourseRecordActivity.getResources().getString(2132018168));
                        FreeCourseRecordActivity.getMessageView(freeCourseRecordActivity).setVisibility(0);
                        FreeCourseRecordActivity.getLoadingView(freeCourseRecordActivity).setVisibility(8);
                        FreeCourseRecordActivity.getRecyclerView(freeCourseRecordActivity).setVisibility(8);
                    }
                } else if (401 == apiResponse.raw.code) {
                    Toast.makeText(FreeCourseRecordActivity.getActivityContext(freeCourseRecordActivity), FreeCourseRecordActivity.getActivityContext(freeCourseRecordActivity).getResources().getString(2132018550), Toast.LENGTH_SHORT).show();
                    freeCourseRecordActivity.logout();
                } else {
                    FreeCourseRecordActivity.getMessageView(freeCourseRecordActivity).setText(freeCourseRecordActivity.getResources().getString(2132018197));
                    FreeCourseRecordActivity.getMessageView(freeCourseRecordActivity).setVisibility(0);
                    FreeCourseRecordActivity.getLoadingView(freeCourseRecordActivity).setVisibility(8);
                    FreeCourseRecordActivity.getRecyclerView(freeCourseRecordActivity).setVisibility(8);
                }
                // Runs after every branch, including the logout path, so the refresh spinner
                // always stops once a response arrives.
                FreeCourseRecordActivity.getSwipeRefreshLayout(freeCourseRecordActivity).setRefreshing(false);
                return;
            default:
                // Same four outcomes as kind 4, applied through FreeCourseTopicActivity's binding.
                // The generic error uses a different string resource than the record screen.
                boolean topicSuccessful = apiResponse.raw.isSuccessful();
                FreeCourseTopicActivity freeCourseTopicActivity = (FreeCourseTopicActivity) this.activity;
                if (topicSuccessful) {
                    AllTopicYoutubeResponse allTopicYoutubeResponse = (AllTopicYoutubeResponse) apiResponse.body;
                    if (allTopicYoutubeResponse.getData() != null) {
                        FreeCourseTopicActivity.setTopicList(freeCourseTopicActivity, allTopicYoutubeResponse.getData());
                        // The adapter also receives the activity's topic and video listeners, so
                        // taps on items go back to FreeCourseTopicActivity.
                        FreeCourseTopicActivity.setTopicAdapter(freeCourseTopicActivity, new TopicAdapter(freeCourseTopicActivity, FreeCourseTopicActivity.getTopicList(freeCourseTopicActivity), FreeCourseTopicActivity.getTopicListener(freeCourseTopicActivity), FreeCourseTopicActivity.getVideoListener(freeCourseTopicActivity)));
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).recyclerView.setAdapter(FreeCourseTopicActivity.getTopicAdapter(freeCourseTopicActivity));
                        FreeCourseTopicActivity.getTopicAdapter(freeCourseTopicActivity).notifyDataSetChanged();
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).messageView.setVisibility(8);
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).loadingView.setVisibility(8);
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).recyclerView.setVisibility(0);
                    } else {
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).messageView.setText(freeCourseTopicActivity.getResources().getString(2132018168));
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).messageView.setVisibility(0);
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).loadingView.setVisibility(8);
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).recyclerView.setVisibility(8);
                    }
                } else if (401 == apiResponse.raw.code) {
                    Toast.makeText(FreeCourseTopicActivity.getActivityContext(freeCourseTopicActivity), FreeCourseTopicActivity.getActivityContext(freeCourseTopicActivity).getResources().getString(2132018550), Toast.LENGTH_SHORT).show();
                    freeCourseTopicActivity.logout();
                } else {
                    FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).messageView.setText(freeCourseTopicActivity.getResources().getString(2132018196));
                    FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).messageView.setVisibility(0);
                    FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).loadingView.setVisibility(8);
                    FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).recyclerView.setVisibility(8);
                }
                FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).swipeRefreshLayout.setRefreshing(false);
                return;
        }
    }

    /**
     * Kind 1 starts an admin chat recording and every other kind a folder chat recording. Both
     * hide the text input with visibility 4 (View.INVISIBLE), which keeps its space, and show the
     * recording row and the active button drawables. Both then record into a new file named from
     * the current time in milliseconds plus ".mp3", placed in the app's internal files directory.
     */
    @Override
    public void onStart() {
        switch (this.kind) {
            case 1:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.activity;
                AdminUserChatActivity.getBinding(adminUserChatActivity).messageInputLayout.setVisibility(4);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordingLayout.setVisibility(0);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton.setBackground(androidx.core.content.ContextCompat.getDrawable(adminUserChatActivity, 2131230866));
                com.bumptech.glide.Glide.with(adminUserChatActivity).load(Integer.valueOf(2131231234)).into(AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton);
                // The file is assigned before recording starts, so after a failed start the
                // activity's record file already points to a file the recorder did not begin.
                AdminUserChatActivity.setRecordFile(adminUserChatActivity, new File(adminUserChatActivity.getFilesDir(), System.currentTimeMillis() + ".mp3"));
                try {
                    AdminUserChatActivity.getRecorderHelper(adminUserChatActivity).startRecording(AdminUserChatActivity.getRecordFile(adminUserChatActivity).getPath());
                    return;
                } catch (Exception e) {
                    // the recorder throws IOException without declaring it
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    // Only IOException is handled here: it is logged and shown as a short toast,
                    // with the UI left in recording mode. Any other exception is rethrown to the
                    // caller.
                    logging.DebugLog.logError();
                    Toast.makeText(adminUserChatActivity, "Error while recording", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                // A second onStart while isRecording is true changes nothing and only writes a
                // debug log.
                FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) this.activity;
                if (!folderCourseChatActivity.isRecording) {
                    folderCourseChatActivity.getBinding().messageInputLayout.setVisibility(4);
                    folderCourseChatActivity.getBinding().recordingLayout.setVisibility(0);
                    folderCourseChatActivity.getBinding().recordButton.setBackground(androidx.core.content.ContextCompat.getDrawable(folderCourseChatActivity, 2131230866));
                    com.bumptech.glide.Glide.with(folderCourseChatActivity).load(Integer.valueOf(2131231234)).into(folderCourseChatActivity.getBinding().recordButton);
                    folderCourseChatActivity.recordFile = new File(folderCourseChatActivity.getFilesDir(), System.currentTimeMillis() + ".mp3");
                    if (folderCourseChatActivity.recorderHelper != null) {
                        try {
                            RecorderHelper recorderHelper = folderCourseChatActivity.recorderHelper;
                            if (recorderHelper != null) {
                                File file = folderCourseChatActivity.recordFile;
                                // Throws if the file is null. It was assigned a few lines above,
                                // so this holds unless another thread clears the field in between.
                                kotlin.jvm.internal.Intrinsics.checkNotNull(file);
                                recorderHelper.startRecording(file.getPath());
                            }
                            // The flag is set only after startRecording returns normally. After an
                            // IOException it stays false, so a later onStart may try again.
                            folderCourseChatActivity.isRecording = true;
                            return;
                        } catch (Exception e) {
                            // the recorder throws IOException without declaring it
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                            logging.DebugLog.logError();
                            Toast.makeText(folderCourseChatActivity, "Error while recording", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    logging.DebugLog.b();
                    return;
                }
                logging.DebugLog.b();
                return;
        }
    }

    /**
     * The result is cast to LoginResult and only its access token is passed on. Kind 11 goes
     * through SignInActivity's static helper and any other kind through SignUpActivity's instance
     * method.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 11:
                com.facebook.login.LoginResult result = (com.facebook.login.LoginResult) obj;
                Objects.toString(result);
                com.facebook.AccessToken token = result.getAccessToken();
                SignInActivity.handleFacebookAccessToken((SignInActivity) this.activity, token);
                return;
            default:
                com.facebook.login.LoginResult signUpResult = (com.facebook.login.LoginResult) obj;
                logging.DebugLog.a();
                com.facebook.AccessToken signUpToken = signUpResult.getAccessToken();
                ((SignUpActivity) this.activity).handleFacebookAccessToken(signUpToken);
                return;
        }
    }

    private final void onIdle() {
    }

    private final void onLayout(int width, int height) {
    }

    private final void onMeasure(int width, int height) {
    }

    private final void onSizeChanged(int width, int height) {
    }

    /**
     * Returns -1 for any string that Integer.parseInt rejects, which also covers null. For
     * example, "12.5", " 99" (parseInt does not trim) and "3000000000" (out of int range) all
     * become -1. The discount check needs both values to be above zero, so any of these hides the
     * discount row instead of throwing.
     */
    private static int parseAmount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
