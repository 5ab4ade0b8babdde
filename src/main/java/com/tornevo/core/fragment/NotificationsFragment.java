/*
 * Lists stored notifications in a RecyclerView. onCreateView obtains NotificationViewModel and
 * hides the empty-state layout. onViewCreated then clears the notification count on a MainActivity
 * host and reads the stored list from the view model. It reverses that list, hands it to a
 * MultiViewAdapter, and shows the empty layout when there is nothing to list.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.NotificationViewModel;
import notification.NotificationData;
import helpers.ProgressStepLog;

import java.util.ArrayList;
import java.util.Collections;

public class NotificationsFragment extends BaseFragment {

    public NotificationViewModel viewModel;
    public LinearLayout emptyLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558952, container, false);
        // Scoped to this fragment and obtained here, so it is ready before onViewCreated uses it.
        this.viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        this.emptyLayout = rootView.findViewById(2131363392);
        // Hidden until onViewCreated finds the list empty.
        this.emptyLayout.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Disable Notification Count
        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).DisableNotificationCount();
        }

        ArrayList<NotificationData> notificationModelList = this.viewModel.getNotificationEntityList();
        // Reverses, in place, the list the view model returned, flipping its stored order for
        // display.
        Collections.reverse(notificationModelList);

        // An empty list falls back to a new empty list and shows the empty layout; the adapter
        // still gets a list.
        if(AppUtils.isNullOrEmpty(notificationModelList)) {
            notificationModelList = new ArrayList<>();
            this.emptyLayout.setVisibility(View.VISIBLE);
        }

        notificationModelList.toString();
        ProgressStepLog.dismiss();

        RecyclerView notificationsRecyclerView = view.findViewById(2131363421);
        // Uses the default vertical orientation.
        notificationsRecyclerView.setLayoutManager(new LinearLayoutManager(notificationsRecyclerView.getContext()));
        MultiViewAdapter adapterFlat = new MultiViewAdapter(getActivity(), notificationModelList);
        notificationsRecyclerView.setAdapter(adapterFlat);
    }

}
