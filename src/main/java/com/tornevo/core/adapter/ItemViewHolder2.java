/*
 * Builds an ItemBinding for one list row by looking up each expected child view in a fixed order
 * and throwing at construction if any is absent, so a holder never exists with a partial binding.
 * The ContentListAdapter3 passed in is kept in listener.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ItemBinding;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {

    public final ContentListAdapter3 listener;
    public final ItemBinding binding;

    public ItemViewHolder2(ContentListAdapter3 contentListAdapter3, View view) {
        super(view);
        this.listener = contentListAdapter3;
        // Looks up every required child view; the id of the first missing one is reported.
        int missingId = 2131362394;
        // The first and fifth lookups only check that the view exists; those views are not passed
        // to ItemBinding.
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362394) != null) {
            missingId = 2131362885;
            ImageView view1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362885);
            if (view1 != null) {
                missingId = 2131363111;
                ImageView view2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363111);
                if (view2 != null) {
                    missingId = 2131363142;
                    LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363142);
                    if (layout != null) {
                        missingId = 2131364447;
                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364447) != null) {
                            missingId = 2131364753;
                            TextView view3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364753);
                            if (view3 != null) {
                                missingId = 2131364754;
                                TextView view4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364754);
                                if (view4 != null) {
                                    missingId = 2131364845;
                                    TextView view5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364845);
                                    if (view5 != null) {
                                        missingId = 2131364854;
                                        LinearLayout layout1 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364854);
                                        if (layout1 != null) {
                                            // The root itself is cast to LinearLayout, so a row
                                            // whose root is another view type throws
                                            // ClassCastException here even after every child was
                                            // found.
                                            this.binding = new ItemBinding((LinearLayout) view, view1, view2, layout, view3, view4,
                                                    view5, layout1);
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
        // Example: if the first five lookups succeed and the one for 2131364753 returns null,
        // missingId is 2131364753 and its resource name ends the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
