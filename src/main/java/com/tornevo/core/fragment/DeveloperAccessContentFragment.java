/*
 * Shows the home tiles saved in user preferences as a vertical list. onCreateView inflates the
 * layout by hand, checks that its RecyclerView exists and keeps both in a ChatRoomListBinding.
 * onViewCreated then reads that binding. It parses the HOME_TILES JSON with Gson and keeps only
 * the tiles whose item ID appears in homeMap. The mapped values and tile names go, in matching
 * order, into two lists that feed an AppListAdapter.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.model.GridModel;
import com.google.gson.Gson;

import com.tornevo.core.databinding.ChatRoomListBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class DeveloperAccessContentFragment extends BaseFragment {
    public ChatRoomListBinding binding;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558888, null, false);
        // If the list view is missing, this fails at once with an exception naming its resource,
        // rather than later in onViewCreated.
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364445);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131364445);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) view;
        binding = new ChatRoomListBinding(linearLayout, recyclerView);
        return linearLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Home tile item IDs and the values handed to the adapter for them
        ArrayMap<Integer,Integer> homeMap = new ArrayMap<>();
        homeMap.put(1,1);
        homeMap.put(3,2);
        homeMap.put(4,3);
        homeMap.put(30,4);
        homeMap.put(19,5);
        homeMap.put(35,6);
        homeMap.put(39,7);
        homeMap.put(40,8);
        homeMap.put(45,9);
        homeMap.put(43,10);

        // Gson needs the full generic type from the token to build a List of GridModel.
        Type list = new GridModelListToken().getType();
        ArrayList<Integer> images = new ArrayList<>();
        ArrayList<String> texts = new ArrayList<>();

        List<GridModel> tiles = new Gson().fromJson(userPreferences.getString("HOME_TILES",""), list);
        // With no saved tiles only a toast appears, and the adapter below is still set with two
        // empty lists.
        if (tiles == null || tiles.isEmpty()){
            Toast.makeText(context, "Empty Tiles", Toast.LENGTH_SHORT).show();
        } else {
            // Tiles whose ID is not a key are skipped, so both lists grow together and stay
            // index-aligned: tiles with IDs 3, 7 and 40 give images [2, 8] and the names of tiles
            // 3 and 40.
            for (GridModel model : tiles){
                if (homeMap.containsKey(model.getItemID())) {
                    images.add(homeMap.get(model.getItemID()));
                    texts.add(model.getName());
                }
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        AppListAdapter appListAdapter = new AppListAdapter(images, texts, 4);
        binding.recyclerView.setAdapter(appListAdapter);
    }
}
