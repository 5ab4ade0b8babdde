/*
 * Holds a purchase row; the constructor leaves binding null, so it must be assigned before
 * anything reads it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.MyPurchaseBinding;

public final class MyPurchaseHolderB extends RecyclerView.ViewHolder {
    public MyPurchaseBinding binding;

    public MyPurchaseHolderB(View view) {
        super(view);
    }
}
