/*
 * Fetches one page of current-affair bytes and caches that page in shared preferences so
 * getByteList can show it again without a network call. Fetches the blog list and directly drives
 * BlogsFragment's views, switching between the populated list and an empty-state layout. Shared
 * state is the base class's preferences and editor, plus the type field used to read the cached
 * list back. Errors go to the base handleError and handleErrorAuth helpers with an HTTP code, 500
 * for transport failure, or 1001 when offline.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ContentListAdapter;
import com.tornevo.core.fragment.BlogsFragment;
import com.tornevo.core.fragment.BytesTabFragment;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import holders.BindingHolder;
import com.tornevo.core.databinding.EmptyStateBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import screencallbacks.CurrentAffairBytesListener;
import screencallbacks.NewBlogsListener;

import kotlin.jvm.internal.Intrinsics;
import logging.DebugLog;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import network.RawResponse;

/**
 * View model for current-affair bytes and blogs. Listeners are cast to BytesTabFragment or
 * BlogsFragment, so callers must pass those fragments.
 */
public class CurrentAffairsViewModel extends CustomViewModel {
    public CurrentAffairsViewModel(Application application) {
        super(application);
    }

    /**
     * Holds the Gson type token for ArrayList<CurrentAffairBytesModel>. Generic type arguments are
     * erased at runtime, so Gson needs this token to build typed elements rather than maps. It is
     * set on every getByteList call.
     */
    Type type;

