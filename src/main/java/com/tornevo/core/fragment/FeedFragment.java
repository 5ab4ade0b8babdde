/*
 * Builds a pull-to-refresh list of posts. onViewCreated reads the course arguments and asks
 * FeedViewModel for the first page, passing the fragment itself as the FeedCallback. The view
 * model answers through setView or onListLoaded, which append posts to the adapter's list and
 * switch between the list and the empty text, or through setLayoutForNoResult with a message. The
 * swipe indicator is turned on before the request and turned off in every answer path.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FeedViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.FeedCallback;

/**
 * Feed posts of the app, or of one course when the arguments carry a "courseid". Posts load
 * through FeedViewModel and pull to refresh loads them again from the start (through
 * MultiActionListener 17), fetching afresh when the user changed the feed preferences. A tapped
 * post opens its image full screen.
 */
public class FeedFragment extends BaseFragment implements FeedCallback {
    public FeedViewModel feedViewModel;
    public AppListAdapter adapter;
    public String courseId;
    public boolean isFolderCourse;
    /**
     * Read from the stored preferences in onViewCreated; it is false when the key has never been
     * written.
     */
    public boolean preferenceUpdated;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView emptyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.feed_list);
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.feed_refresh);
        this.emptyView = (TextView) view.findViewById(R.id.feed_empty);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, or no "courseid" key, courseId stays null, and the blank check below
        // treats that as the all-courses feed.
        this.courseId = args != null ? args.getString("courseid") : null;
        this.isFolderCourse = args != null && args.getBoolean("isFolderCourse", false);
        this.preferenceUpdated = this.userPreferences.getBoolean("prefernce_updated", false);
        this.feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.adapter = new AppListAdapter(this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        this.recyclerView.setAdapter(this.adapter);
        this.swipeRefresh.setOnRefreshListener(new MultiActionListener(this, 17));
        // A null or blank course id selects every course, so the request carries "-1" as its
        // course with allCourses true. Otherwise the id goes through with allCourses false. Page 0
        // is the first page.
        boolean allCourses = AppUtils.isBlank(this.courseId);
        // Turned on before the request so the spinner shows while loading; setView and
        // setLayoutForNoResult turn it off.
        this.swipeRefresh.setRefreshing(true);
        this.feedViewModel.getFeed(allCourses ? "-1" : this.courseId, this, allCourses, 0, this.isFolderCourse);
    }

    @Override
    public void setView(List feedList) {
        this.swipeRefresh.setRefreshing(false);
        // The adapter's own list is changed in place, so each answer adds to the posts already
        // shown instead of replacing them. A null answer adds nothing but still updates the
        // visibility below.
        ArrayList posts = (ArrayList) this.adapter.source;
        if (feedList != null) {
            posts.addAll(feedList);
        }
        this.adapter.notifyDataSetChanged();
        // For example, an empty first answer leaves zero posts, so the empty text shows and the
        // list hides.
        boolean empty = posts.isEmpty();
        this.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(FeedDataModel feed) {
        // A post without an image URL does nothing when tapped.
        if (!AppUtils.isBlank(feed.getImageUrl())) {
            Intent intent = new Intent(this.activity, FullImageViewActivity.class);
            intent.putExtra("image", feed.getImageUrl());
            startActivity(intent);
        }
    }

    @Override
    public void onListLoaded(List sliderDataList) {
        setView(sliderDataList);
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        super.setLayoutForNoResult(msg);
        this.swipeRefresh.setRefreshing(false);
        this.emptyView.setText(msg);
        // The message is always set, but it only replaces the list when no posts are shown, so a
        // failed reload keeps earlier posts visible.
        if (((ArrayList) this.adapter.source).isEmpty()) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
    }
}
