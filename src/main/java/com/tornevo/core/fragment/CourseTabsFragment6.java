/*
 * Builds a course screen that stacks a banner slider, an optional testimonials carousel and a set
 * of course tabs inside one NestedScrollView. onCreateView inflates and binds the views.
 * onViewCreated then fills the slider from cached dashboard data, requests testimonials and fresh
 * slider data, assembles the fixed tab labels, and merges exam categories first from the
 * CourseViewModel cache and then from a fetch. Each category result passes through
 * onCourseCategories, which either hosts a single page in frameLayout or builds a TabLayout plus
 * ViewPager2 whose pages come from createTabFragment. The remote-config flags are read into final
 * fields once, when the fragment is constructed.
 */
package com.tornevo.core.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.databinding.BannerBinding;
import com.tornevo.core.adapter.ImageSliderAdapter;
import com.tornevo.core.adapter.SliderAdapter;
import com.tornevo.core.adapter.TestimonialsAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.CategoryLayoutBinding;
import helper.FragmentHooks;
import listeners.DashboardCallback;
import listeners.SliderDataCallback;
import listener.TestimonialListener;
import pager.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fragment hands itself to dashboardViewModel and courseViewModel as the callback, so their
 * results come back through the overridden methods below, such as setupSlider, setTestimonials and
 * setCategories.
 */
