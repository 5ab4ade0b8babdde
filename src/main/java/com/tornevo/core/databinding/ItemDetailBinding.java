/*
 * Wraps one per-section result row from item_detail: eleven views for counts, times, scores and
 * the section name inside a LinearLayout root. bind looks them up in the order the fields are
 * declared and throws, naming the first one missing. The public constructor takes views that a
 * view holder has already found and maps them onto the same fields without any lookup.
 */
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

/**
 * Binding for the item_detail layout: holds the root view and one field per view that callers read.
 */
public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView correctCount;

  public final TextView correctTime;

  public final View cutOffLayout;

  public final TextView cutOffScore;

  public final TextView incorrectCount;

  public final TextView score;

  public final TextView sectionName;

  public final TextView totalTime;

  public final TextView unattemptedCount;

  public final TextView unattemptedTime;

  public final TextView wrongTime;

  private ItemDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView correctCount,
      @NonNull TextView correctTime, @NonNull View cutOffLayout, @NonNull TextView cutOffScore,
      @NonNull TextView incorrectCount, @NonNull TextView score, @NonNull TextView sectionName,
      @NonNull TextView totalTime, @NonNull TextView unattemptedCount,
      @NonNull TextView unattemptedTime, @NonNull TextView wrongTime) {
    this.rootView = rootView;
    this.correctCount = correctCount;
    this.correctTime = correctTime;
    this.cutOffLayout = cutOffLayout;
    this.cutOffScore = cutOffScore;
    this.incorrectCount = incorrectCount;
    this.score = score;
    this.sectionName = sectionName;
    this.totalTime = totalTime;
    this.unattemptedCount = unattemptedCount;
    this.unattemptedTime = unattemptedTime;
    this.wrongTime = wrongTime;
  }

  /**
   * Used by DetailRowViewHolder, ExtendedDetailViewHolder: the kept views in id order, the row
   * layout being the cut-off row.
   */
  public ItemDetailBinding(LinearLayout itemView, TextView savingNoteIcon, TextView savingNoteText,
      TextView savingText, TextView servicepercent, LinearLayout linearLayout, TextView textView,
      TextView servicerupees, TextView servicetextName, TextView servicetextPrice,
      TextView servicetextS, TextView servicetextType) {
    // Every field gets an argument here, and nothing checks that any of them is non-null; a null
    // argument simply leaves that field null.
    this.rootView = itemView;
    // Arguments map to fields in order except the LinearLayout. savingNoteIcon, savingNoteText,
    // savingText and servicepercent go to correctCount, correctTime, cutOffScore and
    // incorrectCount. The fifth argument, linearLayout, becomes cutOffLayout. textView through
    // servicetextType fill score through wrongTime in order.
    this.correctCount = savingNoteIcon;
    this.correctTime = savingNoteText;
    this.cutOffLayout = linearLayout;
    this.cutOffScore = savingText;
    this.incorrectCount = servicepercent;
    this.score = textView;
    this.sectionName = servicerupees;
    this.totalTime = servicetextName;
    this.unattemptedCount = servicetextPrice;
    this.unattemptedTime = servicetextS;
    this.wrongTime = servicetextType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; addView follows only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Eleven lookups run in field order, and id is updated before each one. If, say, everything up
    // to score is found but section_name is missing, the exception names section_name and the
    // remaining lookups are skipped.
    int id;
    missingId: {
      id = R.id.correct_count;
      TextView correctCount = ViewBindings.findChildViewById(rootView, id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.correct_time;
      TextView correctTime = ViewBindings.findChildViewById(rootView, id);
      if (correctTime == null) {
        break missingId;
      }

      id = R.id.cut_off_layout;
      // Typed as View, so this lookup accepts any widget, while the TextView lookups throw
      // ClassCastException on a type mismatch.
      View cutOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (cutOffLayout == null) {
        break missingId;
      }

      id = R.id.cut_off_score;
      TextView cutOffScore = ViewBindings.findChildViewById(rootView, id);
      if (cutOffScore == null) {
        break missingId;
      }

      id = R.id.incorrect_count;
      TextView incorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (incorrectCount == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.unattempted_count;
      TextView unattemptedCount = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedCount == null) {
        break missingId;
      }

      id = R.id.unattempted_time;
      TextView unattemptedTime = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedTime == null) {
        break missingId;
      }

      id = R.id.wrong_time;
      TextView wrongTime = ViewBindings.findChildViewById(rootView, id);
      if (wrongTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemDetailBinding((LinearLayout) rootView, correctCount, correctTime, cutOffLayout,
          cutOffScore, incorrectCount, score, sectionName, totalTime, unattemptedCount,
          unattemptedTime, wrongTime);
    }
    // getResourceName gives the full resource name for id, so the message identifies the missing
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
