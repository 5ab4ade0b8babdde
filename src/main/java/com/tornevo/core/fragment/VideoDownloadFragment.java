/*
 * Shows the user's video downloads, each kept in NewDownloadViewModel under the
 * "VIDEO_DOWNLOAD_LIST" key, and drives them through the shared AppDownloadManager. A pending
 * download stored in the view model is turned into a DownloadRequest and queued once, unless it is
 * already in the list. Between onResume and onPause the fragment listens for manager events. On a
 * failure or removal it deletes the local file (and, for zip links, a folder beside it), then
 * drops the record. After list changes, the empty-state layout is shown or hidden based on the
 * stored list size.
 */
package com.tornevo.core.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.adapter.DownloadAdapter;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FileHeaderXor;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import com.tornevo.core.databinding.FragmentVideoDownloadBinding;
import download.AppDownloadManager;
import listeners.DownloadCallback;
import app.config.RemoteConfig;
import download.DownloadRequest;
import download.DownloadTask;
import downloadinfo.DownloadInfo;
import fileserver.CompletionCallback;
import results.ResultCallback;
import helpers.ProgressStepLog;

import java.io.File;

public final class VideoDownloadFragment extends BaseFragment implements DownloadCallback, CompletionCallback {
    public DownloadAdapter adapter;
    public FragmentVideoDownloadBinding binding;
    public NewDownloadViewModel downloadViewModel;
    public String searchQuery = "";
    public VideoDownloadFragment fragment;
    /**
     * Set from Appx.downloader in onViewCreated; this fragment only registers and removes its
     * listener on that manager.
     */
    public AppDownloadManager downloader;
    public FragmentActivity activity;
    /**
     * The same listener instance is passed to both removeListener and registerListener, so
     * one object receives events from each registration path.
     */
    public final RecordActionListener downloadListener = new RecordActionListener(this, 1);

    public final void setCheckedIds(boolean isFolderWise, String courseId) {
        dashboardViewModel.setCheckedIds(isFolderWise, courseId);
    }

    /** The download list's order: the course id, then whether it is a paid (folder-wise) course. */
    public final void setCheckedIds(String courseId, boolean isFolderWise) {
        setCheckedIds(isFolderWise, courseId);
    }

    public final void cancelDownload(int downloadId) {
        ProgressStepLog.logStep();
        this.downloader.cancelDownload(downloadId);
    }

    @Override
    public final void onDownloadPrepared(final DownloadTask downloadTask) {
        ProgressStepLog.logStep();
        // The task is matched to its list record by URL; a task whose URL is not in the list is
        // left alone.
        NewDownloadModel findDownloadModel =
                findDownloadModel(((DownloadInfo) downloadTask).url);
        // The header is XORed only when no user is logged in, the record exists, and its
        // encryption field is exactly "0"; any other value, including null, skips the step.
        if (!loginManager.isLoggedIn() && findDownloadModel != null && "0".equals(findDownloadModel.getEncryption())) {
            FileHeaderXor instance = FileHeaderXor.getInstance();
            String filePath = ((DownloadInfo) downloadTask).filePath;

            try {
                // The XOR is applied in place to the downloaded file with a fixed key; a failure
                // is only printed, and setEncryptFile below still runs.
                FileHeaderXor.xorHeaderAtPath(filePath, "abcdefg");
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.downloadViewModel.setEncryptFile(((DownloadInfo) downloadTask).url, "VIDEO_DOWNLOAD_LIST");
            ProgressStepLog.logStep();
        }
    }

    @Override
    public final void onQueryChanged(String newText) {
        this.searchQuery = "";
        this.adapter.filter("");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Listening stops in onPause, so events are only received until that lifecycle step has run.
        this.downloader.removeListener(this.downloadListener);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The download starts only for request code 200 with a first result of granted; an empty
        // result array (as on a cancelled request) or any other code shows the toast.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadLatestDownload();
        } else {
            AdapterHelper.showStringToast(this.activity, 2132018288, this.activity, 0);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity, downloadViewModel and downloader are all set before loadLatestDownload runs,
        // because it uses all three.
        this.activity = requireActivity();
        this.fragment = this;
        this.downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        this.downloader = Appx.downloader;

        this.binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.recyclerView.getContext()));
        this.binding.toggle.setOnCheckedChangeListener(new WifiOnlyToggleListener(this, 1));
        // This fragment is passed three times, as the owner, as the fragment and as the listener,
        // along with the unchecked disabled ids split into normal and folder-wise courses.
        this.adapter = new DownloadAdapter(this, fragment, dashboardViewModel.getUnCheckedDisabledIds().getNormal_courses(), dashboardViewModel.getUnCheckedDisabledIds().getFolder_wise_courses(), this);

