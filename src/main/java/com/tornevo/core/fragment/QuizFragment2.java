/*
 * Lists quiz titles for one category, appending pages to a QuizTitleAdapter. onViewCreated takes
 * the category from the constructor or from the "exam" argument. It loads the first page with
 * getLatestQuiz for "latest" and with getQuizTitles otherwise, and attaches a
 * PagingScrollListener. Results come back through showQuizTitles or showLatestQuiz. When
 * loadingMore is set, the adapter's trailing item is removed before the new page is appended.
 * Picking a title adds a QuizFragment to containerId, or to R.id.parent when none was given. The
 * picked quiz is saved as JSON under "CURRENT_QUIZ_MODEL" in userPreferences, and an attempt is
 * recorded with insertLead.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.QuizListProvider;
import com.tornevo.core.adapter.QuizTitleAdapter;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.google.gson.Gson;

import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.FragmentQuizTitlesBinding;
import screencallbacks.QuizAdapterCallback;

import java.util.List;

public class QuizFragment2 extends BaseFragment implements QuizListProvider,
        QuizAdapterCallback, com.tornevo.core.adapter.QuizTitleListener {

    public FragmentQuizTitlesBinding binding;
    public QuizFragment2 self;
    public QuizMainViewModel viewModel;
    public QuizTitleAdapter adapter;
    public String category;
    /**
     * When true at the next delivery, the adapter's last item is dropped before the new page is
     * added, and the flag is cleared.
     */
    public boolean loadingMore = false;
    /**
     * -1 means no container, and onQuizTitleSelected then uses R.id.parent.
     */
    public int containerId;
    /**
     * Taken in onViewCreated; used as the host when a QuizFragment is added.
     */
    public FragmentActivity activity;

    /**
     * With no container given, containerId is -1 and category stays null until the caller sets
     * it; the arguments ("exam") carry it, so a fragment that the FragmentManager recreates
     * through this constructor reads it again in onViewCreated. With neither, no load starts.
     */
    public QuizFragment2() {
        containerId = -1;
    }

    /**
     * Quizzes load for the "current affairs" category by default. Category and container are
     * kept in the arguments as well, for a fragment recreated after a configuration change.
     */
    public QuizFragment2(int containerId) {
        category = "current affairs";
        this.containerId = containerId;
        Bundle arguments = new Bundle();
        arguments.putString("exam", category);
        arguments.putInt("containerId", containerId);
        setArguments(arguments);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated without a parent, so any layout params on its root are not
        // resolved against the container. Its root must be a LinearLayout.
        View view = inflater.inflate(R.layout.fragment_quiz_titles, null, false);
        // i names the view to report if a lookup fails: the empty state at first, then the list
        // once the empty state was found.
        int i = R.id.empty_state;
        View emptyState = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.empty_state);
        if (emptyState != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyState);
            RecyclerView listVertical = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.quiz_list);
            if (listVertical != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new FragmentQuizTitlesBinding(root, listVertical, emptyStateBinding);
                return root;
            }
            i = R.id.quiz_list;
        }
        // Reached only when a required child is missing; the exception message carries that id's
        // full resource name.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        self = this;
        viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        adapter = new QuizTitleAdapter(self, this, this, this, "1");
        binding.quizList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.quizList.getContext()));
        binding.quizList.setAdapter(adapter);
        // Arguments are read only when category is null, so a category set on the instance wins
        // over the one in the bundle.
        if (category == null && getArguments() != null) {
            category = getArguments().getString("exam");
            containerId = getArguments().getInt("containerId", -1);
        }
        if (category != null) {
            // Matching ignores case, so "Latest" also loads the latest quizzes.
            if (category.equalsIgnoreCase("latest")) {
                viewModel.getLatestQuiz(0, this);
            } else {
                viewModel.getQuizTitles(0, category, this);
            }
        }
        binding.quizList.addOnScrollListener(new PagingScrollListener(this, 15));
    }

    @Override
    public final void showQuizzes(List quizTitles) {
        // adapter.items.size() is read before the trailing item is removed, so an empty page shows
        // the empty view only when the adapter holds nothing at all. An empty later page therefore
        // leaves the earlier items in view.
        showEmptyView(AppUtils.isEmptyList(quizTitles) && adapter.items.size() == 0);
        if (loadingMore) {
            // With 21 items, index 20 is removed, size becomes 20, and notifyItemRemoved(20)
            // reports the position that was just removed.
            adapter.items.remove(adapter.items.size() - 1);
            adapter.notifyItemRemoved(adapter.items.size());
            loadingMore = false;
        }
        // A null page only clears the loading item; nothing is appended.
        if (quizTitles != null) {
            adapter.items.addAll(quizTitles);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showLatestQuizzes(List quizTitles) {
        showEmptyView(AppUtils.isEmptyList(quizTitles) && adapter.items.size() == 0);
        if (loadingMore) {
            adapter.items.remove(adapter.items.size() - 1);
            adapter.notifyItemRemoved(adapter.items.size());
            loadingMore = false;
        }
        if (quizTitles != null) {
            adapter.items.addAll(quizTitles);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onQuizzesEmpty(List quizTitles) {
    }

    public final void showEmptyView(boolean b) {
        // The empty message is reset on every call, whether the empty view is being shown or
        // hidden.
        binding.quizList.setVisibility(b ? View.GONE : View.VISIBLE);
        ((RelativeLayout) binding.emptyState.emptyLayout).setVisibility(b ? View.VISIBLE : View.GONE);
        ((TextView) binding.emptyState.emptyText).setText(AppUtils.getStringResource(R.string.quiz_empty_message));
    }

    @Override
    public final void onQuizTitleSelected(QuizTitleModel quizTitleModel) {
        // The local containerId shadows the field and resolves -1 to R.id.parent.
        int containerId =  this.containerId == -1 ? R.id.parent : this.containerId;
        QuizFragment quizFragment = new QuizFragment(quizTitleModel, containerId, false);
        com.tornevo.core.utils.FragmentHelper.addFragment(
                activity,
                containerId,
                quizFragment,
                "QuizFragment"
        );
    }

    @Override
    public final void openQuizAttempt(QuizTitleModel quizTitleModel) {
        // The quiz id must be numeric text; otherwise Integer.parseInt throws
        // NumberFormatException and no lead is recorded.
        insertLead(12, Integer.parseInt(quizTitleModel.getId()), "Attempted");
    }

    @Override
    public final void saveCurrentQuiz(QuizTitleModel quizModel) {
        // Each saved quiz replaces the previous one under the same key; apply() commits the write
        // in the background.
        String quiz = new Gson().toJson(quizModel);
        userPreferences.edit().putString("CURRENT_QUIZ_MODEL", quiz).apply();
    }

    @Override
    public final void showQuizTitles(List quizTitles) {
        showQuizzes(quizTitles);
    }

    @Override
    public final void showLatestQuiz(List quizTitles) {
        showLatestQuizzes(quizTitles);
    }

    @Override
    public final void setSelectedQuizTitle(QuizTitleModel quizTitleModel) {
        saveCurrentQuiz(quizTitleModel);
    }

    @Override
    public final void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        openQuizAttempt(quizTitleModel);
    }
}
