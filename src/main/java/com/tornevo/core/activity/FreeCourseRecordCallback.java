/*
 * Serves FreeCourseRecordActivity2 both as its pull-to-refresh listener and as the callback for a
 * record-list API call. A pull calls refreshRecords on the activity. A response either fills the
 * RecyclerView with a new YoutubeClassAdapter or shows a message in the no-data view, and a 401
 * logs the user out. All list and view access goes through static accessors on the activity, which
 * holds the shared state, and every response or failure path stops the refresh indicator.
 */
package com.tornevo.core.activity;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.YoutubeClassAdapter;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;

public final class FreeCourseRecordCallback implements SwipeRefreshLayout.OnRefreshListener, network.ApiCallback {
    public final FreeCourseRecordActivity2 activity;

    public FreeCourseRecordCallback(FreeCourseRecordActivity2 freeCourseRecordActivity2) {
        this.activity = freeCourseRecordActivity2;
    }

    @Override
    public void onResponse(network.ApiCall apiCall, network.ApiResponse apiResponse) {
        network.RawResponse rawResponse = apiResponse.raw;
        // A successful status with null data is shown as the no-data message rather than as an
        // error.
        if (rawResponse.isSuccessful()) {
            AllRecordYoutubeClassResponse allRecordYoutubeClassResponse = (AllRecordYoutubeClassResponse) apiResponse.body;
            if (allRecordYoutubeClassResponse.getData() != null) {
                // The list is stored on the activity before the adapter is built, so the adapter
                // receives the freshly stored list through getRecordList.
                FreeCourseRecordActivity2.setRecordList(this.activity, allRecordYoutubeClassResponse.getData());
                FreeCourseRecordActivity2.setRecordAdapter(this.activity, new YoutubeClassAdapter(this.activity, FreeCourseRecordActivity2.getRecordList(this.activity), null));
                FreeCourseRecordActivity2.getRecyclerView(this.activity).setAdapter(FreeCourseRecordActivity2.getRecordAdapter(this.activity));
                FreeCourseRecordActivity2.getRecordAdapter(this.activity).notifyDataSetChanged();
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the list is shown while the
                // no-data and progress views are hidden.
                FreeCourseRecordActivity2.getNoDataView(this.activity).setVisibility(8);
                FreeCourseRecordActivity2.getProgressView(this.activity).setVisibility(8);
                FreeCourseRecordActivity2.getRecyclerView(this.activity).setVisibility(0);
            } else {
                FreeCourseRecordActivity2.getNoDataView(this.activity).setText(this.activity.getResources().getString(2132018168));
                FreeCourseRecordActivity2.getNoDataView(this.activity).setVisibility(0);
                FreeCourseRecordActivity2.getProgressView(this.activity).setVisibility(8);
                FreeCourseRecordActivity2.getRecyclerView(this.activity).setVisibility(8);
            }
        } else if (401 == rawResponse.code) {
            // Unauthorized: inform the user and log out
            Toast.makeText(FreeCourseRecordActivity2.getContextOf(this.activity), FreeCourseRecordActivity2.getContextOf(this.activity).getResources().getString(2132018550), 0).show();
            // logout runs right after the toast is queued; this branch leaves the no-data,
            // progress and list views as they were.
            this.activity.logout();
        } else {
            // Any other failing status, for example 500, shows a different message string than the
            // null-data case and hides the list.
            FreeCourseRecordActivity2.getNoDataView(this.activity).setText(this.activity.getResources().getString(2132018197));
            FreeCourseRecordActivity2.getNoDataView(this.activity).setVisibility(0);
            FreeCourseRecordActivity2.getProgressView(this.activity).setVisibility(8);
            FreeCourseRecordActivity2.getRecyclerView(this.activity).setVisibility(8);
        }
        // Runs after all three branches, so the pull-to-refresh spinner stops whatever the status
        // was.
        FreeCourseRecordActivity2.getSwipeRefreshLayout(this.activity).setRefreshing(false);
    }

    @Override
    public void onFailure(network.ApiCall apiCall, Throwable th) {
        // A network or parsing failure stops the spinner first. The no-data view then shows a
        // third message, and the list is hidden.
        FreeCourseRecordActivity2.getSwipeRefreshLayout(this.activity).setRefreshing(false);
        FreeCourseRecordActivity2.getNoDataView(this.activity).setText(this.activity.getResources().getString(2132018548));
        FreeCourseRecordActivity2.getNoDataView(this.activity).setVisibility(0);
        FreeCourseRecordActivity2.getProgressView(this.activity).setVisibility(8);
        FreeCourseRecordActivity2.getRecyclerView(this.activity).setVisibility(8);
    }

    @Override
    public void onRefresh() {
        // This only delegates; a pull gesture does exactly what refreshRecords does.
        FreeCourseRecordActivity2.refreshRecords(this.activity);
    }
}
