/*
 * Shows one test's title, total time, marks and terms. onCreateView builds the binding by hand and
 * throws if any required child view is absent. onViewCreated takes the selected TestTitleModel
 * from a TestViewModel, fills the header texts and then calls loadTestTerms. loadTestTerms shows a
 * connection message when offline. Otherwise it enqueues a terms request, either to a configured
 * custom URL or to the default endpoint, whose reply goes to a TermsResponseCallback holding this
 * fragment.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.databinding.TestDetailBinding;
import network.ApiClient;
import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestViewModel;

public class TestDetailFragment extends BaseFragment {

    public TestDetailBinding binding;
    public TestTitleModel testTitle;
    /**
     * Set in onViewCreated from getActivity(), which must be a TestActivity; loadTestTerms uses it
     * for the online check.
     */
    public TestActivity activity;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the returned root is attached by the
        // fragment manager.
        View view = layoutInflater.inflate(R.layout.fragment_test_detail, null, false);
        // As each lookup is tried, i holds its id, so the exception below names the first view
        // that was not found.
        int i = R.id.header_title;
        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.header_title);
        if (titleText != null) {
            i = R.id.info_text_view;
            TextView infoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.info_text_view);
            if (infoText != null) {
                i = R.id.live_tab_error_button;
                Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.live_tab_error_button);
                if (button != null) {
                    i = R.id.live_tab_error_message_container;
                    // Only its presence is required; this container is not passed to the binding.
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.live_tab_error_message_container);
                    if (linearLayout != null) {
                        i = R.id.live_tab_error_message_layout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.live_tab_error_message_layout);
                        if (constraintLayout != null) {
                            i = R.id.live_tab_error_message_text_view;
                            TextView errorMessageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.live_tab_error_message_text_view);
                            if (errorMessageText != null) {
                                i = R.id.marks_text_view;
                                TextView marksText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.marks_text_view);
                                if (marksText != null) {
                                    i = R.id.time_text_view;
                                    TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.time_text_view);
                                    if (timeText != null) {
                                        // The root is cast rather than looked up. It is passed to
                                        // the binding twice, as the root and again as the
                                        // swipe-refresh view.
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                                        i = R.id.webview;
                                        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.webview);
                                        if (webView != null) {
                                            this.binding = new TestDetailBinding(swipeRefreshLayout, titleText, infoText, button, constraintLayout, errorMessageText, marksText, timeText, swipeRefreshLayout, webView);
                                            return swipeRefreshLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception leaves onCreateView, so no view is created and binding is not assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment. The title it returns must be non-null, since its title, time
        // and marks are read directly below.
        this.testTitle = ((TestViewModel) new ViewModelProvider(this).get(TestViewModel.class)).getSelectedTestTitle();
        this.activity = (TestActivity) getActivity();
        ((TextView) this.binding.titleText).setText(this.testTitle.getTitle());
        // The time may be made of several parts joined by "+" or ","; they are summed up
        if (this.testTitle.getTime().contains("+")) {
            // The plus sign is escaped because split takes a regular expression. For example,
            // "30+20" gives 50, "10,15,5" gives 30, and "45" is shown unchanged. Each part must be
            // a bare integer: "30, 20" throws NumberFormatException on " 20".
            String[] split = this.testTitle.getTime().split("\\+");
            int time = 0;
            for(String ss : split) {
                int parseInt = Integer.parseInt(ss);
                time = time + parseInt;
            }
            ((TextView) this.binding.timeText).setText(AppUtils.getString(R.string.time_in_minutes_blank) + " " + (time) + " " + AppUtils.getString(R.string.minutes));
        } else if (this.testTitle.getTime().contains(",")) {
            // Reached only when there is no "+", so a time containing both separators is split on
            // "+" alone.
            String[] split = this.testTitle.getTime().split(",");
            int time = 0;
            for(String ss : split) {
                int parseInt = Integer.parseInt(ss);
                time = time + parseInt;
            }
            ((TextView) this.binding.timeText).setText(AppUtils.getString(R.string.time_in_minutes_blank) + " " + (time) + " " + AppUtils.getString(R.string.minutes));
        } else {
            ((TextView) this.binding.timeText).setText(AppUtils.getString(R.string.time_in_minutes_blank) + " " + this.testTitle.getTime() + " " + AppUtils.getString(R.string.minutes));
        }
        ((TextView) this.binding.marksText).setText(AppUtils.getString(R.string.marks_column) + " " + this.testTitle.getMarks());
        ((SwipeRefreshLayout) this.binding.swipeRefresh).setEnabled(false);
        ((Button) this.binding.retryButton).setOnClickListener(new ErrorRetryClickListener(this, 0));
        ((Button) this.binding.retryButton).setOnClickListener(new ErrorRetryClickListener(this, 1));
        // Runs only after testTitle and activity are set, because loadTestTerms reads both.
        loadTestTerms();
        ((SwipeRefreshLayout) this.binding.swipeRefresh).setOnRefreshListener(new RefreshListener(this, 20));
    }

    public void loadTestTerms() {
        // Online, it starts the spinner, shows the loading text and sends the request. Offline, it
        // stops the spinner and shows connect_to_internet in the error text.
        if (AppUtils.isOnline(this.activity)) {
            ((SwipeRefreshLayout) this.binding.swipeRefresh).setRefreshing(true);
            ((TextView) this.binding.infoText).setText(AppUtils.getString(R.string.loading));
            ((ConstraintLayout) this.binding.errorLayout).setVisibility(View.GONE);
            ((TextView) this.binding.errorMessageText).setVisibility(View.GONE);
            ((TextView) this.binding.infoText).setVisibility(View.VISIBLE);
            if (AppUtils.useCustomApiUrl()) {
                // With a custom API setting, the full URL is the configured base followed directly
                // by "get/get_test_termsv2", so the base must end with "/". The test id must parse
                // as an int in both branches.
                ApiClient.getInstance().getApi().getTestTermsFromUrl(AppUtils.getApiSettings().getApiUrl() + "get/get_test_termsv2", Integer.parseInt(this.testTitle.getId())).enqueue(new TermsResponseCallback(this, 0));
                return;
            }
            // Otherwise the API's own terms method is called. Both requests are only enqueued
            // here, so the reply arrives later through the callback.
            ApiClient.getInstance().getApi().getTestTerms(Integer.parseInt(this.testTitle.getId())).enqueue(new TermsResponseCallback(this, 1));
            return;
        }
        ((SwipeRefreshLayout) this.binding.swipeRefresh).setRefreshing(false);
        ((TextView) this.binding.errorMessageText).setText(AppUtils.getString(R.string.connect_to_internet));
        ((TextView) this.binding.infoText).setVisibility(View.GONE);
        ((TextView) this.binding.errorMessageText).setVisibility(View.VISIBLE);
        ((ConstraintLayout) this.binding.errorLayout).setVisibility(View.GONE);
    }
}
