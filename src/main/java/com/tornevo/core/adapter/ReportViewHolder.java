/*
 * Builds the card row's binding by looking up eighteen child views of the inflated row, each
 * lookup running only if the one before it found its view. Sixteen of those views, with the root,
 * go into the binding in lookup order, and two are only checked for presence. The constructor
 * either returns with binding set or throws, so a holder that was created never has a null
 * binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardItemBinding2;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the generated binding for one card row; construction fails fast if any required child view
 * is absent from the inflated layout.
 */
public final class ReportViewHolder extends RecyclerView.ViewHolder {
    /**
     * Final and assigned only on the success path, so in any holder that exists every kept view
     * was present and non-null.
     */
    public final CardItemBinding2 binding;

    /**
     * Looks up each child in a fixed order and stops at the first null, so only the first missing
     * view is reported even if several are absent.
     */
    public ReportViewHolder(View itemView) {
        // super must run first; RecyclerView.ViewHolder rejects a null itemView with
        // IllegalArgumentException, so a null row fails before any lookup.
        super(itemView);
        // i tracks the id being looked up so the error names the missing view
        int i = 2131361944;
        // The cast to the expected widget runs before the null check, and casting null succeeds,
        // so a view of the wrong type under this id throws ClassCastException instead of the
        // missing-view error.
        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131361944);
        if (textView != null) {
            // i is set before the lookup, and that is what lets the error name this view: if the
            // first text view is found but this one is missing, i still holds this id when the
            // chain falls out, and the message names it.
            i = 2131361945;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, 2131361945);
            if (textView2 != null) {
                i = 2131362510;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, 2131362510);
                if (textView3 != null) {
                    i = 2131362511;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131362511);
                    if (linearLayout != null) {
                        i = 2131362885;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, 2131362885);
                        if (imageView != null) {
                            i = 2131363111;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(itemView, 2131363111);
                            if (imageView2 != null) {
                                i = 2131363132;
                                // This view is checked for presence but not kept; the layout must
                                // still contain it or construction fails.
                                if ((LinearLayout) ViewBindings.findChildViewById(itemView, 2131363132) != null) {
                                    i = 2131363578;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131363578);
                                    if (linearLayout3 != null) {
                                        i = 2131364152;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(itemView, 2131364152);
                                        if (textView4 != null) {
                                            i = 2131364153;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(itemView, 2131364153);
                                            if (textView5 != null) {
                                                i = 2131364447;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(itemView, 2131364447);
                                                if (textView6 != null) {
                                                    i = 2131364450;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131364450);
                                                    if (linearLayout4 != null) {
                                                        i = 2131364461;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(itemView, 2131364461);
                                                        if (textView7 != null) {
                                                            i = 2131364632;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(itemView, 2131364632);
                                                            if (textView8 != null) {
                                                                i = 2131364634;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131364634);
                                                                if (linearLayout5 != null) {
                                                                    i = 2131364708;
                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(itemView, 2131364708);
                                                                    if (imageView3 != null) {
                                                                        i = 2131364711;
                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(itemView, 2131364711);
                                                                        if (textView9 != null) {
                                                                            i = 2131364719;
                                                                            // Like the earlier unkept lookup, this view is
                                                                            // required to exist but is not passed to the
                                                                            // binding.
                                                                            if ((TextView) ViewBindings.findChildViewById(itemView, 2131364719) != null) {
                                                                                // The cast assumes the row's root is a
                                                                                // RelativeLayout; any other root type throws
                                                                                // ClassCastException here.
                                                                                RelativeLayout relativeLayout = (RelativeLayout) itemView;
                                                                                // Arguments follow lookup order with the two unkept
                                                                                // views skipped; swapping two arguments of the same
                                                                                // widget type would still compile and would silently
                                                                                // bind views to the wrong fields.
                                                                                this.binding = new CardItemBinding2(relativeLayout, textView, textView2, textView3, linearLayout, imageView, imageView2, linearLayout3, textView4, textView5, textView6, linearLayout4, textView7, textView8, linearLayout5, imageView3, textView9);
                                                                                // Returning here keeps a fully found row from
                                                                                // reaching the throw below.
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
        // The message carries the resource name, not the raw id; getResourceName throws
        // Resources.NotFoundException if the id has no entry, and that exception would replace
        // this one.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
