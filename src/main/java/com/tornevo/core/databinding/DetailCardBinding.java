/*
 * Binds the detail_card layout, a test or content card holding many labelled texts, icons,
 * sub-cards and action rows. The inflate methods inflate detail_card and call bind, which looks up
 * thirty child ids in a fixed order and passes them all to the private constructor.
 * DetailCardViewHolder2 instead calls the public constructor with a smaller set of views it found
 * itself. That constructor reuses some views for several fields and leaves the others null. The
 * two paths therefore leave different fields null or shared, and callers that can receive either
 * binding must allow for both.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevo.core.R;

/**
 * Binding for the detail_card layout: holds the root view and one field per view that callers read.
 */
public final class DetailCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, so root and getRoot always return the same card.
   */
  @NonNull
  public final CardView root;

  public final LinearLayout actionButton;

  public final LinearLayout actionLayout;

  public final LinearLayout attemptLayout;

  public final LinearLayout buttonsLayout;

  public final CardView card;

  public final CardView cardRoot;

  public final LinearLayout container;

  public final LinearLayout extraActionLayout;

  public final TextView headerTitle;

  public final CardView itemCard;

  public final ImageView lockIcon;

  public final View lockView;

  public final ImageView logoImage;

  public final TextView marksText;

  public final TextView messageText;

  public final View pdfDivider;

  /**
   * Typed as ViewGroup, not MaterialCardView, so it can hold both the card found by bind and the
   * LinearLayout the public constructor passes.
   */
  public final ViewGroup pdfLayout;

  public final TextView questionsText;

  public final LinearLayout reattemptLayout;

  public final MaterialCardView resultCard;

  public final TextView secondaryTitleText;

  public final MaterialCardView startCard;

  public final TextView startText;

  public final TextView statusText;

  public final TextView studentsText;

  public final TextView timeText;

  public final TextView titleText;

  public final ImageView unlockedIcon;

  /**
   * Also a ViewGroup, so it can hold the LinearLayout from either constructor.
   */
  public final ViewGroup upcomingLayout;

  public final TextView upcomingText;

  /** The test title row's names: the attempts card is the PDF/attempts card (pdfLayout), the
   *  card a row click presses is the start card (upcomingLayout). */
  public final View attemptsCard;

  /**
   * An alias of upcomingLayout on both construction paths.
   */
  public final View cardView;

  /**
   * Every argument comes from a lookup in bind that has already proved it non-null, so on this
   * path every field is non-null.
   */
  private DetailCardBinding(@NonNull CardView rootView, @NonNull LinearLayout actionButton,
      @NonNull LinearLayout actionLayout, @NonNull LinearLayout attemptLayout,
      @NonNull LinearLayout buttonsLayout, @NonNull CardView card, @NonNull CardView cardRoot,
      @NonNull LinearLayout container, @NonNull LinearLayout extraActionLayout,
      @NonNull TextView headerTitle, @NonNull CardView itemCard, @NonNull ImageView lockIcon,
      @NonNull View lockView, @NonNull ImageView logoImage, @NonNull TextView marksText,
      @NonNull TextView messageText, @NonNull View pdfDivider, @NonNull MaterialCardView pdfLayout,
      @NonNull TextView questionsText, @NonNull LinearLayout reattemptLayout,
      @NonNull MaterialCardView resultCard, @NonNull TextView secondaryTitleText,
      @NonNull MaterialCardView startCard, @NonNull TextView startText,
      @NonNull TextView statusText, @NonNull TextView studentsText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull ImageView unlockedIcon,
      @NonNull LinearLayout upcomingLayout, @NonNull TextView upcomingText) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.attemptLayout = attemptLayout;
    this.buttonsLayout = buttonsLayout;
    this.card = card;
    this.cardRoot = cardRoot;
    this.container = container;
    this.extraActionLayout = extraActionLayout;
    this.headerTitle = headerTitle;
    this.itemCard = itemCard;
    this.lockIcon = lockIcon;
    this.lockView = lockView;
    this.logoImage = logoImage;
    this.marksText = marksText;
    this.messageText = messageText;
    this.pdfDivider = pdfDivider;
    this.pdfLayout = pdfLayout;
    this.questionsText = questionsText;
    this.reattemptLayout = reattemptLayout;
    this.resultCard = resultCard;
    this.secondaryTitleText = secondaryTitleText;
    this.startCard = startCard;
    this.startText = startText;
    this.statusText = statusText;
    this.studentsText = studentsText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.unlockedIcon = unlockedIcon;
    this.upcomingLayout = upcomingLayout;
    this.upcomingText = upcomingText;
    // attemptsCard and cardView are not looked up on their own: they point to the same views as
    // pdfLayout and upcomingLayout.
    this.attemptsCard = pdfLayout;
    this.cardView = upcomingLayout;
  }

  /**
   * Used by DetailCardViewHolder2, which looks the views up itself and passes them in.
   */
  public DetailCardBinding(CardView cardView, LinearLayout actionButton, TextView messageText,
      TextView studentsText, ImageView logoImage, ImageView imageView2, CardView card,
      TextView marksText, TextView timeText, TextView titleText, TextView questionsText,
      LinearLayout actionLayout, LinearLayout container, View h, TextView secondaryTitleText,
      TextView statusText, LinearLayout linearLayout4, TextView upcomingText,
      LinearLayout extraActionLayout) {
    // On this path buttonsLayout, headerTitle, itemCard, lockIcon, resultCard, startCard,
    // startText and unlockedIcon stay null, so code that reads them must check for null.
    this.rootView = cardView;
    this.root = this.rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    // actionLayout and attemptLayout share one view here, while bind gives them separate views.
    this.attemptLayout = actionLayout;
    this.buttonsLayout = null;
    this.card = card;
    this.cardRoot = cardView;
    this.container = container;
    this.extraActionLayout = extraActionLayout;
    this.headerTitle = null;
    this.itemCard = null;
    this.lockIcon = null;
    // The parameter named imageView2 becomes lockView, which is typed as a plain View.
    this.lockView = imageView2;
    this.logoImage = logoImage;
    this.marksText = marksText;
    this.messageText = messageText;
    this.pdfDivider = h;
    // The container fills three fields at once: container, pdfLayout and attemptsCard.
    this.pdfLayout = container;
    this.questionsText = questionsText;
    // reattemptLayout is the same view as actionButton on this path.
    this.reattemptLayout = actionButton;
    this.resultCard = null;
    this.secondaryTitleText = secondaryTitleText;
    this.startCard = null;
    this.startText = null;
    this.statusText = statusText;
    this.studentsText = studentsText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.unlockedIcon = null;
    // linearLayout4 fills both upcomingLayout and its alias cardView.
    this.upcomingLayout = linearLayout4;
    this.upcomingText = upcomingText;
    this.attemptsCard = container;
    this.cardView = linearLayout4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent only for layout params; attaching is a separate step taken when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order of the constructor parameters, and the first null ends the
    // block. For example, if both lock_icon and start_text are missing, the error names lock_icon
    // because it is checked earlier.
    missingId: {
      id = R.id.action_button;
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.attempt_layout;
      LinearLayout attemptLayout = ViewBindings.findChildViewById(rootView, id);
      if (attemptLayout == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_root;
      CardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.extra_action_layout;
      LinearLayout extraActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraActionLayout == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lock_view;
      View lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.marks_text;
      TextView marksText = ViewBindings.findChildViewById(rootView, id);
      if (marksText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.pdf_divider;
      View pdfDivider = ViewBindings.findChildViewById(rootView, id);
      if (pdfDivider == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      // Found as a MaterialCardView, which also satisfies the wider ViewGroup type of the field.
      MaterialCardView pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.questions_text;
      TextView questionsText = ViewBindings.findChildViewById(rootView, id);
      if (questionsText == null) {
        break missingId;
      }

      id = R.id.reattempt_layout;
      LinearLayout reattemptLayout = ViewBindings.findChildViewById(rootView, id);
      if (reattemptLayout == null) {
        break missingId;
      }

      id = R.id.result_card;
      MaterialCardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.secondary_title_text;
      TextView secondaryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitleText == null) {
        break missingId;
      }

      id = R.id.start_card;
      MaterialCardView startCard = ViewBindings.findChildViewById(rootView, id);
      if (startCard == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.students_text;
      TextView studentsText = ViewBindings.findChildViewById(rootView, id);
      if (studentsText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unlocked_icon;
      ImageView unlockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (unlockedIcon == null) {
        break missingId;
      }

      id = R.id.upcoming_layout;
      LinearLayout upcomingLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingLayout == null) {
        break missingId;
      }

      id = R.id.upcoming_text;
      TextView upcomingText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView, since rootView, root and getRoot all
      // rely on that type.
      return new DetailCardBinding((CardView) rootView, actionButton, actionLayout, attemptLayout,
          buttonsLayout, card, cardRoot, container, extraActionLayout, headerTitle, itemCard,
          lockIcon, lockView, logoImage, marksText, messageText, pdfDivider, pdfLayout,
          questionsText, reattemptLayout, resultCard, secondaryTitleText, startCard, startText,
          statusText, studentsText, timeText, titleText, unlockedIcon, upcomingLayout,
          upcomingText);
    }
    // id holds the first id whose lookup failed, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
