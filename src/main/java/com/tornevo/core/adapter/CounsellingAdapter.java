/*
 * Shows counselling sessions in a RecyclerView, one ButtonCardViewHolder row per entry in items.
 * Each bind sets the row title and configures its button by price: a null, empty, "0" or "-1"
 * price gives a "View" button with action 12 on the row binding, and any other price, e.g. "499",
 * gives "Buy for ₹ 499" with action 11 on this adapter.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

public final class CounsellingAdapter extends RecyclerView.Adapter {
    public final CounsellingActivity activity;
    /**
     * Starts empty and is untyped, so every element must be a CounsellingDataModel or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    public final ArrayList items;

    public CounsellingAdapter(CounsellingActivity activity) {
        this.activity = activity;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder0, int position) {
        // The cast holds because onCreateViewHolder only ever builds ButtonCardViewHolder rows.
        ButtonCardViewHolder holder = (ButtonCardViewHolder) viewHolder0;
        Object model = items.get(position);
        CounsellingDataModel counselling = (CounsellingDataModel) model;
        com.tornevo.core.databinding.LinearLayoutBinding binding = holder.binding;
        ((TextView) binding.title).setText(counselling.getCTitle());
        // Free sessions (no price, "0" or "-1") are opened directly.
        if (AppUtils.isNullOrEmpty(counselling.getCPrice()) || "0".equals(counselling.getCPrice()) || "-1".equals(counselling.getCPrice())) {
            ((Button) binding.button).setText("View");
            ((Button) binding.button).setOnClickListener(new ClickActionListener2(12, binding, counselling));
            // Returning here stops the free-session setup from being overwritten by the Buy label
            // and action 11 below.
            return;
        }
        ((Button) binding.button).setText("Buy for ₹ " + counselling.getCPrice());
        ((Button) binding.button).setOnClickListener(new ClickActionListener2(11, this, counselling));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ButtonCardViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131558685, parent, false));
    }
}
