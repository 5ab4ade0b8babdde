/*
 * Shows a list of course records in a RecyclerView. Each record's material type, live status and
 * scheduled time pick a row holder, and each row's buttons are wired to click listeners that
 * receive this adapter back. Video playback starts in setVideoDetails, which walks a fixed order
 * of checks on the record to choose a web player, a quality dialog, an asynchronous HLS lookup, a
 * YouTube dialog or the streaming activity. The record being played is kept in selectedRecord, and
 * the later callbacks (showPopup, onStreamSelected and the HLS quality click) read it back through
 * getSelectedModel, so setVideoDetails must run first. The quality and YouTube dialogs share the
 * one Dialog passed in, and the quality dialog's views come from qualityBinding, which exists only
 * after a video row has been bound.
 */
package com.tornevo.core.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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

import holders.ListRowViews;
import listeners.ClickAction;
import androidx.core.content.ContextCompat;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.CardItemBinding2;
import com.tornevo.core.databinding.CardItemBinding3;
import com.tornevo.core.databinding.EmptyItemBinding;
import com.tornevo.core.databinding.QualityDialogBinding;
import holders.BindingHolder;
import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.databinding.SimpleItemBinding;
import screencallbacks.CourseContentView;
import screencallbacks.HlsLinkCallback;
import screencallbacks.LoadingView;
import screencallbacks.SafeClickListener;
import screencallbacks.VideoDetailsCallback;
import logging.DebugLog;
import strings.StringConcat;
import com.tornevo.core.databinding.CodingTestItemBinding;
import text.StringExtensions;
import text.StringMatcher;

import com.tornevo.core.activity.ItemClickListener;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves both as the list adapter and as the callback target for the quality lists, the HLS link
 * lookup and the live stream picker, so those flows return here and most of them end in
 * playStreaming.
 */
public final class ItemAdapter extends RecyclerView.Adapter implements HlsLinkCallback, HlsQualityClickListener, QualityButtonListener, VideoDetailsCallback, LiveStreamListener {
    /**
     * True only when the remote configuration has been fetched and its folder-count value is
     * exactly "1"; then folder rows hide their video, file and test counts.
     */
    public final boolean hideCountInFolder;
    public final boolean isAppUnlocked;
    public final boolean isContentLinkExternal;
    public final boolean isPremium;
    /**
     * When true, each path that would show a quality list instead plays the entry chosen by
     * AppUtils.getUserQualityModel or getUserQualityUrl, with no dialog.
     */
    public final boolean isQualityAutoSelect;
    /**
     * True only for a fetched configuration whose value is exactly "1". A test paper that is
     * started but not completed then hides its start layout instead of offering a resume label.
     */
    public final boolean removeTestResumeButton;
    /**
     * Shows the record's date text in PDF, doc and video rows; in video rows it also replaces the
     * live label text.
     */
    public final boolean showDateText;
    /**
     * Defaults to true: it is true when the configuration has not been fetched or the value is
     * empty, and otherwise only when the value is "1", so any other non-empty value turns it off.
     */
    public final boolean showDownloadImageButton;
    /**
     * Lets video rows show the played badge when the record's is_played is "1".
     */
    public final boolean showPlayedBadge;
    // Read by the image and link clicks (ItemClickListener kinds 20 and 21).
    public final boolean hideDownload;
    public final boolean openExternally;
    /**
     * Used to inflate the quality dialog binding and to show the screenshot toast; activity is
     * used instead for starting screens, shared preferences and string resources.
     */
    public final Context context;
    /**
     * One dialog instance reused for both the YouTube options and the quality list; each show path
     * sets its content view again before calling show.
     */
    public final Dialog dialog;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; the unnamed
     * code 0 is the folder row, and TYPE_NONE (-1) falls through to the empty row.
     */
    public final int TYPE_CODING_TEST;
    public final int TYPE_DOC;
    public final int TYPE_IMAGE;
    public final int TYPE_LINK;
    public final int TYPE_LIVE;
    public final int TYPE_NONE;
    public final int TYPE_PDF;
    public final int TYPE_QUIZ;
    public final int TYPE_SUBJECTIVE_TEST;
    public final int TYPE_TEST;
    public final int TYPE_VIDEO;
    /**
     * Holds AllRecordModel entries read by position with a cast; a null entry maps to TYPE_NONE
     * and is bound as an empty row.
     */
    public ArrayList items;
    public final Object optionListener;
    /**
     * Inflated again on every bind of a video row, so the quality dialog uses the most recently
     * inflated views; it is read through getQualityBinding, which throws before the first video
     * row is bound.
     */
    public QualityDialogBinding qualityBinding;
    public final RemoteConfig appConfig;
    public final FragmentActivity activity;
    /**
     * The RecordActionListener, cast back to that type wherever it is used: test paper lookups,
     * the screenshot check, the HLS lookup and handing over the selected video.
     */
    public final Object host;
    /**
     * Set only by setVideoDetails with a non-null record and never cleared; the later quality and
     * stream callbacks play this record.
     */
    public AllRecordModel selectedRecord;
    /**
     * The CourseContentView, possibly null. When present, it is told the record id and YouTube
     * flag before each playback route.
     */
    public final Object videoViewListener;
    /** The record dialog's names for videoViewListener and host. */
    public final Object courseContentView;
    public final Object recordSelector;

