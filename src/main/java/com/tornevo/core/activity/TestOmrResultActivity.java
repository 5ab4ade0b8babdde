/*
 * Shows the graded result of an OMR test in tabbed pages. onCreate builds the view binding by
 * hand, reads a JSON TestOmrModel from shared preferences, and asks TestOmrViewModel either for
 * the test itself (getTestOmrWithUrl) when nothing is stored, or for its OMR solution. The
 * activity passes itself as the TestOmrView listener; its TestOmrView methods handle the answers:
 * moveToResult requests the solution for a given model, and setUi turns currentTestOmrModel into
 * an Overview page plus optional Correct, Incorrect and Unattempted pages. setUi depends on
 * currentTestOmrModel being set first, by onCreate or moveToResult. onDestroy removes both stored
 * preference keys.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.adapter.OmrResultPagerAdapter;
import androidx.collection.ArrayMap;
import com.tornevo.core.R;
import com.tornevo.core.fragment.TestOmrFragment;
import com.tornevo.core.fragment.TestOmrResultFragment;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.UserRankItem;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tornevo.core.databinding.TestOmrResultBinding;
import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.databinding.ToolbarBinding;
import listener.TestOmrView;
import logging.DebugLog;
import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are assigned in onCreate or setUi. Each getter path checks them through Kotlin's
 * Intrinsics, so reading one before it is set throws instead of returning null.
 */
public final class TestOmrResultActivity extends CustomAppCompatActivity implements TestOmrView {
    private TestOmrResultBinding binding;
    private TestOmrModel currentTestOmrModel;
    /**
     * Starts as "0" and is replaced by the stored model's rank in onCreate when a model was found.
     */
    private String rank = "0";
    /**
     * Tab titles in display order. setUi reads titles back by index 0 to 3, so the order of the
     * add calls fixes which title each page gets.
     */
    private List<String> tabs;
    private TestOmrViewModel testOmrViewModel;
    private OmrResultPagerAdapter viewPagerAdapter;

