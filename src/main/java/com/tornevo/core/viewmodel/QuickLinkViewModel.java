/*
 * Loads quick links from the API. getQuickLinks fetches pages directly. getQuickLinksForHomePage
 * serves a cached list under QUICKLINK_LIST until ApiVersionHelper reports a newer version. Both
 * report errors through handleError: offline as 1001, a transport failure as 500, a non-2xx reply
 * as its own code, and an empty page 0 as 404. Each network request is wrapped in loading(true)
 * and loading(false) on the listener.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.config.ApiVersionHelper;

import logging.DebugLog;

import screencallbacks.QuickLinkListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

public class QuickLinkViewModel extends CustomViewModel {

    private Type type;

    public QuickLinkViewModel(Application application) {
        super(application);
    }

    public List<QuickLinkDataModel> getQuickLinkData() {
        type = new TypeToken<List<QuickLinkDataModel>>() {
        }.getType();
        // Returns a new empty list when nothing is cached or the stored text yields null.
        List<QuickLinkDataModel> list = new Gson().fromJson(getSharedPreferences().getString("QUICKLINK_LIST", ""), type);
        if (list == null) {
            return new ArrayList();
        }
        return list;
    }

    public void getQuickLinks(QuickLinkListener quickLinkListener, int page) {
        if (!isOnline()) {
            // Offline is reported as code 1001 before loading(true), so no loading state is shown.
            handleError(quickLinkListener, 1001);
            return;
        }

        quickLinkListener.loading(true);
        getApi().getQuickLinkPage(page).enqueue(new ApiCallback<QuickLinkResponseModel>() {
            @Override
            public void onFailure(ApiCall<QuickLinkResponseModel> call, Throwable t) {
                quickLinkListener.loading(false);
                handleError(quickLinkListener, 500);
            }

            @Override
            public void onResponse(ApiCall<QuickLinkResponseModel> call, ApiResponse<QuickLinkResponseModel> response) {
                RawResponse bodyRawResponse=response.raw;
                DebugLog.log();
                quickLinkListener.loading(false);

                if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                    handleError(quickLinkListener, response.raw.code);
                    return;
                }

                if (response.body != null) {

                    DebugLog.log();

                    // An empty first page reports 404 but still passes the empty list to setList.
                    // Empty later pages are passed on without an error.
                    if (page == 0 && response.body.getData().size() == 0) {
                        handleError(quickLinkListener, 404);
                    }
                    quickLinkListener.setList(response.body.getData());
                }
            }
        });
    }

    public void getQuickLinksForHomePage(QuickLinkListener quickLinkListener, int page) {
        if (!isOnline()) {
            handleError(quickLinkListener, 1001);
            return;
        }

        quickLinkListener.loading(true);
        ApiVersionHelper versionHelper = new ApiVersionHelper(getApplication());

        // The cached list is served only when the version is current and the cache is non-empty,
        // so an empty cache always triggers a refetch. loading(false) is called before the
        // cached list is passed on.
        if (!versionHelper.needsUpdate("QUICKLINKS_API_VERSION") && !AppUtils.isListEmpty(getQuickLinkData())) {
            quickLinkListener.loading(false);
            quickLinkListener.setList(getQuickLinkData());
            return;
        }

        getApi().getQuickLinkPage(page).enqueue(new ApiCallback<QuickLinkResponseModel>() {
            @Override
            public void onFailure(ApiCall<QuickLinkResponseModel> call, Throwable t) {
                quickLinkListener.loading(false);
                handleError(quickLinkListener, 500);
            }

            @Override
            public void onResponse(ApiCall<QuickLinkResponseModel> call, ApiResponse<QuickLinkResponseModel> response) {
                RawResponse bodyRawResponse1=response.raw;
                DebugLog.log();
                quickLinkListener.loading(false);

                if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                    handleError(quickLinkListener, response.raw.code);
                    return;
                }
                if (response.body != null) {
                    // The version is marked current only once a non-null body has arrived.
                    versionHelper.updateVersion("QUICKLINKS_API_VERSION");


                    DebugLog.log();


                    if (page == 0 && response.body.getData().size() == 0) {
                        handleError(quickLinkListener, 404);
                    }

                    // The cache is replaced with this page's data alone, so a page other than 0
                    // overwrites whatever page 0 stored.
                    getEditor().remove("QUICKLINK_LIST").apply();
                    getEditor().putString("QUICKLINK_LIST", new Gson().toJson(response.body.getData())).apply();

                    quickLinkListener.setList(response.body.getData());
                }
            }
        });
    }
}
