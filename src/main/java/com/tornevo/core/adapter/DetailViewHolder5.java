/*
 * Builds the view binding for a course detail row by looking up six required child views of the
 * item view in a fixed order. The lookups are nested, so each runs only after the previous one
 * succeeded. The id variable is updated before each check, so when the chain breaks it names the
 * child that was being checked. A missing child ends the constructor with a NullPointerException
 * that carries that child's resource name, so a holder never exists with a partial binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class DetailViewHolder5 extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.CourseDetailItemBinding binding;

    public DetailViewHolder5(View view) {
        super(view);

        View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, (int)R.id.card_text_binding);
        // Starts as the id reported if the card text child is missing. Each later assignment moves
        // it to the next lookup, so at the throw it names whichever lookup returned null.
        int id = 2131363039;
        if (view2 != null) {
            com.tornevo.core.databinding.CardTextBinding cardTextBinding = com.tornevo.core.databinding.CardTextBinding.bind(view2);
            TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, (int)R.id.header_textview);
            id = 2131363261;
            if (textView != null) {
                TextView textView2 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, (int)R.id.imagetext_textview);
                id = 2131363642;
                if (textView2 != null) {
                    ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, (int)R.id.optionimage_imageview);
                    id = 2131364439;
                    if (imageView != null) {
                        TextView textView3 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, (int)R.id.pdf_textview);
                        id = 2131364461;
                        if (textView3 != null) {
                            TextView textView4 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, (int)R.id.price_textview);
                            id = 2131364677;
                            if (textView4 != null) {
                                // The item view itself becomes the binding's root and must be a
                                // LinearLayout, or this cast throws ClassCastException.
                                this.binding = new com.tornevo.core.databinding.CourseDetailItemBinding((LinearLayout)view, cardTextBinding, textView, textView2, imageView, textView3, textView4);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name makes the message identify
        // the missing view; for example, a layout without the price text view passes five checks
        // and fails at the last one.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
