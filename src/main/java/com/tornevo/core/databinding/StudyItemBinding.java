/*
 * Keeps typed references to the views of the study_item layout, so adapters and view holders read
 * them as fields instead of searching the view tree on every use. The inflate overloads create the
 * layout and pass its root to bind. bind looks up every required id beneath that root, binds the
 * nested user_header include through CourseItemBinding, and throws a NullPointerException naming
 * the first id it cannot find. The public constructors skip that lookup: each stores only the
 * views its caller already found and leaves every other field null. Which fields are safe to read
 * therefore depends on which constructor built the instance.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tornevo.core.R;
import de.hdodenhof.circleimageview.CircleImageView;
import io.github.kexanie.library.MathView;

/**
 * Binding for the study_item layout: holds the root view and one field per view that callers read.
 */
public final class StudyItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every constructor also stores the same object in root, so the private and
   * public references never differ.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ViewGroup root;

  public final Button actionButton;

  public final TextView binding;

  public final Button button;

  public final CardView card;

  /**
   * Typed ViewGroup because bind fills it with a RelativeLayout while the subject-row constructor
   * fills it with a LinearLayout. Code that needs layout-specific methods has to know which path
   * built the binding.
   */
  public final ViewGroup container;

  public final LinearLayout container1;

  public final TextView dateText;

  public final Button demoButton;

  public final CircleImageView image;

  public final ImageView imageView;

  public final MathView mathView1;

  /**
   * Holds a RoundedImageView when built by bind or by the image overload for FolderChatAdapter,
   * and a PlayerView when built by the player overload. That is why the field is the common type
   * View.
   */
  public final View mediaView;

  public final TextView nameText;

  public final TextView shortname;

  public final TextView subjectText;

  public final TextView title;

  public final TextView titleView;

  /**
   * Nested binding for the user_header include. bind creates it with CourseItemBinding.bind, the
   * two FolderChatAdapter overloads take it from their caller, and all other constructors leave it
   * null.
   */
  public final CourseItemBinding userHeader;

  /**
   * Only bind calls this, after every lookup has returned a view, so instances made here are the
   * only ones with every field non-null. The parameters carry the concrete classes bind looked up
   * (RelativeLayout, RoundedImageView), and the fields widen them.
   */
  private StudyItemBinding(@NonNull ViewGroup rootView, @NonNull Button actionButton,
      @NonNull TextView binding, @NonNull Button button, @NonNull CardView card,
      @NonNull RelativeLayout container, @NonNull LinearLayout container1,
      @NonNull TextView dateText, @NonNull Button demoButton, @NonNull CircleImageView image,
      @NonNull ImageView imageView, @NonNull MathView mathView1,
      @NonNull RoundedImageView mediaView, @NonNull TextView nameText, @NonNull TextView shortname,
      @NonNull TextView subjectText, @NonNull TextView title, @NonNull TextView titleView,
      @NonNull CourseItemBinding userHeader) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionButton = actionButton;
    this.binding = binding;
    this.button = button;
    this.card = card;
    this.container = container;
    this.container1 = container1;
    this.dateText = dateText;
    this.demoButton = demoButton;
    this.image = image;
    this.imageView = imageView;
    this.mathView1 = mathView1;
    this.mediaView = mediaView;
    this.nameText = nameText;
    this.shortname = shortname;
    this.subjectText = subjectText;
    this.title = title;
    this.titleView = titleView;
    this.userHeader = userHeader;
  }

  /**
   * Used by ImageTitleViewHolder.
   */
  public StudyItemBinding(CardView rootLayout, CircleImageView circleImageView, TextView titleView,
      TextView subtitleView, int type) {
    // The CardView becomes both root and card, and titleView also fills nameText. Each pair is
    // therefore one object, so setting text through nameText changes what titleView shows.
    this.rootView = rootLayout;
    this.root = this.rootView;
    this.actionButton = null;
    this.binding = null;
    this.button = null;
    this.card = rootLayout;
    this.container = null;
    this.container1 = null;
    this.dateText = null;
    this.demoButton = null;
    this.image = circleImageView;
    this.imageView = null;
    this.mathView1 = null;
    this.mediaView = null;
    this.nameText = titleView;
    this.shortname = null;
    this.subjectText = subtitleView;
    this.title = null;
    this.titleView = titleView;
    this.userHeader = null;
  }

  /**
   * Used by TestSeriesSubjectViewHolder, which looks the views of a subject row up itself and
   * passes them in.
   */
  public StudyItemBinding(LinearLayout view, LinearLayout container, CircleImageView image,
      TextView title) {
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.binding = null;
    this.button = null;
    this.card = null;
    this.container = container;
    this.container1 = null;
    this.dateText = null;
    this.demoButton = null;
    this.image = image;
    this.imageView = null;
    this.mathView1 = null;
    this.mediaView = null;
    this.nameText = null;
    this.shortname = null;
    this.subjectText = null;
    this.title = title;
    this.titleView = null;
    this.userHeader = null;
  }

  /**
   * Used by MathContentViewHolder, which looks the views up itself and passes them in.
   */
  public StudyItemBinding(LinearLayout view, TextView binding, MathView mathView,
      TextView shortname, int type) {
    // The row's own LinearLayout is stored as root and as container1, so container1 here is the
    // root itself rather than a child of it.
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.binding = binding;
    this.button = null;
    this.card = null;
    this.container = null;
    this.container1 = view;
    this.dateText = null;
    this.demoButton = null;
    this.image = null;
    this.imageView = null;
    this.mathView1 = mathView;
    this.mediaView = null;
    this.nameText = null;
    this.shortname = shortname;
    this.subjectText = null;
    this.title = null;
    this.titleView = null;
    this.userHeader = null;
  }

  /**
   * Used by MultiTypeAdapter2, which looks the views up itself and passes them in.
   */
  public StudyItemBinding(ConstraintLayout root, Button actionButton, Button demoButton,
      ImageView imageView, TextView titleView, int type) {
    // Fills actionButton, demoButton, imageView and titleView under a ConstraintLayout root. The
    // field named button stays null, so it cannot stand in for actionButton on this path.
    this.rootView = root;
    this.root = this.rootView;
    this.actionButton = actionButton;
    this.binding = null;
    this.button = null;
    this.card = null;
    this.container = null;
    this.container1 = null;
    this.dateText = null;
    this.demoButton = demoButton;
    this.image = null;
    this.imageView = imageView;
    this.mathView1 = null;
    this.mediaView = null;
    this.nameText = null;
    this.shortname = null;
    this.subjectText = null;
    this.title = null;
    this.titleView = titleView;
    this.userHeader = null;
  }

  /**
   * Used by FolderChatAdapter, which looks the views up itself and passes them in.
   */
  public StudyItemBinding(RelativeLayout layout, RoundedImageView imageView, Object overlayView,
      Object dateText, int type) {
    // The two Object arguments are cast on assignment: dateText to TextView here, and overlayView
    // to CourseItemBinding below. An argument of any other class throws ClassCastException during
    // construction, while null is stored as null.
    this.rootView = layout;
    this.root = this.rootView;
    this.actionButton = null;
    this.binding = null;
    this.button = null;
    this.card = null;
    this.container = null;
    this.container1 = null;
    this.dateText = (TextView) dateText;
    this.demoButton = null;
    this.image = null;
    this.imageView = null;
    this.mathView1 = null;
    this.mediaView = imageView;
    this.nameText = null;
    this.shortname = null;
    this.subjectText = null;
    this.title = null;
    this.titleView = null;
    this.userHeader = (CourseItemBinding) overlayView;
  }

  /**
   * Used by FolderChatAdapter, which looks the views up itself and passes them in.
   */
  public StudyItemBinding(RelativeLayout layout, PlayerView playerView, CourseItemBinding header,
      Object dateText, int type) {
    // Java picks this overload over the previous one when the second argument's static type is
    // PlayerView. The header arrives already typed, so only dateText is cast, with the same
    // ClassCastException rule.
    this.rootView = layout;
    this.root = this.rootView;
    this.actionButton = null;
    this.binding = null;
    this.button = null;
    this.card = null;
    this.container = null;
    this.container1 = null;
    this.dateText = (TextView) dateText;
    this.demoButton = null;
    this.image = null;
    this.imageView = null;
    this.mathView1 = null;
    this.mediaView = playerView;
    this.nameText = null;
    this.shortname = null;
    this.subjectText = null;
    this.title = null;
    this.titleView = null;
    this.userHeader = header;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the root element, and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams for the root. attachToRoot is always
    // false, so the call returns the inflated root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.study_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here. The view is
      // attached before bind runs, so it remains in parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block and lands on the throw below it. The block itself ends in a
    // return, so reaching the throw means some lookup came back null.
    missingId: {
      id = R.id.action_button;
      // findChildViewById searches the views below rootView. Its result type is inferred from the
      // variable, so a view with this id but a different class throws ClassCastException instead
      // of the missing-id error.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.binding;
      TextView binding = ViewBindings.findChildViewById(rootView, id);
      if (binding == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container1;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.demo_button;
      Button demoButton = ViewBindings.findChildViewById(rootView, id);
      if (demoButton == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.math_view1;
      MathView mathView1 = ViewBindings.findChildViewById(rootView, id);
      if (mathView1 == null) {
        break missingId;
      }

      id = R.id.media_view;
      // The lookup demands a RoundedImageView even though the field accepts any View, so a
      // PlayerView under media_view fails to bind.
      RoundedImageView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.shortname;
      TextView shortname = ViewBindings.findChildViewById(rootView, id);
      if (shortname == null) {
        break missingId;
      }

      id = R.id.subject_text;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.user_header;
      View userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }
      // The include's root is found like any other view and then bound as a CourseItemBinding. Any
      // exception from that call propagates out of bind unchanged.
      CourseItemBinding binding_userHeader = CourseItemBinding.bind(userHeader);

      // The ViewGroup cast throws ClassCastException if rootView is a plain View. The arguments
      // are positional and must follow the private constructor's order: many neighbours share the
      // TextView type, so a swap would still compile.
      return new StudyItemBinding((ViewGroup) rootView, actionButton, binding, button, card,
          container, container1, dateText, demoButton, image, imageView, mathView1, mediaView,
          nameText, shortname, subjectText, title, titleView, binding_userHeader);
    }
    // Example: if title is the first absent id, id still equals R.id.title here, and
    // getResourceName returns its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
