package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import views.ClickableTextHolder;

/**
 * Looks up every child view once at construction and stores them in the binding.
 */
public final class StudyCardViewHolder extends RecyclerView.ViewHolder {

    public final ClickableTextHolder binding;

    public StudyCardViewHolder(View view) {
        super(view);
        // Every required child view must be present, otherwise the missing id is reported
        int id = 2131362042;
        // Some lookups only check that a view exists; those views are not kept in the binding.
        if ((TextView) com.bumptech.glide.d_2.h(2131362042, view) != null) {
            // The root view must be a CardView, otherwise the cast throws ClassCastException.
            CardView cardView = (CardView) view;
            id = 2131362450;
            if ((TextView) com.bumptech.glide.d_2.h(2131362450, view) != null) {
                id = 2131362893;
                ImageView imageView1 = (ImageView) com.bumptech.glide.d_2.h(2131362893, view);
                if (imageView1 != null) {
                    id = 2131362911;
                    ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.h(2131362911, view);
                    if (imageView2 != null) {
                        id = 2131362912;
                        ImageView imageView3 = (ImageView) com.bumptech.glide.d_2.h(2131362912, view);
                        if (imageView3 != null) {
                            id = 2131363261;
                            if ((TextView) com.bumptech.glide.d_2.h(2131363261, view) != null) {
                                id = 2131363642;
                                if ((TextView) com.bumptech.glide.d_2.h(2131363642, view) != null) {
                                    id = 2131363644;
                                    if ((LinearLayout) com.bumptech.glide.d_2.h(2131363644, view) != null) {
                                        id = 2131363646;
                                        if ((LinearLayout) com.bumptech.glide.d_2.h(2131363646, view) != null) {
                                            id = 2131364136;
                                            TextView textView1 = (TextView) com.bumptech.glide.d_2.h(2131364136, view);
                                            if (textView1 != null) {
                                                id = 2131364461;
                                                TextView textView2 = (TextView) com.bumptech.glide.d_2.h(2131364461, view);
                                                if (textView2 != null) {
                                                    id = 2131364629;
                                                    TextView textView3 = (TextView) com.bumptech.glide.d_2.h(2131364629,
                                                            view);
                                                    if (textView3 != null) {
                                                        this.binding = new ClickableTextHolder(cardView, imageView1, imageView2,
                                                                imageView3, textView1, textView2, textView3);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the missing view is reported by its resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
