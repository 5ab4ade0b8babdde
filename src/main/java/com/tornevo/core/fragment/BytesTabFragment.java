/*
 * Shows current-affairs bytes in a vertical pager. onCreateView inflates the layout, gets a view
 * model scoped to this fragment and requests the first load with this fragment as the listener.
 * Each addItems call appends a batch to items, builds a fresh adapter over that shared list and
 * jumps back to currentPosition.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.actions.ClickDispatcher;
import com.tornevo.core.R;
import com.tornevo.core.adapter.ByteVerticalViewPager;
import com.tornevo.core.adapter.CurrentAffairsAdapter;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;

import java.util.ArrayList;

public class BytesTabFragment extends BaseFragment implements screencallbacks.CurrentAffairBytesListener {

    // region UI Components
    public ByteVerticalViewPager viewPager;
    public LinearLayout leftLayout, rightLayout;
    // endregion

    // region Data & ViewModel
    public CurrentAffairsViewModel viewModel;
    public BytesTabFragment self;
    public FragmentActivity activity;
    /**
     * Index the pager returns to after each adapter rebuild; starts at 0.
     */
    public int currentPosition = 0;
    /**
     * Set once a batch arrives empty; nothing in this class clears it.
     */
    public boolean isEmpty = false;
    // endregion

    // region Adapter & Data Structures
    public CurrentAffairsAdapter adapter;
    public final ArrayList items = new ArrayList<>();
    // endregion

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is a FragmentActivity.
        activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bytes, container, false);

        self = this;
        viewModel = new ViewModelProvider(self).get(CurrentAffairsViewModel.class);

        // Initialize Views
        viewPager = view.findViewById(2131364693);
        leftLayout = view.findViewById(R.id.llSort);
        rightLayout = view.findViewById(R.id.llFilter);

        // Data Loading
        viewModel.currentAffairBytes(self, 0);

        rightLayout.setVisibility(View.VISIBLE);

        viewPager.setOnTouchListener(new HideOnTouchListener(this));
        leftLayout.setOnClickListener(new ClickDispatcher(this, 5));

        return view;
    }

    public void addItems(ArrayList list) {
        // An empty batch still rebuilds the adapter, so the pager keeps showing the earlier items.
        if (list.size() == 0) {
            isEmpty = true;
        }

        items.addAll(list);

        adapter = new CurrentAffairsAdapter();
        adapter.activity = activity;
        adapter.listener = self;
        adapter.items = items;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        adapter.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");

        viewPager.setAdapter(adapter);
        // Set after setAdapter, which restarts the pager at its first page. For example, after
        // batches of 10 and 5 the items list holds 15 and the pager goes back to currentPosition.
        viewPager.setCurrentItem(currentPosition);
        adapter.notifyDataSetChanged();
    }
}
