/*
 * Receives both the swipe-to-refresh gesture and the topic-list API result for
 * FreeCourseTopicActivity2. Each API outcome becomes a screen state by toggling the activity's
 * no-data text, loading view and recycler view. Every path through onFailure and onResponse ends
 * with the refresh indicator switched off.
 */
package com.tornevo.core.activity;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.TopicAdapter;
import com.tornevo.core.model.AllTopicYoutubeResponse;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public final class FreeCourseTopicCallback implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    public final FreeCourseTopicActivity2 activity;

    public FreeCourseTopicCallback(FreeCourseTopicActivity2 freeCourseTopicActivity2) {
        this.activity = freeCourseTopicActivity2;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        FreeCourseTopicActivity2.onSwipeRefresh(this.activity);
    }

    @Override // retrofit2.Callback
    public void onFailure(ApiCall call, Throwable th) {
        FreeCourseTopicActivity2 activity = this.activity;
        // On a call failure, the spinner stops and a failure message replaces the list. In these
        // calls, 0 is View.VISIBLE and 8 is View.GONE.
        FreeCourseTopicActivity2.getSwipeRefreshLayout(activity).setRefreshing(false);
        FreeCourseTopicActivity2.getNoDataTextView(activity).setText(activity.getResources().getString(2132018548));
        FreeCourseTopicActivity2.getNoDataTextView(activity).setVisibility(0);
        FreeCourseTopicActivity2.getLoadingView(activity).setVisibility(8);
        FreeCourseTopicActivity2.getRecyclerView(activity).setVisibility(8);
    }

    @Override // retrofit2.Callback
    public void onResponse(ApiCall call, ApiResponse response) {
        network.RawResponse raw = response.raw;
        boolean successful = raw.isSuccessful();
        FreeCourseTopicActivity2 activity = this.activity;
        if (successful) {
            // A successful response is expected to carry an AllTopicYoutubeResponse body. Only
            // null data selects the no-data message, so an empty list still shows an empty
            // recycler.
            AllTopicYoutubeResponse body = (AllTopicYoutubeResponse) response.body;
            if (body.getData() != null) {
                FreeCourseTopicActivity2.setTopicList(activity, body.getData());
                // A new adapter is built on each successful response from the stored list plus the
                // activity's examid and subjectid. A refresh therefore replaces the old contents
                // rather than appending to them.
                FreeCourseTopicActivity2.setTopicAdapter(activity,
                        new TopicAdapter(activity, FreeCourseTopicActivity2.getTopicList(activity), activity.examid, activity.subjectid));
                FreeCourseTopicActivity2.getRecyclerView(activity).setAdapter(FreeCourseTopicActivity2.getTopicAdapter(activity));
                FreeCourseTopicActivity2.getTopicAdapter(activity).notifyDataSetChanged();
                FreeCourseTopicActivity2.getNoDataTextView(activity).setVisibility(8);
                FreeCourseTopicActivity2.getLoadingView(activity).setVisibility(8);
                FreeCourseTopicActivity2.getRecyclerView(activity).setVisibility(0);
            } else {
                FreeCourseTopicActivity2.getNoDataTextView(activity).setText(activity.getResources().getString(2132018168));
                FreeCourseTopicActivity2.getNoDataTextView(activity).setVisibility(0);
                FreeCourseTopicActivity2.getLoadingView(activity).setVisibility(8);
                FreeCourseTopicActivity2.getRecyclerView(activity).setVisibility(8);
            }
        } else if (401 == raw.code) {
            Toast.makeText(FreeCourseTopicActivity2.getActivityContext(activity),
                    FreeCourseTopicActivity2.getActivityContext(activity).getResources().getString(2132018550), 0).show();
            activity.logout();
        } else {
            // Any other failing status shows a message separate from the null-data case and hides
            // the list.
            FreeCourseTopicActivity2.getNoDataTextView(activity).setText(activity.getResources().getString(2132018196));
            FreeCourseTopicActivity2.getNoDataTextView(activity).setVisibility(0);
            FreeCourseTopicActivity2.getLoadingView(activity).setVisibility(8);
            FreeCourseTopicActivity2.getRecyclerView(activity).setVisibility(8);
        }
        // Runs after every branch, including the 401 logout, so no branch leaves the spinner
        // running.
        FreeCourseTopicActivity2.getSwipeRefreshLayout(activity).setRefreshing(false);
    }
}
