// A stand-in for the ShelfTabs library's tab-selection callback, written from the app's use of it;
// not the real library.
package io.github.kamaravichow.shelftabs;

/** Told the index of the tab the user picked. */
public interface OnTabSelectedListener {
    void onTabSelected(int index);
}
