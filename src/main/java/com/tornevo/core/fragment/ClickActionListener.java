/*
 * A single click listener that runs one of many unrelated UI actions, chosen by actionId, across
 * fragments, dialogs, chat view holders and view bindings. The constructor stores an action number
 * and two untyped objects. onClick casts those objects to the types its branch expects, so whoever
 * creates the listener must pair each actionId with matching target and payload types, or the
 * click throws ClassCastException. Most branches dismiss a dialog and start an activity with
 * extras, save state to SharedPreferences before starting a purchase, or validate input and show a
 * Toast at the first check that fails. Any actionId outside 0 to 17 goes to the default branch.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.MaterialCardBinding;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.BroadcastAdapterModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.AppWebViewClient;
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.tornevo.core.adapter.LiveButtonClickListener;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import webbridge.QuestionVerifyBridge;
import com.tornevo.core.databinding.HeaderBinding;
import com.tornevo.core.databinding.FolderCourseBinding;
import app.config.SheetActionCallback;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the values 0 to 17 each have their own case, and every other
     * value reaches the default branch.
     */
    public final int actionId;
    /**
     * The object the action works on, usually a fragment, model, dialog or binding; its runtime
     * type must match what the chosen branch casts it to.
     */
    public final Object target;
    /**
     * The second argument for the action, cast per branch like target; in cases 6 to 8 the roles
     * swap, with the model in target and the fragment here.
     */
    public final Object payload;

    public ClickActionListener(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (actionId) {
            case 0:
                // The payload is the course to buy; the upsell dialog is closed if open, the
                // upsell prices are saved, and then the payment flow starts.
                CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) target;
                CourseModel courseModel = (CourseModel) payload;
                androidx.appcompat.app.AppCompatDialog courseUpSellDialog = courseDetailFragment2.upSellDialog;
                // upSellDialog is a lateinit-style field: if it was never assigned, the Kotlin
                // helper throws UninitializedPropertyAccessException naming the property, and the
                // throw null after it is never reached.
                if (courseUpSellDialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                // Dismiss is called only while the dialog is showing, and the field is read and
                // checked again before dismissing.
                if (courseUpSellDialog.isShowing()) {
                    androidx.appcompat.app.AppCompatDialog visibleCourseUpSellDialog = courseDetailFragment2.upSellDialog;
                    if (visibleCourseUpSellDialog == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    visibleCourseUpSellDialog.dismiss();
                }
                // The prices are serialized as JSON under COURSE_UPSELL_ITEMS; apply() updates the
                // in-memory preferences at once and writes to disk in the background, so the value
                // is already readable when startPaymentFlow runs.
                courseDetailFragment2.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseDetailFragment2.upSellPrices)).apply();
                courseDetailFragment2.startPaymentFlow(courseModel);
                return;
            case 1:
                PdfDownloadFragment pdfDownloadFragment = (PdfDownloadFragment) target;
                // This acts only while a search is active: it resets the query to the empty
                // string, then hides the soft keyboard using the window token of the input view
                // passed as payload; with an empty query the click does nothing.
                if (!pdfDownloadFragment.searchText.isEmpty()) {
                    pdfDownloadFragment.onSearchQueryChanged("");
                    View inputView = (View) payload;
                    ((InputMethodManager) pdfDownloadFragment.activity.getSystemService("input_method")).hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                    return;
                }
                return;
            case 2:
                VideoDownloadFragment videoDownloadFragment = (VideoDownloadFragment) target;
                // Same clear-and-hide-keyboard flow as case 1, for the video download list and its
                // own query field and callback.
                if (!videoDownloadFragment.searchQuery.isEmpty()) {
                    videoDownloadFragment.onQueryChanged("");
                    View inputView2 = (View) payload;
                    ((InputMethodManager) videoDownloadFragment.activity.getSystemService("input_method")).hideSoftInputFromWindow(inputView2.getWindowToken(), 0);
                    return;
                }
                return;
            case 3:
                QuizFragment quizFragment = (QuizFragment) target;
                Drawable drawable = (Drawable) payload;
                android.content.Context context = quizFragment.getContext();
                // A new dialog is built on every click from a layout resource, with four option
                // text views, an edit text and a submit button looked up by id.
                Dialog dialog = new Dialog(context);
                dialog.setCancelable(true);
                dialog.setContentView(2131559286);
                Button button = (Button) dialog.findViewById(2131364331);
                TextView optionA = (TextView) dialog.findViewById(2131364332);
                TextView optionB = (TextView) dialog.findViewById(2131364328);
                TextView optionD = (TextView) dialog.findViewById(2131364329);
                TextView optionC = (TextView) dialog.findViewById(2131364330);
                EditText editText = (EditText) dialog.findViewById(2131363821);
                // The payload drawable is placed at the end side of all four options, and the same
                // Drawable object is passed to each of them.
                optionD.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                optionA.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                optionB.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                optionC.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                // shared between the option listeners and the submit button
                Boolean[] selectionState = {false};
                // Each option listener gets the other views, the edit text and the shared
                // one-element selectionState array, but in a different argument order per option,
                // and optionD uses a different listener class, so check the positions before
                // changing any of these calls.
                optionA.setOnClickListener(new QuizOptionClickListener(quizFragment, optionA, optionB, optionC, editText, optionD, selectionState));
                optionD.setOnClickListener(new TabClickListener(quizFragment, optionD, optionB, optionA, optionC, editText, selectionState, 0));
                optionB.setOnClickListener(new QuizOptionClickListener(quizFragment, optionA, optionB, optionC, optionD, editText, selectionState, 1));
                optionC.setOnClickListener(new QuizOptionClickListener(quizFragment, optionA, optionB, optionD, optionC, editText, selectionState, 2));
                // The submit listener receives the same selectionState array, the edit text and
                // the dialog, plus action code 6 for LiveButtonClickListener to branch on.
                button.setOnClickListener(new LiveButtonClickListener(quizFragment, selectionState, editText, dialog, 6));
                dialog.show();
                return;
            case 4:
                QuizFragment quizFragment2 = (QuizFragment) target;
                Dialog quizSubmitDialog = (Dialog) payload;
                // The confirmation dialog passed as payload is dismissed first, and then the
                // fragment's submit() runs.
                quizSubmitDialog.dismiss();
                quizFragment2.submit();
                return;
            case 5:
                QuizRankFragment quizRankFragment = (QuizRankFragment) target;
                // The rank dialog is closed before the type flag is read, so it closes even when
                // no screen opens afterwards.
                quizRankFragment.rankDialog.dismiss();
                PopUpModel popUpModel = (PopUpModel) payload;
                // getTypeFlag must be a numeric string; a value such as "x" or null makes
                // Integer.parseInt throw NumberFormatException after the dialog has already
                // closed.
                int parseInt = Integer.parseInt(popUpModel.getTypeFlag());
                // Dispatch by flag: 1 opens SliderCourseActivity, 2 SliderTestSeriesActivity, 3
                // YoutubePlayer2Activity and 4 CourseActivity; any other number, for example 7,
                // opens nothing.
                if (parseInt != 1) {
                    if (parseInt != 2) {
                        if (parseInt != 3) {

                            if (parseInt == 4) {
                                // Flag 4 starts the course screen with no extras.
                                quizRankFragment.startActivity(new Intent(quizRankFragment.hostActivity, CourseActivity.class));
                                return;
                            }
                            return;
                        }

                        // Flag 3 plays the popup URL with its title, is_slider set to true and
                        // is_notification set to false.
                        Intent youtubeIntent = new Intent(quizRankFragment.hostActivity, YoutubePlayer2Activity.class);
                        youtubeIntent.putExtra("title", popUpModel.getTitle());
                        youtubeIntent.putExtra("url", popUpModel.getUrl());
                        youtubeIntent.putExtra("is_notification", false);
                        youtubeIntent.putExtra("is_slider", true);
                        quizRankFragment.startActivity(youtubeIntent);
                        return;
                    }

                    // Flag 2 passes only type and id; the popup URL is not sent.
                    Intent testSeriesIntent = new Intent(quizRankFragment.hostActivity, SliderTestSeriesActivity.class);
                    testSeriesIntent.putExtra("type", popUpModel.getTypeFlag());
                    testSeriesIntent.putExtra("id", popUpModel.getId());
                    testSeriesIntent.putExtra("is_notification", false);
                    quizRankFragment.startActivity(testSeriesIntent);
                    return;
                }

                // Flag 1 passes type, id and url to the slider course screen.
                Intent sliderCourseIntent = new Intent(quizRankFragment.hostActivity, SliderCourseActivity.class);
                sliderCourseIntent.putExtra("type", popUpModel.getTypeFlag());
                sliderCourseIntent.putExtra("id", popUpModel.getId());
                sliderCourseIntent.putExtra("url", popUpModel.getUrl());
                sliderCourseIntent.putExtra("is_notification", false);
                quizRankFragment.startActivity(sliderCourseIntent);
                return;
            case 6:
                // The attempt is requested only when showResult equals "1"; null or any other
                // value, for example "0", shows a Toast with a string resource instead. A
                // testSeriesViewModel that was never set throws
                // UninitializedPropertyAccessException.
                TestTitleModel testTitleModel = (TestTitleModel) target;
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) payload;
                if ("1".equals(testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = quizTestSeriesFragment.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        testSeriesViewModel.getTestAttempt(quizTestSeriesFragment, testTitleModel);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                }

                Toast.makeText(quizTestSeriesFragment.context, quizTestSeriesFragment.requireActivity().getResources().getString(2132018571), Toast.LENGTH_SHORT).show();
                return;
            case 7:
                // Identical logic to case 6, but for QuizTestSeriesFragment2; the three copies
                // have to be changed together to keep their behaviour the same.
                TestTitleModel testTitleModel2 = (TestTitleModel) target;
                QuizTestSeriesFragment2 quizTestSeriesFragment22 = (QuizTestSeriesFragment2) payload;
                if ("1".equals(testTitleModel2.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel2 = quizTestSeriesFragment22.testSeriesViewModel;
                    if (testSeriesViewModel2 != null) {
                        testSeriesViewModel2.getTestAttempt(quizTestSeriesFragment22, testTitleModel2);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                }

                Toast.makeText(quizTestSeriesFragment22.context, quizTestSeriesFragment22.requireActivity().getResources().getString(2132018571), Toast.LENGTH_SHORT).show();
                return;
            case 8:
                // Identical logic to case 6, but for QuizTestSeriesFragment3.
                TestTitleModel testTitleModel3 = (TestTitleModel) target;
                QuizTestSeriesFragment3 quizTestSeriesFragment3 = (QuizTestSeriesFragment3) payload;
                if ("1".equals(testTitleModel3.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel3 = quizTestSeriesFragment3.testSeriesViewModel;
                    if (testSeriesViewModel3 != null) {
                        testSeriesViewModel3.getTestAttempt(quizTestSeriesFragment3, testTitleModel3);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                }

                Toast.makeText(quizTestSeriesFragment3.context, quizTestSeriesFragment3.requireActivity().getResources().getString(2132018571), Toast.LENGTH_SHORT).show();
                return;
            case 9:
                // Mirrors case 0, but saves upSellSelectedItems instead of prices and then calls
                // startPurchase with the course in payload.
                SubscriptionCoursesFragment subscriptionCoursesFragment = (SubscriptionCoursesFragment) target;
                androidx.appcompat.app.AppCompatDialog subscriptionUpSellDialog = subscriptionCoursesFragment.upSellDialog;
                if (subscriptionUpSellDialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (subscriptionUpSellDialog.isShowing()) {
                    androidx.appcompat.app.AppCompatDialog visibleSubscriptionUpSellDialog = subscriptionCoursesFragment.upSellDialog;
                    if (visibleSubscriptionUpSellDialog == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    visibleSubscriptionUpSellDialog.dismiss();
                }
                SharedPreferences.Editor edit = subscriptionCoursesFragment.sharedPreferences.edit();
                Gson gson = new Gson();
                ArrayMap arrayMap = subscriptionCoursesFragment.upSellSelectedItems;
                // The selected-items map must be initialised; otherwise the click throws after the
                // upsell dialog has already been dismissed, and no purchase starts.
                if (arrayMap == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                // Gson writes the ArrayMap as a JSON object under the same key name that case 0
                // uses.
                edit.putString("COURSE_UPSELL_ITEMS", gson.toJson(arrayMap)).apply();
                CourseModel courseModel2 = (CourseModel) payload;
                subscriptionCoursesFragment.startPurchase(courseModel2);
                return;
            case 10:
                // The category list is requested again before the search field is emptied and its
                // clear icon hidden; an uninitialised view model throws before the search field is
                // touched.
                TestSeriesCategoriesFragment testSeriesCategoriesFragment = (TestSeriesCategoriesFragment) target;
                TestSeriesViewModel testSeriesViewModel4 = testSeriesCategoriesFragment.testSeriesViewModel;
                if (testSeriesViewModel4 != null) {
                    testSeriesViewModel4.getTestSeriesCategories(testSeriesCategoriesFragment);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                FolderCourseBinding folderCourseBinding = (FolderCourseBinding) payload;
                folderCourseBinding.searchInput.getText().clear();
                folderCourseBinding.clearIcon.setVisibility(View.GONE);
                return;
            case 11:
                // Opens the response PDF of the subjective test in the viewer, titled with the
                // test currently selected in subjectiveViewModel, with save_flag set to "1"; the
                // intent is started from the fragment's activity.
                ResultsFragment resultsFragment = (ResultsFragment) target;
                TestSubjectiveActivity testSubjectiveActivity = resultsFragment.activity;
                Intent intent = new Intent(testSubjectiveActivity, PdfViewerActivity.class);
                TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) payload;
                intent.putExtra("url", testSubjectiveResultModel.getResponsePdfLink());
                intent.putExtra("title", resultsFragment.subjectiveViewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                resultsFragment.activity.startActivity(intent);
                return;
            case 12:
                int viewType = AdminChatIncomingMessageViewHolder.DEFAULT_TYPE;
                // Messages with a blank type or URL are ignored. The type is compared
                // case-insensitively, so "Video" and "VIDEO" both open the player, "pdf" opens the
                // viewer, and any other type does nothing.
                AUUIChatModel auuiChatModel = (AUUIChatModel) target;
                if (AppUtils.isBlank(auuiChatModel.getType()) || AppUtils.isBlank(auuiChatModel.getUrl())) {
                    return;
                }
                boolean isVideo = kotlin.text.StringsKt.equals(auuiChatModel.getType(), "video", true);
                AdminChatIncomingMessageViewHolder adminChatIncomingMessageViewHolder = (AdminChatIncomingMessageViewHolder) payload;
                if (isVideo) {
                    // Both intents are built and started from the context of the item view, so no
                    // activity reference is needed.
                    Context context2 = adminChatIncomingMessageViewHolder.itemView.getContext();
                    Intent intent2 = new Intent(context2, CustomExoPlayerActivity.class);
                    String url = auuiChatModel.getUrl();
                    // checkNotNull throws if the URL is null, so the player never receives a null
                    // URL.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                    String userComment = auuiChatModel.getUserComment();
                    // Unlike the broadcast case, a null user comment throws here, before the
                    // player starts.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userComment, "getUserComment(...)");
                    intent2.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                    adminChatIncomingMessageViewHolder.itemView.getContext().startActivity(intent2);
                    return;
                } else if (kotlin.text.StringsKt.equals(auuiChatModel.getType(), "pdf", true)) {
                    Context context3 = adminChatIncomingMessageViewHolder.itemView.getContext();
                    Intent intent3 = new Intent(context3, PdfViewerActivity.class);
                    String url2 = auuiChatModel.getUrl();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(url2);
                    intent3.putExtra("url", url2);
                    intent3.putExtra("title", auuiChatModel.getUserComment());
                    adminChatIncomingMessageViewHolder.itemView.getContext().startActivity(intent3);
                    return;
                } else {
                    return;
                }
            case 13:
                int broadcastViewType = BroadcastCustomIncomingMessageViewHolder.VIEW_TYPE;
                // Same blank check and case-insensitive dispatch as case 12, except that "audio"
                // also goes to CustomExoPlayerActivity and the user comment is passed without a
                // null check.
                BroadcastAdapterModel broadcastAdapterModel = (BroadcastAdapterModel) target;
                if (AppUtils.isBlank(broadcastAdapterModel.getType()) || AppUtils.isBlank(broadcastAdapterModel.getUrl())) {
                    return;
                }
                boolean isBroadcastVideo = kotlin.text.StringsKt.equals(broadcastAdapterModel.getType(), "video", true);
                BroadcastCustomIncomingMessageViewHolder broadcastCustomIncomingMessageViewHolder = (BroadcastCustomIncomingMessageViewHolder) payload;
                if (isBroadcastVideo || kotlin.text.StringsKt.equals(broadcastAdapterModel.getType(), "audio", true)) {
                    Context context4 = broadcastCustomIncomingMessageViewHolder.itemView.getContext();
                    Intent intent4 = new Intent(context4, CustomExoPlayerActivity.class);
                    String url3 = broadcastAdapterModel.getUrl();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(url3);
                    intent4.putExtra("model", new CustomExoPlayerBundle(url3, broadcastAdapterModel.getUserComment()));
                    broadcastCustomIncomingMessageViewHolder.itemView.getContext().startActivity(intent4);
                    return;
                } else if (kotlin.text.StringsKt.equals(broadcastAdapterModel.getType(), "pdf", true)) {
                    Context context5 = broadcastCustomIncomingMessageViewHolder.itemView.getContext();
                    Intent intent5 = new Intent(context5, PdfViewerActivity.class);
                    String url4 = broadcastAdapterModel.getUrl();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(url4);
                    intent5.putExtra("url", url4);
                    intent5.putExtra("title", broadcastAdapterModel.getUserComment());
                    broadcastCustomIncomingMessageViewHolder.itemView.getContext().startActivity(intent5);
                    return;
                } else {
                    return;
                }
            case 14:
                int[] ignoredArray = new int[0];
                // Runs the wrapped listener from payload with the clicked view first, and only
                // afterwards dismisses the snackbar held in target.
                Snackbar snackbar = (Snackbar) target;
                ((View.OnClickListener) payload).onClick(view);
                snackbar.dismiss();
                return;
            case 15:
                ((com.stfalcon.chatkit.messages.MessagesListAdapter) target).getClass();
                com.stfalcon.chatkit.commons.models.IMessage message = (com.stfalcon.chatkit.commons.models.IMessage) ((com.stfalcon.chatkit.messages.MessagesListAdapter.Wrapper) payload).item;
                return;
            case 16:
                FragmentCreateTestQuestion fragmentCreateTestQuestion = (FragmentCreateTestQuestion) target;
                // Validation stops at the first failure with a Toast, in this order: blank test
                // series ids, a null or empty question list, a blank time limit, a limit above
                // 360, then a limit at or below 0.
                if (AppUtils.isBlank(fragmentCreateTestQuestion.testSeriesIds)) {
                    Toast.makeText(fragmentCreateTestQuestion.context, "Test series id is blank !", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.isNullOrEmpty(fragmentCreateTestQuestion.questionList)) {
                    Toast.makeText(fragmentCreateTestQuestion.context, "Enter number of questions !", Toast.LENGTH_SHORT).show();
                    return;
                }
                HeaderBinding headerBinding = (HeaderBinding) payload;
                if (AppUtils.isBlank(headerBinding.timeLimitInput.getText().toString())) {
                    Toast.makeText(fragmentCreateTestQuestion.context, "Enter time limit !", Toast.LENGTH_SHORT).show();
                    return;
                }
                EditText timeLimitInput = headerBinding.timeLimitInput;
                // parseInt runs on the raw text, so a non-numeric or out-of-int-range entry throws
                // NumberFormatException instead of showing a Toast. For example, "400" gets the
                // 360 message, "0" gets the zero message and "90" passes.
                if (timeLimitInput.getText() != null && Integer.parseInt(timeLimitInput.getText().toString()) > 360) {
                    Toast.makeText(fragmentCreateTestQuestion.context, "Time can not be greater than 360 min", Toast.LENGTH_SHORT).show();
                    return;
                } else if (timeLimitInput.getText() != null && Integer.parseInt(timeLimitInput.getText().toString()) <= 0) {
                    Toast.makeText(fragmentCreateTestQuestion.context, "Time should be greater than 0 min", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    FragmentActivity activity = fragmentCreateTestQuestion.requireActivity();
                    // Shows the please-wait dialog, then builds a vertical LinearLayout
                    // (orientation 1) with match-parent width and wrap-content height.
                    fragmentCreateTestQuestion.showPleaseWaitDialog();
                    LinearLayout linearLayout = new LinearLayout(activity);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    linearLayout.setOrientation(1);
                    WebView webView = new WebView(activity);
                    // JavaScript and DOM storage are enabled for the page; cache mode 2 is
                    // WebSettings.LOAD_NO_CACHE, so each load goes to the network, and
                    // mixed-content mode 2 is MIXED_CONTENT_COMPATIBILITY_MODE.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.getSettings().setCacheMode(2);
                    webView.getSettings().setMixedContentMode(2);
                    webView.setWebChromeClient(new WebChromeClient());
                    webView.setWebViewClient(new AppWebViewClient(2));
                    // QuestionVerifyBridge, bound to this fragment, is exposed to page scripts as
                    // AndroidInterface; WebView injects such objects only on the next page load,
                    // so this call must come before loadUrl.
                    webView.addJavascriptInterface(new QuestionVerifyBridge(fragmentCreateTestQuestion), "AndroidInterface");
                    webView.loadUrl("https://portal.example/");
                    // The WebView is added with the same match-parent width and wrap-content
                    // height as its container.
                    linearLayout.addView(webView, new LinearLayout.LayoutParams(-1, -2));
                    return;
                }
            case 17:
                // The callback stored on the card binding runs first, then the bottom sheet passed
                // as payload is dismissed; that callback must be a SheetActionCallback, or the
                // cast throws ClassCastException.
                MaterialCardBinding materialCardBinding = (MaterialCardBinding) target;
                ((SheetActionCallback) materialCardBinding.callback).onAction();
                ((BottomSheetDialog) payload).dismiss();
                return;
            default:
                // Reached for every actionId other than 0 to 17: it closes the dialog in target,
                // then starts SettingActivity from the context held by the EmptyStateBinding in
                // payload.
                Dialog dialog2 = (Dialog) target;
                dialog2.dismiss();
                EmptyStateBinding emptyStateBinding = (EmptyStateBinding) payload;
                ((Context) emptyStateBinding.context).startActivity(new Intent((Context) emptyStateBinding.context, SettingActivity.class));
                return;
        }
    }
}
