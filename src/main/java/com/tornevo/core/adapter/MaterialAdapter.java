/*
 * Binds a course's mixed list of records (PDF, video, quiz, test, not-yet-accessible and empty
 * rows) to RecyclerView rows and sends taps on video rows into playback. getItemViewType picks a
 * type for each record, onCreateViewHolder inflates the holder for that type, and onBindViewHolder
 * fills the holder and attaches click listeners. Playback starts with fetchVideoDetails and
 * continues in setVideoDetails with the returned record. From there it goes either through
 * playRecord's chain of sources or through a live-stream branch, ending in a quality dialog, a web
 * view player, a Vimeo handler, an HLS lookup or openStreamingActivity. The dialog callbacks
 * depend on shared state: the shared dialog, the binding inflated while binding video rows, and
 * selectedRecord.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.databinding.QualityDialogBinding;
import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import androidx.core.content.ContextCompat;
import app.config.RemoteConfig;
import listeners.ClickAction;
import logging.DebugLog;
import screencallbacks.CourseContentView;
import screencallbacks.HlsLinkCallback;
import screencallbacks.LoadingView;
import screencallbacks.VimeoLinksCallback;
import screencallbacks.SafeClickListener;
import screencallbacks.VideoDetailsCallback;
import threads.SharedThreadLocal;

import java.util.List;

/**
 * The adapter is its own callback for quality picks, HLS link results, video details and live
 * stream selection, so the dialogs and lookups it starts report back into methods of this same
 * class.
 */
