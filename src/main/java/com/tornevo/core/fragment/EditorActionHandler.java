/*
 * Handles the keyboard action of search-style text fields across twelve fragment types, chosen by
 * actionIndex: 0 to 10 each name one fragment class, and any other value falls to the
 * QuizTestSeriesFragment3 branch. Every branch reacts only to actionId 3, which is
 * EditorInfo.IME_ACTION_SEARCH, and returns true to consume it; other actions return false so the
 * field's default handling applies. Most branches read the fragment's bound search input, show a
 * toast when it is empty and otherwise start that fragment's search, while the download branches
 * filter their adapter locally. The owner must be an instance of the class its index expects, or
 * the cast throws ClassCastException.
 */
package com.tornevo.core.fragment;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.viewmodel.FolderCourseViewModel;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    /**
     * Selects the branch in onEditorAction and must match the concrete class of owner.
     */
    public final int actionIndex;
    public final BaseFragment owner;

    public EditorActionHandler(BaseFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Each case returns from inside its own block, so there is no fall-through between
        // branches.
        switch (this.actionIndex) {
            case 0: {
                boolean handled = false;
                // An empty query is answered with a toast but the action is still reported as
                // handled, so the keyboard's default action is not performed.
                if (actionId == 3) {
                    FolderCourseFragment3 fragment3 = (FolderCourseFragment3) this.owner;
                    bindings.FolderCourseContentsViews appCacheManager = fragment3.binding;
                    // The text comes from the fragment's binding rather than the textView
                    // argument, so this always reads the field named searchInput even if the
                    // listener is attached to another field.
                    String query = ((EditText) appCacheManager.searchInput).getText().toString();
                    if (com.tornevo.core.utils.AppUtils.isEmpty(query)) {
                        // Case 0 takes the toast context from the fragment's context field, while
                        // the other branches call requireContext().
                        Toast.makeText(fragment3.context, "Please enter search text", Toast.LENGTH_SHORT).show();
                    } else {
                        FolderCourseViewModel folderCourseViewModel = fragment3.folderCourseViewModel;
                        // The query is scoped by the fragment's courseId and currentFolderId as
                        // they stand at the moment of the action, with the fragment itself passed
                        // as the first argument.
                        folderCourseViewModel.getFolderCoursesContentsV2(fragment3, 0, fragment3.courseId, fragment3.currentFolderId, query);
                    }
                    handled = true;
                }
                return handled;
            }
            case 1: {
                // Here the cast happens before the action check, so a mismatched owner fails on
                // any editor action, not only search; no empty-text check is made in this handler
                // before performSearch.
                SearchResultsFragment searchResultsFragment = (SearchResultsFragment) this.owner;
                boolean handled = actionId == 3;
                if (handled) {
                    searchResultsFragment.performSearch();
                }
                return handled;
            }
            case 2: {
                boolean handled = false;
                if (actionId == 3) {
                    TestTitleFragment3 testTitleFragment3 = (TestTitleFragment3) this.owner;
                    com.tornevo.core.databinding.CourseDetailBinding courseDetailBinding = testTitleFragment3.binding;
                    String query = ((EditText) courseDetailBinding.searchInput).getText().toString();
                    if (com.tornevo.core.utils.AppUtils.isEmpty(query)) {
                        Toast.makeText(testTitleFragment3.requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show();
                    } else {
                        testTitleFragment3.searchTestTitles(query);
                    }
                    handled = true;
                }
                return handled;
            }
            case 3: {
                PdfDownloadFragment pdfDownloadFragment = (PdfDownloadFragment) this.owner;
                boolean handled = actionId == 3;
                if (handled) {
                    // Unlike the other branches, the text comes from the textView that fired the
                    // event, and an empty string goes straight to the filter with no toast.
                    String query = textView.getText().toString();
                    // searchText is set before filtering so the fragment holds the same query the
                    // adapter was filtered with.
                    pdfDownloadFragment.searchText = query;
                    pdfDownloadFragment.adapter.filterPdfs(query);
                }
                return handled;
            }
            case 4: {
                VideoDownloadFragment videoDownloadFragment3 = (VideoDownloadFragment) this.owner;
                boolean handled = actionId == 3;
                if (handled) {
                    String query = textView.getText().toString();
                    // Same local filtering as case 3, storing the query in searchQuery before
                    // calling the video adapter's filter.
                    videoDownloadFragment3.searchQuery = query;
                    videoDownloadFragment3.adapter.filterVideos(query);
                }
                return handled;
            }
            case 5: {
                boolean handled = false;
                if (actionId == 3) {
                    TestSeriesDetailFragment fragment1 = (TestSeriesDetailFragment) this.owner;
                    com.tornevo.core.databinding.LayoutControlsBinding layoutControlsBinding = fragment1.binding;
                    String query = ((EditText) layoutControlsBinding.searchInput).getText().toString();
                    if (com.tornevo.core.utils.AppUtils.isEmpty(query)) {
                        Toast.makeText(fragment1.requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show();
                    } else {
                        // Cases 5 and 8 call methods named fetchTestTitles on different fragment
                        // classes, each reading its own LayoutControlsBinding.
                        fragment1.fetchTestTitles(query);
                    }
                    handled = true;
                }
                return handled;
            }
            case 6: {
                boolean handled = false;
                if (actionId == 3) {
                    TestTitleFragment testTitleFragment = (TestTitleFragment) this.owner;
                    com.tornevo.core.databinding.CourseCardBinding courseCardBinding = testTitleFragment.binding;
                    String query = ((EditText) courseCardBinding.searchInput).getText().toString();
                    if (com.tornevo.core.utils.AppUtils.isEmpty(query)) {
                        Toast.makeText(testTitleFragment.requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show();
                    } else {
                        testTitleFragment.loadTestTitles(query);
                    }
                    handled = true;
                }
                return handled;
            }
            case 7: {
                boolean handled = false;
                if (actionId == 3) {
                    AttemptListFragment attemptListFragment = (AttemptListFragment) this.owner;
                    // This branch checks the question number field; when it has text, the go
                    // button's click listener is invoked through callOnClick, so submitting from
                    // the keyboard follows the same path as tapping the button.
                    if (com.tornevo.core.utils.AppUtils.isEmpty(((EditText) attemptListFragment.binding.questionNumberInput).getText().toString())) {
                        Toast.makeText(attemptListFragment.requireContext(), "Please enter question number", Toast.LENGTH_SHORT).show();
                    } else {
                        ((ImageView) attemptListFragment.binding.goButton).callOnClick();
                    }
                    handled = true;
                }
                return handled;
            }
            case 8: {
                boolean handled = false;
                if (actionId == 3) {
                    TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.owner;
                    com.tornevo.core.databinding.LayoutControlsBinding layoutControlsBinding2 = testSeriesFragment.binding;
                    String query = ((EditText) layoutControlsBinding2.searchInput).getText().toString();
                    if (com.tornevo.core.utils.AppUtils.isEmpty(query)) {
                        Toast.makeText(testSeriesFragment.requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show();
                    } else {
                        testSeriesFragment.fetchTestTitles(query);
                    }
                    handled = true;
                }
                return handled;
            }
            case 9: {
                boolean handled = false;
                if (actionId == 3) {
                    TestTitleFragment2 testTitleFragment2 = (TestTitleFragment2) this.owner;
                    com.tornevo.core.databinding.TestTitleBinding2 testTitleBinding2 = testTitleFragment2.binding;
                    String searchText = ((EditText) testTitleBinding2.searchInput).getText().toString();
                    if (com.tornevo.core.utils.AppUtils.isEmpty(searchText)) {
                        Toast.makeText(testTitleFragment2.requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show();
                    } else {
                        testTitleFragment2.fetchTestTitlesWithFilter(searchText);
                    }
                    handled = true;
                }
                return handled;
            }
            case 10: {
                boolean handled = false;
                if (actionId == 3) {
                    QuizTestSeriesFragment2 testSeriesFragment0 = (QuizTestSeriesFragment2) this.owner;
                    com.tornevo.core.databinding.FolderCourseBinding searchBar = testSeriesFragment0.binding;
                    String query = ((EditText) searchBar.searchInput).getText().toString();
                    if (com.tornevo.core.utils.AppUtils.isEmpty(query)) {
                        Toast.makeText(testSeriesFragment0.requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show();
                    } else {
                        testSeriesFragment0.fetchTestTitles(query);
                    }
                    handled = true;
                }
                return handled;
            }
            // Reached for any actionIndex other than 0 to 10, for example 11 or -1.
            default: {
                boolean handled = false;
                if (actionId == 3) {
                    QuizTestSeriesFragment3 fragment2 = (QuizTestSeriesFragment3) this.owner;
                    com.tornevo.core.databinding.FragmentQuizTestSeriesBinding quizTestSeriesBinding = fragment2.binding;
                    String query = quizTestSeriesBinding.searchInput.getText().toString();
                    if (com.tornevo.core.utils.AppUtils.isEmpty(query)) {
                        Toast.makeText(fragment2.requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show();
                    } else {
                        fragment2.searchTests(query);
                    }
                    handled = true;
                }
                return handled;
            }
        }
    }
}
