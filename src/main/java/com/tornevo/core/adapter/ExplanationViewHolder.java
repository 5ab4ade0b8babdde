/*
 * Builds a CardRowBinding by looking up eight required children of a card row in a fixed order.
 * Before each lookup, missingId is set to that lookup's id, so when a child is absent the nesting
 * stops and the constructor throws NullPointerException naming that id's resource. The root itself
 * must be a CardView, because the binding receives it cast to one.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class ExplanationViewHolder extends RecyclerView.ViewHolder {

    public final viewbinding.CardRowBinding binding;

    public ExplanationViewHolder(View view) {
        super(view);
        // missingId always holds the id being looked up. For example, if the button is found but
        // the next text view is not, the message names the second id rather than the first.
        int missingId = 2131362778;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362778);
        if (button != null) {
            missingId = 2131363423;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363423);
            if (textView != null) {
                missingId = 2131363704;
                AdvancedWebView advancedWebView = (AdvancedWebView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363704);
                if (advancedWebView != null) {
                    missingId = 2131363705;
                    MathView mathView = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363705);
                    if (mathView != null) {
                        missingId = 2131363937;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363937);
                        if (textView2 != null) {
                            missingId = 2131363938;
                            CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363938);
                            if (cardView != null) {
                                missingId = 2131364577;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364577);
                                if (textView3 != null) {
                                    missingId = 2131364609;
                                    View childView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364609);
                                    if (childView != null) {
                                        // All eight children were found; the cast of the root
                                        // throws ClassCastException if the inflated layout is not
                                        // a CardView.
                                        this.binding = new viewbinding.CardRowBinding((CardView) view, button, textView, advancedWebView, mathView, textView2, cardView, textView3, childView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName throws
        // Resources.NotFoundException if that id has no resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
