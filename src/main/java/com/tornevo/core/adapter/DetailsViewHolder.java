/*
 * Binds a list row by looking up seven child views by id in a fixed order and packing the root and
 * five text views into a ListRowViews. Each lookup runs only if the previous one found its view,
 * so the first missing view ends the chain and the constructor throws. The root must be a
 * LinearLayout, because it is cast to one when the binding is built.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import holders.ListRowViews;

public final class DetailsViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    /**
     * This is set only when every lookup succeeds. The card_nav layout and the upgrade card are
     * checked for presence but are not passed into the binding.
     */
    public final ListRowViews binding;

    public DetailsViewHolder(View view) {
        super(view);
        this.root = view;
        // missingId always holds the id being checked, so the error names the first missing view.
        int missingId = R.id.amount_text_view;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.amount_text_view);
        if (textView != null) {
            missingId = R.id.card_nav;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card_nav);
            if (linearLayout != null) {
                missingId = R.id.coupon_used_text_view;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.coupon_used_text_view);
                if (textView2 != null) {
                    missingId = R.id.discounted_amount_text_view;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discounted_amount_text_view);
                    if (textView3 != null) {
                        missingId = R.id.expire_text_view;
                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.expire_text_view);
                        if (textView4 != null) {
                            missingId = R.id.status_text_view;
                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.status_text_view);
                            if (textView5 != null) {
                                missingId = R.id.upgrade;
                                CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upgrade);
                                if (cardView != null) {
                                    this.binding = new ListRowViews((LinearLayout) view, textView, textView2, textView3, textView4, textView5);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returns null. getResourceName turns missingId
        // into its full resource name, so if expire_text_view is absent the message ends with that
        // entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
