/*
 * Builds a ToolbarBinding for one live chat row by finding five required child views; three text
 * views are kept, while a ConstraintLayout and a CircularImageView are only checked to exist. The
 * row root must be a CardView.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ToolbarBinding;

import androidx.viewbinding.ViewBindings;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class LiveChatViewHolder extends RecyclerView.ViewHolder {
    public final ToolbarBinding binding;

    public LiveChatViewHolder(View itemView) {
        super(itemView);
        // i always holds the ID being looked up, so when a lookup returns null the exception names
        // that view; for example, if the ConstraintLayout lookup fails, i is 2131363065 and its
        // resource name is reported.
        int i = 2131362240;
        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131362240);
        if (textView != null) {
            i = 2131363065;
            if (((ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131363065)) != null) {
                i = 2131363303;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, 2131363303);
                if (textView2 != null) {
                    i = 2131364447;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, 2131364447);
                    if (textView3 != null) {
                        i = 2131364669;
                        if (((CircularImageView) ViewBindings.findChildViewById(itemView, 2131364669)) != null) {
                            this.binding = new ToolbarBinding((CardView) itemView, textView, textView2, textView3, 12);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; construction then fails with
        // NullPointerException, so no holder exists without a binding.
        String resourceName = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
