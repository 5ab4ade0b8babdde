/*
 * Finds a text view and a nested RecyclerView inside a row and wraps them, with the LinearLayout
 * root, in an ExamListBinding. If either view is missing, it throws a NullPointerException naming
 * the first one not found.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ExamListBinding;

import androidx.viewbinding.ViewBindings;

public final class NestedListViewHolder3 extends RecyclerView.ViewHolder {

    public final ExamListBinding binding;

    public NestedListViewHolder3(View itemView) {
        super(itemView);
        // Preset to the text view's ID, so a missing text view falls through with it; it is
        // overwritten only when the RecyclerView lookup fails.
        int id = 2131363303;
        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131363303);
        if (textView != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(itemView, 2131363787);
            if (recyclerView != null) {
                this.binding = new ExamListBinding((LinearLayout) itemView, textView, recyclerView);
                return;
            }
            id = 2131363787;
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
