/*
 * Shows a course's quizzes as a list and reacts when a quiz is picked. onCreateView inflates the
 * layout and builds the binding. onViewCreated reads the "courseid" and "isPurchased" arguments
 * and asks CourseQuizViewModel for the course's quizzes, passing the fragment itself along. Any
 * list that reaches showQuizzes, directly or through setQuizTitles, showQuizTitles or
 * showLatestQuiz, either reveals the empty-state panel or rebuilds a QuizTitleAdapter over it. A
 * chosen quiz is serialised to JSON under the "CURRENT_QUIZ_MODEL" preference, and
 * onQuizTitleSelected writes that preference before it opens QuizActivity.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import screencallbacks.QuizAdapterCallback;
import callbacks.QuizListCallback;

import com.tornevo.core.R;
import com.tornevo.core.activity.QuizActivity;
import com.tornevo.core.adapter.QuizTitleAdapter;
import com.tornevo.core.adapter.QuizTitleListener;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseQuizViewModel;
import androidx.viewbinding.ViewBindings;
import com.google.gson.Gson;

import com.tornevo.core.databinding.CourseQuizBinding;
import com.tornevo.core.databinding.EmptyStateBinding;

import java.util.List;

public final class CourseQuizFragment extends BaseFragment implements QuizListCallback, QuizAdapterCallback, QuizTitleListener {
    /**
     * Set in onCreateView. Each method that touches the views throws
     * UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public CourseQuizBinding binding;
    /**
     * courseId and isPurchased are filled from the fragment arguments in onViewCreated.
     * String.valueOf turns a missing argument into the text "null" rather than a null reference,
     * so the null checks on these fields only fire if they are read before onViewCreated has run.
     */
    public String courseId;
    /**
     * Handed unchanged to every QuizTitleAdapter that showQuizzes builds.
     */
    public String isPurchased;
    /**
     * Replaced by a fresh adapter each time showQuizzes receives a non-empty list.
     */
    public QuizTitleAdapter adapter;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        String valueOf = String.valueOf(requireArguments().getString("courseid"));
        this.courseId = valueOf;
        this.isPurchased = String.valueOf(requireArguments().getString("isPurchased"));
        // Scoped to this fragment, so the view model lives as long as the fragment's own
        // ViewModelStore.
        CourseQuizViewModel courseQuizViewModel = new ViewModelProvider(this).get(CourseQuizViewModel.class);
        if (courseQuizViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String courseId = this.courseId;
        if (courseId == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseId");
            throw null;
        }
        // Must run after courseId is assigned above; the fragment itself goes in as the first
        // argument, next to the course id.
        courseQuizViewModel.getCourseQuiz(this, courseId);
    }

    /**
     * Left empty, so list changes reported through this callback do not alter the screen.
     */
    @Override
    public final void onQuizListChanged(List list) {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and not attached; the returned root is placed into the container
        // by the fragment machinery.
        View rootView = layoutInflater.inflate(R.layout.fragment_course_quiz, null, false);
        int missingId = R.id.empty_state;
        // Both child views must exist. The first one not found stops construction, and its id is
        // turned into a resource name for the exception.
        View findView = ViewBindings.findChildViewById(rootView, R.id.empty_state);
        if (findView != null) {
            EmptyStateBinding bind = EmptyStateBinding.bind(findView);
            int recyclerViewId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView != null) {
                LinearLayout root = (LinearLayout) rootView;
                binding = new CourseQuizBinding(root, recyclerView, bind);
                return root;
            }
            // missingId keeps the id of the first view not found, so the exception names the view that is
            // missing.
            missingId = recyclerViewId;
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Serialises the whole model with Gson and stores it under "CURRENT_QUIZ_MODEL". apply()
     * writes asynchronously, and each later save overwrites the earlier one.
     */
    @Override
    public final void saveQuizModel(QuizTitleModel quizTitleModel) {
        userPreferences.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quizTitleModel)).apply();
    }

    /**
     * Has two outcomes. If AppUtils.isEmptyList reports the list empty, the empty-state layout is
     * shown with "No Quizzes" and the list is hidden. Otherwise the reverse happens, and a new
     * adapter is filled and attached.
     */
    @Override
    public final void showQuizzes(List list) {
        if (AppUtils.isEmptyList(list)) {
            CourseQuizBinding courseQuizBinding = this.binding;
            if (courseQuizBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            courseQuizBinding.emptyState.emptyStateLayout.setVisibility(View.VISIBLE);
            CourseQuizBinding courseQuizBinding2 = this.binding;
            if (courseQuizBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            courseQuizBinding2.recyclerView.setVisibility(View.GONE);
            CourseQuizBinding courseQuizBinding3 = this.binding;
            if (courseQuizBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            courseQuizBinding3.emptyState.emptyStateText.setText("No Quizzes");
            return;
        }
        CourseQuizBinding courseQuizBinding4 = this.binding;
        if (courseQuizBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        courseQuizBinding4.emptyState.emptyStateLayout.setVisibility(View.GONE);
        CourseQuizBinding courseQuizBinding5 = this.binding;
        if (courseQuizBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        courseQuizBinding5.recyclerView.setVisibility(View.VISIBLE);
        String isPurchased = this.isPurchased;
        if (isPurchased == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("isPurchased");
            throw null;
        }
        // A new adapter is built on every call, so items from an earlier list are not carried
        // over. The fragment is passed for four constructor arguments, followed by isPurchased.
        QuizTitleAdapter quizTitleAdapter = new QuizTitleAdapter(this, this, this, this, isPurchased);
        this.adapter = quizTitleAdapter;
        // Items go straight into the adapter's list, so notifyDataSetChanged is needed for the
        // change to be seen.
        quizTitleAdapter.items.addAll(list);
        quizTitleAdapter.notifyDataSetChanged();
        CourseQuizBinding courseQuizBinding6 = this.binding;
        if (courseQuizBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requireContext();
        // The layout manager is set before the adapter. LinearLayoutManager's default orientation
        // gives a vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(courseQuizBinding6.recyclerView.getContext());
        courseQuizBinding6.recyclerView.setLayoutManager(linearLayoutManager);
        CourseQuizBinding courseQuizBinding7 = this.binding;
        if (courseQuizBinding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        QuizTitleAdapter quizTitleAdapter2 = this.adapter;
        if (quizTitleAdapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        courseQuizBinding7.recyclerView.setAdapter(quizTitleAdapter2);
    }

    @Override
    public final void onQuizListUpdated(List list) {
    }

    /**
     * The quiz id must be a decimal integer string, or Integer.parseInt throws
     * NumberFormatException before insertLead runs. For an id of "42" the call becomes
     * insertLead(12, 42, "Attempted").
     */
    @Override
    public final void markAttempted(QuizTitleModel quizTitleModel) {
        String id = quizTitleModel.getId();
        insertLead(12, Integer.parseInt(id), "Attempted");
    }

    /**
     * Stores the same JSON as saveQuizModel, then starts QuizActivity. The preference write is
     * issued first.
     */
    @Override
    public final void onQuizTitleSelected(QuizTitleModel quizTitleModel) {
        userPreferences.edit().putString("CURRENT_QUIZ_MODEL", new Gson().toJson(quizTitleModel)).apply();
        startActivity(new Intent(getActivity(), QuizActivity.class));
    }

    /** CourseQuizViewModel delivers the course's quizzes here; they are shown like showQuizzes. */
    public final void setQuizTitles(List list) {
        showQuizzes(list);
    }

    /**
     * Routes to showQuizzes in the same way as setQuizTitles, so each call replaces whatever list
     * was shown before.
     */
    public final void showQuizTitles(List list) {
        showQuizzes(list);
    }

    public final void showLatestQuiz(List list) {
        showQuizzes(list);
    }

    /** A tapped quiz (QuizClickListener) is stored as the current quiz, then marked attempted. */
    public final void setSelectedQuizTitle(QuizTitleModel quizTitleModel) {
        saveQuizModel(quizTitleModel);
    }

    /**
     * Delegates to markAttempted, so the model's id must parse as an integer.
     */
    public final void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        markAttempted(quizTitleModel);
    }
}
