/*
 * Lists PDF notes for one id in a paged, swipe-refreshable RecyclerView. onCreateView looks up the
 * required child views and either builds the binding or throws if one is absent. It then creates
 * the view model and adapter, requests the first load and attaches the refresh and scroll
 * listeners. The view model reports back through loading, setNotes and setLayoutForNoResult, and
 * setNotes appends each non-empty result to the adapter.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.CourseNotesAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.core.databinding.CardItemBinding;
import screencallbacks.PdfNotesView;

import java.util.ArrayList;
import java.util.List;

public class PdfNotesFragment extends BaseFragment implements PdfNotesView {
    public PDFNotesDynamicViewModel pdfNotesViewModel;
    public CourseNotesAdapter adapter;
    public CardItemBinding binding;
    /**
     * Passed to the notes request; the no-argument constructor leaves it empty until onCreateView
     * reads it from the arguments ("id"), as for a fragment the FragmentManager recreates.
     */
    public String id;

    /**
     * Used when the framework recreates the fragment; id is then taken from the saved arguments.
     */
    public PdfNotesFragment() {
        this.id = "";
    }

    public PdfNotesFragment(String id) {
        this.id = id;
        // Copies the id into the arguments so a recreated fragment can read it back.
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        setArguments(arguments);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558959, container, false);
        // Id of the first child view that could not be found, reported in the exception below
        int missingId = 2131363384;
        // Each lookup sets missingId before it runs, so when a view is absent missingId holds that
        // view's id; if the third lookup fails, for example, it holds the value set just before
        // the progress bar search.
        RelativeLayout noResultLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363384);
        if (noResultLayout != null) {
            missingId = 2131363396;
            ImageView noResultImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363396);
            if (noResultImage != null) {
                missingId = 2131363671;
                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363671);
                if (progressBar != null) {
                    missingId = 2131363787;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363787);
                    if (recyclerView != null) {
                        missingId = 2131364199;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364199);
                        if (swipeRefreshLayout != null) {
                            binding = new CardItemBinding((FrameLayout) view, noResultLayout, noResultImage, progressBar, recyclerView, swipeRefreshLayout);
                            pdfNotesViewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(((RecyclerView) binding.recyclerView).getContext());
                            ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                            adapter = new CourseNotesAdapter(getActivity(), this, this);
                            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                            // Arguments take priority over the field, and the field value is the
                            // default when the key is absent.
                            if (getArguments() != null) {
                                id = getArguments().getString("id", id);
                            }
                            // The first request uses 0 as its final argument, and this fragment is
                            // the view that receives the results.
                            pdfNotesViewModel.getPDFNotesDynamicList(this, id, 0);
                            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new RefreshListener(this, 8));
                            ((RecyclerView) binding.recyclerView).addOnScrollListener(new PagingScrollListener(this, 13));
                            return (FrameLayout) binding.root;
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the
        // resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the progress bar while true and removes it from the layout otherwise.
     */
    @Override
    public final void loading(boolean isLoading) {
        ((ProgressBar) binding.progressBar).setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setLayoutForNoResult(String string) {
        ((RelativeLayout) binding.noResultLayout).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }

    @Override
    public final void setNotes(List list) {
        // A refresh in progress is ended as soon as any result arrives, empty or not.
        if (((SwipeRefreshLayout) binding.swipeRefreshLayout).isRefreshing()) {
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        }
        // The no-result layout appears only if nothing has been loaded yet and this result is
        // empty; an empty later page, say after 10 items, leaves those items showing.
        // adapter.items must be an ArrayList for this cast.
        if (((ArrayList) adapter.items).size() == 0 && AppUtils.isEmptyList(list)) {
            setLayoutForNoResult(getString(2132018168));
            return;
        }
        if (!AppUtils.isEmptyList(list)) {
            ((RelativeLayout) binding.noResultLayout).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            // Appends rather than replaces, so successive pages accumulate in the adapter.
            adapter.addItems(list);
        }
    }

    @Override
    public final void setUniqueCategories(List list) {
        if (((SwipeRefreshLayout) binding.swipeRefreshLayout).isRefreshing()) {
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        }
        throw null;
    }
}
