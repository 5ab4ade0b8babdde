/*
 * Shows a test's question attempts in a paged RecyclerView, with an optional search card and a way
 * to open a question's full solution. It holds two parallel sets of data: attempts with solutions,
 * and secondaryAttempts with secondarySolutions. The CHANGE_SOLUTION_LANGUAGE preference decides
 * which set counts as primary when a solution is opened. newInstance supplies the lists,
 * onCreateView builds the binding, and onViewCreated creates the adapter and loads the first page
 * of up to ten items. Later pages come through the scroll listener and loadMoreQuestions, which
 * appends a null placeholder and posts a delayed task; scrollToQuestion retries itself on the main
 * looper until its target row exists.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.TestQuestionAdapter;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import config.AppConfig;
import com.tornevo.core.databinding.StudyMaterialBinding;

public final class AttemptListFragment extends BaseFragment {

    /**
     * Null until onCreateView runs; onViewCreated, scrollToQuestion and loadMoreQuestions all
     * dereference it, so they must run after the view is created.
     */
    public StudyMaterialBinding binding;
    /**
     * Created in onViewCreated, so refreshAdapter, loadMoreQuestions and scrollToQuestion need the
     * view to exist first.
     */
    public TestQuestionAdapter adapter;

    /**
     * Raw parallel lists of attempts; the constructor starts them empty, and newInstance replaces
     * them with the caller's own list objects, not copies.
     */
    public List attempts, secondaryAttempts;
    /**
     * newInstance casts to ArrayList, so passing another List implementation fails there with a
     * ClassCastException.
     */
    public ArrayList solutions, secondarySolutions;
    /**
     * loadingMore stops loadMoreQuestions from adding a second placeholder while a page is
     * pending.
     */
    public boolean loadingMore, searchEnabled;

    /**
     * Fields are assigned directly, so later changes the caller makes to these lists are seen by
     * this fragment.
     */
    public static AttemptListFragment newInstance(List attempts, List secondaryAttempts, List solutions, List secondarySolutions, boolean searchEnabled) {
        AttemptListFragment fragment = new AttemptListFragment();

        fragment.attempts = attempts;
        fragment.secondaryAttempts = secondaryAttempts;
        fragment.solutions = (ArrayList) solutions;
        fragment.secondarySolutions = (ArrayList) secondarySolutions;
        fragment.searchEnabled = searchEnabled;

        return fragment;
    }

    /**
     * Gives a fragment built without newInstance empty lists rather than nulls, so the size checks
     * in onViewCreated still work.
     */
    public AttemptListFragment() {
        attempts = new ArrayList<>();
        secondaryAttempts = new ArrayList<>();
        solutions = new ArrayList<>();
        secondarySolutions = new ArrayList<>();
    }

    // Scrolls to the question once it is loaded, loading more and retrying while the list is shorter than questionCount.
    public static final void scrollToQuestion(AttemptListFragment fragment, int position, int questionCount) {
        TestQuestionAdapter adapter = fragment.adapter;
        // position is zero-based: position 14 scrolls only once the adapter holds at least 15
        // items.
        if (adapter.items.size() > position) {
            ((RecyclerView) fragment.binding.recyclerView).scrollToPosition(position);
            fragment.binding.progressBar.setVisibility(View.GONE);
            ((RecyclerView) fragment.binding.recyclerView).setVisibility(View.VISIBLE);
            ((RecyclerView) fragment.binding.recyclerView).setEnabled(true);
            return;
        }
        // While fewer rows than questionCount are loaded, it requests another page and checks
        // again after 300 ms through QuestionScrollRunnable.
        if (fragment.adapter.items.size() < questionCount) {
            fragment.loadMoreQuestions();
            new Handler(Looper.getMainLooper()).postDelayed(new QuestionScrollRunnable(fragment, position, questionCount, 0), 300L);
            return;
        }
        // Reached when questionCount rows exist but position still lies beyond them; the message
        // shows the one-based number, so position 14 reads "Question 15".
        Toast.makeText(fragment.requireContext(), "Question " + (position + 1) + " not loaded yet !", Toast.LENGTH_SHORT).show();
        fragment.binding.progressBar.setVisibility(View.GONE);
        ((RecyclerView) fragment.binding.recyclerView).setVisibility(View.VISIBLE);
        ((RecyclerView) fragment.binding.recyclerView).setEnabled(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558947, null, false);
        // id always holds the view being looked up, so the exception names the first required
        // child that is missing.
        int id = 2131362062;
        ImageView searchIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362062);
        if (searchIcon != null) {
            id = 2131362369;
            MaterialCardView searchCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362369);
            if (searchCard != null) {
                id = 2131362556;
                EditText searchEdit = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362556);
                if (searchEdit != null) {
                    id = 2131363671;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363671);
                    if (progressBar != null) {
                        id = 2131364326;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364326);
                        if (recyclerView != null) {
                            LinearLayout root = (LinearLayout) view;
                            // The binding is built only when all five child views are found.
                            binding = new StudyMaterialBinding(root, searchIcon, searchCard, searchEdit, progressBar, recyclerView);
                            return root;
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new TestQuestionAdapter(this, this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        // Clears the adapter's lists before the first page so that re-creating the view does not
        // duplicate rows.
        adapter.items.clear();
        if (adapter.secondaryItems != null)
            adapter.secondaryItems.clear();

        // The first page covers indices 0 to 9, so start_point is 0.
        int end_point = 10;
        int start_point = end_point - 10;

        // Example: 25 attempts and 25 secondary attempts give the first 10 of each; 25 and 5 give
        // 10 primary and an empty secondary list; 10 or fewer primary attempts take the branch
        // that shows everything.
        if (attempts.size() > end_point && secondaryAttempts.size() > end_point)
            adapter.addQuestions(attempts.subList(start_point, end_point), secondaryAttempts.subList(start_point, end_point));
        else if (attempts.size() > end_point)
            adapter.addQuestions(attempts.subList(start_point, end_point), new ArrayList());
        else {
            // All questions fit on the first page: hand the lists to the adapter directly
            adapter.items = attempts;
            // items becomes the attempts list object itself, while secondaryItems gets a fresh
            // copy.
            adapter.secondaryItems = new ArrayList(secondaryAttempts);
            adapter.notifyDataSetChanged();
        }

        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 12));

        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);

        // The card is shown only if search is enabled, the configuration is updated, and the flag
        // is non-empty and equal to "1"; otherwise the card keeps its layout visibility.
        if (searchEnabled) {
            boolean show = false;
            if (AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getTest().getENABLE_QUES_SEARCH_IN_TEST_RESULT()))
                show = "1".equals(AppConfig.getConfiguration().getTest().getENABLE_QUES_SEARCH_IN_TEST_RESULT());

            if (show)
                ((MaterialCardView) binding.searchCard).setVisibility(View.VISIBLE);
        }

        ((ImageView) binding.searchIcon).setOnClickListener(new SwitchClickListener(this, 10));
        ((EditText) binding.searchEdit).setOnEditorActionListener(new EditorActionHandler(this, 7));
    }

    /**
     * Defaults to false, which keeps attempts and solutions as the primary set.
     */
    public final boolean isSolutionLanguageChanged() {
        return userPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    /**
     * Skips null entries and entries with no question model, so the result can be shorter than the
     * input: three entries with one null give two questions.
     */
    public static ArrayList extractQuestions(List combinedQuestions) {
        ArrayList questions = new ArrayList();

        for (NewTestQuestionCombinedModel combinedModel : (List<NewTestQuestionCombinedModel>) combinedQuestions) {
            if (combinedModel == null)
                continue;

            TestQuestionModel question = combinedModel.getQuestionModel();
            if (question != null)
                questions.add(question);
        }

        return questions;
    }

    public final void refreshAdapter() {
        TestQuestionAdapter adapter = this.adapter;
        adapter.notifyDataSetChanged();
    }

    public final void openFullSolution(TestQuestionModel questionModel, ArrayList questions, int currentQuestionIndex) {
        TestQuestionSolutionModel solutionModel = null;
        // Linear search by id in the chosen solution list; Objects.equals lets null ids match, and
        // solutionModel stays null if nothing matches.
        for (TestQuestionSolutionModel solution : (ArrayList<TestQuestionSolutionModel>) (isSolutionLanguageChanged() ? secondarySolutions : solutions)) {
            if (Objects.equals(solution.getId(), questionModel.getQuestionId())) {
                solutionModel = solution;
                break;
            }
        }

        // When the language is changed, the secondary lists are passed in the primary slots and
        // the primary lists as the alternates.
        QuestionSolutionFragment fragment = new QuestionSolutionFragment(questionModel, solutionModel, extractQuestions(isSolutionLanguageChanged() ? secondaryAttempts : attempts), extractQuestions(isSolutionLanguageChanged() ? attempts : secondaryAttempts), currentQuestionIndex, isSolutionLanguageChanged() ? secondarySolutions : solutions, isSolutionLanguageChanged() ? solutions : secondarySolutions);
        // Adds the solution fragment to container 2131362265 with the tag "FullSolutionFragment".
        com.tornevo.core.utils.FragmentHelper.addFragment(getContext(), 2131362265, fragment, "FullSolutionFragment");
    }

    public final void loadMoreQuestions() {
        TestQuestionAdapter adapter = this.adapter;
        // Nothing more to load while a page is pending or once the adapter already shows every attempt.
        if (loadingMore || adapter.items.size() == attempts.size())
            return;

        // A null row at the end acts as the loading placeholder, and notifyItemInserted gets its
        // index, which is the new size minus one.
        adapter.items.add(null);
        adapter.notifyItemInserted(adapter.items.size() - 1);

        // The flag is set before the one-second delayed task is posted, so calls made in between
        // return early.
        loadingMore = true;
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredViewTask(this, 2), 1000);
    }
}
