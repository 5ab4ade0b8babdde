/*
 * Each search sends one request through SearchViewModel, which answers through the SearchView
 * callbacks, one per kind of result. The start field holds the offset of the latest request and
 * decides how an answer is applied. At 0, the course list is cleared and the horizontal lists are
 * rebuilt; above 0, courses are appended and the other lists are kept. SearchScrollListener reads
 * and writes the paging fields through the static accessors, and performSearch(boolean) resets
 * them for a new query.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseAndTestSeriesAdapter;
import com.tornevo.core.adapter.CourseListAdapter2;
import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.adapter.TestSeriesSearchAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.ContactUploadListener;
import screencallbacks.SearchView;

/**
 * Searches courses, test series, quiz series and test pass series. The "ScreenName" extra is sent
 * with each request; "showOnlyFolder" lists only the folder courses found. A search runs on the
 * keyboard's search action or once three characters are typed; more courses load as the list is
 * scrolled (SearchScrollListener), the offset being the number already shown.
 */
public class SearchActivity extends CustomAppCompatActivity implements SearchView, ContactUploadListener {

    public int visibleItemCount, totalItemCount, firstVisibleItem;
    /**
     * Starts true and is set true again by each new search; the scroll listener changes it through
     * setLoading.
     */
    private boolean loading = true;
    /**
     * Item count at the last page load, reset to 0 for each new query so paging compares against a
     * fresh list.
     */
    private int previousTotal;
    /**
     * Read by the scroll listener through getVisibleThreshold.
     */
    private final int visibleThreshold = 5;

    private SearchViewModel searchViewModel;
    private TestSeriesViewModel testSeriesViewModel;
    private CourseViewModel courseViewModel;
    private EditText searchInput;
    private TextView emptyView;
    private RecyclerView courseList, testSeriesList, quizSeriesList, testPassList;
    private LinearLayoutManager layoutManager;
    /**
     * The backing list shared with CourseListAdapter2. It is changed in place and the adapter is
     * notified; it is never swapped for a new list.
     */
    private final List<CourseModel> courses = new ArrayList<>();
    private String screenName;
    /**
     * myTest and quizSelected keep the last selection for moveToTestTitleFragment.
     */
    private boolean showOnlyFolder, myTest, quizSelected;
    /**
     * Offset of the latest request; the callbacks use it to tell a new search (0) from a further
     * page.
     */
    private int start;

    /**
     * Static accessors let the scroll listener, a separate class, read and write the private
     * paging fields.
     */
    public static LinearLayoutManager getLayoutManager(SearchActivity activity) {
        return activity.layoutManager;
    }

    public static boolean isLoading(SearchActivity activity) {
        return activity.loading;
    }

    public static void setLoading(SearchActivity activity, boolean loading) {
        activity.loading = loading;
    }

    public static int getPreviousTotal(SearchActivity activity) {
        return activity.previousTotal;
    }

    public static void setPreviousTotal(SearchActivity activity, int previousTotal) {
        activity.previousTotal = previousTotal;
    }

    public static int getVisibleThreshold(SearchActivity activity) {
        return activity.visibleThreshold;
    }

