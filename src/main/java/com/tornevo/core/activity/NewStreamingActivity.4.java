package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.SettingSelectionListener;
import com.tornevo.core.adapter.SelectableItemAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.List;

import app.config.RemoteConfig;
import databinding.NewStreamingBinding;
import databinding.PlayerQualityLayoutBinding;
import databinding.PlayerSettingsLayoutBinding;
import databinding.QualityDialogBinding;
import databinding.RatingDialogLayoutBinding;
import initializer.AppInitializer;
import listeners.CommentsCallback;
import listeners.DialogActionListener;
import listeners.FetchingDataListener;
import listeners.FirebaseListener;
import listeners.MpdDrmLinksListener;

public final class NewStreamingActivity extends CustomAppCompatActivity implements FetchingDataListener, CommentsCallback, Player.Listener,
        MpdDrmLinksListener, FirebaseListener, ReplyCallback, SettingSelectionListener, EncryptedRecordDownloadListener, DialogActionListener {
    NewStreamingBinding binding;
    private PlayerSettingsLayoutBinding playerSettingsLayoutBinding;
    private PlayerQualityLayoutBinding playerQualityLayoutBinding;
    private RatingDialogLayoutBinding ratingDialogLayoutBinding;
    private QualityDialogBinding qualityBinding;
    private ImageView fullScreenBtn;

    private String selectedSpeed;
    private List<String> videoQualities;

    private Dialog ratingDialog;
    private BottomSheetDialog settingsDialog;
    private BottomSheetDialog qualityDialog;
    private Dialog downloadDialog;

    private int userRating;
    private SpecialCourseModel specialCourseModel;

    private AllRecordModel allRecordModel;

    private boolean isFullScreen;

    private boolean doZoom;

    // Shows the formatted size on the download button of the given quality.
    private static void onFileSizeReceived(long fileSize, VideoDownloadQuality quality, NewStreamingActivity activity) {
        String size = AppInitializer.formatFileSize(fileSize);
        // A zero byte count comes back as "0K", so it is skipped along with empty text, and the
        // button keeps its current label rather than showing a zero size.
        if (!AppUtils.isNullOrEmpty(size) && !size.equals("0K")) {
            if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                activity.binding.highQualityDownload.setText(String.format("Download Video (%s)", size));
                return;
            }
            activity.binding.lowerQualityDownload.setText(String.format("Download Video (%s)", size));
        }
    }

    final void setWatermarkLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // New params are built on every call, so only the rule from getChangedPosition() applies
        // and any earlier position rule is dropped.
        params.addRule(getChangedPosition());
        binding.watermarkLayout.watermark.setLayoutParams(params);
    }

    private void setLandscape()
    {
        // Both orientations set this flag to true, so switching orientation never turns zoom off.
        doZoom = true;
        getSettings().setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, 2131231196));
        if (getSupportActionBar() != null) {
            getSupportActionBar().f();
        }
        // Phones use the configurable resize mode from AppUtils, while tablets always use mode 1
        // in fullscreen.
        if(!AppUtils.isTablet(this)) {
            binding.playerView.setResizeMode(AppUtils.getVideoResizeMode());
        }else{
            binding.playerView.setResizeMode(1);
        }
        // The container is stretched to fill the screen and the details are hidden, so the player
        // takes the whole landscape window.
        ViewGroup.LayoutParams params = binding.playerContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerContainer.setLayoutParams(params);
        binding.detailsLayout.setVisibility(View.GONE);
        // The flag is set only after the layout switch, so it always matches the layout just
        // applied.
        isFullScreen = true;
    }

    private void setPortrait()
    {
        doZoom = true;
        // Zoom scaling is reset to 1 so a pinch zoom from landscape does not carry over into the
        // smaller portrait player.
        if(RemoteConfig.isPlayerZoomInZoomOut()) {
            ((RelativeLayout) binding.playerView.findViewById(2131364859)).setScaleX(1.0f);
            ((RelativeLayout) binding.playerView.findViewById(2131364859)).setScaleY(1.0f);
        }
        getSettings().setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, 2131231195));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().x();
        }
        // Portrait always returns to resize mode 0, whatever mode landscape used.
        binding.playerView.setResizeMode(0);
        ViewGroup.LayoutParams params = binding.playerContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The portrait height comes from a dimension resource, unlike the full-screen height used
        // in landscape.
        params.height = getResources().getDimensionPixelSize(2131166065);
        binding.playerContainer.setLayoutParams(params);
        binding.detailsLayout.setVisibility(View.VISIBLE);
        isFullScreen = false;
    }

    private void setToolbar() {
        setSupportActionBar((Toolbar) binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            // The title is set to an empty string so the toolbar shows only the navigation icon.
            getSupportActionBar().v("");
            getSupportActionBar().o(true);
            getSupportActionBar().p();
            getSupportActionBar().r(2131231528);
        }
    }

    private void setViewsForSpecialClass() {
        binding.courseName.setText(specialCourseModel.getCourseName());
        AppUtils.loadImage(this, binding.courseLogo, specialCourseModel.getCourseLogo());
        binding.specialCourseLayout.setOnClickListener(v -> onSpecialCourseButtonClick(this, v));
        binding.viewCourse.setOnClickListener(v -> onSpecialCourseClick(this, v));
    }

    private static void onSpecialCourseButtonClick(NewStreamingActivity this$0, View it) {
        // The whole course layout forwards its click to the view-course button, so both open the
        // course through one handler.
        this$0.binding.viewCourse.performClick();
    }

    private static void onSpecialCourseClick(NewStreamingActivity this$0, View it) {
        Intent intent = new Intent(this$0, SliderCourseActivity.class);
        // The course is opened with the isSpecial flag, which marks it as a special course for
        // SliderCourseActivity.
        intent.putExtra("id", this$0.specialCourseModel.getCourseID());
        intent.putExtra("isSpecial", true);
        this$0.startActivity(intent);
    }

    private void setWaterMark()
    {
        // The watermark text is filled in and animated only when the remote setting enables
        // watermarks; otherwise the view is hidden.
        if (RemoteConfig.isWaterMarkForVideos()) {
            animateWaterMark();
            binding.watermarkLayout.watermark.setVisibility(View.VISIBLE);
            binding.watermarkLayout.watermark.setText(loginManager.getWatermarkText());
        } else {
            binding.watermarkLayout.watermark.setVisibility(View.GONE);
        }
    }

    private void showDownloadPopup() {
        AppListAdapter adapter = new AppListAdapter(this);
        ((AsyncListDiffer) adapter.auxiliary).submitList(allRecordModel.getEncryptedLinks(), null);
        qualityBinding.qualityList.setLayoutManager(new LinearLayoutManager());
        qualityBinding.qualityList.setAdapter(adapter);
        qualityBinding.close.setOnClickListener(v -> onDownloadCloseClick(this, v));
        downloadDialog.show();
    }

    private static void onDownloadCloseClick(NewStreamingActivity this$0, View it) {
        this$0.downloadDialog.dismiss();
    }

    private void showPdfOptions(AllRecordModel item) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(2131559238);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Button pdfOption = dialog.findViewById(2131363544);
        Button pdf2Option = dialog.findViewById(2131363545);
        ImageView closeButton = dialog.findViewById(2131362205);
        pdfOption.setOnClickListener(v -> onPdfOptionClick(closeButton, this, item, v));
        pdf2Option.setOnClickListener(v -> onPdf2OptionClick(closeButton, this, item, v));
        closeButton.setOnClickListener(v -> onPdfDialogCloseClick(dialog, v));
        dialog.show();
    }

    private static void onPdfOptionClick(ImageView closeButton, NewStreamingActivity this$0, AllRecordModel item, View it) {
        // Clicking the close button first dismisses the options dialog before the chosen PDF
        // opens.
        closeButton.callOnClick();
        // The first option always pairs the first link with its own key, and the second option
        // pairs the second link with its key.
        String pdfLink = item.getPdfLink();
        String pdfEncryptionKey = item.getPdfEncryptionKey();
        this$0.openPdf(pdfLink, pdfEncryptionKey);
    }

    private static void onPdf2OptionClick(ImageView closeButton, NewStreamingActivity this$0, AllRecordModel item, View it) {
        closeButton.callOnClick();
        String pdfLink2 = item.getPdfLink2();
        String pdf2EncryptionKey = item.getPdf2EncryptionKey();
        this$0.openPdf(pdfLink2, pdf2EncryptionKey);
    }

    private static void onPdfDialogCloseClick(Dialog dialog, View it) {
        dialog.dismiss();
    }

    private void showPlayerSettingsDialog() {
        playerSettingsLayoutBinding.qualityOption.setVisibility(View.GONE);
        playerSettingsLayoutBinding.speedValue.setText(selectedSpeed);
        playerSettingsLayoutBinding.qualityOption.setOnClickListener(v -> onQualityOptionClick(this, v));
        playerSettingsLayoutBinding.speedOption.setOnClickListener(v -> onSpeedOptionClick(this, v));
        settingsDialog.show();
    }

    private static void onQualityOptionClick(NewStreamingActivity this$0, View it) {
        this$0.settingsDialog.dismiss();
        this$0.showQualityDialog();
    }

    private static void onSpeedOptionClick(NewStreamingActivity this$0, View it) {
        this$0.settingsDialog.dismiss();
        this$0.showSpeedDialog();
    }

    private void showQualityDialog() {
        // The selector's index must be a valid position in videoQualities; an index outside that
        // range would throw before the dialog opens.
        playerQualityLayoutBinding.selectedQuality.setText(videoQualities.get(binding.qualitySelector.getSelectedIndex()));
        SelectableItemAdapter adapter = new SelectableItemAdapter(videoQualities, -1, false, this);
        playerQualityLayoutBinding.qualityList.setLayoutManager(new LinearLayoutManager());
        playerQualityLayoutBinding.qualityList.setAdapter(adapter);
        qualityDialog.show();
    }

    private void showRatingDialog() {
        // The dialog cannot be dismissed by tapping outside it, so it stays open until the user
        // acts on it.
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialogLayoutBinding.title.setText(getResources().getString(2132018421));
        ratingDialogLayoutBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(this, ratingBar, rating, fromUser));
        ratingDialogLayoutBinding.submit.setOnClickListener(v -> onRatingSubmitClick(this, v));
        ratingDialog.show();
    }

    private static void onRatingChanged(NewStreamingActivity this$0, RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating is truncated to an int, so a half-star rating of 3.5 is stored as 3.
        this$0.userRating = (int) rating;
    }
}
