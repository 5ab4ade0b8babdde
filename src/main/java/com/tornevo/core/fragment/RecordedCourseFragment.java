/*
 * Shows the subjects of one course as a vertical list or a three-column grid, and moves the user
 * into recorded content. onViewCreated reads the course id and purchase flag from the arguments,
 * shows a loading message and asks RecordedViewModel for the subjects, passing this fragment as
 * the listener. setAllTopics and setAllConcept choose the next screen by how many items arrive. A
 * single topic triggers a concept request instead of opening the topic screen. A single concept,
 * or none, goes straight to the record screen. The ids held in the fields are forwarded as intent
 * extras to whichever activity is started.
 */
package com.tornevo.core.fragment;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.databinding.RecyclerListBinding;
import app.config.RemoteConfig;
import com.tornevo.core.R;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.adapter.DiscountAdapter;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.List;

public class RecordedCourseFragment extends BaseFragment implements screencallbacks.RecordedContentListener {

    public RecordedViewModel viewModel;
    public String courseId, isPurchased, subjectId, topicId;
    public RecyclerListBinding binding;
    /**
     * Evaluated once when this instance is built. It is true only when remote config is available
     * and the course value equals the string "1"; any other value, null included, selects the
     * grid.
     */
    public final boolean listViewInRecordedTab = RemoteConfig.isConfigAvailable() && ("1".equals(RemoteConfig.getConfig().getCourse().getLIST_VIEW_IN_RECORDED_TAB()));
    public FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity, or it throws ClassCastException
        // here. This reference is the Context for every intent the open methods build.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.binding = RecyclerListBinding.inflate(layoutInflater);
        LinearLayout root = (LinearLayout) this.binding.root;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must carry "courseid" and "isPurchased". isPurchased must not be null,
        // because the demo-lead check at the end of this method calls equals on it.
        this.courseId = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");
        // Scoped to this fragment, so the same RecordedViewModel is returned for the fragment's
        // lifetime, across configuration changes too.
        this.viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        ((RecyclerView) this.binding.recyclerView).setHasFixedSize(true);
        // true gives a vertical LinearLayoutManager; false gives a GridLayoutManager with three
        // columns per row.
        if (this.listViewInRecordedTab) {
            ((RecyclerView) this.binding.recyclerView).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(((RecyclerView) this.binding.recyclerView).getContext()));
        } else {
            ((RecyclerView) this.binding.recyclerView).setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        ((TextView) this.binding.infoText).setVisibility(View.VISIBLE);
        ((TextView) this.binding.messageText).setText(getActivity().getResources().getString(R.string.loading));
        ((TextView) this.binding.infoText).setVisibility(View.GONE);
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
        ((TextView) this.binding.errorText).setVisibility(View.GONE);
        ((TextView) this.binding.messageText).setVisibility(View.VISIBLE);
        // Until a listener method replaces it, only the loading message set above is visible.
        this.viewModel.getCourseSubjects(this.courseId, this);
        ((SwipeRefreshLayout) this.binding.swipeRefresh).setOnRefreshListener(new RefreshListener(this, 15));
        // Only a purchase flag of exactly "0" posts the demo lead; any other value skips it.
        if (this.isPurchased.equals("0")) {
            this.dashboardViewModel.postDemoLeads(this.courseId, "1", "2");
        }
    }

    @Override
    public void setFreeContent(List list) {
    }

    @Override
    public void setAllRecorded(List list) {
    }

    /**
     * The swipe spinner mirrors the flag passed in, so pull-to-refresh and a load share one
     * indicator.
     */
    @Override
    public void loading(boolean isLoading) {
        ((SwipeRefreshLayout) this.binding.swipeRefresh).setRefreshing(isLoading);
    }

    /**
     * Leaves the error text as the only visible view and stops the spinner.
     */
    @Override
    public void setLayoutForNoResult(String message) {
        ((SwipeRefreshLayout) this.binding.swipeRefresh).setRefreshing(false);
        ((TextView) this.binding.errorText).setText(message);
        ((TextView) this.binding.messageText).setVisibility(View.GONE);
        ((TextView) this.binding.errorText).setVisibility(View.VISIBLE);
        ((TextView) this.binding.infoText).setVisibility(View.GONE);
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
    }

    @Override
    public void setCourseSubjects(List list) {
        // A non-empty list fills the recycler. Otherwise the no_lectures_info text replaces the
        // loading message and the list stays hidden.
        if (!AppUtils.isEmpty(list)) {
            // A new adapter is built for each result, and this fragment is handed to it as its
            // listener.
            RecyclerView.Adapter<?> adapter = new DiscountAdapter(getActivity(), list, this);
            ((RecyclerView) this.binding.recyclerView).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            ((TextView) this.binding.messageText).setVisibility(View.GONE);
            ((TextView) this.binding.errorText).setVisibility(View.GONE);
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
            return;
        }
        ((TextView) this.binding.messageText).setText(AppUtils.getString(R.string.no_lectures_info));
        ((TextView) this.binding.messageText).setVisibility(View.VISIBLE);
        ((TextView) this.binding.errorText).setVisibility(View.GONE);
        ((TextView) this.binding.infoText).setVisibility(View.GONE);
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
    }

    /**
     * Maps the concept count to a screen. One concept opens the record screen, four open the
     * concept screen, and an empty result also opens the record screen. Any exception while
     * choosing falls back to the record screen as well.
     */
    @Override
    public void setAllConcept(List list) {
        try {
            if (!AppUtils.isEmpty(list)) {
                if (list.size() == 1) {
                    openRecordScreen();
                } else {
                    openConceptScreen();
                }
            } else {
                openRecordScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
            openRecordScreen();
        }
    }

    @Override
    public void setAllTopics(List list) {
        try {
            if (!AppUtils.isEmpty(list)) {
                if (list.size() == 1) {
                    // With exactly one topic, the topic screen is skipped. Its id is kept for the
                    // "topicid" extra, and its concepts are requested with this fragment as the
                    // listener. Two or more topics, or none, open the topic screen.
                    this.topicId = ((AllTopicModel) list.get(0)).getTopicid();
                    this.viewModel.getAllConcepts(this.courseId, this.subjectId, ((AllTopicModel) list.get(0)).getTopicid(), this);
                } else {
                    openTopicScreen();
                }
            } else {
                openTopicScreen();
            }
        } catch (Exception e) {
            // Any failure on the single topic, such as an item that is not an AllTopicModel, falls
            // back to the topic screen.
            e.printStackTrace();
            openTopicScreen();
        }
    }

    /**
     * Every open method checks isAdded() first, so a result that arrives late does not start an
     * activity.
     */
    public void openConceptScreen() {
        if (isAdded()) {
            // Sends all four field values; topicId holds whatever setAllTopics saved, if anything.
            Intent intent = new Intent(this.activity, PaidCourseConceptActivity.class);
            intent.putExtra("courseid", this.courseId);
            intent.putExtra("subjectid", this.subjectId);
            intent.putExtra("topicid", this.topicId);
            intent.putExtra("isPurchased", this.isPurchased);
            startActivity(intent);
        }
    }

    public void openRecordScreen() {
        if (isAdded()) {
            // Carries the same four extras as the concept screen, topicid included.
            Intent intent = new Intent(this.activity, PaidCourseRecordActivity.class);
            intent.putExtra("courseid", this.courseId);
            intent.putExtra("subjectid", this.subjectId);
            intent.putExtra("topicid", this.topicId);
            intent.putExtra("isPurchased", this.isPurchased);
            startActivity(intent);
        }
    }

    public void openTopicScreen() {
        if (isAdded()) {
            // Unlike the other two screens, no topicid extra is sent.
            Intent intent = new Intent(this.activity, PaidCourseTopicActivity.class);
            intent.putExtra("courseid", this.courseId);
            intent.putExtra("subjectid", this.subjectId);
            intent.putExtra("isPurchased", this.isPurchased);
            startActivity(intent);
        }
    }
}
