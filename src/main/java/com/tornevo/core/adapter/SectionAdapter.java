/*
 * Adapter for a checklist of test sections. Each row shows the section title on a checkbox and its
 * question count. Checked state is read from the adapter's selected-ID set on every bind, and each
 * click is handed to an ItemClickListener of kind 18 that receives the section, this adapter and
 * the holder. Holders are CardViewHolder11 instances that keep this adapter, and bind code reads
 * the sets through holder.adapter.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.CreateTestSectionHolder;

import com.tornevo.core.activity.ItemClickListener;
import com.tornevo.core.model.createTest.CTSectionResponseModel;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import com.tornevo.core.databinding.ToolbarBinding;

public final class SectionAdapter extends RecyclerView.Adapter {
    public final CreateTestSectionHolder listener;
    public final ArrayList<CTSectionResponseModel.Data> sections;
    public final LinkedHashSet selectedIds;
    public final LinkedHashSet pendingIds;
    // The names the row click (ItemClickListener kind 18) uses for the same two sets: the chosen
    // section ids and the chosen sections.
    public final java.util.Set<String> selectedSectionIds;
    public final java.util.Set<CTSectionResponseModel.Data> selectedSections;
    public final Context context;

    public SectionAdapter(Context context, ArrayList<CTSectionResponseModel.Data> list, CreateTestSectionHolder listener) {
        this.context = context;
        this.sections = list;
        this.listener = listener;
        // LinkedHashSet keeps insertion order, so anything reading the selections gets them in the
        // order they were added.
        this.selectedIds = new LinkedHashSet<>();
        this.pendingIds = new LinkedHashSet<>();
        this.selectedSectionIds = this.selectedIds;
        this.selectedSections = this.pendingIds;
    }

    @Override
    public final int getItemCount() {
        return this.sections.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position gets its own view type. RecyclerView pools holders by view type, so a
        // holder is never reused for a row at another position.
        return i;
    }

    @Override
    public final long getItemId(int i) {
        // The item ID is the position, so IDs only stay unique while the list is not reordered.
        return (long) i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated from a fixed layout and checked by hand for two required children.
        // The first missing child is reported by resource name.
        View view = AdapterHelper.inflateView(parent, 2131559107, parent, false);
        // Tracks the view ID reported when a required child view is missing
        int missingId = 2131362152;
        MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, 2131362152);
        if (checkBox != null) {
            MaterialCardView cardView = (MaterialCardView) view;
            TextView questionsView = (TextView) ViewBindings.findChildViewById(view, 2131364593);
            if (questionsView != null) {
                // The root must be a MaterialCardView, or the cast just above throws
                // ClassCastException.
                ToolbarBinding binding = new ToolbarBinding(cardView, checkBox, questionsView, 19);
                // The holder keeps this adapter so that bind and click code can reach the shared
                // selection sets.
                return new CardViewHolder11(this, binding);
            }
            missingId = 2131364593;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        CardViewHolder11 holder = (CardViewHolder11) viewHolder;

        CTSectionResponseModel.Data response = this.sections.get(i);

        ToolbarBinding binding = holder.binding;

        // MaterialCheckBox is a TextView, so the section title is drawn as the checkbox's own
        // label.
        TextView textView = (MaterialCheckBox) binding.c;

        String sectionTitle = response.getSectionTitle();

        // Titles are passed through StringsKt.trim before display; a null title clears the text.
        textView.setText(sectionTitle != null ? kotlin.text.StringsKt.trim(sectionTitle).toString() : null);

        String maxQuestions = response.getMaxQuestions();

        String questionsText = (maxQuestions != null ? kotlin.text.StringsKt.trim(maxQuestions).toString() : null) + " Questions";

        ((TextView) binding.d).setText(questionsText);

        SectionAdapter adapter = holder.adapter;

        // Checked state is recomputed from the set on every bind, so a rebound holder shows the
        // current selection and not a stale one. A section is checked when its ID is in
        // selectedIds.
        boolean contains = adapter.selectedIds.contains(response.getSectionId());

        MaterialCheckBox markCheckBox = (MaterialCheckBox) binding.c;

        markCheckBox.setChecked(contains);

        // A new listener is attached on each bind, which replaces the previous one on this
        // checkbox.
        markCheckBox.setOnClickListener(new ItemClickListener(response, adapter, holder, 18));
    }

}
