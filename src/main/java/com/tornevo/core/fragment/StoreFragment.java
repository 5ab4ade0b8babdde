/*
 * Builds the store screen either as a single embedded StoreFragment2 or as tabs in a ViewPager
 * whose titles come from RemoteConfig. onCreateView creates the binding, and onViewCreated, which
 * needs it, links tab layout and pager in both directions, sets the store, e-book and web store
 * flags and chooses the layout. With the flags set as they are, store only, the single-fragment
 * path is taken.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.config.RemoteConfig;
import holders.BindingHolder;
import com.tornevo.core.model.OnlyBooksTabOrderingClass;
import com.google.android.material.tabs.TabLayout;

public final class StoreFragment extends BaseFragment {
    public BindingHolder binding;
    /**
     * The three titles are read from RemoteConfig once, when the fragment object is created, not
     * each time the view is built.
     */
    public final String storeTitle = RemoteConfig.getStoreInStudyMaterialName();
    public final String ebookTitle = RemoteConfig.getEbooksInStudyMaterialName();
    public final String webStoreTitle = RemoteConfig.getWebStoreInStudyMaterialName();
    public TabsPagerAdapter2 viewPagerAdapter;
    public OnlyBooksTabOrderingClass tabOrderingClass;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558957, null, false);
        // imageId tracks the id being looked up so the exception below names the missing view.
        int imageId = 2131362759;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, imageId);
        if (frameLayout != null) {
            imageId = 2131362760;
            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, imageId);
            if (tabLayout != null) {
                imageId = 2131362761;
                ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, imageId);
                if (viewPager != null) {
                    imageId = 2131363132;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, imageId);
                    if (linearLayout != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        this.binding = new BindingHolder(relativeLayout, frameLayout, tabLayout, viewPager, linearLayout, 18);
                        return relativeLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(imageId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Pages are managed by the child fragment manager, so they belong to this fragment rather
        // than to the activity.
        this.viewPagerAdapter = new TabsPagerAdapter2(getChildFragmentManager());
        BindingHolder holder = this.binding;
        // Two listeners keep the views in step: swiping the pager selects the matching tab, and
        // selecting a tab moves the pager.
        TabLayout.TabLayoutOnPageChangeListener onPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener((TabLayout) holder.tabLayout);
        ((ViewPager) holder.viewPager).addOnPageChangeListener(onPageChangeListener);
        BindingHolder holder2 = this.binding;
        TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener
                = new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) holder2.viewPager);
        ((TabLayout) holder2.tabLayout).addOnTabSelectedListener(tabSelectedListener);
        tabOrderingClass = new OnlyBooksTabOrderingClass(false, true, false);
        OnlyBooksTabOrderingClass orderingClass = tabOrderingClass;
        orderingClass.setEBook(false);
        OnlyBooksTabOrderingClass orderingClass2 = tabOrderingClass;
        orderingClass2.setStore(true);
        OnlyBooksTabOrderingClass orderingClass3 = tabOrderingClass;
        orderingClass3.setWebStore(false);
        OnlyBooksTabOrderingClass orderingClass4 = tabOrderingClass;
        // Only when the store is the sole enabled section is the tab strip hidden and
        // StoreFragment2 added into the frame under the tag StoreFragment; setVisibility(8) is
        // View.GONE and 0 is View.VISIBLE.
        if (orderingClass4.getStore()) {
            OnlyBooksTabOrderingClass orderingClass5 = tabOrderingClass;
            if (!orderingClass5.getEBook()) {
                OnlyBooksTabOrderingClass orderingClass6 = tabOrderingClass;
                if (!orderingClass6.getWebStore()) {
                    BindingHolder holder6 = this.binding;
                    ((LinearLayout) holder6.tabsContainer).setVisibility(8);
                    BindingHolder binding = this.binding;
                    ((FrameLayout) binding.container).setVisibility(0);
                    Context context = this.context;
                    BindingHolder holder7 = this.binding;
                    com.tornevo.core.utils.FragmentHelper.addFragment(context, ((FrameLayout) holder7.container).getId(),
                            new StoreFragment2(), "StoreFragment");
                    return;
                }
            }
        }
        // Tab path: the strip is shown and the frame hidden, the reverse of the single-store path.
        BindingHolder holder6 = this.binding;
        ((LinearLayout) holder6.tabsContainer).setVisibility(0);
        BindingHolder binding = this.binding;
        ((FrameLayout) binding.container).setVisibility(8);
        OnlyBooksTabOrderingClass orderingClass7 = tabOrderingClass;
        // Titles are appended in a fixed order, store then e-book then web store, and that order
        // becomes the tab order.
        if (orderingClass7.getStore()) {
            TabsPagerAdapter2 viewPagerAdapter = this.viewPagerAdapter;
            String title = this.storeTitle;
            viewPagerAdapter.titles.add(title);
        }
        OnlyBooksTabOrderingClass orderingClass8 = tabOrderingClass;
        if (orderingClass8.getEBook()) {
            TabsPagerAdapter2 viewPagerAdapter2 = this.viewPagerAdapter;
            String title = this.ebookTitle;
            viewPagerAdapter2.titles.add(title);
        }
        OnlyBooksTabOrderingClass orderingClass9 = tabOrderingClass;
        if (orderingClass9.getWebStore()) {
            TabsPagerAdapter2 viewPagerAdapter3 = this.viewPagerAdapter;
            String title = this.webStoreTitle;
            viewPagerAdapter3.titles.add(title);
        }
        BindingHolder binding2 = this.binding;
        TabsPagerAdapter2 viewPagerAdapter4 = this.viewPagerAdapter;
        ((ViewPager) binding2.viewPager).setAdapter(viewPagerAdapter4);
        TabsPagerAdapter2 viewPagerAdapter5 = this.viewPagerAdapter;
        // More than three tabs use TabLayout.MODE_SCROLLABLE (0), three or fewer use MODE_FIXED
        // (1); four titles scroll, while three share the width.
        if (viewPagerAdapter5.titles.size() > 3) {
            BindingHolder binding3 = this.binding;
            ((TabLayout) binding3.tabLayout).setTabMode(0);
        } else {
            BindingHolder binding3 = this.binding;
            ((TabLayout) binding3.tabLayout).setTabMode(1);
        }

        // Gravity 0 is TabLayout.GRAVITY_FILL, so in fixed mode the tabs fill the strip's width.
        BindingHolder binding4 = this.binding;
        ((TabLayout) binding4.tabLayout).setTabGravity(0);
        // The offscreen limit is one less than the page count so every page stays loaded, with a
        // floor of 1; three titles give 2, and one or zero titles give 1.
        int pagerLimit = 1;
        TabsPagerAdapter2 viewPagerAdapter6 = this.viewPagerAdapter;
        if (viewPagerAdapter6.titles.size() > 1) {
            TabsPagerAdapter2 viewPagerAdapter7 = this.viewPagerAdapter;
            pagerLimit = viewPagerAdapter7.titles.size() - 1;
        }

        BindingHolder binding5 = this.binding;
        ((ViewPager) binding5.viewPager).setOffscreenPageLimit(pagerLimit);
        BindingHolder binding6 = this.binding;
        ViewPager viewPager = (ViewPager) binding6.viewPager;
        TabLayout tabLayout = (TabLayout) binding6.tabLayout;
        // setupWithViewPager runs last, after the adapter is set, so the tabs are built from the
        // adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
