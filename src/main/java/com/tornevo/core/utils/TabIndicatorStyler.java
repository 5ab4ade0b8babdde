/*
 * Configures a Material TabLayout from its tab count and a named indicator type. It hides a single
 * tab, picks scrollable or fixed mode, resets layout params with small margins to suit the parent
 * layout, and then applies one of four indicator styles. The CHIPS style replaces each tab with an
 * inflated capsule view and registers a TabSelectedStyler to restyle capsules as the selection
 * changes. Call it after the tabs are added, since it reads the count and the tab texts at that
 * moment.
 */
package com.tornevo.core.utils;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TabIndicatorStyler {
    /**
     * tabIndicatorType must match a TabIndicatorType constant name exactly, case included. Null or
     * any other string leaves the indicator unstyled but still applies visibility, mode and
     * margins.
     */
    public static void applyTabIndicator(TabLayout tabLayout, String tabIndicatorType) {
        System.out.println(
                "getTabCount : " + tabLayout.getTabCount() + ", tabIndicatorType :" + tabIndicatorType
        );

        // One tab hides the strip; zero or more than three tabs scroll, and two or three are fixed
        // so they share the width.
        if (tabLayout.getTabCount() == 1) {
            tabLayout.setVisibility(View.GONE);
        } else if (tabLayout.getTabCount() > 3 || tabLayout.getTabCount() == 0) {
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

// LayoutParams
        View parent = (View) tabLayout.getParent();

        // New params replace any size or margins set in XML with match-parent width, wrap-content
        // height and 16/8 margins in raw pixels, not dp, so the margins vary with screen density.
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(16, 8, 16, 8); // px
            tabLayout.setLayoutParams(lp);

        } else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(16, 8, 16, 8);
            tabLayout.setLayoutParams(lp);

        } else if (parent instanceof ConstraintLayout) {
            // New ConstraintLayout params carry no constraints, so the bar's earlier constraints
            // are not kept.
            ViewGroup.MarginLayoutParams lp = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(16, 8, 16, 8);
            tabLayout.setLayoutParams(lp);

        } else {
            // Other parent types keep their existing layout params.
            System.out.println("LayoutParams - Parent layout type is not recognized.");
        }

        TabIndicatorType indicatorType = null;
        if (tabIndicatorType != null) {
            // valueOf throws IllegalArgumentException for names outside the enum; catching it
            // turns a bad config value into the unstyled fallback instead of a crash.
            try {
                indicatorType = TabIndicatorType.valueOf(tabIndicatorType);
            } catch (IllegalArgumentException e) {
                indicatorType = null;
            }
        }
        if (indicatorType == null) {
            System.out.println("Unknown IndicatorType: " + tabIndicatorType);
        } else switch (indicatorType) {
            case CIRCLE:
                // CIRCLE draws a coloured drawable at the bottom of the selected tab on a cleared
                // background, with primary-coloured text for the selected tab.
                tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM);
                tabLayout.setBackgroundResource(0);
                tabLayout.setSelectedTabIndicator(R.drawable.circle_tab_indicator);
                tabLayout.setSelectedTabIndicatorColor(tabLayout.getContext().getColor(R.color.colorPrimary));
                tabLayout.setTabTextColors(tabLayout.getContext().getColor(R.color.colorText), tabLayout.getContext().getColor(R.color.colorPrimary));
                break;
            case CHIPS:
                // Chips always scroll, overriding the mode chosen above, and drop the indicator so
                // only the capsule backgrounds show the selection.
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                tabLayout.setBackgroundResource(0);
                tabLayout.setSelectedTabIndicatorHeight(0);
                tabLayout.setSelectedTabIndicator(null);
                tabLayout.setTabTextColors(tabLayout.getContext().getColor(R.color.colorUnselectedTab), tabLayout.getContext().getColor(R.color.white));

// bar height locked
                ViewGroup.LayoutParams barLayout = tabLayout.getLayoutParams();
                // The height is 40 dp converted to pixels; for example, density 2.75 gives 110 px.
                barLayout.height = (int) (40 * tabLayout.getResources().getDisplayMetrics().density);
                tabLayout.setLayoutParams(barLayout);

// inflate each tab into pill
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        // tab.getText() must be non-null here or toString throws, so tabs need
                        // text before this runs.
                        String text = tab.getText().toString();
                        // The first capsule starts in the selected style, and later changes arrive
                        // through the listener added below.
                        boolean isSelected = (i == 0);

                        // Inflating with a null parent gives the capsule no parent layout params;
                        // setCustomView then places it inside the tab.
                        View pill = LayoutInflater.from(tabLayout.getContext())
                                .inflate(R.layout.custom_tab_layout, null);

                        TextView tv = pill.findViewById(R.id.tabText);
                        tv.setText(text);

                        if (isSelected) {
                            pill.setBackgroundResource(R.drawable.selected_capsule_gradient);
                            tv.setTypeface(Typeface.DEFAULT_BOLD);
                            tv.setTextColor(tabLayout.getContext().getColor(R.color.white));
                        } else {
                            pill.setBackgroundResource(R.drawable.unselected_capsule);
                            tv.setTypeface(Typeface.DEFAULT);
                            tv.setTextColor(tabLayout.getContext().getColor(R.color.colorUnselectedTab));
                        }

                        tab.setCustomView(pill);
                    }
                }

// listener
                tabLayout.addOnTabSelectedListener(
                        new TabSelectedStyler(tabLayout)
                );

                break;
            case WINNER:
                tabLayout.setBackgroundResource(R.drawable.corner_radius_theme);
                // WINNER uses a rounded themed background, a 135 px dark-gray indicator and white
                // text for the selected tab.
                tabLayout.setSelectedTabIndicatorHeight(135);
                tabLayout.setSelectedTabIndicator(R.drawable.tab_indicator);
                tabLayout.setSelectedTabIndicatorColor(tabLayout.getContext().getColor(R.color.colorDarkGray));
                tabLayout.setTabTextColors(tabLayout.getContext().getColor(R.color.colorLightBlack), tabLayout.getContext().getColor(android.R.color.white));
                break;
            case LINE:
                // LINE draws a 10 px line drawable at the bottom in the primary colour.
                tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_BOTTOM);
                tabLayout.setBackgroundResource(0);
                tabLayout.setSelectedTabIndicatorHeight(10);
                tabLayout.setSelectedTabIndicator(R.drawable.line_tab_indicator);
                tabLayout.setSelectedTabIndicatorColor(tabLayout.getContext().getColor(R.color.colorPrimary));
                tabLayout.setTabTextColors(tabLayout.getContext().getColor(R.color.colorText), tabLayout.getContext().getColor(R.color.colorPrimary));
                break;
            default:
                // Reached for enum constants without a case above, which, like an unknown name,
                // leave the indicator styling unchanged.
                System.out.println("Unknown IndicatorType: " + tabIndicatorType);
                break;

        }

        // Forces a fresh measure and redraw so the new params, height and indicator take effect
        // together.
        tabLayout.requestLayout();
        tabLayout.invalidate();
    }

    /** Styles the tab strip's indicator for the configured type (applyTabIndicator). */
    public static void apply(TabLayout tabLayout, String tabIndicatorType) {
        applyTabIndicator(tabLayout, tabIndicatorType);
    }
}
