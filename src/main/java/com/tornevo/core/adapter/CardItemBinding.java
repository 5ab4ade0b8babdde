package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ClickableTextHolder;

/**
 * Holder that checks every required child view of a card layout exists before it keeps any of
 * them.
 */
public final class CardItemBinding extends RecyclerView.ViewHolder {
    public final ClickableTextHolder binding;

    public CardItemBinding(View view) {
        super(view);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first missing view.
        int i = 2131362079;
        // These views are checked but not kept. The layout must still contain each one, or
        // construction fails.
        if (((Button) com.bumptech.glide.d_2.h(2131362079, view)) != null) {
            // The root view must itself be a CardView, or this cast throws ClassCastException.
            CardView cardView = (CardView) view;
            i = 2131362450;
            if (((TextView) com.bumptech.glide.d_2.h(2131362450, view)) != null) {
                i = 2131362766;
                if (((Button) com.bumptech.glide.d_2.h(2131362766, view)) != null) {
                    i = 2131362893;
                    // Views cast from here on must have exactly these types in the layout. A
                    // different widget type throws ClassCastException, not the missing-view error.
                    ImageView imageView = (ImageView) com.bumptech.glide.d_2.h(2131362893, view);
                    if (imageView != null) {
                        i = 2131362911;
                        ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.h(2131362911, view);
                        if (imageView2 != null) {
                            i = 2131362912;
                            ImageView imageView3 = (ImageView) com.bumptech.glide.d_2.h(2131362912, view);
                            if (imageView3 != null) {
                                i = 2131362950;
                                if (((Button) com.bumptech.glide.d_2.h(2131362950, view)) != null) {
                                    i = 2131363261;
                                    if (((TextView) com.bumptech.glide.d_2.h(2131363261, view)) != null) {
                                        i = 2131363372;
                                        ImageView imageView4 = (ImageView) com.bumptech.glide.d_2.h(2131363372, view);
                                        if (imageView4 != null) {
                                            i = 2131363642;
                                            if (((TextView) com.bumptech.glide.d_2.h(2131363642, view)) != null) {
                                                i = 2131363646;
                                                if (((LinearLayout) com.bumptech.glide.d_2.h(2131363646, view)) != null) {
                                                    i = 2131364019;
                                                    ImageView imageView5 = (ImageView) com.bumptech.glide.d_2.h(2131364019, view);
                                                    if (imageView5 != null) {
                                                        i = 2131364022;
                                                        if (((LinearLayout) com.bumptech.glide.d_2.h(2131364022, view)) != null) {
                                                            i = 2131364024;
                                                            if (((TextView) com.bumptech.glide.d_2.h(2131364024, view)) != null) {
                                                                i = 2131364136;
                                                                if (((TextView) com.bumptech.glide.d_2.h(2131364136, view)) != null) {
                                                                    i = 2131364461;
                                                                    // This title text view is the only TextView the
                                                                    // binding keeps. The other text views are only
                                                                    // checked.
                                                                    TextView textView = (TextView) com.bumptech.glide.d_2.h(2131364461, view);
                                                                    if (textView != null) {
                                                                        i = 2131364629;
                                                                        if (((TextView) com.bumptech.glide.d_2.h(2131364629, view)) != null) {
                                                                            i = 2131364726;
                                                                            if (((Button) com.bumptech.glide.d_2.h(2131364726, view)) != null) {
                                                                                i = 2131364728;
                                                                                if (((Button) com.bumptech.glide.d_2.h(2131364728, view)) != null) {
                                                                                    i = 2131364729;
                                                                                    if (((Button) com.bumptech.glide.d_2.h(2131364729, view)) != null) {
                                                                                        // Only the card, five images and the title are kept.
                                                                                        // Every other lookup above exists just to check that
                                                                                        // the view is there.
                                                                                        this.binding = new ClickableTextHolder(cardView, imageView, imageView2, imageView3, imageView4, imageView5, textView);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first required child view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
