/*
 * Builds a QuizItemBinding for a card row by looking up each required child view by id. The
 * constructor nests one lookup per level, and each level continues only when the previous view was
 * found. The binding is created only when all ten lookups succeed. Otherwise the constructor
 * throws a NullPointerException naming the first absent id, and binding stays unset.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import com.tornevo.core.databinding.QuizItemBinding;

public final class CardItemViewHolder2 extends RecyclerView.ViewHolder {
    public final QuizItemBinding binding;

    public CardItemViewHolder2(View view) {
        super(view);
        // missingId is set just before each lookup, so the exception below names exactly the
        // failing id. For example, a layout without card_title reaches the throw with missingId
        // equal to R.id.card_title.
        int missingId = R.id.glideProgressBar;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.glideProgressBar);
        if (button != null) {
            missingId = R.id.board_name;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.board_name);
            if (imageView != null) {
                missingId = R.id.card_title;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card_title);
                if (textView != null) {
                    missingId = R.id.cardTitleExpiryDivider;
                    View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardTitleExpiryDivider);
                    if (dividerView != null) {
                        missingId = R.id.cover_image;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cover_image);
                        if (imageView2 != null) {
                            missingId = R.id.heade;
                            // The heade container is only checked for presence; it is not stored
                            // in the binding.
                            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.heade)) != null) {
                                missingId = R.id.mrp;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mrp);
                                if (textView2 != null) {
                                    missingId = R.id.sell_price;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.sell_price);
                                    if (textView3 != null) {
                                        missingId = R.id.topContainer;
                                        LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topContainer);
                                        if (linearLayout2 != null) {
                                            missingId = R.id.tv_test_series_title;
                                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_test_series_title);
                                            if (textView4 != null) {
                                                // The root itself is cast to CardView, so the row
                                                // layout must have a CardView at its top.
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
        // Reached whenever a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
