/*
 * Gives typed access to the views of the binder layout, whose root is a SwipeRefreshLayout.
 * inflate builds the view tree from R.layout.binder, attaches it to a parent if asked, and hands
 * it to bind. bind looks up each required child by id in a fixed order and, once all are found,
 * passes them to the private constructor. The first id that cannot be found stops the lookup and
 * is reported by name in a NullPointerException. A second, public constructor skips the lookup
 * entirely and fills the fields from views the caller already holds.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the binder layout: holds the root view and one field per view that callers read.
 */
public final class BinderBinding implements ViewBinding {
  /**
   * Same object as root, kept private so that getRoot can return it with the layout's exact type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Public alias of rootView. Both constructors set it from the same reference, so the two never
   * differ.
   */
  @NonNull
  public final SwipeRefreshLayout root;

  public final EditText districtEditText;

  public final EditText emailEditText;

  public final EditText infoEditText;

  public final EditText mobileInput;

  public final EditText nameEditText;

  public final EditText nameInput;

  public final EditText phoneEditText;

  public final EditText stateEditText;

  public final RelativeLayout stepFiveLayout;

  public final RelativeLayout stepFourLayout;

  public final RelativeLayout stepOneLayout;

  public final RelativeLayout stepThreeLayout;

  public final RelativeLayout stepTwoLayout;

  public final Button submitButton;

  /**
   * Reached only from bind, after every lookup returned a view, so on this path no field is null.
   */
  private BinderBinding(@NonNull SwipeRefreshLayout rootView, @NonNull EditText districtEditText,
      @NonNull EditText emailEditText, @NonNull EditText infoEditText,
      @NonNull EditText mobileInput, @NonNull EditText nameEditText, @NonNull EditText nameInput,
      @NonNull EditText phoneEditText, @NonNull EditText stateEditText,
      @NonNull RelativeLayout stepFiveLayout, @NonNull RelativeLayout stepFourLayout,
      @NonNull RelativeLayout stepOneLayout, @NonNull RelativeLayout stepThreeLayout,
      @NonNull RelativeLayout stepTwoLayout, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.districtEditText = districtEditText;
    this.emailEditText = emailEditText;
    this.infoEditText = infoEditText;
    this.mobileInput = mobileInput;
    this.nameEditText = nameEditText;
    this.nameInput = nameInput;
    this.phoneEditText = phoneEditText;
    this.stateEditText = stateEditText;
    this.stepFiveLayout = stepFiveLayout;
    this.stepFourLayout = stepFourLayout;
    this.stepOneLayout = stepOneLayout;
    this.stepThreeLayout = stepThreeLayout;
    this.stepTwoLayout = stepTwoLayout;
    this.submitButton = submitButton;
  }

  /**
   * Used by ProfileEditFragment, which looks the views up itself and passes them in.
   */
  public BinderBinding(SwipeRefreshLayout rootLayout, EditText firstInput, ImageView firstIcon,
      RelativeLayout firstLayout, EditText secondInput, ImageView secondIcon,
      RelativeLayout secondLayout, EditText thirdInput, EditText fourthInput, EditText fifthInput,
      ImageView fifthIcon, RelativeLayout fifthLayout, EditText sixthInput, ImageView sixthIcon,
      RelativeLayout sixthLayout, RelativeLayout seventhLayout, Button submitButton,
      ImageView firstImage, ImageView secondImage) {
    this.rootView = rootLayout;
    this.root = this.rootView;
    // Arguments map by position, not by name: firstInput becomes districtEditText, secondInput
    // emailEditText, thirdInput infoEditText and sixthInput stateEditText.
    this.districtEditText = firstInput;
    this.emailEditText = secondInput;
    this.infoEditText = thirdInput;
    this.mobileInput = fourthInput;
    this.nameEditText = fifthInput;
    // The fragment checks nameInput / mobileInput and sends nameEditText / phoneEditText: the same
    // two fields under two names.
    this.nameInput = fifthInput;
    this.phoneEditText = fourthInput;
    this.stateEditText = sixthInput;
    // Layouts are remapped the same way: firstLayout becomes stepFiveLayout, secondLayout
    // stepFourLayout, fifthLayout stepOneLayout, sixthLayout stepThreeLayout and seventhLayout
    // stepTwoLayout.
    this.stepFiveLayout = firstLayout;
    this.stepFourLayout = secondLayout;
    this.stepOneLayout = fifthLayout;
    this.stepThreeLayout = sixthLayout;
    this.stepTwoLayout = seventhLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the stored root typed as SwipeRefreshLayout rather than as a plain View.
    return rootView;
  }

  @NonNull
  public static BinderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build layout params from parent,
    // while this method keeps control of the attach step.
    View root = inflater.inflate(R.layout.binder, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. Leaving the block that way means an id
    // was missing, and the code after the block reports it.
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.district_edit_text;
      // Finds the view among the descendants of rootView. The result is cast to EditText, so a
      // view of another type under this id throws ClassCastException.
      EditText districtEditText = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only way to the error path. Later lookups are skipped, so only the
      // first missing id in this order is reported.
      if (districtEditText == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.info_edit_text;
      EditText infoEditText = ViewBindings.findChildViewById(rootView, id);
      if (infoEditText == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      EditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.state_edit_text;
      EditText stateEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateEditText == null) {
        break missingId;
      }

      id = R.id.step_five_layout;
      RelativeLayout stepFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepFiveLayout == null) {
        break missingId;
      }

      id = R.id.step_four_layout;
      RelativeLayout stepFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepFourLayout == null) {
        break missingId;
      }

      id = R.id.step_one_layout;
      RelativeLayout stepOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepOneLayout == null) {
        break missingId;
      }

      id = R.id.step_three_layout;
      RelativeLayout stepThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeLayout == null) {
        break missingId;
      }

      id = R.id.step_two_layout;
      RelativeLayout stepTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root itself must be a SwipeRefreshLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new BinderBinding((SwipeRefreshLayout) rootView, districtEditText, emailEditText,
          infoEditText, mobileInput, nameEditText, nameInput, phoneEditText, stateEditText,
          stepFiveLayout, stepFourLayout, stepOneLayout, stepThreeLayout, stepTwoLayout,
          submitButton);
    }
    // Turns the numeric id into its full resource name. For example, a missing email_edit_text
    // gives a name ending in id/email_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
