/*
 * Shows a question list for one TestOmrModel through an AppListAdapter. newInstance supplies both
 * the list and the model. onCreateView builds the TestOmrBinding by looking up each required
 * child, and onViewCreated either shows an "Empty!" state or fills the adapter. In the filled case
 * it also adds a PagingScrollListener for later items.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TestOmrFragment extends BaseFragment {

    public com.tornevo.core.databinding.TestOmrBinding binding;
    public AppListAdapter adapter;
    /**
     * The constructor starts this as an empty list. newInstance replaces it with the caller's list
     * by reference, without copying it.
     */
    public ArrayList questionList;
    public boolean isLoaded;
    public TestOmrModel testOmrModel;

    public TestOmrFragment() {
        this.questionList = new ArrayList<>();
        this.isLoaded = false;
    }

    public static TestOmrFragment newInstance(ArrayList list, TestOmrModel testOmrModel) {
        // Only the model is checked for null; the list is not.
        Intrinsics.checkNotNullParameter(testOmrModel, "currentTestOmrModel");
        TestOmrFragment fragment = new TestOmrFragment();
        fragment.questionList = list;
        fragment.testOmrModel = testOmrModel;
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(2131558954, null, false);
        // id tracks the lookup in progress, so the exception at the end names the first missing
        // view.
        int id = 2131361953;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361953);
        if (recyclerView != null) {
            id = 2131363382;
            View emptyView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363382);
            if (emptyView != null) {
                // The empty-state child is wrapped in its own EmptyStateBinding so that its
                // container and message can be reached later.
                com.tornevo.core.databinding.EmptyStateBinding emptyState = com.tornevo.core.databinding.EmptyStateBinding.bind(emptyView);
                LinearLayout directRoot = (LinearLayout) view;
                binding = new com.tornevo.core.databinding.TestOmrBinding(directRoot, recyclerView, emptyState);
                Intrinsics.checkNotNullExpressionValue(directRoot, "getRoot(...)");
                return directRoot;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // An empty list shows the empty state with a fixed message and returns early. The adapter
        // and the scroll listener are then never set up.
        if (AppUtils.isEmptyList(questionList)) {
            binding.recyclerView.setVisibility(View.GONE);
            ((RelativeLayout) binding.emptyState.container).setVisibility(View.VISIBLE);
            ((TextView)binding.emptyState.messageText).setText("Empty!");
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.emptyState.container).setVisibility(View.GONE);
        // The adapter is built with 23, takes the model as auxiliary, and starts with an empty
        // source before it is attached.
        AppListAdapter listAdapter = new AppListAdapter(23);
        listAdapter.auxiliary = this.testOmrModel;
        listAdapter.source = new ArrayList<>();
        adapter = listAdapter;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setAdapter(adapter);
        ((List) adapter.source).clear();
        // A list longer than 10 starts with its first 10 items via addData, leaving the rest for
        // paging. For example, 25 questions show items 0 to 9 first.
        if (questionList.size() > 10) {
            adapter.addData(questionList.subList(0, 10));
        } else if (questionList.size() > 10) {
            adapter.addData(questionList.subList(0, 10));
        } else {
            // For 10 or fewer items, source becomes questionList itself, cast by
            // TypeIntrinsics.asMutableList, so the adapter and the fragment share one list.
            adapter.source = TypeIntrinsics.asMutableList(questionList);
            adapter.notifyDataSetChanged();
        }
        // Added only on the non-empty path, with this fragment and the value 18.
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 18));
    }
}
