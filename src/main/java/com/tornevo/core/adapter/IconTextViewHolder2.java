package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class IconTextViewHolder2 extends RecyclerView.ViewHolder {
    public final binding2.RecordItemBinding binding;

    /**
     * Binding fails fast with an exception naming the first required child that is missing.
     */
    public IconTextViewHolder2(View view) {
        super(view);

        ImageView imageView = (ImageView)com.bumptech.glide.d_2.h((int)R.id.optionimage_imageview, view);
        // id tracks the lookup now running, so the message names the view that was not found.
        int id = 2131364439;
        if (imageView != null) {
            TextView textView = (TextView)com.bumptech.glide.d_2.h((int)R.id.pdf_textview, view);
            id = 2131364461;
            if (textView != null) {
                this.binding = new binding2.RecordItemBinding(imageView, textView, (LinearLayout)view);
                return;
            }
        }
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
