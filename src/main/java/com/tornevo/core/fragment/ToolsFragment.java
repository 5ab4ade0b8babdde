/*
 * Shows a fixed list of three tool entries in a vertical RecyclerView. Each entry is built from an
 * image id, a localized string and false. The view is inflated without attaching to the container,
 * and the entries are added in display order. A HomeSectionAdapter constructed with 2 is then
 * given the context and that same list before it is set on the RecyclerView.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.HomeSectionAdapter;
import com.tornevo.core.model.ToolsItem;

import java.util.ArrayList;

public class ToolsFragment extends BaseFragment {
    public HomeSectionAdapter toolsAdapter;
    public RecyclerView toolsRecycler;
    /**
     * The adapter holds this same list object, so later edits to it show in the adapter after a
     * notify call.
     */
    public ArrayList<ToolsItem> toolsItems;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(2131559022, viewGroup, false);
        this.toolsRecycler = (RecyclerView) view.findViewById(2131364476);
        ArrayList<ToolsItem> arrayList = new ArrayList<>();
        this.toolsItems = arrayList;
        arrayList.add(new ToolsItem(2131231883, getString(2132017300), false));
        ArrayList<ToolsItem> arrayList2 = this.toolsItems;
        arrayList2.add(new ToolsItem(2131231885, getString(2132017302), false));
        ArrayList<ToolsItem> arrayList3 = this.toolsItems;
        arrayList3.add(new ToolsItem(2131231882, getString(2132018810), false));
        // getContext returns null when the fragment is not attached, and that value is passed to
        // the adapter unchanged.
        Context context = getContext();
        ArrayList<ToolsItem> arrayList4 = this.toolsItems;
        HomeSectionAdapter homeSectionAdapter = new HomeSectionAdapter(2);
        homeSectionAdapter.context = context;
        homeSectionAdapter.items = arrayList4;
        this.toolsAdapter = homeSectionAdapter;
        this.toolsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.toolsRecycler.getContext()));
        // The default animator animates item additions, removals and moves in this list.
        this.toolsRecycler.setItemAnimator(new DefaultItemAnimator());
        this.toolsRecycler.setAdapter(this.toolsAdapter);
        return view;
    }
}
