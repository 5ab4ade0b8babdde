/*
 * Handles the action on a TestDetailFragment error screen. Mode 0 always closes the fragment. Any
 * other mode closes it only when the network is available and otherwise leaves the fragment in an
 * offline error state.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.utils.AppUtils;

public final class ErrorRetryClickListener implements View.OnClickListener {
    public final int mode;
    public final TestDetailFragment fragment;

    public ErrorRetryClickListener(TestDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {

        if(this.mode==0){
            this.fragment.activity.killFragment();
            return;
        }

        TestDetailFragment baseFragment = this.fragment;

        if (AppUtils.isNetworkAvailable(baseFragment.getContext())) {
            baseFragment.activity.killFragment();
        } else {
            // Offline: the refresh spinner stops, errorText shows the message in place of
            // infoText, and the content is hidden.
            baseFragment.binding.swipeRefreshLayout.setRefreshing(false);
            baseFragment.binding.errorText.setText(AppUtils.getString(2132018177));
            baseFragment.binding.infoText.setVisibility(View.GONE);
            baseFragment.binding.errorText.setVisibility(View.VISIBLE);
            baseFragment.binding.contentLayout.setVisibility(View.GONE);
        }
    }
}
