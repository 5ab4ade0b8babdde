/*
 * Builds a quiz item's view binding by hand when a holder is created. Each required child is
 * looked up by resource ID in a fixed order, and only when every lookup succeeds is a
 * QuizItemBinding constructed and stored. The nested checks stop at the first child that can't be
 * found, and because i always holds the ID currently being looked up, the thrown
 * NullPointerException names that exact resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import com.tornevo.core.databinding.QuizItemBinding;

public final class QuestionViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Assigned once in the constructor; every path that fails to assign it throws, so a
     * constructed holder always has a binding.
     */
    public final QuizItemBinding binding;

    /**
     * Expects the inflated quiz item layout; a view lacking any of the looked-up children ends in
     * the exception below.
     */
    public QuestionViewHolder2(View view) {
        super(view);
        int i = 2131362778;
        // ViewBindings.findChildViewById searches below view rather than view itself and returns
        // null when nothing has the ID, which drives the chain of null checks.
        MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = 2131362995;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = 2131363162;
                MaterialCardView materialCardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (materialCardView != null) {
                    i = 2131363423;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = 2131363704;
                        AdvancedWebView advancedWebView = (AdvancedWebView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (advancedWebView != null) {
                            i = 2131363705;
                            MathView mathView = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (mathView != null) {
                                i = 2131363937;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = 2131363938;
                                    CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (cardView != null) {
                                        i = 2131364577;
                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = 2131364609;
                                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (divider != null) {
                                                // The root must be a LinearLayout for this cast to
                                                // succeed.
                                                this.binding = new QuizItemBinding((LinearLayout) view, button, imageView, textView, advancedWebView, mathView, textView2, cardView, textView3, divider);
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
        // getResourceName turns i into the resource's full name, so the message identifies which
        // child the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