    /**
     * Requests page pageNo of bytes. A successful reply replaces the cache and appends the items
     * to the fragment; an error status goes to handleErrorAuth; a transport failure only shows a
     * toast.
     */
    public void currentAffairBytes(CurrentAffairBytesListener currentAffairBytesListener, int pageNo) {
        // Stores "en" under key "en" with a synchronous commit(), so the read two lines below
        // always returns "en".
        getEditor().putString("en", "en");
        getEditor().commit();
        getSharedPreferences().getString("en", "");
        DebugLog.debug();
        // The language argument comes from the preference just written. For example, pageNo 3
        // requests page 3 with "en".
        ApiCall<CurrentAffairBytesResponseModel> currentAffairBytesResponseModelCall = getApi().getCurrentAffairBytes(pageNo, getSharedPreferences().getString("en", ""));
        currentAffairBytesResponseModelCall.enqueue(new ApiCallback<CurrentAffairBytesResponseModel>() {
            @Override
            public void onResponse(ApiCall<CurrentAffairBytesResponseModel> call, ApiResponse<CurrentAffairBytesResponseModel> response) {
                RawResponse rawResponse = response.raw;
                DebugLog.debug();
                RawResponse errorModelData = response.raw;
                if (errorModelData.isSuccessful()) {
                    CurrentAffairBytesResponseModel model = (CurrentAffairBytesResponseModel) response.body;
                    model.toString();
                    DebugLog.debug();
                    // putString replaces the previous value, so BYTES_LIST only ever holds the
                    // most recently loaded page, not all pages seen so far.
                    getEditor().putString("BYTES_LIST", new Gson().toJson(model.getCurrentAffairBytesModelArrayList()));
                    getEditor().commit();
                    ((BytesTabFragment) currentAffairBytesListener).addItems(model.getCurrentAffairBytesModelArrayList());
                } else {
                    // Unsuccessful statuses go to handleErrorAuth, unlike the blog path, which
                    // uses handleError.
                    handleErrorAuth(currentAffairBytesListener, errorModelData.code);
                }
            }

            @Override
            public void onFailure(ApiCall<CurrentAffairBytesResponseModel> call, Throwable t) {
                // A transport failure only shows a generic toast through the application context;
                // the listener is not told.
                t.getMessage();
                DebugLog.debug();
                Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.something_went_wrong_at_our_side), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replays the cached page from BYTES_LIST into the fragment, using only what the last
     * successful currentAffairBytes call stored.
     */
    public void getByteList(CurrentAffairBytesListener newCurrentAffairBytesListener) {
        type = new TypeToken<ArrayList<CurrentAffairBytesModel>>() {
        }.getType();
        // A missing key yields null, and Gson returns null for a null string, so the size check
        // below also covers a cache that was never written.
        ArrayList<CurrentAffairBytesModel> arrayList = new Gson().fromJson(
                getSharedPreferences().getString("BYTES_LIST", null), type);
        if (arrayList != null && arrayList.size() > 0) {
            ((BytesTabFragment) newCurrentAffairBytesListener).addItems(arrayList);
        } else {
            // On an empty or missing cache this only looks up the string resource, so nothing is
            // shown and the fragment is not called.
            getApplication().getResources().getString(R.string.something_went_wrong_at_our_side);
        }
    }
    /**
     * Loads blogs and updates BlogsFragment's views itself. Each access to binding is checked, so
     * calling this before the fragment's binding is set throws
     * UninitializedPropertyAccessException.
     */
    public void getNewBlogs(final NewBlogsListener listener) {
        // The connectivity check happens before any request, and the offline case is reported as
        // code 1001.
        if (isOnline()) {
            ApiCall<NewBlogsResponseModel> responseCall = getApi().getNewBlogs("-1");

            responseCall.enqueue(new ApiCallback<NewBlogsResponseModel>() {
                @Override
                public void onResponse(ApiCall<NewBlogsResponseModel> call, ApiResponse<NewBlogsResponseModel> response) {
                    RawResponse errorModelData = response.raw;
                    if (errorModelData.isSuccessful()) {
                        NewBlogsResponseModel body = (NewBlogsResponseModel) response.body;
                        NewBlogsListener newBlogsListener = listener;
                        List<NewBlogsDataModel> data = body.getData();
                        BlogsFragment blogsFragment = (BlogsFragment) newBlogsListener;
                        BindingHolder binding = blogsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                        // Non-empty data hides the empty state and shows the list; null or empty
                        // data does the reverse.
                        if (!AppUtils.isNullOrEmpty(data)) {
                            BindingHolder binding2 = blogsFragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RelativeLayout) ((EmptyStateBinding) binding2.contentView).emptyLayout).setVisibility(View.GONE);
                            BindingHolder binding3 = blogsFragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RecyclerView) binding3.recyclerView).setVisibility(View.VISIBLE);
                            // A new adapter is built on every successful response and replaces the
                            // fragment's previous one, so the list starts empty before the new
                            // data is submitted.
                            blogsFragment.contentlistadapter = new ContentListAdapter(blogsFragment);
                            BindingHolder binding4 = blogsFragment.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView = (RecyclerView) binding4.recyclerView;
                            // The layout manager uses the RecyclerView's own context and is also
                            // replaced on each load.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
                            recyclerView.setLayoutManager(linearLayoutManager);
                            BindingHolder binding5 = blogsFragment.binding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ContentListAdapter contentListAdapter = blogsFragment.contentlistadapter;
                            if (contentListAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            ((RecyclerView) binding5.recyclerView).setAdapter(contentListAdapter);
                            ContentListAdapter contentListAdapter2 = blogsFragment.contentlistadapter;
                            if (contentListAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            ((androidx.recyclerview.widget.AsyncListDiffer) contentListAdapter2.items).submitList(data, null);

                        } else {
                            // For an empty result, the list is hidden and the empty-state layout
                            // is shown with the fixed text "No Blogs".
                            BindingHolder binding2 = blogsFragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RecyclerView) binding2.recyclerView).setVisibility(View.GONE);
                            BindingHolder binding3 = blogsFragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RelativeLayout) ((EmptyStateBinding) binding3.contentView).emptyLayout).setVisibility(View.VISIBLE);
                            BindingHolder binding4 = blogsFragment.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) ((EmptyStateBinding) binding4.contentView).emptyText).setText("No Blogs");
                        }
                    } else {
                        // An unsuccessful status passes its HTTP code to handleError.
                        handleError(listener, response.raw.code);
                    }

                }

                @Override
                public void onFailure(ApiCall<NewBlogsResponseModel> call, Throwable t) {
                    // A transport failure is reported as 500, the same code used for server
                    // errors.
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
