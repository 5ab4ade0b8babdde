package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.tornevo.core.model.ExamSpecialModel;

/**
 * Binding for the exam_special layout: holds the root view and one field per view that callers read.
 */
public final class ExamSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public long dirtyFlags;

  public View item;

  public final TextView titleText;

  private ExamSpecialBinding(@NonNull LinearLayout rootView, @NonNull View item,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dirtyFlags = 0;
    this.item = item;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ExamSpecialBinding((LinearLayout) rootView, item, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Marks the bound item as changed, so the next rebind shows it.
   */
  public void notifyItemPropertyChanged() {
    synchronized (this) {
      dirtyFlags |= 1L;
    }
  }

  /**
   * Shows the item on the views on the next frame, if it changed since the last time.
   */
  public void requestRebind() {
    rootView.post(this::executeBindings);
  }

  private void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    if ((flags & 1L) != 0 && item != null) {
      titleText.setText(((ExamSpecialModel) item).getTitle());
    }
  }
}
