/*
 * Moves the PDF notes pager to the page of the tab the user selects.
 */
package com.tornevo.core.activity;

import com.google.android.material.tabs.TabLayout;

/**
 * A category tab of the PDF notes screen was tapped: the pager shows that category's notes.
 */
public final class PdfNotesTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PDFNotesDynamicActivity activity;

    public PdfNotesTabSelectedListener(PDFNotesDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used as the page index, so tabs and pager pages must be in the same
        // order.
        PDFNotesDynamicActivity.getBinding(activity).viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
