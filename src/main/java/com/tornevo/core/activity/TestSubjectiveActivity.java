/*
 * Runs a fetch-then-render cycle. refresh shows a wait dialog and asks TestSubjectiveViewModel for
 * the attempt, and the view model answers through setView, which builds a fresh pager adapter and
 * binds the tabs. Whether a result page is included depends on the view model's result at that
 * moment. The FolderContentsHost methods let pages switch tabs or ask for a refresh after an
 * upload.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SubjectivePagerAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import listeners.FolderContentsHost;

/**
 * The selected subjective test (TestSubjectiveViewModel): the user's attempt is fetched, then the
 * subjective pages (detail, submit and, once a result exists, the result) are shown as tabs. An
 * upload refreshes the attempt.
 */
public class TestSubjectiveActivity extends CustomAppCompatActivity implements FolderContentsHost {

    /**
     * Indexed by page position, so the pager can have at most three pages; a fourth would throw in
     * the tab labeller.
     */
    private static final String[] TAB_TITLES = {"Test", "Submit", "Result"};

    /** The views the tab listener uses. */
    public static final class Binding {
        public ViewPager2 viewPager;
        public TabLayout tabLayout;
    }

    private final Binding binding = new Binding();
    private TestSubjectiveViewModel viewModel;

    /**
     * Gives the tab listener outside this class access to the pager and tab views.
     */
    public static Binding getBinding(TestSubjectiveActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        binding.viewPager = findViewById(R.id.view_pager);
        binding.tabLayout = findViewById(R.id.tab_layout);
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        // The view model has to exist before refresh, which uses it to fetch.
        refresh();
    }

    /** Fetches the attempt again, after an upload as well (TestSubjectiveViewModel). */
    @Override
    public void refresh() {
        showPleaseWaitDialog();
        viewModel.getTestSubjectiveAttempt(this);
    }

    @Override
    public void setView(TestSubjectiveModel testSubjectiveModel) {
        dismissPleaseWaitDialog();
        setTitle(testSubjectiveModel.getTitle());
        // The adapter is told whether to include the result page. A null result keeps the Result
        // tab out.
        boolean hasResult = viewModel.getTestSubjectiveResult() != null;
        binding.viewPager.setAdapter(new SubjectivePagerAdapter(getSupportFragmentManager(), getLifecycle(), this, hasResult, testSubjectiveModel));
        // Labels come from TAB_TITLES by position, which matches the page order Test, Submit,
        // Result.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }

    @Override
    public void setTabPosition(int position) {
        // Lets a page send the user to another tab, for example Submit at index 1.
        binding.viewPager.setCurrentItem(position);
    }

    /** Course contents are not listed on this screen. */
    @Override
    public void setCourseContentsV2(List<? extends AllRecordModel> list, String value) {
    }
}
