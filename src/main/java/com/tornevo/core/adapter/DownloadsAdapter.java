/*
 * Shows download rows in a RecyclerView, with a text filter and live updates. allItems is the
 * master list and items is what the RecyclerView currently shows. upsertDownload adds or replaces
 * entries, updateProgress writes status and timestamps, and filter rebuilds items from allItems.
 * Binding looks up each row's NewDownloadModel through the DownloadCallback by download url, then
 * picks labels, visibility and click listeners by the download status's ordinal. Completed rows
 * also check purchase lists, expiry and file size, and report back to the PdfDownloadFragment.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import listeners.DownloadCallback;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.DownloadItemBinding;
import download.DownloadTask;
import download.DownloadStatus;
import downloadinfo.DownloadInfo;
import formatting.DownloadTimeFormatter;
import logging.DebugLog;

import com.tornevo.core.fragment.PdfDownloadFragment;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DownloadsAdapter extends RecyclerView.Adapter {

    // Data containers
    public final ArrayList<SelectableItem> items = new ArrayList<>();
    /**
     * Scratch list that filter clears and refills for each non-empty query before copying it into
     * items.
     */
    public final ArrayList<SelectableItem> filteredItems = new ArrayList<>();
    /**
     * Master list. It keeps every tracked download whatever the current query, so clearing the
     * query can restore every row.
     */
    public final ArrayList<SelectableItem> allItems = new ArrayList<>();

    // Dependencies
    public final DownloadCallback downloadManager;
    /**
     * Read once at construction and shown as the action text on completed rows whose expiry has
     * passed.
     */
    public final String completedLabel;
    public final FragmentActivity activity;
    public final PdfDownloadFragment fragment;

    // Course ids checked when a download has completed
    public final List<String> courseIds;
    /**
     * Consulted only for rows whose model type contains "1". Both id lists are kept by reference,
     * so later changes by the caller are seen on the next bind.
     */
    public final List<String> purchasedIds;

    public DownloadsAdapter(FragmentActivity activity, PdfDownloadFragment fragment,
                            DownloadCallback downloadManager, List<String> courseIds, List<String> purchasedIds) {
        this.fragment = fragment;
        this.downloadManager = downloadManager;
        this.completedLabel = RemoteConfig.getBuyNowText();
        this.activity = activity;
        this.courseIds = courseIds;
        this.purchasedIds = purchasedIds;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AdapterHelper.inflateView(parent, 2131558782, parent, false);
        ContentViewHolder holder = new ContentViewHolder(view);
        // Id of the first child view that could not be found
        int missingId = 2131361867;
        LinearLayout actionButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361867);
        if (actionButton != null) {
            // Each step sets missingId to the id it is about to look up, so the first lookup that
            // returns null leaves its own id in missingId for the message below.
            missingId = 2131361879;
            TextView actionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361879);
            if (actionText != null) {
                missingId = 2131362486;
                LinearLayout progressLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362486);
                if (progressLayout != null) {
                    missingId = 2131362490;
                    TextView endTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362490);
                    if (endTimeText != null) {
                        missingId = 2131362625;
                        TextView expiredLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362625);
                        if (expiredLabel != null) {
                            missingId = 2131362885;
                            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362885);
                            if (icon != null) {
                                // The inflated view itself must be a LinearLayout; it becomes the
                                // binding's root.
                                LinearLayout root = (LinearLayout) view;
                                missingId = 2131363667;
                                TextView percentageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363667);
                                if (percentageText != null) {
                                    missingId = 2131363671;
                                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363671);
                                    if (progressBar != null) {
                                        missingId = 2131363806;
                                        TextView startTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363806);
                                        if (startTimeText != null) {
                                            missingId = 2131363811;
                                            TextView optionsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363811);
                                            if (optionsText != null) {
                                                missingId = 2131364132;
                                                TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364132);
                                                if (statusText != null) {
                                                    missingId = 2131364461;
                                                    TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                                                    if (nameText != null) {
                                                        // The binding is attached only when all twelve
                                                        // children were found, so every bound holder has a
                                                        // complete DownloadItemBinding.
                                                        holder.binding = new DownloadItemBinding(root, actionButton, actionText,
                                                                progressLayout, endTimeText, expiredLabel, icon, percentageText,
                                                                progressBar, startTimeText, optionsText, statusText, nameText);
                                                        return holder;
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
        // Reached only when one lookup returned null; missingId then names that exact view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        final ContentViewHolder holder = (ContentViewHolder) viewHolder;
        DownloadItemBinding binding = holder.binding;

        // Clear any previous click listener so a recycled row keeps no stale action
        ((LinearLayout) binding.actionButton).setOnClickListener(null);

        SelectableItem item = items.get(position);
        // upsertDownload and updateProgress store the download in label, so it is always a
        // DownloadInfo here.
        DownloadInfo download = (DownloadInfo) item.label;

        NewDownloadModel model = downloadManager.findDownloadModel(download.url);
        // With no model for this url, binding stops here. The action button has already lost its
        // listener, and the other views keep whatever an earlier bind set.
        if (model == null) return;

        final DownloadStatus status = download.status;
        Context context = ((LinearLayout) binding.root).getContext();

        // Set content
        TextView nameText = (TextView) binding.nameText;
        nameText.setText(model.getName());
        ((TextView) binding.statusText).setText(getStatusText(status));

        // Set icon
        ImageView icon = (ImageView) binding.icon;
        if (!AppUtils.isNullOrEmpty(model.getImageLink())) {
            AppUtils.loadImage(context, icon, model.getImageLink());
        }

        // Progress bar + percentage
        int percentage = download.getProgress();
        // A progress of -1 is shown as 0, so both the bar and the percentage text read 0 instead
        // of a negative value.
        if (percentage == -1) percentage = 0;
        ((ProgressBar) binding.progressBar).setProgress(percentage);
        ((TextView) binding.percentageText).setText(context.getString(2132018284, percentage));

        // Timestamps
        TextView startTimeText = (TextView) binding.startTimeText;
        // startTime -1 and endTime 0 are the values upsertDownload gives a new item, so an item
        // that updateProgress has not yet touched shows empty timestamps.
        if (item.startTime == -1) {
            startTimeText.setText("");
        } else {
            startTimeText.setText(DownloadTimeFormatter.formatStartTime(context, item.startTime));
        }
        TextView endTimeText = binding.endTimeText;
        if (item.endTime == 0) {
            endTimeText.setText("");
        } else {
            endTimeText.setText(DownloadTimeFormatter.formatEndTime(context, item.endTime));
        }

        // Status-based action button behavior
        binding.expiredLabel.setVisibility(View.GONE);
        View progressLayout = (LinearLayout) binding.progressLayout;
        View actionButton = (LinearLayout) binding.actionButton;
        TextView actionText = binding.actionText;
        // Branches are keyed by ordinal, the same numbers getStatusText uses, so reordering
        // DownloadStatus constants would change which branch each status takes.
        switch (status.ordinal()) {

            // Queued (1) and downloading (2) share one look: dimmed icon, visible progress and a
            // listener built with kind 2.
            case 1:
            case 2:
                icon.setAlpha(0.5f);
                progressLayout.setVisibility(View.VISIBLE);
                actionText.setText(2132018269);
                actionButton.setOnClickListener(new QuizActionClickListener(this, item, 2));
                break;

            // Paused rows use the same layout but a different label and listener kind 1.
            case 3:
                icon.setAlpha(0.5f);
                progressLayout.setVisibility(View.VISIBLE);
                actionText.setText(2132018478);
                actionButton.setOnClickListener(new QuizActionClickListener(this, item, 1));
                break;

            // Error rows (ordinal 6) get listener kind 0.
            case 6:
                icon.setAlpha(0.5f);
                progressLayout.setVisibility(View.VISIBLE);
                actionText.setText(2132018482);
                actionButton.setOnClickListener(new QuizActionClickListener(this, item, 0));
                break;

            // Ordinal 9 is shown by getStatusText as "Unknown" and gets listener kind 3.
            case 9:
                icon.setAlpha(0.5f);
                progressLayout.setVisibility(View.VISIBLE);
                actionText.setText(2132017504);
                actionButton.setOnClickListener(new QuizActionClickListener(this, item, 3));
                break;

            // Completed rows show the icon at full opacity and hide the progress layout at the end
            // of this case.
            case 4:
                nameText.setMinLines(2);
                icon.setAlpha(1.0f);
                actionText.setText(2132018789);

                // Paid courses are matched against purchased ids, others against course ids
                boolean isPaidCourse = model.getType().contains("1");

                // contains("1") counts any type string holding that digit as paid, for example "1"
                // or "10". A paid course found in purchasedIds is removed and checked true.
                // Otherwise a course found in courseIds is removed and checked false.
                if (isPaidCourse && !AppUtils.isNullOrEmpty(purchasedIds) && purchasedIds.contains(model.getCourseId())) {
                    fragment.removeDownload(item.label);
                    fragment.setItemChecked(model.getCourseId(), true);

                } else if (!AppUtils.isNullOrEmpty(courseIds) && courseIds.contains(model.getCourseId())) {
                    fragment.removeDownload(item.label);
                    fragment.setItemChecked(model.getCourseId(), false);
                }

                    // Expiry runs after the purchase check and replaces the action text with
                    // completedLabel and shows the expired label. The listener set below is still
                    // attached.
                    if (isExpired(model)) {
                        context = ((LinearLayout) binding.root).getContext();

                        actionText.setText(completedLabel);
                        actionButton.setEnabled(true);
                        binding.expiredLabel.setVisibility(View.VISIBLE);
                    }
                // A completed file under 1024 bytes shows a toast and posts a CallbackRunnable one
                // second later. The no-argument Handler uses the looper of the calling thread,
                // which is the main thread during binding.
                if (download.total < 1024L) {
                    Toast.makeText(activity, activity.getResources().getString(2132017608), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new CallbackRunnable(this, item, 0), 1000L);
                }

                // Only an encryption value of exactly "0" triggers markEncrypted; any other value,
                // including null, skips it.
                if ("0".equals(model.getEncryption())) {
                    downloadManager.markEncrypted(item.label);
                }
                actionButton.setOnClickListener(new ClickActionListener(this, model, holder, context));

                progressLayout.setVisibility(View.GONE);
                break;
        }

        // Placed after the switch, so every row that has a model gets the options listener
        // whatever its status.
        ClickActionListener clickActionListener = new ClickActionListener(this, context, item, 1);
        ((TextView) binding.optionsText).setOnClickListener(clickActionListener);
    }

    /**
     * Uses the same ordinals as the switch above; ordinal 5 and ordinals 8 and up all map to
     * "Unknown".
     */
    private static String getStatusText(DownloadStatus status) {
        switch (status.ordinal()) {
            case 0: return "Not Queued";
            case 1: return "Waiting in Queue";
            case 2: return "Downloading";
            case 3: return "Paused";
            case 4: return "Done";
            case 6: return "Error";
            case 7: return "Removed";
            default: return "Unknown";
        }
    }

    /**
     * An empty value, "0" or "0000-00-00" means no expiry. Otherwise the value is treated as a
     * date only: the time 23:59:59 and offset +05:30 are appended to fit the pattern, so the item
     * stays valid until the last second of that day in that offset.
     */
    public static boolean isExpired(NewDownloadModel model) {
        if (!AppUtils.isNullOrEmpty(model.getExpiration()) &&
                !model.getExpiration().equals("0") && !model.getExpiration().equals("0000-00-00")) {

            SimpleDateFormat source = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
            long expiry = AppUtils.parseDate(model.getExpiration() + " 23:59:59 +05:30", source);

            model.getName();
            TimeUnit.MILLISECONDS.toHours(expiry);

            DebugLog.log();
            // Expired only strictly after that instant; at the exact millisecond the item still
            // counts as valid.
            return System.currentTimeMillis() > expiry;
        }
        return false;
    }

    /** The downloads search box filters through this name; same as filter. */
    public void filterPdfs(String query) {
        filter(query);
    }

    /**
     * str must be non-null. An empty query restores every item. Otherwise a row is kept only when
     * its model exists, its name contains the query ignoring case, and its status is COMPLETED.
     * For example, "bio" keeps a completed "Biology Notes" but drops the same name while it is
     * still downloading.
     */
    public void filter(String str) {
        items.clear();
        if (str.isEmpty()) {
            items.addAll(allItems);
        } else {
            filteredItems.clear();

            for (int i = 0; i < allItems.size(); i++) {

                SelectableItem currentItem = allItems.get(i);

                NewDownloadModel model = downloadManager.findDownloadModel(((DownloadInfo) currentItem.label).url);

                if (model != null) {
                    String name = model.getName();
                    if (name.toLowerCase().contains(str.toLowerCase()) &&
                            ((DownloadInfo) currentItem.label).status == DownloadStatus.COMPLETED) {

                        currentItem.toString();
                        DebugLog.log();
                        filteredItems.add(currentItem);
                    }
                }
            }
            items.addAll(filteredItems);
        }
        // The callback gets the visible count after filtering, and the whole list is redrawn
        // because rows may have moved anywhere.
        downloadManager.updateEmptyState(items.size());
        notifyDataSetChanged();
    }

    /**
     * Matches by id in allItems, so an existing download is replaced in place rather than added
     * twice.
     */
    public void upsertDownload(DownloadTask download) {
        boolean found = false;
        int position = -1;
        SelectableItem existingItem = null;

        // Search for an existing item by id
        for (int i = 0; i < allItems.size(); i++) {
            SelectableItem item = allItems.get(i);
            if (item.id == ((DownloadInfo) download).id) {
                found = true;
                existingItem = item;
                // indexOf returns -1 when the item is hidden by the current filter, and then no
                // change notice is sent.
                position = items.indexOf(item);
                break;
            }
        }

        if (!found) {
            // Create a new item
            SelectableItem newItem = new SelectableItem();
            // These values are what onBindViewHolder reads as "no timestamp yet" for start and
            // end.
            newItem.startTime = -1L;
            newItem.endTime = 0L;
            newItem.id = ((DownloadInfo) download).id;
            newItem.label = download;

            // A new item is appended to items even while a filter is active, so it shows up until
            // the next filter call.
            items.add(newItem);
            allItems.add(newItem);

            notifyItemInserted(items.size() - 1);
        } else {
            // Update the existing item
            existingItem.label = download;
            if (position != -1) notifyItemChanged(position);
        }
    }

    /**
     * Clears the search through the callback and resets items to equal allItems, so one index is
     * valid in both lists. The removal below relies on that to delete the same entry from each.
     */
    public void updateProgress(DownloadTask download, long startTime, long endTime) {

        downloadManager.onSearchQueryChanged("");

        items.clear();
        items.addAll(allItems);

        int position = -1;

        for (int i = 0; i < items.size(); i++) {
            SelectableItem item = items.get(i);
            DownloadInfo downloadItem = (DownloadInfo) download;

            if (item.id == downloadItem.id) {
                position = i;

                int ordinal = downloadItem.status.ordinal();

                // Ordinal 7 is "Removed" in getStatusText. Either of these statuses deletes the
                // row from both lists and updates the empty state, instead of updating it.
                if (ordinal == 7 || ordinal == 8) {
                    // Statuses 7 and 8 drop the item from both lists
                    items.remove(position);
                    allItems.remove(position);
                    notifyItemRemoved(position);

                    downloadManager.updateEmptyState(items.size());
                    return;
                }

                // The new download object and both timestamps overwrite the item, so the next bind
                // shows them.
                item.label = download;
                item.startTime = startTime;
                item.endTime = endTime;

                notifyItemChanged(position);
                return;
            }
        }
    }
}
