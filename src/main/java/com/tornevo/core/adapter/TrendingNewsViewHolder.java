/*
 * Row holder that binds a card-shaped news row into ListRowViews by checking ten child views in a
 * fixed order. Each lookup records its id in i first, so a null result ends the chain and the
 * closing NullPointerException names the first missing child. Four of the checked views are only
 * required to exist, while the root card and six children are passed to the binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class TrendingNewsViewHolder extends RecyclerView.ViewHolder {
    public final holders.ListRowViews binding;

    public TrendingNewsViewHolder(View view) {
        super(view);
        // i always holds the id of the lookup in progress, which is what the message at the end
        // reports.
        int i = 2131362042;
        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362042)) != null) {
            // The root is cast to CardView after the first check, so a root of another type passes
            // that lookup and then throws ClassCastException.
            CardView cardView = (CardView) view;
            i = 2131362387;
            // A nested CardView and the RelativeLayout after it must exist but are not kept.
            if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362387)) != null) {
                i = 2131362382;
                if (((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362382)) != null) {
                    i = 2131362397;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362397);
                    if (textView != null) {
                        i = 2131362893;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
                        if (imageView != null) {
                            i = 2131363752;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363752);
                            if (textView2 != null) {
                                i = 2131364019;
                                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364019);
                                if (imageView2 != null) {
                                    i = 2131364022;
                                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364022);
                                    if (linearLayout != null) {
                                        i = 2131364024;
                                        // This TextView is also only checked for presence.
                                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364024)) != null) {
                                            i = 2131364461;
                                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                                            if (textView3 != null) {
                                                // The root card comes first, followed by the six
                                                // kept children in lookup order; TrendingNewsAdapter
                                                // reads titleText, dateText, linkText and
                                                // shareLayout from this binding.
                                                this.binding = new holders.ListRowViews(cardView, textView, imageView, textView2, imageView2, linearLayout, textView3);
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
        // Reached only when a lookup returns null; getResourceName turns the recorded id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
