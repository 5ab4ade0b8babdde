/*
 * Keeps NoteActivity's view pager in step with its tab bar by moving the pager to the selected
 * tab's index.
 */
package com.tornevo.core.activity;

import com.google.android.material.tabs.TabLayout;

public final class NoteTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final NoteActivity activity;

    public NoteTabSelectedListener(NoteActivity noteActivity) {
        this.activity = noteActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the page index, so tabs and pages must be in the
        // same order. Reselecting or unselecting a tab does nothing.
        NoteActivity.getBinding(this.activity).viewPager.setCurrentItem(tab.getPosition());
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