public final class MaterialAdapter extends RecyclerView.Adapter implements
        QualityClickListener, HlsLinkCallback, HlsQualityClickListener, VideoDetailsCallback, LiveStreamListener {

    public final Activity activity;
    public final Dialog dialog;
    public final List items;
    public final String folderId;
    /**
     * These six flags are read from RemoteConfig once, when the adapter is built, because field
     * initializers run before the constructor body. A later change to the remote config is seen
     * only by a new adapter.
     */
    public final boolean freeContentEnabled = RemoteConfig.isViewCourseIfNotPurchased();
    public final boolean showDateTime = RemoteConfig.isShowDateTimeInPaidCourseRecordAdapter();
    public final boolean showPlayedStatus = RemoteConfig.isVideoMarkAsComplete();
    public final boolean liveEnabled = RemoteConfig.isPlayProcessingVideos();
    public final boolean showQuizButton = RemoteConfig.isVideoQuizEnabled();
    public final boolean autoSelectQuality = RemoteConfig.isDisableVideoPopup();
    /**
     * Set by setVideoDetails and read by showPopup, onStreamSelected and the HLS quality callback.
     * Until a details result has arrived it is null.
     */
    public AllRecordModel selectedRecord;
    /**
     * Shared view for every quality and stream dialog. The pick callbacks close a dialog by
     * clicking this binding's close button.
     */
    public QualityDialogBinding binding;
    /**
     * videoListener is cast to CourseContentView wherever it is used, and each use checks it for
     * null first.
     */
    public final Object videoListener, callback;
    /**
     * Answers test-paper and screenshot queries, fetches HLS links, and holds the record that a
     * player activity is about to show.
     */
    public final VideoRecordCallback dataStore;
    public final boolean isFolder;

    /**
     * isFolder is unboxed into a primitive field, so passing null throws NullPointerException. The
     * list is kept by reference, not copied, so later changes to it must be followed by notify
     * calls.
     */
    public MaterialAdapter(Activity activity, List allRecordModelList, Dialog dialog, String folderId, CourseContentView videoListener, LoadingView callback, VideoRecordCallback dataStore, Boolean isFolder) {
        this.activity = activity;
        this.dialog = dialog;
        this.items = allRecordModelList;
        this.folderId = folderId;
        this.notifyDataSetChanged();
        this.videoListener = videoListener;
        this.callback = callback;
        this.dataStore = dataStore;
        this.isFolder = isFolder;
    }

    /**
     * A record counts here only when the remote flag is on, the adapter has no folder id or the id
     * "0", and the record's free flag is "0". All three must hold.
     */
    // The record is locked (needs a purchase) under the same rule as isFreeRecord.
    public final boolean isLocked(AllRecordModel item) {
        // This delegates, so any change to isFreeRecord changes both methods.
        return isFreeRecord(item);
    }

    /**
     * Example: with the flag on, folderId null and free flag "0", the result is true. With
     * folderId "12" the result is false whatever the record says. A null free flag gives false
     * without throwing. A true result is drawn as a dimmed, locked row.
     */
    public final boolean isFreeRecord(AllRecordModel item) {
        return freeContentEnabled && (folderId == null || "0".equals(folderId)) && "0".equals(item.getFreeFlag());
    }

    /**
     * A link counts as unusable when it is null, empty, "0" in any case, or contains a single
     * quote, and the result is true only when both links are unusable. Short-circuiting checks
     * null before calling any method. Example: a first link of "0" and a second of "" gives true;
     * a first link of "a.mp4" gives false.
     */
    public static boolean hasNoDownloadLink(AllRecordModel item) {
        return ((item.getDownloadLink() == null || item.getDownloadLink().isEmpty() || item.getDownloadLink().equalsIgnoreCase("0") || item.getDownloadLink().contains("'"))
                && (item.getDownloadLink2() == null || item.getDownloadLink2().isEmpty() || item.getDownloadLink2().equalsIgnoreCase("0") || item.getDownloadLink2().contains("'")));
    }

    @Override
    public final int getItemCount() {
        // Null entries are counted too and are bound as the empty view type.
        return items.size();
    }

    // View types: -1 empty, 0 PDF, 1 video, 2 quiz, 3 not yet accessible, 4 test
    @Override
    public final int getItemViewType(int position) {
        // The tests run in order and the first match wins. The material type is read for every
        // non-null record, so it must not be null. Example: type "VIDEO" with an empty date and
        // live status "2" gives 3; with live status "1" it gives 1; a date that
        // AppUtils.isValidDate rejects gives 3.
        int itemType;
        if (items.get(position) == null) {
            itemType = -1;
        } else if (((AllRecordModel) items.get(position)).getMaterialType().equalsIgnoreCase("PDF")) {
            itemType = 0;
        } else if (((AllRecordModel) items.get(position)).getMaterialType().equalsIgnoreCase("QUIZ")) {
            itemType = 2;
        } else if (((AllRecordModel) items.get(position)).getMaterialType().equalsIgnoreCase("TEST")) {
            itemType = 4;
        } else if (AppUtils.isEmptyString(((AllRecordModel) items.get(position)).getDateAndTime()) || AppUtils.isValidDate(((AllRecordModel) items.get(position)).getDateAndTime(), "dd-MM-yyyy hh:mm aa")) {
            itemType = ((AllRecordModel) items.get(position)).getLiveStatus().equals("2") ? 3 : 1;
        } else {
            itemType = 3;
        }
        return itemType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the holder to the class that onCreateViewHolder creates for that type,
        // so the type numbers in the two methods must stay in step.
        int itemType = getItemViewType(position);
        List listItems = items;
        if (itemType != -1) {
            if (itemType == 0) {
                SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
                AllRecordModel item = (AllRecordModel) listItems.get(position);

                // A true result dims the content layout and shows the lock icon. The else branch
                // resets both, because the holder may be a recycled locked row.
                if (subjectViewHolder.owner.isFreeRecord(item)) {
                    ((LinearLayout) subjectViewHolder.binding.contentLayout).setAlpha(0.8f);
                    ((ImageView) subjectViewHolder.binding.lockIcon).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) subjectViewHolder.binding.contentLayout).setAlpha(1.0f);
                    ((ImageView) subjectViewHolder.binding.lockIcon).setVisibility(View.GONE);
                }
                ((TextView) subjectViewHolder.binding.title).setText(item.getTitle());

                // The row counts as accessible when its date is empty or has passed and its live
                // status is not "2". Otherwise the action layout is hidden, the date is shown in a
                // warning color, and the card gets listener mode 0 instead of 1.
                if ((AppUtils.isEmptyString(item.getDateAndTime()) || AppUtils.isDatePassed(item.getDateAndTime())) && !item.getLiveStatus().equals("2")) {
                    LinearLayout linearLayout = (LinearLayout) subjectViewHolder.binding.cardLayout;
                    TextView textView = (TextView) subjectViewHolder.binding.dateText;
                    LinearLayout linearLayout2 = (LinearLayout) subjectViewHolder.binding.actionLayout;
                    linearLayout2.setVisibility(View.VISIBLE);
                    // Restores the text colors that the other branch saved in the tag, because a
                    // recycled holder may still carry that branch's color.
                    if (textView.getTag() instanceof ColorStateList) {
                        textView.setTextColor((ColorStateList) textView.getTag());
                    }
                    // The date text is only written when the remote flag is on; otherwise it is
                    // cleared.
                    if (subjectViewHolder.owner.showDateTime) {
                        textView.setText(item.getDateAndTime());
                    } else {
                        textView.setText("");
                    }
                    linearLayout2.setOnClickListener(new ItemClickListener(22, subjectViewHolder, item));
                    linearLayout.setOnClickListener(new PdfClickListener4(subjectViewHolder, 1));
                } else {
                    ((LinearLayout) subjectViewHolder.binding.actionLayout).setVisibility(View.GONE);
                    ((TextView) subjectViewHolder.binding.dateText).setText("Accessible on : " + item.getDateAndTime());
                    // The original colors are saved only once, before the first recolor, so the
                    // restore above gets the default colors and never an already-changed color.
                    if (((TextView) subjectViewHolder.binding.dateText).getTag() == null) {
                        ((TextView) subjectViewHolder.binding.dateText).setTag(((TextView) subjectViewHolder.binding.dateText).getTextColors());
                    }
                    ((TextView) subjectViewHolder.binding.dateText).setTextColor(ContextCompat.getColor(((LinearLayout) subjectViewHolder.binding.cardLayout).getContext(), 2131100849));
                    ((LinearLayout) subjectViewHolder.binding.cardLayout).setOnClickListener(new PdfClickListener4(subjectViewHolder, 0));
                }
            } else if (itemType == 2) {
                ItemViewHolder6 view6 = (ItemViewHolder6) holder;
                AllRecordModel music = (AllRecordModel) listItems.get(position);

                view6.title.setText(music.getTitle());
                // The badge background is one of two drawables, chosen by the same rule that shows
                // the lock icon elsewhere.
                Drawable background = view6.owner.isFreeRecord(music)
                        ? ContextCompat.getDrawable(view6.itemView.getContext(), 2131231582)
                        : ContextCompat.getDrawable(view6.itemView.getContext(), 2131231536);

                view6.badge.setBackground(background);
                // When there is no thumbnail, the image view is left as it is.
                if (!AppUtils.isEmptyString(music.getThumbnail())) {
                    Glide.with(view6.thumbnail).load(music.getThumbnail()).into(view6.thumbnail);
                }
                view6.itemView.setOnClickListener(new ItemClickListener(23, view6, music));
            } else if (itemType == 4) {
                BindingViewHolder10 bindingViewHolder10 = (BindingViewHolder10) holder;
                AllRecordModel material = (AllRecordModel) listItems.get(position);

                ((TextView) bindingViewHolder10.binding.title).setText(material.getTitle());
                Drawable drawable13 = bindingViewHolder10.adapter.isFreeRecord(material) ? bindingViewHolder10.adapter.activity.getResources().getDrawable(2131231582) : bindingViewHolder10.adapter.activity.getResources().getDrawable(2131231536);

                ((ImageView) bindingViewHolder10.binding.badge).setBackground(drawable13);
                ((LinearLayout) bindingViewHolder10.binding.container).setOnClickListener(new RecordClickListener3(bindingViewHolder10, material, 0));

                View.OnClickListener onClickListener12 = new RecordClickListener3(bindingViewHolder10, material, 1);
                ((TextView) bindingViewHolder10.binding.resultButton).setOnClickListener(onClickListener12);
                // The result button appears only when dataStore holds a test paper for this
                // record's quiz title id.
                if (bindingViewHolder10.adapter.dataStore.isTestPaperPresent(material.getQuizTitleId())) {
                    ((TextView) bindingViewHolder10.binding.resultButton).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) bindingViewHolder10.binding.resultButton).setVisibility(View.GONE);
                }

                // There are three status texts: a stored paper marked completed, a stored paper
                // not yet completed, or no stored paper.
                if (bindingViewHolder10.adapter.dataStore.isTestPaperPresent(material.getQuizTitleId()) && bindingViewHolder10.adapter.dataStore.getTestPaperPresent(material.getQuizTitleId()).isCompleted()) {
                    ((TextView) bindingViewHolder10.binding.statusText).setText(bindingViewHolder10.adapter.activity.getResources().getString(2132018795));
                } else if (bindingViewHolder10.adapter.dataStore.isTestPaperPresent(material.getQuizTitleId())) {
                    ((TextView) bindingViewHolder10.binding.statusText).setText(bindingViewHolder10.adapter.activity.getResources().getString(2132018481));
                } else {
                    ((TextView) bindingViewHolder10.binding.statusText).setText(bindingViewHolder10.adapter.activity.getResources().getString(2132017269));
                }

            } else if (itemType == 1) {
                ContentViewHolder2 contentViewHolder2 = (ContentViewHolder2) holder;
                AllRecordModel allRecordModel = (AllRecordModel) listItems.get(position);

                if (contentViewHolder2.adapter.isFreeRecord(allRecordModel)) {
                    ((LinearLayout) contentViewHolder2.binding.cardLayout).setAlpha(0.8f);
                    ((ImageView) contentViewHolder2.binding.lockIcon).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) contentViewHolder2.binding.cardLayout).setAlpha(1.0f);
                    ((ImageView) contentViewHolder2.binding.lockIcon).setVisibility(View.GONE);
                }
                // The played icon needs the remote flag on and is_played equal to "1" in any case.
                // A null or empty value counts as not played.
                if (contentViewHolder2.adapter.showPlayedStatus && !AppUtils.isEmptyString(allRecordModel.getIs_played()) && allRecordModel.getIs_played().equalsIgnoreCase("1")) {
                    ((ImageView) contentViewHolder2.binding.playedIcon).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) contentViewHolder2.binding.playedIcon).setVisibility(View.GONE);
                }

                // This is the only place the dialog binding is created, so every quality or stream
                // popup needs at least one video row to have been bound first. Each bind replaces
                // the previous instance.
                contentViewHolder2.adapter.binding = QualityDialogBinding.inflate(LayoutInflater.from(contentViewHolder2.adapter.activity));
                ((TextView) contentViewHolder2.binding.title).setText(allRecordModel.getTitle());

                // When the flag is off, the date text is not cleared, unlike the PDF branch.
                if (contentViewHolder2.adapter.showDateTime) {
                    ((TextView) contentViewHolder2.binding.dateText).setText(allRecordModel.getDateAndTime());
                }

                // Uses the record's own thumbnail, or one derived from its file link.
                String getthumb = getThumbnailUrl(allRecordModel);
                AppUtils.loadImage(contentViewHolder2.adapter.activity, (ImageView) contentViewHolder2.binding.thumbnail, getthumb);

                // CENTER_INSIDE keeps the thumbnail's aspect ratio on tablets, while FIT_XY
                // stretches it to fill the view on phones.
                if (AppUtils.isTablet(contentViewHolder2.adapter.activity)) {
                    ((ImageView) contentViewHolder2.binding.thumbnail).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    ((ImageView) contentViewHolder2.binding.thumbnail).setScaleType(ImageView.ScaleType.FIT_XY);
                }
                ((LinearLayout) contentViewHolder2.binding.cardLayout).setOnClickListener(new SafeClickListener(new VideoAccessAction(contentViewHolder2, allRecordModel, 0)));
                ((LinearLayout) contentViewHolder2.binding.playLayout).setOnClickListener(new SafeClickListener(new VideoAccessAction(contentViewHolder2, allRecordModel, 1)));
                // RecordClickListener2 codes 0 to 5 pick the action: 0 for the quiz here, 1 to 4
                // for the PDF buttons and 5 for the study material button below.
                contentViewHolder2.binding.quizButton.setOnClickListener(new RecordClickListener2(contentViewHolder2, allRecordModel, 0));

                // The two PDF links give four cases. With neither link, both buttons are hidden.
                // With one link, one button shows, wired with code 1 or 2. With both, two buttons
                // show, wired with codes 3 and 4. Example: only the second link set gives one
                // visible button that uses code 2.
                if (AppUtils.isEmptyString(allRecordModel.getPdfLink()) && AppUtils.isEmptyString(allRecordModel.getPdfLink2())) {
                    contentViewHolder2.binding.pdfButton.setVisibility(View.GONE);
                    ((TextView) contentViewHolder2.binding.pdf2Button).setVisibility(View.GONE);
                } else if (!AppUtils.isEmptyString(allRecordModel.getPdfLink()) && AppUtils.isEmptyString(allRecordModel.getPdfLink2())) {
                    contentViewHolder2.binding.pdfButton.setVisibility(View.VISIBLE);
                    ((TextView) contentViewHolder2.binding.pdf2Button).setVisibility(View.GONE);
                    contentViewHolder2.binding.pdfButton.setOnClickListener(new RecordClickListener2(contentViewHolder2, allRecordModel, 1));
                } else if (AppUtils.isEmptyString(allRecordModel.getPdfLink()) && !AppUtils.isEmptyString(allRecordModel.getPdfLink2())) {
                    contentViewHolder2.binding.pdfButton.setVisibility(View.VISIBLE);
                    ((TextView) contentViewHolder2.binding.pdf2Button).setVisibility(View.GONE);
                    contentViewHolder2.binding.pdfButton.setOnClickListener(new RecordClickListener2(contentViewHolder2, allRecordModel, 2));
                } else if (!AppUtils.isEmptyString(allRecordModel.getPdfLink()) && !AppUtils.isEmptyString(allRecordModel.getPdfLink2())) {
                    contentViewHolder2.binding.pdfButton.setVisibility(View.VISIBLE);
                    ((TextView) contentViewHolder2.binding.pdf2Button).setVisibility(View.VISIBLE);
                    contentViewHolder2.binding.pdfButton.setOnClickListener(new RecordClickListener2(contentViewHolder2, allRecordModel, 3));
                    ((TextView) contentViewHolder2.binding.pdf2Button).setOnClickListener(new RecordClickListener2(contentViewHolder2, allRecordModel, 4));
                }
                if (contentViewHolder2.adapter.showQuizButton) {
                    // Integer.parseInt throws NumberFormatException when the quiz title id is null
                    // or not numeric. A value of 0 or less hides the button.
                    if (Integer.parseInt(allRecordModel.getQuizTitleId()) > 0) {
                        contentViewHolder2.binding.quizButton.setVisibility(View.VISIBLE);
                    } else {
                        contentViewHolder2.binding.quizButton.setVisibility(View.GONE);
                    }
                } else {
                    contentViewHolder2.binding.quizButton.setVisibility(View.GONE);
                }

                // Any exception from the study-material setup is caught, so the rest of the bind
                // still runs. The shared thread local is cleared before the stack trace is
                // printed.
                try {
                    if (!AppUtils.isEmptyString(allRecordModel.getStudyMaterialLink())) {
                        contentViewHolder2.binding.studyMaterialButton.setVisibility(View.VISIBLE);
                    } else {
                        contentViewHolder2.binding.studyMaterialButton.setVisibility(View.GONE);
                    }
                    contentViewHolder2.binding.studyMaterialButton.setOnClickListener(new RecordClickListener2(contentViewHolder2, allRecordModel, 5));
                } catch (Exception e) {
                    SharedThreadLocal.clear();
                    e.printStackTrace();
                }
                // On screens of 4.5 inches or less, the card takes MATCH_PARENT width (-1) and
                // WRAP_CONTENT height (-2) with weight 7, the info block gets width 0 with weight
                // 4, and the card gets a small padding.
                if (AppUtils.getScreenInches(contentViewHolder2.adapter.activity) <= 4.5d) {
                    ((LinearLayout) contentViewHolder2.binding.cardLayout).setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 7.0f));
                    ((LinearLayout) contentViewHolder2.binding.infoLayout).setLayoutParams(new LinearLayout.LayoutParams(0, -2, 4.0f));
                    ((LinearLayout) contentViewHolder2.binding.cardLayout).setPadding(5, 5, 5, 5);
                }

            } else if (itemType == 3) {
                ListItemViewHolder2 viewHolder = (ListItemViewHolder2) holder;
                AllRecordModel music = (AllRecordModel) listItems.get(position);

                viewHolder.titleView.setText(music.getTitle());
                String imgUrl = getThumbnailUrl(music);
                AppUtils.loadImage(viewHolder.adapter.activity, viewHolder.imageView, imgUrl);
                // The subtitle is a string resource followed by a space and the record's date.
                String text = AppUtils.getStringResource(2132018727) + " " + music.getDateAndTime();
                viewHolder.subtitleView.setText(text);
                viewHolder.container.setOnClickListener(new ClickAction(viewHolder, 26));

                // Rows alternate their action background by position parity: positions 0, 2 and 4
                // get the first color, and 1, 3 and 5 get the second.
                if (position % 2 == 0) {
                    viewHolder.actionContainer.setBackgroundColor(ContextCompat.getColor(viewHolder.actionContainer.getContext(), 2131101002));
                } else {
                    viewHolder.actionContainer.setBackgroundColor(ContextCompat.getColor(viewHolder.actionContainer.getContext(), 2131099710));
                }

            }
        }
    }

    @Override
    public final void qualityButtonOnClick(QualityModel quality, AllRecordModel video) {
        // Saves the chosen quality label, plays that quality, then closes the dialog by clicking
        // its close button so the dismiss listener runs.
        AppUtils.saveSelectedQuality(quality.getQuality());
        playWithQuality(quality, video);
        binding.closeButton.callOnClick();
    }

    @Override
    public final void qualityButtonOnClick(HlsQualityModel hlsQuality) {
        // Uses selectedRecord because the HLS quality carries only a URL. The second link is empty
        // and the showQualities flag is false.
        openStreamingActivity(selectedRecord, hlsQuality.getUrl(), "", false);
        binding.closeButton.callOnClick();
    }

    public final void playWithQuality(QualityModel quality, AllRecordModel video) {
        // The chosen quality is stored as JSON under CURRENT_QUALITY before the player activity is
        // started.
        AppUtils.getSharedPreferences(activity).edit()
                .putString("CURRENT_QUALITY", new Gson().toJson(quality))
                .apply();
        openStreamingActivity(video, quality.getPath(), "", false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0, 2, 4, 3 and -1 each get their own layout. Type 1, and any other value, falls
        // through to the video row holder.
        if (viewType == 0) {
            return new SubjectViewHolder(this, LayoutInflater.from(activity).inflate(2131559244, parent, false));
        }

        if (viewType == 2) {
            return new ItemViewHolder6(this, LayoutInflater.from(activity).inflate(2131559278, parent, false));
        }

        if (viewType == 4) {
            return new BindingViewHolder10(this, LayoutInflater.from(activity).inflate(2131559346, parent, false));
        }
        if (viewType == 3) {
            return new ListItemViewHolder2(this, LayoutInflater.from(activity).inflate(2131559398, parent, false));
        }
        if (viewType == -1) {
            return new EmptyViewHolder3(LayoutInflater.from(activity).inflate(2131559088, parent, false));
        }
        return new ContentViewHolder2(this, LayoutInflater.from(activity).inflate(2131558643, parent, false));
    }

    @Override
    public final long getItemId(int i) {
        // The position serves as the id, so ids shift whenever items are inserted or removed.
        return (long) i;
    }


    /**
     * Does nothing without a listener. Otherwise it asks the listener to load the record by
     * course, yt flag, id and folder value, and passes the adapter as the receiver of the result.
     */
    public static void fetchVideoDetails(MaterialAdapter adapter, AllRecordModel recordModel) {
        if (adapter.videoListener != null) {
            ((CourseContentView) adapter.videoListener).getVideoDetailsById(adapter, recordModel.getCourseId(), String.valueOf(recordModel.getYtFlag()), recordModel.getId(), recordModel.getFolderWiseCourse());
        }
    }

    @Override
    public final void setVideoDetails(AllRecordModel videoDetailsModel) {
        // A null result is ignored. selectedRecord is set before any branch, so popups and pick
        // callbacks that come later refer to this record.
        if (videoDetailsModel != null) {
            selectedRecord = videoDetailsModel;
            // When dataStore reports screenshots as enabled, playback is refused with a toast and
            // nothing else runs.
            if (dataStore.isScreenshotEnabled()) {
                Toast.makeText(activity, AppUtils.getStringResource(2132018311), Toast.LENGTH_SHORT).show();
            } else {
                // IS_FOLDER is saved in preferences before any player route is chosen.
                AppUtils.getSharedPreferences(activity).edit().putBoolean("IS_FOLDER", isFolder).apply();

                // With live play off, or with a live status other than "0", the record goes
                // through playRecord. Only status "0" takes the live path.
                if (liveEnabled) {
                    if (!"0".equals(videoDetailsModel.getLiveStatus())) {
                        playRecord(videoDetailsModel);
                    } else {
                        List<LiveStreamModel> hlsQualityList = videoDetailsModel.getLiveStreamLinks();
                        // Live path: with no file link and no stream list there is nothing to
                        // play. A link without ".m3u8", or a link with an empty stream list,
                        // plays the file link directly. Otherwise the streams offer a choice of
                        // stream.
                        if (AppUtils.isEmptyString(videoDetailsModel.getFileLink()) && AppUtils.isListEmpty(hlsQualityList)) {
                            Toast.makeText(activity, AppUtils.getStringResource(2132018379), Toast.LENGTH_SHORT).show();
                        } else if (!AppUtils.isEmptyString(videoDetailsModel.getFileLink()) &&
                                (!videoDetailsModel.getFileLink().contains(".m3u8") || AppUtils.isListEmpty(hlsQualityList))) {
                            DebugLog.log();
                            openStreamingActivity(videoDetailsModel, videoDetailsModel.getFileLink(), "", false);
                        } else {
                            DebugLog.log();
                            // Example: a file link "a.m3u8" with two streams reaches this branch.
                            // The stream labels are saved before either the auto pick or the
                            // dialog.
                            AppUtils.saveQualityLabels(AppUtils.getStreamLabels(hlsQualityList));

                            // Auto-select stores the default stream as JSON under CURRENT_QUALITY
                            // and plays its path without showing a dialog.
                            if (autoSelectQuality) {
                                LiveStreamModel defaultStream = AppUtils.getDefaultStream(hlsQualityList);
                                AppUtils.getSharedPreferences(activity).edit()
                                        .putString("CURRENT_QUALITY", new Gson().toJson(defaultStream))
                                        .apply();
                                openStreamingActivity(videoDetailsModel, defaultStream.getPath(), "", false);
                            } else {
                                // The stream dialog is shown only while the activity is not
                                // finishing. The stream list adapter gets this adapter as its
                                // listener.
                                if (!activity.isFinishing()) {
                                    dialog.setContentView(binding.root);
                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    MultiViewAdapter adapter = new MultiViewAdapter(hlsQualityList, videoDetailsModel, this, 8);
                                    binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.recyclerView.getContext()));
                                    binding.recyclerView.setAdapter(adapter);
                                    binding.closeButton.setOnClickListener(new DialogDismissListener3(this, 3));
                                    dialog.show();
                                }
                            }
                        }
                    }
                } else {
                    playRecord(videoDetailsModel);
                }
            }
        }
    }

    @Override
    public final void showPopup(List qualityList) {
        // Fallback order: the HLS quality list passed in, then the record's download links, then
        // Vimeo, then the options dialog for yt flag 1, then both direct links with the quality
        // flag on.
        List<QualityModel> downloadList = selectedRecord.getDownload_links();

        if (!AppUtils.isListEmpty(qualityList)) {
            AppUtils.saveQualityLabels(AppUtils.getQualityLabels(qualityList));

            if (autoSelectQuality) {
                // Auto-select plays the first playable path that AppUtils finds in the list, with
                // no dialog.
                String firstQuality = AppUtils.getFirstPlayablePath(qualityList);
                openStreamingActivity(selectedRecord, firstQuality, "", false);
            } else {
                dialog.setContentView(binding.root);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                AppListAdapter adapter = new AppListAdapter(qualityList, this);
                binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.recyclerView.getContext()));
                binding.recyclerView.setAdapter(adapter);
                binding.closeButton.setOnClickListener(new DialogDismissListener3(this, 1));
                dialog.show();
            }
        } else if (!AppUtils.isListEmpty(downloadList)) {
            AppUtils.saveQualityLabels(AppUtils.getDownloadLabels(downloadList));

            if (autoSelectQuality) {
                QualityModel firstQuality = AppUtils.getFirstQuality(downloadList);
                playWithQuality(firstQuality, selectedRecord);
            } else {
                showQualityDialog(selectedRecord, downloadList);
            }
        } else if (selectedRecord.getYtFlag() == 2 && selectedRecord.getFileLink().contains("vimeo.com") && hasNoDownloadLink(selectedRecord)) {
            openVimeo(selectedRecord);
        } else if (selectedRecord.getYtFlag() == 1) {
            showOptionsDialog(selectedRecord);
        } else {
            // As a last resort, both direct links are passed and the showQualities flag is set to
            // true.
            openStreamingActivity(selectedRecord, selectedRecord.getDownloadLink(), selectedRecord.getDownloadLink2(), true);
        }
    }

    @Override
    public final void onStreamSelected(LiveStreamModel stream, AllRecordModel video) {
        // Plays the stream's path on selectedRecord, then closes the dialog through its close
        // button.
        openStreamingActivity(selectedRecord, stream.getPath(), "", false);
        binding.closeButton.callOnClick();
    }

    @Override
    public final void qualityButtonOnClick(QualityModel quality, LiveVideoModel liveVideo) {
    }

    /**
     * The list must not be empty. Example: with five items, index 4 is removed and position 4,
     * which is the new size, is reported as removed.
     */
    public final void removeLastItem() {
        items.remove(items.size() - 1);
        notifyItemRemoved(items.size());
    }

    /**
     * Picks the first source that applies, in this order: player token, recording type "3" with
     * download links, embed URL, media id, download links, Vimeo, yt flag 1, then direct links.
     * Example: a record with both a token and an embed URL opens WebViewPlayerActivityNew.
     */
    public final void playRecord(AllRecordModel videoDetailsModel) {
        List<QualityModel> downloadList = videoDetailsModel.getDownload_links();
        if (!AppUtils.isEmptyString(videoDetailsModel.getVideo_player_token())) {
            DebugLog.log();
            if (videoListener != null) {
                ((CourseContentView) videoListener).updateVideoView(videoDetailsModel.getId(), videoDetailsModel.getYtFlag());
            }
            videoDetailsModel.setImageUrl(getThumbnailUrl(videoDetailsModel));
            // The player gets the record from dataStore, not from intent extras, so the record is
            // stored before startActivity.
            dataStore.setSelectedRecordVideo(videoDetailsModel);
            activity.startActivity(new Intent(activity, WebViewPlayerActivityNew.class));
        } else if (!AppUtils.isEmptyString(videoDetailsModel.getRecordingType()) && videoDetailsModel.getRecordingType().equals("3") && !AppUtils.isListEmpty(downloadList)) {
            DebugLog.log();
            AppUtils.saveQualityLabels(AppUtils.getDownloadLabels(downloadList));
            if (autoSelectQuality) {
                QualityModel firstQuality = AppUtils.getFirstQuality(downloadList);
                playWithQuality(firstQuality, videoDetailsModel);
            } else {
                showQualityDialog(videoDetailsModel, downloadList);
            }
        } else if (!AppUtils.isEmptyString(videoDetailsModel.getEmbedUrl())) {
            DebugLog.log();
            if (videoListener != null) {
                ((CourseContentView) videoListener).updateVideoView(videoDetailsModel.getId(), videoDetailsModel.getYtFlag());
            }
            videoDetailsModel.setImageUrl(getThumbnailUrl(videoDetailsModel));
            dataStore.setSelectedRecordVideo(videoDetailsModel);
            activity.startActivity(new Intent(activity, WebViewPlayerActivity.class));
        } else if (!AppUtils.isEmptyString(videoDetailsModel.getMediaId())) {
            DebugLog.log();
            // A media id starts an HLS lookup with this adapter as the callback, and nothing opens
            // from this call itself.
            dataStore.getHlsLinks(videoDetailsModel.getMediaId(), this);
        } else if (!AppUtils.isListEmpty(downloadList)) {
            DebugLog.log();
            AppUtils.saveQualityLabels(AppUtils.getDownloadLabels(downloadList));
            if (autoSelectQuality) {
                QualityModel firstQuality = AppUtils.getFirstQuality(downloadList);
                playWithQuality(firstQuality, videoDetailsModel);
            } else {
                showQualityDialog(videoDetailsModel, downloadList);
            }
        } else if (videoDetailsModel.getYtFlag() == 2 && videoDetailsModel.getFileLink().contains("vimeo.com") && hasNoDownloadLink(videoDetailsModel)) {
            DebugLog.log();
            openVimeo(videoDetailsModel);
        } else if (videoDetailsModel.getYtFlag() == 1) {
            DebugLog.log();
            showOptionsDialog(videoDetailsModel);
        } else {
            DebugLog.log();
            openStreamingActivity(videoDetailsModel, videoDetailsModel.getDownloadLink(), videoDetailsModel.getDownloadLink2(), true);
        }
    }

    /**
     * Marks the record as viewed, writes the chosen URLs, the quality flag and the thumbnail onto
     * the record itself, then stores it in dataStore. The intent carries no extras, so these
     * fields are all the player receives.
     */
    public final void openStreamingActivity(AllRecordModel videoDetailsModel, String link1, String link2, boolean quality) {
        if (videoListener != null) {
            ((CourseContentView) videoListener).updateVideoView(videoDetailsModel.getId(), videoDetailsModel.getYtFlag());
        }
        videoDetailsModel.setShowQualities(quality);
        videoDetailsModel.setCurrentUrl(link1);
        videoDetailsModel.setSecondaryUrl(link2);
        videoDetailsModel.setImageUrl(getThumbnailUrl(videoDetailsModel));
        dataStore.setSelectedRecordVideo(videoDetailsModel);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * Example: a record with an empty thumbnail returns whatever AppUtils.getThumbnailFromLink
     * derives from its file link.
     */
    public static String getThumbnailUrl(AllRecordModel item) {
        return !AppUtils.isEmptyString(item.getThumbnail()) ? item.getThumbnail() : AppUtils.getThumbnailFromLink(item.getFileLink());
    }

    /**
     * Reuses the shared dialog and binding, and does nothing while the activity is finishing. Each
     * dialog passes its own code to DialogDismissListener3: 0 options, 1 HLS qualities, 2 download
     * qualities, 3 live streams.
     */
    public final void showQualityDialog(AllRecordModel allRecordModel, List ytVideos) {
        if (!activity.isFinishing()) {
            dialog.setContentView(binding.root);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            AppDownloadsAdapter adapter = new AppDownloadsAdapter(ytVideos, allRecordModel, this);
            binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.recyclerView.getContext()));
            binding.recyclerView.setAdapter(adapter);
            binding.closeButton.setOnClickListener(new DialogDismissListener3(this, 2));
            dialog.show();
        }
    }

    /**
     * The key and the encrypted flag are independent. isPdfEncrypted "1" adds the key, and
     * encryption version "2" adds encrypted=true. Example: a flag of "1" with version "1" sends
     * the key alone.
     */
    public static void openPdf(MaterialAdapter adapter, AllRecordModel course) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", course.getPdfLink());
        intent.putExtra("title", course.getTitle());
        if ("1".equals(course.getIsPdfEncrypted())) {
            intent.putExtra("key", course.getPdfEncryptionKey());
        }
        if ("2".equals(course.getPdf_encryption_version())) {
            intent.putExtra("encrypted", true);
        }
        intent.putExtra("save_flag", course.getSaveFlag());
        adapter.activity.startActivity(intent);
    }

    /**
     * Works like openPdf but reads the second link's encryption fields. Both methods send the same
     * save flag.
     */
    public static void openPdf2(MaterialAdapter adapter, AllRecordModel course) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", course.getPdfLink2());
        intent.putExtra("title", course.getTitle());
        if ("1".equals(course.getIsPdf2Encrypted())) {
            intent.putExtra("key", course.getPdf2EncryptionKey());
        }
        if ("2".equals(course.getPdf2_encryption_version())) {
            intent.putExtra("encrypted", true);
        }
        intent.putExtra("save_flag", course.getSaveFlag());
        adapter.activity.startActivity(intent);
    }

    public final void showOptionsDialog(AllRecordModel allRecordModel) {
        // Replaces the shared dialog's content with the options layout, so any quality list shown
        // earlier in the dialog is gone.
        dialog.setContentView(2131559304);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button youtubeBtn = dialog.findViewById(R.id.youtube);
        Button otherAppBtn = dialog.findViewById(R.id.other_app);
        Button downloadBtn = dialog.findViewById(R.id.download);
        ImageView cancelBtn = dialog.findViewById(R.id.cancel_img);

        // The download button is hidden when neither download link is usable under
        // hasNoDownloadLink.
        if (hasNoDownloadLink(allRecordModel)) {
            downloadBtn.setVisibility(View.GONE);
        }

        // Codes 0, 1 and 2 tell each listener which button it serves, and each listener also
        // receives the cancel view.
        View.OnClickListener youtubeClickListener = new RecordClickListener(this, allRecordModel, cancelBtn, 0);
        youtubeBtn.setOnClickListener(youtubeClickListener);
        View.OnClickListener otherAppClickListener = new RecordClickListener(this, allRecordModel, cancelBtn, 1);
        otherAppBtn.setOnClickListener(otherAppClickListener);
        View.OnClickListener downloadClickListener = new RecordClickListener(this, allRecordModel, cancelBtn, 2);
        downloadBtn.setOnClickListener(downloadClickListener);
        cancelBtn.setOnClickListener(new DialogDismissListener3(this, 0));

        dialog.show();
    }

    public final void openVimeo(AllRecordModel allRecordModel) {
        // The record is marked as viewed before either route below is taken.
        if (videoListener != null) {
            ((CourseContentView) videoListener).updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
        }
        // Links containing "event" open in a rotating web view. All others are handed to the
        // activity, which must implement VimeoLinksCallback or the cast fails.
        if (allRecordModel.getFileLink().contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", allRecordModel.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        } else {
            ((VimeoLinksCallback) activity).fetchVimeoUrls(allRecordModel);
        }
    }
}
