/*
 * Shows categorized courses in a vertical list. onViewCreated looks up the list view and
 * preferences, then asks CourseViewModel to fetch the courses, passing this fragment as the
 * listener. loadCourses rebuilds the adapter from the JSON copy stored under
 * ALL_CATEGORIZED_COURSE_LIST. loadCourses relies on recyclerView and preferences, which are set
 * in onViewCreated, so it must not run before that.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseAdapter2;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import config.AppConfig;
import listener.CategorizedCourseListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CategorizedCourseFragment extends BaseFragment implements CategorizedCourseListener {

    public FragmentActivity activity;
    public CategorizedCourseFragment fragment;
    public RecyclerView recyclerView;
    public SharedPreferences preferences;
    public List courseList = new ArrayList<>();
    public final ArrayList selectedCourses = new ArrayList<>();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity or this cast throws. The reference is cleared again
        // in onDetach.
        activity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_categorized_course, container, false);
    }

    @Override
    public final void onDetach() {
        activity = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        preferences = AppUtils.getPreferences(activity);
        preferences.edit();
        // Using this fragment as the ViewModelProvider owner scopes the view model to the fragment
        // rather than to its activity.
        CourseViewModel viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel.fetchCategorizedCourseList(fragment);
    }

    public final void loadCourses() {
        Type type = new CourseListTypeToken().getType();
        courseList = new ArrayList<>();
        // Gson returns null for the empty default string. The check below puts in a new list
        // whenever AppUtils.isListEmpty reports the parsed list empty.
        courseList = new Gson().fromJson(preferences.getString("ALL_CATEGORIZED_COURSE_LIST", ""), type);

        if (AppUtils.isListEmpty(courseList)) {
            courseList = new ArrayList<>();
        }
        selectedCourses.clear();
        // Circle logos are the default when no configuration has been loaded
        boolean altActiveLayout = true;

        if (AppConfig.isConfigurationUpdated()) {
            // Only the exact string "1" from a loaded configuration keeps circle logos on; any
            // other value turns them off.
            altActiveLayout = "1".equals(AppConfig.getConfiguration().getCourse().getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES());
        }
        CourseAdapter2 adapter = new CourseAdapter2();
        adapter.altLayout = altActiveLayout;
        adapter.activity = activity;
        adapter.items = courseList;
        // The fragment itself is passed to the adapter as buyButtonText.
        adapter.buyButtonText = this;
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
}
