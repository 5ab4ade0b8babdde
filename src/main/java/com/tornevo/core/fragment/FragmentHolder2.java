/*
 * Holds one final reference to a TestSeriesCategoriesFragment, set once in the constructor.
 */
package com.tornevo.core.fragment;

public final class FragmentHolder2 {

    /**
     * Holds the fragment reference.
     */
    public final TestSeriesCategoriesFragment fragment;

    public FragmentHolder2(TestSeriesCategoriesFragment fragment) {
        this.fragment = fragment;
    }

}
