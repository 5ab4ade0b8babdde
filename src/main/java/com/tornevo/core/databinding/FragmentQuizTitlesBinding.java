/*
 * Binds the fragment_quiz_titles layout into a LinearLayout root, a nested EmptyStateBinding over
 * the emptyState block, and the quiz_list RecyclerView. bind finds the emptyState view, wraps it
 * with EmptyStateBinding.bind, then finds quiz_list. The public constructor lets code that already
 * holds the three pieces build the same object with no lookup.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the fragment_quiz_titles layout: holds the root view and one field per view that callers read.
 */
public final class FragmentQuizTitlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a single View, so callers reach the empty-state block's own views
   * through it.
   */
  public final EmptyStateBinding emptyState;

  public final RecyclerView quizList;

  private FragmentQuizTitlesBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView quizList) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.quizList = quizList;
  }

  /**
   * Used by QuizFragment2, which looks the views up itself and passes them in.
   */
  public FragmentQuizTitlesBinding(LinearLayout root, RecyclerView listVertical,
      EmptyStateBinding emptyStateBinding) {
    // The arguments arrive as list then empty state, the reverse of the private constructor.
    // Nothing here checks for null, so unlike with bind these fields can end up null.
    this.rootView = root;
    this.emptyState = emptyStateBinding;
    this.quizList = listVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizTitlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyState;
      // The emptyState view is found first, and only then is the nested binding made over it.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Any exception thrown inside EmptyStateBinding.bind surfaces here, before quiz_list is ever
      // looked up.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.quiz_list;
      RecyclerView quizList = ViewBindings.findChildViewById(rootView, id);
      if (quizList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new FragmentQuizTitlesBinding((LinearLayout) rootView, binding_emptyState, quizList);
    }
    // Example: if emptyState is found but quiz_list is not, id is still R.id.quiz_list and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
