/*
 * Loads the test titles of one series, shows them in pages, and starts a test once its attempt
 * state is known. onViewCreated chooses the source (a stored quiz series id or the view model's
 * selected series), builds the adapter and listeners, then calls loadTestTitles; the answers
 * return through the QuizTestTitleCallback methods, mainly updateRecyclerList. A tapped test goes
 * through the attempt count, testAttemptCountSuccess or testAttemptCountFailure, selectTestTitle
 * and launchTest, and the test mode set along the way decides which screen opens. refresh only
 * flags a refetch, which onResume carries out.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.ClickActionListener;
import com.tornevo.core.adapter.LiveButtonClickListener;
import com.tornevo.core.adapter.Refreshable;
import com.tornevo.core.adapter.TestTitleAdapter;
import com.tornevo.core.databinding.CourseCardBinding;
import com.tornevo.core.databinding.DialogTestAttemptBinding;
import com.tornevo.core.databinding.ToolbarBinding;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import screencallbacks.QuizTestTitleCallback;

/**
 * The tests of the selected test series (or of the quiz series stored under TEST_SERIES_ID), a tab
 * of the course screen that TestTitlePagerAdapter picks when AppUtils.isTestTitleFragmentEnabled().
 * The titles load through TestSeriesViewModel, fifteen show at first and ScrollChangedListener
 * (kind 3) appends the next fifteen at the end of the scroll view (RecyclerLoadMoreTask). The
 * search box refetches by name; pull to refresh refetches (RefreshListener 5). A test with a
 * password asks for it first (LiveButtonClickListener 4).
 */
