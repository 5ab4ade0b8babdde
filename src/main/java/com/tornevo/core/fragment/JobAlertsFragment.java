/*
 * Builds a tabbed job alerts screen whose tab titles, visibility and order come from RemoteConfig,
 * with fixed defaults while the configuration has not been updated. Those values are read into
 * final fields when the fragment is constructed. onViewCreated then puts together an ordered
 * QuizExam list and creates one child fragment per entry in a TabPagerAdapter2 bound to the
 * ViewPager. It records each child in fragments, and onDestroyView later uses that list to remove
 * the children from the child fragment manager.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.databinding.FragmentJobAlertsBinding;
import com.tornevo.core.adapter.TabPagerAdapter2;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TabIndicatorStyler;
import com.google.android.material.tabs.TabLayout;
import app.config.RemoteConfig;

import java.util.ArrayList;
import java.util.Collections;

public class JobAlertsFragment extends BaseFragment {

    public FragmentJobAlertsBinding binding;

    /**
     * Holds the children created for the current view so that onDestroyView can remove them; it is
     * cleared together with exams on every onViewCreated.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<QuizExam> exams = new ArrayList<>();

    /**
     * Until the remote configuration has been updated, each title falls back to a fixed English
     * label.
     */
    public final String vacancyTitle = RemoteConfig.isConfigurationUpdated() ? RemoteConfig.getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_TITLE() : "Vacancy";
    public final String resultTitle = RemoteConfig.isConfigurationUpdated() ? RemoteConfig.getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_TITLE() : "Results";
    public final String admitCardTitle = RemoteConfig.isConfigurationUpdated() ? RemoteConfig.getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_TITLE() : "Admit Card";
    public final String syllabusTitle = RemoteConfig.isConfigurationUpdated() ? RemoteConfig.getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_TITLE() : "Syllabus";

    /**
     * A tab is shown only when its flag is exactly "1". Without updated config, the vacancy,
     * results and admit card tabs show and the syllabus tab is hidden.
     */
    public final boolean showVacancy = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_VACANCY()) : true;
    public final boolean showResult = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_RESULT()) : true;
    public final boolean showAdmitCard = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_ADMIT_CARD()) : true;
    public final boolean showSyllabus = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_SYLLABUS()) : false;

    /**
     * These are target tab indexes, and a value below 0 leaves that tab in its default place.
     * Unlike the fields above, they are read without the isConfigurationUpdated check.
     */
    public final int vacancyPosition = RemoteConfig.getJobAlertVacancyPosition();
    public final int resultPosition = RemoteConfig.getJobAlertResultPosition();
    public final int admitCardPosition = RemoteConfig.getJobAlertAdmitCardPosition();
    public final int syllabusPosition = RemoteConfig.getJobAlertSyllabusPosition();

    public final boolean reverseTabs = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getJobAlerts().getJOB_ALERT_REVERSE_TAB()) : false;

    public final Boolean showTabHint = RemoteConfig.isEnableCustomTabLayout();
    public final String tabHintText = RemoteConfig.getCustomTabLayoutType();

    public String title;

    public JobAlertsFragment(String title) {
        this.title = title;
    }

    public JobAlertsFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJobAlertsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Every child gets its own transaction. commitAllowingStateLoss lets the removal go
        // through even after the state has been saved.
        for (Fragment f : fragments) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(f);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TextView title = binding.title;
        title.setText(AppUtils.isNullOrEmpty(this.title) ? "Job Alerts" : this.title);
        // The title text is set here, but the view is hidden every time.
        title.setVisibility(View.GONE);

        // The second argument becomes the category id passed to JobNotificationFragment. The value
        // -1 marks the syllabus tab, which gets a StudyMaterialFragment5 instead.
        final QuizExam vacancyModel = new QuizExam(vacancyTitle, 1); // vacancy model
        final QuizExam resultModel = new QuizExam(resultTitle, 2); // result model
        final QuizExam admitCardModel = new QuizExam(admitCardTitle, 3); // admit_card

        final QuizExam syllabusModel = new QuizExam(syllabusTitle, -1); // syllabus

        // add default
        exams.clear();
        fragments.clear();
        if (showVacancy) exams.add(vacancyModel);
        if (showResult) exams.add(resultModel);
        if (showAdmitCard) exams.add(admitCardModel);
        if (showSyllabus) exams.add(syllabusModel);

        // Each move removes the tab and then reinserts it at its configured index, and the moves
        // run in this fixed order, so a later move can shift an earlier one. For example, [V,R,A]
        // with resultPosition 0 becomes [R,V,A], and then admitCardPosition 0 makes it [A,R,V]. An
        // index greater than the remaining size throws IndexOutOfBoundsException.
        if (showVacancy && vacancyPosition > -1) {
            exams.remove(vacancyModel);
            exams.add(vacancyPosition, vacancyModel);
        }

        if (showResult && resultPosition > -1) {
            exams.remove(resultModel);
            exams.add(resultPosition, resultModel);
        }

        if (showAdmitCard && admitCardPosition > -1) {
            exams.remove(admitCardModel);
            exams.add(admitCardPosition, admitCardModel);
        }

        if (showSyllabus && syllabusPosition > -1) {
            exams.remove(syllabusModel);
            exams.add(syllabusPosition, syllabusModel);
        }

        // Reversal runs after positioning, so [R,V,A] is shown as [A,V,R] and the configured
        // indexes end up counting from the end.
        if (reverseTabs) {
            Collections.reverse(exams);
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        final TabPagerAdapter2 adapter = new TabPagerAdapter2(getChildFragmentManager());

        for (QuizExam exam : exams) {
            if (exam.getCategory() == -1) {
                // start StudyMaterialFragment5 for categoryId -1
                final StudyMaterialFragment5 fragment = new StudyMaterialFragment5();
                adapter.addFragment(fragment, exam.getExam());
                fragments.add(fragment);
                continue;
            }

            // The category id and name are set as plain fields on the new instance rather than
            // passed as arguments.
            final JobNotificationFragment fragment = new JobNotificationFragment();
            fragment.categoryId = exam.getCategory();
            fragment.categoryName = exam.getExam();

            adapter.addFragment(fragment, exam.getExam());
            fragments.add(fragment);
        }

        // hide or show tablayout in case there's only one
        if (exams.size() == 1) {
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            // An empty list also lands here, which leaves an empty tab bar visible.
            binding.tabLayout.setVisibility(View.VISIBLE);
        }

        // Up to three tabs share the width equally, while four or more scroll.
        if (adapter.getCount() <= 3) {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // The offscreen limit equals the tab count, so every page stays alive once it has been
        // built.
        binding.viewPager.setOffscreenPageLimit(exams.size());
        binding.viewPager.setAdapter(adapter);

        // showTabHint is a boxed Boolean, so a null value throws NullPointerException when it is
        // unboxed here.
        if (showTabHint) {
            TabIndicatorStyler.applyTabIndicator(binding.tabLayout, tabHintText);
        }

    }
}
