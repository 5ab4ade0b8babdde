/*
 * Shows download records in a RecyclerView and sets each row's labels, progress, timings and
 * action button from the record's status. allItems holds every record added through updateItem,
 * and downloadItems is the list actually shown: filter rebuilds it from allItems, using
 * filteredItems as scratch space during a search. updateItem and updateProgress take incoming
 * download updates, keep both lists in step and notify the affected row. The callback resolves a
 * download URL to its course model and is told the visible row count after list changes. When a
 * finished archive is bound, the row starts extraction and shows a preparing state until an
 * extracted folder with an entry exists.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.fragment.VideoDownloadFragment;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.databinding.SocialLinkBinding;
import androidx.core.content.ContextCompat;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.DoubtsFragmentBinding;
import download.DownloadTask;
import download.DownloadStatus;
import downloadinfo.DownloadInfo;
import formatting.DownloadTimeFormatter;
import listeners.DownloadCallback;
import logging.DebugLog;
import downloads.DownloadHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

public final class DownloadAdapter extends RecyclerView.Adapter {
    /**
     * Rows currently displayed; getItemCount and onBindViewHolder index into this list, so its
     * order defines adapter positions.
     */
    public final ArrayList<KeyedListItem> downloadItems = new ArrayList();
    public final VideoDownloadFragment fragment;
    public final DownloadCallback callback;
    /**
     * Course ids checked when a completed row is bound, for types without "1"; a match removes the
     * download through fragment. May be null or empty, which isNullOrEmpty handles.
     */
    public final List<String> freeCourseIds;
    /**
     * Same role as freeCourseIds but for types containing "1"; a match marks the course id with
     * true instead of false.
     */
    public final List<String> paidCourseIds;
    /**
     * Scratch buffer for a non-empty search; it is cleared at the start of each search and its
     * contents are then copied into downloadItems.
     */
    public final ArrayList<KeyedListItem> filteredItems = new ArrayList();
    /**
     * Every record known to the adapter, in insertion order. Positions here match downloadItems
     * only while no search narrows the visible list.
     */
    public final ArrayList<KeyedListItem> allItems = new ArrayList();
    /**
     * Passed to extractZip when a finished archive has to be unpacked.
     */
    public final VideoDownloadFragment secondaryFragment;
    /**
     * Read once from the remote buy-now text; showReadyState puts it on expired completed rows.
     */
    public final String retryLabel = RemoteConfig.getBuyNowText();

    /**
     * Before the remote configuration has been updated this is true; afterwards it is true only
     * when the basic OFFLINE_DOWNLOAD_VIDEO_PLAY setting is exactly "1".
     */
    public final Boolean offlinePlayEnabled =
            RemoteConfig.isConfigurationUpdated()
                    ? "1"
                            .equals(
                                    RemoteConfig.getConfiguration()
                                            .getBasic()
                                            .getOFFLINE_DOWNLOAD_VIDEO_PLAY())
                    : true;

    /**
     * When true, bound rows also switch iconText visibility and the status icon drawable by
     * status.
     */
    public final boolean showDownloadIcon = RemoteConfig.isLatentUiChanges();

    /**
     * The adapter keeps both course-id lists by reference, so later changes to them are seen on
     * the next bind.
     */
    public DownloadAdapter(
            VideoDownloadFragment videoDownloadFragment,
            DownloadCallback downloadCallback,
            List list,
            List list2,
            VideoDownloadFragment videoDownloadFragment2) {
        this.fragment = videoDownloadFragment;
        this.callback = downloadCallback;
        this.freeCourseIds = list;
        this.paidCourseIds = list2;
        this.secondaryFragment = videoDownloadFragment2;
    }

    /**
     * Used for completed rows whose model isExpired: it puts retryLabel on the action text,
     * enables the button and shows resumeLayout. A non-expired row instead hides resumeLayout in
     * onBindViewHolder.
     */
    public final void showReadyState(CourseViewHolder5 courseViewHolder5) {
        courseViewHolder5.binding.root.getContext();
        DoubtsFragmentBinding doubtsFragmentBinding = courseViewHolder5.binding;
        doubtsFragmentBinding.actionText.setText(this.retryLabel);
        doubtsFragmentBinding.actionButton.setEnabled(true);
        doubtsFragmentBinding.resumeLayout.setVisibility(0);
    }

    /**
     * A blank value, "0" or "0000-00-00" means no expiry and returns false. Any other value must
     * be a yyyy-MM-dd date: the end-of-day time and zone suffix are appended, the result is parsed
     * to epoch milliseconds and compared with the clock.
     */
    public static boolean isExpired(NewDownloadModel model) {
        if (AppUtils.isEmptyString(model.getExpiration())
                || model.getExpiration().equals("0")
                || model.getExpiration().equals("0000-00-00")) {
            return false;
        } else {
            // The expiration date counts until the end of that day in UTC+05:30
            long expiration =
                    AppUtils.parseTimestamp(
                            model.getExpiration() + " 23:59:59 +05:30",
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z"));
            model.getName();
            TimeUnit.MILLISECONDS.toHours(expiration);
            DebugLog.log();
            // The comparison is strict, so at the exact parsed millisecond the download still
            // counts as valid.
            if (System.currentTimeMillis() > expiration) {
                return true;
            }
            return false;
        }
    }

    /** The downloads search box filters through this name; same as filter. */
    public void filterVideos(String query) {
        filter(query);
    }

    /**
     * The query must be non-null, because str.isEmpty() dereferences it. An empty query restores
     * every record. Any other query keeps only records whose model exists, whose name contains the
     * query and whose status is COMPLETED, so a search never shows unfinished downloads.
     */
    public final void filter(final String str) {
        // Clearing first lets both branches rebuild the visible list from scratch rather than
        // appending to an older result.
        this.downloadItems.clear();
        if (str.isEmpty()) {
            this.downloadItems.addAll(this.allItems);
        } else {
            this.filteredItems.clear();
            // Both the name and the query are lowercased. For example, the query "Alg" matches a
            // model named "Intro to algebra", but only if that record's status is COMPLETED.
            for (int index = 0; index < this.allItems.size(); index++) {
                // Items for which getDownloadModel returns no model are left out of the results.
                NewDownloadModel model =
                        this.callback.getDownloadModel(
                                ((DownloadInfo) this.allItems.get(index).item).url);
                if (model != null
                        && model
                        .getName()
                        .toLowerCase()
                        .contains(str.toLowerCase())
                        && ((DownloadInfo) this.allItems.get(index).item).status
                        == DownloadStatus.COMPLETED) {
                    this.allItems.get(index).toString();
                    DebugLog.log();
                    this.filteredItems.add(this.allItems.get(index));
                }
            }
            this.downloadItems.addAll(this.filteredItems);
        }
        // The count is reported for both branches, including the reset with an empty query.
        this.callback.updateResultCount(this.downloadItems.size());
        // A full refresh is needed because a search can drop or restore rows at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.downloadItems.size();
    }

    /**
     * Binds one row from the record at this position and the model the callback returns for its
     * URL. The first switch sets the status label, common views are then reset to their defaults,
     * and the second switch applies the status-specific state and click listener. The menu button
     * gets a listener for every row whose model resolves.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String statusLabel;
        CourseViewHolder5 courseViewHolder5 = (CourseViewHolder5) holder;
        // Removing the previous listener first matters because holders are recycled and would
        // otherwise keep the action of an earlier row.
        courseViewHolder5.binding.actionButton.setOnClickListener(null);
        KeyedListItem listItem = this.downloadItems.get(position);
        NewDownloadModel newDownloadModel =
                this.callback.getDownloadModel(((DownloadInfo) listItem.item).url);
        // With no model the bind stops here, so the other views keep whatever an earlier bind
        // left, but the button no longer reacts.
        if (newDownloadModel == null) {
            return;
        }
        newDownloadModel.toString();
        DebugLog.log();
        final DownloadStatus status = ((DownloadInfo) listItem.item).status;
        DoubtsFragmentBinding doubtsFragmentBinding = courseViewHolder5.binding;
        final Context context = doubtsFragmentBinding.root.getContext();
        final TextView titleText = (TextView) doubtsFragmentBinding.titleText;
        if (!AppUtils.isEmptyString(newDownloadModel.getName())) {
            titleText.setText(newDownloadModel.getName());
        } else {
            // A blank model name falls back to a string resource.
            titleText.setText(AppUtils.getString(2132018723));
        }
        // Ordinal 5 and any ordinal not listed, such as 8 or 9, show "Unknown". Ordinal 9 still
        // gets its own action in the second switch below.
        switch (status.ordinal()) {
            case 0:
                statusLabel = "Not Queued";
                break;
            case 1:
                statusLabel = "Waiting in Queue";
                break;
            case 2:
                statusLabel = "Downloading";
                break;
            case 3:
                statusLabel = "Paused";
                break;
            case 4:
                statusLabel = "Done";
                break;
            case 5:
            default:
                statusLabel = "Unknown";
                break;
            case 6:
                statusLabel = "Error";
                break;
            case 7:
                statusLabel = "Removed";
                break;
        }
        TextView statusText = doubtsFragmentBinding.statusText;
        statusText.setText(statusLabel);
        final ImageView thumbnail = doubtsFragmentBinding.thumbnail;
        // An image link that contains "http" anywhere goes to loadImage; any other non-blank link
        // goes to loadLocalImage, and a blank link is passed to loadImage as "".
        if (!AppUtils.isEmptyString(newDownloadModel.getImageLink())) {
            if (newDownloadModel.getImageLink().contains("http")) {
                AppUtils.loadImage(context, thumbnail, newDownloadModel.getImageLink());
            } else {
                AppUtils.loadLocalImage(context, thumbnail, newDownloadModel.getImageLink());
            }
        } else {
            AppUtils.loadImage(context, thumbnail, "");
        }
        int progress = ((DownloadInfo) listItem.item).getProgress();
        // -1 is clamped to 0, so both the bar and the formatted text read 0 rather than a negative
        // value.
        if (progress == -1) {
            progress = 0;
        }
        final ProgressBar progressBar = (ProgressBar) doubtsFragmentBinding.progressBar;
        progressBar.setProgress(progress);
        final TextView progressText = (TextView) doubtsFragmentBinding.progressText;
        progressText.setText(context.getString(2132018284, Integer.valueOf(progress)));

        TextView startTimeText = (TextView) doubtsFragmentBinding.startTimeText;
        // -1 is the "no start time" marker that updateItem gives new records; such rows show an
        // empty start text.
        if (listItem.startTime == -1L) {
            startTimeText.setText("");
        } else {
            startTimeText.setText(
                    DownloadTimeFormatter.formatDate(context, listItem.startTime));
        }

        TextView endTimeText = doubtsFragmentBinding.endTimeText;
        // 0 is the matching "no end time" marker from updateItem.
        if (listItem.endTime == 0L) {
            endTimeText.setText("");
        } else {
            endTimeText.setText(
                    DownloadTimeFormatter.formatTime(context, listItem.endTime));
        }

        final ImageView statusIcon = (ImageView) doubtsFragmentBinding.statusIcon;
        final View iconText = (TextView) doubtsFragmentBinding.iconText;
        final View progressLayout = (LinearLayout) doubtsFragmentBinding.progressLayout;
        final View actionButton = doubtsFragmentBinding.actionButton;
        final TextView actionText = doubtsFragmentBinding.actionText;
        final boolean showIcon = this.showDownloadIcon;
        // On the first bind the view's original background is stored in its tag, and every bind
        // restores it. The completed branch replaces the background with a resource, and a
        // recycled view would otherwise keep that resource.
        if (actionButton.getTag() == null) {
            actionButton.setTag(actionButton.getBackground());
        }
        actionButton.setBackground((Drawable) actionButton.getTag());
        // These resets undo what the archive-preparing branch hides, because a recycled holder
        // would otherwise keep those views hidden.
        progressBar.setVisibility(0);
        progressText.setVisibility(0);
        endTimeText.setVisibility(0);
        doubtsFragmentBinding.loadingGif.setVisibility(8);
        doubtsFragmentBinding.resumeLayout.setVisibility(8);

        // Listener modes follow the status: 2 for ordinals 1 and 2, 1 for 3, 0 for 6 and 3 for 9.
        // Ordinals 0, 5, 7, 8 and any other value get no action listener from this switch.
        switch (status.ordinal()) {
            case 1:
            case 2:
                // Unfinished rows are dimmed to half opacity; the completed branch sets the
                // thumbnail back to full opacity.
                thumbnail.setAlpha(0.5f);
                progressLayout.setVisibility(0);
                actionText.setText(2132018269);
                if (showIcon) {
                    iconText.setVisibility(8);
                    statusIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131231682));
                }
                actionButton.setOnClickListener(
                        new TestSeriesClickListener3(this, listItem, 2));
                break;
            case 3:
                thumbnail.setAlpha(0.5f);
                progressLayout.setVisibility(0);
                actionText.setText(2132018478);
                if (showIcon) {
                    iconText.setVisibility(8);
                    statusIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131231710));
                }

                actionButton.setOnClickListener(
                        new TestSeriesClickListener3(this, listItem, 1));
                break;
            // Completed downloads. A download link containing ".zip" is treated as an archive that
            // must be extracted into a folder named after the model id, next to the saved file.
            case 4:
                titleText.setMinLines(2);
                thumbnail.setAlpha(1.0f);

                if (newDownloadModel.getDownloadLink().contains(".zip")) {
                    File parentFile = new File(newDownloadModel.getSavedPath()).getParentFile();
                    final File extractedDir = new File(parentFile, newDownloadModel.getId());
                    boolean exists = extractedDir.exists();
                    View loadingGif = (GifImageView) doubtsFragmentBinding.loadingGif;
                    // A missing folder triggers extraction from this bind. The button gets a
                    // disabled look and a no-op listener, so the user cannot act until a later
                    // bind finds the extracted entry.
                    if (!exists) {
                        // Archive not extracted yet: show the preparing state and unzip it
                        progressLayout.setVisibility(0);
                        progressBar.setVisibility(8);
                        loadingGif.setVisibility(0);
                        endTimeText.setVisibility(8);
                        statusText.setText("Preparing");
                        progressText.setVisibility(8);
                        actionText.setText(2132018804);
                        actionButton.setBackgroundResource(2131231215);
                        actionText.setEnabled(false);
                        actionButton.setOnClickListener(new NoOpClickListener());
                        // The target path, the saved file's parent plus "/" plus the model id, is
                        // the same location that extractedDir checks.
                        new SocialLinkBinding(28)
                                .extractZip(
                                        new File(newDownloadModel.getSavedPath()),
                                        new File(new File(newDownloadModel.getSavedPath()).getParent() + "/" + newDownloadModel.getId()),
                                        this.secondaryFragment,
                                        listItem.item,
                                        context);
                    } else if (DownloadHelper.findEntry(extractedDir) == null) {
                        // Extracted folder is incomplete: extract the archive again
                        progressLayout.setVisibility(0);
                        progressBar.setVisibility(8);
                        progressText.setVisibility(8);
                        loadingGif.setVisibility(0);
                        endTimeText.setVisibility(8);
                        statusText.setText("Preparing");
                        actionText.setText(2132018804);
                        actionButton.setBackgroundResource(2131231215);
                        actionText.setEnabled(false);
                        actionButton.setOnClickListener(new NoOpClickListener());
                        new SocialLinkBinding(28).extractZip(
                                        new File(newDownloadModel.getSavedPath()),
                                        new File(new File(newDownloadModel.getSavedPath()).getParent() + "/" + newDownloadModel.getId()),
                                        this.secondaryFragment,
                                        listItem.item,
                                        context);
                    } else {
                        // The archive is extracted and findEntry located an entry, so the row
                        // becomes actionable. Listener mode 1 marks an extracted archive, and the
                        // plain-file branch below uses mode 0.
                        actionText.setText(2132018804);
                        actionButton.setBackgroundResource(2131232313);
                        progressLayout.setVisibility(8);
                        progressText.setVisibility(0);
                        actionText.setEnabled(true);
                        // An expired download shows the retry label and the resume layout;
                        // otherwise the action text is set from the same string resource again and
                        // resumeLayout is hidden.
                        if (isExpired(newDownloadModel)) {
                            showReadyState(courseViewHolder5);
                        } else {
                            courseViewHolder5.binding.actionText.setText(AppUtils.getString(2132018804));
                            courseViewHolder5.binding.resumeLayout.setVisibility(8);
                        }

                        actionButton.setOnClickListener(
                                new DownloadItemClickListener(
                                        this, context, courseViewHolder5, newDownloadModel, 1));
                    }
                } else {
                    // A completed download that is not an archive needs no preparing step and
                    // becomes actionable at once.
                    actionText.setText(2132018804);
                    if (showIcon) {
                        iconText.setVisibility(0);
                        statusIcon.setImageDrawable(
                                ContextCompat.getDrawable(context, 2131231710));
                    }

                    progressLayout.setVisibility(8);
                    actionText.setEnabled(true);
                    actionButton.setBackgroundResource(2131232313);
                    if (isExpired(newDownloadModel)) {
                        showReadyState(courseViewHolder5);
                    } else {
                        courseViewHolder5.binding.actionText.setText(AppUtils.getString(2132018804));
                        courseViewHolder5.binding.resumeLayout.setVisibility(8);
                    }
                    actionButton.setOnClickListener(
                            new DownloadItemClickListener(
                                    this, context, courseViewHolder5, newDownloadModel, 0));
                }
                // This runs on every bind of a completed row. For example, a type containing "1"
                // whose course id is in paidCourseIds calls removeDownload and then setCheckedIds
                // with true; a type without "1" is checked against freeCourseIds instead and
                // marked false.
                if (newDownloadModel.getType().contains("1") && !AppUtils.isNullOrEmpty(paidCourseIds) && paidCourseIds.contains(newDownloadModel.getCourseId())) {
                    fragment.removeDownload(listItem.item);
                    fragment.setCheckedIds(newDownloadModel.getCourseId(), true);
                } else if (!newDownloadModel.getType().contains("1") && !AppUtils.isNullOrEmpty(freeCourseIds) && freeCourseIds.contains(newDownloadModel.getCourseId())) {
                    fragment.removeDownload(listItem.item);
                    fragment.setCheckedIds(newDownloadModel.getCourseId(), false);
                }
                // Only an encryption value of exactly "0" reports the item as ready; null or any
                // other value skips the call.
                if ("0".equals(newDownloadModel.getEncryption())) {
                    callback.onDownloadReady(listItem.item);
                }
                // A completed download smaller than 1024 bytes (for example 512) shows a toast
                // and, one second later, runs CallbackRunnable with mode 1. The Handler is bound
                // to the looper of the binding thread.
                if (((DownloadInfo) listItem.item).total < 1024L) {
                    Toast.makeText(
                                    doubtsFragmentBinding.root.getContext(),
                                    AppUtils.getString(2132017608),
                                    Toast.LENGTH_SHORT)
                            .show();
                    new Handler()
                            .postDelayed(
                                    new CallbackRunnable(this, listItem, 1), 1000L);
                }
                break;
            // Error rows are dimmed and get listener mode 0. Only iconText is hidden; the status
            // icon keeps its previous drawable.
            case 6:
                thumbnail.setAlpha(0.5f);
                progressLayout.setVisibility(0);
                actionText.setText(2132018482);
                if (showIcon) {
                    iconText.setVisibility(8);
                }

                actionButton.setOnClickListener(
                        new TestSeriesClickListener3(this, listItem, 0));
                break;
            // The first switch labels this ordinal "Unknown", yet it gets its own action text,
            // icon and listener mode 3 here.
            case 9:
                thumbnail.setAlpha(0.5f);
                progressLayout.setVisibility(0);
                actionText.setText(2132017504);
                if (showIcon) {
                    iconText.setVisibility(0);
                    statusIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131231710));
                }

                actionButton.setOnClickListener(
                        new TestSeriesClickListener3(this, listItem, 3));
                break;
            default:
                break;
        }

        ((TextView) doubtsFragmentBinding.menuButton).setOnClickListener(
                new ClickActionListener(this, context, listItem, 2));
    }

    /**
     * Every row uses the same layout, and viewType is not read. Required children are looked up in
     * a fixed order, and missingId is set before each lookup, so the exception names the first
     * child that is absent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, 2131558783, viewGroup, false);
        CourseViewHolder5 courseViewHolder5 = new CourseViewHolder5(view);
        int missingId = 2131361867;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361867);
        if (linearLayout != null) {
            missingId = 2131361879;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361879);
            if (textView != null) {
                missingId = 2131362486;
                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362486);
                if (linearLayout2 != null) {
                    missingId = 2131362490;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362490);
                    if (textView2 != null) {
                        missingId = 2131362625;
                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362625);
                        if (textView3 != null) {
                            missingId = 2131362885;
                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362885);
                            if (imageView != null) {
                                missingId = 2131362907;
                                GifImageView gifImageView = (GifImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362907);
                                if (gifImageView != null) {
                                    missingId = 2131362974;
                                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362974);
                                    if (imageView2 != null) {
                                        // The inflated root itself must be a LinearLayout,
                                        // otherwise this cast throws ClassCastException.
                                        LinearLayout rootLayout = (LinearLayout) view;
                                        missingId = 2131363667;
                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363667);
                                        if (textView4 != null) {
                                            missingId = 2131363671;
                                            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363671);
                                            if (progressBar != null) {
                                                missingId = 2131363806;
                                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363806);
                                                if (textView5 != null) {
                                                    missingId = 2131363811;
                                                    TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            2131363811);
                                                    if (textView6 != null) {
                                                        missingId = 2131364132;
                                                        TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                2131364132);
                                                        if (textView7 != null) {
                                                            missingId = 2131364461;
                                                            TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    2131364461);
                                                            if (textView8 != null) {
                                                                missingId = 2131364554;
                                                                TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        2131364554);
                                                                if (textView9 != null) {
                                                                    // The binding takes the root followed by fifteen
                                                                    // children, in lookup order.
                                                                    courseViewHolder5.binding = new DoubtsFragmentBinding(rootLayout, linearLayout, textView,
                                                                            linearLayout2, textView2, textView3, imageView, gifImageView,
                                                                            imageView2, textView4, progressBar, textView5, textView6,
                                                                            textView7, textView8, textView9);
                                                                    return courseViewHolder5;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name turns the numeric id into a readable name for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Replaces the stored item that has the same id and refreshes that row. An unknown id is
     * appended to both lists with the "no timing" markers, and the row count is reported, as the
     * other changes of the list report it.
     */
    public final void updateItem(DownloadTask downloadItem) {
        // This is a linear scan over allItems by id, and the first record with a matching id wins.
        int index = 0;
        KeyedListItem keyedListItem = null;
        boolean found = false;
        while (true) {
            if (index >= allItems.size()) {
                break;
            }
            keyedListItem = allItems.get(index);
            if (keyedListItem.id == ((DownloadInfo) downloadItem).id) {
                found = true;
                break;
            }
            index++;
        }

        // A new record is appended to the end of both lists whether or not a search is active, and
        // that last visible position is reported as inserted.
        if (!found) {

            KeyedListItem keyedListItem2 = new KeyedListItem();
            keyedListItem2.startTime = -1L;
            keyedListItem2.endTime = 0L;
            keyedListItem2.id = ((DownloadInfo) downloadItem).id;
            keyedListItem2.item = downloadItem;
            downloadItems.add(keyedListItem2);
            allItems.add(keyedListItem2);
            notifyItemInserted(downloadItems.size() - 1);
            callback.updateResultCount(downloadItems.size());
            return;
        }

        // The existing entry keeps its start and end times; only updateProgress changes them.
        keyedListItem.item = downloadItem;
        // indexOf looks for the same entry object among the visible rows. When a search hides the
        // record it returns -1, so only the stored item changes and no row is notified.
        int visibleIndex = downloadItems.indexOf(keyedListItem);
        if (visibleIndex >= 0) {
            notifyItemChanged(visibleIndex);
        }
    }

    /**
     * Clears the search and restores the full list before searching, so positions match allItems.
     * Status ordinals 7 and 8 remove the row at the same index in both lists. An id that is not
     * found changes nothing, but the filter has still been reset: setSearchQuery("") runs
     * filter(""), which refreshes the whole list.
     */
    public final void updateProgress(DownloadTask downloadItem, long startTime, long endTime) {
        DownloadCallback downloadCallback = callback;
        downloadCallback.setSearchQuery("");
        downloadItems.clear();
        downloadItems.addAll(allItems);
        // Removing the same index from allItems only works because downloadItems was copied from
        // allItems just above, so positions line up.
        for (int index = 0; index < downloadItems.size(); index++) {
            KeyedListItem keyedListItem = downloadItems.get(index);
            DownloadInfo record = (DownloadInfo) downloadItem;
            if (keyedListItem.id == record.id) {
                int ordinal = record.status.ordinal();
                // Ordinal 7, which the bind labels "Removed", and ordinal 8 drop the record
                // entirely instead of updating it.
                if (ordinal == 7 || ordinal == 8) {
                    downloadItems.remove(index);
                    allItems.remove(index);
                    notifyItemRemoved(index);
                    downloadCallback.updateResultCount(downloadItems.size());
                    return;
                }
                // Any other status replaces the item and stores the given times. Passing -1 as
                // startTime or 0 as endTime blanks that text on the next bind.
                keyedListItem.item = downloadItem;
                keyedListItem.startTime = startTime;
                keyedListItem.endTime = endTime;
                notifyItemChanged(index);
                return;
            }
        }
    }
}
