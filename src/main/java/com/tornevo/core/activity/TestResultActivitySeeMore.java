/*
 * Builds one report fragment from the intent extras on a fresh start and puts it in the container.
 * The section report needs the selected test's id from TestViewModel and the overview parsed from
 * its extra. The detailed report needs the paper and both solution lists, read back from shared
 * preferences under the keys TestResultActivity writes and parsed with its savedSolutions helper.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.fragment.SectionReportFragment;
import com.tornevo.core.fragment.TestAnalysisFragment3;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.gson.Gson;

/**
 * "See more" from the test result: "selectedTab" 99 with the "overviewEntity" JSON shows the section
 * report; any other tab index shows the detailed report filtered to that tab, of the paper and
 * solutions that the result screen saved (TestActivity / TestResultActivity.moveToResultFragment).
 */
public class TestResultActivitySeeMore extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result_see_more);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // On a restore the fragment manager brings back the fragment already shown, so nothing is
        // rebuilt; the toolbar listener above is still set again.
        if (savedInstanceState != null) {
            return;
        }
        String overview = getIntent().getStringExtra("overviewEntity");
        Fragment fragment;
        // Both conditions are needed: tab 99 without an overview extra falls through to the
        // detailed report, which then receives 99 as its tab.
        if (getIntent().getIntExtra("selectedTab", 0) == 99 && overview != null) {
            String testId = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle().getId();
            fragment = new SectionReportFragment(testId, new Gson().fromJson(overview, OverviewEntity.class));
        } else {
            fragment = new TestAnalysisFragment3(getIntent().getIntExtra("selectedTab", 0),
                    new Gson().fromJson(sharedpreferences.getString("testPaperModel", null), TestPaperModel.class),
                    TestResultActivity.savedSolutions(sharedpreferences, "solutions"), TestResultActivity.savedSolutions(sharedpreferences, "secondarySolutions"));
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
