/*
 * Wraps a card row for a RecyclerView: the constructor looks up five required children under the
 * root and stops at the first one it cannot find. It builds a CardBinding only when all five are
 * present, and otherwise throws with that child's resource name.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final com.tornevo.core.databinding.CardBinding binding;
    /** The card, title and badge views AppListAdapter looks up and binds itself. */
    public View card;
    public TextView title;
    public View badge;

    public CategoryViewHolder(View view) {
        super(view);
        // The root itself must be a CardView, or a ClassCastException is thrown before any lookup
        // runs. It is passed twice to CardBinding, in the first two positions.
        CardView cardView = (CardView) view;
        // missingId always holds the id about to be looked up, so whichever lookup returns null
        // leaves it naming that view. For example, if icon_image is found but title_text is not,
        // the exception names title_text.
        int missingId = R.id.icon_image;
        ImageView iconImage = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.icon_image);
        if (iconImage != null) {
            missingId = R.id.title_text;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_text);
            if (titleText != null) {
                missingId = R.id.textView53;
                TextView descText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textView53);
                if (descText != null) {
                    missingId = R.id.intoTop_layout;
                    FrameLayout introToTopLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.intoTop_layout);
                    if (introToTopLayout != null) {
                        missingId = R.id.more_bottom_layout;
                        TextView moreBottomLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.more_bottom_layout);
                        if (moreBottomLayout != null) {
                            this.binding = new com.tornevo.core.databinding.CardBinding(cardView, cardView, iconImage, titleText, descText, introToTopLayout, moreBottomLayout);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
