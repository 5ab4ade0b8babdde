package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.w0_2;

import com.tornevo.core.R;

import cardbindings.QuizItemBinding;

/**
 * Holder for the quiz card layout; every child view is looked up once here and kept in the
 * binding.
 */
public final class CardItemViewHolder2 extends w0_2 {
    public final QuizItemBinding binding;

    /**
     * The layout root must be a CardView, because it is cast to one when the binding is built.
     */
    public CardItemViewHolder2(View view) {
        super(view);
        // missingId always holds the id being checked, so when a lookup returns null the exception
        // can name the view that was missing.
        int missingId = R.id.glideProgressBar;
        Button button = (Button) com.bumptech.glide.d_2.h(R.id.glideProgressBar, view);
        if (button != null) {
            missingId = R.id.board_name;
            ImageView imageView = (ImageView) com.bumptech.glide.d_2.h(R.id.board_name, view);
            if (imageView != null) {
                missingId = R.id.card_title;
                TextView textView = (TextView) com.bumptech.glide.d_2.h(R.id.card_title, view);
                if (textView != null) {
                    missingId = R.id.cardTitleExpiryDivider;
                    View dividerView = com.bumptech.glide.d_2.h(R.id.cardTitleExpiryDivider, view);
                    if (dividerView != null) {
                        missingId = R.id.cover_image;
                        ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.h(R.id.cover_image, view);
                        if (imageView2 != null) {
                            missingId = R.id.heade;
                            // The header layout is only checked for presence; it is not stored in
                            // the binding.
                            if (((LinearLayout) com.bumptech.glide.d_2.h(R.id.heade, view)) != null) {
                                missingId = R.id.mrp;
                                TextView textView2 = (TextView) com.bumptech.glide.d_2.h(R.id.mrp, view);
                                if (textView2 != null) {
                                    missingId = R.id.sell_price;
                                    TextView textView3 = (TextView) com.bumptech.glide.d_2.h(R.id.sell_price, view);
                                    if (textView3 != null) {
                                        missingId = R.id.topContainer;
                                        LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.d_2.h(R.id.topContainer, view);
                                        if (linearLayout2 != null) {
                                            missingId = R.id.tv_test_series_title;
                                            TextView textView4 = (TextView) com.bumptech.glide.d_2.h(R.id.tv_test_series_title, view);
                                            if (textView4 != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // argument order must match the binding constructor.
                                                this.binding = new QuizItemBinding((CardView) view, button, imageView, textView, dividerView, imageView2, textView2, textView3, linearLayout2, textView4);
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
        // Fails fast at creation with the resource name, rather than failing later on a null view
        // while binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
