package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding2.CardItemBinding2;

import com.bumptech.glide.d_2;

/**
 * Holds the generated binding for one card row; construction fails fast if any required child view
 * is absent from the inflated layout.
 */
public final class CardItemViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding2 binding;

    /**
     * Looks up each child in a fixed order and stops at the first null, so only the first missing
     * view is reported even if several are absent.
     */
    public CardItemViewHolder(View itemView) {
        super(itemView);
        // i tracks the id being looked up so the error names the missing view
        int i = 2131361944;
        TextView textView = (TextView) d_2.h(2131361944, itemView);
        if (textView != null) {
            i = 2131361945;
            TextView textView2 = (TextView) d_2.h(2131361945, itemView);
            if (textView2 != null) {
                i = 2131362510;
                TextView textView3 = (TextView) d_2.h(2131362510, itemView);
                if (textView3 != null) {
                    i = 2131362511;
                    LinearLayout linearLayout = (LinearLayout) d_2.h(2131362511, itemView);
                    if (linearLayout != null) {
                        i = 2131362885;
                        ImageView imageView = (ImageView) d_2.h(2131362885, itemView);
                        if (imageView != null) {
                            i = 2131363111;
                            ImageView imageView2 = (ImageView) d_2.h(2131363111, itemView);
                            if (imageView2 != null) {
                                i = 2131363132;
                                // This view is checked for presence but not kept; the layout must
                                // still contain it or construction fails.
                                if ((LinearLayout) d_2.h(2131363132, itemView) != null) {
                                    i = 2131363578;
                                    LinearLayout linearLayout3 = (LinearLayout) d_2.h(2131363578, itemView);
                                    if (linearLayout3 != null) {
                                        i = 2131364152;
                                        TextView textView4 = (TextView) d_2.h(2131364152, itemView);
                                        if (textView4 != null) {
                                            i = 2131364153;
                                            TextView textView5 = (TextView) d_2.h(2131364153, itemView);
                                            if (textView5 != null) {
                                                i = 2131364447;
                                                TextView textView6 = (TextView) d_2.h(2131364447, itemView);
                                                if (textView6 != null) {
                                                    i = 2131364450;
                                                    LinearLayout linearLayout4 = (LinearLayout) d_2.h(2131364450, itemView);
                                                    if (linearLayout4 != null) {
                                                        i = 2131364461;
                                                        TextView textView7 = (TextView) d_2.h(2131364461, itemView);
                                                        if (textView7 != null) {
                                                            i = 2131364632;
                                                            TextView textView8 = (TextView) d_2.h(2131364632, itemView);
                                                            if (textView8 != null) {
                                                                i = 2131364634;
                                                                LinearLayout linearLayout5 = (LinearLayout) d_2.h(2131364634, itemView);
                                                                if (linearLayout5 != null) {
                                                                    i = 2131364708;
                                                                    ImageView imageView3 = (ImageView) d_2.h(2131364708, itemView);
                                                                    if (imageView3 != null) {
                                                                        i = 2131364711;
                                                                        TextView textView9 = (TextView) d_2.h(2131364711, itemView);
                                                                        if (textView9 != null) {
                                                                            i = 2131364719;
                                                                            // Like the earlier unkept lookup, this view is
                                                                            // required to exist but is not passed to the
                                                                            // binding.
                                                                            if ((TextView) d_2.h(2131364719, itemView) != null) {
                                                                                // The cast assumes the row's root is a
                                                                                // RelativeLayout; any other root type throws
                                                                                // ClassCastException here.
                                                                                RelativeLayout relativeLayout = (RelativeLayout) itemView;
                                                                                this.binding = new CardItemBinding2(relativeLayout, textView, textView2, textView3, linearLayout, imageView, imageView2, linearLayout3, textView4, textView5, textView6, linearLayout4, textView7, textView8, linearLayout5, imageView3, textView9);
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
        // Reached only when a lookup returned null; i still holds that view's id, which is turned
        // into a readable resource name.
        String resourceName = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
