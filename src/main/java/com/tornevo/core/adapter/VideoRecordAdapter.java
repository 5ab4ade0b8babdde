/*
 * Backs a RecyclerView list of recorded and live class items and routes a tap on an item to a
 * player. onCreateViewHolder and onBindViewHolder choose one of three row layouts from each
 * record's date, material type and live status, then fill it. When a record is chosen,
 * setVideoDetails stores it as selectedModel and tries these sources in order: a player token, an
 * embed URL, a media id, download links, and finally direct streaming or an options dialog. A
 * media id starts an HLS lookup whose results come back through showPopup. Most routes write the
 * URLs into the record, hand it to the fragment with setSelectedRecordVideo, and then start an
 * activity with no extras. A single Dialog and the most recently inflated quality binding are
 * shared by every picker.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.fragment.HomeFragment4;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import config.AppConfig;

/**
 * The adapter passes itself as the listener to the view model, the quality list adapters and the
 * dialog click listeners, so all of their callbacks arrive in the methods below.
 */
public final class VideoRecordAdapter extends RecyclerView.Adapter implements screencallbacks.HlsLinkCallback, HlsQualityClickListener, QualityClickListener, screencallbacks.VideoDetailsCallback, LiveStreamListener {
    /**
     * When false, a row is locked if its free flag is "0", or if the free flag's text is empty.
     */
    public boolean hasAccess;
    /**
     * The constructor sets these codes to 2 for a video row, 3 for a live or scheduled row, and -1
     * for a null record. A null record gets the empty layout.
     */
    public final int viewTypeLive;
    public final int viewTypeNone;
    public final int viewTypeVideo;
    public final Context context;
    /**
     * Shared by the options, quality and HLS dialogs; each of them replaces the content view
     * before calling show.
     */
    public final Dialog dialog;
    public final FragmentActivity activity;
    /**
     * Set only by setVideoDetails. getSelectedModel throws if this is read before any record has
     * been chosen, so showPopup and the quality callbacks depend on that call happening first.
     */
    public AllRecordModel selectedModel;
    /**
     * Starts empty. getItemCount returns its size, and null entries are allowed because
     * getItemViewType maps them to the empty layout.
     */
    public ArrayList<AllRecordModel> records;
    /**
     * A new binding is inflated on every video row bind, and only the latest one is kept.
     * getQualityBinding throws until at least one video row has been bound.
     */
    public com.tornevo.core.databinding.QualityDialogBinding qualityBinding;
    /**
     * Receives the chosen record through setSelectedRecordVideo and supplies the view model used
     * for HLS lookups.
     */
    public final HomeFragment4 fragment;
    /**
     * May be null; every use checks for null before calling updateVideoView.
     */
    public final HomeFragment4 videoFragment;
    public final androidx.activity.result.ActivityResultLauncher activityLauncher;
    public final boolean showPlayedBadge;
    public final boolean showDateTime;
    public final boolean skipQualityPicker;
    public final boolean showWatermark;
    public final AppConfig appConfig;
    // Processing (not yet transcoded) recordings may be played only when remote config allows it.
    public final boolean isTranscoded;
    // Plays in the quality the user saved instead of asking (the same flag as skipQualityPicker).
    public final boolean useSavedQuality;
    // The dialog that shows the quality list.
    public final Dialog qualityDialog;
    /** What a playback request for a folder course does: opens the folder courses ("Memberships"). */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFolderCourseClick = this::openFolderCourses;

