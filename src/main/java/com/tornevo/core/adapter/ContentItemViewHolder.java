/*
 * Binds a card row by looking up five required child views of the inflated card and wrapping them
 * in a LiveClassItemBinding, kept together with the owning adapter. The lookups run in a fixed
 * order and stop at the first view that is missing, which aborts construction with an exception
 * naming that view's resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.LiveClassItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentItemViewHolder extends RecyclerView.ViewHolder {
    public final ContentListAdapter adapter;
    public final LiveClassItemBinding binding;

    public ContentItemViewHolder(ContentListAdapter contentListAdapter, View view) {
        super(view);
        this.adapter = contentListAdapter;
        // id is set before each lookup, so when a lookup returns null the error message names the
        // view that failed.
        int id = 2131362666;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362666);
        if (textView != null) {
            id = 2131362893;
            CircleImageView circleImageView = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
            if (circleImageView != null) {
                id = 2131363132;
                // This LinearLayout must be present, but it is only checked and is not passed into
                // the binding.
                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363132) != null) {
                    id = 2131363303;
                    TextView secondTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363303);
                    if (secondTextView != null) {
                        id = 2131364683;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364683);
                        if (imageView != null) {
                            // The root view itself must be a CardView, or this cast throws
                            // ClassCastException.
                            this.binding = new LiveClassItemBinding((CardView) view, textView, circleImageView, secondTextView, imageView);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
