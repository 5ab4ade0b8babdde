/*
 * Keeps capsule-style tabs in step with the selection. The TabLayout reports each change: the
 * newly selected tab's custom view gets the gradient background with bold white text, and the tab
 * losing selection returns to the plain capsule. Tabs without a custom view are left alone, and
 * the stored TabLayout is used only to resolve colours from its context. The styling matches the
 * initial state TabIndicatorStyler sets for CHIPS tabs.
 */
package com.tornevo.core.utils;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectedStyler implements TabLayout.OnTabSelectedListener {
    public final TabLayout tabLayout;

    public TabSelectedStyler(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    // Nothing changes for this tab event.
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    // Styles the tab's custom view as the selected capsule.
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // The custom view must contain R.id.tabText, or findViewById returns null and setTextColor
        // throws.
        if (customView != null) {
            customView.setBackgroundResource(
                    R.drawable.selected_capsule_gradient
            );
            TextView textView =
                    customView.findViewById(R.id.tabText);
            textView.setTextColor(tabLayout.getContext().getColor(R.color.white));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    // Styles the tab's custom view as an unselected capsule.
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // The same view-id rule applies here, with the unselected colour and the normal typeface
        // restoring the initial unselected look.
        if (customView != null) {
            customView.setBackgroundResource(
                    R.drawable.unselected_capsule
            );
            TextView textView =
                    customView.findViewById(R.id.tabText);
            textView.setTextColor(tabLayout.getContext().getColor(R.color.colorUnselectedTab));
            textView.setTypeface(Typeface.DEFAULT);
        }
    }
}
