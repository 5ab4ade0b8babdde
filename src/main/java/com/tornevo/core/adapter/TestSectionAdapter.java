/*
 * Shows test sections as rows, each a LinearLayout with a title. On every bind the row background
 * is chosen by whether fallbackActivity reports the section as selected, and the row gets an
 * ActionClickListener with action 8 that holds this adapter and the section model. items, activity
 * and fallbackActivity are public and not set here, so they must be assigned before RecyclerView
 * calls the adapter.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SocialLinkBinding;

import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.model.TestSectionServerModel;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class TestSectionAdapter extends RecyclerView.Adapter {
    public List items;
    public TestSectionActivity activity;
    public TestSectionActivity fallbackActivity;

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder d, int position) {
        SectionViewHolder holder = (SectionViewHolder) d;
        final TestSectionServerModel model = (TestSectionServerModel) this.items.get(position);
        ((TextView) holder.binding.second).setText(model.getSectionTitle());
        SocialLinkBinding binding = holder.binding;

        ((LinearLayout) binding.first).setBackground(activity.getResources().getDrawable(fallbackActivity.isSectionSelected(model) ? 2131232077 : 2131232175));
        ActionClickListener listener = new ActionClickListener(8, this, model);
        ((LinearLayout) binding.first).setOnClickListener(listener);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int i) {
        // The row is inflated with the activity as context, so activity must be set before the
        // first row is created.
        View view = LayoutInflater.from(activity).inflate(2131558812, p, false);
        LinearLayout linearLayout = (LinearLayout) view;
        int titleId = 2131364461;

        // The title view is required; if it is absent, the holder is never built and a
        // NullPointerException naming that view's resource is thrown instead.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, titleId);
        if (textView != null) {
            // The root LinearLayout is passed twice, once as the binding root and once as the
            // clickable row, because the layout's root is itself the row.
            SocialLinkBinding binding = new SocialLinkBinding(linearLayout, linearLayout, textView, 22);
            SectionViewHolder holder = new SectionViewHolder(linearLayout);
            holder.binding = binding;
            return holder;
        }
        String resourceName = view.getResources().getResourceName(titleId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
