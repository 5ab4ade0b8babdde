/*
 * Shows FAQ entries in a RecyclerView: callers fill the public items list, and each row, inflated
 * from one layout, gets a TwoTextViewHolder whose text pair shows the question and the answer.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.TextPairBinding;

import com.tornevo.core.model.FAQDataModel;

import checks.PreconditionChecks;

import java.util.ArrayList;

public final class FaqAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is never replaced; callers add or clear entries and must notify the adapter
     * themselves, since nothing here does.
     */
    public final ArrayList<FAQDataModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TwoTextViewHolder holder2 = (TwoTextViewHolder) holder;
        Object obj = this.items.get(position);
        PreconditionChecks.checkNotNullExpressionValue(obj, "get(...)");
        FAQDataModel faqModel = (FAQDataModel) obj;

        // The question goes into the binding's second text and the answer into the first.
        TextPairBinding binding = holder2.binding;
        ((TextView) binding.second).setText(faqModel.getQuestion());
        ((TextView) binding.first).setText(faqModel.getAnswer());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so its layout params apply.
        View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558836, parent, false);
        return new TwoTextViewHolder(itemView);
    }
}
