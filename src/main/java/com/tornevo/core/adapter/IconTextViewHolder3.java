/*
 * Row holder that finds its icon, title and subtitle views once at creation, so each bind reuses
 * them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconTextViewHolder3 extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public IconTextViewHolder3(View view) {
        super(view);
        View findViewById = view.findViewById(2131362962);
        // A missing id leaves the field null; a wrong view type throws ClassCastException.
        this.icon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(2131362963);
        this.title = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131362973);
        this.subtitle = (TextView) findViewById3;
    }
}
