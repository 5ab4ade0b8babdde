/*
 * Supplies pages and titles to a ViewPager for several tab screens, with kind deciding how each
 * method answers. Kind 0 builds course tabs for CourseTabsFragment2: a fixed first tab, an
 * optional second, one tab per cached exam category other than "For All", and a fixed last tab.
 * Kinds 1 and 2 look fragments up by title in owner, which is a Map or an ArrayMap that
 * addFragment fills. The remaining kind, set to 3 by its constructor, serves three teacher tabs
 * for SubjectTabsFragment. Each method casts owner according to kind, so the two must agree.
 */
package com.tornevo.core.fragment;

import android.util.ArrayMap;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import checks.NullChecks;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

public final class TabsPagerAdapter extends FragmentPagerAdapter {
    // Selects which tab set this adapter serves.
    public final int kind;
    /**
     * Tab titles in page order; getCount uses their number for every kind except 2.
     */
    public ArrayList titles;
    /**
     * Holds the owning fragment for kinds 0 and 3, and the title-to-fragment map for kinds 1 and
     * 2.
     */
    public Object owner;

    /**
     * Leaves titles and owner null, so the caller must assign both before the adapter or
     * addFragment is used.
     */
    public TabsPagerAdapter(FragmentManager fragmentManager, int behavior, int kind) {
        super(fragmentManager, behavior);
        this.kind = kind;
    }

    public TabsPagerAdapter(CourseTabsFragment2 courseTabsFragment2, FragmentManager fragmentManager) {
        // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page reaches the resumed state.
        super(fragmentManager, 1);
        this.kind = 0;
        this.owner = courseTabsFragment2;
        ArrayList titleList = new ArrayList();
        this.titles = titleList;
        titleList.add(courseTabsFragment2.resources.getString(2132017221));
        // The optional second tab is added only when hasCombos is set and isMyCoursePresent()
        // returns true.
        if (courseTabsFragment2.hasCombos && courseTabsFragment2.courseViewModel.isMyCoursePresent()) {
            titleList.add(courseTabsFragment2.resources.getString(2132017503));
        }
        Type type = new CourseCategoryTypeToken().getType();
        courseTabsFragment2.items = new ArrayList<>();
        // Categories are parsed from the JSON cached under "ALL_CATEGORIES_LIST" and also stored
        // on the fragment. A null parse result is replaced by an empty list just below.
        ArrayList categories = (ArrayList) new Gson().fromJson(AppUtils.getPreferences(courseTabsFragment2.getContext()).getString("ALL_CATEGORIES_LIST", ""), type);
        courseTabsFragment2.items = categories;
        if (categories == null) {
            courseTabsFragment2.items = new ArrayList<>();
        }
        if (courseTabsFragment2.dynamicCourses) {
            // Each category other than "For All", compared ignoring case, adds a tab between the
            // fixed ones. Example: with the second tab shown and categories A, For All, B, the
            // titles are first, second, A, B, last, which makes five tabs.
            for (CourseCategoryItem item : (ArrayList<CourseCategoryItem>) courseTabsFragment2.items) {
                if (!item.getExamCategory().equalsIgnoreCase("For All")) {
                    this.titles.add(item.getExamCategory());
                }
            }
        }
        // The last tab is always added, so for kind 0 titles holds at least two entries.
        this.titles.add(courseTabsFragment2.resources.getString(2132018116));
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return this.titles.size();
            case 1:
                return this.titles.size();
            case 2:
                return ((ArrayMap) this.owner).size();
            default:
                return this.titles.size();
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (this.kind) {
            case 0:
                CourseTabsFragment2 courseTabsFragment2 = (CourseTabsFragment2) this.owner;
                // Positions 0 and size-1 use fixed strings. The loop returns the stored title for
                // any position in between, so null is returned only for positions outside the
                // list.
                if (position == 0) {
                    return courseTabsFragment2.resources.getString(2132017221);
                }
                ArrayList titleList = this.titles;
                if (position == titleList.size() - 1) {
                    return courseTabsFragment2.resources.getString(2132018116);
                }
                for (int index = 1; index < titleList.size() - 1; index++) {
                    if (position == index) {
                        return (CharSequence) titleList.get(index);
                    }
                }
                return null;
            case 1:
                // position must lie within titles, or get throws IndexOutOfBoundsException.
                return (CharSequence) this.titles.get(position);
            case 2:
                return (CharSequence) this.titles.get(position);
            default:
                SubjectTabsFragment subjectTabsFragment = (SubjectTabsFragment) this.owner;
                if (position == 0) {
                    return subjectTabsFragment.resources.getString(2132018764);
                }
                // Positions 1 and 2 map to fixed strings, and any position past 2 gets an empty
                // title.
                return position != 1 ? position != 2 ? "" : subjectTabsFragment.resources.getString(2132017784) : subjectTabsFragment.resources.getString(2132018283);
        }
    }

