/*
 * Builds a CardRowBinding for a card row when the holder is constructed, by looking up eight child
 * views by id. Any holder that finishes construction therefore has a non-null binding. The view
 * passed in must be a CardView, since it is cast to one as the binding root.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.CardRowBinding;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final CardRowBinding binding;

    public DetailViewHolder(final View view) {
        super(view);
        // n holds the id of the lookup in progress, and each success moves it to the next id, so
        // when a lookup returns null n still names that view.
        int n = 2131362450;
        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362450);
        if (textView != null) {
            n = 2131362893;
            final ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
            if (imageView != null) {
                n = 2131363261;
                final TextView textView2 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363261);
                if (textView2 != null) {
                    n = 2131363372;
                    final ImageView imageView2 = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363372);
                    if (imageView2 != null) {
                        n = 2131363642;
                        final TextView textView3 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363642);
                        if (textView3 != null) {
                            n = 2131363646;
                            final LinearLayout linearLayout = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363646);
                            if (linearLayout != null) {
                                n = 2131364461;
                                final TextView textView4 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                                if (textView4 != null) {
                                    n = 2131364711;
                                    final Button button = (Button)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364711);
                                    if (button != null) {
                                        // A successful build returns here; reaching the throw
                                        // below means some lookup returned null.
                                        this.binding = new CardRowBinding((CardView)view, textView, imageView, textView2, imageView2, textView3, linearLayout, textView4, button);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the missing id, resolved through the view's
        // resources, so no holder is created without a full binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
