/*
 * Shows a list of offline centers. Each row is inflated from one layout, and its icon, card and
 * name text are looked up and wrapped in a GenericItemBinding on a GenericViewHolder2. Binding
 * sets the center's name and a click listener. activity and items are public fields with no
 * initial value, so both must be assigned before the RecyclerView asks for rows: inflation uses
 * activity, while getItemCount and onBindViewHolder read items.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.model.OfflineCenterModel;

import com.tornevo.core.databinding.GenericItemBinding;

import java.util.List;

public final class OfflineCenterAdapter extends RecyclerView.Adapter {

    public OfflineCenterActivity activity;

    public List items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the view itself and parent only supplies
        // layout params.
        View view = LayoutInflater.from(activity).inflate(2131559232, parent, false);
        // Looks up each child view; the id of the first missing one is reported
        int missingId = 2131363115;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363115);
        if (icon != null) {
            missingId = 2131363429;
            CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363429);
            if (card != null) {
                missingId = 2131363452;
                TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363452);
                if (name != null) {
                    // The root must be a LinearLayout, or the cast throws ClassCastException.
                    LinearLayout layout = (LinearLayout) view;
                    GenericItemBinding itemBinding = new GenericItemBinding(layout, icon, card, name);
                    GenericViewHolder2 viewHolder2 = new GenericViewHolder2(layout);
                    viewHolder2.binding = itemBinding;
                    return viewHolder2;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GenericViewHolder2 viewHolder2 = (GenericViewHolder2) holder;
        // Every element of items must be an OfflineCenterModel, since the raw List gives no
        // compile-time check.
        OfflineCenterModel offlineCenterModel = (OfflineCenterModel) items.get(position);
        viewHolder2.binding.nameText.setText(offlineCenterModel.getOfflineCenter());
        // The listener, set on the binding's actionView, gets action 19 together with this adapter
        // and the model.
        viewHolder2.binding.actionView.setOnClickListener(new ItemClickListener(19,this,offlineCenterModel));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