    /**
     * Returns Unit so that a method reference to it can serve as the body of the Function0 field
     * above.
     */
    private kotlin.Unit openFolderCourses() {
        this.context.startActivity(new android.content.Intent(this.context, com.tornevo.core.activity.FolderCoursesActivity.class).putExtra("title", "Memberships"));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The display and quality flags are read once from AppConfig and RemoteConfig here. A config
     * change after construction does not reach this instance.
     */
    public VideoRecordAdapter(HomeFragment4 fragment, Dialog dialog, Context context, boolean hasAccess, HomeFragment4 videoFragment, HomeFragment4 parentFragment, FragmentActivity activity, androidx.activity.result.ActivityResultLauncher activityLauncher) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.context = context;
        this.hasAccess = hasAccess;
        this.videoFragment = videoFragment;
        this.activity = activity;
        this.activityLauncher = activityLauncher;
        
        this.viewTypeVideo = 2;
        this.viewTypeLive = 3;
        this.viewTypeNone = -1;
        this.records = new ArrayList<>();
        this.appConfig = AppConfig.INSTANCE;
        this.skipQualityPicker = AppConfig.isSkipQualityPicker();
        this.showDateTime = AppConfig.isShowDateTime();
        this.showPlayedBadge = AppConfig.isShowPlayedBadge();
        this.showWatermark = AppConfig.isShowWatermark();
        this.isTranscoded = app.config.RemoteConfig.isPlayProcessingVideos();
        this.useSavedQuality = this.skipQualityPicker;
        // The same Dialog object as the dialog field.
        this.qualityDialog = dialog;
    }

    /**
     * Same result as getQualityBinding, including the exception when no binding exists yet.
     */
    public final com.tornevo.core.databinding.QualityDialogBinding getQualityDialogBinding() {
        return getQualityBinding();
    }

    /**
     * Passes straight through to startStreaming with the same arguments.
     */
    public final void playVideo(AllRecordModel model, String currentUrl, String secondaryUrl, boolean showQualities) {
        startStreaming(model, currentUrl, secondaryUrl, showQualities);
    }

