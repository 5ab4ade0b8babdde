/*
 * Binds the activity_test layout, whose two required children are included layouts, nav_panels and
 * question_panels. inflate inflates the layout and passes the root to bind; bind finds each
 * included view, wraps it with NavPanelsBinding.bind or QuestionPanelsBinding.bind, and stores the
 * wrappers. A missing child ends bind with a NullPointerException naming its id. The root is kept
 * as a plain View without a cast, and it is reachable through both getRoot and the public root
 * field.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the activity_test layout: holds the root view and one field per view that callers read.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Public handle on the same object as rootView; the constructor assigns both from one argument.
   */
  @NonNull
  public final View root;

  public final NavPanelsBinding navPanels;

  public final QuestionPanelsBinding questionPanels;

  private ActivityTestBinding(@NonNull View rootView, @NonNull NavPanelsBinding navPanels,
      @NonNull QuestionPanelsBinding questionPanels) {
    this.rootView = rootView;
    this.root = rootView;
    this.navPanels = navPanels;
    this.questionPanels = questionPanels;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout's own root instead of the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the missing child, nav_panels or
    // question_panels.
    missingId: {
      id = R.id.nav_panels;
      View navPanels = ViewBindings.findChildViewById(rootView, id);
      if (navPanels == null) {
        break missingId;
      }
      // The included view is wrapped at once, so a binding built here always holds the wrapper,
      // never the raw view.
      NavPanelsBinding binding_navPanels = NavPanelsBinding.bind(navPanels);

      id = R.id.question_panels;
      View questionPanels = ViewBindings.findChildViewById(rootView, id);
      if (questionPanels == null) {
        break missingId;
      }
      QuestionPanelsBinding binding_questionPanels = QuestionPanelsBinding.bind(questionPanels);

      // No cast is made here, so any root view type is accepted.
      return new ActivityTestBinding(rootView, binding_navPanels, binding_questionPanels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
