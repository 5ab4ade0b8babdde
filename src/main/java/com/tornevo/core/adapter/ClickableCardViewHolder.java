/*
 * Checks a card row layout and binds part of it. The constructor walks a fixed series of child ids
 * in a nested chain, recording each id before its lookup. The holder comes out either fully bound
 * as ListRowViews or not constructed at all. Because a failure is an exception, a broken layout
 * shows up when the holder is created, not later when a view is used.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;

/**
 * Holder that checks every required child view of a card layout exists before it keeps any of
 * them.
 */
public final class ClickableCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * This field is final and assigned only on the success path. Since every other path throws,
     * any holder that exists has a binding whose views are all non-null.
     */
    public final ListRowViews binding;

    /**
     * Throws NullPointerException when the layout is incomplete instead of returning a partly
     * bound holder. The code creating the holder must therefore give it a layout containing every
     * listed child.
     */
    public ClickableCardViewHolder(View view) {
        // Java requires super first, so itemView is already set even when the checks below then
        // throw.
        super(view);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first missing view.
        int i = 2131362079;
        // These views are checked but not kept. The layout must still contain each one, or
        // construction fails.
        if (((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362079)) != null) {
            // The root view must itself be a CardView, or this cast throws ClassCastException.
            CardView cardView = (CardView) view;
            // Trace: if the lookup on the next line returns null, control skips to the throw with
            // i equal to this id. The message then names this view, not the first button that was
            // already found. getResourceName turns the id into its full resource name for the
            // message.
            i = 2131362450;
            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362450)) != null) {
                i = 2131362766;
                if (((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362766)) != null) {
                    // The image view found here becomes the first image argument of ListRowViews.
                    // Images are passed in the order they are found, so this order decides which
                    // slot each one fills.
                    i = 2131362893;
                    // Views cast from here on must have exactly these types in the layout. A
                    // different widget type throws ClassCastException, not the missing-view error.
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
                    if (imageView != null) {
                        i = 2131362911;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362911);
                        if (imageView2 != null) {
                            i = 2131362912;
                            ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362912);
                            if (imageView3 != null) {
                                i = 2131362950;
                                // A cast like this one accepts any Button subclass, so the layout
                                // may use a subclass here and still pass the check.
                                if (((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362950)) != null) {
                                    i = 2131363261;
                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363261)) != null) {
                                        i = 2131363372;
                                        ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363372);
                                        // If this image is missing after the earlier three were
                                        // found, nothing is stored, and the views already found
                                        // are dropped along with the failed holder.
                                        if (imageView4 != null) {
                                            i = 2131363642;
                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363642)) != null) {
                                                i = 2131363646;
                                                if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363646)) != null) {
                                                    i = 2131364019;
                                                    ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364019);
                                                    if (imageView5 != null) {
                                                        i = 2131364022;
                                                        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364022)) != null) {
                                                            i = 2131364024;
                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364024)) != null) {
                                                                i = 2131364136;
                                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364136)) != null) {
                                                                    // The title lookup comes late in the chain. A layout
                                                                    // missing an earlier button or text view is
                                                                    // therefore reported before the title is ever
                                                                    // checked.
                                                                    i = 2131364461;
                                                                    // This title text view is the only TextView the
                                                                    // binding keeps. The other text views are only
                                                                    // checked.
                                                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                                                                    if (textView != null) {
                                                                        i = 2131364629;
                                                                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364629)) != null) {
                                                                            i = 2131364726;
                                                                            if (((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364726)) != null) {
                                                                                i = 2131364728;
                                                                                if (((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364728)) != null) {
                                                                                    i = 2131364729;
                                                                                    // This is the last id in the chain. Only when it is
                                                                                    // found does the constructor reach the binding and
                                                                                    // return, so reaching the throw always means some
                                                                                    // lookup failed.
                                                                                    if (((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364729)) != null) {
                                                                                        // Only the card, five images and the title are kept.
                                                                                        // Every other lookup above exists just to check that
                                                                                        // the view is there.
                                                                                        this.binding = new ListRowViews(cardView, imageView, imageView2, imageView3, imageView4, imageView5, textView);
                                                                                        // Returning here skips the throw below. Every other
                                                                                        // path out of the nested ifs reaches it.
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
