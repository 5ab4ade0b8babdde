/*
 * Binds category rows for a PreferenceCategoryActivity and keeps the activity's selected index in
 * step with the list. Each bind first picks a row background from activity.getSelectedCategory().
 * It may then adopt a preselected category by id: while selectedPosition is -1, the first row
 * whose id equals selectedId becomes the activity's selection through setSelectedCategory. Row
 * taps are passed to AdapterClickListener with action 5.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import com.tornevo.core.databinding.LiveClassItemBinding;

public final class PreferenceCategoryAdapter2 extends RecyclerView.Adapter {
    public PreferenceCategoryActivity activity;
    /**
     * Raw list of AppCategoryDataModel; it must be set before the RecyclerView asks for
     * getItemCount.
     */
    public List categories;
    public String selectedId;
    /**
     * State for the id lookup: the lookup runs only while this is -1, holds the found row's index
     * until that row binds again, then becomes -2. Its Java default is 0, so the lookup needs a
     * caller to set -1 first.
     */
    public int selectedPosition;

    // Redraws the row at position so its selected background is set again on bind.
    public final void selectItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PlainViewHolder2 plainViewHolder = (PlainViewHolder2) holder;
        AppCategoryDataModel category = (AppCategoryDataModel) this.categories.get(i);
        // Example: selectedId matches row 3; its first bind stores 3 here, and the next bind of
        // row 3 sets -2, so no later bind can adopt a row again.
        if (this.selectedPosition == i) {
            this.selectedPosition = -2;
            ((RelativeLayout) plainViewHolder.binding.container).setBackground(this.activity.getResources().getDrawable(2131232119));
        }
        // A result of -1 from the activity gives every row the first drawable; otherwise only the
        // row at the chosen index gets the second.
        if (this.activity.getSelectedCategory() == -1) {
            ((RelativeLayout) plainViewHolder.binding.container).setBackground(this.activity.getResources().getDrawable(2131232119));
        } else if (this.activity.getSelectedCategory() == i) {
            ((RelativeLayout) plainViewHolder.binding.container).setBackground(this.activity.getResources().getDrawable(2131232118));
        } else {
            ((RelativeLayout) plainViewHolder.binding.container).setBackground(this.activity.getResources().getDrawable(2131232119));
        }
        // A null or "-1" selectedId never adopts a row.
        if (this.selectedId != null && !this.selectedId.equals("-1") && category.getId().equals(this.selectedId) && this.selectedPosition == -1) {
            this.selectedPosition = i;
            this.activity.setSelectedCategory(i, this.categories);
            ((RelativeLayout) plainViewHolder.binding.container).setBackground(this.activity.getResources().getDrawable(2131232118));
        }
        ((TextView) plainViewHolder.binding.name).setText(category.getName().trim());
        if (!AppUtils.isNullOrEmpty(category.getDescription())) {
            ((TextView) plainViewHolder.binding.description).setVisibility(android.view.View.VISIBLE);
            String description = category.getDescription().trim();

            ((TextView) plainViewHolder.binding.description).setText(description);
        } else {
            ((TextView) plainViewHolder.binding.description).setVisibility(android.view.View.GONE);
        }
        AppUtils.loadImage(this.activity, (ImageView) plainViewHolder.binding.image, category.getImage());
        ((RelativeLayout) plainViewHolder.binding.container).setOnClickListener(new AdapterClickListener(this, plainViewHolder, i, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without a parent; the holder is built from the root CardView and is given the
        // binding afterwards.
        LiveClassItemBinding binding = LiveClassItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        PlainViewHolder2 viewHolder = new PlainViewHolder2((CardView) binding.root);
        viewHolder.binding = binding;
        return viewHolder;
    }
}
