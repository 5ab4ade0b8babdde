/*
 * Binds a MaterialCardView row to CardItemBinding3 by looking up fourteen required child views one
 * after another in a fixed nested order, and builds the binding only when all are present. Twelve
 * of the found views are passed to the binding along with the root; two are only checked for
 * existence. The first lookup that returns null ends the chain, and the shared missingId variable
 * lets a single throw at the end report which view that was.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardItemBinding3;
import com.google.android.material.card.MaterialCardView;

public final class PollOptionHolder extends RecyclerView.ViewHolder {
    /**
     * Set exactly once in the constructor; an instance exists only if every lookup succeeded.
     */
    public final CardItemBinding3 binding;

    public PollOptionHolder(View view) {
        super(view);
        // missingId always names the lookup being tried, so the failure message at the bottom reports
        // the first ID that was missing.
        int missingId = 2131362510;
        // findChildViewById searches the root's descendants, not the root itself, and each result
        // is cast to the widget type the binding expects, so a view of another class under a
        // matching ID fails with ClassCastException rather than the message below.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362510);
        if (textView != null) {
            // Example: if the TextView is found but this LinearLayout is not, missingId is already
            // 2131362511 when the chain falls through, so that is the ID reported.
            missingId = 2131362511;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362511);
            if (linearLayout != null) {
                missingId = 2131362885;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362885);
                if (imageView != null) {
                    missingId = 2131363111;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363111);
                    if (imageView2 != null) {
                        missingId = 2131363132;
                        // This view and the next are required but not kept; they are tested
                        // against null and never passed to the binding.
                        if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363132) != null) {
                            missingId = 2131363161;
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363161) != null) {
                                missingId = 2131363578;
                                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363578);
                                if (linearLayout2 != null) {
                                    missingId = 2131363582;
                                    ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363582);
                                    if (imageView3 != null) {
                                        missingId = 2131364447;
                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364447);
                                        if (textView2 != null) {
                                            missingId = 2131364450;
                                            LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364450);
                                            if (linearLayout3 != null) {
                                                missingId = 2131364461;
                                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                                                if (textView3 != null) {
                                                    missingId = 2131364632;
                                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364632);
                                                    if (textView4 != null) {
                                                        missingId = 2131364634;
                                                        LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364634);
                                                        if (linearLayout4 != null) {
                                                            missingId = 2131364708;
                                                            ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364708);
                                                            if (imageView4 != null) {
                                                                // Arguments follow the lookup order, skipping the
                                                                // two views that were only checked, with the root
                                                                // cast to MaterialCardView first; return skips the
                                                                // throw below.
                                                                this.binding = new CardItemBinding3((MaterialCardView) view, textView, linearLayout, imageView, imageView2, linearLayout2, imageView3, textView2, linearLayout3, textView3, textView4, linearLayout4, imageView4);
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
        // Reached only from a failed lookup; getResourceName turns the numeric ID in missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
