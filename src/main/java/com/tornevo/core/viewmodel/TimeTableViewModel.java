/*
 * Fetches the user's time-table classes and renders them directly into a LiveClassesFragment3's
 * recycler view. The response handler works on the fragment's binding: it stops the swipe refresh,
 * sets up the list, drops classes whose title repeats, and installs either a new
 * ContentListAdapter3 or the fragment's no-result layout. Errors are reported back to the same
 * fragment through handleError.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.ContentListAdapter3;
import com.tornevo.core.fragment.LiveClassesFragment3;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.utils.AppUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;



import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import com.tornevo.core.databinding.LoadingLayoutBinding;

public class TimeTableViewModel extends CustomViewModel {
    public TimeTableViewModel(Application application) {
        super(application);
    }

    /**
     * The concrete fragment is taken as the listener because the success path needs its binding,
     * activity and liveFragment fields, not just callback methods.
     */
    public void fetchTimeTable(LiveClassesFragment3 listener) {
        DebugLog.log();
        if (!AppUtils.isOnline(getApplication())) {
            handleError(listener, 1001);
            return;
        }
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("userid", getLoginManager().getUserId());
        // The request sends the login manager's user id and a fixed type of 1.
        parameters.put("type", "1");
        getApi().getTimeTable(parameters).enqueue(new ApiCallback<TimeTableResponse>() {
            @Override
            public void onFailure(ApiCall<TimeTableResponse> call, Throwable t) {
                // A transport failure without a response is reported as code 500.
                handleError(listener, HttpURLConnection.HTTP_INTERNAL_ERROR);
            }

            @Override
            public void onResponse(ApiCall<TimeTableResponse> call, ApiResponse<TimeTableResponse> response) {
                DebugLog.log();
                // Only a successful reply with a code below 300 is rendered; any other reply's
                // code goes to handleError.
                if(response.raw.isSuccessful() && response.raw.code < HttpURLConnection.HTTP_MULT_CHOICE){
                    if (response.body != null) {
                        DebugLog.log();
                        // Example: titles A, B, A, C become A, B, C, keeping the first A in its
                        // original position.
                        List<LiveVideoModel> data = ((TimeTableResponse) response.body).getData();
                        LiveClassesFragment3 fragment = (LiveClassesFragment3) listener;
                        ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setRefreshing(false);
                        ((RecyclerView) fragment.binding.recyclerView).setHasFixedSize(true);
                        ((RecyclerView) fragment.binding.recyclerView).setLayoutManager(new LinearLayoutManager(getApplication()));
                        // Titles are de-duplicated with a nested scan, which is O(n²). Null
                        // titles count as equal to each other.
                        ArrayList<LiveVideoModel> uniqueList = new ArrayList<>();
                        // Keep only the first class for each title
                        outer:
                        for (LiveVideoModel model : data) {
                            for (LiveVideoModel added : uniqueList) {
                                if (Objects.equals(added.getTitle(), model.getTitle())) {
                                    continue outer;
                                }
                            }
                            uniqueList.add(model);
                        }
                        // With no classes, the fragment hides the list and shows its empty state.
                        if (AppUtils.isEmpty(uniqueList)) {
                            // This path leaves the recycler view's visibility unchanged, and any
                            // adapter set by an earlier load stays attached.
                            fragment.setLayoutForNoResult(getApplication().getString(com.tornevo.core.R.string.no_data_found));
                            return;
                        }
                        RecyclerView.Adapter adapter = new ContentListAdapter3(fragment.activity, fragment.liveFragment, uniqueList, fragment, fragment);
                        ((RecyclerView) fragment.binding.recyclerView).setAdapter(adapter);
                        // A fresh adapter is set on each load.
                        adapter.notifyDataSetChanged();
                        ((RecyclerView) fragment.binding.recyclerView).setVisibility(View.VISIBLE);
                    } else {
                        // A successful reply with no body is treated as not found, code 404.
                        handleError(listener, HttpURLConnection.HTTP_NOT_FOUND);
                    }
                }else {
                    handleError(listener, response.raw.code);
                }
            }
        });
    }

}
