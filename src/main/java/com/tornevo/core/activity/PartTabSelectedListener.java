/*
 * Links the part tabs of the test screen to its section tabs. Selecting a part looks up that
 * part's first section in TestActivity's part map and selects that section tab. The section tab's
 * own listener then moves the test. Unselecting and reselecting a part does nothing.
 */
package com.tornevo.core.activity;

import com.google.android.material.tabs.TabLayout;

/**
 * A part tab of the test screen was selected: the first section of that part is selected, which
 * moves the test there (SectionTabSelectedListener).
 */
public final class PartTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public PartTabSelectedListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        CharSequence part = tab.getText();
        // The tab's text is the key into the part map. A tab with no text or an unknown part gives
        // null, and nothing happens.
        Integer firstSection = part == null ? null : TestActivity.getPartMap(activity).get(part.toString());
        if (firstSection == null) {
            return;
        }
        // The map value is used as a tab index; getTabAt returns null for an index out of range,
        // and the next check skips that case.
        TabLayout.Tab sectionTab = TestActivity.getTabLayout(activity).getTabAt(firstSection);
        // An already selected section tab is left alone, since selecting it again would only fire
        // a reselect.
        if (sectionTab != null && !sectionTab.isSelected()) {
            sectionTab.select();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
