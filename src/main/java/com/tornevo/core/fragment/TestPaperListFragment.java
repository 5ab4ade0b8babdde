/*
 * Shows a list of test papers stored as JSON in user preferences and sends a tapped paper to the
 * matching test screen. onViewCreated parses the stored list and hands it to TestPaperAdapter,
 * which receives this fragment twice, once for each of the two listener interfaces it implements.
 * A tap in onPaperClick either asks the view model to reattempt, or records a test mode in the
 * view model and then fetches the paper's title by id. startTestActivity reads that mode to pick
 * which activity to launch, and openTestTitle sets it to 3 for attempted titles. The reattempt
 * flag of the last tap is kept in a field so selectPaper can pass it on.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.DialogTestAttemptBinding;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.adapter.TestPaperAdapter;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;

import helpers.ProgressStepLog;
import screencallbacks.TestPaperClickListener;
import screencallbacks.StatusChecker;
import kotlin.jvm.internal.Intrinsics;
import bindings.EmptyStateListViews;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TestPaperListFragment extends BaseFragment implements TestPaperClickListener, StatusChecker {

    public EmptyStateListViews binding;
    public TestSeriesViewModel testSeriesViewModel;
    public String testPaperJson;
    public boolean reattempt;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        // Required children are checked one by one. Each step first sets missingId to the view it
        // is about to look up, so a failed lookup reports that view's resource name in the
        // exception.
        View view = inflater.inflate(2131559010, null, false);
        // id of the first required child view that is missing from the layout
        int missingId = 2131362843;
        // The first and fourth checked views only have to exist. The image, the empty layout and
        // the list are kept in the binding.
        if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362843) != null) {
            missingId = 2131363383;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363383);
            if (imageView != null) {
                missingId = 2131363384;
                RelativeLayout emptyLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363384);
                if (emptyLayout != null) {
                    missingId = 2131363385;
                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363385) != null) {
                        missingId = 2131363879;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363879);
                        if (recyclerView != null) {
                            // The inflated root itself is cast to ConstraintLayout, so the
                            // layout's top element must be one.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new EmptyStateListViews(root, imageView, emptyLayout, recyclerView);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testPaperJson = userPreferences.getString("TEST_PAPER_LIST", "");
        ProgressStepLog.begin();
        if(AppUtils.isEmpty(testPaperJson)) {
            ((RelativeLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        } else {
            // Any parse or display failure, such as malformed JSON, falls back to the empty layout
            // instead of crashing, and the list is hidden in that case.
            try {
                // The type token carries the generic ArrayList<TestPaperModel> type, which Gson
                // needs to build model objects rather than untyped maps.
                Type listType = new TestPaperListTypeToken().getType();
                ArrayList<TestPaperModel> testPaperList = new Gson().fromJson(
                        testPaperJson, listType);
                showPaperList(testPaperList);
            } catch(Exception e) {
                ProgressStepLog.onError();
                ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                ((RelativeLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
            }
        }
    }

    public final void openTestTitle(TestTitleModel testTitleModel, boolean isAttempted) {
        Intrinsics.checkNotNullParameter(testTitleModel, "testTitleModel");
        Intent intent;
        String isDeepLink;
        // An attempted title goes straight to results in mode 3. Otherwise launching is left to
        // startTestActivity, which reads the mode set earlier.
        if(isAttempted) {
            setTestMode(3);
            intent = new Intent(activity, TestResultActivity.class);
            isDeepLink = requireActivity().getSharedPreferences("IS_DEEP_LINK", 0)
                    .getString("isdeeplink", "false");
            // The deep-link preference is stored as the string "true" or "false" and defaults to
            // "false". Only an exact "true" adds the extra.
            if(Intrinsics.areEqual(isDeepLink, "true")) {
                intent.putExtra("isdeeplink", true);
            }
            activity.startActivity(intent);
        } else {
            startTestActivity();
        }
    }

    public final TestPaperModel getAttemptedPaper(TestPaperModel testPaperModel) {
        Intrinsics.checkNotNullParameter(testPaperModel, "testPaperModel");
        return testSeriesViewModel.getTestTitleAttemptPresent(testPaperModel);
    }

    public final boolean hasAttempt(TestPaperModel testPaperModel) {
        return testSeriesViewModel.isTestTitleAttemptPresent(testPaperModel);
    }

    public final void startTestActivity() {
        Intent intent = null;
        // Mode 1 opens the section screen with no deep-link extra. Mode 3 opens results and any
        // other mode opens the test screen, both with the extra when the preference says "true".
        if(testSeriesViewModel.getTestMode() == 1) {
            intent = new Intent(requireActivity(), TestSectionActivity.class);
            requireActivity().startActivity(intent);
        } else {
            intent = testSeriesViewModel.getTestMode() == 3 ?
                    new Intent(requireActivity(), TestResultActivity.class) :
                    new Intent(requireActivity(), TestActivity.class);
            String isDeepLink = requireActivity().getSharedPreferences("IS_DEEP_LINK", 0)
                    .getString("isdeeplink", "false");
            if(Intrinsics.areEqual(isDeepLink, "true")) {
                intent.putExtra("isdeeplink", true);
            }
            requireActivity().startActivity(intent);
        }
    }

    public final void setTestMode(int testMode) {
        testSeriesViewModel.setTestMode(testMode);
    }

    public final void selectPaper(TestPaperModel testPaperModel) {
        Intrinsics.checkNotNullParameter(testPaperModel, "testPaperModel");
        // getFreeFlag() must not be null here. For free papers the id must also parse as an int,
        // or parseInt throws before the fetch is made.
        if(testPaperModel.getFreeFlag().equals("1")) {
            this.insertLead(3, Integer.parseInt(
                    testPaperModel.getId()), "Free Attempt");
        }
        // The reattempt value stored by onPaperClick is passed through, and this fragment is
        // handed to the view model for the result.
        testSeriesViewModel.fetchTestTitleByTitleId(this,
                    testPaperModel.getId(), reattempt);
    }

    public final void showPaperList(ArrayList<TestPaperModel> testPaperList) {
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.emptyLayout).setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        // A new adapter replaces any previous one each time this runs.
        TestPaperAdapter adapter = new TestPaperAdapter(
                recyclerView.getContext(), testPaperList,
                this, this);
        recyclerView.setAdapter(adapter);
    }

    public final void showInstructionsDialog(TestPaperModel testPaperModel) {
        Intrinsics.checkNotNullParameter(testPaperModel, "testPaperModel");
        // The dialog has no title bar and a transparent window background, so only the inflated
        // layout is drawn.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogTestAttemptBinding dialogRootView = DialogTestAttemptBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogRootView.root);
        dialogRootView.button.setOnClickListener(new DialogDismissListener(dialog, 6));
        dialog.show();
    }

    @Override
    public final void onPaperClick(TestPaperModel testPaperModel, boolean reattempt) {
        Intrinsics.checkNotNullParameter(testPaperModel, "testPaperModel");
        this.reattempt = reattempt;
        // A reattempt skips the online check and mode selection and goes to the view model.
        // Offline taps with reattempt false do nothing.
        if(reattempt) {
            testSeriesViewModel.reattemptTestTitleAttempt(testPaperModel, this);
        } else {
            if(AppUtils.isOnline(activity)) {
                showPleaseWaitDialog();
                // No attempt gives mode 1, a completed attempt gives 3 and an unfinished one gives
                // 2. The wait dialog is dismissed as soon as the mode is set, before the fetch
                // begins.
                if(!hasAttempt(testPaperModel)) {
                    setTestMode(1);
                } else {
                    if(getAttemptedPaper(testPaperModel).isCompleted()) {
                        setTestMode(3);
                    } else {
                        setTestMode(2);
                    }
                }
                dismissPleaseWaitDialog();
                selectPaper(testPaperModel);
            }
        }
    }
}
