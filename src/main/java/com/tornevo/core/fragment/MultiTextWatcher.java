/*
 * One text watcher is shared by many screens, and the integer type decides both how the untyped
 * target is cast and what a text change does. Several search fields reset their search icon and
 * reload unfiltered results once emptied. One swaps the icon on every change, and two filter a
 * download adapter live. One strips spaces from an EditText, and one forwards the text to a Kotlin
 * function. Type 0 acts only in onTextChanged to drive a test series search, and any type outside
 * 0 to 12 treats the target as an OTP input. Each type must be paired with its matching target
 * class, or the cast throws ClassCastException.
 */
package com.tornevo.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.tornevo.core.databinding.CourseCardBinding;
import com.tornevo.core.databinding.CourseDetailBinding;
import com.tornevo.core.databinding.FragmentQuizTestSeriesBinding;
import com.tornevo.core.databinding.LayoutControlsBinding;
import com.tornevo.core.databinding.TestTitleBinding2;
import in.aabhasjindal.otptextview.OtpTextView;
import com.tornevo.core.databinding.FolderCourseBinding;
import bindings.FolderCourseContentsViews;

public final class MultiTextWatcher implements TextWatcher {
    /**
     * Selects the behaviour in both callbacks; the cases handled are 0 to 12, and any other value
     * reaches the OTP branch of onTextChanged.
     */
    public final int type;
    /**
     * Cast per type: a fragment for 0 to 10, an EditText for 11, a one-argument Kotlin function
     * for 12, and an OtpTextView otherwise.
     */
    public final Object target;

