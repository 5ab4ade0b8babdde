package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b0_2;

/**
 * The page count is whatever pageCount holds; nothing here keeps it in step with q.
 */
public final class TabPagerAdapter extends b0_2 {

    public int pageCount;

    public TabPagerAdapter(FragmentManager q, int i) {
        super(q, i);
    }

    @Override
    public Fragment q(int position) {
        return null;
    }

    public int c() {
        return this.pageCount;
    }

}
