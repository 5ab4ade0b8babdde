/*
 * Lists the chat links for the selected test series and opens the one the user taps. onCreateView
 * binds the empty-state views and the RecyclerView into a ToolbarBinding, and throws at once if a
 * required view is missing. onViewCreated gets fragment-scoped view models and asks
 * TestSeriesViewModel for the selected series, passing this fragment as the callback.
 * setView(TestSeriesModel) then starts the Telegram fetch for that series id. A loaded list shows
 * the RecyclerView with a new adapter, and showEmptyState switches to the empty layout. A tap goes
 * to the WhatsApp or Telegram helper depending on text in the link, or otherwise to a generic view
 * intent.
 */
package com.tornevo.core.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.adapter.TelegramItemListener;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

public final class TestSeriesTelegramFragment extends BaseFragment implements listener.TestSeriesCallback, TelegramItemListener, listener.TestTitleCallback {

    public MultiViewAdapter telegramAdapter;

    public TelegramViewModel telegramViewModel;

    /**
     * Null until onCreateView completes; every method that reads it throws
     * UninitializedPropertyAccessException if it runs earlier.
     */
    public com.tornevo.core.databinding.ToolbarBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent the root's layout parameters are not resolved against a container;
        // attachToRoot false leaves attaching to the fragment manager.
        View rootView = inflater.inflate(com.tornevo.core.R.layout.test_series_telegram_fragment, null, false);
        // holds the id being looked up so a missing view can be reported by name
        int i = com.tornevo.core.R.id.empty_image;
        // Each lookup only runs if the one before it succeeded, so i always names the first view
        // that was not found.
        ImageView emptyImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.tornevo.core.R.id.empty_image);
        if (emptyImage != null) {
            i = com.tornevo.core.R.id.empty_layout;
            LinearLayout emptyLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.tornevo.core.R.id.empty_layout);
            if (emptyLayout != null) {
                i = com.tornevo.core.R.id.empty_text;
                TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.tornevo.core.R.id.empty_text);
                // emptyText must be present for the binding to be built, but only emptyImage,
                // emptyLayout and recyclerView are passed into it.
                if (emptyText != null) {
                    i = com.tornevo.core.R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.tornevo.core.R.id.recyclerView);
                    if (recyclerView != null) {
                        // The layout's root element must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout root = (RelativeLayout) rootView;
                        com.tornevo.core.databinding.ToolbarBinding binding = new com.tornevo.core.databinding.ToolbarBinding(root, emptyImage, emptyLayout, recyclerView, 17);
                        this.binding = binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // getResourceName returns the package:type/name form, so a missing RecyclerView gives a
        // message ending in ":id/recyclerView".
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // telegramViewModel is assigned before the series is requested, because
        // setView(TestSeriesModel) reads it and throws if it is still unset.
        this.telegramViewModel = (TelegramViewModel) new ViewModelProvider(this).get(TelegramViewModel.class);
        TestSeriesViewModel testSeriesViewModel = (TestSeriesViewModel) new ViewModelProvider(this).get(TestSeriesViewModel.class);
        if (testSeriesViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
        // This fragment is the callback, so the selected series comes back through one of this
        // class's TestSeriesCallback methods.
        testSeriesViewModel.getSelectedTestSeries(this);
    }

    @Override
    public final void onTelegramModelsLoaded(List list) {
        showTelegramList(list);
    }

    /**
     * Throws if the list is null. An empty list still hides the empty layout and shows an empty
     * RecyclerView, because the choice between the two views is made by the caller.
     */
    public final void showTelegramList(List telegramModelList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(telegramModelList, "telegramModelList");
        com.tornevo.core.databinding.ToolbarBinding toolbarBinding = this.binding;
        if (toolbarBinding != null) {
            ((LinearLayout) toolbarBinding.emptyLayout).setVisibility(8);
            com.tornevo.core.databinding.ToolbarBinding toolbarBinding2 = this.binding;
            if (toolbarBinding2 != null) {
                ((RecyclerView) toolbarBinding2.recyclerView).setVisibility(0);
                RefreshListener onListUpdate = new RefreshListener(this, 19);
                // A new adapter is built on every call, which replaces the previous list outright
                // instead of updating it in place.
                this.telegramAdapter = new MultiViewAdapter(getContext(), telegramModelList, onListUpdate, 12);
                // Orientation 1 is LinearLayoutManager.VERTICAL; false keeps normal top-to-bottom
                // order.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
                com.tornevo.core.databinding.ToolbarBinding toolbarBinding3 = this.binding;
                if (toolbarBinding3 != null) {
                    ((RecyclerView) toolbarBinding3.recyclerView).setLayoutManager(layoutManager);
                    com.tornevo.core.databinding.ToolbarBinding toolbarBinding4 = this.binding;
                    if (toolbarBinding4 != null) {
                        MultiViewAdapter multiViewAdapter = this.telegramAdapter;
                        if (multiViewAdapter != null) {
                            ((RecyclerView) toolbarBinding4.recyclerView).setAdapter(multiViewAdapter);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("telegramAdapter");
                            throw null;
                        }
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void showEmptyState() {
        com.tornevo.core.databinding.ToolbarBinding toolbarBinding = this.binding;
        if (toolbarBinding != null) {
            ((RecyclerView) toolbarBinding.recyclerView).setVisibility(8);
            com.tornevo.core.databinding.ToolbarBinding toolbarBinding2 = this.binding;
            if (toolbarBinding2 != null) {
                ((LinearLayout) toolbarBinding2.emptyLayout).setVisibility(0);
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onTelegramSelected(TelegramModel model) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        // A null or empty link skips all routing and only shows the "Empty link" toast.
        if (!AppUtils.isNullOrEmpty(model.getLink())) {
            String link = model.getLink();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(link, "getLink(...)");
            if (!kotlin.text.StringsKt.contains(link, "wa.me", false)) {
                String link2 = model.getLink();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(link2, "getLink(...)");
                if (!kotlin.text.StringsKt.contains(link2, "whatsapp.com", false)) {
                    String link3 = model.getLink();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(link3, "getLink(...)");
                    if (kotlin.text.StringsKt.contains(link3, "t.me", false)) {
                        String link4 = model.getLink();
                        AppUtils.openTelegramLink(this.context, link4);
                        return;
                    }
                    // With no app able to handle the URI, startActivity throws
                    // ActivityNotFoundException, and a toast says so.
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model.getLink())));
                    } catch (ActivityNotFoundException e) {
                        // Toast duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(this.context, "No app found to open this link", 0).show();
                    }
                    return;
                }
            }
            String link5 = model.getLink();
            AppUtils.openWhatsAppLink(this.context, link5);
            return;
        }
        Toast.makeText(this.context, "Empty link", 0).show();
    }

    @Override
    public final TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        throw new kotlin.NotImplementedError();
    }

    @Override
    public final TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        throw new kotlin.NotImplementedError();
    }

    @Override
    public final boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        return false;
    }

    @Override
    public final boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        return false;
    }

    /**
     * This and the other empty callbacks below accept their calls and change nothing. Of the two
     * setView overloads, only the TestSeriesModel one acts; the compile-time argument type decides
     * which overload runs.
     */
    @Override
    public final void loadingData(boolean isLoading) {
    }

    @Override
    public final void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
    }

    @Override
    public final void setTestTitle(List testList, List subjectiveAttemptList, List testPaperModel) {
    }

    @Override
    public final void setView(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public final void selectTestTitle(TestTitleModel testTitleModel) {
    }

    @Override
    public final void setLayoutForNoConnection() {
    }

    @Override
    public final void setTestMode(int testMode) {
    }

    @Override
    public final void setTestTitleForLive(List liveTestList) {
    }

    @Override
    public final void getTestAttemptsCount(TestTitleModel testTitleModel, boolean reattempt) {
    }

    @Override
    public final void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean reattempt) {
    }

    @Override
    public final void testAttemptCountFailure(TestTitleModel testTitleModel) {
    }

    /**
     * Throws if the series is null. The fetch receives this fragment and the series id; the "3"
     * argument is passed through unchanged.
     */
    @Override
    public final void setView(TestSeriesModel testSeriesModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        TelegramViewModel telegramViewModel = this.telegramViewModel;
        if (telegramViewModel != null) {
            telegramViewModel.fetch(this, testSeriesModel.getId(), "3");
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("telegramViewModel");
            throw null;
        }
    }
}