    /**
     * Stores the collaborators and reads most RemoteConfig flags once into final fields, so they
     * stay fixed for this adapter. The quiz and watch-button flags are read at bind time instead.
     * The RecordActionListener is kept under both host and recordSelector, and the
     * CourseContentView under both videoViewListener and courseContentView.
     */
    public ItemAdapter(RecordActionListener recordActionListener, Dialog dialog, Context context, boolean isPremium, CourseContentView courseContentView, LoadingView loadingView, FragmentActivity fragmentActivity) {
        this.dialog = dialog;
        this.context = context;
        this.isPremium = isPremium;
        this.host = recordActionListener;
        this.videoViewListener = courseContentView;
        this.courseContentView = courseContentView;
        this.recordSelector = recordActionListener;
        this.optionListener = loadingView;
        this.activity = fragmentActivity;
        this.TYPE_PDF = 1;
        this.TYPE_VIDEO = 2;
        this.TYPE_LIVE = 3;
        this.TYPE_TEST = 4;
        this.TYPE_IMAGE = 5;
        this.TYPE_QUIZ = 6;
        this.TYPE_LINK = 7;
        this.TYPE_DOC = 8;
        this.TYPE_CODING_TEST = 9;
        this.TYPE_SUBJECTIVE_TEST = 10;
        this.TYPE_NONE = -1;
        this.items = new ArrayList();
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        this.appConfig = remoteConfig;
        this.isQualityAutoSelect = RemoteConfig.isDisableVideoPopup();
        // Example: a fetched configuration with HIDE_COUNT_IN_FOLDER_COURSES "1" gives true; not
        // fetched, empty or "0" gives false.
        this.hideCountInFolder = RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getCourse().getHIDE_COUNT_IN_FOLDER_COURSES());
        this.showDateText = RemoteConfig.isShowDateTimeInPaidCourseRecordAdapter();
        this.showPlayedBadge = RemoteConfig.isVideoMarkAsComplete();
        // Example: not fetched gives true, fetched with an empty value gives true, "1" gives true,
        // "0" gives false.
        this.showDownloadImageButton = (!RemoteConfig.isConfigurationUpdated() || AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getCourse().getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON())) || "1".equals(RemoteConfig.getConfiguration().getCourse().getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON());
        this.hideDownload = !this.showDownloadImageButton;
        this.isAppUnlocked = RemoteConfig.isPlayProcessingVideos();
        this.removeTestResumeButton = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getTest().getREMOVE_TEST_RESUME_BUTTON()) && "1".equals(RemoteConfig.getConfiguration().getTest().getREMOVE_TEST_RESUME_BUTTON());
        this.isContentLinkExternal = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getCourse().getCOURSE_CONTENT_LINK_EXTERNAL()) && "1".equals(RemoteConfig.getConfiguration().getCourse().getCOURSE_CONTENT_LINK_EXTERNAL());
        this.openExternally = this.isContentLinkExternal;
    }

    /**
     * Prefers the record's own thumbnail; otherwise builds one from the video id AppUtils extracts
     * from the file link. The result is used for the image URL handed to each player screen and
     * for video row thumbnails.
     */
    public static String getThumbnailUrl(AllRecordModel member) {
        return !AppUtils.isNullOrEmpty(member.getThumbnail()) ? member.getThumbnail() : AppUtils.buildThumbnailUrl(AppUtils.extractVideoId(member.getFileLink()));
    }

    // True when neither download link is usable (empty, "0" or containing a quote).
    public static boolean hasDownloadLink(AllRecordModel member) {
        // Example: downloadLink "0" and downloadLink2 empty gives true, while one real link in
        // either field gives false. Callers use a true result to take the Vimeo event path and to
        // hide the YouTube dialog's third button.
        return (AppUtils.isNullOrEmpty(member.getDownloadLink()) || StringExtensions.isEqual(member.getDownloadLink(), "0", true) || StringMatcher.contains(member.getDownloadLink(), "'", false)) && (AppUtils.isNullOrEmpty(member.getDownloadLink2()) || StringExtensions.isEqual(member.getDownloadLink2(), "0", true) || StringMatcher.contains(member.getDownloadLink2(), "'", false));
    }

    /**
     * Tells the content view about the record first, even when the link does not qualify. Only a
     * file link containing "event" is then opened in WebViewActivity, with the url,
     * is_notification false and rotate true extras.
     */
    public void openEventLink(AllRecordModel memberClass) {
        if (this.videoViewListener != null) {
            ((CourseContentView) this.videoViewListener).updateVideoView(memberClass.getId(), memberClass.getYtFlag());
        }
        if (StringMatcher.contains(memberClass.getFileLink(), "event", false)) {
            Intent intent = new Intent(this.activity, (Class<?>) WebViewActivity.class);
            intent.putExtra("url", memberClass.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            this.activity.startActivity(intent);
        }
    }

    @Override
    public void onStreamSelected(LiveStreamModel liveStreamModel, AllRecordModel memberClass) {
        // Ignores the record argument and plays selectedRecord instead, using the stream path as
        // the only URL and no quality menu. Clicking the close button afterwards runs whatever
        // close listener the quality dialog currently holds.
        AllRecordModel selectedModel = getSelectedModel();
        playStreaming(selectedModel, liveStreamModel.getPath(), "", false);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        AllRecordModel member = (AllRecordModel) this.items.get(position);
        // Null entries get the empty row through onCreateViewHolder's fallback.
        if (member == null) {
            return this.TYPE_NONE;
        }
        // A record becomes TYPE_LIVE when its live status is "2", or when it is a video whose date
        // AppUtils.isDateTimePassed reports as not passed in the "dd-MM-yyyy hh:mm aa" format.
        // Otherwise the material type, compared ignoring case, chooses the row, and an unknown
        // type gives 0, the folder row. Example: a "video" whose date is one hour ahead gives
        // TYPE_LIVE, the same record after that hour gives TYPE_VIDEO, and "PDF" with live status
        // "1" gives TYPE_PDF.
        return ((AppUtils.isNullOrEmpty(member.getDateAndTime()) || !StringExtensions.isEqual(member.getMaterialType(), "video", true) || AppUtils.isDateTimePassed(member.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) && !Intrinsics.areEqual(member.getLiveStatus(), "2")) ? StringExtensions.isEqual(member.getMaterialType(), "pdf", true) ? this.TYPE_PDF : StringExtensions.isEqual(member.getMaterialType(), "video", true) ? this.TYPE_VIDEO : StringExtensions.isEqual(member.getMaterialType(), "test", true) ? this.TYPE_TEST : StringExtensions.isEqual(member.getMaterialType(), "image", true) ? this.TYPE_IMAGE : StringExtensions.isEqual(member.getMaterialType(), "quiz", true) ? this.TYPE_QUIZ : StringExtensions.isEqual(member.getMaterialType(), "link", true) ? this.TYPE_LINK : StringExtensions.isEqual(member.getMaterialType(), "doc", true) ? this.TYPE_DOC : StringExtensions.isEqual(member.getMaterialType(), "coding_test", true) ? this.TYPE_CODING_TEST : StringExtensions.isEqual(member.getMaterialType(), "subjective_test", true) ? this.TYPE_SUBJECTIVE_TEST : 0 : this.TYPE_LIVE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Folder row (view type 0).
        if (holder instanceof SimpleViewHolder) {
            SimpleItemBinding simpleItemBinding = ((SimpleViewHolder) holder).binding;
            AllRecordModel member = (AllRecordModel) this.items.get(position);
            boolean locked = true;
            // Unlocked when the user is premium or the free flag is anything but "0"; with an
            // empty flag only premium unlocks. This is the same rule as isLocked.
            if (!AppUtils.isNullOrEmpty(member.getFreeFlag().toString())
                    ? this.isPremium || !Intrinsics.areEqual(member.getFreeFlag().toString(), "0") : this.isPremium) {
                locked = false;
            }
            if (!locked) {
                ((RelativeLayout) simpleItemBinding.root).setAlpha(1.0f);
                ((ImageView) simpleItemBinding.statusView).setVisibility(8);
            } else {
                ((ImageView) simpleItemBinding.statusView).setVisibility(0);
            }
            ((TextView) simpleItemBinding.titleView).setText(member.getTitle());
            ImageView thumbnail = (ImageView) simpleItemBinding.imageView;
            View root = (RelativeLayout) simpleItemBinding.root;
            if (!AppUtils.isNullOrEmpty(member.getThumbnail())) {
                Glide.with(root.getContext()).load(member.getThumbnail()).into(thumbnail);
            } else {
                Glide.with(root.getContext()).load(Integer.valueOf(2131231464)).into(thumbnail);
            }
            TextView countText = (TextView) simpleItemBinding.detailView;
            if (!this.hideCountInFolder) {
                countText.setVisibility(0);
                // Joins only the non-zero counts with ", ". Example: videos "3", files "0", tests
                // "2" gives "3 video(s), 2 test(s)"; all empty or zero gives an empty text that
                // stays visible.
                StringBuilder sb = new StringBuilder();
                if (!AppUtils.isNullOrEmpty(member.getVideosCount()) && !member.getVideosCount().equals("0")) {
                    sb.append(member.getVideosCount());
                    sb.append(" video(s)");
                }
                if (!AppUtils.isNullOrEmpty(member.getFilesCount()) && !member.getFilesCount().equals("0")) {
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(member.getFilesCount());
                    sb.append(" file(s)");
                }
                if (!AppUtils.isNullOrEmpty(member.getTestsCount()) && !member.getTestsCount().equals("0")) {
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(member.getTestsCount());
                    sb.append(" test(s)");
                }
                countText.setText(sb.toString());
            } else {
                countText.setVisibility(8);
            }
            TextView freeContentText = (TextView) simpleItemBinding.secondaryView;
            if (!AppUtils.isNullOrEmpty(member.getFreeContentCount()) && !Intrinsics.areEqual(member.getFreeContentCount(), "0")) {
                freeContentText.setVisibility(0);
                String freeContentCount;
                String suffix;
                // Singular wording is used only for exactly "1"; "5" gives "5 free contents".
                if (Intrinsics.areEqual(member.getFreeContentCount(), "1")) {
                    freeContentCount = member.getFreeContentCount();
                    suffix = " free content";
                } else {
                    freeContentCount = member.getFreeContentCount();
                    suffix = " free contents";
                }
                freeContentText.setText(freeContentCount + suffix);
            } else {
                freeContentText.setVisibility(8);
            }
            ((TextView) simpleItemBinding.actionView).setOnClickListener(new RecordItemClickListener(3, this, member, locked));
            root.setOnClickListener(new TextClickForwarder(simpleItemBinding, 0));
            return;
        }
        // PDF row (TYPE_PDF).
        if (holder instanceof CourseViewHolder) {
            AllRecordModel member2 = (AllRecordModel) this.items.get(position);
            boolean locked = !AppUtils.isNullOrEmpty(member2.getFreeFlag().toString())
                    ? !this.isPremium && Intrinsics.areEqual(member2.getFreeFlag().toString(), "0") : !this.isPremium;
            ListRowViews cardBinding = ((CourseViewHolder) holder).binding;
            ((TextView) cardBinding.titleText).setText(member2.getTitle());
            ImageView thumbnail = (ImageView) cardBinding.thumbnail;
            View root = (RelativeLayout) cardBinding.root;
            if (!AppUtils.isNullOrEmpty(member2.getThumbnail())) {
                Glide.with(root).load(member2.getThumbnail()).into(thumbnail);
            } else {
                Glide.with(root).load(Integer.valueOf(2131231484)).into(thumbnail);
            }
            ImageView lockIcon = (ImageView) cardBinding.lockIcon;
            if (!locked) {
                root.setAlpha(1.0f);
                lockIcon.setVisibility(8);
            } else {
                lockIcon.setVisibility(0);
            }
            View openButton = (TextView) cardBinding.actionText;
            TextView dateText = (TextView) cardBinding.detailText;
            // The first bind stores the view's original text colors in its tag, and later binds
            // restore them. This undoes the highlight color set by the not-yet-accessible case
            // when a recycled row is reused.
            if (dateText.getTag() instanceof ColorStateList) {
                dateText.setTextColor((ColorStateList) dateText.getTag());
            } else {
                dateText.setTag(dateText.getTextColors());
            }
            // A date still in the future leaves the item not yet accessible; an unparsable date falls through.
            notYetAccessible:
            {
                if (!AppUtils.isNullOrEmpty(member2.getDateAndTime())) {
                    String dateAndTime = member2.getDateAndTime();
                    try {
                        if (!AppUtils.isNullOrEmpty(dateAndTime)) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // Uses its own pattern with the literal word "at" between date and
                            // time. When parsing fails, eventTime stays null, unboxing it in the
                            // comparison throws, the outer catch swallows that, and the row is
                            // shown as accessible.
                            DateFormat format = new SimpleDateFormat("dd-MM-yyyy 'at' hh:mm a", Locale.getDefault());
                            Long eventTime = null;
                            try {
                                Date date = format.parse(dateAndTime);
                                if (date != null) {
                                    eventTime = date.getTime();
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Example: a date one hour ahead leaves currentTimeMillis below
                            // eventTime, so the labelled block is left and the row shows
                            // "Accessible on : " plus the date, with the open button hidden.
                            if (currentTimeMillis <= eventTime) {
                                break notYetAccessible;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Live status "2" skips the accessible setup and also ends in the
                // not-yet-accessible display.
                if (!Intrinsics.areEqual(member2.getLiveStatus(), "2")) {
                    if (this.showDateText) {
                        dateText.setText(member2.getDateAndTime());
                        dateText.setVisibility(0);
                    } else {
                        dateText.setVisibility(8);
                    }
                    openButton.setVisibility(0);
                    openButton.setOnClickListener(new RecordItemClickListener(2, this, member2, locked));
                    root.setOnClickListener(new ClickForwarder(cardBinding, 0));
                    return;
                }
            }
            openButton.setVisibility(8);
            dateText.setVisibility(0);
            dateText.setText(String.format("Accessible on : %s", Arrays.copyOf(new Object[]{member2.getDateAndTime()}, 1)));
            dateText.setTextColor(ContextCompat.getColor(root.getContext(), 2131100849));
            // A not-yet-accessible row has no open button; tapping the row goes to
            // DialogClickListener2 with kind 2 instead.
            root.setOnClickListener(new DialogClickListener2(this, 2));
            return;
        }
        // Video row (TYPE_VIDEO); this is the only place qualityBinding is assigned.
        if (holder instanceof ReportViewHolder) {
            AllRecordModel member3 = (AllRecordModel) this.items.get(position);
            boolean locked = !AppUtils.isNullOrEmpty(member3.getFreeFlag().toString())
                    ? !this.isPremium && Intrinsics.areEqual(member3.getFreeFlag().toString(), "0") : !this.isPremium;
            // A fresh binding replaces the previous one on each video bind. getQualityBinding
            // fails until at least one video row has been bound.
            this.qualityBinding = QualityDialogBinding.inflate(LayoutInflater.from(this.context));
            CardItemBinding2 binding = ((ReportViewHolder) holder).binding;
            Context itemContext = ((RelativeLayout) binding.root).getContext();
            AppUtils.loadImage(itemContext, (ImageView) binding.thumbnail, getThumbnailUrl(member3));
            ImageView lockIcon = (ImageView) binding.lockIcon;
            View root = (RelativeLayout) binding.root;
            if (!locked) {
                root.setAlpha(1.0f);
                lockIcon.setVisibility(8);
            } else {
                lockIcon.setVisibility(0);
            }
            ImageView playedBadge = (ImageView) binding.playedBadge;
            // The badge needs both the config flag and is_played equal to "1", ignoring case.
            if (this.showPlayedBadge && !AppUtils.isNullOrEmpty(member3.getIs_played()) && StringExtensions.isEqual(member3.getIs_played(), "1", true)) {
                playedBadge.setVisibility(0);
            } else {
                playedBadge.setVisibility(8);
            }
            binding.titleText.setText(member3.getTitle());
            TextView liveText = (TextView) binding.liveText;
            View liveLayout = (LinearLayout) binding.liveLayout;
            // Live status "2" shows the live layout with a string resource followed by the date.
            if (member3.getLiveStatus().equals("2")) {
                liveLayout.setVisibility(0);
                liveText.setText(this.activity.getResources().getString(2132018358) + " " + member3.getDateAndTime());
            } else {
                liveLayout.setVisibility(8);
            }
            // When date text is enabled, it replaces any live text with the plain date and forces
            // the layout visible, even for records that are not live.
            if (this.showDateText) {
                liveText.setText(member3.getDateAndTime());
                liveLayout.setVisibility(0);
            }
            View timeAllowedLayout = (LinearLayout) binding.timeAllowedLayout;
            // An empty allowed time or duration hides its layout; otherwise the text is a fixed
            // label plus the raw value.
            if (!AppUtils.isNullOrEmpty(member3.getMaxTimeAllowed())) {
                timeAllowedLayout.setVisibility(0);
                binding.timeAllowedText.setText(StringConcat.concat("Time Allowed : ", member3.getMaxTimeAllowed()));
            } else {
                timeAllowedLayout.setVisibility(8);
            }
            View durationLayout = binding.durationLayout;
            if (!AppUtils.isNullOrEmpty(member3.getDuration())) {
                durationLayout.setVisibility(0);
                binding.durationText.setText(StringConcat.concat("Duration : ", member3.getDuration()));
            } else {
                durationLayout.setVisibility(8);
            }
            View quizButton = binding.quizButton;
            if (RemoteConfig.isVideoQuizEnabled()) {
                // An empty quiz id hides the button; parseInt throws NumberFormatException on a
                // non-numeric one. That id is only read when the video quiz is enabled in config.
                if (!AppUtils.isNullOrEmpty(member3.getQuizTitleId()) && Integer.parseInt(member3.getQuizTitleId()) > 0) {
                    quizButton.setVisibility(0);
                } else {
                    quizButton.setVisibility(8);
                }
            } else {
                quizButton.setVisibility(8);
            }
            View testButton = binding.testButton;
            // The test id is checked for emptiness before parsing, like the quiz id above.
            if (!AppUtils.isNullOrEmpty(member3.getTestTitleId())) {
                if (Integer.parseInt(member3.getTestTitleId()) > 0) {
                    testButton.setVisibility(0);
                } else {
                    testButton.setVisibility(8);
                }
            } else {
                testButton.setVisibility(8);
            }
            // Quiz and test buttons get listener kinds 4 and 5 even when hidden; a view that is
            // GONE receives no taps.
            quizButton.setOnClickListener(new RecordItemClickListener(4, this, member3, locked));
            testButton.setOnClickListener(new RecordItemClickListener(5, this, member3, locked));
            View watchButton = binding.watchButton;
            // Visibility comes from config at bind time, but the listener is always set, with the
            // position passed to LiveVideoPlayAction.
            watchButton.setVisibility(RemoteConfig.isShowContentWatchButton() ? 0 : 8);
            watchButton.setOnClickListener(new SafeClickListener(new LiveVideoPlayAction(position, this, member3, locked)));
            View pdfButton = binding.pdfButton;
            // The PDF button shows when either PDF link is non-empty.
            if (AppUtils.isNullOrEmpty(member3.getPdfLink()) && AppUtils.isNullOrEmpty(member3.getPdfLink2())) {
                pdfButton.setVisibility(8);
            } else {
                pdfButton.setVisibility(0);
            }
            pdfButton.setOnClickListener(new RecordItemClickListener(6, this, member3, locked));
            boolean noStudyMaterial = AppUtils.isNullOrEmpty(member3.getStudyMaterialLink());
            // With all three buttons shown, study material gets the compact icon instead of the full button.
            boolean allButtonsVisible = watchButton.getVisibility() == 0 && pdfButton.getVisibility() == 0 && quizButton.getVisibility() == 0;
            View studyMaterialButton = binding.studyMaterialButton;
            // Example: with a study link and watch, PDF and quiz all visible, only the icon shows;
            // if the quiz button is hidden the full button shows instead; with no study link both
            // are hidden.
            studyMaterialButton.setVisibility(!noStudyMaterial && !allButtonsVisible ? 0 : 8);
            View studyMaterialIcon = binding.studyMaterialIcon;
            studyMaterialIcon.setVisibility(!noStudyMaterial && allButtonsVisible ? 0 : 8);
            // One listener (kind 0) is shared by the button and the icon, since at most one of
            // them is visible.
            RecordItemClickListener recordItemClickListener = new RecordItemClickListener(0, this, member3, locked);
            studyMaterialButton.setOnClickListener(recordItemClickListener);
            studyMaterialIcon.setOnClickListener(recordItemClickListener);
            root.setOnClickListener(new SafeClickListener(new CardClickAction(binding, 6)));
            return;
        }
        // TYPE_NONE and unmatched types bind nothing.
        if (holder instanceof EmptyViewHolder2) {
            return;
        }
        // Test row (TYPE_TEST).
        if (holder instanceof SimpleItemViewHolder) {
            AllRecordModel member4 = (AllRecordModel) this.items.get(position);
            SimpleItemBinding binding2 = ((SimpleItemViewHolder) holder).binding;
            ((TextView) binding2.actionView).setText(member4.getTitle());
            ImageView lockIcon = (ImageView) binding2.imageView;
            // In this branch the alpha reset applies to the lock icon rather than the row.
            if (!isLocked(member4)) {
                lockIcon.setAlpha(1.0f);
                lockIcon.setVisibility(8);
            } else {
                lockIcon.setVisibility(0);
            }
            ImageView thumbnail = (ImageView) binding2.secondaryView;
            View root = (RelativeLayout) binding2.root;
            if (!AppUtils.isNullOrEmpty(member4.getThumbnail())) {
                Glide.with(root.getContext()).load(member4.getThumbnail()).into(thumbnail);
            } else {
                Glide.with(root.getContext()).load(Integer.valueOf(2131231485)).into(thumbnail);
            }
            View startLayout = (LinearLayout) binding2.detailView;
            startLayout.setVisibility(0);
            // Start and result taps go to TestClickListener with kinds 0 and 1.
            startLayout.setOnClickListener(new TestClickListener(this, member4, 0));
            View resultText = (TextView) binding2.statusView;
            resultText.setOnClickListener(new TestClickListener(this, member4, 1));
            // The result view is shown only when the host has a test paper stored for the quiz
            // title id.
            if (((RecordActionListener) this.host).isTestPaperPresent(member4.getQuizTitleId())) {
                resultText.setVisibility(0);
            } else {
                resultText.setVisibility(8);
            }
            TextView buttonLabel = (TextView) binding2.buttonLabel;
            // Three states: a completed paper gets one label; a paper present but not completed
            // gets the resume label, or has its start layout hidden when removeTestResumeButton is
            // on; no paper gets the start label.
            labelSet:
            {
                if (((RecordActionListener) this.host).isTestPaperPresent(member4.getQuizTitleId())) {
                    TestPaperModel testPaper = ((RecordActionListener) this.host).getTestPaperPresent(member4.getQuizTitleId());
                    // getTestPaperPresent is only called after isTestPaperPresent has confirmed a
                    // paper for the same id.
                    if (testPaper.isCompleted()) {
                        buttonLabel.setText(this.activity.getResources().getString(2132018795));
                        break labelSet;
                    }
                }
                if (((RecordActionListener) this.host).isTestPaperPresent(member4.getQuizTitleId())) {
                    if (this.removeTestResumeButton) {
                        startLayout.setVisibility(8);
                    } else {
                        buttonLabel.setText(this.activity.getResources().getString(2132018481));
                    }
                } else {
                    buttonLabel.setText(this.activity.getResources().getString(2132017269));
                }
            }
            // Runs after the label choice, so a future event date hides the start layout whatever
            // the paper state, and shows a prefix string with the formatted event date.
            if (!AppUtils.isNullOrEmpty(member4.getEventDate()) && AppUtils.isFutureDate(member4.getEventDate())) {
                TextView liveAtText = (TextView) binding2.titleView;
                liveAtText.setVisibility(0);
                liveAtText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{AppUtils.getStringResource(2132018658), AppUtils.formatEventDate(member4.getEventDate())}, 2)));
                startLayout.setVisibility(8);
            } else {
                ((TextView) binding2.titleView).setVisibility(8);
            }
            return;
        }
        // Image row (TYPE_IMAGE).
        if (holder instanceof ThumbnailViewHolder) {
            AllRecordModel member5 = (AllRecordModel) this.items.get(position);
            BindingHolder binding3 = ((ThumbnailViewHolder) holder).binding;
            ((TextView) binding3.titleText).setText(member5.getTitle());
            ImageView lockIcon = (ImageView) binding3.lockIcon;
            View root = (RelativeLayout) binding3.root;
            if (!isLocked(member5)) {
                root.setAlpha(1.0f);
                lockIcon.setVisibility(8);
            } else {
                lockIcon.setVisibility(0);
            }
            ImageView thumbnail = (ImageView) binding3.thumbnail;
            if (AppUtils.isNullOrEmpty(member5.getThumbnail())) {
                Glide.with(root.getContext()).load(Integer.valueOf(2131230873)).into(thumbnail);
            } else {
                Glide.with(root.getContext()).load(member5.getThumbnail()).into(thumbnail);
            }
            root.setOnClickListener(new ItemClickListener(this, member5, binding3, 20));
            return;
        }
        // Live row (TYPE_LIVE): the title goes into the detail view, and a prefix string plus the
        // date go into the title view. It shows no lock state, and tapping goes to
        // DialogClickListener2 kind 4.
        if (holder instanceof CourseViewHolder2) {
            AllRecordModel member6 = (AllRecordModel) this.items.get(position);
            ListRowViews binding4 = ((CourseViewHolder2) holder).binding;
            AppUtils.loadImage(((RelativeLayout) binding4.root).getContext(), (ImageView) binding4.thumbnail, member6.getThumbnail());
            ((TextView) binding4.detailText).setText(member6.getTitle());
            ((TextView) binding4.titleText).setText(String.format("%s %s", Arrays.copyOf(new Object[]{AppUtils.getStringResource(2132018727), member6.getDateAndTime()}, 2)));
            ((RelativeLayout) binding4.root).setOnClickListener(new DialogClickListener2(this, 4));
            return;
        }
        // Quiz row (TYPE_QUIZ).
        if (holder instanceof BindingViewHolder3) {
            AllRecordModel member7 = (AllRecordModel) this.items.get(position);
            CardItemBinding3 binding5 = ((BindingViewHolder3) holder).binding;
            ((TextView) binding5.titleText).setText(member7.getTitle());
            View root = (LinearLayout) binding5.root;
            Drawable vVar;
            // Locked and unlocked quiz rows differ only by the status icon's background drawable;
            // the row's opacity is not touched.
            if (isLocked(member7)) {
                vVar = ContextCompat.getDrawable(root.getContext(), 2131231582);
            } else {
                vVar = ContextCompat.getDrawable(root.getContext(), 2131231536);
            }
            ((ImageView) binding5.statusIcon).setBackground(vVar);
            if (!AppUtils.isNullOrEmpty(member7.getThumbnail())) {
                ImageView thumbnail = (ImageView) binding5.thumbnail;
                Glide.with(thumbnail).load(member7.getThumbnail()).into(thumbnail);
            }
            View actionLayout = (LinearLayout) binding5.actionLayout;
            TextView liveAtText = (TextView) binding5.liveAtText;
            // A future event date disables the row, which stops its click listener from firing,
            // and hides the action layout; otherwise both are restored for recycled rows.
            if (!AppUtils.isNullOrEmpty(member7.getEventDate()) && AppUtils.isFutureDate(member7.getEventDate())) {
                liveAtText.setVisibility(0);
                liveAtText.setText(String.format("%s %s", Arrays.copyOf(new Object[]{AppUtils.getStringResource(2132018414), AppUtils.formatEventDate(member7.getEventDate())}, 2)));
                root.setEnabled(false);
                actionLayout.setVisibility(8);
            } else {
                liveAtText.setVisibility(8);
                root.setEnabled(true);
                actionLayout.setVisibility(0);
            }
            root.setOnClickListener(new TestClickListener(this, member7, 2));
            return;
        }
        // Link row (TYPE_LINK), inflated from the folder row's layout, with the count and
        // free-content views hidden.
        if (holder instanceof RecordViewHolder) {
            AllRecordModel member8 = (AllRecordModel) this.items.get(position);
            SimpleItemBinding binding6 = ((RecordViewHolder) holder).binding;
            ((TextView) binding6.titleView).setText(member8.getTitle());
            ImageView lockIcon = (ImageView) binding6.statusView;
            View root = (RelativeLayout) binding6.root;
            if (!isLocked(member8)) {
                root.setAlpha(1.0f);
                lockIcon.setVisibility(8);
            } else {
                lockIcon.setVisibility(0);
            }
            ImageView thumbnail = (ImageView) binding6.imageView;
            if (!AppUtils.isNullOrEmpty(member8.getThumbnail())) {
                Glide.with(root.getContext()).load(member8.getThumbnail()).into(thumbnail);
            } else {
                Glide.with(root.getContext()).load(Integer.valueOf(2131231732)).into(thumbnail);
                thumbnail.setColorFilter(2131099715);
            }
            ((TextView) binding6.detailView).setVisibility(8);
            ((TextView) binding6.secondaryView).setVisibility(8);
            ((TextView) binding6.actionView).setOnClickListener(new ItemClickListener(this, member8, binding6, 21));
            root.setOnClickListener(new TextClickForwarder(binding6, 1));
            return;
        }
        // Coding test row (TYPE_CODING_TEST).
        if (holder instanceof RecordItemViewHolder) {
            AllRecordModel member9 = (AllRecordModel) this.items.get(position);
            boolean locked = !AppUtils.isNullOrEmpty(member9.getFreeFlag().toString())
                    ? !this.isPremium && Intrinsics.areEqual(member9.getFreeFlag().toString(), "0") : !this.isPremium;
            CodingTestItemBinding binding7 = ((RecordItemViewHolder) holder).binding;
            ((TextView) binding7.titleText).setText(member9.getTitle());
            ImageView lockIcon = (ImageView) binding7.lockIcon;
            View root = (RelativeLayout) binding7.root;
            if (!locked) {
                root.setAlpha(1.0f);
                lockIcon.setVisibility(8);
            } else {
                lockIcon.setVisibility(0);
            }
            ((TextView) binding7.actionText).setOnClickListener(new RecordItemClickListener(1, this, member9, locked));
            root.setOnClickListener(new ClickAction(binding7, 5));
            return;
        }
        // Doc row (TYPE_DOC), inflated from the PDF layout but with no scheduling check; the
        // action text always goes to TestClickListener kind 3.
        if (holder instanceof BindingViewHolder15) {
            AllRecordModel member10 = (AllRecordModel) this.items.get(position);
            ListRowViews binding8 = ((BindingViewHolder15) holder).binding;
            if (!AppUtils.isNullOrEmpty(member10.getThumbnail())) {
                Glide.with((RelativeLayout) binding8.root).load(member10.getThumbnail()).into((ImageView) binding8.thumbnail);
            } else {
                Glide.with((RelativeLayout) binding8.root).load(Integer.valueOf(2131231475)).into((ImageView) binding8.thumbnail);
            }
            if (!isLocked(member10)) {
                ((RelativeLayout) binding8.root).setAlpha(1.0f);
                ((ImageView) binding8.lockIcon).setVisibility(8);
            } else {
                ((ImageView) binding8.lockIcon).setVisibility(0);
            }
            if (this.showDateText) {
                ((TextView) binding8.detailText).setText(member10.getDateAndTime());
                ((TextView) binding8.detailText).setVisibility(0);
            } else {
                ((TextView) binding8.detailText).setVisibility(8);
            }
            ((TextView) binding8.titleText).setText(member10.getTitle());
            ((TextView) binding8.actionText).setOnClickListener(new TestClickListener(this, member10, 3));
            ((RelativeLayout) binding8.root).setOnClickListener(new ClickForwarder(binding8, 1));
            return;
        }
        // Subjective test row (TYPE_SUBJECTIVE_TEST), using the test layout with the result view
        // always hidden and no label or event-date handling.
        if (holder instanceof TopicViewHolder) {
            AllRecordModel member11 = (AllRecordModel) this.items.get(position);
            SimpleItemBinding binding9 = ((TopicViewHolder) holder).binding;
            ((TextView) binding9.statusView).setVisibility(8);
            ((TextView) binding9.actionView).setText(member11.getTitle());
            ImageView lockIcon = (ImageView) binding9.imageView;
            if (!isLocked(member11)) {
                lockIcon.setAlpha(1.0f);
                lockIcon.setVisibility(8);
            } else {
                lockIcon.setVisibility(0);
            }
            ImageView thumbnail = (ImageView) binding9.secondaryView;
            View root = (RelativeLayout) binding9.root;
            if (!AppUtils.isNullOrEmpty(member11.getThumbnail())) {
                Glide.with(root.getContext()).load(member11.getThumbnail()).into(thumbnail);
            } else {
                Glide.with(root.getContext()).load(Integer.valueOf(2131231485)).into(thumbnail);
            }
            ((LinearLayout) binding9.detailView).setOnClickListener(new TestClickListener(this, member11, 4));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Folder and link rows share one layout, PDF and doc share another, and test and
        // subjective test share a third. Any type not listed, including TYPE_NONE, gets the empty
        // layout.
        if (viewType == 0) {
            return new SimpleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558847, viewGroup, false));
        }
        if (viewType == this.TYPE_PDF) {
            return new CourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558848, viewGroup, false));
        }
        if (viewType == this.TYPE_VIDEO) {
            return new ReportViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558851, viewGroup, false));
        }
        if (viewType == this.TYPE_LIVE) {
            return new CourseViewHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(2131558849, viewGroup, false));
        }
        if (viewType == this.TYPE_TEST) {
            return new SimpleItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131559346, viewGroup, false));
        }
        if (viewType == this.TYPE_IMAGE) {
            return new ThumbnailViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131559051, viewGroup, false));
        }
        if (viewType == this.TYPE_QUIZ) {
            return new BindingViewHolder3(LayoutInflater.from(viewGroup.getContext()).inflate(2131559278, viewGroup, false));
        }
        if (viewType == this.TYPE_LINK) {
            return new RecordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558847, viewGroup, false));
        }
        if (viewType == this.TYPE_DOC) {
            return new BindingViewHolder15(LayoutInflater.from(viewGroup.getContext()).inflate(2131558848, viewGroup, false));
        }
        if (viewType == this.TYPE_CODING_TEST) {
            return new RecordItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558846, viewGroup, false));
        }
        if (viewType == this.TYPE_SUBJECTIVE_TEST) {
            return new TopicViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131559346, viewGroup, false));
        }
        View view;
        EmptyViewHolder2 emptyViewHolder = new EmptyViewHolder2(view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559088, viewGroup, false));
        EmptyItemBinding.bind(view);
        return emptyViewHolder;
    }

    /**
     * Quality picks that arrive with a LiveVideoModel are ignored by this adapter.
     */
    @Override
    public void qualityButtonOnClick(QualityModel videoQualityModel, LiveVideoModel liveVideoModel) {
    }

    /**
     * Example: non-premium with free flag "0" is locked, with "1" or any other non-empty value
     * unlocked, and with an empty flag locked; a premium user is never locked.
     */
    public boolean isLocked(AllRecordModel member) {
        boolean locked;
        if (AppUtils.isNullOrEmpty(member.getFreeFlag().toString())) {
            return !this.isPremium;
        }
        if (this.isPremium || !Intrinsics.areEqual(member.getFreeFlag().toString(), "0")) {
            locked = false;
        } else {
            locked = true;
        }
        return locked;
    }

    /**
     * Behaves like a Kotlin lateinit read: it throws UninitializedPropertyAccessException until a
     * video row has inflated qualityBinding. The throw null after it is never reached.
     */
    public QualityDialogBinding getQualityBinding() {
        QualityDialogBinding binding = this.qualityBinding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedProperty("qualityBinding");
        throw null;
    }

    /**
     * Checks the record in this order: a player token, recording type "3" with download links, an
     * embed URL, a media id, any download links, a Vimeo file link with no usable download link, a
     * YouTube flag of 1, and finally the raw download links. The first match wins, so a record
     * with both a token and an embed URL goes to WebViewPlayerActivityNew. A null record does
     * nothing.
     */
    @Override
    public void setVideoDetails(AllRecordModel member) {
        if (member != null) {
            // Stored before any check so later callbacks, such as showPopup after the HLS lookup,
            // can read it; it stays set even when the screenshot check stops playback.
            this.selectedRecord = member;
            // When the host reports screenshots enabled, a short toast is shown and nothing plays.
            if (((RecordActionListener) this.host).isScreenshotEnabled()) {
                Toast.makeText(this.context, AppUtils.getStringResource(2132018311), 0).show();
                return;
            }
            // IS_FOLDER is written to shared preferences before any player route is taken.
            AppUtils.getPreferences(this.activity).edit().putBoolean("IS_FOLDER", true).apply();
            List<QualityModel> download_links4 = member.getDownload_links();
            if (!AppUtils.isNullOrEmpty(member.getVideo_player_token())) {
                DebugLog.log();
                if (this.videoViewListener != null) {
                    ((CourseContentView) this.videoViewListener).updateVideoView(member.getId(), member.getYtFlag());
                }
                // The image URL is set and the record handed to the host before the player
                // activity starts.
                member.setImageUrl(getThumbnailUrl(member));
                ((RecordActionListener) this.host).setSelectedRecordVideo(member);
                this.activity.startActivity(new Intent(this.activity, (Class<?>) WebViewPlayerActivityNew.class));
                return;
            }
            // Recording type "3" needs a non-empty download list. The options are saved before
            // either auto-selecting or showing the dialog.
            if (!AppUtils.isNullOrEmpty(member.getRecordingType()) && Intrinsics.areEqual(member.getRecordingType(), "3") && !AppUtils.isListEmpty(download_links4)) {
                DebugLog.log();
                AppUtils.saveQualityOptions(AppUtils.toQualityOptions(download_links4));
                if (this.isQualityAutoSelect) {
                    QualityModel userQuality = AppUtils.getUserQualityModel(download_links4);
                    saveQualityAndPlay(userQuality, member);
                    return;
                }
                showQualityDialog(member, download_links4);
                return;
            }
            if (!AppUtils.isNullOrEmpty(member.getEmbedUrl())) {
                DebugLog.log();
                if (this.videoViewListener != null) {
                    ((CourseContentView) this.videoViewListener).updateVideoView(member.getId(), member.getYtFlag());
                }
                member.setImageUrl(getThumbnailUrl(member));
                ((RecordActionListener) this.host).setSelectedRecordVideo(member);
                this.activity.startActivity(new Intent(this.activity, (Class<?>) WebViewPlayerActivity.class));
                return;
            }
            if (!AppUtils.isNullOrEmpty(member.getMediaId())) {
                DebugLog.log();
                ((RecordActionListener) this.host).getHlsLinks(member.getMediaId(), this);
                return;
            }
            if (!AppUtils.isListEmpty(download_links4)) {
                DebugLog.log();
                AppUtils.saveQualityOptions(AppUtils.toQualityOptions(download_links4));
                if (this.isQualityAutoSelect) {
                    QualityModel userQuality = AppUtils.getUserQualityModel(download_links4);
                    saveQualityAndPlay(userQuality, member);
                    return;
                }
                showQualityDialog(member, download_links4);
                return;
            }
            // Example: ytFlag 2, a vimeo.com file link and both download links empty or "0" go to
            // openEventLink. With a usable download link the record falls to plain streaming
            // instead, since ytFlag 2 is not 1.
            if (member.getYtFlag() == 2 && StringMatcher.contains(member.getFileLink(), "vimeo.com", false) && hasDownloadLink(member)) {
                DebugLog.log();
                openEventLink(member);
            } else if (member.getYtFlag() == 1) {
                DebugLog.log();
                showYoutubeDialog(member);
            } else {
                DebugLog.log();
                // The final fallback passes both download links and turns the player's quality
                // option on (showQualities true).
                playStreaming(member, member.getDownloadLink(), member.getDownloadLink2(), true);
            }
        }
    }

    /**
     * Continues setVideoDetails after the HLS lookup: non-empty HLS links are played or listed.
     * Otherwise it falls back to the download links, the Vimeo event page, the YouTube dialog and
     * plain streaming, in the same order setVideoDetails uses. It needs selectedRecord and throws
     * through getSelectedModel without one.
     */
    @Override
    public void showPopup(List links) {
        List<QualityModel> download_links = getSelectedModel().getDownload_links();
        if (!AppUtils.isListEmpty(links)) {
            AppUtils.saveQualityOptions(AppUtils.toHlsQualityOptions(links));
            if (this.isQualityAutoSelect) {
                // Auto-select plays the URL AppUtils picks from the HLS list, with no quality
                // menu.
                playStreaming(getSelectedModel(), AppUtils.getUserQualityUrl(links), "", false);
                return;
            }
            QualityDialogBinding qualityBinding = getQualityBinding();
            this.dialog.setContentView(qualityBinding.root);
            Window window = this.dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // AppListAdapter receives this adapter as its listener; the close button gets
            // DialogClickListener2 kind 0 here, and kind 3 in showQualityDialog.
            AppListAdapter adapter = new AppListAdapter(links, this);
            getQualityBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getQualityBinding().recyclerView.getContext()));
            getQualityBinding().recyclerView.setAdapter(adapter);
            getQualityBinding().closeButton.setOnClickListener(new DialogClickListener2(this, 0));
            this.dialog.show();
            return;
        }
        if (!AppUtils.isListEmpty(download_links)) {
            AppUtils.saveQualityOptions(AppUtils.toQualityOptions(download_links));
            if (this.isQualityAutoSelect) {
                QualityModel userQuality = AppUtils.getUserQualityModel(download_links);
                saveQualityAndPlay(userQuality, getSelectedModel());
                return;
            }
            showQualityDialog(getSelectedModel(), download_links);
            return;
        }
        if (getSelectedModel().getYtFlag() == 2 && StringMatcher.contains(getSelectedModel().getFileLink(), "vimeo.com", false) && hasDownloadLink(getSelectedModel())) {
            openEventLink(getSelectedModel());
            return;
        }
        if (getSelectedModel().getYtFlag() == 1) {
            showYoutubeDialog(getSelectedModel());
            return;
        }
        AllRecordModel selectedModel = getSelectedModel();
        playStreaming(selectedModel, selectedModel.getDownloadLink(), selectedModel.getDownloadLink2(), true);
    }

    /**
     * Throws UninitializedPropertyAccessException when setVideoDetails has not yet stored a
     * record.
     */
    public AllRecordModel getSelectedModel() {
        AllRecordModel model = this.selectedRecord;
        if (model == null) {
            Intrinsics.throwUninitializedProperty("selectedModel");
            throw null;
        }
        return model;
    }

    /**
     * Stores the chosen quality as JSON under CURRENT_QUALITY, then plays its path with no
     * secondary URL and no quality menu.
     */
    public void saveQualityAndPlay(QualityModel qualityModel, AllRecordModel selectedModel) {
        AppUtils.getPreferences(this.activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(qualityModel)).apply();
        playStreaming(selectedModel, qualityModel.getPath(), "", false);
    }

    /**
     * The URLs, quality flag and image URL are written onto the record itself, so it is changed in
     * place. The record is then handed to the host before StreamingActivity starts, and the
     * content view, when present, is updated first.
     */
    public void playStreaming(AllRecordModel selectedModel, String currentUrl, String secondaryUrl, boolean showQualities) {
        if (this.videoViewListener != null) {
            ((CourseContentView) this.videoViewListener).updateVideoView(selectedModel.getId(), selectedModel.getYtFlag());
        }
        selectedModel.setShowQualities(showQualities);
        selectedModel.setCurrentUrl(currentUrl);
        selectedModel.setSecondaryUrl(secondaryUrl);
        selectedModel.setImageUrl(getThumbnailUrl(selectedModel));
        selectedModel.toString();
        DebugLog.log();
        ((RecordActionListener) this.host).setSelectedRecordVideo(selectedModel);
        this.activity.startActivity(new Intent(this.activity, (Class<?>) StreamingActivity.class));
    }

    /** The record dialog's third option: plays the record's download links in the streaming player. */
    public void downloadVideo(AllRecordModel selectedModel, String currentUrl, String secondaryUrl, boolean showQualities) {
        // Nothing is downloaded here; the arguments are forwarded unchanged to playStreaming.
        playStreaming(selectedModel, currentUrl, secondaryUrl, showQualities);
    }

    /**
     * Replaces the shared dialog's content with the YouTube options layout and binds its three
     * buttons and image view. setContentView inflates fresh views on each call, so hiding the
     * third button for one record never carries over to the next.
     */
    public void showYoutubeDialog(AllRecordModel selectedModel) {
        this.dialog.setContentView(2131559304);
        Window window = this.dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        Button button = (Button) this.dialog.findViewById(2131363586);
        Button button2 = (Button) this.dialog.findViewById(2131363587);
        Button button3 = (Button) this.dialog.findViewById(2131363588);
        ImageView imageView = (ImageView) this.dialog.findViewById(2131362205);
        // The third button is hidden when neither download link is usable.
        if (hasDownloadLink(selectedModel)) {
            button3.setVisibility(8);
        }
        button.setOnClickListener(new RecordItemClickListener2(this, selectedModel, imageView, 0));
        button2.setOnClickListener(new RecordItemClickListener2(this, selectedModel, imageView, 1));
        button3.setOnClickListener(new RecordItemClickListener2(selectedModel, imageView, this));
        imageView.setOnClickListener(new DialogClickListener2(this, 1));
        this.dialog.show();
    }

    /**
     * Returns without showing when the activity is finishing, because a dialog cannot be shown on
     * a window that is going away. Otherwise it loads the quality binding into the shared dialog,
     * lists the links with ContentListAdapter2 and shows it.
     */
    public void showQualityDialog(AllRecordModel selectedModel, List links) {
        if (this.activity.isFinishing()) {
            return;
        }
        // Saves the options itself, so the list is stored whichever caller opens the dialog.
        AppUtils.saveQualityOptions(AppUtils.toQualityOptions(links));
        QualityDialogBinding qualityBinding = getQualityBinding();
        this.dialog.setContentView(qualityBinding.root);
        Window window = this.dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        ContentListAdapter2 adapter = new ContentListAdapter2(links, selectedModel, this);
        getQualityBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getQualityBinding().recyclerView.getContext()));
        getQualityBinding().recyclerView.setAdapter(adapter);
        getQualityBinding().closeButton.setOnClickListener(new DialogClickListener2(this, 3));
        this.dialog.show();
    }

    /**
     * Plays selectedRecord at the picked HLS URL, then closes the dialog by running the close
     * button's listener.
     */
    @Override
    public void qualityButtonOnClick(HlsQualityModel qualityModel) {
        playStreaming(getSelectedModel(), qualityModel.getUrl(), "", false);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public void qualityButtonOnClick(QualityModel qualityModel, AllRecordModel selectedModel) {
        AppUtils.saveUserQuality(qualityModel.getQuality());
        saveQualityAndPlay(qualityModel, selectedModel);
        getQualityBinding().closeButton.callOnClick();
    }
}
