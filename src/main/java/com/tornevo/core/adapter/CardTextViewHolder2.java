/*
 * Wraps an inflated CardView row in a CardTextBinding, looking up its one required TextView child
 * at construction and failing at once if that child is absent.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardTextBinding;

public final class CardTextViewHolder2 extends RecyclerView.ViewHolder {
    public final CardTextBinding binding;

    public CardTextViewHolder2(View view) {
        super(view);
        // findChildViewById searches only below the root, and the root itself is cast to CardView
        // when the binding is built.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
        if (textView != null) {
            this.binding = new CardTextBinding((CardView) view, textView);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364461)));
        }
    }
}
