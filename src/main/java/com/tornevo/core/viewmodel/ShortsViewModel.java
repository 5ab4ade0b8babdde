/*
 * Fetches a page of shorts from the API, asks a shared local video proxy to pre-fetch each video
 * it has not cached yet, and writes the results straight into the fragment's adapter and views.
 * getShorts drives the flow: a successful body's list passes through preCacheVideos and is then
 * either installed as the first page or appended, depending on whether the adapter's item list is
 * empty. The listener passed to getShorts must be a ShortsFragment, because the callback casts it
 * to reach its adapter and binding. Transport failures go to handleError as 500, offline state as
 * 1001, and unsuccessful responses with their HTTP code.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.Appx;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.fragment.ShortsFragment;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.videocaching.HttpProxyCacheServer;

import com.tornevo.core.databinding.EmptyStateBinding;

import helpers.RequestHelper;

import listeners.ShortsListener;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

import network.RawResponse;

import java.util.ArrayList;
import java.util.List;

public final class ShortsViewModel extends CustomViewModel {

    /**
     * Taken from the application rather than a screen, so it outlives any view; preCacheVideos
     * casts its application context to Appx to reach the shared proxy.
     */
    private final Context appContext;

    public ShortsViewModel(@NonNull Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
    }

    /**
     * Receives a proxy URL, so the request goes through the local cache server rather than to the
     * video host directly; RequestHelper's request params are sent with it.
     */
    private final void cacheUrl(String url) {
        ApiCall<Object> call = getApi().fetchUrl(url, RequestHelper.getRequestParam());
        // The result is ignored; the request only fills the proxy cache.
        call.enqueue(new ApiCallback<>() {

            @Override
            public void onResponse(@NonNull ApiCall<Object> call, @NonNull ApiResponse<Object> response) {
            }

            @Override
            public void onFailure(@NonNull ApiCall<Object> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Returns the very list it was given, null included, so the caller can use the result in place
     * of the input. Each video not yet cached triggers one cacheUrl request; already-cached videos
     * are skipped, so a list of four where one is cached sends three requests.
     */
    private List<ShortsDataModel> preCacheVideos(final List<ShortsDataModel> list) {
        Context context = this.appContext;

        Appx applicationContext = (Appx) context.getApplicationContext();
        HttpProxyCacheServer proxy = applicationContext.proxy;
        // The proxy is created lazily and stored back on the Appx field, so later calls reuse the
        // same server instead of creating another.
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(applicationContext);
            applicationContext.proxy = proxy;
        }

        if (list != null) {
            for (ShortsDataModel shorts : list) {
                // The cache check uses the original URL, while the request is sent to the proxy
                // URL so the proxy itself handles the download.
                if (!proxy.isCached(shorts.getVideoUrl())) {
                    String proxyUrl = proxy.getProxyUrl(shorts.getVideoUrl());
                    cacheUrl(proxyUrl);
                }
            }
        }
        return list;
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    /**
     * startLimit is sent to the API as a string. Results reach the screen by direct view and
     * adapter updates, not through listener callbacks; the listener serves for error reporting and
     * as the fragment to update.
     */
    public final void getShorts(int startLimit, ShortsListener listener) {
        if (isOnline()) {
            ApiCall<ShortsResponseModel> call = getApi().getShorts(String.valueOf(startLimit));
            call.enqueue(new ApiCallback<>() {

                @Override
                public void onResponse(@NonNull ApiCall<ShortsResponseModel> call, 
                                       @NonNull ApiResponse<ShortsResponseModel> response) {
                    RawResponse r = response.raw;
                    // A successful response with a null body falls through to the return below and
                    // changes nothing; only unsuccessful responses reach handleError.
                    if (r.isSuccessful()) {
                        ShortsResponseModel shortsResponseModel = response.body;
                        if (shortsResponseModel != null) {
                            List<ShortsDataModel> list = preCacheVideos(shortsResponseModel.getData());
                            // Throws ClassCastException if the listener is anything other than a
                            // ShortsFragment.
                            ShortsFragment fragment = (ShortsFragment) listener;
                            AppListAdapter adapter = fragment.shortsAdapter;
                            // An empty adapter marks the first load: a non-empty list replaces the
                            // items and shows the pager, while an empty list hides the pager and
                            // shows the empty-state layout with the "No Shorts" message.
                            if (((ArrayList) adapter.auxiliary).size() == 0) {
                                if (!AppUtils.isEmpty(list)) {
                                    ((ViewPager2) fragment.binding.viewPager).setVisibility(View.VISIBLE);
                                    ((RelativeLayout) ((EmptyStateBinding) fragment.binding.emptyLayout).layout).setVisibility(View.GONE);
                                    AppListAdapter shortsAdapter = fragment.shortsAdapter;
                                    ArrayList items = (ArrayList) shortsAdapter.auxiliary;
                                    items.clear();
                                    items.addAll(list);
                                    shortsAdapter.notifyDataSetChanged();
                                    return;
                                }
                                ((ViewPager2) fragment.binding.viewPager).setVisibility(View.GONE);
                                ((RelativeLayout) ((EmptyStateBinding) fragment.binding.emptyLayout).layout).setVisibility(View.VISIBLE);
                                ((TextView) ((EmptyStateBinding) fragment.binding.emptyLayout).message).setText("No Shorts");
                                return;
                            }
                            // The adapter already holds items, so new items are appended: five
                            // loaded, then five more, gives ten. An empty later page leaves the
                            // list and views as they were, so the empty state never replaces
                            // shorts already shown.
                            if (!AppUtils.isEmpty(list)) {
                                AppListAdapter shortsAdapter = fragment.shortsAdapter;
                                ((ArrayList) shortsAdapter.auxiliary).addAll(list);
                                shortsAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                        // Reached for a null body or an empty later page; neither case reports an
                        // error.
                        return;
                    }
                    ShortsViewModel.this.handleError(listener, r.code);
                }

                @Override
                public void onFailure(@NonNull ApiCall<ShortsResponseModel> call, 
                                      @NonNull Throwable t) {
                    // Network or parsing failures carry no HTTP code, so they are reported as 500.
                    ShortsViewModel.this.handleError(listener, 500);
                }
            });
        } else {
            // No request is made when offline; the listener gets code 1001 instead.
            handleError(listener, 1001);
        }
    }
}
