package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import allDoubtsTitle.ToolbarBinding;

import com.bumptech.glide.d_2;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds one chat row binding and throws naming the first required child that is missing.
 */
public final class LiveChatViewHolder extends RecyclerView.ViewHolder {
    public final ToolbarBinding binding;

    public LiveChatViewHolder(View itemView) {
        super(itemView);
        // Tracks the id being looked up so the exception names the view that was absent.
        int i = 2131362240;
        TextView textView = (TextView) d_2.h(2131362240, itemView);
        if (textView != null) {
            i = 2131363065;
            if (((ConstraintLayout) d_2.h(2131363065, itemView)) != null) {
                i = 2131363303;
                TextView textView2 = (TextView) d_2.h(2131363303, itemView);
                if (textView2 != null) {
                    i = 2131364447;
                    TextView textView3 = (TextView) d_2.h(2131364447, itemView);
                    if (textView3 != null) {
                        i = 2131364669;
                        if (((CircularImageView) d_2.h(2131364669, itemView)) != null) {
                            // The cast requires the row root to be a CardView. The two views
                            // checked only for presence must still exist in the layout.
                            this.binding = new ToolbarBinding((CardView) itemView, textView, textView2, textView3, 12);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