        this.binding.recyclerView.setAdapter(this.adapter);
        // Called here so that a pending download set before this screen opened is queued as soon
        // as the view exists.
        loadLatestDownload();
        ProgressStepLog.logStep();
        ProgressStepLog.logStep();
        this.binding.clearContainer.setOnClickListener(new ClickActionListener(2, this, view));
        this.binding.searchInput.addTextChangedListener(new MultiTextWatcher(this, 4));
        this.binding.searchInput.setOnEditorActionListener(new EditorActionHandler(this, 4));
    }

    @Override
    public final NewDownloadModel findDownloadModel(String url) {
        // Callers treat a null result as "not in the list" and skip their cleanup.
        return this.downloadViewModel.getNewDownloadModelByUrl(url, "VIDEO_DOWNLOAD_LIST");
    }

    public final void loadLatestDownload() {
        // The latest model is a one-shot handoff: it is cleared at the end whether it was queued
        // or rejected as already present.
        NewDownloadModel latestVideoDownloadModel = this.downloadViewModel.getLatestVideoDownloadModel();
        if (latestVideoDownloadModel != null) {
            latestVideoDownloadModel.toString();
            ProgressStepLog.logStep();
            // When isDownloadAlreadyPresent reports the id and link as already listed, the model
            // only gets a toast and is not queued again.
            if (this.downloadViewModel.isDownloadAlreadyPresent(latestVideoDownloadModel.getId(), latestVideoDownloadModel.getDownloadLink(), "VIDEO_DOWNLOAD_LIST")) {
                AdapterHelper.showStringToast(this.activity, 2132017234, this.activity, 0);
            } else {

                // The record is added before the request is queued, so updateEmptyState already
                // counts it and later events can find it by URL.
                this.downloadViewModel.addToDownloadList(latestVideoDownloadModel, "VIDEO_DOWNLOAD_LIST");
                updateEmptyState();
                DownloadRequest downloadRequest = new DownloadRequest(latestVideoDownloadModel.getDownloadLink(), latestVideoDownloadModel.getSavedPath());
                String playerReferalCode = RemoteConfig.getPlayerReferalCode();

                // The Referer header is read from RemoteConfig on each enqueue.
                downloadRequest.headers.put("Referer", playerReferalCode);
                // This request code must match the one given to loadByRequestCode in onResume, or
                // refresh events for this screen are not routed here.
                downloadRequest.requestCode = -864271238;
                this.downloader.enqueue(downloadRequest, new ResultCallback(9), new ResultCallback(11));
            }
            this.downloadViewModel.setLatestVideoDownloadModel(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ProgressStepLog.logStep();
        AppDownloadManager appCacheManager = this.downloader;
        // The request-code lookup runs on every resume, before downloadListener is registered.
        appCacheManager.loadByRequestCode(-864271238, new RefreshListener(this, 3));
        appCacheManager.registerListener(this.downloadListener);
        updateEmptyState();
    }

    @Override
    public final void onComplete(boolean success, final DownloadTask downloadTask) {
        if (success) {
            // retryDownload passes the same -1 and 0 values; the adapter decides how to show them.
            this.adapter.updateProgress(downloadTask, -1L, 0L);
        } else {
            Toast.makeText(context, "error in downloading", Toast.LENGTH_SHORT).show();
            // On failure the cleanup follows the same order as removeDownload: manager entry,
            // file, zip folder, then list record; updateEmptyState runs only in this branch.
            NewDownloadModel findDownloadModel = findDownloadModel(((DownloadInfo) downloadTask).url);
            if (findDownloadModel != null) {
                downloadTask.toString();
                ProgressStepLog.logStep();
                this.downloader.remove(((DownloadInfo) downloadTask).id);

                File file = new File(((DownloadInfo) downloadTask).filePath);
                if (file.exists()) {
                    file.delete();
                    if (findDownloadModel.getDownloadLink().contains(".zip")) {
                        // The folder is the saved file's parent plus the record id, so savedPath
                        // /data/videos/a.zip with id 42 gives /data/videos/42; it is deleted only
                        // when the main file existed.
                        AppUtils.deleteDirectory(new File(new File(findDownloadModel.getSavedPath()).getParent() + "/" + findDownloadModel.getId()));
                    }
                }
                this.downloadViewModel.deleteFileFromDownloadList(((DownloadInfo) downloadTask).url, "VIDEO_DOWNLOAD_LIST");
            }
            updateEmptyState();
        }
    }

    /**
     * Only resets the adapter row's progress, and only for a task whose record is in the list;
     * nothing is queued here.
     */
    public final void retryDownload(final DownloadTask downloadTask) {

        NewDownloadModel findDownloadModel = findDownloadModel(((DownloadInfo) downloadTask).url);
        if (findDownloadModel != null) {
            downloadTask.toString();
            ProgressStepLog.logStep();

            this.adapter.updateProgress(downloadTask, -1L, 0L);

        }
    }

    @Override
    public final void updateCountVisibility(int count) {
        // A zero or negative count shows the empty layout, with a different text resource from the
        // one updateEmptyState uses.
        if (count > 0) {
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.emptyLayout.setVisibility(View.GONE);
            return;
        }
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.emptyLayout.setVisibility(View.VISIBLE);
        this.binding.emptyText.setText(this.activity.getResources().getText(2132018198));
    }

    public final void removeDownload(final DownloadTask downloadTask) {

        NewDownloadModel findDownloadModel = findDownloadModel(((DownloadInfo) downloadTask).url);
        if (findDownloadModel != null) {
            downloadTask.toString();
            ProgressStepLog.logStep();
            this.downloader.remove(((DownloadInfo) downloadTask).id);

            File file = new File(((DownloadInfo) downloadTask).filePath);
            if (file.exists()) {
                file.delete();
                if (findDownloadModel.getDownloadLink().contains(".zip")) {
                    AppUtils.deleteDirectory(new File(new File(findDownloadModel.getSavedPath()).getParent() + "/" + findDownloadModel.getId()));
                }
            }
            this.downloadViewModel.deleteFileFromDownloadList(((DownloadInfo) downloadTask).url, "VIDEO_DOWNLOAD_LIST");
        }
        // Runs even when the task's URL has no record, so the empty state is refreshed after every
        // removal attempt.
        updateEmptyState();
    }

    public final void updateEmptyState() {
        // Visibility follows the stored list size, not the adapter's item count.
        if (this.downloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size() > 0) {
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.emptyLayout.setVisibility(View.GONE);
            return;
        }
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.emptyLayout.setVisibility(View.VISIBLE);
        this.binding.emptyText.setText(this.activity.getResources().getText(2132018214));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and the root cast to LinearLayout; i holds the id being checked,
        // so the exception names the first missing child.
        View view = inflater.inflate(2131558943, null, false);
        LinearLayout root = (LinearLayout) view;
        int i = 2131363365;
        SwitchCompat switchCompat = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363365);
        if (switchCompat != null) {
            i = 2131363387;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363387);
            if (textView != null) {
                i = 2131363392;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363392);
                if (linearLayout != null) {
                    i = 2131363786;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363786);
                    if (recyclerView != null) {
                        i = 2131363912;
                        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363912);
                        if (frameLayout != null) {
                            i = 2131363923;
                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363923);
                            if (imageView != null) {
                                i = 2131363932;
                                EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363932);
                                if (editText != null) {
                                    this.binding = new FragmentVideoDownloadBinding(root, switchCompat, textView, linearLayout, recyclerView, frameLayout, imageView, editText);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
