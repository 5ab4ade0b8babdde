/*
 * Shows a two-tab pager of the user's purchases, one tab titled with the purchased string and one
 * with the test_series string. onCreateView inflates the layout and builds the binding from its
 * ViewPager and TabLayout. onViewCreated, which must run after it, gets the activity-scoped
 * CourseViewModel, builds a mode-0 TabPagerAdapter over the titles and links the pager and the
 * tabs in both directions. When remote config enables custom tabs, TabIndicatorStyler restyles the
 * indicator with the configured type.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.databinding.TextBinding;

import app.config.RemoteConfig;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TabIndicatorStyler;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class PurchasedCoursesFragment extends BaseFragment implements listeners.InvoicesView {
    public TextBinding binding;
    public TabPagerAdapter pagerAdapter;
    /**
     * Both values are read from RemoteConfig once, when the fragment object is constructed, so
     * config changes later in its life are not seen.
     */
    public final boolean useCustomTabs = RemoteConfig.isEnableCustomTabLayout();
    public final String tabStyle = RemoteConfig.getCustomTabLayoutType();
    // Used by the purchase rows (ItemClickListener kinds 27 and 28): the course view model that
    // stores the opened course and cancels subscriptions, and the row whose cancel is pending.
    public com.tornevo.core.viewmodel.CourseViewModel viewModel;
    public int cancelPosition;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Scoped to the activity, so other fragments of that activity that ask for CourseViewModel
        // the same way get this same instance.
        this.viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(com.tornevo.core.viewmodel.CourseViewModel.class);
        FragmentManager t = getChildFragmentManager();
        // Built on the child fragment manager, so the pages belong to this fragment. Mode 0 makes
        // TabPagerAdapter choose each page by its title text: the purchased title gives
        // MyCoursesFragment and the test_series title gives MyTestSeriesFragment. The titles list
        // is assigned right away because getCount and getPageTitle read it.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(t, 1, 0);
        tabPagerAdapter.titles = new ArrayList();
        this.pagerAdapter = tabPagerAdapter;
        String string = AppUtils.getString(R.string.purchased);
        tabPagerAdapter.titles.add(string);
        TabPagerAdapter tabPagerAdapter2 = this.pagerAdapter;
        if (tabPagerAdapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        String string2 = AppUtils.getString(R.string.test_series);
        tabPagerAdapter2.titles.add(string2);
        // Relies on binding already being set by onCreateView. A null binding throws here.
        TextBinding textBinding = this.binding;
        if (textBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabPagerAdapter tabPagerAdapter3 = this.pagerAdapter;
        if (tabPagerAdapter3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        ((ViewPager) textBinding.pager).setAdapter(tabPagerAdapter3);
        TextBinding textBinding2 = this.binding;
        if (textBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TabLayout) textBinding2.tabLayout).setupWithViewPager((ViewPager) textBinding2.pager);
        TextBinding textBinding3 = this.binding;
        if (textBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager) textBinding3.pager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) textBinding3.tabLayout));
        TextBinding textBinding4 = this.binding;
        if (textBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TabLayout) textBinding4.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) textBinding4.pager));
        // Styling runs last, after setupWithViewPager has created the tabs.
        if (this.useCustomTabs) {
            TextBinding textBinding5 = this.binding;
            if (textBinding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TabIndicatorStyler.applyTabIndicator((TabLayout) textBinding5.tabLayout, this.tabStyle);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout resource is fragment_all_doubts. Only pager and tab_layout are required from
        // it, and the first one missing is named in the exception.
        View view = layoutInflater.inflate(R.layout.fragment_all_doubts, null, false);
        int i = R.id.pager;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.pager);
        if (viewPager != null) {
            int i2 = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new TextBinding(root, viewPager, tabLayout, 27);
                return root;
            }
            i = i2;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
