/*
 * Lists special-class videos in a RecyclerView, with separate loading, empty and header views. The
 * fragment keeps its host activity from onAttach to onDetach. In onViewCreated it finds its views
 * and creates a Dialog and an activity-scoped SpecialClassViewModel. On every onResume it asks the
 * view model for videos, with itself as the listener. The view model reports progress through
 * loadingData and results through the two set…Videos callbacks; each callback either shows the
 * empty layout or builds a LiveVideoAdapter from the merged lists.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.LiveVideoAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;

import screencallbacks.LiveClassListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialClassVideosFragment extends BaseFragment implements LiveClassListener {

    public FragmentActivity activity;
    public RecyclerView recyclerView;
    public LinearLayout loadingLayout;
    public TextView headerText;
    public LinearLayout emptyLayout;

    public SpecialClassVideosFragment self;

    public SpecialClassViewModel viewModel;

    public Dialog pd;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException unless the host is a FragmentActivity. The stored
        // activity backs the Dialog created in onViewCreated.
        this.activity=(FragmentActivity)context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared on detach, so the field is null whenever the fragment is not attached.
        this.activity=null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558990, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // self is this fragment, passed to each LiveVideoAdapter as its listener.
        this.self = this;

        this.recyclerView = (RecyclerView) view.findViewById(2131364092);
        this.loadingLayout = (LinearLayout) view.findViewById(2131363398);
        this.headerText = (TextView) view.findViewById(2131362843);
        this.emptyLayout = (LinearLayout) view.findViewById(2131363392);

        // Created once per view and shared by every adapter built later.
        this.pd = new Dialog(activity);

        // Scoped to the activity, so fragments of the same activity share this view model
        // instance.
        this.viewModel = new ViewModelProvider(getActivity()).get(SpecialClassViewModel.class);

        this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.recyclerView.getContext()));
        this.recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning to the screen reloads and rebuilds the list.
        this.viewModel.getSpecialClassVideos("1000", this);
    }

    @Override
    public void setHorizontalSpecialClassVideos(LiveUpcomingRecordedModel model) {
        onLiveUpcomingRecordedLoaded(model);
    }

    @Override
    public void setSpecialClassVideos(UpcomingLiveModel model) {
        onUpcomingLiveLoaded(model);
    }

    public void onLiveUpcomingRecordedLoaded(LiveUpcomingRecordedModel model) {
        // The empty layout shows only when live, upcoming and recorded are all empty; a null list
        // here throws NullPointerException.
        if ((model.getLive().size() == 0 || model.getLive().isEmpty()) && (model.getUpcoming().size() == 0 || model.getUpcoming().isEmpty()) && (model.getRecorded().size() == 0 || model.getRecorded().isEmpty())) {
            this.loadingLayout.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.GONE);
            this.headerText.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);

            // The adapter order is upcoming first, then live, then recorded. For example, 2
            // upcoming, 1 live and 3 recorded videos occupy positions 0–1, 2 and 3–5.
            List<LiveVideoModel> videos = new ArrayList<>();

            videos.addAll(model.getUpcoming());
            videos.addAll(model.getLive());
            videos.addAll(model.getRecorded());

            LiveVideoAdapter liveVideoAdapter = new LiveVideoAdapter(this.getContext(), videos, this.pd, false, this.self);
            this.recyclerView.setAdapter(liveVideoAdapter);
        }
    }

    public void onUpcomingLiveLoaded(UpcomingLiveModel model) {

        // Same empty rule as above, but over only live and upcoming, and the list holds upcoming
        // before live.
        if ((model.getLive().size() == 0 || model.getLive().isEmpty()) && (model.getUpcoming().size() == 0 || model.getUpcoming().isEmpty())) {
            this.loadingLayout.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.GONE);
            this.headerText.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            List<LiveVideoModel> videos = new ArrayList<>();

            videos.addAll(model.getUpcoming());
            videos.addAll(model.getLive());

            LiveVideoAdapter liveVideoAdapter = new LiveVideoAdapter(this.getContext(), videos, this.pd, false, this.self);
            this.recyclerView.setAdapter(liveVideoAdapter);
        }
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel model) {

        // Forwarded to the activity-scoped view model rather than kept in this fragment.
        this.viewModel.setSelectedRecordVideo(model);
    }

    @Override
    public void loadingData(boolean loadingData) {

        // true shows the list and header and hides the loading layout; false shows only the
        // loading layout. Either way the empty layout is hidden, so only the result callbacks can
        // reveal it.
        if (loadingData) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.headerText.setVisibility(View.VISIBLE);
            this.loadingLayout.setVisibility(View.GONE);
        } else {
            this.loadingLayout.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            this.headerText.setVisibility(View.GONE);
        }

        this.emptyLayout.setVisibility(View.GONE);
    }
}
