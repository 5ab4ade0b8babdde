/*
 * Shows a list of strings and marks the row at selectedPosition with a check icon. hasHeader
 * switches every row to view type 1, which uses an ItemViewHolder9 holder and listener kind 0;
 * otherwise every row is type 0, which uses a BindingViewHolder13 holder and kind 1. Both holder
 * types inflate the same record_item layout. Taps go to a SettingClickListener that gets this
 * adapter, the item and its position.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;

import com.tornevo.core.databinding.RecordItemBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public final class SelectableItemAdapter extends RecyclerView.Adapter {
    public final CustomAppCompatActivity activity;
    public final int headerViewType;
    public final boolean hasHeader;
    public final List items;
    public final int selectedPosition;

    public SelectableItemAdapter(List list, int selectedPosition, boolean hasHeader, SettingSelectionListener settingSelectionListener) {
        this.items = list;
        this.selectedPosition = selectedPosition;
        this.hasHeader = hasHeader;
        // The selection listener must be a CustomAppCompatActivity, or the cast throws
        // ClassCastException.
        this.activity = (CustomAppCompatActivity)settingSelectionListener;
        this.headerViewType = 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // The view type only picks the holder class; the inflated layout is record_item in both
        // cases.
        RecyclerView.ViewHolder viewHolder = n == this.headerViewType ? new ItemViewHolder9(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.record_item, viewGroup, false)) : new BindingViewHolder13(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.record_item, viewGroup, false));
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int n) {
        // Every position returns the same type; for example, with hasHeader false, rows 0 to n all
        // bind through BindingViewHolder13.
        int n2 = this.hasHeader ? this.headerViewType : 0;
        return n2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        Integer checkIcon = 2131231864;
        if (viewHolder instanceof ItemViewHolder9) {
            // Items must be Strings, or the cast throws ClassCastException when the row is bound.
            String item = (String)this.items.get(n);
            RecordItemBinding binding = ((ItemViewHolder9)viewHolder).binding;
            // selectedPosition is final, so moving the check mark needs a new adapter.
            if (this.selectedPosition == n) {
                Glide.with(binding.root.getContext()).load(checkIcon).into(binding.icon);
            } else {
                // Clearing the icon keeps a recycled holder from still showing a check left from
                // another row.
                binding.icon.setImageDrawable(null);
            }
            binding.text.setText(item);
            SettingClickListener clickListener = new SettingClickListener(this, item, n, 0);
            binding.root.setOnClickListener(clickListener);
        } else {
            String item = (String)this.items.get(n);
            RecordItemBinding binding = ((BindingViewHolder13)viewHolder).binding;
            if (this.selectedPosition == n) {
                Glide.with(binding.root.getContext()).load(checkIcon).into(binding.icon);
            } else {
                binding.icon.setImageDrawable(null);
            }
            binding.text.setText(item);
            // The listener kind matches the holder type: 0 for ItemViewHolder9 rows and 1 for
            // these rows.
            SettingClickListener clickListener = new SettingClickListener(this, item, n, 1);
            binding.root.setOnClickListener(clickListener);
        }
    }
}
