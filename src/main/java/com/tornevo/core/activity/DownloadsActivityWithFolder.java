/*
 * Builds the folder list once in onCreate from the two stored download lists of
 * NewDownloadViewModel, keeping one representative entry per course id. It hands that list to the
 * PdfLoadRunnable adapter. When there are no downloads at all, the empty text shows in place of
 * the list.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PdfLoadRunnable;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Downloads grouped by course: one folder row per course that has a downloaded video or PDF.
 * Tapping a row opens DownloadsActivity for that course (see DownloadFolderClickListener).
 */
public class DownloadsActivityWithFolder extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads_with_folder);
        NewDownloadViewModel viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        // First stored entry of each course, videos before PDFs, as in the downloads tab.
        Map<String, NewDownloadModel> byCourse = new LinkedHashMap<>();
        for (NewDownloadModel model : viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST")) {
            // A course already present keeps its entry. For example, videos of courses A and B
            // plus PDFs of courses A and C give the folders A (its video), B and C.
            if (!byCourse.containsKey(model.getCourseId())) byCourse.put(model.getCourseId(), model);
        }
        for (NewDownloadModel model : viewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST")) {
            if (!byCourse.containsKey(model.getCourseId())) byCourse.put(model.getCourseId(), model);
        }
        // LinkedHashMap keeps insertion order, so the folders appear in the order they were first
        // met.
        ArrayList<NewDownloadModel> folders = new ArrayList<>(byCourse.values());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        TextView emptyView = findViewById(R.id.empty_view);
        emptyView.setText("No downloads");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PdfLoadRunnable(this, folders));
        // Exactly one of the empty text and the list is visible at a time.
        emptyView.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(folders.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
