/*
 * Lists GD categories in a RecyclerView, using a JSON list cached in shared preferences under
 * "ALL_GD_CATEGORIES_LIST". onViewCreated asks the CourseViewModel to fetch categories and then
 * parses whatever cached JSON is present at that moment. The host activity is held between
 * onAttach and onDetach and is handed to a MultiViewAdapter, with this fragment as its extra
 * object. selectedItems is cleared each time the view is created.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GdCategoriesFragment extends BaseFragment {

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    public FragmentActivity activity;
    public RecyclerView recyclerView;
    public List categories = new ArrayList<>();
    /**
     * Final and shared across view recreations; it is cleared in onViewCreated rather than
     * replaced.
     */
    public final ArrayList selectedItems = new ArrayList();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException unless the host is a FragmentActivity.
        activity = (FragmentActivity) context;
    }

    @Override
    public final void onDetach() {
        activity = null;

        super.onDetach();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_quiz_category, container, false);

        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerView);

        // Scoped to this fragment, so the same ViewModel instance survives configuration changes
        // while the fragment exists.
        CourseViewModel viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel.fetchGDCategories();

        Type type = new CourseCategoryListType2().getType();
        categories = new ArrayList<>();
        // If parsing yields null, the check below replaces it with an empty list, so the adapter
        // never receives null.
        categories = new Gson().fromJson(AppUtils.getPreferences(getContext()).getString("ALL_GD_CATEGORIES_LIST", ""), type);
        if (categories == null) {
            categories = new ArrayList<>();
        }

        selectedItems.clear();
        // items, host and extra are all assigned before setAdapter, so the first layout pass
        // already sees the categories.
        MultiViewAdapter adapter = new MultiViewAdapter(2);
        adapter.host = activity;
        adapter.items = categories;
        adapter.extra = this;
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext()));
        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
}
