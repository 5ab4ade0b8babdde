// A stand-in for a ShelfTabs library callback type that the app implements without calling any of
// its members; not the real library.
package io.github.kamaravichow.shelftabs;

/** A ShelfTabs callback; the app uses it only as a type. */
public interface ShelfTabsListener {
}
