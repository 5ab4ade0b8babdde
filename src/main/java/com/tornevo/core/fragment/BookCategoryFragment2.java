/*
 * Shows the books of one category, whose name arrives in the fragment arguments under "category".
 * onCreateView inflates and binds the layout and creates a StoreViewModel scoped to this fragment.
 * onViewCreated then asks that view model for the category's sub-category books, passing this
 * fragment as the CategoryListener. The result comes back through setSubCategories into
 * onBooksLoaded, which either fills the RecyclerView or shows the empty layout. onCreateView must
 * run before onViewCreated, because both binding and viewModel are assigned only there.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.viewmodel.StoreViewModel;

import screencallbacks.CategoryListener;
import com.tornevo.core.databinding.ToolbarBinding;

import java.util.List;

public class BookCategoryFragment2 extends BaseFragment implements CategoryListener {

    public StoreViewModel viewModel;
    public ToolbarBinding binding;
    public AppListAdapter adapter;
    public String category;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_category, container, false);
        // Bind the required child views; the id of the first missing one is reported
        int id = 2131363380;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363380);
        if (imageView != null) {
            id = 2131363391;
            // This TextView is only checked for presence; it is not kept in the binding.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363391) != null) {
                id = 2131363392;
                LinearLayout emptyLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363392);
                if (emptyLayout != null) {
                    id = 2131364168;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364168);
                    if (recyclerView != null) {
                        this.binding = new ToolbarBinding((RelativeLayout) view, imageView, emptyLayout, recyclerView, 17);
                        this.viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
                        return this.binding.root;
                    }
                }
            }
        }
        // id always holds the last id tried, so after a failed lookup it names the view that was
        // missing. For example, if only the RecyclerView lookup fails, id was just set to that
        // view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null, or this throws NullPointerException. A missing
        // "category" key gives null, and that null is passed on to the view model.
        category = getArguments().getString("category");
        viewModel.getSubCategoryBooks(this, category);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onBooksLoaded(List list) {
        // Only null counts as no data. A non-null empty list still hides the empty layout and
        // shows an empty RecyclerView.
        if (list != null) {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // Each call builds a fresh adapter and layout manager, so a later result replaces the
            // earlier list instead of appending to it.
            AppListAdapter listAdapter = new AppListAdapter(21);
            listAdapter.source = list;
            listAdapter.auxiliary = this;
            adapter = listAdapter;
            binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.recyclerView.getContext()));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEmptyList(List list) {

    }

    /** StoreViewModel.getSubCategoryBooks reports the category's sub-categories here. */
    @Override
    public void setSubCategories(List<com.tornevo.core.model.SubCategoryDataModel> subCategories) {
        onBooksLoaded(subCategories);
    }

    /** The category list request reports here; this screen treats it as onEmptyList. */
    @Override
    public void setCategories(List<com.tornevo.core.model.CategorizedBookDataModel> categories) {
        // onEmptyList has no body, so a category list report leaves the screen exactly as it was.
        onEmptyList(categories);
    }
}
