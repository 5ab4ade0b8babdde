/*
 * Lists current affair videos in a paged RecyclerView and opens a player when one is watched.
 * onCreateView binds the layout. onViewCreated builds an ExamSpecialAdapter2, adds a pagination
 * scroll listener when the list already uses a LinearLayoutManager, and loads the first page
 * through loadPage. That page's response goes to a ResponseCallback holding this fragment. The
 * adapter reports watch taps to onWatchClick, which records a lead and starts
 * YoutubePlayer2Activity. The static items list is shared by all instances of the class.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PaginationScrollListener;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.adapter.ExamSpecialAdapter2;
import com.tornevo.core.adapter.VideoWatchListener;
import com.tornevo.core.model.ExamSpecialModel;

import callbacks.ResponseCallback;
import com.tornevo.core.databinding.StudyMaterialBinding;
import network.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class CurrentAffairFragment extends BaseFragment implements VideoWatchListener {
    public StudyMaterialBinding binding;
    /**
     * Static, so its contents outlive any single fragment, and every instance sees the same list.
     */
    public static final ArrayList items = new ArrayList<>();
    /** The same shared list, under the name YoutubePlayerActivity reads. */
    public static final ArrayList videoList = items;
    public ExamSpecialAdapter2 adapter;
    /**
     * page is the page number sent by the first load and starts at 0.
     */
    public List<ExamSpecialModel> specialModels = new ArrayList<>();
    public int page = 0, pageSize = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root.
        View view = inflater.inflate(2131558920, null, false);
        // Bind the required child views; the id of the first missing one is reported
        int id = 2131363383;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363383);
        if (imageView != null) {
            id = 2131363384;
            RelativeLayout emptyLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363384);
            if (emptyLayout != null) {
                id = 2131363385;
                TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363385);
                if (emptyText != null) {
                    id = 2131363671;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363671);
                    if (progressBar != null) {
                        id = 2131363880;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363880);
                        if (recyclerView != null) {
                            // The layout's root must be a FrameLayout, otherwise this cast throws
                            // ClassCastException.
                            FrameLayout root = (FrameLayout) view;
                            binding = new StudyMaterialBinding(root, imageView, emptyLayout, emptyText, progressBar, recyclerView);
                            return root;
                        }
                    }
                }
            }
        }
        // As in the other checks, id names the first required view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = binding.recyclerView;
        ExamSpecialAdapter2 examAdapter = new ExamSpecialAdapter2();
        examAdapter.layoutType = 2;
        examAdapter.items = new ArrayList<>();
        // This code never sets a layout manager itself, so pagination is wired only if one is
        // already present. With any other manager, or none, no scroll listener is added.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new PaginationScrollListener(examAdapter, linearLayoutManager));
        }
        this.adapter = examAdapter;
        binding.recyclerView.setAdapter(examAdapter);

        // Page 0 is requested before the adapter's two callbacks are assigned below.
        loadPage(page);

        this.adapter.fragmentCallback = new MultiActionListener(this, 11);
        this.adapter.selectionCallback = this;
    }


    /**
     * Shows the progress bar and sends the page number as a string; for example, page 0 is sent as
     * "0". The reply goes to a ResponseCallback built with this fragment and 19.
     */
    public void loadPage(int page) {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApi().getCurrentAffairVideos(String.valueOf(page)).enqueue(new ResponseCallback(this, 19));
    }

    /**
     * true sets the resource message on emptyText and shows the empty layout. false only hides the
     * layout and leaves the text unchanged.
     */
    public void setEmptyState(boolean status) {
        if (status) {
            binding.emptyText.setText(requireContext().getResources().getString(2132018213));
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else
            binding.emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onWatchClick(ExamSpecialModel examSpecialModel) {
        // The video id is parsed as an int before the lead is inserted. A non-numeric id throws
        // NumberFormatException, and the player is then never opened.
        insertLead(6, Integer.parseInt(examSpecialModel.getId()), "Viewed");

        Intent intent = new Intent(requireActivity(), YoutubePlayer2Activity.class);
        intent.putExtra("url", examSpecialModel.getLink());
        intent.putExtra("title", examSpecialModel.getTitle());
        // These extras mark the launch as a current affair video that did not come from a
        // notification.
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        startActivity(intent);
    }
}
