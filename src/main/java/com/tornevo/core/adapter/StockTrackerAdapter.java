/*
 * Shows stock tracker items from an AsyncListDiffer, whose current list alone sets the item count
 * and the row contents. The watchlist only decides which icon each row gets. Each bind sets the
 * title, loads one of two drawables through Glide, and attaches click listeners to the icon and to
 * the whole row.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.LazyKt;
import com.tornevo.core.databinding.LinearLayoutBinding;

public final class StockTrackerAdapter extends RecyclerView.Adapter {
    public final StockTrackerActivity activity;
    public final boolean enabled;
    public final AsyncListDiffer differ;

    /**
     * Membership is tested with contains, so it relies on StockTrackerDataModel's equals.
     */
    public final List watchlist;

    public StockTrackerAdapter(StockTrackerActivity stockTrackerActivity, List list, boolean z8) {
        this.activity = stockTrackerActivity;
        this.watchlist = list;
        this.enabled = z8;
        // The diff callback comes from a Kotlin lazy that is read immediately, so it is created
        // here. The list shown stays empty until a list is submitted to differ.
        this.differ = new AsyncListDiffer(this, (StockTrackerDiffCallback) LazyKt.lazy(new LazyInstanceFactory(12)).getValue());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageTextViewHolder imageTextViewHolder = (ImageTextViewHolder) viewHolder;
        StockTrackerDataModel stockTrackerDataModel = (StockTrackerDataModel) this.differ.getCurrentList().get(position);
        LinearLayoutBinding linearLayoutBinding = imageTextViewHolder.binding;
        ((TextView) linearLayoutBinding.titleView).setText(stockTrackerDataModel.getTitle());
        List list = this.watchlist;
        // An empty watchlist and an item absent from it both give the same icon; only an item
        // contained in a non-empty watchlist gets the other drawable.
        boolean isListEmpty = AppUtils.isListEmpty(list);
        ImageView imageView = (ImageView) linearLayoutBinding.iconView;
        View view = (RelativeLayout) linearLayoutBinding.root;
        if (isListEmpty) {
            Glide.with(view.getContext()).load(Integer.valueOf(2131231894)).into(imageView);
        } else if (list.contains(stockTrackerDataModel)) {
            Glide.with(view.getContext()).load(Integer.valueOf(2131231269)).into(imageView);
        } else {
            Glide.with(view.getContext()).load(Integer.valueOf(2131231894)).into(imageView);
        }
        // Listeners are rebuilt on every bind so they capture the item now at this position, not
        // one from an earlier use of the holder.
        imageView.setOnClickListener(new ClickActionListener(this, linearLayoutBinding, stockTrackerDataModel, 5));
        view.setOnClickListener(new ActionClickListener(2, this, stockTrackerDataModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageTextViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559320, viewGroup, false));
    }
}
