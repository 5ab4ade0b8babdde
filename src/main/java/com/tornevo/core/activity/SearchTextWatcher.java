/*
 * Text watcher shared by several screens, where kind decides which callback does work and how.
 * After a change, kinds 0 and 4 swap a search icon through Glide depending on whether the text is
 * empty, and kind 1 shows the initial view again once the field is cleared. During a change, kind
 * 2 updates a preference search and its clear button, kind 3 starts a search from three characters
 * on, and other kinds record a test answer. beforeTextChanged does nothing.
 */
package com.tornevo.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final CustomAppCompatActivity activity;

    public SearchTextWatcher(CustomAppCompatActivity customAppCompatActivity, int kind) {
        this.kind = kind;
        this.activity = customAppCompatActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Kinds 2, 3 and any other value do nothing here; their work happens in onTextChanged.
        switch (this.kind) {
            case 0:
                boolean folderQueryEmpty = AppUtils.isNullOrEmpty(String.valueOf(editable));
                FolderCoursesContentsActivity folderActivity = (FolderCoursesContentsActivity) this.activity;
                // An empty query loads one drawable into the search icon and any other text loads
                // another, so the icon follows whether the field has text.
                if (folderQueryEmpty) {
                    Glide.with(folderActivity).load(Integer.valueOf(R.drawable.tab_onpress)).into(folderActivity.binding.searchIcon);
                } else {
                    Glide.with(folderActivity).load(Integer.valueOf(R.drawable.tab_open)).into(folderActivity.binding.searchIcon);
                }
                break;
            case 4:
                // StockTrackerActivity gets the same empty-query test as kind 0, with its own
                // drawable for the non-empty case.
                boolean stockQueryEmpty = AppUtils.isNullOrEmpty(String.valueOf(editable));
                StockTrackerActivity stockTrackerActivity = (StockTrackerActivity) this.activity;
                if (stockQueryEmpty) {
                    Glide.with(stockTrackerActivity).load(Integer.valueOf(R.drawable.tab_onpress)).into(stockTrackerActivity.binding.searchIcon);
                } else {
                    Glide.with(stockTrackerActivity).load(Integer.valueOf(2131231355)).into(stockTrackerActivity.binding.searchIcon);
                }
                break;
            case 1:
                // Only an empty field acts: the initial view is made visible (0) and the results
                // view gone (8); typing text changes neither view.
                if (String.valueOf(editable).length() == 0) {
                    ((InstructorSearchActivity) this.activity).binding.initialView.setVisibility(0);
                    ((InstructorSearchActivity) this.activity).binding.searchResultView.setVisibility(8);
                }
                break;
            // No after-change work for these kinds.
            case 2:
            case 3:
            default:
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Kinds 0, 1 and 4 act only in afterTextChanged, so they return here.
        switch (this.kind) {
            case 0:
            case 1:
            case 4:
                return;
            case 2:
                // Clearing the text resets the search with an empty string and hides the clear
                // button; any text is passed on and shows the button.
                boolean queryEmpty = charSequence.toString().isEmpty();
                CustomAppCompatActivity customAppCompatActivity = this.activity;
                if (queryEmpty) {
                    PreferenceCategoryActivity.invokeSearchUpdate((PreferenceCategoryActivity) customAppCompatActivity, "");
                    PreferenceCategoryActivity.getBinding((PreferenceCategoryActivity) customAppCompatActivity).clearButton.setVisibility(8);
                    return;
                } else {
                    PreferenceCategoryActivity.invokeSearchUpdate((PreferenceCategoryActivity) customAppCompatActivity, charSequence.toString());
                    PreferenceCategoryActivity.getBinding((PreferenceCategoryActivity) customAppCompatActivity).clearButton.setVisibility(0);
                    return;
                }
            case 3:
                // The search runs only from three characters on: "ab" does nothing and "abc" calls
                // performSearch(false).
                if (charSequence.length() >= 3) {
                    ((SearchActivity) this.activity).performSearch(false);
                }
                return;
            default:
                // The answer is recorded only if it is non-empty and checkMaxQuestionCount returns
                // false for the current question number.
                boolean answerEmpty = AppUtils.isNullOrEmpty(charSequence.toString());
                TestActivity testActivity = (TestActivity) this.activity;
                if (!answerEmpty && !testActivity.checkMaxQuestionCount(TestActivity.getCurrentQuestion(testActivity).getQuestionNumber())) {
                    TestActivity.getTestViewModel(testActivity).updateOptionState(TestActivity.getCurrentQuestion(testActivity).getQuestionNumber(), charSequence.toString());
                }
                break;
        }
    }
}
