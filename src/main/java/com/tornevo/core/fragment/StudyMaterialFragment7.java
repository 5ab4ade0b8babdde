/*
 * Builds a study material screen whose tabs come from remote configuration. The constructor reads,
 * once, an enabled flag, a title and a position for each of five tab kinds, with fixed fallbacks
 * when the configuration has not been updated. onCreateView binds the layout by hand;
 * onViewCreated then runs setupTabs, which orders the enabled titles and maps each to a
 * LazyInstanceFactory, and setupViewPager, which copies those into a TitledFragmentPagerAdapter.
 * An empty tab list or any exception during setup shows the empty state instead of the tabs.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.LazyInstanceFactory;
import com.tornevo.core.adapter.TitledFragmentPagerAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TabIndicatorStyler;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.EmptyStateBinding;
import helpers.ProgressStepLog;

public class StudyMaterialFragment7 extends BaseFragment {

    /**
     * When the configuration has not been updated, web store and ebooks default to enabled and the
     * other three to disabled; after an update only the string "1" enables a tab.
     */
    public final boolean webStoreEnabled;
    public final boolean storeEnabled;
    public final boolean notesEnabled;
    public final boolean ebooksEnabled;
    public final boolean syllabusEnabled;
    public final boolean tabTintEnabled;
    public EmptyStateBinding binding;


    public final String webStoreName;
    public final String storeName;
    public final String notesName;
    public final String ebooksName;
    public final String syllabusName;
    public final String tabTintColor;

    /**
     * A position of -1 or less leaves the tab where addTabIfEnabled put it; without updated
     * configuration web store asks for 1, ebooks for 0 and the rest for -1.
     */
    public final int webStorePosition;
    public final int storePosition;
    public final int notesPosition;
    public final int ebooksPosition;
    public final int syllabusPosition;
    /**
     * Rebuilt on every setupTabs call; titles double as keys, so two kinds with the same name
     * share one tab.
     */
    public ArrayList<String> tabTitles;

    /**
     * Insertion follows tabTitles, and the LinkedHashMap keeps that order for the adapter.
     */
    public LinkedHashMap<String, LazyInstanceFactory> pageAdapters;

    /**
     * Configuration is read only here, so later updates are not seen by an existing instance.
     */
    public StudyMaterialFragment7() {
        this.webStoreEnabled = !RemoteConfig.isConfigurationUpdated() || "1".equals(RemoteConfig.getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL());
        this.storeEnabled = RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL());
        this.notesEnabled = RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL());
        this.ebooksEnabled = !RemoteConfig.isConfigurationUpdated() || "1".equals(RemoteConfig.getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL());
        this.syllabusEnabled = RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS());

        this.webStoreName = RemoteConfig.getWebStoreInStudyMaterialName();
        this.storeName = RemoteConfig.getStoreInStudyMaterialName();
        // Falls back to "Notes" only when the configuration has not been updated; an updated
        // configuration may still supply a null or empty name.
        this.notesName = RemoteConfig.isConfigurationUpdated() ? RemoteConfig.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_NAME() : "Notes";
        this.ebooksName = RemoteConfig.getEbooksInStudyMaterialName();
        this.syllabusName = RemoteConfig.isConfigurationUpdated() ? RemoteConfig.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_NAME() : "Syllabus";

        // Integer.parseInt throws NumberFormatException for non-numeric text, and because this
        // runs in the constructor the try in onViewCreated does not catch it.
        this.webStorePosition = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_POSITION()) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_POSITION()) : 1;
        this.storePosition = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_POSITION()) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_POSITION()) : -1;
        this.notesPosition = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_POSITION()) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_POSITION()) : -1;
        this.ebooksPosition = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_POSITION()) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_POSITION()) : 0;
        this.syllabusPosition = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_POSITION()) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_POSITION()) : -1;

        this.tabTintEnabled = RemoteConfig.isEnableCustomTabLayout();
        this.tabTintColor = RemoteConfig.getCustomTabLayoutType();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_tablayout, container, false);

        // id always holds the last view id looked up, so the exception below names the first
        // missing view; if the tab layout is absent the message names R.id.tabLayout.
        int id = R.id.content_layout;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (contentLayout != null) {
            id = R.id.emptyState;
            View emptyState = ViewBindings.findChildViewById(root, id);
            if (emptyState != null) {
                EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);
                id = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
                if (tabLayout != null) {
                    id = R.id.viewPager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, id);
                    if (viewPager != null) {
                        LinearLayout rootLayout = (LinearLayout) root;
                        binding = new EmptyStateBinding(rootLayout, contentLayout, binding_emptyState, tabLayout, viewPager);
                        return rootLayout;
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupTabs has to run first because it creates tabTitles and pageAdapters, which
        // setupViewPager copies.
        try {
            setupTabs();
            setupViewPager();
        } catch (Exception e) {
            // Any exception from either setup step swaps the content layout for the empty state
            // with its message.
            e.printStackTrace();
            ((RelativeLayout) ((EmptyStateBinding) binding.emptyState).layout).setVisibility(View.VISIBLE);
            ((TextView) ((EmptyStateBinding) binding.emptyState).labelView).setText(requireContext().getResources().getString(R.string.empty_state_text));
            ((LinearLayout) binding.layout).setVisibility(View.GONE);
        }

    }

    /**
     * Duplicate names are skipped, so the first kind added with a given name keeps the tab.
     */
    public final void addTabIfEnabled(String tabName, boolean enabled) {
        if (enabled && !tabTitles.contains(tabName)) {
            tabTitles.add(tabName);
        }
    }

    public final void setupTabs() {
        this.tabTitles = new ArrayList<>();
        this.pageAdapters = new LinkedHashMap<>();

        // Starting order: web store, store, notes, ebooks, syllabus, each only if enabled.
        addTabIfEnabled(webStoreName, webStoreEnabled);
        addTabIfEnabled(storeName, storeEnabled);
        addTabIfEnabled(notesName, notesEnabled);
        addTabIfEnabled(ebooksName, ebooksEnabled);
        addTabIfEnabled(syllabusName, syllabusEnabled);

        // Moves run in this fixed order, so a later move can shift a tab placed earlier. Example
        // with defaults: [Web, Ebooks]; web to 1 gives [Ebooks, Web]; ebooks to 0 keeps [Ebooks,
        // Web].
        moveTabToPosition(this.webStorePosition, webStoreName, webStoreEnabled);
        moveTabToPosition(this.storePosition, storeName, storeEnabled);
        moveTabToPosition(this.notesPosition, notesName, notesEnabled);
        moveTabToPosition(this.ebooksPosition, ebooksName, ebooksEnabled);
        moveTabToPosition(this.syllabusPosition, syllabusName, syllabusEnabled);

        if (AppUtils.isEmpty(this.tabTitles)) {
            ((RelativeLayout) ((EmptyStateBinding) binding.emptyState).layout).setVisibility(View.VISIBLE);
            ((TextView) ((EmptyStateBinding) binding.emptyState).labelView).setText(requireContext().getResources().getString(R.string.empty_state_text));
            ((LinearLayout) binding.layout).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.layout).setVisibility(View.VISIBLE);
            ((RelativeLayout) ((EmptyStateBinding) binding.emptyState).layout).setVisibility(View.GONE);
            ((TabLayout) binding.labelView).setVisibility(this.tabTitles.size() == 1 ? View.GONE : View.VISIBLE);

            // The if-else order decides the factory when two kinds share a title: the earlier kind
            // in this chain wins.
            for (String title : this.tabTitles) {
                if (title.equals(webStoreName)) {
                    this.pageAdapters.put(title, new LazyInstanceFactory(18));
                } else if (title.equals(storeName)) {
                    this.pageAdapters.put(title, new LazyInstanceFactory(19));
                } else if (title.equals(notesName)) {
                    this.pageAdapters.put(title, new LazyInstanceFactory(20));
                } else if (title.equals(ebooksName)) {
                    this.pageAdapters.put(title, new LazyInstanceFactory(21));
                } else if (title.equals(syllabusName)) {
                    this.pageAdapters.put(title, new LazyInstanceFactory(22));
                }
            }
            this.tabTitles.toString();
            ProgressStepLog.dismiss();
        }
    }

    /**
     * The index is clamped to the list size after removal. Example: position 5 with three tabs
     * removes the tab, leaving two, and inserts it at index 2, the end.
     */
    public final void moveTabToPosition(int position, String tab, boolean enabled) {
        if (enabled && position > -1 && this.tabTitles.contains(tab)) {
            this.tabTitles.remove(tab);
            this.tabTitles.add(Math.min(position, this.tabTitles.size()), tab);
        }
    }

    public final void setupViewPager() {
        FragmentManager fragmentManager = getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(fragmentManager, 1);
        adapter.fragmentsByTitle = new LinkedHashMap<>();
        adapter.titles = new ArrayList<>();
        // The copy constructors give the adapter its own map and list, so later changes to this
        // fragment's collections do not alter it.
        adapter.fragmentsByTitle = new LinkedHashMap<>(pageAdapters);
        adapter.titles = new ArrayList<>(tabTitles);
        adapter.notifyDataSetChanged();
        ((ViewPager) binding.pager).setAdapter(adapter);
        ((TabLayout) binding.labelView).setupWithViewPager((ViewPager) binding.pager);

        ((ViewPager) binding.pager).setOffscreenPageLimit(adapter.titles.size() > 1 ? adapter.titles.size() - 1 : 1);
        ((TabLayout) binding.labelView).setTabMode(adapter.titles.size() > 3 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);

        // The custom indicator style is applied only when the configuration enables it.
        if (tabTintEnabled) {
            TabIndicatorStyler.applyTabIndicator((TabLayout) binding.labelView, tabTintColor);
        }


    }

}
