/*
 * Searches instructors and opens a chosen instructor's courses. onCreate sets up two lists, one
 * for all instructors and one for search results. It asks DashboardViewModel to load all
 * instructors, which arrive through setInstructors. The keyboard search key or the search icon
 * runs search, whose results arrive in instructorSearchResult and replace the visible list.
 * setSelectedInstructor saves the choice, tells CourseViewModel, and pushes a
 * SearchResultsFragment over the lists; onBackPressed removes that fragment before it leaves the
 * screen.
 */
package com.tornevo.core.activity;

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
import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.fragment.SearchResultsFragment;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InstructorSearchDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.TeacherListener;
import screencallbacks.InstructorSearchListener;

/**
 * Instructor search: all instructors are listed first, and typing a name lists the instructors
 * found. A tapped instructor (ClickActionListener2 type 0) is kept as the selected instructor and
 * their courses open over the list, as on the course page's instructor row.
 */
public class InstructorSearchActivity extends CustomAppCompatActivity implements TeacherListener, InstructorSearchListener {

    /** The search field and the two lists the search text watcher (type 1) switches between. */
    public static final class Views {
        public final EditText searchInput;
        /**
         * Typed as View but cast to RecyclerView in onCreate, so the layout must provide
         * RecyclerViews for both ids.
         */
        public final View initialView;
        public final View searchResultView;

        Views(EditText searchInput, View initialView, View searchResultView) {
            this.searchInput = searchInput;
            this.initialView = initialView;
            this.searchResultView = searchResultView;
        }
    }

    /**
     * Public and final-fielded; it is set once in onCreate.
     */
    public Views binding;
    private InstructorAdapter allInstructorsAdapter;
    private InstructorAdapter resultsAdapter;
    private SearchViewModel searchViewModel;
    private CourseViewModel courseViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructor_search);
        binding = new Views(findViewById(R.id.search_input), findViewById(R.id.initial_view), findViewById(R.id.search_result_view));
        // Separate adapters keep the full list intact while results are shown, so switching back
        // needs no reload.
        allInstructorsAdapter = new InstructorAdapter(this, false);
        resultsAdapter = new InstructorAdapter(this, false);
        ((RecyclerView) binding.initialView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.initialView).setAdapter(allInstructorsAdapter);
        ((RecyclerView) binding.searchResultView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.searchResultView).setAdapter(resultsAdapter);
        // Type 1 selects this screen's case in the shared watcher and action-listener classes.
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this, 1));
        binding.searchInput.setOnEditorActionListener(new SearchActionListener(this, 1));
        // The back, clear and search buttons share one listener class, told apart by the kind
        // number.
        findViewById(R.id.back_button).setOnClickListener(new InstructorSearchClickListener(this, 0));
        findViewById(R.id.clear_button).setOnClickListener(new InstructorSearchClickListener(this, 1));
        findViewById(R.id.search_button).setOnClickListener(new InstructorSearchClickListener(this, 2));
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // This activity is passed as the TeacherListener; the instructors arrive through
        // setInstructors.
        new ViewModelProvider(this).get(DashboardViewModel.class).getInstructors(this, 0);
    }

    private void search() {
        // Trimmed, so input made only of spaces becomes empty and sends no request.
        String query = binding.searchInput.getText().toString().trim();
        if (query.isEmpty()) {
            Toast.makeText(this, "Please enter a name to search", Toast.LENGTH_SHORT).show();
            return;
        }
        searchViewModel.instructorSearch(this, query);
    }

    /** The keyboard's search key runs the search. */
    public static boolean handleSearchAction(InstructorSearchActivity activity, TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning true consumes the search key, and any other action is left to the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search();
            return true;
        }
        return false;
    }

    /** Back. */
    public static void onSearchFirstViewClick(InstructorSearchActivity activity, View view) {
        activity.onBackPressed();
    }

    /** Clears the query, which shows all instructors again. */
    public static void onSearchSecondViewClick(InstructorSearchActivity activity, View view) {
        activity.binding.searchInput.setText("");
    }

    /** The search icon. */
    public static void onSearchThirdViewClick(InstructorSearchActivity activity, View view) {
        activity.search();
    }

    @Override
    public void setInstructors(List instructors) {
        // Fills only the all-instructors list; the visible list is left as it is.
        allInstructorsAdapter.setItems(instructors);
    }

    /** Found instructors are listed in place of all instructors. */
    public void instructorSearchResult(List<InstructorSearchDataModel> found) {
        // The results are copied into InstructorDataItem objects of name, id and picture, the type
        // both adapters display. An empty result still switches to the results list, which then
        // shows nothing.
        List<InstructorDataItem> items = new ArrayList<>();
        for (InstructorSearchDataModel instructor : found) {
            items.add(new InstructorDataItem(instructor.getName(), instructor.getId(), instructor.getPicture()));
        }
        resultsAdapter.setItems(items);
        binding.initialView.setVisibility(View.GONE);
        binding.searchResultView.setVisibility(View.VISIBLE);
    }

    public void setSelectedInstructor(InstructorDataItem instructor) {
        // Mode 0 is MODE_PRIVATE; the id is stored under "CURRENT_INSTRUCTOR" in the
        // "career_hub_prefs" file.
        getSharedPreferences("career_hub_prefs", 0).edit().putString("CURRENT_INSTRUCTOR", instructor.getId()).apply();
        courseViewModel.setSelectedInstructor(instructor);
        SearchResultsFragment fragment = new SearchResultsFragment();
        Bundle bundle = new Bundle();
        // The fragment reads the instructor under the key "Teacher_ID".
        bundle.putString("Teacher_ID", instructor.getId());
        fragment.setArguments(bundle);
        // The container is hidden again when back pops the fragment.
        findViewById(R.id.container).setVisibility(View.VISIBLE);
        // The entry is added to the back stack so that back pops it. commitAllowingStateLoss still
        // commits after the state has been saved, but the transaction may then be lost if the
        // activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, "INSTRUCTOR_DETAIL")
                .addToBackStack("INSTRUCTOR_DETAIL").commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // A pushed instructor page is popped and its container hidden first; only with an empty
        // back stack does back leave the screen.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            findViewById(R.id.container).setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }
}
