/*
 * Builds a CourseDetailBinding for a course detail row by hand. The constructor looks up fifteen
 * ids in a fixed nested order and binds the included card text layout along the way. It then
 * passes fourteen of the found views plus the LinearLayout root to CourseDetailBinding, or throws.
 * Callers get either a holder whose binding holds every kept view, or no holder.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardTextBinding;
import com.tornevo.core.databinding.CourseDetailBinding;

/**
 * Holder for a course detail row. Every required child is checked in a fixed order, and the first
 * one missing aborts construction.
 */
public final class CourseDetailViewHolder extends RecyclerView.ViewHolder {
    /**
     * This field is final and assigned only on the success path, so a constructed holder always
     * has it and bind code needs no null check for it.
     */
    public final CourseDetailBinding binding;

    /**
     * Several ids in this chain also appear in ClickableCardViewHolder's chain, so changing one of
     * those ids in a layout affects the checks in both holders.
     */
    public CourseDetailViewHolder(View view) {
        super(view);
        // i follows the id being looked up, so the error names the first missing view, not the
        // last.
        int i = 2131362272;
        // Trace: if this first lookup returns null, i still holds its starting value and the throw
        // names this view. If it succeeds, every later step moves i on before its own lookup.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362272);
        if (textView != null) {
            i = 2131362448;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362448);
            if (textView2 != null) {
                i = 2131362449;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362449);
                if (textView3 != null) {
                    i = 2131362766;
                    // The button found here is the fourth constructor argument. The arguments
                    // follow lookup order, so moving a step means moving its argument too.
                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362766);
                    if (button != null) {
                        i = 2131362893;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
                        if (imageView != null) {
                            i = 2131363039;
                            // This child is an included layout. It is looked up as a plain View
                            // and then bound as a CardTextBinding.
                            View findView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363039);
                            if (findView != null) {
                                // The nested bind runs only after its container has been found.
                                CardTextBinding bind = CardTextBinding.bind(findView);
                                i = 2131363372;
                                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363372);
                                if (imageView2 != null) {
                                    i = 2131363642;
                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363642);
                                    if (textView4 != null) {
                                        i = 2131363646;
                                        // This LinearLayout and the one below are children kept
                                        // separately. Only the root is cast from view itself.
                                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363646);
                                        if (linearLayout != null) {
                                            i = 2131364019;
                                            ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364019);
                                            if (imageView3 != null) {
                                                i = 2131364022;
                                                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364022);
                                                if (linearLayout2 != null) {
                                                    i = 2131364024;
                                                    // This text view is only checked for presence and is
                                                    // not passed to the binding.
                                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364024)) != null) {
                                                        // i moves on only after the presence check above has
                                                        // passed. If that check fails, the message names the
                                                        // checked-only text view, even though the binding
                                                        // never keeps it.
                                                        i = 2131364238;
                                                        // A nested RecyclerView. Its adapter and layout
                                                        // manager are not set here.
                                                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364238);
                                                        if (recyclerView != null) {
                                                            i = 2131364461;
                                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                                                            if (textView5 != null) {
                                                                // This is the last id in the chain. Finding it is
                                                                // the only way to reach the binding assignment and
                                                                // return.
                                                                i = 2131364711;
                                                                Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364711);
                                                                if (button2 != null) {
                                                                    // The root must be a LinearLayout, or this cast
                                                                    // throws ClassCastException even when every child
                                                                    // was found.
                                                                    this.binding = new CourseDetailBinding((LinearLayout) view, textView, textView2, textView3, button, imageView, bind, imageView2, textView4, linearLayout, imageView3, linearLayout2, recyclerView, textView5, button2);
                                                                    // Returning here skips the throw. Any null lookup
                                                                    // above falls through the closing braces to it.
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
        // i holds the id of the first required child view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