    /**
     * Bound through SearchActionListener kind 2. Only the search action is consumed; other actions
     * return false, so the editor handles them.
     */
    public static boolean handleSearchAction(SearchActivity activity, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A search from the keyboard shows the wait dialog.
            activity.performSearch(true);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        screenName = getIntent().getStringExtra("ScreenName");
        showOnlyFolder = getIntent().getBooleanExtra("showOnlyFolder", false);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        searchInput = findViewById(R.id.search_input);
        emptyView = findViewById(R.id.empty_view);
        courseList = findViewById(R.id.recycler_view);
        testSeriesList = findViewById(R.id.test_series_list);
        quizSeriesList = findViewById(R.id.quiz_series_list);
        testPassList = findViewById(R.id.test_pass_list);
        layoutManager = new LinearLayoutManager(this);
        courseList.setLayoutManager(layoutManager);
        testSeriesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        quizSeriesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        testPassList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the courses list itself, so the in-place edits in showCourses appear
        // after notifyDataSetChanged.
        courseList.setAdapter(new CourseListAdapter2(this, courses, this, this, null));
        // Kind 0 drives the paging of the course list.
        courseList.addOnScrollListener(new SearchScrollListener(this, 0));
        searchInput.setOnEditorActionListener(new SearchActionListener(this, 2));
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 3));
    }

    /** A new search from the typed text; showDialog shows the wait dialog while it runs. */
    public void performSearch(boolean showDialog) {
        String query = searchInput.getText().toString().trim();
        // A blank or whitespace-only query shows the no-result toast and sends nothing.
        if (query.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.no_result_found), Toast.LENGTH_SHORT).show();
            return;
        }
        // Resets paging so the scroll listener counts from the new, empty list.
        previousTotal = 0;
        loading = true;
        search(query, 0, showDialog);
    }

    /** The next page of the current search, starting after the courses already shown. */
    public void performSearch(int offset) {
        // Unlike a new search, a blank query here is ignored without a toast, and the paging state
        // is left as the scroll listener set it.
        String query = searchInput.getText().toString().trim();
        if (!query.isEmpty()) {
            search(query, offset, false);
        }
    }

    private void search(String query, int offset, boolean showDialog) {
        // Recorded before the request, so the callbacks that arrive later know whether it was the
        // first page.
        start = offset;
        // A missing ScreenName extra is sent as "Dashboard".
        searchViewModel.search(this, new SearchRequestModel(query, screenName == null ? "Dashboard" : screenName, "", "", "", offset, ""), showDialog);
    }

    @Override
    public void setCourseList(List courses) {
        dismissPleaseWaitDialog();
        // With showOnlyFolder set, the plain course list is ignored and only setCoursesWithFolder
        // fills the list.
        if (!showOnlyFolder) {
            showCourses(courses);
        }
    }

    @Override
    public void setCoursesWithFolder(List courses) {
        // Folder courses show whether or not showOnlyFolder is set.
        showCourses(courses);
    }

    private void showCourses(List<CourseModel> list) {
        // The first page replaces the rows and later pages append. For example, a first page of 10
        // followed by a request at offset 10 that returns 10 more leaves 20 rows.
        if (start == 0) {
            courses.clear();
        }
        if (list != null) {
            courses.addAll(list);
        }
        courseList.getAdapter().notifyDataSetChanged();
        // The empty text is reset to "no result" on every update, replacing any earlier server
        // message.
        emptyView.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
        emptyView.setText(R.string.no_result_found);
    }

    @Override
    public void setTestSeriesList(List list) {
        // The horizontal lists are built only from the first page; later pages leave them
        // unchanged.
        if (!showOnlyFolder && start == 0) {
            testSeriesList.setAdapter(new TestSeriesAdapter2(this, list, this));
        }
    }

    @Override
    public void setQuizSeries(List list) {
        if (!showOnlyFolder && start == 0) {
            quizSeriesList.setAdapter(new CourseAndTestSeriesAdapter(this, list));
        }
    }

    @Override
    public void setTestPassList(List list) {
        if (!showOnlyFolder && start == 0) {
            testPassList.setAdapter(new TestSeriesSearchAdapter(this, list));
        }
    }

    // Notes, recorded classes, products and study material found are not listed on this screen.
    @Override
    public void setFreeNotes(List data) {
    }

    @Override
    public void setFreeRecords(List data) {
    }

    @Override
    public void setPaidNotes(List data) {
    }

    @Override
    public void setPaidRecords(List data) {
    }

    @Override
    public void setProducts(List data) {
    }

    @Override
    public void setStudyMaterialList(List list) {
    }

    @Override
    public void setNoResultLayout(String message) {
        dismissPleaseWaitDialog();
        // A no-result answer to a later page keeps the rows already loaded. Only a first-page miss
        // clears every list and shows the server's message.
        if (start == 0) {
            courses.clear();
            courseList.getAdapter().notifyDataSetChanged();
            testSeriesList.setAdapter(null);
            quizSeriesList.setAdapter(null);
            testPassList.setAdapter(null);
            emptyView.setText(message);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    /** A tapped course opens its detail page in the course screen. */
    public void setSelectedCourse(CourseModel course) {
        // The course is stored in the course view model before the course screen starts.
        courseViewModel.setSelectedCourse(course);
        Intent intent = new Intent(this, CourseActivity.class);
        intent.putExtra("screenName", "SEARCH");
        startActivity(intent);
    }

    public void setMyTest(boolean myTest) {
        // Kept here for moveToTestTitleFragment, which sends it as isPurchased "1" or "0".
        this.myTest = myTest;
        testSeriesViewModel.setMyTestSeries(myTest);
    }

    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        // Clearing the flag on a test series pick makes moveToTestTitleFragment open test titles
        // rather than quiz subjects.
        quizSelected = false;
        testSeriesViewModel.setSelectedTestSeries(testSeries);
    }

    public void setSelectedQuizSeries(QuizTestSeriesDataModel quizSeries) {
        quizSelected = true;
        testSeriesViewModel.setSelectedQuizTestSeries(quizSeries);
    }

    /** Opens the tests of the series just selected; a quiz series opens its subjects. */
    public void moveToTestTitleFragment() {
        Intent intent;
        // Follows whichever of the two setSelected methods ran last.
        if (quizSelected) {
            intent = new Intent(this, TestSeriesSubjectActivity.class);
            intent.putExtra("type", "quiz");
        } else {
            intent = new Intent(this, NewTestTitleActivity.class);
            intent.putExtra("isPurchased", myTest ? "1" : "0");
            intent.putExtra("title", "title");
            intent.putExtra("testid", -1);
        }
        startActivity(intent);
    }
}
