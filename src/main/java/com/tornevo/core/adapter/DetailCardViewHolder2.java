package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import databinding.DetailCardBinding;

/**
 * Binds every view of the detail card once at creation. If any required view is absent,
 * construction fails instead of later binds hitting null.
 */
public final class DetailCardViewHolder2 extends RecyclerView.ViewHolder {
    public final DetailCardBinding binding;

    public DetailCardViewHolder2(View view) {
        super(view);
        // i always tracks the id being checked, so the exception names the first missing view.
        int i = 2131361943;
        LinearLayout linearLayout = (LinearLayout) d_2.h(2131361943, view);
        if (linearLayout != null) {
            i = 2131361955;
            TextView textView = (TextView) d_2.h(2131361955, view);
            if (textView != null) {
                i = 2131361957;
                TextView textView2 = (TextView) d_2.h(2131361957, view);
                if (textView2 != null) {
                    i = 2131362893;
                    ImageView imageView = (ImageView) d_2.h(2131362893, view);
                    if (imageView != null) {
                        i = 2131363111;
                        ImageView imageView2 = (ImageView) d_2.h(2131363111, view);
                        if (imageView2 != null) {
                            // The root view itself must be a CardView, and it is passed twice:
                            // once as the root and once as the card.
                            CardView cardView = (CardView) view;
                            i = 2131363152;
                            TextView textView3 = (TextView) d_2.h(2131363152, view);
                            if (textView3 != null) {
                                i = 2131363241;
                                TextView textView4 = (TextView) d_2.h(2131363241, view);
                                if (textView4 != null) {
                                    i = 2131363303;
                                    TextView textView5 = (TextView) d_2.h(2131363303, view);
                                    if (textView5 != null) {
                                        i = 2131363708;
                                        TextView textView6 = (TextView) d_2.h(2131363708, view);
                                        if (textView6 != null) {
                                            i = 2131363756;
                                            LinearLayout linearLayout2 = (LinearLayout) d_2.h(2131363756, view);
                                            if (linearLayout2 != null) {
                                                i = 2131363819;
                                                // This view is only checked for presence and is not
                                                // stored in the binding.
                                                if (((LinearLayout) d_2.h(2131363819, view)) != null) {
                                                    i = 2131364072;
                                                    LinearLayout linearLayout3 = (LinearLayout) d_2.h(2131364072, view);
                                                    if (linearLayout3 != null) {
                                                        i = 2131364084;
                                                        // Stored as a plain View, so any view type is
                                                        // accepted at this id.
                                                        View h = d_2.h(2131364084, view);
                                                        if (h != null) {
                                                            i = 2131364192;
                                                            TextView textView7 = (TextView) d_2.h(2131364192, view);
                                                            if (textView7 != null) {
                                                                i = 2131364360;
                                                                TextView textView8 = (TextView) d_2.h(2131364360, view);
                                                                if (textView8 != null) {
                                                                    i = 2131364634;
                                                                    LinearLayout linearLayout4 = (LinearLayout) d_2.h(2131364634, view);
                                                                    if (linearLayout4 != null) {
                                                                        i = 2131364636;
                                                                        TextView textView9 = (TextView) d_2.h(2131364636, view);
                                                                        if (textView9 != null) {
                                                                            i = 2131364736;
                                                                            LinearLayout linearLayout5 = (LinearLayout) d_2.h(2131364736, view);
                                                                            if (linearLayout5 != null) {
                                                                                this.binding = new DetailCardBinding(cardView, linearLayout, textView, textView2, imageView, imageView2, cardView, textView3, textView4, textView5, textView6, linearLayout2, linearLayout3, h, textView7, textView8, linearLayout4, textView9, linearLayout5);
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
        // Reached only when a lookup above returned null. The message gives the resource name of
        // that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
