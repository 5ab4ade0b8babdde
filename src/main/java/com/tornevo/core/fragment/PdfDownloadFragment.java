/*
 * Shows the PDF downloads kept by NewDownloadViewModel under "PDF_DOWNLOAD_LIST" and runs them
 * through the shared Appx.downloader. onViewCreated builds the adapter and at once starts any
 * pending PDF held by the view model. onResume reloads the downloads tagged with request code
 * 1590154417 and registers the record listener, and onPause removes it again, so download updates
 * arrive only while the fragment is resumed. The adapter calls back through the
 * DownloadActionListener methods to look up, cancel, retry, remove or mark downloads, and list
 * changes end with refreshEmptyState switching between the RecyclerView and the empty view.
 * binding is created in onCreateView and must exist before any of this runs.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.adapter.DownloadsAdapter;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.FileHeaderXor;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.PdfDownloadBinding;
import kotlin.jvm.internal.Intrinsics;
import listeners.DownloadActionListener;
import downloadinfo.DownloadInfo;
import download.DownloadTask;
import download.DownloadRequest;
import results.ResultCallback;

import java.io.File;

public final class PdfDownloadFragment extends BaseFragment implements DownloadActionListener {
    /**
     * A single instance is kept so that removeListener in onPause detaches the same object that
     * onResume registered.
     */
    public final RecordActionListener downloadListener = new RecordActionListener(this, 0);
    public DownloadsAdapter adapter;
    public PdfDownloadFragment fragment;
    public FragmentActivity activity;
    public PdfDownloadBinding binding;
    public download.AppDownloadManager downloader;
    public NewDownloadViewModel viewModel;
    public SessionPrefs networkUtil;

    public String searchText = "";

    /**
     * Cancels by the downloader's numeric id only; this method does not touch the view model's
     * list.
     */
    public final void cancelDownload(int downloadId) {
        logging.DebugLog.b();
        this.downloader.cancelDownload(downloadId);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2131558942, null, false);

        // missingId is advanced before each lookup, so the exception below names the first child
        // that was not found.
        int missingId = 2131363365;
        SwitchCompat switchCompat = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363365);
        if (switchCompat != null) {
            missingId = 2131363387;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363387);
            if (textView != null) {
                missingId = 2131363392;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363392);
                if (linearLayout != null) {
                    missingId = 2131363786;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363786);
                    if (recyclerView != null) {
                        missingId = 2131363912;
                        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363912);
                        if (frameLayout != null) {
                            missingId = 2131363923;
                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363923);
                            if (imageView != null) {
                                missingId = 2131363932;
                                EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363932);
                                if (editText != null) {
                                    // The binding is assigned only when all seven children exist;
                                    // every other method's use of binding depends on this having
                                    // happened.
                                    this.binding = new PdfDownloadBinding((LinearLayout) view, switchCompat, textView, linearLayout, recyclerView, frameLayout, imageView, editText);
                                    return (View)((LinearLayout)view);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; the resource name of that id goes into the
        // exception message.
        String string = view.getResources().getResourceName(missingId);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(string));
        throw nullPointerException;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Without this removal, the shared downloader would keep calling into the paused fragment.
        this.downloader.removeListener(this.downloadListener);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 with a first result of 0 (PERMISSION_GRANTED) resumes the pending
        // download; any other code or a denial shows the toast.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == 0) {
            this.startPendingDownload();
            return;
        }
        logging.DebugLog.b();
        FragmentActivity activity = this.activity;
        AdapterHelper.showToast(activity, 2132018288, activity, 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        logging.DebugLog.b();
        download.AppDownloadManager downloader = this.downloader;
        RefreshListener refreshListener = new RefreshListener(this, 2);
        // Uses the same request code that startPendingDownload puts on each request, so the load
        // covers only this screen's PDF downloads.
        downloader.loadByRequestCode(1590154417, refreshListener);
        downloader.registerListener(this.downloadListener);
        this.refreshEmptyState();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = this.requireActivity();
        this.networkUtil = new SessionPrefs(this.requireContext());
        this.fragment = this;
        this.viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        // The downloader is an app-wide instance, not owned by this fragment, which is why
        // listeners are added and removed around resume and pause.
        this.downloader = Appx.downloader;
        this.binding.pdfDownloadRV.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.pdfDownloadRV.getContext()));
        this.binding.downloadsWifiOnlyToggle.setOnCheckedChangeListener(new WifiOnlyToggleListener(this, 0));
        // The adapter receives the disabled-id lists for normal and folder-wise courses from
        // dashboardViewModel.
        DownloadsAdapter downloadsAdapter = new DownloadsAdapter(this.activity, this, this.fragment, this.dashboardViewModel.getUnCheckedDisabledIds().getNormal_courses(), this.dashboardViewModel.getUnCheckedDisabledIds().getFolder_wise_courses());
        this.adapter = downloadsAdapter;
        this.binding.pdfDownloadRV.setAdapter(downloadsAdapter);
        // Runs only after the binding and adapter exist, because startPendingDownload calls
        // refreshEmptyState, which touches the views.
        this.startPendingDownload();
        logging.DebugLog.b();
        logging.DebugLog.b();
        this.binding.pdfDownloadSearchFl.setOnClickListener(new ClickActionListener(1, this, view));
        this.binding.searchET.addTextChangedListener(new MultiTextWatcher(this, 3));
        this.binding.searchET.setOnEditorActionListener(new EditorActionHandler(this, 3));
    }

    @Override
    public final void onSearchQueryChanged(String query) {
        String string2;
        this.searchText = string2 = "";
        this.adapter.filter(string2);
    }

    @Override
    public final NewDownloadModel findDownloadModel(String url) {
        // A null result means the URL is not in the PDF list; retryDownload and removeDownload
        // then leave the task alone.
        return this.viewModel.getNewDownloadModelByUrl(url, "PDF_DOWNLOAD_LIST");
    }

    @Override
    public final void updateEmptyState(int itemCount) {
        // Any positive count shows the list; zero or a negative count shows the empty view and its
        // message.
        if (itemCount > 0) {
            this.binding.pdfDownloadRV.setVisibility(View.VISIBLE);
            this.binding.emptyView.setVisibility(View.GONE);
            return;
        }
        this.binding.pdfDownloadRV.setVisibility(View.GONE);
        this.binding.emptyView.setVisibility(View.VISIBLE);
        this.binding.emptyText.setText((CharSequence)this.activity.getResources().getText((int)2132018198));
    }

    public final void retryDownload(DownloadTask download) {
        // Tasks whose URL is not in the PDF list are ignored; the others are passed to the
        // adapter's updateProgress with -1 and 0.
        if (this.findDownloadModel(((DownloadInfo) download).url) != null) {
            download.toString();
            logging.DebugLog.b();
            this.adapter.updateProgress(download, -1L, 0L);
        }
    }

    /**
     * Consumes the single pending model: whether it is enqueued or rejected as a duplicate, it is
     * cleared at the end, so a second call, such as one after the permission result, does nothing.
     */
    public final void startPendingDownload() {
        NewDownloadModel newDownloadModel2 = this.viewModel.getLatestPdfDownloadModel();
        if (newDownloadModel2 != null) {
            newDownloadModel2.toString();
            logging.DebugLog.b();
            logging.DebugLog.b();
            // Duplicates are detected by download link within the PDF list and only produce a
            // toast.
            boolean alreadyPresent = this.viewModel.isDownloadAlreadyPresentUsingURL(newDownloadModel2.getDownloadLink(), "PDF_DOWNLOAD_LIST");
            if (alreadyPresent) {
                FragmentActivity activity = this.activity;
                AdapterHelper.showToast(activity, 2132017234, activity, 0);
            } else {
                // The model is added to the list before enqueueing, so refreshEmptyState shows the
                // list even before the downloader reports any progress.
                this.viewModel.addToDownloadList(newDownloadModel2, "PDF_DOWNLOAD_LIST");
                this.refreshEmptyState();
                DownloadRequest request = new DownloadRequest(newDownloadModel2.getDownloadLink(), newDownloadModel2.getSavedPath());
                // This tag is what onResume's loadByRequestCode later matches.
                request.requestCode = 1590154417;
                String string = RemoteConfig.getPlayerReferalCode();
                // Throws if the remote config value is null, before the request is enqueued.
                Intrinsics.checkNotNullParameter(string, "value");
                request.headers.put("Referer", string);
                download.AppDownloadManager downloader = this.downloader;
                ResultCallback firstCallback = new ResultCallback(9);
                ResultCallback secondCallback = new ResultCallback(10);
                downloader.enqueue(request, firstCallback, secondCallback);
            }
            this.viewModel.setLatestPdfDownloadModel(null);
        }
    }

    public final void removeDownload(DownloadTask download) {
        // For tasks in the PDF list, the download is removed from the downloader by id, its file
        // is deleted and the list entry is dropped; the empty state is refreshed in every case.
        if (this.findDownloadModel(((DownloadInfo) download).url) != null) {
            download.toString();
            logging.DebugLog.b();
            download.AppDownloadManager downloader = this.downloader;
            DownloadInfo downloadInfo = (DownloadInfo) download;
            downloader.remove(downloadInfo.id);
            File file = new File(downloadInfo.filePath);
            if (file.exists()) {
                // The result of delete is ignored, so a file that cannot be deleted stays on disk
                // while its list entry is still removed.
                file.delete();
            }
            this.viewModel.deleteFileFromDownloadList(downloadInfo.url, "PDF_DOWNLOAD_LIST");
        }
        this.refreshEmptyState();
    }

    public final void setItemChecked(String string, boolean checked) {
        // The flag is passed first and the id second.
        this.dashboardViewModel.setCheckedIds(checked, string);
    }

    @Override
    public final void markEncrypted(DownloadTask download) {
        logging.DebugLog.b();
        NewDownloadViewModel newDownloadViewModel = this.viewModel;
        DownloadInfo downloadInfo = (DownloadInfo) download;
        NewDownloadModel newDownloadModel = newDownloadViewModel.getNewDownloadModelByUrl(downloadInfo.url, "PDF_DOWNLOAD_LIST");
        // Nothing happens for a tester session or for a URL that is not in the PDF list.
        if (!this.networkUtil.isTester() && newDownloadModel != null) {
            FileHeaderXor fileHeaderXor = FileHeaderXor.getInstance();
            // The header transform runs only when the encryption field is exactly "0";
            // setEncryptFile below runs for any value.
            if ("0".equals(newDownloadModel.getEncryption())) {
                String string = downloadInfo.filePath;
                fileHeaderXor.getClass();
                try {
                    FileHeaderXor.xorHeaderAtPath(string, "abcdefg");
                }
                catch (Exception exception) {
                    // A failure is only printed, and the model is still marked by the next step.
                    exception.printStackTrace();
                }
            }
            this.viewModel.setEncryptFile(downloadInfo.url, "PDF_DOWNLOAD_LIST");
            logging.DebugLog.b();
        }
    }

    public final void refreshEmptyState() {
        // Counts the view model's list rather than the adapter's items, and shows a different
        // message from updateEmptyState.
        int itemCount = this.viewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST").size();
        if (itemCount > 0) {
            this.binding.pdfDownloadRV.setVisibility(View.VISIBLE);
            this.binding.emptyView.setVisibility(View.GONE);
            return;
        }
        this.binding.pdfDownloadRV.setVisibility(View.GONE);
        this.binding.emptyView.setVisibility(View.VISIBLE);
        this.binding.emptyText.setText((CharSequence)this.activity.getResources().getText((int)2132018214));
    }
}
