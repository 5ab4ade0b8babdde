/*
 * Feeds a view pager with one PdfNotesFragment per data model. Its page count follows the models
 * list, and each page is built for the category of the model at that position. The names list is
 * stored alongside the models, which hold the data the pages are built from.
 */
package com.tornevo.core.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.PdfNotesFragment;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

import java.util.List;

public final class PdfNotesPagerAdapter extends FragmentStatePagerAdapter {
    public final List names;
    public final List models;

    public PdfNotesPagerAdapter(FragmentManager fragmentManager, List models, List names) {
        super(fragmentManager, 0);
        this.models = models;
        this.names = names;
    }

    @Override
    public final int getCount() {
        // The page count comes from models alone, so names is expected to match it in length if it
        // is used for titles.
        return this.models.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // A new fragment is made on each call, holding only the category string of the model at
        // this position.
        return new PdfNotesFragment(((PDFNotesDynamicDataModel) this.models.get(position)).getCategory());
    }
}
