package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.w0_2;

import com.bumptech.glide.d_2;

import vodTitle.LinearLayoutBinding;

/**
 * This holder binds a CardView root holding a button and a text view. Both are required.
 */
public final class ButtonCardViewHolder extends w0_2 {
    public final LinearLayoutBinding binding;

    public ButtonCardViewHolder(View view) {
        super(view);
        int id = 2131362079;
        Button buttonClass = (Button) d_2.h(2131362079, view);
        if(buttonClass != null) {
            id = 2131364461;
            TextView textClass = (TextView) d_2.h(2131364461, view);
            if(textClass != null) {
                this.binding = new LinearLayoutBinding((CardView) view, buttonClass, textClass);
                return;
            }
        }
        // id holds the last id looked up, so the message names the first missing view. The root
        // must be a CardView, or the cast throws.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
