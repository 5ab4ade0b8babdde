/*
 * Lists social help entries through an AsyncListDiffer, which holds the current list and compares
 * new lists using a SocialHelpDiffCallback; each row shows an icon loaded by Glide and a formatted
 * type label, with a click listener built from the row's model and binding.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SocialHelpBinding;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.utils.AppUtils;

public final class SocialHelpAdapter extends RecyclerView.Adapter {
    public final androidx.recyclerview.widget.AsyncListDiffer differ;

    public SocialHelpAdapter() {
        // The callback comes from a Kotlin lazy, but getValue is called straight away, so it is
        // created during construction.
        LazyInstanceFactory initializer = new LazyInstanceFactory(8);
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(initializer);
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, (SocialHelpDiffCallback) lazy.getValue());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SocialHelpViewHolder socialHelpViewHolder = (SocialHelpViewHolder) holder;
        SocialHelpModel socialHelpModel = (SocialHelpModel) this.differ.getCurrentList().get(position);
        SocialHelpBinding binding = socialHelpViewHolder.binding;
        // The icon is an int boxed to Integer, which Glide loads as an Android resource ID.
        com.bumptech.glide.Glide.with(binding.root.getContext()).load(Integer.valueOf(socialHelpModel.getIcon())).into(binding.iconImage);
        String type = AppUtils.formatLabel(socialHelpModel.getType().toString());
        binding.typeText.setText(type);
        binding.root.setOnClickListener(new ClickActionListener(socialHelpModel, binding, this, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SocialHelpViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131559313, parent, false));
    }
}
