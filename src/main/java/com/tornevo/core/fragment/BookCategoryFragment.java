/*
 * Lists the store's book categories. onCreateView builds the list and its empty label, and
 * onViewCreated asks StoreViewModel for the categorized books. The view model answers through the
 * CategoryListener methods, which either fill the list or switch to the empty label. setCategories
 * and showEmpty each set both views, so only one of them is ever visible.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

import screencallbacks.CategoryListener;

/**
 * Book categories of the store. The categories load through StoreViewModel; tapping one opens its
 * sub-categories (BookCategoryFragment2) in the store container.
 */
public class BookCategoryFragment extends BaseFragment implements CategoryListener {
    public StoreViewModel viewModel;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public AppListAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_category_list, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.book_category_list);
        this.emptyView = (TextView) view.findViewById(R.id.book_category_empty);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This provider is scoped to this fragment, so repeated calls on the same instance return
        // the same StoreViewModel.
        this.viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        this.viewModel.getCategorizedBooks(this);
    }

    @Override
    public void setCategories(List<CategorizedBookDataModel> categories) {
        // Null and empty both end on the empty label; a later non-empty call brings the list back
        // with a new adapter.
        if (categories == null || categories.isEmpty()) {
            showEmpty();
            return;
        }
        this.emptyView.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        // Mode 0 of AppListAdapter lists categories and reports a tap through this fragment.
        this.adapter = new AppListAdapter(categories, this, 0);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onEmptyList(List list) {
        showEmpty();
    }

    @Override
    public void onBooksLoaded(List list) {
        // Only an empty result changes the screen; a non-empty list leaves the category list as it
        // is.
        if (list == null || list.isEmpty()) {
            showEmpty();
        }
    }

    @Override
    public void setSubCategories(List<SubCategoryDataModel> subCategories) {
        // Sub-categories are not listed here; only an empty result changes the screen.
        if (subCategories == null || subCategories.isEmpty()) {
            showEmpty();
        }
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        // super closes the wait dialog and shows the message as a toast; the same text then
        // replaces the empty label's text.
        super.setLayoutForNoResult(msg);
        this.emptyView.setText(msg);
        showEmpty();
    }

    private void showEmpty() {
        this.recyclerView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.VISIBLE);
    }
}
