package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class DetailViewHolder5 extends RecyclerView.ViewHolder {
    public final recordedUpcomingPosition.CardBinding binding;

    /**
     * Looks up each required child in turn and stops at the first one that is missing; id always
     * holds that child's resource id so the exception can name it.
     */
    public DetailViewHolder5(View view) {
        super(view);

        View view2 = com.bumptech.glide.d_2.h((int)R.id.card_text_binding, view);
        int id = 2131363039;
        if (view2 != null) {
            binding2.CardTextBinding cardTextBinding = binding2.CardTextBinding.bind(view2);
            TextView textView = (TextView)com.bumptech.glide.d_2.h((int)R.id.header_textview, view);
            id = 2131363261;
            if (textView != null) {
                TextView textView2 = (TextView)com.bumptech.glide.d_2.h((int)R.id.imagetext_textview, view);
                id = 2131363642;
                if (textView2 != null) {
                    ImageView imageView = (ImageView)com.bumptech.glide.d_2.h((int)R.id.optionimage_imageview, view);
                    id = 2131364439;
                    if (imageView != null) {
                        TextView textView3 = (TextView)com.bumptech.glide.d_2.h((int)R.id.pdf_textview, view);
                        id = 2131364461;
                        if (textView3 != null) {
                            TextView textView4 = (TextView)com.bumptech.glide.d_2.h((int)R.id.price_textview, view);
                            id = 2131364677;
                            if (textView4 != null) {
                                // Reached only when every lookup succeeded; this is the only path
                                // that assigns binding.
                                this.binding = new recordedUpcomingPosition.CardBinding((LinearLayout)view, cardTextBinding, textView, textView2, imageView, textView3, textView4);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into a readable name for the error message.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