public final class CourseTabsFragment6 extends BaseFragment implements SliderDataCallback, DashboardCallback, TestimonialListener {
    /**
     * Read once per instance at construction. When false, testimonials are never requested and
     * onViewCreated hides their layout.
     */
    public final boolean showTestimonials = RemoteConfig.isShowTestimonials();
    /**
     * Assigned only at the end of a successful onCreateView. Every read below checks it and throws
     * UninitializedPropertyAccessException naming "binding" if the view has not been created yet.
     */
    public BannerBinding binding;
    /**
     * Raw list taken from dashboardViewModel.getSliderData() on each setupSlider call; a null
     * value there makes setupSlider throw rather than skip.
     */
    public List sliderList;
    public CourseViewModel courseViewModel;
    /**
     * Tab labels in display order, rebuilt from empty in every onViewCreated: the trending label,
     * the course labels, the all-courses label, then each new exam category. The same list object
     * is later handed to the pager adapter.
     */
    public ArrayList<String> tabList;
    /**
     * Replaced with a new adapter every time onCourseCategories takes the multi-tab path.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * When true, the CardView banner is hidden and the slider inside categoryBinding shows
     * instead; when false, the reverse. After setupSlider exactly one of the two hosts is visible.
     */
    public final boolean hideBanner = RemoteConfig.isCardTypeSlider();
    /**
     * Defaults to true until RemoteConfig reports an updated configuration. After that only the
     * exact string "1" enables it, so "0", "true" or a null value all turn the trending tab off.
     */
    public final boolean showTrending = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getBasic().getENABLE_TRENDING()) : true;
    /**
     * Adds its tab only when courseViewModel.isMyCoursePresent() is also true; the flag alone adds
     * nothing.
     */
    public final boolean showMyCourseTab = RemoteConfig.isTelegramTab();

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the container argument is unused and
        // the fragment framework attaches the returned root itself.
        View rootView = inflater.inflate(2131558704, null, false);
        // i always holds the ID being checked, so when a lookup fails the exception after the
        // nested ifs names that exact view. Any new required view needs the same assignment before
        // its lookup.
        int i = 2131362129;
        View catView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362129);
        if (catView != null) {
            CategoryLayoutBinding categoryBinding = CategoryLayoutBinding.bind(catView);
            i = 2131362338;
            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362338);
            if (tabLayout != null) {
                i = 2131362339;
                ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362339);
                if (viewPager != null) {
                    i = 2131362756;
                    FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362756);
                    if (frameLayout != null) {
                        i = 2131362871;
                        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362871);
                        if (cardView != null) {
                            i = 2131362872;
                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362872);
                            if (imageView != null) {
                                i = 2131362921;
                                // This view and the PlayerView below are only required to exist;
                                // neither is kept in BannerBinding.
                                if ((CardSliderIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362921) != null) {
                                    i = 2131364043;
                                    if ((PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364043) != null) {
                                        i = 2131364055;
                                        SliderView sliderView = (SliderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364055);
                                        if (sliderView != null) {
                                            i = 2131364380;
                                            CardSliderViewPager testimonialPager = (CardSliderViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364380);
                                            if (testimonialPager != null) {
                                                i = 2131364381;
                                                RelativeLayout testimonialsLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364381);
                                                if (testimonialsLayout != null) {
                                                    i = 2131364759;
                                                    ImageView backBtn = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364759);
                                                    if (backBtn != null) {
                                                        // The inflated root itself must be a
                                                        // NestedScrollView, otherwise this cast throws
                                                        // ClassCastException.
                                                        NestedScrollView root = (NestedScrollView) rootView;
                                                        // Setting binding here, before returning, is what
                                                        // lets onViewCreated and the callbacks use it.
                                                        this.binding = new BannerBinding(root, categoryBinding, tabLayout, viewPager, frameLayout, cardView, imageView, sliderView, testimonialPager, testimonialsLayout, backBtn);
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns i into that view's
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Order matters here. The view models must exist before any fetch. setupSlider draws whatever
     * slider data is already cached before fetchSliderData asks for more. The fixed labels must be
     * in tabList before categories are merged and the tabs are built.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model lives as long as the fragment rather than its
        // activity.
        this.courseViewModel = new ViewModelProvider(this).get (CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get (ComboViewModel.class);
        setupSlider();
        if (this.showTestimonials) {
            // This fragment is the listener, so the result arrives in setTestimonials, which hides
            // the layout again when the list is null or empty.
            this.dashboardViewModel.getTestimonials(this);
        } else {
            BannerBinding bannerBinding = this.binding;
            if (bannerBinding != null) {
                bannerBinding.testimonialsLayout.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Requested only after setupSlider has already used the cached list.
        this.dashboardViewModel.fetchSliderData(this, false);
        // A fresh list on every view creation keeps labels from piling up when the view is
        // recreated.
        ArrayList tabs = new ArrayList();
        this.tabList = (ArrayList<String>) tabs;
        // The trending label is read through AppUtils.getString, the same lookup createTabFragment
        // uses to match it back to CourseListFragment.
        if (this.showTrending) {
            String string = AppUtils.getString(2132018702);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            tabs.add(string);
        }

        CourseViewModel courseViewModel = this.courseViewModel;
        if (courseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }

        // When a course is present, the label that createTabFragment maps to MyCoursesFragment
        // comes next.
        if (courseViewModel.isMyCoursePresent()) {
            String yourCourse = this.getResources().getString(2132018116);
            Intrinsics.checkNotNullExpressionValue(yourCourse, "getString(...)");
            tabList.add(yourCourse);
        }

        // This second course tab needs both showMyCourseTab and isMyCoursePresent(). For example,
        // with the flag true but no course present, neither this label nor the one above is added.
        if (this.showMyCourseTab) {
            CourseViewModel courseViewModel2 = this.courseViewModel;
            if (courseViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            if (courseViewModel2.isMyCoursePresent()) {
                String myCourse = this.getResources().getString(2132017503);
                Intrinsics.checkNotNullExpressionValue(myCourse, "getString(...)");
                tabList.add(myCourse);
            }
        }

        // Added unconditionally, so tabList holds at least one label before onCourseCategories
        // runs. With trending off, no course present and no new categories it holds exactly one,
        // which selects the single-page path.
        String allCourses = this.getResources().getString(2132017221);
        Intrinsics.checkNotNullExpressionValue(allCourses, "getString(...)");
        tabList.add(allCourses);

        CourseViewModel courseViewModel3 = this.courseViewModel;
        if (courseViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
        // Cached categories are merged first so the tabs appear at once. The fetch below returns
        // through setCategories into the same method, and labels already present are skipped, so
        // only categories that are new since the cache are appended.
        onCourseCategories (courseViewModel3.getCourseCategoriesFromCache());

        CourseViewModel courseViewModel4 = this.courseViewModel;
        if (courseViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
        courseViewModel4.fetchCategories(this);

        // Called last, after the tabs from the cache have been built and every fetch has been
        // started.
        FragmentHooks.onViewSetup();
    }

    /**
     * Appends each new exam category to tabList, then rebuilds the tab UI from the whole list.
     * Every call, including the one after the fetch, tears down and rebuilds the tabs rather than
     * adding only the new ones.
     */
    public void onCourseCategories(List data) {

        // A null list merges nothing but still rebuilds the UI from the labels already present.
        if (data != null) {
            for (CourseCategoryItem courseCategoryItem : (List<CourseCategoryItem>) data) {
                // Categories equal to "For All" in any letter case are dropped, as are labels
                // already in the list. For example, items "for all", "A", "A", "B" turn
                // [all-courses] into [all-courses, A, B]. The duplicate check is case-sensitive,
                // so "A" and "a" would both be kept.
                if (!kotlin.text.StringsKt.equals(courseCategoryItem.getExamCategory(), "For All", true) && !tabList.contains(courseCategoryItem.getExamCategory())) {
                    ArrayList<String> arrayList = tabList;
                    String examCategory = courseCategoryItem.getExamCategory();
                    // A category whose name is null passes both checks above and then throws
                    // NullPointerException here.
                    Intrinsics.checkNotNullExpressionValue(examCategory, "getExamCategory(...)");
                    arrayList.add(examCategory);
                }
            }
        }

        // The list is merged even when the fragment is not added, but the views and the child
        // fragment manager are touched only while it is added. A callback that arrives after
        // removal therefore changes nothing on screen.
        if (isAdded()) {
            // One label means no tab strip: that single page is shown directly in frameLayout,
            // while the tab layout and pager are hidden.
            if (tabList.size() == 1) {
                BannerBinding bannerBinding = this.binding;
                if (bannerBinding != null) {
                    bannerBinding.frameLayout.setVisibility(View.VISIBLE);
                    BannerBinding bannerBinding2 = this.binding;
                    if (bannerBinding2 != null) {
                        bannerBinding2.tabLayout.setVisibility(View.GONE);
                        BannerBinding bannerBinding3 = this.binding;
                        if (bannerBinding3 != null) {
                            bannerBinding3.viewPager.setVisibility(View.GONE);
                            // replace swaps out whatever child fragment frameLayout already holds,
                            // so repeated single-label calls leave only the latest page.
                            getChildFragmentManager().beginTransaction().replace(bannerBinding3.frameLayout.getId(), createTabFragment(tabList.get(0)), createTabFragment(tabList.get(0)).getTag()).commit();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Two or more labels: frameLayout is hidden and the tab strip and pager are shown.
            BannerBinding bannerBinding4 = this.binding;
            if (bannerBinding4 != null) {
                bannerBinding4.frameLayout.setVisibility(View.GONE);
                BannerBinding bannerBinding5 = this.binding;
                if (bannerBinding5 != null) {
                    bannerBinding5.tabLayout.setVisibility(View.VISIBLE);
                    BannerBinding bannerBinding6 = this.binding;
                    if (bannerBinding6 != null) {
                        bannerBinding6.viewPager.setVisibility(View.VISIBLE);
                        FragmentManager childFragmentManager = getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        LifecycleRegistry lifecycle = (LifecycleRegistry) getLifecycle();
                        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                        // A new adapter is built on each call from the child fragment manager and
                        // this fragment's lifecycle, so the pages are owned by this fragment. It
                        // starts with an empty tab list and an empty Bundle until the real values
                        // are assigned below.
                        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(childFragmentManager, lifecycle);
                        tabPagerAdapter.tabs = new ArrayList<>();
                        tabPagerAdapter.arguments = new Bundle();
                        this.pagerAdapter = tabPagerAdapter;
                        BannerBinding bannerBinding7 = this.binding;
                        if (bannerBinding7 != null) {
                            ((ViewPager2) bannerBinding7.viewPager).setAdapter(tabPagerAdapter);
                            BannerBinding bannerBinding8 = this.binding;
                            if (bannerBinding8 != null) {
                                ((TabLayout) bannerBinding8.tabLayout).removeAllTabs();
                                // Tabs are removed above and re-added one per label in list order.
                                // Tab index i therefore shows tabList.get(i), and repeated calls
                                // do not duplicate tabs.
                                for (String name : tabList) {
                                    BannerBinding bannerBinding9 = this.binding;
                                    if (bannerBinding9 != null) {
                                        TabLayout tabLayout = (TabLayout) bannerBinding9.tabLayout;
                                        TabLayout.Tab tab = tabLayout.newTab();
                                        tab.setText(name);
                                        tabLayout.addTab(tab);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // Only after it is attached to the pager does the adapter receive
                                // tabList itself, not a copy, plus this fragment's arguments.
                                TabPagerAdapter currentPagerAdapter = this.pagerAdapter;
                                if (currentPagerAdapter != null) {
                                    ArrayList<String> arrayList2 = tabList;
                                    Bundle bundle = getArguments();
                                    currentPagerAdapter.tabs = arrayList2;
                                    currentPagerAdapter.arguments = bundle;
                                    BannerBinding bannerBinding10 = this.binding;
                                    if (bannerBinding10 != null) {
                                        // Tab selection and pager page changes are each wired to a
                                        // listener that receives this fragment.
                                        TabPagerSyncListener tabSelectedListener = new TabPagerSyncListener(this);
                                        TabLayout tabLayout2 = (TabLayout) bannerBinding10.tabLayout;
                                        tabLayout2.addOnTabSelectedListener(tabSelectedListener);
                                        PagerTabSyncCallback pageChangeCallback = new PagerTabSyncCallback(this);
                                        ((ViewPager2) bannerBinding10.viewPager).registerOnPageChangeCallback(pageChangeCallback);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Maps a tab label to its fragment; labels are compared with current string resources, and any
     * unknown label, such as an exam category, falls back to CourseListFragment3.
     */
    public BaseFragment createTabFragment(String tab) {
        // Branches are tried in order, with exact string equality against the current resources.
        // An exam category whose text equals one of these labels therefore opens that fixed page
        // instead of a course list.
        if (Intrinsics.areEqual(tab, AppUtils.getString(2132017409))) {
            return new ComboFragment();
        }
        if (Intrinsics.areEqual(tab, AppUtils.getString(2132018116))) {
            return new MyCoursesFragment();
        }
        if (Intrinsics.areEqual(tab, AppUtils.getString(2132017503))) {
            return new TelegramFragment();
        }
        if (Intrinsics.areEqual(tab, AppUtils.getString(2132018702))) {
            return new CourseListFragment();
        }
        if (Intrinsics.areEqual(tab, AppUtils.getString(2132017221))) {
            CourseListFragment3 fragment = new CourseListFragment3();
            // The all-courses page and the fallback below are built identically, each with this
            // fragment's arguments.
            fragment.setArguments(getArguments());
            return fragment;
        }
        CourseListFragment3 fragment = new CourseListFragment3();
        fragment.setArguments(getArguments());
        return fragment;
    }

    /**
     * The layout is shown only for a non-empty list and hidden for a null or empty one. The
     * adapter is attached to the pager before it receives the data.
     */
    @Override
    public void setTestimonials(List data) {
        if (!AppUtils.isNullOrEmpty(data)) {
            BannerBinding bannerBinding = this.binding;
            if (bannerBinding != null) {
                bannerBinding.testimonialsLayout.setVisibility(View.VISIBLE);

                // A new adapter on each call replaces the one from any earlier result.
                TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();

                BannerBinding bannerBinding2 = this.binding;
                if (bannerBinding2 != null) {
                    ((CardSliderViewPager) bannerBinding2.testimonialPager).setAdapter(testimonialsAdapter);
                    Intrinsics.checkNotNull(data);
                    testimonialsAdapter.setTestimonials(data);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            BannerBinding bannerBinding3 = this.binding;
            if (bannerBinding3 != null) {
                bannerBinding3.testimonialsLayout.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Re-reads the slider list each time it runs, so calling it again after new data arrives
     * rebuilds the adapter. The visibility of both slider hosts is set before the list is checked,
     * so an empty list still leaves the correct host visible, just without an adapter.
     */
    @Override
    public void setupSlider() {
        this.sliderList = this.dashboardViewModel.getSliderData();

        BannerBinding bannerBinding = this.binding;

        boolean hideBanner = this.hideBanner;

        if (bannerBinding != null) {
            ((CardView) bannerBinding.cardView).setVisibility(hideBanner ? View.GONE : View.VISIBLE);
            // The 0 and 8 on the next line are View.VISIBLE and View.GONE, so the category slider
            // shows exactly when the card banner is gone.
            BannerBinding bannerBinding2 = this.binding;
            if (bannerBinding2 != null) {
                ((CategoryLayoutBinding) bannerBinding2.categoryBinding).root.setVisibility(hideBanner ? 0 : 8);
                // A null list throws UninitializedPropertyAccessException naming "sliderList"; an
                // empty one ends the method with no adapter set.
                List list = this.sliderList;
                if (list != null) {
                    if (!AppUtils.isNullOrEmpty(list)) {
                        // The category slider takes a SliderAdapter; otherwise the banner
                        // SliderView is configured below.
                        if (hideBanner) {
                            List list2 = this.sliderList;
                            if (list2 != null) {
                                SliderAdapter sliderAdapter = new SliderAdapter(list2);

                                BannerBinding bannerBinding3 = this.binding;
                                if (bannerBinding3 != null) {
                                    ((CategoryLayoutBinding) bannerBinding3.categoryBinding).slider.setAdapter(sliderAdapter);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                                throw null;
                            }
                        } else {
                            // getActivity() is passed as it is and returns null when the fragment
                            // is not attached.
                            FragmentActivity s = getActivity();
                            List list3 = this.sliderList;
                            if (list3 != null) {
                                ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(s, list3, false);
                                BannerBinding bannerBinding4 = this.binding;
                                if (bannerBinding4 != null) {
                                    SliderView sliderView = (SliderView) bannerBinding4.sliderView;
                                    sliderView.setSliderAdapter(imageSliderAdapter);
                                    BannerBinding bannerBinding5 = this.binding;
                                    if (bannerBinding5 != null) {
                                        SliderView sliderView2 = (SliderView) bannerBinding5.sliderView;
                                        // The indicator style and page transition are set before
                                        // auto-cycling starts.
                                        sliderView2.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
                                        BannerBinding bannerBinding6 = this.binding;
                                        if (bannerBinding6 != null) {
                                            SliderView sliderView3 = (SliderView) bannerBinding6.sliderView;
                                            com.smarteist.autoimageslider.SliderAnimations transformation = com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION;
                                            sliderView3.setSliderTransformAnimation(transformation);
                                            BannerBinding bannerBinding7 = this.binding;
                                            if (bannerBinding7 != null) {
                                                SliderView sliderView4 = (SliderView) bannerBinding7.sliderView;

                                                sliderView4.setAutoCycleDirection(2);
                                                BannerBinding bannerBinding8 = this.binding;
                                                if (bannerBinding8 != null) {
                                                    SliderView sliderView5 = (SliderView) bannerBinding8.sliderView;
                                                    // -1 is the ARGB int for opaque white, used for the
                                                    // selected indicator; unselected dots are gray.
                                                    sliderView5.setIndicatorSelectedColor(-1);
                                                    BannerBinding bannerBinding9 = this.binding;
                                                    if (bannerBinding9 != null) {
                                                        SliderView sliderView6 = (SliderView) bannerBinding9.sliderView;
                                                        sliderView6.setIndicatorUnselectedColor(Color.GRAY);
                                                        BannerBinding bannerBinding10 = this.binding;
                                                        if (bannerBinding10 != null) {
                                                            SliderView sliderView7 = (SliderView) bannerBinding10.sliderView;
                                                            // Each slide stays for 10 seconds before the slider
                                                            // advances, once startAutoCycle below begins the
                                                            // cycling.
                                                            sliderView7.setScrollTimeInSec(10);
                                                            BannerBinding bannerBinding11 = this.binding;
                                                            if (bannerBinding11 != null) {
                                                                ((SliderView) bannerBinding11.sliderView).startAutoCycle();
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }  else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                                throw null;
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void successfullyPostedTestimonial() {
    }

    /** The categories from CourseViewModel.fetchCategories build the tabs (onCourseCategories). */
    @Override
    public void setCategories(List<com.tornevo.core.model.CourseCategoryItem> courseCategoryItems) {
        onCourseCategories(courseCategoryItems);
    }

    /** A failed or offline category fetch closes the wait dialog. */
    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }
}
