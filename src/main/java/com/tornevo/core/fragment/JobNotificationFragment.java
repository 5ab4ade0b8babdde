/*
 * Shows one category's job notifications in a RecyclerView and requests pages from
 * JobNotificationViewModel, passing this fragment as the JobNotificationListener. onViewCreated
 * sets up the adapter and the layout manager, attaches a PagingScrollListener and asks for offset
 * 0. updateList merges each page into the adapter's items and switches between the list and the
 * empty state. When isLoadingMore is set, updateList drops the adapter's last row before
 * appending.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tornevo.core.databinding.FragmentStoreBinding;
import com.tornevo.core.adapter.JobNotificationAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.JobNotificationViewModel;
import app.config.RemoteConfig;
import screencallbacks.JobNotificationListener;

import java.util.List;

public class JobNotificationFragment extends BaseFragment implements JobNotificationListener {

    public FragmentStoreBinding binding;

    /**
     * JobAlertsFragment sets these before the view is created; the id is used both for the adapter
     * and for the first page request.
     */
    public int categoryId;
    public String categoryName;

    public JobNotificationAdapter adapter;
    public JobNotificationViewModel jobNotificationViewModel;

    public boolean isLoadingMore = false;

    /**
     * The grid layout is used only when the config is updated and the flag is exactly "1". A
     * missing or empty flag gives a linear list.
     */
    public final boolean useGridLayout = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getBasic().getUSE_GRID_LAYOUT_MANAGER()) ? "1".equals(RemoteConfig.getConfiguration().getBasic().getUSE_GRID_LAYOUT_MANAGER()) : false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStoreBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        jobNotificationViewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);

        adapter = new JobNotificationAdapter(categoryId, requireActivity());

        if (useGridLayout) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.recyclerView.getContext()));
        }

        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 9));

        // Requests the first page at offset 0, with this fragment passed as the listener.
        jobNotificationViewModel.getJobNotification(categoryId, 0, this);

    }

    public final void updateList(List newItems) {

        // The empty state appears only when the new page is empty and nothing is already loaded,
        // so an empty later page keeps the existing rows visible. This check runs before the
        // trailing row is removed, so that row still counts as loaded.
        final boolean isEmpty = AppUtils.isEmptyList(newItems) && adapter.items.size() == 0;
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.emptyState.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        final TextView messageText = binding.emptyState.messageText;
        messageText.setText(categoryName + " is empty");

        if (isLoadingMore) {
            // Removes the last row and notifies its old index, which equals the size after
            // removal. For example, with 10 rows, row 9 is removed and 9 is notified.
            adapter.items.remove(adapter.items.size() - 1);
            adapter.notifyItemRemoved(adapter.items.size());
            isLoadingMore = false;
        }

        if (!AppUtils.isEmptyList(newItems)) {
            adapter.items.addAll(newItems);
            // The new rows are appended and the whole list is refreshed instead of only the
            // inserted range.
            adapter.notifyDataSetChanged();
        }

    }
}
