/*
 * Lists live courses for the course id passed in the fragment arguments. onCreateView reads that
 * id and inflates the layout, and onViewCreated finds the views, then calls loadCourses.
 * Swipe-to-refresh calls back into the fragment through RefreshListener. loadCourses switches the
 * screen between a loading state and an empty state. When online, it queues an API request whose
 * response is handled by MultiPurposeFragmentHelper. The view fields are set in onViewCreated and
 * must exist before loadCourses runs.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.AppListAdapter;

import java.util.HashMap;
import java.util.List;

import network.ApiClient;

public class LiveMyCoursesFragment extends BaseFragment {
    
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public AppListAdapter adapter;
    public RelativeLayout loadingView;
    public String courseId;
    public List items;
    public FragmentActivity activity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Requires an arguments bundle; if the "courseid" key is absent, getString yields null and
        // that null is sent as the request's courseid.
        this.courseId = this.getArguments().getString("courseid");
        return inflater.inflate(2131559396, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        loadingView = view.findViewById(2131363384);
        recyclerView = view.findViewById(2131362512);
        // Declares that adapter changes do not alter the list's own size, so RecyclerView can skip
        // relayout of its parent.
        recyclerView.setHasFixedSize(true);
        emptyView = view.findViewById(2131363398);
        loadingView = view.findViewById(2131363382);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        swipeRefresh = view.findViewById(2131362519);
        loadCourses();
        swipeRefresh.setOnRefreshListener(new RefreshListener(this, 22));
    }

    public final void loadCourses() {
        // Offline, no request is made and the screen goes straight to the empty state.
        if (com.tornevo.core.utils.AppUtils.isOnline(getContext())) {
            swipeRefresh.setRefreshing(true);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            HashMap<String, String> map = new HashMap<>();
            map.put("start", "-1");
            map.put("courseid", this.courseId);
            // The call is asynchronous, so this method returns with the loading view still shown;
            // the helper, holding this fragment, handles the response.
            ApiClient.getInstance().getApi().getLiveMyCourses(map).enqueue((network.ApiCallback) new MultiPurposeFragmentHelper(this , 3));
            return;
        }
        // Stops the refresh spinner too, in case a pull-to-refresh started this call.
        swipeRefresh.setRefreshing(false);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}
