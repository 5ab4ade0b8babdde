/*
 * Builds a tabbed course screen whose tabs come partly from fixed entries and partly from a server
 * category list. onCreateView binds the TabLayout and ViewPager into a PricingPlansBinding and
 * fails with the missing view's name. onViewCreated fills a TabsPagerAdapter with an optional
 * my-courses tab and an All tab, shows a wait dialog and requests stacked categories for the study
 * pass saved in preferences. The categories reach onStackCategoriesFetched, either directly or
 * through setStackedCategories. That method adds one tab per new category and only then attaches
 * the adapter and links tabs with pages, so every tab exists before the pager sees the adapter.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.config.RemoteConfig;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import listeners.CourseSelectionListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CourseTabsFragment7 extends BaseFragment implements CourseSelectionListener {

    /**
     * Holds the tab fragments in owner, read as an ArrayMap for the tab count, and titles, checked
     * to skip repeated categories. It is filled before being attached to the pager.
     */
    public TabsPagerAdapter viewPagerAdapter;

    public CourseViewModel courseViewModel;
    public StudyPassDataModel selectedStudyPass;

    /**
     * Remote flag read once when the fragment is constructed; it gates the my-courses tab.
     */
    public final boolean isMyCoursesEnabled = RemoteConfig.isTelegramTab();
    /**
     * Set in onCreateView. Slot first is the TabLayout and slot second the ViewPager, as the casts
     * in onStackCategoriesFetched rely on.
     */
    public com.tornevo.core.databinding.PricingPlansBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root must be a ConstraintLayout, because it is cast and returned below.
        View view = inflater.inflate(R.layout.fragment_course_tabs, (ViewGroup) null, false);
        // Tracks the lookup in progress so the exception names the view that was missing. For
        // example, a found tab layout with a missing pager reports the viewPager id.
        int missingId = R.id.tabLayout;

        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
            missingId = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;

                this.binding = new com.tornevo.core.databinding.PricingPlansBinding(constraintLayout, tabLayout, viewPager, 29);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                return constraintLayout;
            }
        }
        String str = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment. setSelectedCourse uses it without a check, so it must be set
        // before any course is picked.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        new ViewModelProvider(this).get(ComboViewModel.class);

        // The child manager makes the tab fragments children of this fragment rather than of the
        // activity.
        final FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");

        final TabsPagerAdapter tabsPagerAdapter = new TabsPagerAdapter(childFragmentManager, 1, 2);
        // Both collections are set before any tab is added, because later code reads owner as an
        // ArrayMap and searches titles.
        tabsPagerAdapter.owner = new ArrayMap<>();
        tabsPagerAdapter.titles = new ArrayList<>();
        this.viewPagerAdapter = tabsPagerAdapter;

        String string = userPreferences.getString("SELECTED_STUDYPASS", null);
        // Gson returns null for a missing preference string, in which case only the fixed
        // tabs are shown and no categories are fetched.
        StudyPassDataModel studyPass = new Gson().fromJson(string, StudyPassDataModel.class);
        this.selectedStudyPass = studyPass;

        if (this.isMyCoursesEnabled) {
            final CourseViewModel viewModel3 = this.courseViewModel;
            if (viewModel3 == null) {
                // The Kotlin helper always throws; the throw null after it only satisfies the
                // compiler. The same guard repeats for each late-set field below.
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }

            // The tab also needs the view model to report my courses present, so it is added only
            // when both checks pass, and it is added before All.
            if (viewModel3.isMyCoursePresent()) {
                final TabsPagerAdapter adapter2 = this.viewPagerAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }

                String tabTitle = getResources().getString(R.string.my_courses);
                Intrinsics.checkNotNullExpressionValue(tabTitle, "getString(...)");

                final TelegramFragment telegramFragment = new TelegramFragment();
                adapter2.addFragment(tabTitle, telegramFragment);
            }
        }

        final CourseListFragment3 fragment3 = new CourseListFragment3();

        // The All tab receives this fragment's arguments Bundle as is.
        fragment3.setArguments(getArguments());

        final TabsPagerAdapter adapter2 = this.viewPagerAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }

        String tabTitle = getResources().getString(R.string.all);
        Intrinsics.checkNotNullExpressionValue(tabTitle, "getString(...)");

        adapter2.addFragment(tabTitle, fragment3);

        // Closed at the start of onStackCategoriesFetched, reached directly when no pass is saved
        // and through setStackedCategories otherwise.
        showPleaseWaitDialog();

        final CourseViewModel viewModel4 = this.courseViewModel;
        if (viewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }

        final StudyPassDataModel pass = this.selectedStudyPass;
        // With no saved pass, the empty list still runs the attach and wiring steps, leaving only
        // the fixed tabs.
        if (pass == null) {
            onStackCategoriesFetched(new ArrayList<CourseCategoryItem>());
            return;
        }

        // This fragment is the listener; the answer comes back through setStackedCategories.
        viewModel4.fetchStackedCategories(pass.getApiUrl(), this);
    }

    /**
     * Only checks for null; stack lists don't change the tabs.
     */
    public void onStackListFetched(ArrayList stackList) {
        Intrinsics.checkNotNullParameter(stackList, "stackList");
    }

    public void onStackCategoriesFetched(List stackCategories) {
        Intrinsics.checkNotNullParameter(stackCategories, "stackCategories");
        // Dismissed first so the dialog closes even when the fragment is no longer added and the
        // method returns early.
        dismissPleaseWaitDialog();

        Iterator iterator = stackCategories.iterator();

        while (iterator.hasNext()) {
            // The catch-all check ignores case, so "for all" is skipped as well.
            CourseCategoryItem item = (CourseCategoryItem) iterator.next();

            // Skip the catch-all category
            if (StringsKt.equals(item.getExamCategory(), "For All", true)) {
                continue;
            }

            TabsPagerAdapter adapter2 = this.viewPagerAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }

            // A category whose title is already among the adapter's titles gets no second tab.
            if (adapter2.titles.contains(item.getExamCategory())) {
                continue;
            }

            TabsPagerAdapter adapter4 = this.viewPagerAdapter;
            if (adapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }

            String newTitle = item.getExamCategory();
            Intrinsics.checkNotNullExpressionValue(newTitle, "getExamCategory(...)");

            // Each category tab is a CourseListFragment built with the category name.
            final CourseListFragment newFragment = new CourseListFragment(item.getExamCategory());
            adapter4.addFragment(newTitle, newFragment);
        }

        // A reply arriving after the fragment left its host stops here. The tabs were already
        // added to the adapter, but no view is touched.
        boolean bool = isAdded();
        if (!bool) {
            return;
        }

        final com.tornevo.core.databinding.PricingPlansBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        final TabsPagerAdapter pagerAdapter = this.viewPagerAdapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }

        ViewPager viewPager = (ViewPager) binding.second;
        viewPager.setAdapter(pagerAdapter);

        // Keeps every page alive. With two or more tabs the limit is the tab count minus one, e.g.
        // 4 tabs give 3; otherwise it stays 1.
        int offscreenPageLimit = 1;
        final TabsPagerAdapter adapter = this.viewPagerAdapter;

        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }

        final int size1 = ((ArrayMap) adapter.owner).size();
        if (size1 > 1) {
            final TabsPagerAdapter adapter2 = this.viewPagerAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                throw null;
            }

            offscreenPageLimit = ((ArrayMap) adapter2.owner).size() - 1;
        }

        final TabsPagerAdapter adapter5 = this.viewPagerAdapter;
        if (adapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }

        final int size2 = ((ArrayMap) adapter5.owner).size();
        TabLayout tabLayout = null;

        // Up to three tabs use mode 1, TabLayout.MODE_FIXED, and share the width; four or more use
        // mode 0, MODE_SCROLLABLE.
        if (size2 <= 3) {
            com.tornevo.core.databinding.PricingPlansBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tabLayout = (TabLayout) binding2.first;
            tabLayout.setTabMode(1);
        } else {
            com.tornevo.core.databinding.PricingPlansBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tabLayout = (TabLayout) binding2.first;
            tabLayout.setTabMode(0);
        }

        com.tornevo.core.databinding.PricingPlansBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) binding4.second).setOffscreenPageLimit(offscreenPageLimit);

        com.tornevo.core.databinding.PricingPlansBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        ViewPager viewPager2 = (ViewPager) binding3.second;
        TabLayout tabLayout2 = (TabLayout) binding3.first;
        // Takes the tab titles from the adapter and selects the tab matching the current page.
        tabLayout2.setupWithViewPager(viewPager2);

        com.tornevo.core.databinding.PricingPlansBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout4 = (TabLayout) binding5.first;
        // This listener and the tab-selected one below keep page and tab selection in step in both
        // directions.
        TabLayout.TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout4);
        ((ViewPager) binding5.second).addOnPageChangeListener(tabLayoutOnPageChangeListener);

        com.tornevo.core.databinding.PricingPlansBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        ViewPager viewPager3 = (ViewPager) binding6.second;
        TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager3);
        ((TabLayout) binding6.first).addOnTabSelectedListener(tabSelectedListener);
    }

    /** The stack list request reports here; the screen handles it in onStackListFetched. */
    @Override
    public final void setStudyPassList(java.util.ArrayList<com.tornevo.core.model.StudyPassDataModel> studyPasses) {
        onStackListFetched(studyPasses);
    }

    /** The stacked categories request reports here; the screen handles it in onStackCategoriesFetched. */
    @Override
    public final void setStackedCategories(java.util.List<com.tornevo.core.model.CourseCategoryItem> courseCategoryItems) {
        onStackCategoriesFetched((List) courseCategoryItems);
    }

    /** A course picked on this screen is kept as the view model's selected course. */
    @Override
    public final void setSelectedCourse(com.tornevo.core.model.CourseModel course) {
        // Uses courseViewModel without a check, so it must not run before onViewCreated.
        this.courseViewModel.setSelectedCourse(course);
    }
}
