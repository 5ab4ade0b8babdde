/*
 * Shows exams from the FreeCoursesViewModel, grouped into sections by exam category. onViewCreated
 * creates the view model and draws any cached exams at once. onResume then asks the view model to
 * fetch with this fragment as callback, and the result reaches showExamSections through
 * setFreeCourses. Because onResume reads viewModel, onViewCreated must run first, which the
 * fragment lifecycle ensures.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import listeners.CourseListCallback;
import com.tornevo.core.databinding.ExamListBinding;
import helpers.ProgressStepLog;

import com.tornevo.core.adapter.HomeSectionAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FreeCoursesFragment4 extends BaseFragment implements CourseListCallback {
    public FreeCoursesViewModel viewModel;
    public ExamListBinding binding;
    public String examTitle;
    public FreeCoursesFragment4(){

    }

    public FreeCoursesFragment4(int i) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExamListBinding binding = ExamListBinding.inflate(inflater, container, false);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.viewModel.getFreeCourses(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A blank examTitle shows "Select Exam" instead.
        binding.titleText.setText(AppUtils.isBlank(this.examTitle)?"Select Exam":this.examTitle);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only a non-empty cache is drawn here. An empty cache leaves the views as inflated until
        // the fetch started in onResume answers.
        if(!AppUtils.isEmptyList(viewModel.getCachedFreeCourses())) {
            showExamSections(viewModel.getCachedFreeCourses());
        }
    }

    @Override
    public void onFreeCoursesFetched(List<CourseModel> courses) {

    }

    @Override
    public void onExamsRefreshed(List<YoutubeClassExamListModel> exams) {

    }

    /**
     * A null or empty list goes straight to noData. Otherwise only exams whose total-video count
     * is not the string "0" are kept, grouped by category, and each group becomes one SectionModel
     * for a HomeSectionAdapter.
     */
    @Override
    public void showExamSections(List<YoutubeClassExamListModel> models) {
        if(AppUtils.isEmptyList(models)) {
            noData();
            return;
        }
        // LinkedHashMap keeps categories in first-seen order. For example, exams A (category X,
        // "3" videos), B (Y, "0") and C (X, "2") give one section X holding A then C, and Y gets
        // no section.
        LinkedHashMap<String, ArrayList<YoutubeClassExamListModel>> subjectWiseChapters = new LinkedHashMap<>();
        ArrayList<SectionModel> sectionedArrayList = new ArrayList<>();
        ArrayList<String> chaptersList = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            if (!models.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                if (subjectWiseChapters.get(models.get(i).getExam_category()) == null) {
                    subjectWiseChapters.put(models.get(i).getExam_category(), new ArrayList<>());
                }
                Objects.requireNonNull(subjectWiseChapters.get(models.get(i).getExam_category())).add(models.get(i));
            }
            // Collects distinct exam names of the kept exams; below, only whether this list is
            // empty matters.
            if (!models.get(i).getTotalvideos().equalsIgnoreCase("0")
                    && !chaptersList.contains(models.get(i).getExam_name())) {
                chaptersList.add(models.get(i).getExam_name());
            }
        }
        chaptersList.size();
        // Dismisses the shared progress dialog once the list is processed, whether or not any
        // sections result.
        ProgressStepLog.dismiss();

        for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> entry : subjectWiseChapters.entrySet()) {
            sectionedArrayList.add(new SectionModel(entry.getKey(), entry.getValue()));
        }
        HomeSectionAdapter adapter = new HomeSectionAdapter(this.context, sectionedArrayList);
        binding.recyclerView.setAdapter(adapter);
        // A non-empty list in which every exam has "0" videos yields no names, so it also ends in
        // noData.
        if (chaptersList.isEmpty()) {
            noData();
        } else {
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.titleText.setVisibility(View.GONE);
            this.binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData() {
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.titleText.setVisibility(View.GONE);
        this.binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    /** The exams from FreeCoursesViewModel.getFreeCourses are shown in sections. */
    @Override
    public void setFreeCourses(List<YoutubeClassExamListModel> youtubeClassExamListModels) {
        showExamSections(youtubeClassExamListModels);
    }
}