    /**
     * Must run after binding is assigned, which is why onCreate calls it only after
     * setContentView.
     */
    private final void setToolbar() {
        TestOmrResultBinding testOmrResultBinding = this.binding;
        if (testOmrResultBinding == null) {
            // throwUninitializedProperty always throws, so the following throw null is never
            // reached; the same pair appears throughout the class.
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        setSupportActionBar(testOmrResultBinding.toolbarBinding.toolbar);
        // Every setting is skipped if no action bar was installed. The title is blanked and the up
        // arrow enabled with a custom icon.
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setTitle("");
            ActionBar supportActionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar2);
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar3 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar3);
            supportActionBar3.setDisplayShowHomeEnabled(true);
            ActionBar supportActionBar4 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar4);
            supportActionBar4.setHomeAsUpIndicator(2131231528);
        }
    }

    @Override
    public void close() {
        // Clears the debug log before finishing, so errorGeneratingReport and the null branch of
        // moveToResult also clear it.
        DebugLog.clear();
        finish();
    }

    @Override
    public void errorGeneratingReport() {
        Toast.makeText(this, "Error Generating Result", 0).show();
        // Removes any progress dialog still shown before the screen closes.
        dismissPleaseWaitDialog();
        close();
    }

    @Override
    public void moveToResult(TestOmrModel testOmrModel) {
        // A null model ends the screen with a toast and requests no solution.
        if (testOmrModel == null) {
            Toast.makeText(this, "Error Generating Result", 0).show();
            close();
            return;
        }
        // Kept so that setUi, which reads this field, works with the model the solution was
        // requested for.
        this.currentTestOmrModel = testOmrModel;
        TestOmrViewModel testOmrViewModel = this.testOmrViewModel;
        if (testOmrViewModel == null) {
            Intrinsics.throwUninitializedProperty("testOmrViewModel");
            throw null;
        }
        testOmrViewModel.getOMRSolution(this, testOmrModel);
    }

    @Override
    public void moveToTest(boolean value) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        getWindow().clearFlags(8192);
        // Inflated without a parent and not attached; setContentView attaches it below.
        View rootView = getLayoutInflater().inflate(2131558553, null, false);
        // viewId always holds the id being looked up, so the exception at the end names the first
        // required child that was absent.
        int viewId = R.id.tabs;
        // looks up a required child view of the inflated layout
        TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tabs);
        if (tabLayout != null) {
            viewId = R.id.toolbarBinding;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbarBinding);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                viewId = R.id.view_pager;
                ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view_pager);
                if (viewPager != null) {
                    // The layout's root is cast to LinearLayout and also becomes the content view.
                    LinearLayout llMain = (LinearLayout) rootView;
                    this.binding = new TestOmrResultBinding(toolbarBinding, llMain, viewPager, tabLayout);
                    setContentView(llMain);
                    setToolbar();
                    // Scoped to this activity, so the same TestOmrViewModel instance survives
                    // configuration changes.
                    this.testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
                    // When the key is absent, getString yields null and Gson returns null for null
                    // input, which selects the fetch branch below.
                    TestOmrModel testOmrModel = new Gson().fromJson(sharedpreferences.getString("RESULT_TEST_OMR_MODEL", null), TestOmrModel.class);
                    this.currentTestOmrModel = testOmrModel;
                    if (testOmrModel == null) {
                        TestOmrViewModel testOmrViewModel = this.testOmrViewModel;
                        if (testOmrViewModel != null) {
                            // No stored model: the view model is asked to load the test, and
                            // onCreate stops here.
                            testOmrViewModel.getTestOmrWithUrl(this, false);
                            return;
                        } else {
                            Intrinsics.throwUninitializedProperty("testOmrViewModel");
                            throw null;
                        }
                    }
                    // A stored model exists, so its rank is kept and the solution is requested
                    // straight away.
                    this.rank = testOmrModel.getRank();
                    TestOmrViewModel testOmrViewModel2 = this.testOmrViewModel;
                    if (testOmrViewModel2 != null) {
                        testOmrViewModel2.getOMRSolution(this, this.currentTestOmrModel);
                        return;
                    } else {
                        Intrinsics.throwUninitializedProperty("testOmrViewModel");
                        throw null;
                    }
                }
            }
        }
        // Reached only when one of the three child lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both keys are removed whenever the activity is destroyed, including recreation after a
        // configuration change. After that, onCreate finds no stored model and takes the
        // getTestOmrWithUrl path.
        sharedpreferences.edit().remove("RESULT_TEST_OMR_MODEL").apply();
        sharedpreferences.edit().remove("SELECTED_TEST_PDF").apply();
    }

    @Override
    public void setUi() {
        ArrayList<TestOmrResultAttemptModel> filteredAttempts;
        // The wait dialog covers page construction and is dismissed at the end of this method.
        showPleaseWaitDialog();
        this.tabs = new ArrayList<>();
        TestOmrViewModel testOmrViewModel = this.testOmrViewModel;
        if (testOmrViewModel == null) {
            Intrinsics.throwUninitializedProperty("testOmrViewModel");
            throw null;
        }
        TestOmrModel testOmrModel = this.currentTestOmrModel;
        Intrinsics.checkNotNull(testOmrModel);
        // The overview supplies the attempt list that the per-type pages are filtered from.
        TestOmrResultOverviewModel resultModel = testOmrViewModel.getResultModel(testOmrModel);
        // Later add calls need this list to accept additions when solutions are shown.
        this.tabs = CollectionUtils.asList(new String[]{"Overview"});
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        this.viewPagerAdapter = new OmrResultPagerAdapter(supportFragmentManager);
        // Maps each tab title to its fragment, so titles must be distinct or a later put would
        // replace an earlier page.
        ArrayMap messageDataMap = new ArrayMap(0);
        List<String> tabList = this.tabs;
        if (tabList == null) {
            Intrinsics.throwUninitializedProperty("tabs");
            throw null;
        }
        String overviewTitle = tabList.get(0);
        TestOmrResultFragment testOmrResultFragment = new TestOmrResultFragment();
        TestOmrModel testOmrModel2 = this.currentTestOmrModel;
        Intrinsics.checkNotNull(testOmrModel2);
        Intrinsics.checkNotNullParameter(resultModel, "resultModel");
        // The Overview page gets the current model and the computed overview through its fields.
        TestOmrResultFragment testOmrResultFragment2 = new TestOmrResultFragment();
        testOmrResultFragment2.testOmrModel = testOmrModel2;
        testOmrResultFragment2.resultOverview = resultModel;
        messageDataMap.put(overviewTitle, testOmrResultFragment2);
        TestOmrViewModel testOmrViewModel2 = this.testOmrViewModel;
        if (testOmrViewModel2 == null) {
            Intrinsics.throwUninitializedProperty("testOmrViewModel");
            throw null;
        }
        TestPdfModel selectedTestPdfModel = testOmrViewModel2.getSelectedTestPdfModel();
        // Extra pages appear only when show_solutions is exactly the string "1". A null PDF model,
        // a null value, or "0" leaves just the Overview tab.
        if ((selectedTestPdfModel != null ? selectedTestPdfModel.getShow_solutions() : null) != null && Intrinsics.areEqual(selectedTestPdfModel.getShow_solutions(), "1")) {
            List<String> correctTabs = this.tabs;
            if (correctTabs == null) {
                Intrinsics.throwUninitializedProperty("tabs");
                throw null;
            }
            correctTabs.add("Correct");
            List<String> incorrectTabs = this.tabs;
            if (incorrectTabs == null) {
                Intrinsics.throwUninitializedProperty("tabs");
                throw null;
            }
            incorrectTabs.add("Incorrect");
            List<String> unattemptedTabs = this.tabs;
            if (unattemptedTabs == null) {
                Intrinsics.throwUninitializedProperty("tabs");
                throw null;
            }
            unattemptedTabs.add("Unattempted");
            List<String> correctTitleTabs = this.tabs;
            if (correctTitleTabs == null) {
                Intrinsics.throwUninitializedProperty("tabs");
                throw null;
            }
            // Indexes 1, 2 and 3 match the order of the three add calls above.
            String correctTitle = correctTitleTabs.get(1);
            TestOmrFragment testOmrFragment = new TestOmrFragment();
            List<TestOmrResultAttemptModel> attemptList = resultModel.getAttemptList();
            filteredAttempts = new ArrayList<>();
            // Keeps only correct attempts. If none match, the page is still created with an empty
            // list.
            for (TestOmrResultAttemptModel attempt : attemptList) {
                if (attempt.getType() == AttemptType.correct) {
                    filteredAttempts.add(attempt);
                }
            }
            TestOmrModel testOmrModel3 = this.currentTestOmrModel;
            Intrinsics.checkNotNull(testOmrModel3);
            messageDataMap.put(correctTitle, TestOmrFragment.newInstance(filteredAttempts, testOmrModel3));
            List<String> incorrectTitleTabs = this.tabs;
            if (incorrectTitleTabs == null) {
                Intrinsics.throwUninitializedProperty("tabs");
                throw null;
            }
            String incorrectTitle = incorrectTitleTabs.get(2);
            TestOmrFragment testOmrFragment2 = new TestOmrFragment();
            List<TestOmrResultAttemptModel> attemptList2 = resultModel.getAttemptList();
            filteredAttempts = new ArrayList<>();
            for (TestOmrResultAttemptModel attempt : attemptList2) {
                // Same filter for wrong answers. Each attempt has one type, so it lands in at most
                // one of the three pages.
                if (attempt.getType() == AttemptType.wrong) {
                    filteredAttempts.add(attempt);
                }
            }
            TestOmrModel testOmrModel4 = this.currentTestOmrModel;
            Intrinsics.checkNotNull(testOmrModel4);
            messageDataMap.put(incorrectTitle, TestOmrFragment.newInstance(filteredAttempts, testOmrModel4));
            List<String> unattemptedTitleTabs = this.tabs;
            if (unattemptedTitleTabs == null) {
                Intrinsics.throwUninitializedProperty("tabs");
                throw null;
            }
            String unattemptedTitle = unattemptedTitleTabs.get(3);
            TestOmrFragment testOmrFragment3 = new TestOmrFragment();
            List<TestOmrResultAttemptModel> attemptList3 = resultModel.getAttemptList();
            filteredAttempts = new ArrayList<>();
            for (TestOmrResultAttemptModel attempt : attemptList3) {
                // Unattempted questions form the last page; attempts of any other type appear in
                // none of the three.
                if (attempt.getType() == AttemptType.unattempted) {
                    filteredAttempts.add(attempt);
                }
            }
            TestOmrModel testOmrModel5 = this.currentTestOmrModel;
            Intrinsics.checkNotNull(testOmrModel5);
            messageDataMap.put(unattemptedTitle, TestOmrFragment.newInstance(filteredAttempts, testOmrModel5));
        }
        OmrResultPagerAdapter omrResultPagerAdapter = this.viewPagerAdapter;
        if (omrResultPagerAdapter == null) {
            Intrinsics.throwUninitializedProperty("viewPagerAdapter");
            throw null;
        }
        List<String> allTabs = this.tabs;
        if (allTabs == null) {
            Intrinsics.throwUninitializedProperty("tabs");
            throw null;
        }
        // Titles and their fragments are handed over together, and the adapter pairs them by
        // title.
        omrResultPagerAdapter.setItems(allTabs, messageDataMap);
        TestOmrResultBinding testOmrResultBinding = this.binding;
        if (testOmrResultBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ViewPager viewPager = testOmrResultBinding.viewPager;
        // The tabs are linked before the adapter is set, so TabLayout repopulates its tabs when
        // setAdapter follows.
        testOmrResultBinding.tabs.setupWithViewPager(viewPager);
        TestOmrResultBinding testOmrResultBinding2 = this.binding;
        if (testOmrResultBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        OmrResultPagerAdapter omrResultPagerAdapter2 = this.viewPagerAdapter;
        if (omrResultPagerAdapter2 == null) {
            Intrinsics.throwUninitializedProperty("viewPagerAdapter");
            throw null;
        }
        testOmrResultBinding2.viewPager.setAdapter(omrResultPagerAdapter2);
        TestOmrResultBinding testOmrResultBinding3 = this.binding;
        if (testOmrResultBinding3 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // Keeps up to four pages on each side alive. With at most four pages the farthest is three
        // away (Overview to Unattempted), so no page is destroyed while swiping.
        testOmrResultBinding3.viewPager.setOffscreenPageLimit(4);
        dismissPleaseWaitDialog();
    }

    @Override
    public void setUserRankDetails(UserRankItem userRankItem) {
        // Rank details are accepted but not used here. Only the non-null check runs, and it throws
        // on null.
        Intrinsics.checkNotNullParameter(userRankItem, "userRankItem");
    }
}
