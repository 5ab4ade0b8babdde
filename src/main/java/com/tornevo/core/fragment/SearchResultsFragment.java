/*
 * Lists an instructor's courses and lets the user search them. onCreateView inflates the layout,
 * checks that each required child view exists and builds the binding, and throws if any view is
 * missing. onViewCreated reads the teacher id argument and wires the click and editor-action
 * handlers. On every resume the course view model reloads the instructor's courses, which come
 * back through setCourses. A search goes through the search view model and returns through
 * setCourseList or setNoResultLayout; both swap the search container for the result container.
 * Many of the interface callbacks have empty bodies here.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.tornevo.core.databinding.StudyMaterialBinding;
import logging.DebugLog;

import screencallbacks.CourseDetailListener;
import listeners.CourseListView;
import screencallbacks.SearchTestSeriesListener;
import screencallbacks.PaymentStatusListener;
import screencallbacks.SearchView;

import java.util.List;

public class SearchResultsFragment extends BaseFragment implements CourseDetailListener, PaymentStatusListener, CourseListView, SearchTestSeriesListener, SearchView {
    public FragmentActivity activity;
    public CircleImageView instructorImageView;

    /**
     * Created in onViewCreated and used from onResume on to fetch courses and to store the
     * selected course.
     */
    public CourseViewModel courseViewModel;
    public CourseAdapter adapter;
    public RecyclerView recyclerView;
    public StudyMaterialBinding binding;
    public TextView instructorNameView;
    public TextView titleView;
    public TextView subtitleView;
    /**
     * Read from the Teacher_ID argument and sent with both course loads and search requests.
     */
    public String teacherId;

    public SearchViewModel searchViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int resId = 2131558917;

        // The layout is inflated with no parent and not attached; the fragment system adds the
        // returned root.
        View view = inflater.inflate(resId, (ViewGroup) null, false);
        // resId always holds the id being checked, so the exception below names the first view
        // that is missing.
        resId = 2131362196;

        FrameLayout searchResultContainer = (FrameLayout) ViewBindings.findChildViewById(view, resId);
        if (searchResultContainer != null) {
            resId = 2131362329;

            // Some lookups only confirm that a view exists; those views are not stored in the
            // binding.
            if ((RecyclerView) ViewBindings.findChildViewById(view, resId) != null) {
                resId = 2131362330;

                LinearLayout noConnectionLayout = (LinearLayout) ViewBindings.findChildViewById(view, resId);
                if (noConnectionLayout != null) {
                    resId = 2131362666;

                    if ((TextView) ViewBindings.findChildViewById(view, resId) != null) {
                        resId = 2131362838;

                        ImageView searchImageView = (ImageView) ViewBindings.findChildViewById(view, resId);
                        if (searchImageView != null) {
                            resId = 2131362844;

                            if ((TextView) ViewBindings.findChildViewById(view, resId) != null) {
                                resId = 2131363303;

                                if ((TextView) ViewBindings.findChildViewById(view, resId) != null) {
                                    resId = 2131363306;

                                    if ((LinearLayout) ViewBindings.findChildViewById(view, resId) != null) {
                                        resId = 2131363567;

                                        if ((CircleImageView) ViewBindings.findChildViewById(view, resId) != null) {
                                            resId = 2131363577;

                                            if ((TextView) ViewBindings.findChildViewById(view, resId) != null) {
                                                resId = 2131363912;

                                                FrameLayout searchContainer = (FrameLayout) ViewBindings.findChildViewById(view, resId);
                                                if (searchContainer != null) {
                                                    resId = 2131363932;

                                                    EditText search = (EditText) ViewBindings.findChildViewById(view, resId);
                                                    if (search != null) {

                                                        // The layout root must be a ScrollView, otherwise
                                                        // this cast throws.
                                                        ScrollView nestedScrollView = (ScrollView) view;
                                                        this.binding = new StudyMaterialBinding(nestedScrollView, searchResultContainer, noConnectionLayout, searchImageView, searchContainer, search);

                                                        return nestedScrollView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message gives that id's resource name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments with Teacher_ID are expected; with no arguments, this call throws.
        this.teacherId = this.getArguments().getString("Teacher_ID");

        this.activity = this.getActivity();

        // Found directly by id instead of through the binding; onCreateView already checked that
        // this id exists.
        this.recyclerView = view.findViewById(2131362329);

        this.courseViewModel = (new ViewModelProvider( this)).get(CourseViewModel.class);
        this.searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        this.instructorNameView = view.findViewById(2131363303);
        this.instructorImageView = view.findViewById(2131363567);
        this.subtitleView = view.findViewById(2131362844);
        TextView teacherMobileView = view.findViewById(2131362510);
        this.titleView = view.findViewById(2131362666);

        this.getContext().getSharedPreferences("login-check", 0).edit();

        ((LinearLayout)this.binding.noConnectionLayout).setVisibility(View.GONE);

        FrameLayout searchContainer = (FrameLayout)this.binding.searchContainer;
        // The container clicks and the keyboard action go to small listener classes, each given
        // this fragment and an int argument.
        searchContainer.setOnClickListener(new SearchClickListener(this, 0));

        EditText searchEditText = (EditText)this.binding.searchInput;
        searchEditText.setOnEditorActionListener(new EditorActionHandler(this, 1));

        FrameLayout searchResultContainer = (FrameLayout)this.binding.searchResultContainer;
        searchResultContainer.setOnClickListener(new SearchClickListener(this, 1));
    }

    @Override
    public void setView(CourseModel model) {
    }

    @Override
    public void onPause() {
        // The stored current instructor is cleared to an empty string on every pause and is not
        // restored here.
        AppUtils.getPreferences(this.getContext()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so coming back from another screen fetches the courses and the
        // selected instructor again.
        this.courseViewModel.getInstructorCourses(this, this.teacherId);
        this.courseViewModel.getSelectedInstructor(this);
    }

    @Override
    public void setCourseList(List courses) {

        FrameLayout searchContainer = (FrameLayout) this.binding.searchContainer;
        // Search results replace the search container with the result container, whether or not
        // anything was found.
        searchContainer.setVisibility(View.GONE);

        FrameLayout searchResultContainer = (FrameLayout) this.binding.searchResultContainer;
        searchResultContainer.setVisibility(View.VISIBLE);

        // For an empty result the list is hidden and a short toast is shown; the old adapter stays
        // attached.
        if (AppUtils.isListEmpty(courses)) {
           Toast.makeText(this.activity, "No Results Found", 0).show();
            this.recyclerView.setVisibility(View.GONE);
            return;
        }

        this.recyclerView.setVisibility(View.VISIBLE);
        // Every call replaces both the layout manager and the adapter. Nested scrolling is turned
        // off because the list sits inside the ScrollView root.
        this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.recyclerView.getContext()));

        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setItemViewCacheSize(20);

        this.adapter = new CourseAdapter(this.getActivity(), this, courses, false);
        this.recyclerView.setAdapter(this.adapter);
        // Called right after setAdapter, so the new adapter draws the full list from the start.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void setCourseSubs(List courses) {

    }

    @Override
    public void setCourses(List courses) {

        // Uses the same list setup as setCourseList, but does not swap containers or check for an
        // empty list.
        this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.recyclerView.getContext()));

        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setItemViewCacheSize(20);

        this.adapter = new CourseAdapter(this.getActivity(), this, courses, false);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void setCoursesWithFolder(List courses) {

    }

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
    public void setSelectedCourse(CourseModel course) {
        // Only stores the choice in the course view model; any navigation is left to other code.
        this.courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void setStudyMaterialList(List list) {

    }

    @Override
    public void setTestSeriesList(List list) {

    }

    @Override
    public void setMyTest(boolean data) {

    }

    @Override
    public void setLayoutForNoConnection() {
        // Only the list is hidden when there is no connection; the no-connection layout, hidden in
        // onViewCreated, stays hidden.
        this.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeries) {
    }

    @Override
    public void setQuizSeries(List list) {

    }

    @Override
    public void setSelectedQuizSeries(QuizTestSeriesDataModel testSeries) {
    }

    @Override
    public void setTestPassList(List list) {

    }

    /**
     * Only sends a search when the input passes the isEmpty check; otherwise it shows a string
     * resource in a toast.
     */
    public void performSearch() {
        // Text made only of spaces is not empty, so it is still sent as a query.
        if (!((EditText) this.binding.searchInput).getText().toString().isEmpty()) {

            // Only the query text and the teacher id change between calls; the other constructor
            // arguments are fixed.
            SearchRequestModel search = new SearchRequestModel(((EditText) this.binding.searchInput).getText().toString(), "Dashboard", "", "", "", 0, this.teacherId);
            search.toString();
            DebugLog.log();
            this.searchViewModel.search(this, search, true);
        } else {
            Toast.makeText(this.activity,  this.getResources().getString(2132018323), 0).show();
        }
    }

    @Override
    public void setNoResultLayout(String message) {
        // Shows the same result-container state as setCourseList, but with the message from the
        // caller and no list.
        FrameLayout searchContainer = (FrameLayout) this.binding.searchContainer;
        searchContainer.setVisibility(View.GONE);

        FrameLayout searchResultContainer = (FrameLayout)this.binding.searchResultContainer;
        searchResultContainer.setVisibility(View.VISIBLE);

        Toast.makeText(this.activity, message, 0).show();

        this.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void hideOTPDialog() {
    }

    @Override
    public void openOTPDialog() {
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void showCouponMessage(DiscountModel model, DiscountRequestModel discountRequestModel) {
    }

    @Override
    public void moveToTestTitleFragment() {
    }
}