    /**
     * Uses the stored thumbnail if it is non-empty. Otherwise it builds one from the video id that
     * AppUtils extracts from the file link. checkNotNull throws if the builder returns null.
     */
    public static String getThumbnailUrl(AllRecordModel model) {
        if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
            String thumbnail = model.getThumbnail();
            Intrinsics.checkNotNull(thumbnail);
            return thumbnail;
        }
        String buildThumbnailUrl = AppUtils.buildThumbnailUrl(AppUtils.extractVideoId(model.getFileLink()));
        Intrinsics.checkNotNull(buildThumbnailUrl);
        return buildThumbnailUrl;
    }

    // True when neither download link is usable (blank, "0" or containing a quote).
    public static boolean hasDownloadLink(AllRecordModel model) {
        // A link counts as usable only if it is non-empty, is not "0" (ignoring case) and contains
        // no single quote. For example, a first link "a.mp4" returns false at once. A first link
        // "0" with a second link "b.mp4" returns false at the second check. Both links being "0"
        // returns true.
        if (!AppUtils.isNullOrEmpty(model.getDownloadLink()) && !StringsKt.equals(model.getDownloadLink(), "0", true)) {
            String downloadLink = model.getDownloadLink();
            Intrinsics.checkNotNullExpressionValue(downloadLink, "getDownloadLink(...)");
            if (!StringsKt.contains(downloadLink, "'", false)) {
                return false;
            }
        }
        if (!AppUtils.isNullOrEmpty(model.getDownloadLink2()) && !StringsKt.equals(model.getDownloadLink2(), "0", true)) {
            String downloadLink2 = model.getDownloadLink2();
            Intrinsics.checkNotNullExpressionValue(downloadLink2, "getDownloadLink2(...)");
            if (!StringsKt.contains(downloadLink2, "'", false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Plays the chosen stream path for selectedModel, not for the record passed in. That second
     * argument is only checked for null.
     */
    @Override
    public final void onStreamSelected(LiveStreamModel model, AllRecordModel model2) {
        Intrinsics.checkNotNullParameter(model2, "liveVideoModel");
        AllRecordModel selectedModel = getSelectedModel();
        Intrinsics.checkNotNull(model);
        startStreaming(selectedModel, model.getPath(), "", false);
        // Clicking the close button programmatically runs the close listener that was set when the
        // dialog was built.
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public final int getItemCount() {
        return this.records.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Records at a position may be null, and a null record maps to the empty layout.
        AllRecordModel allRecordModel = (AllRecordModel) this.records.get(i);
        if (allRecordModel == null) {
            return this.viewTypeNone;
        }
        // A live row is used when the record is a video (case-insensitive) whose date is non-empty
        // but does not fit the pattern dd-MM-yyyy hh:mm aa, or when its live status is "2". A
        // video whose date fits the pattern gets a video row unless its status is "2".
        if (!AppUtils.isNullOrEmpty(allRecordModel.getDateAndTime()) && StringsKt.equals(allRecordModel.getMaterialType(), "video", true)
                && !AppUtils.matchesDateFormat(allRecordModel.getDateAndTime(), "dd-MM-yyyy hh:mm aa")
                || Intrinsics.areEqual(allRecordModel.getLiveStatus(), "2")) {
            return this.viewTypeLive;
        }
        StringsKt.equals(allRecordModel.getMaterialType(), "video", true);
        // Every other non-null record gets the video layout, whatever its material type.
        return this.viewTypeVideo;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        // Video rows use PollOptionHolder, as created in onCreateViewHolder for viewTypeVideo.
        if (holder instanceof PollOptionHolder) {
            PollOptionHolder pollOptionHolder = (PollOptionHolder) holder;
            Object obj = this.records.get(i);
            Intrinsics.checkNotNull(obj);
            AllRecordModel allRecordModel = (AllRecordModel) obj;
            boolean isLocked = false;

            // With hasAccess false, a free flag of "0" or an empty flag locks the row, and "1"
            // leaves it open. With hasAccess true, the row is never locked.
            if (!AppUtils.isNullOrEmpty(allRecordModel.getFreeFlag().toString()) ? !this.hasAccess && Intrinsics.areEqual(allRecordModel.getFreeFlag().toString(), "0") : !this.hasAccess) {
                isLocked = true;
            }
            // The binding is replaced on every bind, so quality dialogs use the one from the most
            // recently bound video row.
            com.tornevo.core.databinding.QualityDialogBinding qualityBinding = com.tornevo.core.databinding.QualityDialogBinding.inflate(LayoutInflater.from(this.context));

            this.qualityBinding = qualityBinding;

            com.tornevo.core.databinding.CardItemBinding3 cardItemBinding3 = pollOptionHolder.binding;
            Context context = ((MaterialCardView)cardItemBinding3.cardView).getContext();
            String thumbnailUrl = getThumbnailUrl(allRecordModel);

            AppUtils.loadImage(context, (ImageView)cardItemBinding3.thumbnail, thumbnailUrl);

            // View visibility 8 is GONE and 0 is VISIBLE. An unlocked row hides the status icon,
            // and a locked row shows the lock image.
            if (!isLocked) {
                ((MaterialCardView)cardItemBinding3.cardView).setAlpha(1.0f);
                ((ImageView)cardItemBinding3.statusIcon).setVisibility(8);
                ((ImageView)cardItemBinding3.statusIcon).setImageResource(2131231709);
            } else {
                ((ImageView)cardItemBinding3.statusIcon).setVisibility(0);
                ((ImageView)cardItemBinding3.statusIcon).setImageResource(2131231943);
            }

            // The played badge shows only when the config flag is on and is_played equals "1".
            if (this.showPlayedBadge && !AppUtils.isNullOrEmpty(allRecordModel.getIs_played()) && StringsKt.equals(allRecordModel.getIs_played(), "1", true)) {
                ((ImageView)cardItemBinding3.playedIcon).setVisibility(0);
            } else {
                ((ImageView)cardItemBinding3.playedIcon).setVisibility(8);
            }

            cardItemBinding3.title.setSelected(true);
            cardItemBinding3.title.setText(allRecordModel.getTitle());

            // Status "2" shows the date row, with a string-resource prefix in front of the date.
            // This reads getLiveStatus without a null check, so the status must be set on every
            // record bound here.
            if (allRecordModel.getLiveStatus().equals("2")) {
                ((LinearLayout)cardItemBinding3.dateLayout).setVisibility(0);
                ((TextView)cardItemBinding3.dateTime).setText(this.activity.getResources().getString(2132018358) + " " + allRecordModel.getDateAndTime());
            } else {
                ((LinearLayout)cardItemBinding3.dateLayout).setVisibility(8);
            }
            // Runs after the live-status block. When enabled, it shows the date row for every item
            // and replaces any prefixed text with the bare date.
            if (this.showDateTime) {
                ((TextView)cardItemBinding3.dateTime).setText(allRecordModel.getDateAndTime());
                ((LinearLayout)cardItemBinding3.dateLayout).setVisibility(0);
            }
            // Each optional field hides its whole layout when empty, so recycled rows do not keep
            // values from an earlier record.
            if (!AppUtils.isNullOrEmpty(allRecordModel.getMaxTimeAllowed())) {
                ((LinearLayout)cardItemBinding3.timeAllowedLayout).setVisibility(0);
                String l = strings.StringConcat.concat("Time Allowed : ", allRecordModel.getMaxTimeAllowed());

                ((TextView)cardItemBinding3.timeAllowed).setText(l);
            } else {
                ((LinearLayout)cardItemBinding3.timeAllowedLayout).setVisibility(8);
            }
            if (!AppUtils.isNullOrEmpty(allRecordModel.getDuration())) {
                ((LinearLayout)cardItemBinding3.durationLayout).setVisibility(0);
                String l2 = strings.StringConcat.concat("Duration : ", allRecordModel.getDuration());

                ((TextView)cardItemBinding3.duration).setText(l2);
            } else {
                ((LinearLayout)cardItemBinding3.durationLayout).setVisibility(8);
            }

            // The action strip is visible only when AppConfig enables the action button. Its tap
            // goes to LiveVideoOpener with the lock state, position and record. A card tap goes to
            // CardClickAction. Both are wrapped in SafeClickListener.
            this.appConfig.getClass();

            ((LinearLayout)cardItemBinding3.actionLayout).setVisibility(AppConfig.isShowActionButton() ? 0 : 8);
            ((LinearLayout)cardItemBinding3.actionLayout).setOnClickListener(new screencallbacks.SafeClickListener(new LiveVideoOpener(isLocked, this, i, allRecordModel, 0)));
            ((MaterialCardView)cardItemBinding3.cardView).setOnClickListener(new screencallbacks.SafeClickListener(new CardClickAction(cardItemBinding3, 3)));

            return;
        } else if (holder instanceof EmptyViewHolder9) {

        } else if (holder instanceof CourseViewHolder9) {
            // Live rows are bound from ListRowViews, using the same records list and position.
            CourseViewHolder9 courseViewHolder11 = (CourseViewHolder9) holder;
            Object obj2 = this.records.get(i);
            Intrinsics.checkNotNull(obj2);
            AllRecordModel allRecordModel2 = (AllRecordModel) obj2;
            holders.ListRowViews clickableTextHolder = courseViewHolder11.binding;
            // Loads the raw thumbnail field, without the file-link fallback that getThumbnailUrl
            // provides.
            AppUtils.loadImage(((RelativeLayout)clickableTextHolder.root).getContext(), (ImageView)clickableTextHolder.thumbnail, allRecordModel2.getThumbnail());
            ((TextView)clickableTextHolder.title).setText(allRecordModel2.getTitle());
            ((TextView)clickableTextHolder.dateTime).setText(String.format("%s %s", Arrays.copyOf(new Object[]{
                    AppUtils.getStringRes(2132018727), allRecordModel2.getDateAndTime()}, 2)));
            // Repeats the live-row test from getItemViewType to decide whether the live badge
            // layout is shown.
            if (!AppUtils.isNullOrEmpty(allRecordModel2.getDateAndTime())
                    && StringsKt.equals(allRecordModel2.getMaterialType(), "video", true)
                    && !AppUtils.matchesDateFormat(allRecordModel2.getDateAndTime(), "dd-MM-yyyy hh:mm aa")
                    || Intrinsics.areEqual(allRecordModel2.getLiveStatus(), "2")) {
                ((LinearLayout)clickableTextHolder.liveLayout).setVisibility(0);
            } else {
                ((LinearLayout)clickableTextHolder.liveLayout).setVisibility(8);
            }
            // Passes mode 2 to the same listener class that the dialog close buttons use with
            // modes 0, 1 and 3.
            DialogButtonClickListener dialogButtonClickListener = new DialogButtonClickListener(this, 2);
            ((RelativeLayout)clickableTextHolder.root).setOnClickListener(dialogButtonClickListener);
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Any other code, including viewTypeNone, falls through to the empty layout, which is
        // handed to ViewAnimationHelper.bind.
        if (i == this.viewTypeVideo) {
            return new PollOptionHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558852, viewGroup, false));
        }
        if (i == this.viewTypeLive) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558849, viewGroup, false);

            return new CourseViewHolder9(itemView);
        }
        EmptyViewHolder9 emptyViewHolder9 = new EmptyViewHolder9(LayoutInflater.from(viewGroup.getContext()).inflate(2131559088, viewGroup, false));
        ViewAnimationHelper.bind(emptyViewHolder9.itemView);

        return emptyViewHolder9;
    }

    /**
     * This overload does nothing; quality picks arrive through the other two qualityButtonOnClick
     * overloads.
     */
    @Override
    public final void qualityButtonOnClick(QualityModel model, LiveVideoModel model2) {
    }

    /**
     * Returns the stored binding, or throws UninitializedPropertyAccessException if no video row
     * has been bound yet.
     */
    public final com.tornevo.core.databinding.QualityDialogBinding getQualityBinding() {
        com.tornevo.core.databinding.QualityDialogBinding qualityDialogBinding = this.qualityBinding;
        if (qualityDialogBinding != null) {
            return qualityDialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException when setVideoDetails has not yet stored a
     * record.
     */
    public final AllRecordModel getSelectedModel() {
        AllRecordModel allRecordModel = this.selectedModel;
        if (allRecordModel != null) {
            return allRecordModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
        throw null;
    }

    /**
     * A null record is ignored. The record is stored before the screenshot check, so a blocked
     * attempt still replaces selectedModel.
     */
    @Override
    public final void setVideoDetails(AllRecordModel model) {
        if (model != null) {
            this.selectedModel = model;
            // If the fragment reports that screenshots are enabled, a short toast (duration 0) is
            // shown and playback stops.
            if (this.fragment.isScreenshotEnabled()) {
                Toast.makeText(this.context, AppUtils.getStringRes(2132018311), 0).show();
                return;
            }
            // IS_FOLDER is written as true before any route is chosen, so every record that passes
            // the screenshot check sets it.
            AppUtils.getPrefs(this.activity).edit().putBoolean("IS_FOLDER", true).apply();
            List<QualityModel> download_links = model.getDownload_links();

            // A player token takes priority over every other source and opens
            // WebViewPlayerActivityNew with the record handed to the fragment.
            if (!AppUtils.isNullOrEmpty(model.getVideo_player_token())) {
                logging.DebugLog.log();
                HomeFragment4 videoFragment = this.videoFragment;
                if (videoFragment != null) {
                    videoFragment.updateVideoView(model.getId(), model.getYtFlag());
                }
                model.setImageUrl(getThumbnailUrl(model));
                this.fragment.setSelectedRecordVideo(model);
                this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivityNew.class));
                return;
            }
            // This chain runs unless the recording type is "3" and download links exist. For
            // example, type "3" with two links skips to the quality handling at the end, while
            // type "3" with no links still comes through here.
            if (AppUtils.isNullOrEmpty(model.getRecordingType()) || !Intrinsics.areEqual(model.getRecordingType(), "3") || AppUtils.isListEmpty(download_links)) {
                // An embed URL opens WebViewPlayerActivity.
                if (!AppUtils.isNullOrEmpty(model.getEmbedUrl())) {
                    logging.DebugLog.log();
                    HomeFragment4 videoFragment2 = this.videoFragment;
                    if (videoFragment2 != null) {
                        videoFragment2.updateVideoView(model.getId(), model.getYtFlag());
                    }
                    model.setImageUrl(getThumbnailUrl(model));
                    this.fragment.setSelectedRecordVideo(model);
                    this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivity.class));
                    return;
                } else if (!AppUtils.isNullOrEmpty(model.getMediaId())) {
                    logging.DebugLog.log();
                    String mediaId = model.getMediaId();
                    Intrinsics.checkNotNullExpressionValue(mediaId, "getMediaId(...)");
                    VideoRecordViewModel videoRecordViewModel = this.fragment.videoRecordViewModel;
                    if (videoRecordViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                        throw null;
                    }
                    videoRecordViewModel.getHlsLinks(mediaId, this, this.fragment);
                    return;
                } else if (!AppUtils.isListEmpty(download_links)) {
                    logging.DebugLog.log();
                    AppUtils.setQualityLinks(AppUtils.getQualityLabels(download_links));
                    if (this.skipQualityPicker) {
                        QualityModel userQuality = AppUtils.getUserQuality(download_links);
                        Intrinsics.checkNotNullExpressionValue(userQuality, "getUserQualityModel(...)");
                        playWithQuality(userQuality, model);
                        return;
                    } else {
                        showQualityDialog(model, download_links);
                        return;
                    }
                } else if (model.getYtFlag() == 2) {
                    String fileLink = model.getFileLink();
                    Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
                    if (StringsKt.contains(fileLink, "vimeo.com", false) && hasDownloadLink(model)) {
                        logging.DebugLog.log();
                        openEventActivity(model);
                        return;
                    }
                }
                // A ytFlag of 1 asks the user through the options dialog. Any other flag streams
                // both download links with quality choices turned on.
                if (model.getYtFlag() != 1) {
                    logging.DebugLog.log();
                    startStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                    return;
                } else {
                    logging.DebugLog.log();
                    showOptionsDialog(model);
                    return;
                }
            }
            // Recording type "3" with download links is handled here, in the same way as the
            // download-link step in the chain above.
            logging.DebugLog.log();
            AppUtils.setQualityLinks(AppUtils.getQualityLabels(download_links));
            if (this.skipQualityPicker) {
                QualityModel userQuality2 = AppUtils.getUserQuality(download_links);
                Intrinsics.checkNotNullExpressionValue(userQuality2, "getUserQualityModel(...)");
                playWithQuality(userQuality2, model);
                return;
            }
            showQualityDialog(model, download_links);
        }
    }

    @Override
    public final void showPopup(List list) {
    
        List<QualityModel> download_links = getSelectedModel().getDownload_links();
        Intrinsics.checkNotNullExpressionValue(download_links, "getDownload_links(...)");
        if (!AppUtils.isListEmpty(list)) {
            AppUtils.setQualityLinks(AppUtils.getQualityUrls(list));
            if (this.skipQualityPicker) {
                // When skipping the picker, the default HLS path plays with no secondary URL and
                // with quality choices off.
                startStreaming(getSelectedModel(), AppUtils.getDefaultQualityPath(list), "", false);
                return;
            }
            com.tornevo.core.databinding.QualityDialogBinding qualityBinding = getQualityBinding();
            Dialog dialog = this.dialog;
            dialog.setContentView(qualityBinding.root);
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The HLS rows report back to this adapter, and qualityButtonOnClick(HlsQualityModel)
            // streams the chosen URL.
            AppListAdapter appListAdapter = new AppListAdapter(list, this);
            com.tornevo.core.databinding.QualityDialogBinding qualityBinding2 = getQualityBinding();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(qualityBinding2.recyclerView.getContext());
            qualityBinding2.recyclerView.setLayoutManager(linearLayoutManager);
            getQualityBinding().recyclerView.setAdapter(appListAdapter);
            com.tornevo.core.databinding.QualityDialogBinding qualityBinding3 = getQualityBinding();
            DialogButtonClickListener dialogButtonClickListener = new DialogButtonClickListener(this, 0);
            qualityBinding3.closeButton.setOnClickListener(dialogButtonClickListener);
            dialog.show();
            return;
        }
        if (!AppUtils.isListEmpty(download_links)) {
            AppUtils.setQualityLinks(AppUtils.getQualityLabels(download_links));
            if (this.skipQualityPicker) {
                QualityModel userQuality = AppUtils.getUserQuality(download_links);
                Intrinsics.checkNotNullExpressionValue(userQuality, "getUserQualityModel(...)");
                playWithQuality(userQuality, getSelectedModel());
                return;
            }
            showQualityDialog(getSelectedModel(), download_links);
            return;
        }
        else if (getSelectedModel().getYtFlag() == 2) {
            String fileLink = getSelectedModel().getFileLink();
            Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
            if (StringsKt.contains(fileLink, "vimeo.com", false) && hasDownloadLink(getSelectedModel())) {
                openEventActivity(getSelectedModel());
                return;
            }
        }
        if (getSelectedModel().getYtFlag() == 1) {
            showOptionsDialog(getSelectedModel());
            return;
        }
        AllRecordModel selectedModel = getSelectedModel();
        startStreaming(selectedModel, selectedModel.getDownloadLink(), selectedModel.getDownloadLink2(), true);
    }

    /**
     * Saves the chosen quality as JSON under CURRENT_QUALITY before streaming its path with no
     * secondary URL and quality choices off.
     */
    public final void playWithQuality(QualityModel quality, AllRecordModel record) {
        AppUtils.getPrefs(this.activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(quality)).apply();
        startStreaming(record, quality.getPath(), "", false);
    }

    /**
     * primaryUrl and secondaryUrl are the record's two URLs, and showQualities decides whether the player offers
     * quality choices. The record must be handed to the fragment before the activity starts,
     * because the activity gets no extras.
     */
    public final void startStreaming(AllRecordModel model, String primaryUrl, String secondaryUrl, boolean showQualities) {
        // The record is changed in place. Its URL, quality and image fields are overwritten before
        // the fragment receives it, because StreamingActivity is started with no extras.
        HomeFragment4 videoFragment = this.videoFragment;
        if (videoFragment != null) {
            videoFragment.updateVideoView(model.getId(), model.getYtFlag());
        }
        model.setShowQualities(showQualities);
        model.setCurrentUrl(primaryUrl);
        model.setSecondaryUrl(secondaryUrl);
        model.setImageUrl(getThumbnailUrl(model));
        model.toString();
        logging.DebugLog.log();
        this.fragment.setSelectedRecordVideo(model);
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }

    /**
     * Builds the options dialog in the shared Dialog. The download button is hidden when neither
     * download link is usable.
     */
    public final void showOptionsDialog(AllRecordModel record) {
        Dialog dialog = this.dialog;
        dialog.setContentView(2131559304);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View findViewById = dialog.findViewById(R.id.streamling_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        Button streamingBtn = (Button) findViewById;
        View findViewById2 = dialog.findViewById(R.id.youtube_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        Button youtubeBtn = (Button) findViewById2;
        View findViewById3 = dialog.findViewById(R.id.download_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        Button downloadBtn = (Button) findViewById3;
        View findViewById4 = dialog.findViewById(R.id.close_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        ImageView closeBtn = (ImageView) findViewById4;
        if (hasDownloadLink(record)) {
            downloadBtn.setVisibility(8);
        }
        // The streaming and YouTube buttons use modes 0 and 1, and the download button uses a
        // separate constructor. Each receives the close icon.
        streamingBtn.setOnClickListener(new VideoRecordClickListener(this, record, closeBtn, 0));
        youtubeBtn.setOnClickListener(new VideoRecordClickListener(this, record, closeBtn, 1));
        downloadBtn.setOnClickListener(new VideoRecordClickListener(record, closeBtn, this));
        closeBtn.setOnClickListener(new DialogButtonClickListener(this, 3));
        dialog.show();
    }

    /**
     * Does nothing when the activity is finishing, since showing a dialog over a finishing
     * activity can fail for lack of a window token.
     */
    public final void showQualityDialog(AllRecordModel model, List<QualityModel> list) {
        if (this.activity.isFinishing()) {
            return;
        }
        AppUtils.setQualityLinks(AppUtils.getQualityLabels(list));

        com.tornevo.core.databinding.QualityDialogBinding qualityBinding = getQualityBinding();
        Dialog dialog = this.dialog;
        dialog.setContentView(qualityBinding.root);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The list adapter gets the record and this adapter, and the chosen QualityModel comes
        // back through qualityButtonOnClick with that record.
        ContentListAdapter2 contentListAdapter2 = new ContentListAdapter2(list, model, this);
        com.tornevo.core.databinding.QualityDialogBinding qualityBinding2 = getQualityBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(qualityBinding2.recyclerView.getContext());
        qualityBinding2.recyclerView.setLayoutManager(linearLayoutManager);
        getQualityBinding().recyclerView.setAdapter(contentListAdapter2);
        com.tornevo.core.databinding.QualityDialogBinding qualityBinding3 = getQualityBinding();
        DialogButtonClickListener dialogButtonClickListener = new DialogButtonClickListener(this, 1);
        qualityBinding3.closeButton.setOnClickListener(dialogButtonClickListener);
        dialog.show();
    }

    /**
     * updateVideoView runs first in every case. An activity starts only when the file link
     * contains "event", so any other link does nothing further.
     */
    public final void openEventActivity(AllRecordModel model) {
        HomeFragment4 videoFragment = this.videoFragment;
        if (videoFragment != null) {
            videoFragment.updateVideoView(model.getId(), model.getYtFlag());
        }
        String fileLink = model.getFileLink();
        Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
        if (StringsKt.contains(fileLink, "event", false)) {
            Activity activity = this.activity;
            // Unlike the other routes, this one passes the URL and flags as intent extras instead
            // of going through the fragment.
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
    }

    /**
     * Streams the HLS URL for selectedModel with quality choices off, then closes the dialog
     * through its close listener.
     */
    @Override
    public final void qualityButtonOnClick(HlsQualityModel model) {
        startStreaming(getSelectedModel(), model.getUrl(), "", false);
        getQualityBinding().closeButton.callOnClick();
    }

    /**
     * Stores the chosen quality as the preferred one in AppUtils, and playWithQuality also saves
     * it to preferences, before playback starts and the dialog closes.
     */
    @Override
    public final void qualityButtonOnClick(QualityModel qualityModel, AllRecordModel model) {
        Intrinsics.checkNotNullParameter(qualityModel, "qualityModel");
        Intrinsics.checkNotNullParameter(model, "model");
        AppUtils.setPreferredQuality(qualityModel.getQuality());
        playWithQuality(qualityModel, model);
        getQualityBinding().closeButton.callOnClick();
    }

}
