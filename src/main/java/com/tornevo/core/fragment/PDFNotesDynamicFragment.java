/*
 * Shows a paged list of PDF notes for one category id in a RecyclerView, fetching pages through
 * the view model and receiving them back through the listener callbacks setNotes,
 * setLayoutForNoResult and loading. onCreateView reads the category, requests the first page, then
 * wires pull-to-refresh and a scroll listener that asks for the next page whenever the last row is
 * on screen. Each delivered page is appended to the adapter, so refresh must clear the adapter and
 * reset the offset before reloading.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PDFNotesDynamicListAdapter;
import com.tornevo.core.databinding.FragmentPdfNotesDynamicBinding;
import com.tornevo.core.listener.PDFNotesDynamicListListener;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.List;

public class PDFNotesDynamicFragment extends BaseFragment implements PDFNotesDynamicListListener {

    private FragmentPdfNotesDynamicBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private PDFNotesDynamicListAdapter adapter;
    private PDFNotesDynamicViewModel viewModel;

    /**
     * Empty until the constructor sets it or it is read from the "category" argument; it is sent
     * unchanged with every page request.
     */
    private String category = "";

    private static final String TAG = "PDFNotesDynamicFragment";
    /**
     * Running count of items appended by setNotes; it is the offset of the first request and
     * refresh puts it back to 0.
     */
    private int currentIndex = 0;

    /**
     * The category id is kept in the arguments ("category") as well, so a fragment recreated
     * through the empty constructor reads it again in onCreateView.
     */
    public PDFNotesDynamicFragment(String id){
        category = id;
        Bundle arguments = new Bundle();
        arguments.putString("category", id);
        setArguments(arguments);
    }

    public PDFNotesDynamicFragment() { }

    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPdfNotesDynamicBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
        if (getArguments() != null) {
            // The default keeps the constructor's value when the bundle lacks the key.
            category = getArguments().getString("category", category);
        }

        viewModel.getPDFNotesDynamicList(this, category, currentIndex);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new PDFNotesDynamicListAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);

        // Refresh resets the offset to 0 and empties the list, since setNotes appends each page.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            currentIndex = 0;
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            viewModel.getPDFNotesDynamicList(this, category, 0);
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isLastItem(linearLayoutManager)){
                    addData();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * True when the last adapter row is at least partly on screen, meaning the first visible
     * position plus the attached child count reaches the item total. Example: 5 children from
     * position 15 in 20 items gives 20 >= 20, so it is true. With no items the first visible
     * position is -1, so the check stays false.
     */
    public boolean isLastItem(LinearLayoutManager linearLayoutManager){
        int visibleItems = linearLayoutManager.getChildCount();
        int totalItems = linearLayoutManager.getItemCount();
        int childPosition = linearLayoutManager.findFirstVisibleItemPosition();
        return (visibleItems + childPosition) >= totalItems && childPosition >= 0;
    }

    private void addData(){
        // The offset here is the size of the list kept in the view model, not currentIndex.
        viewModel.getPDFNotesDynamicList(this, category, viewModel.getPDFDynamicNotesList().size());
    }

    @Override
    public void setLayoutForNoResult(String message) {
        super.setLayoutForNoResult(message);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setNotes(List<PDFNotesDynamicListDataModel> dataModelList) {
        // Stops the spinner started by a pull, whatever the result turns out to be.
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }

        // A null or empty page switches to the no-data layout and hides the list.
        if (AppUtils.isNullOrEmpty(dataModelList)) {
            setLayoutForNoResult(getString(R.string.no_data_available));
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            adapter.addData(dataModelList);

            // Example: a first page of 10 items moves currentIndex from 0 to 10.
            currentIndex += dataModelList.size();
        }
    }

    @Override
    public void loading(boolean load) {
        binding.progressBar.setVisibility(load ? View.VISIBLE : View.GONE);
    }
}
