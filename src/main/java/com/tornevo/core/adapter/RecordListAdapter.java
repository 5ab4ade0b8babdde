/*
 * Shows a list of recording records as rows and sends a tapped record to the right player.
 * getItemViewType picks a detailed row or a card row for each record, and onBindViewHolder fills
 * that row and attaches its click listeners. setVideoDetails stores the chosen record in
 * selectedModel; showPopup and the quality and stream callbacks read it later, so it has to run
 * before they do. Playback ends in launchStreaming or in a web-view activity, and the record is
 * handed to fragment.setSelectedRecordVideo before the activity starts. The one shared Dialog
 * hosts both the quality list and the options menu.
 */
package com.tornevo.core.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import app.config.RemoteConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class RecordListAdapter extends RecyclerView.Adapter implements screencallbacks.RecordPlaybackListener, QualityClickListener, screencallbacks.HlsLinkCallback, HlsQualityClickListener, screencallbacks.VideoDetailsCallback, LiveStreamListener {
    public final FragmentActivity activity;
    public final Context context;
    public final Dialog dialog;
    public final HomeFragment4 fragment;
    /**
     * Set to true in the constructor, so the lock test in onBindViewHolder always gives false.
     */
    public final boolean isFreeContent;
    /**
     * Untyped list whose entries are cast to AllRecordModel; a null entry gets noViewType.
     */
    public ArrayList items;
    public final HomeFragment4 parentFragment;
    /**
     * Inflated again on every detailed-row bind, so the dialogs always use the latest inflation;
     * it is null until a detailed row has been bound.
     */
    public com.tornevo.core.databinding.QualityDialogBinding qualityBinding;
    /**
     * Assigned only by setVideoDetails with a non-null record; showPopup and the quality callbacks
     * dereference it.
     */
    public AllRecordModel selectedModel;
    public final boolean showDateTime;
    public final boolean showPlayMenu;
    public final boolean showPlayedStatus;
    public final RemoteConfig settings;
    public final boolean useUserQuality;
    public final int viewTypeItem;
    public final int viewTypeTitle;
    // Processing recordings may be played (same flag as showPlayMenu).
    public final boolean isTranscoded;
    // Plays in the quality the user saved instead of asking (same flag as useUserQuality).
    public final boolean useSavedQuality;
    // The dialog that shows the quality list.
    public final Dialog qualityDialog;
    // The fragment that loads video details for records that are not live yet.
    public final HomeFragment4 videoFragment;
    /**
     * Any type other than 2 or 3, including this one, gets a SimpleViewHolder5 in
     * onCreateViewHolder.
     */
    public final int noViewType = -1;


    // the fifth argument is accepted but not kept
    public RecordListAdapter(HomeFragment4 fragment, Dialog dialog, Context context, HomeFragment4 parentFragment, HomeFragment4 otherFragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.context = context;
        this.isFreeContent = true;
        this.parentFragment = parentFragment;
        this.activity = activity;
        this.viewTypeItem = 2;
        this.viewTypeTitle = 3;
        this.items = new ArrayList();
        // The remote flags are read once here, so later config changes do not reach an adapter
        // that already exists.
        this.settings = RemoteConfig.INSTANCE;
        this.useUserQuality = RemoteConfig.isDisableVideoPopup();
        this.showDateTime = RemoteConfig.isShowDateTimeInPaidCourseRecordAdapter();
        this.showPlayedStatus = RemoteConfig.isVideoMarkAsComplete();
        this.showPlayMenu = RemoteConfig.isPlayProcessingVideos();
        this.isTranscoded = this.showPlayMenu;
        this.useSavedQuality = this.useUserQuality;
        this.qualityDialog = dialog;
        this.videoFragment = otherFragment;
    }

    /**
     * Alias of getQualityBinding.
     */
    public final com.tornevo.core.databinding.QualityDialogBinding getQualityDialogBinding() {
        return getQualityBinding();
    }

    /**
     * Public entry point that only delegates to launchStreaming.
     */
    public final void playVideo(AllRecordModel model, String currentUrl, String secondaryUrl, boolean showQualities) {
        launchStreaming(model, currentUrl, secondaryUrl, showQualities);
    }

    /**
     * Uses the stored thumbnail when it is non-empty; otherwise AppUtils extracts a video id from
     * the file link and builds the thumbnail URL from it.
     */
    public static String resolveThumbnail(AllRecordModel model) {
        if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
            String thumbnail = model.getThumbnail();
            return thumbnail;
        }
        String buildThumbnailUrl = AppUtils.buildThumbnailUrl(AppUtils.extractVideoId(model.getFileLink()));
        return buildThumbnailUrl;
    }

    /**
     * Each download link counts only when it is non-empty and not "0" (case-insensitive). Any such
     * link without an apostrophe makes the result false. For example, "a.mp4" as downloadLink
     * gives false, while two links that are empty or "0" give true. The result picks the web-view
     * path in setVideoDetails and showPopup, and it hides the third button in showOptionsDialog.
     */
    public static boolean hasValidDownloadLinks(AllRecordModel model) {
        if (!AppUtils.isNullOrEmpty(model.getDownloadLink()) && !kotlin.text.StringsKt.equals(model.getDownloadLink(), "0", true)) {
            String downloadLink = model.getDownloadLink();
            if (!kotlin.text.StringsKt.contains(downloadLink, "'", false)) {
                return false;
            }
        }
        if (!AppUtils.isNullOrEmpty(model.getDownloadLink2()) && !kotlin.text.StringsKt.equals(model.getDownloadLink2(), "0", true)) {
            String downloadLink2 = model.getDownloadLink2();
            if (!kotlin.text.StringsKt.contains(downloadLink2, "'", false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Of its arguments, only the stream path is used; it plays selectedModel with no secondary URL
     * and no quality list, then fires closeButton's listener so the dialog is dismissed by the
     * same code as a manual close.
     */
    @Override
    public final void onStreamSelected(LiveStreamModel liveStreamModel, AllRecordModel liveVideoModel) {
        AllRecordModel selectedModel = getSelectedModel();
        launchStreaming(selectedModel, liveStreamModel.getPath(), "", false);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * A row becomes a card when the record has a date, its material type is "video"
     * (case-insensitive) and that date does not match "dd-MM-yyyy hh:mm aa", or when liveStatus is
     * "2". Every other record becomes a detailed row. For example, liveStatus "2" gives a card
     * whatever the date.
     */
    @Override
    public final int getItemViewType(int position) {
        AllRecordModel model = (AllRecordModel) this.items.get(position);
        if (model == null) {
            return this.noViewType;
        }
        if ((!AppUtils.isNullOrEmpty(model.getDateAndTime()) && kotlin.text.StringsKt.equals(model.getMaterialType(), "video", true) && !AppUtils.isDateFormatValid(model.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) || Objects.equals(model.getLiveStatus(), "2")) {
            return this.viewTypeTitle;
        }
        kotlin.text.StringsKt.equals(model.getMaterialType(), "video", true);
        return this.viewTypeItem;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean isLocked;
        if (viewHolder instanceof DetailedItemViewHolder) {
            DetailedItemViewHolder itemHolder = (DetailedItemViewHolder) viewHolder;
            Object item = this.items.get(position);
            AllRecordModel model = (AllRecordModel) item;
            // A freeFlag of "0", or a missing flag, locks the row only when isFreeContent is
            // false.
            if (!AppUtils.isNullOrEmpty(model.getFreeFlag().toString())) {
                if (!this.isFreeContent && Objects.equals(model.getFreeFlag().toString(), "0")) {
                    isLocked = true;
                } else {
                    isLocked = false;
                }
            } else {
                if (!this.isFreeContent) {
                    isLocked = true;
                } else {
                    isLocked = false;
                }
            }
            // Re-inflated on every bind, which replaces the binding that any dialog built earlier
            // was using.
            this.qualityBinding = com.tornevo.core.databinding.QualityDialogBinding.inflate(LayoutInflater.from(this.context));
            com.tornevo.core.databinding.DetailedItemBinding binding = itemHolder.binding;
            Context context = binding.card.getContext();
            String thumbnail = resolveThumbnail(model);
            AppUtils.loadImage(context, (RoundedImageView) binding.thumbnail, thumbnail);
            ImageView playedIcon = (ImageView) binding.playedIcon;
            // The played icon needs both the remote mark-as-complete flag and is_played equal to
            // "1".
            if (this.showPlayedStatus && !AppUtils.isNullOrEmpty(model.getIs_played()) && kotlin.text.StringsKt.equals(model.getIs_played(), "1", true)) {
                playedIcon.setVisibility(0);
            } else {
                playedIcon.setVisibility(8);
            }
            binding.title.setSelected(true);
            ((TextView) binding.title).setText(model.getTitle());
            // A record with liveStatus "2" shows its date after a string-resource prefix.
            if (model.getLiveStatus().equals("2")) {
                binding.dateLayout.setVisibility(0);
                binding.dateText.setText(this.activity.getResources().getString(2132018358) + " " + model.getDateAndTime());
            } else {
                binding.dateLayout.setVisibility(8);
            }
            // When showDateTime is on, the date text is overwritten without the prefix and the
            // date layout is always shown.
            if (this.showDateTime) {
                binding.dateText.setText(model.getDateAndTime());
                binding.dateLayout.setVisibility(0);
            }
            if (!AppUtils.isNullOrEmpty(model.getMaxTimeAllowed())) {
                binding.timeAllowedLayout.setVisibility(0);
                String concat = strings.StringConcat.concat("Time Allowed : ", model.getMaxTimeAllowed());
                ((TextView) binding.timeAllowedText).setText(concat);
            } else {
                binding.timeAllowedLayout.setVisibility(8);
            }
            if (!AppUtils.isNullOrEmpty(model.getDuration())) {
                binding.durationLayout.setVisibility(0);
                String concat2 = strings.StringConcat.concat("Duration : ", model.getDuration());
                binding.durationText.setText(concat2);
            } else {
                binding.durationLayout.setVisibility(8);
            }
            this.settings.getClass();
            // The remote flag decides whether the watch button is visible; the click listener
            // below is attached either way.
            binding.watchButton.setVisibility(RemoteConfig.isShowContentWatchButton() ? View.VISIBLE : View.GONE);
            // The opener receives the lock state, this adapter, the position and the record;
            // SafeClickListener wraps it.
            binding.watchButton.setOnClickListener(new screencallbacks.SafeClickListener(new LiveVideoOpener(isLocked, this, position, model, 1)));
            binding.card.setOnClickListener(new screencallbacks.SafeClickListener(new CardClickAction(binding, 4)));
            return;
        }
        // Placeholder rows for null entries get no binding.
        if (viewHolder instanceof SimpleViewHolder5) {
            return;
        }
        if (viewHolder instanceof CardViewHolder16) {
            CardViewHolder16 cardHolder = (CardViewHolder16) viewHolder;
            Object item2 = this.items.get(position);
            AllRecordModel model2 = (AllRecordModel) item2;
            holders.ListRowViews binding2 = cardHolder.binding;
            AppUtils.loadImage(binding2.root.getContext(), (RoundedImageView) binding2.thumbnail, model2.getThumbnail());
            ((TextView) binding2.title).setText(model2.getTitle());
            // The date is shown after a string-resource prefix, joined with a single space.
            String format = String.format("%s %s", Arrays.copyOf(new Object[]{AppUtils.getStringRes(2132018727), model2.getDateAndTime()}, 2));
            ((TextView) binding2.dateText).setText(format);
            // Uses the same test as the card rule in getItemViewType, so the live badge is shown
            // exactly when a record qualifies as a card.
            if ((AppUtils.isNullOrEmpty(model2.getDateAndTime()) || !kotlin.text.StringsKt.equals(model2.getMaterialType(), "video", true) || AppUtils.isDateFormatValid(model2.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) && !Objects.equals(model2.getLiveStatus(), "2")) {
                binding2.liveLayout.setVisibility(8);
            } else {
                binding2.liveLayout.setVisibility(0);
            }
            binding2.root.setOnClickListener(new DialogButtonListener(this, 3));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view type chooses the holder: 2 gives a detailed row, 3 gives a card, and anything
        // else gives a simple row with an animation attached.
        if (viewType == this.viewTypeItem) {
            return new DetailedItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558853, viewGroup, false));
        }
        if (viewType == this.viewTypeTitle) {
            return new CardViewHolder16(LayoutInflater.from(viewGroup.getContext()).inflate(2131558850, viewGroup, false));
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559088, viewGroup, false);
        SimpleViewHolder5 simpleHolder = new SimpleViewHolder5(view);
        ViewAnimationHelper.attach(view);
        return simpleHolder;
    }

    @Override
    public final void qualityButtonOnClick(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
    }

    /**
     * Returns the binding from the most recent detailed-row bind, or null if no such row has been
     * bound.
     */
    public final com.tornevo.core.databinding.QualityDialogBinding getQualityBinding() {
        com.tornevo.core.databinding.QualityDialogBinding qualityDialogBinding = this.qualityBinding;
        return qualityDialogBinding;
    }

    public final AllRecordModel getSelectedModel() {
        AllRecordModel allRecordModel = this.selectedModel;
        return allRecordModel;
    }

    /**
     * Ignores a null record. Otherwise it stores the record, then stops with a toast if
     * screenshots are enabled on the fragment. The route is then picked in this order: player
     * token, then embed URL, then media id (asynchronous HLS lookup), then download links, then
     * ytFlag. Records with recordingType "3" and a non-empty download-link list skip straight to
     * quality choice. For example, such a record with two links and useUserQuality false opens
     * showQualityDialog.
     */
    @Override
    public final void setVideoDetails(AllRecordModel model) {
        if (model != null) {
            this.selectedModel = model;
            if (this.fragment.isScreenshotEnabled()) {
                String stringRes = AppUtils.getStringRes(2132018311);
                Toast.makeText(this.context, stringRes, Toast.LENGTH_SHORT).show();
                return;
            }
            // Written before any routing step, so it is set even when playback ends in a dialog.
            AppUtils.getSharedPreferences(this.activity).edit().putBoolean("IS_FOLDER", true).apply();
            List<QualityModel> download_links = model.getDownload_links();
            // A player token wins over every other field: the thumbnail is stored as imageUrl, the
            // record is handed to the fragment, and then the new web player starts.
            if (!AppUtils.isNullOrEmpty(model.getVideo_player_token())) {
                logging.DebugLog.logEvent();
                if (this.parentFragment != null) {
                    this.parentFragment.updateVideoView(model.getId(), model.getYtFlag());
                }
                String resolveThumbnail = resolveThumbnail(model);
                model.setImageUrl(resolveThumbnail);
                this.fragment.setSelectedRecordVideo(model);
                this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivityNew.class));
            } else if (AppUtils.isNullOrEmpty(model.getRecordingType()) || !Objects.equals(model.getRecordingType(), "3") || AppUtils.isListEmpty(download_links)) {
                if (!AppUtils.isNullOrEmpty(model.getEmbedUrl())) {
                    logging.DebugLog.logEvent();
                    if (this.parentFragment != null) {
                        this.parentFragment.updateVideoView(model.getId(), model.getYtFlag());
                    }
                    String resolveThumbnail2 = resolveThumbnail(model);
                    model.setImageUrl(resolveThumbnail2);
                    this.fragment.setSelectedRecordVideo(model);
                    this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivity.class));
                    return;
                }
                if (!AppUtils.isNullOrEmpty(model.getMediaId())) {
                    logging.DebugLog.logEvent();
                    String mediaId = model.getMediaId();
                    VideoRecordViewModel videoRecordViewModel = this.fragment.videoRecordViewModel;
                    // Asynchronous: the lookup gets this adapter as its callback, so nothing plays
                    // here.
                    videoRecordViewModel.getHlsLinks(mediaId, this, this.fragment);
                } else if (!AppUtils.isListEmpty(download_links)) {
                    logging.DebugLog.logEvent();
                    AppUtils.saveQualityChoices(AppUtils.filterDownloadLinks(download_links));
                    // With useUserQuality on, AppUtils picks a link from the list and it plays
                    // without showing the dialog.
                    if (this.useUserQuality) {
                        QualityModel userQualityModel = AppUtils.getUserQuality(download_links);
                        saveQualityAndPlay(userQualityModel, model);
                    } else {
                        showQualityDialog(download_links, model);
                    }
                } else if (model.getYtFlag() == 2) {
                    String fileLink = model.getFileLink();
                    if (kotlin.text.StringsKt.contains(fileLink, "vimeo.com", false) && hasValidDownloadLinks(model)) {
                        logging.DebugLog.logEvent();
                        openEventWebView(model);
                        return;
                    }
                    if (model.getYtFlag() == 1) {
                        logging.DebugLog.logEvent();
                        showOptionsDialog(model);
                        return;
                    }
                    logging.DebugLog.logEvent();
                    launchStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                } else if (model.getYtFlag() == 1) {
                    logging.DebugLog.logEvent();
                    showOptionsDialog(model);
                } else {
                    logging.DebugLog.logEvent();
                    launchStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                }
            } else {
                logging.DebugLog.logEvent();
                AppUtils.saveQualityChoices(AppUtils.filterDownloadLinks(download_links));
                if (this.useUserQuality) {
                    QualityModel userQualityModel2 = AppUtils.getUserQuality(download_links);
                    saveQualityAndPlay(userQualityModel2, model);
                    return;
                }
                showQualityDialog(download_links, model);
            }
        }
    }

    @Override
    public final void showPopup(List list) {
        List<QualityModel> download_links = getSelectedModel().getDownload_links();
        if (!AppUtils.isListEmpty(list)) {
            AppUtils.saveQualityChoices(AppUtils.filterQualityList(list));
            if (this.useUserQuality) {
                String firstQualityUrl = AppUtils.getFirstQualityUrl(list);
                launchStreaming(getSelectedModel(), firstQualityUrl, "", false);
                return;
            }

            com.tornevo.core.databinding.QualityDialogBinding dialogBinding = getQualityBinding();
            Dialog dialog = this.dialog;
            // Reuses the shared dialog, replacing whatever it showed before with the quality
            // layout.
            dialog.setContentView(dialogBinding.root);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The list adapter gets this adapter as its click listener, so a choice comes back to
            // a callback here.
            AppListAdapter contentListAdapter2 = new AppListAdapter(list, this);
            com.tornevo.core.databinding.QualityDialogBinding listBinding = getQualityBinding();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(listBinding.recyclerView.getContext());
            RecyclerView recyclerView = listBinding.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            getQualityBinding().recyclerView.setAdapter(contentListAdapter2);
            com.tornevo.core.databinding.QualityDialogBinding buttonBinding = getQualityBinding();
            buttonBinding.closeButton.setOnClickListener(new DialogButtonListener(this, 0));
            dialog.show();
        } else if (!AppUtils.isListEmpty(download_links)) {
            AppUtils.saveQualityChoices(AppUtils.filterDownloadLinks(download_links));
            if (this.useUserQuality) {
                QualityModel userQualityModel = AppUtils.getUserQuality(download_links);
                saveQualityAndPlay(userQualityModel, getSelectedModel());
                return;
            }
            showQualityDialog(download_links, getSelectedModel());
        } else if (getSelectedModel().getYtFlag() == 2) {
            String fileLink = getSelectedModel().getFileLink();
            if (kotlin.text.StringsKt.contains(fileLink, "vimeo.com", false) && hasValidDownloadLinks(getSelectedModel())) {
                openEventWebView(getSelectedModel());
                return;
            }
            if (getSelectedModel().getYtFlag() == 1) {
                showOptionsDialog(getSelectedModel());
                return;
            }
            AllRecordModel selectedModel = getSelectedModel();
            launchStreaming(selectedModel, selectedModel.getDownloadLink(), selectedModel.getDownloadLink2(), true);
        } else if (getSelectedModel().getYtFlag() == 1) {
            showOptionsDialog(getSelectedModel());
        } else {
            AllRecordModel selectedModel2 = getSelectedModel();
            launchStreaming(selectedModel2, selectedModel2.getDownloadLink(), selectedModel2.getDownloadLink2(), true);
        }
    }

    /**
     * Persists the chosen quality as JSON under CURRENT_QUALITY with an asynchronous apply, then
     * plays its path with no secondary URL and the quality list off.
     */
    public final void saveQualityAndPlay(QualityModel qualityModel, AllRecordModel model) {
        SharedPreferences.Editor edit = AppUtils.getSharedPreferences(this.activity).edit();
        edit.putString("CURRENT_QUALITY", new Gson().toJson(qualityModel)).apply();
        launchStreaming(model, qualityModel.getPath(), "", false);
    }

    /**
     * Writes the URLs, the quality-list flag and the resolved thumbnail onto the record object
     * passed in, so the caller's record is changed too. The record is handed to the fragment
     * before StreamingActivity starts, so it is in place when the activity opens.
     */
    public final void launchStreaming(AllRecordModel model, String currentUrl, String secondaryUrl, boolean showQualities) {
        if (this.parentFragment != null) {
            this.parentFragment.updateVideoView(model.getId(), model.getYtFlag());
        }

        model.setShowQualities(showQualities);
        model.setCurrentUrl(currentUrl);
        model.setSecondaryUrl(secondaryUrl);
        model.setImageUrl(resolveThumbnail(model));
        model.toString();
        logging.DebugLog.logEvent();
        this.fragment.setSelectedRecordVideo(model);
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }

    /**
     * Replaces the shared dialog's content with the options layout and wires three buttons and a
     * close icon. The view lookups are cast directly, so the layout must contain those views with
     * the expected types.
     */
    public final void showOptionsDialog(AllRecordModel model) {
        Dialog dialog = this.dialog;
        dialog.setContentView(2131559304);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View view = dialog.findViewById(2131363586);
        View btnFirst = (Button) view;
        View view2 = dialog.findViewById(2131363587);
        View btnSecond = (Button) view2;
        View view3 = dialog.findViewById(2131363588);
        View btnThird = (Button) view3;
        View view4 = dialog.findViewById(2131362205);
        ImageView close = (ImageView) view4;

        // The third option is hidden whenever hasValidDownloadLinks is true.
        if (hasValidDownloadLinks(model)) {
            btnThird.setVisibility(View.GONE);
        }

        // The first two buttons share a listener type and are told apart by the index 0 or 1; the
        // third uses a separate constructor.
        btnFirst.setOnClickListener(new RecordItemClickListener3(this, model, close, 0));
        btnSecond.setOnClickListener(new RecordItemClickListener3(this, model, close, 1));
        btnThird.setOnClickListener(new RecordItemClickListener3(model, close, this));
        close.setOnClickListener(new DialogButtonListener(this, 1));
        dialog.show();
    }

    public final void showQualityDialog(List<QualityModel> qualityOptions, AllRecordModel model) {
        // Nothing is shown while the activity is finishing, which avoids opening a dialog on an
        // activity that is closing.
        if (!this.activity.isFinishing()) {
            AppUtils.saveQualityChoices(AppUtils.filterDownloadLinks(qualityOptions));
            com.tornevo.core.databinding.QualityDialogBinding dialogBinding = getQualityBinding();
            Dialog dialog = this.dialog;
            dialog.setContentView(dialogBinding.root);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);

            // The list adapter receives the options, the record and this adapter, so a pick
            // returns to a quality callback here.
            ContentListAdapter2 contentAdapter = new ContentListAdapter2(qualityOptions, model, this);
            com.tornevo.core.databinding.QualityDialogBinding listBinding = getQualityBinding();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(listBinding.recyclerView.getContext());
            RecyclerView recyclerView = listBinding.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            getQualityBinding().recyclerView.setAdapter(contentAdapter);

            com.tornevo.core.databinding.QualityDialogBinding buttonBinding = getQualityBinding();
            buttonBinding.closeButton.setOnClickListener(new DialogButtonListener(this, 2));
            dialog.show();
        }
    }

    /**
     * Updates the parent's video view every time, but opens the web view only when the file link
     * contains "event"; otherwise nothing else happens.
     */
    public final void openEventWebView(AllRecordModel model) {
        if (this.parentFragment != null) {
            this.parentFragment.updateVideoView(model.getId(), model.getYtFlag());
        }
        String fileLink = model.getFileLink();
        if (kotlin.text.StringsKt.contains(fileLink, "event", false)) {
            Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            this.activity.startActivity(intent);
        }
    }

    /**
     * Plays the chosen HLS URL for selectedModel, then fires closeButton's listener so the dialog
     * is dismissed by its normal close code.
     */
    @Override
    public final void qualityButtonOnClick(HlsQualityModel hlsQualityModel) {
        launchStreaming(getSelectedModel(), hlsQualityModel.getUrl(), "", false);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public final void qualityButtonOnClick(QualityModel qualityModel, AllRecordModel model) {
        AppUtils.saveQuality(qualityModel.getQuality());
        saveQualityAndPlay(qualityModel, model);
        getQualityBinding().closeButton.callOnClick();
    }
}
