/*
 * Feeds a fragment pager one NotesFragment per category, creating a fresh fragment from that
 * category's value whenever the pager asks for a page.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.fragment.NotesFragment;
import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

public final class NoteCategoryPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * Not set by the constructor; it must be assigned before the pager calls getCount.
     */
    public ArrayList<NoteCategoryModel> categories;

    public NoteCategoryPagerAdapter(androidx.fragment.app.FragmentManager supportFragmentManager, int behavior) {
        super(supportFragmentManager, behavior);
    }

    @Override
    public final int getCount() {
        return categories.size();
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        return new NotesFragment(categories.get(position).getCategory());
    }
}
