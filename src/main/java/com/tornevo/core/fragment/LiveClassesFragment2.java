/*
 * Shows class videos split into a live-and-upcoming list and a recorded list. onViewCreated binds
 * the views and creates the dialog and view models. onResume asks SpecialClassViewModel for videos
 * with this fragment as listener. The answer comes back through setHorizontalSpecialClassVideos
 * into showLiveUpcomingRecorded, which picks between the no-data layout and the two lists and
 * builds a LiveVideoAdapter for each. Choosing a quiz opens VideoQuizAttemptActivity, and choosing
 * a recorded video is forwarded to the view model.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.adapter.LiveVideoAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import screencallbacks.LiveClassListener;
import screencallbacks.FetchingDataListener;

import java.util.ArrayList;
import java.util.List;

public final class LiveClassesFragment2 extends BaseFragment implements LiveClassListener, FetchingDataListener {
    public RecyclerView liveRecyclerView;
    public RecyclerView recordedRecyclerView;
    public LinearLayout contentLayout;
    public LinearLayout noDataLayout;
    public SpecialClassViewModel specialClassViewModel;
    public Dialog dialog;
    public TextView titleText;
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated needs it non-null to build the
     * dialog.
     */
    public FragmentActivity hostActivity;
    public TextView liveLabel;
    public TextView recordedLabel;
    public VideoQuizViewModel videoQuizViewModel;
    /**
     * Set from outside before the view is created; shown in titleText only when it is not empty.
     */
    public String title;
    /**
     * Points at this instance once onViewCreated runs and is handed to both adapters as their
     * listener.
     */
    public LiveClassesFragment2 fragment;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException unless the host is a FragmentActivity.
        this.hostActivity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558982, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.hostActivity = null;
    }

    @Override
    public final void fetchingData(boolean show) {
    }

    @Override
    public final void selectTestTitle(TestTitleModel testTitleModel, boolean fromDialog) {
    }

    @Override
    public final void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(getContext(), VideoQuizAttemptActivity.class);
        // The quiz model travels as an Intent extra, so QuizTitleModel must be a type putExtra
        // accepts.
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public final void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        // Needs onViewCreated to have run, since the view model is created there.
        specialClassViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void setTestTitleModel(TestTitleModel testTitleModel, boolean fromDialog) {
    }

    @Override
    public final void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean z) {
    }

    @Override
    public final void setHorizontalSpecialClassVideos(LiveUpcomingRecordedModel model) {
        showLiveUpcomingRecorded(model);
    }

    @Override
    public final void setSpecialClassVideos(UpcomingLiveModel model) {
        onUpcomingLive(model);
    }

    public final void showLiveUpcomingRecorded(LiveUpcomingRecordedModel liveUpcomingRecordedModel) {
        // The no-data layout is shown only when live, upcoming and recorded are all empty; none of
        // the three lists may be null.
        if ((liveUpcomingRecordedModel.getLive().size() == 0 || liveUpcomingRecordedModel.getLive().isEmpty())
                && ((liveUpcomingRecordedModel.getUpcoming().size() == 0 || liveUpcomingRecordedModel.getUpcoming().isEmpty())
                && (liveUpcomingRecordedModel.getRecorded().size() == 0 || liveUpcomingRecordedModel.getRecorded().isEmpty()))) {
            this.recordedLabel.setVisibility(View.GONE);
            this.liveLabel.setVisibility(View.GONE);
            this.recordedRecyclerView.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.GONE);
            this.liveRecyclerView.setVisibility(View.GONE);
            this.titleText.setVisibility(View.GONE);
            this.noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The recorded adapter is filled field by field, with context and items assigned before
        // setupItems() is called.
        if (liveUpcomingRecordedModel.getRecorded().isEmpty()) {
            this.recordedLabel.setVisibility(View.GONE);
            this.recordedRecyclerView.setVisibility(View.GONE);
        } else {
            this.recordedLabel.setVisibility(View.VISIBLE);
            this.recordedRecyclerView.setVisibility(View.VISIBLE);
            Context context = this.getContext();
            List<LiveVideoModel> recorded = liveUpcomingRecordedModel.getRecorded();
            Dialog dialog = this.dialog;
            LiveClassesFragment2 liveClassesFragment2 = this.fragment;
            LiveVideoAdapter liveVideoAdapter = new LiveVideoAdapter();
            liveVideoAdapter.videoQuizEnabled = RemoteConfig.isVideoQuizEnabled();
            liveVideoAdapter.context = context;
            liveVideoAdapter.items = recorded;
            liveVideoAdapter.setupItems();
            // context comes from getContext() and is cast to Activity, so the host must be an Activity.
            liveVideoAdapter.activity = (Activity) context;
            liveVideoAdapter.dialog = dialog;
            liveVideoAdapter.listener = liveClassesFragment2;
            this.recordedRecyclerView.setAdapter(liveVideoAdapter);
        }
        // Only the label is switched on here; the live list keeps whatever visibility it already
        // had.
        if (liveUpcomingRecordedModel.getUpcoming().isEmpty() && liveUpcomingRecordedModel.getLive().isEmpty()) {
            this.liveLabel.setVisibility(View.GONE);
            this.liveRecyclerView.setVisibility(View.GONE);
        } else {
            this.liveLabel.setVisibility(View.VISIBLE);
        }
        Context liveContext = this.getContext();
        List<LiveVideoModel> live = liveUpcomingRecordedModel.getLive();
        List<LiveVideoModel> upcoming = liveUpcomingRecordedModel.getUpcoming();
        // Upcoming videos come before live ones: for 2 upcoming and 1 live, the adapter gets 3
        // items with the two upcoming first. The adapter is rebuilt even when both lists are
        // empty.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(upcoming);
        arrayList.addAll(live);
        Dialog liveDialog = this.dialog;
        LiveClassesFragment2 liveListener = this.fragment;
        LiveVideoAdapter liveVideoAdapter2 = new LiveVideoAdapter(liveContext, arrayList, liveDialog, false, liveListener);
        this.liveRecyclerView.setAdapter(liveVideoAdapter2);
    }

    @Override
    public final void loadingData(boolean loading) {
        // True shows the live list and title and hides the content layout; false does the reverse.
        if (loading) {
            this.liveRecyclerView.setVisibility(View.VISIBLE);
            this.titleText.setVisibility(View.VISIBLE);
            this.contentLayout.setVisibility(View.GONE);
        } else {
            this.contentLayout.setVisibility(View.VISIBLE);
            this.liveRecyclerView.setVisibility(View.GONE);
            this.titleText.setVisibility(View.GONE);
        }
        // Cleared in both cases, so only showLiveUpcomingRecorded brings the no-data layout back.
        this.noDataLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the lists are requested and rebuilt each time the screen
        // returns.
        specialClassViewModel.getHorizontalSpecialClassVideos("1000", this);
    }

    public final void onUpcomingLive(UpcomingLiveModel upcomingLiveModel) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before any data arrives, or the adapters would get a null listener.
        this.fragment = this;
        this.liveRecyclerView = (RecyclerView) view.findViewById(2131364092);
        this.recordedRecyclerView = (RecyclerView) view.findViewById(2131364091);
        this.contentLayout = (LinearLayout) view.findViewById(2131363398);
        this.liveLabel = (TextView) view.findViewById(2131363062);
        this.recordedLabel = (TextView) view.findViewById(2131363768);
        this.titleText = (TextView) view.findViewById(2131362843);
        this.noDataLayout = (LinearLayout) view.findViewById(2131363392);
        String str = this.title;
        // An empty title leaves the layout's own text in place.
        if (!AppUtils.isEmptyText(str)) {
            this.titleText.setText(str);
        }
        // Uses hostActivity, which onAttach has set by the time the view is created.
        this.dialog = new Dialog(this.hostActivity);
        // Both view models are scoped to this fragment, so they live as long as the fragment does
        // rather than as long as the activity.
        this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.specialClassViewModel = new ViewModelProvider(this).get(SpecialClassViewModel.class);
        this.liveRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.liveRecyclerView.getContext()));
        this.recordedRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.recordedRecyclerView.getContext()));
        // Both lists opt out of nested scrolling with a scrolling parent.
        this.liveRecyclerView.setNestedScrollingEnabled(false);
        this.recordedRecyclerView.setNestedScrollingEnabled(false);
    }
}
