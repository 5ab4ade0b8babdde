/*
 * Lists the tests of one exam, whose id comes from the "examid" argument read in onCreateView.
 * onViewCreated finds the views and copies them into the emptyTextView, errorView and loadingView
 * fields that YoutubeClassCallback reads. It then runs the first load and hooks pull-to-refresh to
 * a YoutubeClassCallback. When online, loadExams shows a loading state and enqueues fetchExams
 * with YoutubeClassCallback as its callback; when offline, it shows a no-connection message.
 * activity is set in onAttach and cleared in onDetach, so loads must happen while the fragment is
 * attached.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiViewAdapter;

import network.ApiClient;

import java.util.HashMap;
import java.util.List;

public class ExamTestsFragment extends BaseFragment {
    public FragmentActivity activity;
    public Resources resources;
    public FragmentActivity hostActivity;
    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    public TextView messageText;
    public TextView loadingText;
    public SwipeRefreshLayout swipeRefreshLayout;

    public String examId;
    public List examList;
    public MultiViewAdapter adapter;
    /** The names YoutubeClassCallback uses: the message text, its container and the loading text. */
    public TextView emptyTextView;
    public RelativeLayout errorView;
    public TextView loadingView;
    /** The tests of the last successful load (YoutubeClassCallback). */
    public List items;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set before the view is created: a null bundle throws here, and a
        // bundle without "examid" leaves examId null.
        examId = getArguments().getString("examid");
        return inflater.inflate(R.layout.fragment_exam_tests, container, false);
    }

    @Override
    public final void onDetach() {
        this.activity = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.hostActivity = getActivity();
        // Uses the activity saved in onAttach, which the framework runs before onViewCreated.
        this.resources = activity.getResources();

        emptyLayout = view.findViewById(R.id.empty_recordLayout);
        recyclerView = view.findViewById(R.id.tests_list_rv);
        recyclerView.setHasFixedSize(true);
        messageText = view.findViewById(R.id.empty_recordTxt);
        loadingText = view.findViewById(R.id.loadingTxt);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        swipeRefreshLayout = view.findViewById(R.id.swipLayout);
        emptyTextView = messageText;
        errorView = emptyLayout;
        loadingView = loadingText;
        // The first load starts before the refresh listener is attached.
        loadExams();
        this.swipeRefreshLayout.setOnRefreshListener(new YoutubeClassCallback(this));
    }

    /** Pull-to-refresh (YoutubeClassCallback) loads the tests again. */
    public final void loadItems() {
        loadExams();
    }

    public final void loadExams() {
        activity.getSharedPreferences("login-check", 0).edit();
        if (com.tornevo.core.utils.AppUtils.isOnline(activity)) {
            // In the loading state the spinner is on, the list and message are hidden, and the
            // empty container is shown holding only the loading text.
            this.swipeRefreshLayout.setRefreshing(true);
            loadingText.setText(resources.getString(R.string.fetchingExams));
            recyclerView.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
            loadingText.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("start", "-1");
            hashMap.put("type", "2");
            // The exam id from the arguments is sent along with fixed start and type values.
            hashMap.put("examid", examId);
            ApiClient.getInstance().getApiService().fetchExams(hashMap).enqueue(new YoutubeClassCallback(this));
        } else {
            // Stops a spinner started by pull-to-refresh, since no request will be made to end it.
            swipeRefreshLayout.setRefreshing(false);
            messageText.setText(resources.getString(R.string.check_internet_connection));
            loadingText.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