public class TestTitleFragment extends BaseFragment implements QuizTestTitleCallback, Refreshable {
    public CourseCardBinding binding;
    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesModel testSeriesModel;
    public TestTitleAdapter recyclerAdapter;
    /**
     * Every loaded title; the adapter sees the first fifteen, and later pages are taken from here.
     */
    public ArrayList recyclerList = new ArrayList();
    /**
     * Null until onViewCreated sets it to this fragment.
     */
    public TestTitleFragment selfFragment;
    /** The purchase state the course screen passes on; the adapter filters free tests by it. */
    public String stackPurchaseStatus;
    /** The subject (course) id of the tests; null fetches every subject. */
    public String quizId;
    /** A quiz series id read from TEST_SERIES_ID, or -1 for the selected test series. */
    public int testSeriesId = -1;
    /** True while a page is being appended. */
    public boolean isPaused;
    /**
     * Set by refresh and consumed by onResume, so a refresh asked for while the screen is away
     * runs once when it returns.
     */
    public boolean shouldRefetch;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = CourseCardBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.selfFragment = this;
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // A stored id is read and cleared, as TestTitleFragment2 does; a recreated view keeps the
        // id read before.
        int storedSeriesId = this.userPreferences.getInt("TEST_SERIES_ID", -1);
        if (storedSeriesId != -1) {
            this.testSeriesId = storedSeriesId;
        }
        this.userPreferences.edit().putInt("TEST_SERIES_ID", -1).apply();
        // Read before the adapter is built, since the adapter receives it in its constructor.
        this.testSeriesModel = this.testSeriesViewModel.getSelectedTestSeries();
        // stackPurchaseStatus must be set before the view is created; the adapter gets the value
        // it holds now.
        this.recyclerAdapter = new TestTitleAdapter(getActivity(), this, this.testSeriesModel, this, this.stackPurchaseStatus);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Nested scrolling is off so the outer scroll view scrolls the whole list; paging hangs on
        // that scroll view's listener, not on the RecyclerView.
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        this.binding.recyclerView.setAdapter(this.recyclerAdapter);
        this.binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 5));
        this.binding.searchLayout.setVisibility(AppConfig.isEnableSearchInTestList() ? View.VISIBLE : View.GONE);
        // Kind 6 picks this fragment's case in both the text watcher and the editor action
        // handler.
        this.binding.searchInput.addTextChangedListener(new MultiTextWatcher(this, 6));
        this.binding.searchInput.setOnEditorActionListener(new EditorActionHandler(this, 6));
        this.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this, 3));
        // An empty query loads every title.
        loadTestTitles("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the load so a second onResume does not fetch again.
        if (this.shouldRefetch) {
            this.shouldRefetch = false;
            loadTestTitles("");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the please-wait dialog when the screen leaves the foreground, so it is not left
        // over another screen.
        dismissPleaseWaitDialog();
    }

    @Override
    public void refresh() {
        // Only marks the data stale; the fetch waits for the next onResume.
        this.shouldRefetch = true;
    }

    /** Fetches the titles whose name holds the query (all of them for ""). */
    public void loadTestTitles(String query) {
        // -1 means no quiz series was stored, so the titles come from the selected test series.
        if (this.testSeriesId == -1) {
            // A set quizId must be digits, or parseInt throws NumberFormatException; the quiz
            // branch sends the string "-1" instead of the number.
            this.testSeriesViewModel.fetchTestTitle(this, this.testSeriesModel, true,
                    this.quizId != null ? Integer.parseInt(this.quizId) : -1, query);
        } else {
            this.testSeriesViewModel.fetchQuizTestTitles(this, String.valueOf(this.testSeriesId),
                    this.quizId != null ? this.quizId : "-1", query);
        }
    }

    /** The titles as a list of TestTitleModel, for the adapter. */
    public static ArrayList<TestTitleModel> toTestTitleList(List list) {
        // Each element is cast, so anything that is not a TestTitleModel throws
        // ClassCastException; the result is a new list, apart from the argument.
        ArrayList<TestTitleModel> titles = new ArrayList<>();
        for (Object item : list) {
            titles.add((TestTitleModel) item);
        }
        return titles;
    }

    /** Shows at most fifteen titles; recyclerList keeps all of them for the later pages. */
    public void updateRecyclerList(List<TestTitleModel> titles) {
        // The refresh spinner stops on every answer, empty or not.
        this.binding.swipeRefresh.setRefreshing(false);
        boolean empty = AppUtils.isListEmpty(titles);
        this.binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Any answer, even an empty one, means the fetch got through, so the no-connection layout
        // is hidden.
        this.binding.noConnectionLayout.setVisibility(View.GONE);
        if (empty) {
            // On empty, recyclerList and the adapter keep their old rows while the list is hidden.
            return;
        }
        this.recyclerList = toTestTitleList(titles);
        // Cleared first so a new result replaces the previous rows instead of adding to them.
        this.recyclerAdapter.items.clear();
        // Example: 40 titles keep all 40 in recyclerList and show rows 0 to 14; 12 titles show all
        // 12 at once.
        if (this.recyclerList.size() > 15) {
            this.recyclerAdapter.addItems(toTestTitleList(this.recyclerList.subList(0, 15)));
        } else {
            // The short branch swaps in a new list and redraws every row, while the long branch
            // goes through addItems.
            this.recyclerAdapter.items = toTestTitleList(this.recyclerList);
            this.recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList) {
        updateRecyclerList(testTitleModelList);
    }

    @Override
    public void setTestTitleForLive(List<TestTitleModel> list) {
        updateRecyclerList(list);
    }

    @Override
    public void setView(TestSeriesModel testSeriesModel) {
        // launchTest reads the web and result links from this series.
        this.testSeriesModel = testSeriesModel;
    }

    @Override
    public void setLayoutForNoConnection() {
        // The reverse of updateRecyclerList: only the no-connection layout stays visible.
        this.binding.swipeRefresh.setRefreshing(false);
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.emptyLayout.setVisibility(View.GONE);
        this.binding.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadingData(boolean loading) {
        if (loading) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    @Override
    public void setTestMode(int testMode) {
        this.testSeriesViewModel.setTestMode(testMode);
    }

    @Override
    public void getTestAttemptsCount(TestTitleModel testTitleModel, boolean isReattempt) {
        this.testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReattempt);
    }

    @Override
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        return this.testSeriesViewModel.getTestAttemptPresent(testTitleModel);
    }

    @Override
    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        return this.testSeriesViewModel.isTestAttemptPresent(testTitleModel);
    }

    @Override
    public TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        return this.testSeriesViewModel.getTestSubjectiveAttemptPresent(testSubjectiveModel);
    }

    @Override
    public boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        return this.testSeriesViewModel.isTestSubjectivePresent(testSubjectiveModel);
    }

    @Override
    public void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        this.testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel);
        startActivity(new Intent(getActivity(), TestSubjectiveActivity.class));
    }

    /** The attempt count could not be read: a dialog offers to ask again (ClickActionListener 14). */
    @Override
    public void testAttemptCountFailure(TestTitleModel testTitleModel) {
        // requireContext throws if the fragment is detached when the failure arrives.
        Dialog dialog = new Dialog(requireContext());
        // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        dialog.requestWindowFeature(1);
        // A fully transparent background (color 0) lets the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        DialogTestAttemptBinding dialogBinding = DialogTestAttemptBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.retryButton.setOnClickListener(new ClickActionListener(testTitleModel, this, dialog, 14));
        dialog.show();
    }

    /**
     * Mode 3 is a finished stored attempt (results), 2 a stored unfinished one and 1 a new
     * attempt; a reattempt goes straight to reattemptTest.
     */
    @Override
    public void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean isReattempt) {
        // A reattempt skips the mode choice and hands this fragment to reattemptTest as its
        // callback.
        if (isReattempt) {
            this.testSeriesViewModel.reattemptTest(testTitleModel, this);
            return;
        }
        // The checks run in order, so a completed stored attempt gives mode 3, the same attempt
        // unfinished gives 2, and no stored attempt gives 1.
        if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted()) {
            setTestMode(3);
        } else if (isTestPaperPresent(testTitleModel)) {
            setTestMode(2);
        } else {
            setTestMode(1);
        }
        // The mode is set first because launchTest reads it.
        selectTestTitle(testTitleModel);
    }

    /** A test with a password asks for it; the right one opens the test (launchTest). */
    @Override
    public void selectTestTitle(TestTitleModel testTitleModel) {
        this.testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        // Closes any please-wait dialog before the password dialog or the next screen appears.
        dismissPleaseWaitDialog();
        // A null and an empty password both mean the test opens at once.
        if (AppUtils.isNullOrEmpty(testTitleModel.getPassword())) {
            launchTest(testTitleModel);
            return;
        }
        Dialog dialog = new Dialog(requireContext());
        ToolbarBinding toolbarBinding = ToolbarBinding.inflate(getLayoutInflater());
        dialog.setContentView(toolbarBinding.rootLayout);
        // A transparent window background, so only the layout's card shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        toolbarBinding.submitButton.setOnClickListener(new LiveButtonClickListener(toolbarBinding, testTitleModel, dialog, this, 4));
        dialog.show();
    }

    /**
     * Opens the test: the section picker for a new attempt of a sectioned test, the results for
     * mode 3 and the test otherwise; a ui type the app does not know opens the series' web page.
     */
    public void launchTest(TestTitleModel testTitleModel) {
        // An unknown ui type is checked first, before any mode check.
        if (findUiType(testTitleModel.getUiType()) == null) {
            Intent web = new Intent(requireActivity(), WebViewActivity.class);
            // The error is shown and the web page still opens.
            AppUtils.showTestSeriesError();
            // Mode 3 takes getResultUrl; every other mode takes getTranslatedUrl.
            web.putExtra("url", this.testSeriesViewModel.getTestMode() == 3 ? this.testSeriesModel.getResultUrl() : this.testSeriesModel.getTranslatedUrl());
            web.putExtra("title", testTitleModel.getExam());
            startActivity(web);
            return;
        }
        // The picker opens only for a new attempt (mode 1) of a test whose flag is exactly "1"; a
        // resumed attempt or the results skip it.
        if ("1".equals(testTitleModel.getShowSectionSelector()) && this.testSeriesViewModel.getTestMode() == 1) {
            startActivity(new Intent(requireActivity(), TestSectionActivity.class));
            return;
        }
        Class<?> screen = this.testSeriesViewModel.getTestMode() == 3 ? TestResultActivity.class : TestActivity.class;
        Intent intent = new Intent(requireActivity(), screen);
        // Mode 0 is Context.MODE_PRIVATE; a missing flag reads as "false", and only the exact
        // string "true" adds the extra.
        if ("true".equals(requireActivity().getSharedPreferences("IS_DEEP_LINK", 0).getString("isdeeplink", "false"))) {
            intent.putExtra("isdeeplink", true);
        }
        startActivity(intent);
    }

    // A blank ui type is the default CTET layout; a type not in TestUiTypes gives null.
    private static TestUiTypes findUiType(String uiType) {
        if (AppUtils.isNullOrEmpty(uiType)) {
            return TestUiTypes.CTET;
        }
        for (TestUiTypes type : TestUiTypes.values()) {
            // Case is ignored, and the first match in declaration order wins.
            if (type.getValue().equalsIgnoreCase(uiType)) {
                return type;
            }
        }
        return null;
    }
}
