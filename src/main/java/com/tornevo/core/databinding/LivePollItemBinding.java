/*
 * Gives typed access to one poll option row: a check icon, option texts, a percentage, two
 * progress bars and a select marker. bind finds all eight children by id and fails on the first
 * one missing. A second, public constructor builds the binding from views the caller already
 * holds. It reuses each passed view for two fields, so code written against either field name
 * works with both ways of building.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the live_poll_item layout: holds the root view and one field per view that callers read.
 */
public final class LivePollItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public alias of rootView; both constructors set it to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  public final ImageView checkIcon;

  public final TextView optionText;

  public final TextView optionValue;

  public final TextView pollOptionPercentage;

  public final ProgressBar pollOptionProgress;

  public final View pollOptionSelect;

  public final ProgressBar progressBar;

  public final TextView progressText;

  private LivePollItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkIcon,
      @NonNull TextView optionText, @NonNull TextView optionValue,
      @NonNull TextView pollOptionPercentage, @NonNull ProgressBar pollOptionProgress,
      @NonNull View pollOptionSelect, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.root = rootView;
    this.checkIcon = checkIcon;
    this.optionText = optionText;
    this.optionValue = optionValue;
    this.pollOptionPercentage = pollOptionPercentage;
    this.pollOptionProgress = pollOptionProgress;
    this.pollOptionSelect = pollOptionSelect;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  /**
   * Used by ProgressViewHolder2, ProgressViewHolder3, which look the views up themselves and pass
   * them in.
   */
  public LivePollItemBinding(RelativeLayout view, TextView optionView, TextView percentageView,
      ProgressBar progressBar, ImageView selectedOptionView) {
    // Five views fill nine fields. optionView serves as optionText and optionValue, percentageView
    // as pollOptionPercentage and progressText, progressBar as both progress fields, and
    // selectedOptionView as checkIcon and pollOptionSelect. Writing to one field of a pair changes
    // what the other shows. No argument is checked for null here.
    this.rootView = view;
    this.root = this.rootView;
    this.checkIcon = selectedOptionView;
    this.optionText = optionView;
    this.optionValue = optionView;
    this.pollOptionPercentage = percentageView;
    this.pollOptionProgress = progressBar;
    this.pollOptionSelect = selectedOptionView;
    this.progressBar = progressBar;
    this.progressText = percentageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_poll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePollItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress, so a break reports the first missing view in this order;
    // for example, option_value is reported before progress_text.
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.option_text;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.option_value;
      TextView optionValue = ViewBindings.findChildViewById(rootView, id);
      if (optionValue == null) {
        break missingId;
      }

      id = R.id.poll_option_percentage;
      TextView pollOptionPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionPercentage == null) {
        break missingId;
      }

      id = R.id.poll_option_progress;
      ProgressBar pollOptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionProgress == null) {
        break missingId;
      }

      id = R.id.poll_option_select;
      View pollOptionSelect = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionSelect == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // All eight views were found. On this path every field gets its own view, unlike with the
      // public constructor.
      return new LivePollItemBinding((RelativeLayout) rootView, checkIcon, optionText, optionValue,
          pollOptionPercentage, pollOptionProgress, pollOptionSelect, progressBar, progressText);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