    @Override
    public final Fragment getItem(int position) {
        switch (this.kind) {
            case 0:
                // Returned only when position falls outside the title range.
                Fragment fragment = new Fragment();
                CourseTabsFragment2 courseTabsFragment2 = (CourseTabsFragment2) this.owner;
                if (position == 0) {
                    int classNumber = courseTabsFragment2.classNumber;
                    return new CourseListFragment3(classNumber);
                }
                ArrayList titleList = this.titles;
                // With the five titles from the example above, position 4 builds MyCoursesFragment
                // and positions 1 to 3 build a CourseCategoryFragment named by that title.
                if (position == titleList.size() - 1) {
                    int classNumber = courseTabsFragment2.classNumber;
                    MyCoursesFragment myCoursesFragment = new MyCoursesFragment(0);
                    myCoursesFragment.loaded = false;
                    myCoursesFragment.classId = classNumber;
                    return myCoursesFragment;
                }
                for (int index = 1; index < this.titles.size() - 1; index++) {
                    if (position == index) {
                        return new CourseCategoryFragment((String) this.titles.get(position));
                    }
                }
                return fragment;
            case 1:
                // Kind 1 finds the page by its title, and a title with no map entry makes
                // requireNonNull throw.
                Fragment mapped = (Fragment) ((java.util.Map) this.owner).get(this.titles.get(position));
                Objects.requireNonNull(mapped);
                return mapped;
            case 2:
                // Kind 2 does the same lookup over the ArrayMap that addFragment fills.
                Object entry = ((ArrayMap) this.owner).get(this.titles.get(position));
                NullChecks.checkNotNull(entry);
                return (Fragment) entry;
            default:
                Fragment emptyFragment = new Fragment();
                SubjectTabsFragment subjectTabsFragment = (SubjectTabsFragment) this.owner;
                if (position == 0) {
                    // Each teacher tab receives the fragment's title as its teacherId.
                    String teacherId = subjectTabsFragment.title;
                    TeacherCoursesFragment teacherCoursesFragment = new TeacherCoursesFragment(0);
                    teacherCoursesFragment.teacherId = teacherId;
                    return teacherCoursesFragment;
                } else if (position == 1) {
                    String teacherId = subjectTabsFragment.title;
                    StoreProductsFragment storeProductsFragment = new StoreProductsFragment(0);
                    storeProductsFragment.byTeacher = true;
                    storeProductsFragment.teacherId = teacherId;
                    return storeProductsFragment;
                } else if (position != 2) {
                    return emptyFragment;
                } else {
                    String teacherId = subjectTabsFragment.title;
                    TeacherCoursesFragment2 teacherCoursesFragment2 = new TeacherCoursesFragment2(0);
                    teacherCoursesFragment2.teacherId = teacherId;
                    return teacherCoursesFragment2;
                }
        }
    }

    /**
     * Adds a title and its page together so that titles and the ArrayMap stay aligned for kind 2.
     * titles must be non-null and owner must be an ArrayMap. A repeated title replaces the earlier
     * fragment in the map but still adds another title.
     */
    public void addFragment(String title, BaseFragment baseFragment) {
        this.titles.add(title);
        ((ArrayMap) this.owner).put(title, baseFragment);
    }

    /**
     * Sets up three titles, while getPageTitle for this kind returns its own strings by position
     * and getItem builds a new fragment for each of the three positions.
     */
    public TabsPagerAdapter(SubjectTabsFragment subjectTabsFragment, FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        this.kind = 3;
        this.owner = subjectTabsFragment;
        ArrayList titleList = new ArrayList();
        this.titles = titleList;
        titleList.add(subjectTabsFragment.resources.getString(2132018257));
        this.titles.add(subjectTabsFragment.resources.getString(2132018283));
        this.titles.add(subjectTabsFragment.resources.getString(2132017784));
    }
}
