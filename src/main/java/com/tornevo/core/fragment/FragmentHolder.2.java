package com.tornevo.core.fragment;

public final class FragmentHolder {

    /**
     * Holds the fragment reference.
     */
    public final TestSeriesCategoriesFragment fragment;

    public FragmentHolder(TestSeriesCategoriesFragment fragment) {
        this.fragment = fragment;
    }

}
