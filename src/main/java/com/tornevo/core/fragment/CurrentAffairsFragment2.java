/*
 * Builds a tabbed screen whose tabs, order and titles come from AppConfig values read once, as
 * field initializers, when the fragment is constructed. onCreateView inflates the layout and binds
 * its child views, throwing if any is missing. onViewCreated then calls setupTabs, which fills
 * tabKeys with the enabled titles and tabFragments with a fragment per title, and then
 * setupViewPager, which hands both to the pager adapter and links the TabLayout to the ViewPager.
 * setupTabs must run first because setupViewPager reads the collections it builds. An exception
 * from either call replaces the content with the empty state and an error message.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TabIndicatorStyler;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import com.tornevo.core.adapter.OmrResultPagerAdapter;
import com.tornevo.core.databinding.CurrentAffairsBinding;
import com.tornevo.core.databinding.EmptyStateBinding;
import config.AppConfig;
import helpers.ProgressStepLog;
import androidx.collection.ArrayMap;

public class CurrentAffairsFragment2 extends BaseFragment {
    public CurrentAffairsBinding binding;
    public String title;
    /**
     * Ordered titles of the visible tabs; the list order is the on-screen tab order, and each
     * title is also a key into tabFragments.
     */
    public ArrayList tabKeys;
    public ArrayMap tabFragments;

    /**
     * With config available, a tab is shown only when its config value is exactly "1"; without
     * config, videos and daily default to shown and the other four to hidden.
     */
    public final boolean showVideosTab = AppConfig.isConfigAvailable() ? "1".equals(AppConfig.getConfig().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS()) : true;
    public final boolean showDailyTab = AppConfig.isConfigAvailable() ? "1".equals(AppConfig.getConfig().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS()) : true;
    public final boolean showMonthlyTab = AppConfig.isConfigAvailable() ? "1".equals(AppConfig.getConfig().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS()) : false;
    public final boolean showQuizTab = AppConfig.isConfigAvailable() ? "1".equals(AppConfig.getConfig().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS()) : false;
    public final boolean showPdfTab = AppConfig.isConfigAvailable() ? "1".equals(AppConfig.getConfig().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS()) : false;
    public final boolean showBytesTab = AppConfig.isConfigAvailable() ? "1".equals(AppConfig.getConfig().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS()) : false;
    
    /**
     * A position of -1 or lower leaves the tab where setupTabs appended it; larger values are
     * clamped to the list size there.
     */
    public final int videosPosition = AppConfig.getVideosTabPosition();
    public final int dailyPosition = AppConfig.getDailyTabPosition();
    public final int monthlyPosition = AppConfig.getMonthlyTabPosition();
    public final int quizPosition = AppConfig.getQuizTabPosition();
    public final int pdfPosition = AppConfig.getPdfTabPosition();
    public final int bytesPosition = AppConfig.getBytesTabPosition();
    
    public final String videosTitle = AppConfig.getVideosTabTitle();
    public final String dailyTitle = AppConfig.getDailyTabTitle();
    public final String monthlyTitle = AppConfig.getMonthlyTabTitle();
    public final String quizTitle = AppConfig.getQuizTabTitle();
    public final String pdfTitle = AppConfig.getPdfTabTitle();
    public final String bytesTitle = AppConfig.getBytesTabTitle();
    
    /**
     * Read here but used only at the end of setupViewPager, to decide whether TabIndicatorStyler
     * is applied with hintText.
     */
    public final Boolean showHint = AppConfig.isHintEnabled();
    public final String hintText = AppConfig.getHintText();

    /**
     * Leaves title null, so onViewCreated falls back to the default heading.
     */
    public CurrentAffairsFragment2() {
    }
    
    public CurrentAffairsFragment2(String title) {
        this.title = title;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(2131558881, null, false);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first view that was not found.
        int i = 2131363132;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363132);
        if (linearLayout != null) {
            i = 2131363382;
            View findViewById = ViewBindings.findChildViewById(rootView, 2131363382);
            if (findViewById != null) {
                EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(findViewById);
                i = 2131364223;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, 2131364223);
                if (tabLayout != null) {
                    i = 2131364461;
                    TextView middleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364461);
                    if (middleText != null) {
                        i = 2131364734;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, 2131364734);
                        if (viewPager != null) {
                            // The layout's root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout root = (LinearLayout) rootView;
                            binding = new CurrentAffairsBinding(root, linearLayout, emptyStateBinding, tabLayout, middleText, viewPager);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The heading stays hidden unless setupTabs finds exactly one tab, in which case it
        // replaces the tab strip.
        binding.titleText.setText(AppUtils.isBlank(title) ? "Current Affairs" : title);
        binding.titleText.setVisibility(View.GONE);

        // If either setup step throws, the catch shows the error message and hides the content,
        // overriding whatever visibility setupTabs had already set.
        try {
            setupTabs();
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
            binding.emptyState.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyState.messageText.setText(requireContext().getResources().getString(2132018170));
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    public final void setupTabs() {
        // Both collections are recreated on every call, so a repeated call does not pile up
        // titles.
        tabKeys = new ArrayList();
        tabFragments = new ArrayMap(0);

        // Enabled titles are appended in a fixed base order: videos, daily, monthly, quiz, pdf,
        // bytes.
        if (showVideosTab) {
            tabKeys.add(videosTitle);
        }
        if (showDailyTab) {
            tabKeys.add(dailyTitle);
        }
        if (showMonthlyTab) {
            tabKeys.add(monthlyTitle);
        }
        if (showQuizTab) {
            tabKeys.add(quizTitle);
        }
        if (showPdfTab) {
            tabKeys.add(pdfTitle);
        }
        if (showBytesTab) {
            tabKeys.add(bytesTitle);
        }

        // Move each enabled tab to its configured position, if one is set
        if (showVideosTab && videosPosition > -1) {
            // Moves run one after another, each removing the title and reinserting it at
            // min(position, size), so later moves can shift earlier ones; with videos, daily and
            // quiz enabled and positions 2, -1 and 0, [V,D,Q] becomes [D,Q,V] after videos and
            // then [Q,D,V] after quiz. The clamp turns an oversized position into an append
            // instead of an IndexOutOfBoundsException.
            tabKeys.remove(videosTitle);
            tabKeys.add(Math.min(videosPosition, tabKeys.size()),videosTitle);
        }
        if (showDailyTab && dailyPosition > -1) {
            tabKeys.remove(dailyTitle);
            tabKeys.add(Math.min(dailyPosition, tabKeys.size()),dailyTitle);
        }
        if (showMonthlyTab && monthlyPosition > -1) {
            tabKeys.remove(monthlyTitle);
            tabKeys.add(Math.min(monthlyPosition, tabKeys.size()),monthlyTitle);
        }
        if (showQuizTab && quizPosition > -1) {
            tabKeys.remove(quizTitle);
            tabKeys.add(Math.min(quizPosition, tabKeys.size()),quizTitle);
        }
        if (showPdfTab && pdfPosition > -1) {
            tabKeys.remove(pdfTitle);
            tabKeys.add(Math.min(pdfPosition, tabKeys.size()), pdfTitle);
        }
        if (showBytesTab && bytesPosition > -1) {
            tabKeys.remove(bytesTitle);
            tabKeys.add(Math.min(bytesPosition, tabKeys.size()),bytesTitle);
        }

        // No tabs shows the empty message; one tab hides the tab strip and shows the heading; two
        // or more show the content with tabs.
        if (AppUtils.isEmptyList(tabKeys)) {
            binding.emptyState.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyState.messageText.setText(requireContext().getResources().getString(2132018167));
            binding.contentLayout.setVisibility(View.GONE);
        } else if (tabKeys.size() == 1) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.emptyState.emptyLayout.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.emptyState.emptyLayout.setVisibility(View.GONE);
        }

        tabKeys.toString();
        ProgressStepLog.dismiss();
        
        // A fragment is created and mapped for all six titles whatever the flags, while tabKeys
        // lists only the enabled ones; if two titles are equal, the later put replaces the earlier
        // fragment under that key.
        CurrentAffairFragment textImageHolder = new CurrentAffairFragment();
        tabFragments.put(videosTitle, textImageHolder);
        DailyTabFragment dailyTabFragment = new DailyTabFragment();
        tabFragments.put(dailyTitle, dailyTabFragment);
        MonthlyTabFragment monthlyTabFragment = new MonthlyTabFragment();
        tabFragments.put(monthlyTitle, monthlyTabFragment);
        QuizFragment2 quizTabFragment = new QuizFragment2(2131362160);
        tabFragments.put(quizTitle, quizTabFragment);
        RefreshableListFragment pdfTabFragment = new RefreshableListFragment();
        tabFragments.put(pdfTitle, pdfTabFragment);
        BytesTabFragment bytesTabFragment = new BytesTabFragment();
        tabFragments.put(bytesTitle, bytesTabFragment);
    }

    public final void setupViewPager() {
        // The child fragment manager keeps the tab fragments nested under this fragment's
        // lifecycle.
        OmrResultPagerAdapter omrResultPagerAdapter = new OmrResultPagerAdapter(getChildFragmentManager());
        omrResultPagerAdapter.setItems(tabKeys, tabFragments);
        // setupWithViewPager is called before setAdapter; TabLayout listens for adapter changes by
        // default, so the tabs are filled when the adapter is set on the next line.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(omrResultPagerAdapter);

        // Keeps every page but the current one alive, so switching tabs does not recreate them: 4
        // tabs give a limit of 3, while 0 or 1 tabs give 1.
        int limit = omrResultPagerAdapter.items.size() > 1 ? omrResultPagerAdapter.items.size() - 1 : 1;

        // Up to three tabs share the width in fixed mode; four or more scroll.
        if (omrResultPagerAdapter.items.size() <= 3) {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        binding.viewPager.setOffscreenPageLimit(limit);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));

        // Applied last, after the tabs exist, and only when the hint is enabled.
        if (showHint) {
            TabIndicatorStyler.apply(binding.tabLayout, hintText);
        }
    }
}
