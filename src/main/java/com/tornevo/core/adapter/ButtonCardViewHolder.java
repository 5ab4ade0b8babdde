/*
 * Wraps a RecyclerView row whose root is a CardView: the constructor looks up the row's button and
 * text view once and stores them, with the root, in a LinearLayoutBinding that bind code can
 * reuse.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.tornevo.core.databinding.LinearLayoutBinding;

public final class ButtonCardViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayoutBinding binding;

    public ButtonCardViewHolder(View view) {
        super(view);
        // id is updated before each lookup, so if a lookup returns null the exception below names
        // the view that was actually missing.
        int id = 2131362079;
        Button buttonClass = (Button) ViewBindings.findChildViewById(view, 2131362079);
        if(buttonClass != null) {
            id = 2131364461;
            TextView textClass = (TextView) ViewBindings.findChildViewById(view, 2131364461);
            if(textClass != null) {
                this.binding = new LinearLayoutBinding((CardView) view, buttonClass, textClass);
                return;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
