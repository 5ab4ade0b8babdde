/*
 * Lists the sections of the selected test series for picking, loading them a page at a time.
 * onViewCreated resets the fragment state, builds a SectionAdapter over sectionList and asks
 * CreateTestViewModel for the first page, passing this fragment as the listener. Results arrive
 * through onTestSectionsLoaded, which appends them and notifies the adapter; failures arrive
 * through onError. isLoading is true while a request is out, and isLastPage becomes true once a
 * page comes back short. Without series ids the screen shows a toast and pops back.
 */
package com.tornevo.core.fragment.createTest;

import com.tornevo.core.databinding.CreateTestBinding;

import collections.EmptyListObject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.fragment.PagingScrollListener;

import com.tornevo.core.adapter.DispatchClickListener;
import com.tornevo.core.adapter.SectionAdapter;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.viewmodel.CreateTestViewModel;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import callbacks.CreateTestSectionHolder;

import listeners.CreateTestListener;

public final class FragmentCreateTestSection extends BaseFragment implements CreateTestListener {
    /**
     * isLoading runs from the request in onViewCreated until onError or onTestSectionsLoaded;
     * isLastPage turns true once a reply holds fewer items than pageSize.
     */
    public boolean isLoading, isLastPage;
    /**
     * Items expected per page; any reply shorter than this ends paging.
     */
    public final int pageSize;

    public CreateTestBinding binding;
    public CreateTestViewModel createTestViewModel;
    public SectionAdapter sectionAdapter;
    public String testSeriesIds;
    public List selectedSectionList, selectedSectionIds;
    /**
     * Page counter used to compute the request offset as currentPage * 10: page 0 asks from offset
     * 0, page 2 from offset 20.
     */
    public int currentPage;
    /**
     * Shared by reference with the adapter, so it is only cleared and appended to, never replaced.
     */
    public final ArrayList sectionList;
    public final PagingScrollListener scrollListener;

    public FragmentCreateTestSection() {
        testSeriesIds = "";
        pageSize = 10;
        selectedSectionList = EmptyListObject.emptyList;
        selectedSectionIds = EmptyListObject.emptyList;
        sectionList = new ArrayList<>();
        scrollListener = new PagingScrollListener(this, 20);
    }

    @Override
    public final void onError(String str) {
        // The request is over even though no items arrived, so the loading flag is cleared before
        // the message is shown.
        isLoading = false;
        Toast.makeText(super.context, str, Toast.LENGTH_LONG).show();
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        binding = CreateTestBinding.inflate(layoutInflater);
        return (ConstraintLayout) binding.root;
    }

    @Override
    public final void onTestSectionsLoaded(List list) {
        isLoading = false;
        // A short page marks the end: 4 items against a pageSize of 10 sets isLastPage, and so
        // does an empty list, while a full page of exactly 10 leaves paging open.
        if (list.size() < pageSize)
            isLastPage = true;
        // The old size is the insert position and must be read before addAll: with 10 rows and 4
        // new items, the adapter is told about positions 10 to 13.
        int size = sectionList.size();
        sectionList.addAll(list);
        sectionAdapter.notifyItemRangeInserted(size, list.size());
        ((MaterialButton) binding.selectedCountButton).setText("Selected " + selectedSectionList.size() + "/5");
    }

    @Override
    public final void onViewCreated(View view, Bundle hisstate) {
        super.onViewCreated(view, hisstate);
        // The fragment instance can outlive its view, for example when it returns from the back
        // stack; these resets keep the old rows from being appended a second time.
        sectionList.clear();

        testSeriesIds = "";
        selectedSectionList = EmptyListObject.emptyList;
        selectedSectionIds = EmptyListObject.emptyList;

        createTestViewModel = new ViewModelProvider(requireActivity()).get(CreateTestViewModel.class);
        // Defaults to an empty string when the key is missing, which sends the screen back in the
        // check below.
        testSeriesIds = requireArguments().getString("selectedTestSeriesIds", "");

        // The wrapper around this fragment gives the adapter a way to call back into it.
        sectionAdapter = new SectionAdapter(requireContext(), sectionList, new CreateTestSectionHolder(this));
        RecyclerView recche = (RecyclerView) binding.recyclerView;
        recche.getContext();
        recche.setLayoutManager(new LinearLayoutManager(recche.getContext()));
        recche.setAdapter(sectionAdapter);
        recche.addOnScrollListener(scrollListener);

        if (!testSeriesIds.isEmpty()) {
            isLoading = true;
            // The third argument is the start offset, currentPage times the page size of 10, so
            // the first request starts at 0.
            createTestViewModel.getCreateTestSection(this, testSeriesIds, currentPage * 10);
        } else {
            Toast.makeText(super.context, "No test series selected!", Toast.LENGTH_SHORT).show();
            // Pops this screen; the title text and button listener set below still run afterwards.
            androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
        }

        ((TextView) binding.titleText).setText("Select Sections For Create Test :");

        ((MaterialButton) binding.actionButton).setOnClickListener(new DispatchClickListener(this, 15));

    }

    /**
     * Series lists have no role on this screen, so this callback does nothing with them.
     */
    @Override
    public final void onTestSeriesLoaded(List list) {

    }

    @Override
    public final void onSectionsLoaded(List sections) {
        // Forwards to onTestSectionsLoaded so that both section callbacks share one append path.
        onTestSectionsLoaded(sections);
    }

    @Override
    public final void onSeriesLoaded(List series) {
        // Every series callback in this class, including the two below, ends in the empty
        // onTestSeriesLoaded.
        onTestSeriesLoaded(series);
    }

    @Override
    public final void displayTestSeriesList(List<?> testSeriesList) {
        onTestSeriesLoaded(testSeriesList);
    }

    @Override
    public final void showTestSeries(List<?> testSeriesList) {
        onTestSeriesLoaded(testSeriesList);
    }

    @Override
    public final void showMessage(String message) {
        Toast.makeText(super.context, message, Toast.LENGTH_LONG).show();
    }
}
