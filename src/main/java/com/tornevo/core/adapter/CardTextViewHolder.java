package com.tornevo.core.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import databinding.TextItemBinding;

/**
 * Holder for a card with two text views, a relative layout and a third text view. All four are
 * required.
 */
public final class CardTextViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;

    public CardTextViewHolder(View view) {
        super(view);
        // Look up each child view; the first one missing is reported
        int missingId = 2131362294;
        TextView firstText = (TextView) d_2.h(2131362294, view);
        if (firstText != null) {
            missingId = 2131362545;
            TextView secondText = (TextView) d_2.h(2131362545, view);
            if (secondText != null) {
                missingId = 2131363025;
                RelativeLayout layout = (RelativeLayout) d_2.h(2131363025, view);
                if (layout != null) {
                    missingId = 2131363427;
                    TextView thirdText = (TextView) d_2.h(2131363427, view);
                    if (thirdText != null) {
                        // The root view must be a CardView, or this cast throws
                        // ClassCastException.
                        binding = new TextItemBinding((CardView) view, firstText, secondText, layout, thirdText);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
