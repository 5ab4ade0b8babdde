/*
 * Keeps the test screen's section tabs, its part tabs and the TestViewModel's current section in
 * step. When a tab is picked, it looks up the section at that position. Unless the view model is
 * already on that section, it records the time spent on the open question and loads the new
 * section's current question. When parts are enabled, it then selects the part tab that covers the
 * position. All state is read through TestActivity's static accessors.
 */
package com.tornevo.core.activity;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.List;
import java.util.Map;

/**
 * A section tab of the test screen was selected: the test moves to that section's current
 * question, and the part tab holding the section is selected with it.
 */
public final class SectionTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public SectionTabSelectedListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        List<TestSectionServerModel> sections = TestActivity.getSectionServerModels(activity);
        int position = tab.getPosition();
        // A missing section list, or a position outside it, is ignored instead of being indexed.
        if (sections == null || position < 0 || position >= sections.size()) {
            return;
        }
        TestViewModel testViewModel = TestActivity.getTestViewModel(activity);
        String sectionId = sections.get(position).getSectionId();
        // A tab selected by navClick has already been moved to.
        if (!sectionId.equals(testViewModel.getCurrentTestSectionId())) {
            // Time is recorded only while a question is open; on the first load there is nothing
            // to charge it to.
            if (TestActivity.getTestQuestionModel(activity) != null) {
                TestActivity.callUpdateTime(activity);
            }
            testViewModel.setCurrentTestSectionId(sectionId);
            // The question number comes from the view model for that section, not a fixed first
            // question.
            testViewModel.getQuestion(sectionId, testViewModel.getCurrentQuestionNumber(sectionId), activity);
        }
        if (TestActivity.isPartEnabled(activity)) {
            // The part is the last one starting at or before this section.
            Map<String, Integer> partMap = TestActivity.getPartMap(activity);
            List<String> partList = TestActivity.getPartList(activity);
            // Scanning from the last part down finds the last start at or before the position. For
            // example, with starts A:0, B:3, C:6 and position 4, C is skipped and B matches, so
            // part tab 1 is selected. Part tab indexes follow partList order.
            for (int i = partList.size() - 1; i >= 0; i--) {
                Integer start = partMap.get(partList.get(i));
                if (start != null && start <= position) {
                    TabLayout.Tab partTab = TestActivity.getPartLayout(activity).getTabAt(i);
                    // An already selected part tab is not selected again, so no needless reselect
                    // event fires.
                    if (partTab != null && !partTab.isSelected()) {
                        partTab.select();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
