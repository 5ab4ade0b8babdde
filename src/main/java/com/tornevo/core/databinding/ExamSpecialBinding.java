/*
 * Binds the five views of the exam_special layout and shows a model's title in title_text. The
 * item field and a dirty bit work together. A caller sets item, calls notifyItemPropertyChanged to
 * set bit 1, then calls requestRebind, which posts executeBindings onto the root view's queue.
 * That pass reads and clears the bit and, if the bit was set and item is non-null, writes the
 * title. A requestRebind with no notify before it posts a pass that does nothing.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.tornevo.core.model.ExamSpecialModel;

/**
 * Binding for the exam special row (action_view_holder and exam_special layouts): the views of
 * ExamSpecialItemBinding plus the title, and the item they show. ExamSpecialAdapter2 sets item and
 * asks for a rebind.
 */
public final class ExamSpecialBinding extends ExamSpecialItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bit 1 marks item as changed. Every read and write of it holds the lock on this binding, so a
   * notify and the posted rebind cannot lose each other's update.
   */
  public long dirtyFlags;

  /**
   * Callers assign this directly. executeBindings reads it only when bit 1 is set and skips the
   * title when it is null.
   */
  @Nullable
  public ExamSpecialModel item;

  public final TextView titleText;

  private ExamSpecialBinding(@NonNull LinearLayout rootView, @NonNull View firstAction,
      @NonNull View secondAction, @NonNull ImageView thumbnail, @NonNull ImageView thumbnailView,
      @NonNull TextView titleText) {
    // The superclass keeps the four shared views. This class adds the title and its own
    // LinearLayout-typed root for getRoot.
    super(rootView, firstAction, secondAction, thumbnail, thumbnailView);
    this.rootView = rootView;
    this.dirtyFlags = 0;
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
      id = R.id.first_action;
      View firstAction = ViewBindings.findChildViewById(rootView, id);
      if (firstAction == null) {
        break missingId;
      }

      id = R.id.second_action;
      View secondAction = ViewBindings.findChildViewById(rootView, id);
      if (secondAction == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ExamSpecialBinding((LinearLayout) rootView, firstAction, secondAction, thumbnail,
          thumbnailView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Marks the bound item as changed, so the next rebind shows it.
   */
  public void notifyItemPropertyChanged() {
    synchronized (this) {
      // OR-ing keeps the bit set across repeated calls, so two notifies before one rebind still
      // give one title update.
      dirtyFlags |= 1L;
    }
  }

  /**
   * Shows the item on the views on the next frame, if it changed since the last time.
   */
  public void requestRebind() {
    // post defers the update to the view's message loop. Two calls before it runs post two passes,
    // and the second finds the flags already cleared and changes nothing.
    rootView.post(this::executeBindings);
  }

  private void executeBindings() {
    long flags;
    synchronized (this) {
      // Copying and clearing under the lock means a notify that comes during the update below sets
      // the bit again for a later pass, rather than being wiped.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    // The bit is already cleared even when item is null, so once item is set a new notify is
    // needed before the title shows.
    if ((flags & 1L) != 0 && item != null) {
      titleText.setText(item.getTitle());
    }
  }
}
