/*
 * Lists shares found by a search, where a null entry in the list stands for an empty placeholder
 * row. getItemViewType marks null entries as type 1 and real shares as type 0. onCreateViewHolder
 * builds a share card or an empty-item row to match, and onBindViewHolder fills only the share
 * cards.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.SearchSharesActivity;
import com.tornevo.core.model.AllShareModel;

import com.tornevo.core.databinding.EmptyItemBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SearchSharesAdapter extends RecyclerView.Adapter {
    public final SearchSharesActivity activity;
    public List shares;


    public SearchSharesAdapter(SearchSharesActivity onRefreshListener2, SearchSharesActivity searchSharesActivity) {
        this.activity = searchSharesActivity;
        // Starts empty, so the list shows no rows until entries are put into shares.
        this.shares = new ArrayList();
    }


    @Override
    public final int getItemCount() {
        return this.shares.size();
    }

    @Override
    public final int getItemViewType(final int i) {
        if ((AllShareModel) this.shares.get(i) == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ShareViewHolder) {
            Object obj = this.shares.get(i);
            // Throws NullPointerException on a null entry; getItemViewType keeps null entries away
            // from ShareViewHolder rows.
            Intrinsics.checkNotNull(obj);
            AllShareModel shareModel = (AllShareModel) obj;
            // The card click goes to an ActionClickListener with code 0, this adapter and the
            // share, and the name view shows the share's security name.
            ShareViewHolder holder2 = (ShareViewHolder) holder;
            ((CardView) holder2.binding.card).setOnClickListener(new ActionClickListener(0, this, shareModel));
            ((TextView) holder2.binding.name).setText(shareModel.getSecurityName());
        } else if (holder instanceof EmptyViewHolder8) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 is a share card. Every other type, including the placeholder type 1, gets the
        // empty_item row, so both remaining branches build the same holder.
        if (i == 0) {
            return new ShareViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559096, viewGroup, false));
        } else if (i != 1) {
            View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_item, viewGroup, false);
            EmptyViewHolder8 emptyViewHolder8 = new EmptyViewHolder8(view);
            EmptyItemBinding.bind(view);
            return emptyViewHolder8;
        } else {
            View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_item, viewGroup, false);
            EmptyViewHolder8 emptyViewHolder82 = new EmptyViewHolder8(view);
            EmptyItemBinding.bind(view);
            return emptyViewHolder82;
        }
    }
}
