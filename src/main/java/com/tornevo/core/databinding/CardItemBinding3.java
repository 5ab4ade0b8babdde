/*
 * Wraps one inflated card layout and exposes its child views as public final fields, so view
 * holders can set text and images without repeated lookups. The usual path is inflate, which
 * inflates R.layout.card_item3 and passes the result to bind. bind looks up all forty-five child
 * views by id and fails fast on the first one missing. It then hands them to the private
 * constructor, so a bound instance has every field set. The four public constructors instead take
 * views a holder found itself and fill only some fields, leaving the rest null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for the card_item3 layout: holds the root view and one field per view that callers read.
 */
public final class CardItemBinding3 implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as root, which every constructor sets from its
   * first argument.
   */
  @NonNull
  private final ViewGroup rootView;

  /**
   * Public alias of rootView for callers that read the field directly; the two never differ
   * because both are final and assigned from one argument.
   */
  @NonNull
  public final ViewGroup root;

  /**
   * Set only by bind, where any widget type matches because it is declared as View; null when any
   * public constructor built the binding.
   */
  public final View actionButton;

  public final LinearLayout actionLayout;

  /**
   * Set by bind or by the ContentViewHolder2 constructor's cardLayout argument; null otherwise.
   */
  public final LinearLayout cardLayout;

  /**
   * Set by bind, or from the downloadIcon argument of the CardViewHolder8 constructor; null from
   * the other public constructors.
   */
  public final MaterialCardView cardView;

  /**
   * Set only by bind; every public constructor leaves it null.
   */
  public final TextView codeText;

  /**
   * Set by bind, or from the title argument of the CardViewHolder8 constructor.
   */
  public final TextView commentView;

  public final LinearLayout container;

  public final LinearLayout courseLayout;

  public final LinearLayout dateLayout;

  /**
   * Set by bind or by the ContentViewHolder2 constructor's dateText argument.
   */
  public final TextView dateText;

  public final TextView dateTime;

  public final TextView duration;

  public final LinearLayout durationLayout;

  public final LinearLayout imageContainer;

  public final ImageView imageView;

  /**
   * Set by bind or by the ContentViewHolder2 constructor; null from the other three public
   * constructors.
   */
  public final LinearLayout infoLayout;

  /**
   * Set by bind, or from the desc argument of the CardViewHolder8 constructor.
   */
  public final TextView initialView;

  public final TextView liveAtText;

  /**
   * Set by bind or by the ContentViewHolder2 constructor.
   */
  public final ImageView lockIcon;

  /**
   * Set by bind or by the ContentViewHolder2 constructor, like pdfButton below.
   */
  public final TextView pdf2Button;

  public final TextView pdfButton;

  /**
   * Set by bind or by the ContentViewHolder2 constructor's playLayout argument.
   */
  public final LinearLayout playLayout;

  public final ImageView playedIcon;

  public final TextView questionCountText;

  /**
   * Declared as View; bind fills it from quiz_button, while the ContentViewHolder2 constructor
   * stores its imageView3 argument here.
   */
  public final View quizButton;

  /**
   * Declared as View so the CardViewHolder8 constructor can store a LinearLayout here; bind fills
   * it from replies_divider.
   */
  public final View repliesDivider;

  /**
   * Set by bind, or from the date argument of the CardViewHolder8 constructor.
   */
  public final View repliesLayout;

  /**
   * Set by bind, or from the shareBtn argument of the CardViewHolder8 constructor.
   */
  public final MaterialCardView replyCardView;

  /**
   * Set by bind, or from the subtitle argument of the CardViewHolder8 constructor.
   */
  public final TextView replyCommentView;

  /**
   * Set by bind, or from the info argument of the CardViewHolder8 constructor.
   */
  public final TextView replyInitialView;

  /**
   * Set by bind, or from the price argument of the CardViewHolder8 constructor.
   */
  public final TextView replyUserNameView;

  /**
   * Set by bind, or from the ownedBtn argument of the CardViewHolder8 constructor.
   */
  public final View showRepliesView;

  public final TextView solutionButton;

  public final ImageView statusIcon;

  public final TextView statusView;

  /**
   * Declared as View; the ContentViewHolder2 constructor stores its textView4 argument here, and
   * bind fills it from study_material_button.
   */
  public final View studyMaterialButton;

  /**
   * Set by bind or by the ContentViewHolder2 constructor's thumbnail argument.
   */
  public final ImageView thumbnail;

  public final TextView timeAllowed;

  public final LinearLayout timeAllowedLayout;

  /**
   * Set by bind, or from the previewBtn argument of the CardViewHolder8 constructor.
   */
  public final TextView timeView;

  public final LinearLayout timerContainer;

  public final TextView timerText;

  /**
   * Set by bind or by the ContentViewHolder2 constructor; the CardViewHolder8 constructor's title
   * argument goes to commentView instead, leaving this null.
   */
  public final TextView title;

  public final TextView titleText;

  /**
   * Set by bind, or from the removeBtn argument of the CardViewHolder8 constructor.
   */
  public final TextView userNameView;

  /**
   * Only bind calls this constructor, since it is private. bind has already rejected every null
   * lookup, so each argument here is non-null and the parameter order matches the field order.
   */
  private CardItemBinding3(@NonNull ViewGroup rootView, @NonNull View actionButton,
      @NonNull LinearLayout actionLayout, @NonNull LinearLayout cardLayout,
      @NonNull MaterialCardView cardView, @NonNull TextView codeText, @NonNull TextView commentView,
      @NonNull LinearLayout container, @NonNull LinearLayout courseLayout,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateText, @NonNull TextView dateTime,
      @NonNull TextView duration, @NonNull LinearLayout durationLayout,
      @NonNull LinearLayout imageContainer, @NonNull ImageView imageView,
      @NonNull LinearLayout infoLayout, @NonNull TextView initialView, @NonNull TextView liveAtText,
      @NonNull ImageView lockIcon, @NonNull TextView pdf2Button, @NonNull TextView pdfButton,
      @NonNull LinearLayout playLayout, @NonNull ImageView playedIcon,
      @NonNull TextView questionCountText, @NonNull View quizButton, @NonNull View repliesDivider,
      @NonNull View repliesLayout, @NonNull MaterialCardView replyCardView,
      @NonNull TextView replyCommentView, @NonNull TextView replyInitialView,
      @NonNull TextView replyUserNameView, @NonNull View showRepliesView,
      @NonNull TextView solutionButton, @NonNull ImageView statusIcon, @NonNull TextView statusView,
      @NonNull View studyMaterialButton, @NonNull ImageView thumbnail,
      @NonNull TextView timeAllowed, @NonNull LinearLayout timeAllowedLayout,
      @NonNull TextView timeView, @NonNull LinearLayout timerContainer, @NonNull TextView timerText,
      @NonNull TextView title, @NonNull TextView titleText, @NonNull TextView userNameView) {
    // Both root fields take the same view, so getRoot and the public root field always agree.
    this.rootView = rootView;
    this.root = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.codeText = codeText;
    this.commentView = commentView;
    this.container = container;
    this.courseLayout = courseLayout;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.dateTime = dateTime;
    this.duration = duration;
    this.durationLayout = durationLayout;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.initialView = initialView;
    this.liveAtText = liveAtText;
    this.lockIcon = lockIcon;
    this.pdf2Button = pdf2Button;
    this.pdfButton = pdfButton;
    this.playLayout = playLayout;
    this.playedIcon = playedIcon;
    this.questionCountText = questionCountText;
    this.quizButton = quizButton;
    this.repliesDivider = repliesDivider;
    this.repliesLayout = repliesLayout;
    this.replyCardView = replyCardView;
    this.replyCommentView = replyCommentView;
    this.replyInitialView = replyInitialView;
    this.replyUserNameView = replyUserNameView;
    this.showRepliesView = showRepliesView;
    this.solutionButton = solutionButton;
    this.statusIcon = statusIcon;
    this.statusView = statusView;
    this.studyMaterialButton = studyMaterialButton;
    this.thumbnail = thumbnail;
    this.timeAllowed = timeAllowed;
    this.timeAllowedLayout = timeAllowedLayout;
    this.timeView = timeView;
    this.timerContainer = timerContainer;
    this.timerText = timerText;
    this.title = title;
    this.titleText = titleText;
    this.userNameView = userNameView;
  }

  /**
   * Used by ContentViewHolder2, which looks the views up itself and passes them in.
   */
  public CardItemBinding3(LinearLayout view, TextView dateText, LinearLayout cardLayout,
      ImageView lockIcon, LinearLayout infoLayout, ImageView playedIcon, ImageView thumbnail,
      TextView pdf2Button, ImageView imageView3, TextView pdfButton, TextView title,
      TextView textView4, TextView textView5, LinearLayout playLayout) {
    // Keeps the root plus eleven child views, storing each argument by position in the field order
    // shown. imageView3 goes to quizButton and textView4 to studyMaterialButton. Every other view
    // field is null, so code given this binding must check a field for null before using it unless
    // it is in that set.
    this.rootView = view;
    // Copies rootView rather than the parameter again; both name the same LinearLayout.
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.cardLayout = cardLayout;
    this.cardView = null;
    this.codeText = null;
    this.commentView = null;
    this.container = null;
    this.courseLayout = null;
    this.dateLayout = null;
    this.dateText = dateText;
    this.dateTime = null;
    this.duration = null;
    this.durationLayout = null;
    this.imageContainer = null;
    this.imageView = null;
    this.infoLayout = infoLayout;
    this.initialView = null;
    this.liveAtText = null;
    this.lockIcon = lockIcon;
    this.pdf2Button = pdf2Button;
    this.pdfButton = pdfButton;
    this.playLayout = playLayout;
    this.playedIcon = playedIcon;
    this.questionCountText = null;
    this.quizButton = imageView3;
    this.repliesDivider = null;
    this.repliesLayout = null;
    this.replyCardView = null;
    this.replyCommentView = null;
    this.replyInitialView = null;
    this.replyUserNameView = null;
    this.showRepliesView = null;
    this.solutionButton = null;
    this.statusIcon = null;
    this.statusView = null;
    this.studyMaterialButton = textView4;
    this.thumbnail = thumbnail;
    this.timeAllowed = null;
    this.timeAllowedLayout = null;
    this.timeView = null;
    this.timerContainer = null;
    this.timerText = null;
    this.title = title;
    this.titleText = null;
    this.userNameView = null;
  }

  /**
   * Used by CardViewHolder8, which looks the views up itself and passes them in.
   */
  public CardItemBinding3(LinearLayout root, MaterialCardView downloadIcon,
      MaterialCardView shareBtn, TextView title, LinearLayout repliesDivider, TextView desc,
      TextView subtitle, TextView info, LinearLayout date, TextView price, TextView previewBtn,
      TextView removeBtn, TextView ownedBtn, TextView shareIcon) {
    // Stores ten child views under field names that differ from the parameter names. For example,
    // title goes to commentView, desc to initialView, price to replyUserNameView and previewBtn to
    // timeView. Callers must read the field that received each argument. Fields not listed here,
    // such as title, thumbnail and cardLayout, are null.
    this.rootView = root;
    // root and rootView both hold the LinearLayout passed as root.
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.cardLayout = null;
    this.cardView = downloadIcon;
    this.codeText = null;
    this.commentView = title;
    this.container = null;
    this.courseLayout = null;
    this.dateLayout = null;
    this.dateText = null;
    this.dateTime = null;
    this.duration = null;
    this.durationLayout = null;
    this.imageContainer = null;
    this.imageView = null;
    this.infoLayout = null;
    this.initialView = desc;
    this.liveAtText = null;
    this.lockIcon = null;
    this.pdf2Button = null;
    this.pdfButton = null;
    this.playLayout = null;
    this.playedIcon = null;
    this.questionCountText = null;
    this.quizButton = null;
    this.repliesDivider = repliesDivider;
    this.repliesLayout = date;
    this.replyCardView = shareBtn;
    this.replyCommentView = subtitle;
    this.replyInitialView = info;
    this.replyUserNameView = price;
    this.showRepliesView = ownedBtn;
    this.solutionButton = null;
    this.statusIcon = null;
    this.statusView = null;
    this.studyMaterialButton = null;
    this.thumbnail = null;
    this.timeAllowed = null;
    this.timeAllowedLayout = null;
    this.timeView = previewBtn;
    this.timerContainer = null;
    this.timerText = null;
    this.title = null;
    this.titleText = null;
    this.userNameView = removeBtn;
  }

  /**
   * Used by CardButtonViewHolder.
   */
  public CardItemBinding3(CardView view, TextView textView, ImageView imageView, TextView textView2,
      TextView textView3, LinearLayout linearLayout, TextView textView4, LinearLayout linearLayout2,
      TextView textView5, TextView textView6, LinearLayout linearLayout3, TextView textView7,
      Button button) {
    // Only the CardView root is kept; all forty-five view fields are set to null. Anything read
    // through this binding other than root or getRoot throws NullPointerException on use.
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.cardLayout = null;
    this.cardView = null;
    this.codeText = null;
    this.commentView = null;
    this.container = null;
    this.courseLayout = null;
    this.dateLayout = null;
    this.dateText = null;
    this.dateTime = null;
    this.duration = null;
    this.durationLayout = null;
    this.imageContainer = null;
    this.imageView = null;
    this.infoLayout = null;
    this.initialView = null;
    this.liveAtText = null;
    this.lockIcon = null;
    this.pdf2Button = null;
    this.pdfButton = null;
    this.playLayout = null;
    this.playedIcon = null;
    this.questionCountText = null;
    this.quizButton = null;
    this.repliesDivider = null;
    this.repliesLayout = null;
    this.replyCardView = null;
    this.replyCommentView = null;
    this.replyInitialView = null;
    this.replyUserNameView = null;
    this.showRepliesView = null;
    this.solutionButton = null;
    this.statusIcon = null;
    this.statusView = null;
    this.studyMaterialButton = null;
    this.thumbnail = null;
    this.timeAllowed = null;
    this.timeAllowedLayout = null;
    this.timeView = null;
    this.timerContainer = null;
    this.timerText = null;
    this.title = null;
    this.titleText = null;
    this.userNameView = null;
  }

  /**
   * Used by PollOptionHolder.
   */
  public CardItemBinding3(MaterialCardView view, TextView textView, LinearLayout linearLayout,
      ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, ImageView imageView3,
      TextView textView2, LinearLayout linearLayout3, TextView textView3, TextView textView4,
      LinearLayout linearLayout4, ImageView imageView4) {
    // Same shape as the CardButtonViewHolder constructor, but for a MaterialCardView root. Only
    // root and rootView are set, and every child view field is null.
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionLayout = null;
    this.cardLayout = null;
    this.cardView = null;
    this.codeText = null;
    this.commentView = null;
    this.container = null;
    this.courseLayout = null;
    this.dateLayout = null;
    this.dateText = null;
    this.dateTime = null;
    this.duration = null;
    this.durationLayout = null;
    this.imageContainer = null;
    this.imageView = null;
    this.infoLayout = null;
    this.initialView = null;
    this.liveAtText = null;
    this.lockIcon = null;
    this.pdf2Button = null;
    this.pdfButton = null;
    this.playLayout = null;
    this.playedIcon = null;
    this.questionCountText = null;
    this.quizButton = null;
    this.repliesDivider = null;
    this.repliesLayout = null;
    this.replyCardView = null;
    this.replyCommentView = null;
    this.replyInitialView = null;
    this.replyUserNameView = null;
    this.showRepliesView = null;
    this.solutionButton = null;
    this.statusIcon = null;
    this.statusView = null;
    this.studyMaterialButton = null;
    this.thumbnail = null;
    this.timeAllowed = null;
    this.timeAllowedLayout = null;
    this.timeView = null;
    this.timerContainer = null;
    this.timerText = null;
    this.title = null;
    this.titleText = null;
    this.userNameView = null;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ViewGroup. This is legal because
   * Java allows covariant return types.
   */
  @Override
  @NonNull
  public ViewGroup getRoot() {
    // Returns the same object stored in root, whichever constructor built this binding.
    return rootView;
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. With no parent, the root's layout_ attributes
    // are not turned into LayoutParams until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes the parent with attach set to false so the inflater can build LayoutParams from it.
    // This way the call returns the inflated layout itself, not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.card_item3, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Adding the view to the parent happens before binding, so a missing id throws only after the
    // view is already in the parent.
    return bind(root);
  }

  /**
   * Turns an already inflated card_item3 view into a binding, or throws NullPointerException
   * naming the first missing id. rootView must also be a ViewGroup, because the success path casts
   * it.
   */
  @NonNull
  public static CardItemBinding3 bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break.
    int id;
    // Each lookup sets id first and breaks out on null, so after a break id names exactly the view
    // that was missing. Example: if action_button is found but action_layout is not, id equals
    // R.id.action_layout when control reaches the throw. The order of these checks decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.action_button;
      // findChildViewById searches only the children of rootView, not rootView itself, for the id.
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.comment_view;
      TextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.course_layout;
      LinearLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.initial_view;
      TextView initialView = ViewBindings.findChildViewById(rootView, id);
      if (initialView == null) {
        break missingId;
      }

      id = R.id.live_at_text;
      TextView liveAtText = ViewBindings.findChildViewById(rootView, id);
      if (liveAtText == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.pdf2_button;
      TextView pdf2Button = ViewBindings.findChildViewById(rootView, id);
      if (pdf2Button == null) {
        break missingId;
      }

      id = R.id.pdf_button;
      TextView pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.play_layout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.played_icon;
      ImageView playedIcon = ViewBindings.findChildViewById(rootView, id);
      if (playedIcon == null) {
        break missingId;
      }

      id = R.id.question_count_text;
      TextView questionCountText = ViewBindings.findChildViewById(rootView, id);
      if (questionCountText == null) {
        break missingId;
      }

      id = R.id.quiz_button;
      // Bound as a plain View, so any widget type with this id is accepted.
      View quizButton = ViewBindings.findChildViewById(rootView, id);
      if (quizButton == null) {
        break missingId;
      }

      id = R.id.replies_divider;
      View repliesDivider = ViewBindings.findChildViewById(rootView, id);
      if (repliesDivider == null) {
        break missingId;
      }

      id = R.id.replies_layout;
      // Bound as a plain View, like quizButton, so its concrete type in the layout does not matter
      // here.
      View repliesLayout = ViewBindings.findChildViewById(rootView, id);
      if (repliesLayout == null) {
        break missingId;
      }

      id = R.id.reply_card_view;
      MaterialCardView replyCardView = ViewBindings.findChildViewById(rootView, id);
      if (replyCardView == null) {
        break missingId;
      }

      id = R.id.reply_comment_view;
      TextView replyCommentView = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentView == null) {
        break missingId;
      }

      id = R.id.reply_initial_view;
      TextView replyInitialView = ViewBindings.findChildViewById(rootView, id);
      if (replyInitialView == null) {
        break missingId;
      }

      id = R.id.reply_user_name_view;
      TextView replyUserNameView = ViewBindings.findChildViewById(rootView, id);
      if (replyUserNameView == null) {
        break missingId;
      }

      id = R.id.show_replies_view;
      View showRepliesView = ViewBindings.findChildViewById(rootView, id);
      if (showRepliesView == null) {
        break missingId;
      }

      id = R.id.solution_button;
      TextView solutionButton = ViewBindings.findChildViewById(rootView, id);
      if (solutionButton == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.study_material_button;
      // Bound as a plain View; the ContentViewHolder2 constructor puts a TextView in the same
      // field.
      View studyMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (studyMaterialButton == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.time_allowed;
      TextView timeAllowed = ViewBindings.findChildViewById(rootView, id);
      if (timeAllowed == null) {
        break missingId;
      }

      id = R.id.time_allowed_layout;
      LinearLayout timeAllowedLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeAllowedLayout == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.timer_container;
      LinearLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      // This is the last of the forty-five lookups; reaching past it means every view was found.
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // This is the only successful exit from bind. The cast throws ClassCastException if rootView
      // is not a ViewGroup, and every field of the result is non-null.
      return new CardItemBinding3((ViewGroup) rootView, actionButton, actionLayout, cardLayout,
          cardView, codeText, commentView, container, courseLayout, dateLayout, dateText, dateTime,
          duration, durationLayout, imageContainer, imageView, infoLayout, initialView, liveAtText,
          lockIcon, pdf2Button, pdfButton, playLayout, playedIcon, questionCountText, quizButton,
          repliesDivider, repliesLayout, replyCardView, replyCommentView, replyInitialView,
          replyUserNameView, showRepliesView, solutionButton, statusIcon, statusView,
          studyMaterialButton, thumbnail, timeAllowed, timeAllowedLayout, timeView, timerContainer,
          timerText, title, titleText, userNameView);
    }
    // Reached only through a break, so id holds the missing view's id. getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not returned as null. A layout that lacks any one of the
    // forty-five ids can never produce a binding through inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
