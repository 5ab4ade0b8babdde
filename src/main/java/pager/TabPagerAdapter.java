/*
 * Builds ViewPager2 pages from a list of tab labels. The host sets tabs, and arguments for the
 * generic list, before attaching the adapter. getItemCount reports the label count, and
 * createFragment compares the label at a position with four string resources in order, making a
 * fresh fragment for the first match.
 */
package pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornevo.core.fragment.ComboFragment;
import com.tornevo.core.fragment.CourseListFragment;
import com.tornevo.core.fragment.CourseListFragment3;
import com.tornevo.core.fragment.MyCoursesFragment;
import com.tornevo.core.fragment.TelegramFragment;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

/**
 * ViewPager2 pages of the course tabs screen, one per tab label. The combo, my courses, Telegram
 * and course list labels get their own screens; the all-courses label and any other label, such
 * as an exam category, get the course list that reads the host's arguments.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * Must be set before the pager asks for its size; a null list fails in getItemCount.
     */
    public ArrayList<String> tabs;
    public Bundle arguments;

    public TabPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return this.tabs.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String tab = this.tabs.get(position);
        if (tab.equals(AppUtils.getString(2132017409))) {
            return new ComboFragment();
        }
        if (tab.equals(AppUtils.getString(2132018116))) {
            return new MyCoursesFragment();
        }
        if (tab.equals(AppUtils.getString(2132017503))) {
            return new TelegramFragment();
        }
        if (tab.equals(AppUtils.getString(2132018702))) {
            return new CourseListFragment();
        }
        // Reached when the label equals none of the four resources; every such page gets this same
        // Bundle.
        CourseListFragment3 fragment = new CourseListFragment3();
        fragment.setArguments(this.arguments);
        return fragment;
    }
}
