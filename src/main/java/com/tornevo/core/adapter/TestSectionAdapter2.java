/*
 * Shows one row per test section, each with its own nested RecyclerView of question navigation
 * items built from that section's questions. The mode given at construction picks the nested
 * presentation. Mode 0 uses a six-column grid, per-state question counts and an optional progress
 * value; any other mode uses a vertical list. The header layout inflated for each row depends on
 * the helper's uiType. Nested lists start hidden, and each row's container gets a
 * DispatchClickListener holding the holder.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestUiTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TestSectionAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final TestActivity activity;
    public final int mode;
    /**
     * Per-section progress values, read as Integer at the section's position. They are used only
     * when the list's size matches the section count.
     */
    public final ArrayList progressList;
    public final app.config.TestTypeHelper questionClickListener;
    public final List<TestSectionModel> sections;

    public TestSectionAdapter2(List<TestSectionModel> list, TestActivity testActivity, int mode, ArrayList arrayList, app.config.TestTypeHelper testTypeHelper) {
        this.sections = list;
        this.activity = testActivity;
        this.mode = mode;
        this.progressList = arrayList;
        this.questionClickListener = testTypeHelper;
    }

    @Override
    public final int getItemCount() {
        return this.sections.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        CourseSectionViewHolder2 courseSectionViewHolder2 = (CourseSectionViewHolder2) holder;
        courseSectionViewHolder2.titleView.setText(this.sections.get(position).getSectionTitle());
        courseSectionViewHolder2.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231243, 0);
        int currentMode = this.mode;
        TestActivity testActivity = this.activity;
        if (currentMode == 0) {
            // Mode 0: six-column grid with fixed size, starting hidden (8 is View.GONE).
            courseSectionViewHolder2.recyclerView.setLayoutManager(new GridLayoutManager(testActivity, 6));
            courseSectionViewHolder2.recyclerView.setHasFixedSize(true);
            courseSectionViewHolder2.recyclerView.setVisibility(8);
            // Progress is applied only when progressList is non-empty and has exactly one entry
            // per section, so index position is valid. Otherwise the bar keeps whatever value it
            // already had.
            if (this.progressList.size() > 0 && this.progressList.size() == this.sections.size()) {
                courseSectionViewHolder2.progressBar.setProgress(((Integer) this.progressList.get(position)).intValue());
            }
            courseSectionViewHolder2.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231243, 0);
            int stateThreeCount = 0;
            int stateTwoCount = 0;
            int otherStateCount = 0;
            // Each question is counted once, as state 3, state 2, or any other state.
            for (int i = 0; i < this.sections.get(position).getTestQuestionModelArrayList().size(); i++) {
                TestQuestionModel questionModel = (TestQuestionModel) this.sections.get(position).getTestQuestionModelArrayList().get(i);
                if (questionModel.getState() == 3) {
                    stateThreeCount++;
                } else if (questionModel.getState() == 2) {
                    stateTwoCount++;
                } else {
                    otherStateCount++;
                }
            }
            // Counts are shown zero-padded to two digits in the default locale: 7 becomes "07" and
            // 12 stays "12".
            courseSectionViewHolder2.subtitleView.setText(String.format(Locale.getDefault(), "%02d", new Object[]{Integer.valueOf(stateThreeCount)}));
            courseSectionViewHolder2.countView.setText(String.format(Locale.getDefault(), "%02d", new Object[]{Integer.valueOf(stateTwoCount)}));
            courseSectionViewHolder2.detailView.setText(String.format(Locale.getDefault(), "%02d", new Object[]{Integer.valueOf(otherStateCount)}));
            List<TestNavModel> testNavModels = new ArrayList();
            for (int i = 0; i < this.sections.get(position).getTestQuestionModelArrayList().size(); i++) {
                // One TestNavModel per question, in question order, copying the section id,
                // question id, question text and state.
                testNavModels.add(new TestNavModel(this.sections.get(position).getSectionId(), this.sections.get(position).getTestQuestionModelArrayList().get(i).getQuestionId(), this.sections.get(position).getTestQuestionModelArrayList().get(i).getQuestion(), this.sections.get(position).getTestQuestionModelArrayList().get(i).getState()));
            }
            // A new MultiViewAdapter, with code 13, the activity and the click helper, is built on
            // every bind. It replaces whatever adapter a recycled holder had.
            MultiViewAdapter multiViewAdapter = new MultiViewAdapter(testNavModels, testActivity, this.questionClickListener, 13);
            courseSectionViewHolder2.recyclerView.setAdapter(multiViewAdapter);
            multiViewAdapter.notifyDataSetChanged();
        } else {
            // Other modes: a vertical LinearLayoutManager, also starting hidden.
            courseSectionViewHolder2.recyclerView.setLayoutManager(new LinearLayoutManager(courseSectionViewHolder2.recyclerView.getContext()));
            courseSectionViewHolder2.recyclerView.setVisibility(8);
            courseSectionViewHolder2.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231243, 0);
            List<TestNavModel> testNavModels = new ArrayList();
            for (int i = 0; i < this.sections.get(position).getTestQuestionModelArrayList().size(); i++) {
                testNavModels.add(new TestNavModel(this.sections.get(position).getSectionId(), this.sections.get(position).getTestQuestionModelArrayList().get(i).getQuestionId(), this.sections.get(position).getTestQuestionModelArrayList().get(i).getQuestion(), this.sections.get(position).getTestQuestionModelArrayList().get(i).getState()));
            }
            // AppListAdapter is built with code 22 and given the navigation list as source and the
            // activity as auxiliary before it is attached.
            AppListAdapter appListAdapter = new AppListAdapter(22);
            appListAdapter.source = testNavModels;
            appListAdapter.auxiliary = testActivity;
            courseSectionViewHolder2.recyclerView.setAdapter(appListAdapter);
            appListAdapter.notifyDataSetChanged();
        }
        // The container listener is given this row's holder and mode 2.
        courseSectionViewHolder2.container.setOnClickListener(new DispatchClickListener(courseSectionViewHolder2, 2));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int layoutId;
        // The row layout is chosen by uiType: CTET, KVS and GATE each have their own layout, and
        // any other value gets the default.
        TestUiTypes testUiTypes = this.questionClickListener.uiType;
        if (testUiTypes == TestUiTypes.CTET) {
            layoutId = 2131558804;
        } else if (testUiTypes == TestUiTypes.KVS) {
            layoutId = 2131558805;
        } else if (testUiTypes == TestUiTypes.GATE) {
            layoutId = 2131558806;
        } else {
            layoutId = 2131558803;
        }
        return new CourseSectionViewHolder2(AdapterHelper.inflateView(viewGroup, layoutId, viewGroup, false));
    }
}
