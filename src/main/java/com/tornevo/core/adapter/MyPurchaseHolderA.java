/*
 * Plain holder whose binding field is mutable.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.MyPurchaseBinding;

/**
 * Row of one purchase with its invoice download; the binding is set by the adapter after creating
 * the holder.
 */
public final class MyPurchaseHolderA extends RecyclerView.ViewHolder {
    /**
     * Null until assigned; reading it before the adapter sets it throws NullPointerException.
     */
    public MyPurchaseBinding binding;

    public MyPurchaseHolderA(View view) {
        super(view);
    }
}
