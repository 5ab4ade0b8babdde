/*
 * Lists downloads with one row per course, merging the video and PDF download lists read from
 * NewDownloadViewModel. The view model is obtained in onCreate. onViewCreated builds the merged
 * list and either binds it to a PdfLoadRunnable adapter or shows the empty view.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.databinding.FragmentNewDownloadBinding;
import com.tornevo.core.adapter.PdfLoadRunnable;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewDownloadFragment extends Fragment {
    
    public FragmentNewDownloadBinding binding;
    public NewDownloadViewModel viewModel;
    public PdfLoadRunnable adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewDownloadBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // one entry per course, taken from the first download found for it
        Map<String, NewDownloadModel> downloadMap = new HashMap<>();

        // get video download list
        List<NewDownloadModel> videoDownloadList = viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST");

        // Video entries are merged first, so a course that has both kinds keeps its video item.
        // Within each list, the earliest item for a course wins.
        for (NewDownloadModel model : videoDownloadList) {
            String courseId = model.getCourseId();
            // A null courseId is a valid HashMap key, so every item without a course id collapses
            // into a single entry.
            if (!downloadMap.containsKey(courseId)) {
                downloadMap.put(courseId, model);
            }
        }

        // get pdf download list
        List<NewDownloadModel> pdfDownloadList = viewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST");

        for (NewDownloadModel model : pdfDownloadList) {
            String courseId = model.getCourseId();
            if (!downloadMap.containsKey(courseId)) {
                downloadMap.put(courseId, model);
            }
        }

        // HashMap values have no defined order, so the rows need not follow the order of either
        // download list.
        List<NewDownloadModel> list = new ArrayList<>(downloadMap.values());
        if (!list.isEmpty()) {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            adapter = new PdfLoadRunnable(requireActivity(), new ArrayList<>(list));
            binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.recyclerView.getContext()));
            // This view is shown only when the list is non-empty, with the recycler visible and
            // the empty view gone.
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // handle empty state
            binding.emptyView.setVisibility(View.VISIBLE);
            // With no downloads, no adapter is created, and the adapter field stays as it was.
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

}
