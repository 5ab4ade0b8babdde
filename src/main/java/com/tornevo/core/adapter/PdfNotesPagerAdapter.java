package com.tornevo.core.adapter;

import androidx.fragment.app.Q_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.x_2;

import com.tornevo.core.fragment.PdfNotesFragment;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

import java.util.List;

/**
 * Pager with one notes fragment per model. The names list is stored but never read in this class.
 */
public final class PdfNotesPagerAdapter extends b0_2 {
    public final List names;
    public final List models;

    public PdfNotesPagerAdapter(Q_2 fragmentManager, List models, List names) {
        super(fragmentManager, 0);
        this.models = models;
        this.names = names;
    }

    @Override
    public final int c() {
        // The page count comes from models alone, so names must have at least as many entries as
        // models if it is used for titles.
        return this.models.size();
    }

    @Override
    public final x_2 q(int position) {
        // Each page gets a fresh fragment built from its model's category.
        return new PdfNotesFragment(((PDFNotesDynamicDataModel) this.models.get(position)).getCategory());
    }
}
