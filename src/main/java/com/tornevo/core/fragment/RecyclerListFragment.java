/*
 * Shows the list held in items in a vertical RecyclerView through a MultiTypeAdapter2.
 * onCreateView inflates the chat_room_list layout and builds its view binding by hand, failing
 * fast if the recycler_view child is missing. onViewCreated then hands the host activity and items
 * to the adapter, so items must be assigned before the view is created.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiTypeAdapter2;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.databinding.ChatRoomListBinding;

import java.util.List;

public class RecyclerListFragment extends BaseFragment {

    public ChatRoomListBinding binding;
    /**
     * Assigned by the caller and handed to the adapter as is, so it stays null if never set.
     */
    public List items;

    public RecyclerListFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view's layout_* attributes are not turned into
        // layout params here.
        View v = inflater.inflate(R.layout.chat_room_list, null, false);
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, id);
        if (recyclerView == null) {
            // The message names the missing view's resource, which makes a layout mismatch easy to
            // spot.
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        }
        // The layout root must be a LinearLayout for this cast to succeed.
        binding = new ChatRoomListBinding((LinearLayout) v, recyclerView);

        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        // The activity and items are set on the adapter before it is attached, so the first layout
        // pass sees them.
        MultiTypeAdapter2 adapter = new MultiTypeAdapter2(5);
        adapter.activity = activity;
        adapter.items = items;
        binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    public RecyclerListFragment(int kind) {}
}
