/*
 * Builds one pager tab per sub-category type and always puts a new "All" entry first. The
 * constructor removes the first entry whose type matches "all", ignoring case, and appends the
 * remaining types after the new entry. getItem then creates a fresh fragment for each tab and
 * passes it the category and that tab's type as arguments.
 */
package com.tornevo.core.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.fragment.CategorizedCourseFragment2;
import com.tornevo.core.fragment.GoogleDriveSubCategoryFragment;
import com.tornevo.core.model.SubCategoryType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubCategoryPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public final Boolean useSecondLayout;
    public final ArrayList pages = new ArrayList();
    public String category = "";

    public SubCategoryPagerAdapter(FragmentManager fragmentManager, List types, String category, Boolean useSecondLayout) {
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT.
        super(fragmentManager, 0);
        this.useSecondLayout = useSecondLayout;
        Iterator iterator = types.iterator();
        SubCategoryType allType = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object item = iterator.next();
            SubCategoryType type = (SubCategoryType) item;
            // For example, types [ALL, Maths, Physics] give pages [new All entry, Maths, Physics],
            // and [Maths] gives [new All entry, Maths].
            if (type.getType().equalsIgnoreCase("all")) {
                allType = (SubCategoryType) item;
                break;
            }
        }
        pages.add(new SubCategoryType("All"));
        if (allType != null) {
            // This changes the list passed in, so the caller's list loses the matched entry as
            // well.
            types.remove(allType);
        }
        pages.addAll(types);
        this.category = category;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return ((SubCategoryType) pages.get(i)).getType();
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        // The flag only chooses the fragment class; both classes receive the same two arguments.
        if (! useSecondLayout) {
            fragment = new CategorizedCourseFragment2();
        } else {
            fragment = new GoogleDriveSubCategoryFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("sub_category", ((SubCategoryType) pages.get(i)).getType());
        fragment.setArguments(bundle);
        return fragment;
    }
}