    public MultiTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Type 0 and any type outside 0 to 12 do nothing here; their work happens in
        // onTextChanged.
        switch (this.type) {
            case 0:
                return;
            case 1: {
                // String.valueOf turns a null Editable into the text "null" rather than an empty
                // string.
                boolean empty = AppUtils.isEmpty(String.valueOf(s));
                FolderCourseFragment3 searchFragment = (FolderCourseFragment3) this.target;
                // Unlike the other search cases, the icon is reloaded on every change, with one
                // image for empty text and another once anything is typed. No search is run from
                // this branch.
                if (empty) {
                    RequestBuilder load = Glide.with(searchFragment).load(Integer.valueOf(2131231764));
                    FolderCourseContentsViews searchBinding = searchFragment.binding;
                    if (searchBinding == null) {
                        // A null binding throws UninitializedPropertyAccessException, so the
                        // watcher must not fire after the fragment's binding is cleared or before
                        // it is set.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load.into(searchBinding.searchIcon);
                } else {
                    RequestBuilder load = Glide.with(searchFragment).load(Integer.valueOf(2131231348));
                    FolderCourseContentsViews searchBinding = searchFragment.binding;
                    if (searchBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load.into(searchBinding.searchIcon);
                }
                return;
            }
            case 2:
                if (AppUtils.isEmpty(String.valueOf(s))) {
                    // Only the emptied state is handled: the icon is reset and an empty query
                    // reloads the full list, while typed text does nothing in this watcher.
                    TestTitleFragment3 testTitleFragment3 = (TestTitleFragment3) this.target;
                    RequestBuilder load = Glide.with(testTitleFragment3).load(Integer.valueOf(2131231764));
                    CourseDetailBinding courseDetailBinding = testTitleFragment3.binding;
                    if (courseDetailBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load.into(courseDetailBinding.searchIcon);
                    testTitleFragment3.searchTestTitles("");
                }
                return;
            case 3: {
                String query = s.toString();
                PdfDownloadFragment pdfDownloadFragment = (PdfDownloadFragment) this.target;
                // The query is stored on the fragment before filtering so the fragment keeps the
                // current search text. Every keystroke refilters, including deleting back to
                // empty, which passes "" to the filter.
                pdfDownloadFragment.searchText = query;
                pdfDownloadFragment.adapter.filter(pdfDownloadFragment.searchText);
                return;
            }
            case 4: {
                String query = s.toString();
                VideoDownloadFragment videoDownloadFragment = (VideoDownloadFragment) this.target;
                // Same pattern as type 3, applied to the video download list.
                videoDownloadFragment.searchQuery = query;
                videoDownloadFragment.adapter.filter(videoDownloadFragment.searchQuery);
                return;
            }
            case 5:
                // Types 5 to 10 repeat type 2 with each screen's own binding and reload method,
                // each called with an empty query once the field is cleared.
                if (AppUtils.isEmpty(String.valueOf(s))) {
                    TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment) this.target;
                    RequestBuilder load2 = Glide.with(testSeriesDetailFragment).load(Integer.valueOf(2131231764));
                    LayoutControlsBinding layoutControlsBinding = testSeriesDetailFragment.binding;
                    if (layoutControlsBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load2.into(layoutControlsBinding.searchIcon);
                    testSeriesDetailFragment.fetchTestTitles("");
                }
                return;
            case 6:
                if (AppUtils.isEmpty(String.valueOf(s))) {
                    TestTitleFragment testTitleFragment = (TestTitleFragment) this.target;
                    RequestBuilder load3 = Glide.with(testTitleFragment).load(Integer.valueOf(2131231764));
                    CourseCardBinding courseCardBinding = testTitleFragment.binding;
                    if (courseCardBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load3.into(courseCardBinding.searchIcon);
                    testTitleFragment.loadTestTitles("");
                }
                return;
            case 7:
                if (AppUtils.isEmpty(String.valueOf(s))) {
                    TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
                    RequestBuilder load4 = Glide.with(testSeriesFragment).load(Integer.valueOf(2131231764));
                    LayoutControlsBinding layoutControlsBinding2 = testSeriesFragment.binding;
                    if (layoutControlsBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load4.into(layoutControlsBinding2.searchIcon);
                    testSeriesFragment.fetchTestTitles("");
                }
                return;
            case 8:
                if (AppUtils.isEmpty(String.valueOf(s))) {
                    TestTitleFragment2 testTitleFragment2 = (TestTitleFragment2) this.target;
                    RequestBuilder load5 = Glide.with(testTitleFragment2).load(Integer.valueOf(2131231764));
                    TestTitleBinding2 testTitleBinding2 = testTitleFragment2.binding;
                    if (testTitleBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load5.into(testTitleBinding2.searchIcon);
                    testTitleFragment2.fetchTestTitlesWithFilter("");
                }
                return;
            case 9:
                if (AppUtils.isEmpty(String.valueOf(s))) {
                    QuizTestSeriesFragment2 quizTestSeriesFragment2 = (QuizTestSeriesFragment2) this.target;
                    RequestBuilder load6 = Glide.with(quizTestSeriesFragment2).load(Integer.valueOf(2131231764));
                    FolderCourseBinding folderCourseBinding = quizTestSeriesFragment2.binding;
                    if (folderCourseBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load6.into(folderCourseBinding.searchIcon);
                    quizTestSeriesFragment2.fetchTestTitles("");
                }
                return;
            case 10:
                if (AppUtils.isEmpty(String.valueOf(s))) {
                    QuizTestSeriesFragment3 quizTestSeriesFragment3 = (QuizTestSeriesFragment3) this.target;
                    RequestBuilder load7 = Glide.with(quizTestSeriesFragment3).load(Integer.valueOf(2131231764));
                    FragmentQuizTestSeriesBinding fragmentQuizTestSeriesBinding = quizTestSeriesFragment3.binding;
                    if (fragmentQuizTestSeriesBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load7.into(fragmentQuizTestSeriesBinding.searchIcon);
                    quizTestSeriesFragment3.searchTests("");
                }
                return;
            case 11: {
                String text = s.toString();
                // Example: "ab c" becomes "abc". Text without spaces equals its stripped form and
                // is left alone, which also ends the recursion below.
                String removeSpaces = text.replace(" ", "");
                if (!text.equals(removeSpaces)) {
                    EditText editText = (EditText) this.target;
                    // The listener is detached because setText would otherwise call
                    // afterTextChanged on this same watcher again and re-enter this branch.
                    editText.removeTextChangedListener(this);
                    editText.setText(removeSpaces);
                    // setText would put the cursor back at the start, so it is moved to the end,
                    // for example position 3 for "abc".
                    editText.setSelection(removeSpaces.length());
                    editText.addTextChangedListener(this);
                }
                return;
            }
            case 12: {
                String valueOf = String.valueOf(s);
                ((kotlin.jvm.functions.Function1) this.target).invoke(valueOf);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only type 0 and types outside 0 to 12 act here; types 1 to 12 just break.
        switch (this.type) {
            case 0: {
                boolean empty = charSequence.toString().isEmpty();
                TestSeriesFragment4 testSeriesFragment4 = (TestSeriesFragment4) this.target;
                // Clearing the field resets the search to page 0 with an empty query. The adapter
                // is emptied first so the fresh results are not appended after the old ones.
                if (empty) {
                    ((InputMethodManager) testSeriesFragment4.context.getSystemService("input_method")).toggleSoftInput(1, 0);
                    testSeriesFragment4.binding.clearSearchButton.setFocusable(false);
                    testSeriesFragment4.searchQuery = "";
                    testSeriesFragment4.binding.clearSearchButton.setVisibility(View.GONE);
                    TestSeriesAdapter2 testSeriesAdapter2 = testSeriesFragment4.testSeriesAdapter;
                    testSeriesAdapter2.items.clear();
                    testSeriesAdapter2.notifyDataSetChanged();
                    String query = testSeriesFragment4.searchQuery;
                    testSeriesFragment4.viewModel.fetchAllTestSeries(testSeriesFragment4, 0, query);
                } else {
                    // The query is stored and the clear button shown on every non-empty change,
                    // even when the text is too short to search. For example, "ab" is saved but
                    // fetches nothing, while "abc" clears the list and fetches page 0 for "abc".
                    testSeriesFragment4.searchQuery = charSequence.toString();
                    testSeriesFragment4.binding.clearSearchButton.setVisibility(View.VISIBLE);
                    // Search only once at least three characters are typed
                    if (charSequence.length() >= 3) {
                        TestSeriesAdapter2 testSeriesAdapter2 = testSeriesFragment4.testSeriesAdapter;
                        testSeriesAdapter2.items.clear();
                        testSeriesAdapter2.notifyDataSetChanged();
                        String query = testSeriesFragment4.searchQuery;
                        testSeriesFragment4.viewModel.fetchAllTestSeries(testSeriesFragment4, 0, query);
                    }
                }
                return;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                break;
            default: {
                // The text is copied into the OTP view, and its length is passed as the focus
                // position, for example 3 after three digits are typed.
                OtpTextView otpTextView = (OtpTextView) this.target;
                otpTextView.setOTP(charSequence);
                otpTextView.setFocus(charSequence.length());
                OtpTextView.access$100(otpTextView);
                break;
            }
        }
    }
}
