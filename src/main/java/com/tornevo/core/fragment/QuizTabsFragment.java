/*
 * Shows quiz exams as tabs over a ViewPager. onCreateView inflates the layout and builds the
 * CurrentAffairsBinding by hand. onViewCreated prepares the title and tab layout and asks
 * QuizMainViewModel for exams with this fragment as callback, and showQuizExams then builds one
 * QuizFragment2 page per exam, optionally led by a "Latest" page. The other callback methods
 * forward to overridable hooks whose bodies are empty here. Every page added is also recorded in
 * fragments, which onDestroy uses to remove them from the child fragment manager.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.adapter.TabPagerAdapter2;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TabIndicatorStyler;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.google.android.material.tabs.TabLayout;

import config.AppConfig;
import com.tornevo.core.databinding.CurrentAffairsBinding;
import com.tornevo.core.databinding.EmptyStateBinding;
import screencallbacks.QuizAdapterCallback;
import helpers.ProgressStepLog;

import java.util.ArrayList;
import java.util.List;

public class QuizTabsFragment extends BaseFragment implements screencallbacks.QuizExamsCallback {

    /**
     * Every tab fragment handed to the adapter is also kept here so onDestroy can remove them from the
     * fragment manager later.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public CurrentAffairsBinding binding;
    /**
     * Both values are read from AppConfig once, when the instance is constructed, so a later
     * configuration change does not reach an existing fragment.
     */
    public final boolean hasFeature = AppConfig.isEnableCustomTabLayout();
    public final String tabFont = AppConfig.getCustomTabLayoutType();
    /**
     * Set only by the one-argument constructor; when it is null or empty, onViewCreated shows
     * "Quiz Series" instead.
     */
    public String title;

    /**
     * Android recreates fragments through the no-argument constructor, so a restored instance has
     * a null title.
     */
    public QuizTabsFragment() {
    }

    @Override
    public void setSelectedQuizTitle(QuizTitleModel quizTitleModel) {
        onQuizTitleUpdated(quizTitleModel);
    }

    public void onQuizTitleUpdated(QuizTitleModel quizTitleModel) {

    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        onQuizTitleLoaded(quizTitleModel);
    }

    public void onQuizTitleLoaded(QuizTitleModel quizTitleModel) {

    }

    @Override
    public void showQuizTitles(List quizModelList) {
        onQuizListLoaded(quizModelList);
    }

    public void onQuizListLoaded(List quizModelList) {

    }

    @Override
    public void showLatestQuiz(List quizModelList) {
        onQuizListLoaded(quizModelList);
    }

    public void onExamListLoaded(List quizExams) {

    }

    @Override
    public void showQuizzes(List quizTitles) {
        onQuizListLoaded(quizTitles);
    }

    @Override
    public void onQuizTitleSelected(QuizTitleModel quizTitleModel) {
        onQuizTitleUpdated(quizTitleModel);
    }

    public QuizTabsFragment(final String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the container's layout parameters
        // are not applied to the root.
        View view = inflater.inflate(2131558973, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = 2131363132;
        LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363132);
        if (contentLayout != null) {
            missingId = 2131363384;
            View emptyView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363384);
            if (emptyView != null) {
                EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyView);
                missingId = 2131363721;
                TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363721);
                if (titleText != null) {
                    missingId = 2131363724;
                    ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363724);
                    if (viewPager != null) {
                        missingId = 2131363730;
                        TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363730);
                        if (tabLayout != null) {
                            // The root of the inflated layout must be a LinearLayout, or this cast
                            // throws ClassCastException.
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new CurrentAffairsBinding(root, contentLayout, emptyState, titleText, viewPager, tabLayout);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; that lookup's id is turned into a resource
        // name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each page gets its own transaction. commitAllowingStateLoss lets the removal go ahead
        // even after the fragment's state has been saved, where commit() would throw
        // IllegalStateException.
        for (Fragment fragment : fragments) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // configuration changes for as long as the fragment lives.
        final QuizMainViewModel quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        // The title text is filled in but hidden on the next line.
        this.binding.titleText.setText(AppUtils.isNullOrEmpty(this.title) ? "Quiz Series" : this.title);
        this.binding.titleText.setVisibility(View.GONE);
        // Linking before any adapter exists is allowed; the TabLayout rebuilds its tabs when
        // showExams later sets the pager's adapter.
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        quizMainViewModel.getQuizExams(this);
    }

    @Override
    public void showQuizExams(List exams) {
        showExams(exams);
    }

    public void showExams(List exams) {
        boolean isEmpty = AppUtils.isListEmpty(exams);
        // Exactly one of the content layout and the empty-state layout is visible; the empty
        // message text is set in both cases.
        this.binding.contentLayout.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
        ((RelativeLayout) this.binding.emptyState.emptyLayout).setVisibility(!isEmpty ? View.GONE : View.VISIBLE);
        ((TextView) this.binding.emptyState.messageText).setText(AppUtils.getResourceString(2132018193));
        // No tabs are built for an empty list, or when isAdded() is false, so nothing is added to
        // fragments in those cases.
        if (AppUtils.isListEmpty(exams) || !isAdded()) {
            return;
        }
        TabPagerAdapter2 adapter = new TabPagerAdapter2(this.getChildFragmentManager());

        QuizFragment2 latestTab = new QuizFragment2();
        Bundle onStr = new Bundle();
        onStr.putString("exam", "Latest");
        onStr.putSerializable("serialize", null);
        latestTab.setArguments(onStr);
        latestTab.category = "Latest";
        // The "Latest" page is added unless configuration has been updated and
        // SHOW_LATEST_TAB_IN_QUIZ is non-empty, in which case only "1" adds it. Example: a value
        // of "0" gives no Latest tab. A null or empty value, or configuration that has not been
        // updated, gives one.
        if (AppConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ())) {
            if ("1".equals(AppConfig.getConfiguration().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ())) {
                adapter.addFragment(latestTab, "Latest");
                fragments.add(latestTab);
            }
        }else {
            adapter.addFragment(latestTab, "Latest");
            fragments.add(latestTab);
        }

        // Pages follow the list order, after Latest when it is present, and each page's tab title
        // and "exam" argument is exam.getExam().
        for (QuizExam exam : (List<QuizExam>) exams) {
            QuizFragment2 fragment = new QuizFragment2();
            Bundle onStr1 = new Bundle();
            onStr1.putString("exam", exam.getExam());
            onStr1.putSerializable("serialize", null);
            fragment.setArguments(onStr1);
            fragment.category = exam.getExam();

            ProgressStepLog.log();

            adapter.addFragment(fragment, exam.getExam());
            fragments.add(fragment);
        }

        // Example: Latest plus two exams makes three pages, so the tabs are fixed and share the
        // width; Latest plus three exams makes four pages, so the tabs scroll.
        if (adapter.fragments.size() <= 3) {
            this.binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            this.binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        if (hasFeature) TabIndicatorStyler.applyTabIndicator(this.binding.tabLayout, tabFont);

        // Setting the limit to the page count keeps every page alive once it is created, instead
        // of destroying pages that are far from the current one.
        this.binding.viewPager.setOffscreenPageLimit(adapter.fragments.size());
        this.binding.viewPager.setAdapter(adapter);
    }

}
