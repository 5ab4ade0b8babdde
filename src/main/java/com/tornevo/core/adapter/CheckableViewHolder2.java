/*
 * Builds an ImageCardBinding by hand for one list row. Five required children are looked up by
 * resource id, one after another, each cast to its widget type. The holder keeps the finished
 * binding for adapters to fill.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ImageCardBinding;

public final class CheckableViewHolder2 extends RecyclerView.ViewHolder {

    public final ImageCardBinding binding;

    public CheckableViewHolder2(View view) {
        super(view);
        // id always holds the resource id currently being looked up, so when a lookup returns null
        // the code after the nested checks can name exactly that view.
        int id = 2131362178;
        View findView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362178);
        if (findView != null) {
            CheckBox checkBox = (CheckBox) findView;
            id = 2131362449;
            View findView2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362449);
            if (findView2 != null) {
                TextView textView = (TextView) findView2;
                id = 2131362893;
                View findView3 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
                if (findView3 != null) {
                    ImageView imageView = (ImageView) findView3;
                    id = 2131363642;
                    View findView4 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363642);
                    if (findView4 != null) {
                        TextView textView2 = (TextView) findView4;
                        id = 2131364461;
                        View findView5 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                        if (findView5 != null) {
                            // Reached only when all five children were found; the root itself is
                            // cast to RelativeLayout, so a row with another root type throws
                            // ClassCastException here.
                            this.binding = new ImageCardBinding((RelativeLayout) view, checkBox, textView, imageView, textView2, (TextView) findView5);
                            return;
                        }
                    }
                }
            }
        }
        // Any missing child falls through to this point. getResourceName turns the remembered id
        // into a readable name for the message, and construction fails rather than leaving the
        // final binding field unassigned.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
