/*
 * Serves as both the pull-to-refresh listener and the API callback for an ExamTestsFragment. A
 * refresh calls the fragment's loadItems. The result then comes back through onResponse or
 * onFailure. Each outcome sets one view state on the fragment: the list with a new adapter, an
 * empty message, or an error message. A 401 response instead shows a toast and logs the user out.
 * Every path, failure included, stops the refresh spinner.
 */
package com.tornevo.core.fragment;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.YoutubeClassResponse;

public final class YoutubeClassCallback implements network.ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    public YoutubeClassCallback(ExamTestsFragment examTestsFragment) {
        this.fragment = examTestsFragment;
    }

    public final ExamTestsFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.loadItems();
    }

    @Override
    public void onFailure(network.ApiCall apiCall, Throwable th) {
        ExamTestsFragment examTestsFragment = this.fragment;
        // A failed call shows an error message and error view, and hides the loading indicator and
        // the list. Visibility 0 is View.VISIBLE and 8 is View.GONE.
        examTestsFragment.swipeRefreshLayout.setRefreshing(false);
        examTestsFragment.emptyTextView.setText(examTestsFragment.resources.getString(2132018548));
        examTestsFragment.emptyTextView.setVisibility(0);
        examTestsFragment.errorView.setVisibility(0);
        examTestsFragment.loadingView.setVisibility(8);
        examTestsFragment.recyclerView.setVisibility(8);
    }

    @Override
    public void onResponse(network.ApiCall apiCall, network.ApiResponse apiResponse) {
        network.RawResponse rawResponse = apiResponse.raw;
        // A response that is not successful is handled by its HTTP code below; only a successful
        // one has its body read.
        boolean isSuccessful = rawResponse.isSuccessful();
        ExamTestsFragment examTestsFragment = this.fragment;
        if (isSuccessful) {
            YoutubeClassResponse youtubeClassResponse = (YoutubeClassResponse) apiResponse.body;
            // A null or empty data list shows the empty state, whose message resource differs from
            // the error messages.
            if (youtubeClassResponse.getData() == null || youtubeClassResponse.getData().size() <= 0) {
                examTestsFragment.emptyTextView.setText(examTestsFragment.resources.getString(2132018168));
                examTestsFragment.emptyTextView.setVisibility(0);
                examTestsFragment.errorView.setVisibility(0);
                examTestsFragment.loadingView.setVisibility(8);
                examTestsFragment.recyclerView.setVisibility(8);
            } else {
                // The fragment's items are replaced, and a new adapter is built and attached for
                // every successful response with data.
                examTestsFragment.items = youtubeClassResponse.getData();
                MultiViewAdapter multiViewAdapter = new MultiViewAdapter(examTestsFragment.getActivity(), 2, examTestsFragment.items, 16);
                examTestsFragment.adapter = multiViewAdapter;
                examTestsFragment.recyclerView.setAdapter(multiViewAdapter);
                examTestsFragment.adapter.notifyDataSetChanged();
                examTestsFragment.emptyTextView.setVisibility(8);
                examTestsFragment.errorView.setVisibility(8);
                examTestsFragment.loadingView.setVisibility(8);
                examTestsFragment.recyclerView.setVisibility(0);
            }
        } else if (401 == rawResponse.code) {
            Toast.makeText(examTestsFragment.context, examTestsFragment.context.getResources().getString(2132018550), 0).show();
            examTestsFragment.logout();
        } else {
            examTestsFragment.emptyTextView.setText(examTestsFragment.resources.getString(2132018196));
            examTestsFragment.emptyTextView.setVisibility(0);
            examTestsFragment.errorView.setVisibility(0);
            examTestsFragment.loadingView.setVisibility(8);
            examTestsFragment.recyclerView.setVisibility(8);
        }
        // Reached from every branch above, including the 401 logout, so the spinner always stops.
        examTestsFragment.swipeRefreshLayout.setRefreshing(false);
    }
}
