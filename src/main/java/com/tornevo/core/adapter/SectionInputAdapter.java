/*
 * Shows one row per section id in items, each with a numbered title and an input field, and looks
 * each id up in the selected section list to title the row. Each bind attaches a text watcher that
 * receives the id, the row binding, the matched section (or null) and this adapter. selectedIds
 * and sectionTexts start empty here.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.fragment.MultiTextWatcher;
import com.tornevo.core.model.createTest.CTSectionResponseModel;

import callbacks.QuestionFragmentHolder;
import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.databinding.LinearLayoutBinding;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class SectionInputAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List items;
    public final QuestionFragmentHolder parentAdapter;
    public final List selectedSections;
    public final LinkedHashSet selectedIds;
    public final LinkedHashMap sectionTexts;
    public final Context context;
    public SectionInputAdapter(Context context, List items, List selectedSectionDataList, QuestionFragmentHolder orderFragmentHolder) {
        Intrinsics.checkNotNullParameter(selectedSectionDataList, "selectedSectionDataList");
        this.context = context;
        this.items = items;
        this.selectedSections = selectedSectionDataList;
        this.parentAdapter = orderFragmentHolder;
        this.selectedIds = new LinkedHashSet();
        this.sectionTexts = new LinkedHashMap();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final LinearItemViewHolder linearItemViewHolder = (LinearItemViewHolder) viewHolder;
        String str = (String) this.items.get(i);
        // Throws if the item at this position is null.
        Intrinsics.checkNotNullParameter(str, "response");
        final SectionInputAdapter sectionInputAdapter = linearItemViewHolder.parentAdapter;
        CTSectionResponseModel.Data data = null;
        // Linear search for the first selected section whose id equals this row's id; data stays
        // null when none matches.
        Iterator iterator = sectionInputAdapter.selectedSections.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (Intrinsics.areEqual(((CTSectionResponseModel.Data) next).getSectionId(), str)) {
                    data = (CTSectionResponseModel.Data) next;
                    break;
                }
            } else {
                break;
            }
        }
        CTSectionResponseModel.Data data2 = data;
        LinearLayoutBinding binding = linearItemViewHolder.binding;
        // For position 1, a match reads "2) " followed by its section title and a miss reads
        // "Section 2".
        if (data2 != null) {
            ((TextView) binding.title).setText("" + (i + 1) + ") " + data2.getSectionTitle());
        } else {
            ((TextView) binding.title).setText("Section " + (i + 1));
        }
        ((EditText) binding.input).addTextChangedListener(new MultiTextWatcher(new SectionCountAction(0, str, binding, data2, sectionInputAdapter), 12));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the row layout and requires the input and title views, recording missingId
        // before each lookup so the exception names the first one not found.
        View view = ViewInflater.inflate(viewGroup, 2131559106, viewGroup, false);
        int missingId = 2131362555;
        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362555);
        if (editText != null) {
            missingId = 2131364595;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364595);
            if (textView != null) {
                LinearLayoutBinding binding = new LinearLayoutBinding((LinearLayout) view, editText, textView);
                return new LinearItemViewHolder(this, binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
