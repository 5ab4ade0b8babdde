/*
 * Shows one row per EligibilityListModel with its title, a single action button and a background
 * that alternates by row parity. The view lookups are done once per holder in onCreateViewHolder
 * and stored on the RowViewHolder, so onBindViewHolder only sets the text, the click dispatcher
 * and the colour.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.EligibilityListModel;

import java.util.List;

public final class EligibilityAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Every element must be an EligibilityListModel, because onBindViewHolder casts each one when
     * binding.
     */
    public List items;

    public EligibilityAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(2131559208, parent, false);
        RowViewHolder holder = new RowViewHolder(itemView);
        holder.titleView = (TextView) itemView.findViewById(2131363057);
        holder.container = (RelativeLayout) itemView.findViewById(2131363025);
        holder.actionButton = (Button) itemView.findViewById(2131363630);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowViewHolder vh = (RowViewHolder) holder;
        vh.titleView.setText(((EligibilityListModel) items.get(position)).getTitle());
        // The dispatcher captures the position at bind time and action code 4; what happens on a
        // click is decided in ItemClickDispatcher.
        ItemClickDispatcher dispatcher = new ItemClickDispatcher(position, 4, this);
        vh.actionButton.setOnClickListener(dispatcher);

        // Even positions (0, 2, 4, ...) get the first colour and odd positions the second. The
        // colour is set on every bind, so a recycled row takes the colour of its new position.
        if (position % 2 == 0) {
            vh.container.setBackgroundColor(context.getResources().getColor(2131101002));
        } else {
            vh.container.setBackgroundColor(context.getResources().getColor(2131099710));
        }
    }
}
