/*
 * Gives typed access to the views of the card_item2 layout, built either by inflating that layout
 * or by wrapping views that callers have already found. inflate creates the view tree and hands it
 * to bind, which looks up every required child by ID in a fixed order and throws on the first one
 * absent, so a binding returned by bind has every field non-null. The three public constructors
 * fill only the fields their caller supplies and set the rest to null, so code built on them must
 * read only those fields. Instances hold view references only and keep no other state.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.tornevo.core.R;

/**
 * Binding for the card_item2 layout: holds the root view and one field per view that callers read.
 */
public final class CardItemBinding2 implements ViewBinding {
  /**
   * Returned by getRoot. Every constructor assigns this and root from the same argument, so the
   * two never differ.
   */
  @NonNull
  private final ViewGroup rootView;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ViewGroup root;

  /**
   * Fields typed as a concrete widget class need a view of that class at the matching ID in bind.
   * Fields typed as plain View accept any view there, and the public constructors also store other
   * widget types in them.
   */
  public final ProgressBar accuracyProgressBar;

  public final TextView accuracyText;

  public final Button actionButton;

  public final Button brokerButton;

  public final Button buyButton;

  public final CardView card;

  /**
   * Holds the result of CardTextBinding.bind on the child with ID card_text, not the child view
   * itself.
   */
  public final CardTextBinding cardText;

  /**
   * Holds the result of CameFromTestTemplateBinding.bind on the child with ID card_text_binding.
   */
  public final CameFromTestTemplateBinding cardTextBinding;

  /**
   * A separate child from card: bind fills card from ID card and this field from ID cardView.
   */
  public final CardView cardView;

  public final TextView correctText;

  public final Button detailsButton;

  public final View discountBadge;

  public final TextView discountText;

  public final View durationLayout;

  public final TextView durationText;

  /**
   * bind fills this from empty_view. The SectionReportFragment constructor stores its topperThird
   * LinearLayout here.
   */
  public final View emptyView;

  public final TextView firstMarks;

  public final TextView firstName;

  public final CircularImageView firstPhoto;

  public final Button freeButton;

  public final ImageView gifView;

  public final ImageView imageView;

  public final TextView incorrectText;

  public final LinearLayout liveLayout;

  public final TextView liveText;

  public final ImageView lockIcon;

  public final Button lockedButton;

  public final TextView maxScoreText;

  public final TextView mrpText;

  public final Button paidButton;

  public final View payButton;

  public final View pdfButton;

  public final View percentileLayout;

  public final TextView percentileText;

  public final Button playButton;

  public final ImageView playedBadge;

  public final TextView priceText;

  public final TextView questionsText;

  public final View quizButton;

  public final View rankLayout;

  public final TextView rankText;

  public final TextView scoreText;

  /**
   * Filled from scores_recycler by bind and from topScorersRecyclerview by the section-report
   * constructor. It is null under the other two public constructors.
   */
  public final RecyclerView scoresRecycler;

  public final TextView secondMarks;

  public final TextView secondName;

  public final CircularImageView secondPhoto;

  public final View shareButton;

  public final View shareView;

  public final Button solutionButton;

  public final LinearLayout solutionLayout;

  public final Button solutionPdfButton;

  public final View studyMaterialButton;

  public final View studyMaterialIcon;

  public final View testButton;

  public final TextView thirdMarks;

  public final TextView thirdName;

  public final CircularImageView thirdPhoto;

  public final ImageView thumbnail;

  public final LinearLayout timeAllowedLayout;

  public final TextView timeAllowedText;

  public final TextView timeTakenText;

  public final TextView title;

  public final TextView titleText;

  public final Button topScorersButton;

  /**
   * The section-report constructor stores its card argument here and leaves the card field null.
   */
  public final MaterialCardView topScorersCard;

  public final View topThreeLayout;

  public final TextView unattemptedText;

  public final TextView userNameText;

  public final CircularImageView userPhoto;

  public final View watchButton;

  public final View buyNowButton;

  public final View divider;

  public final View emiButton;

  public final TextView enrolButton;

  public final ImageView gifImage;

  /**
   * Holds the TextBinding built from the text_container child, not the raw view.
   */
  public final TextBinding textContainer;

  public final View viewButton;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * here. The parameter order matches the order of lookups in bind.
   */
  private CardItemBinding2(@NonNull ViewGroup rootView, @NonNull ProgressBar accuracyProgressBar,
      @NonNull TextView accuracyText, @NonNull Button actionButton, @NonNull Button brokerButton,
      @NonNull Button buyButton, @NonNull CardView card, @NonNull CardTextBinding cardText,
      @NonNull CameFromTestTemplateBinding cardTextBinding, @NonNull CardView cardView,
      @NonNull TextView correctText, @NonNull Button detailsButton, @NonNull View discountBadge,
      @NonNull TextView discountText, @NonNull View durationLayout, @NonNull TextView durationText,
      @NonNull View emptyView, @NonNull TextView firstMarks, @NonNull TextView firstName,
      @NonNull CircularImageView firstPhoto, @NonNull Button freeButton, @NonNull ImageView gifView,
      @NonNull ImageView imageView, @NonNull TextView incorrectText,
      @NonNull LinearLayout liveLayout, @NonNull TextView liveText, @NonNull ImageView lockIcon,
      @NonNull Button lockedButton, @NonNull TextView maxScoreText, @NonNull TextView mrpText,
      @NonNull Button paidButton, @NonNull View payButton, @NonNull View pdfButton,
      @NonNull View percentileLayout, @NonNull TextView percentileText, @NonNull Button playButton,
      @NonNull ImageView playedBadge, @NonNull TextView priceText, @NonNull TextView questionsText,
      @NonNull View quizButton, @NonNull View rankLayout, @NonNull TextView rankText,
      @NonNull TextView scoreText, @NonNull RecyclerView scoresRecycler,
      @NonNull TextView secondMarks, @NonNull TextView secondName,
      @NonNull CircularImageView secondPhoto, @NonNull View shareButton, @NonNull View shareView,
      @NonNull Button solutionButton, @NonNull LinearLayout solutionLayout,
      @NonNull Button solutionPdfButton, @NonNull View studyMaterialButton,
      @NonNull View studyMaterialIcon, @NonNull View testButton, @NonNull TextView thirdMarks,
      @NonNull TextView thirdName, @NonNull CircularImageView thirdPhoto,
      @NonNull ImageView thumbnail, @NonNull LinearLayout timeAllowedLayout,
      @NonNull TextView timeAllowedText, @NonNull TextView timeTakenText, @NonNull TextView title,
      @NonNull TextView titleText, @NonNull Button topScorersButton,
      @NonNull MaterialCardView topScorersCard, @NonNull View topThreeLayout,
      @NonNull TextView unattemptedText, @NonNull TextView userNameText,
      @NonNull CircularImageView userPhoto, @NonNull View watchButton,
      @NonNull View buyNowButton, @NonNull View divider, @NonNull View emiButton,
      @NonNull TextView enrolButton, @NonNull ImageView gifImage, @NonNull TextBinding textContainer,
      @NonNull View viewButton) {
    // Both root references come from the same argument, which keeps getRoot and the public root
    // field in step.
    this.rootView = rootView;
    this.root = rootView;
    this.accuracyProgressBar = accuracyProgressBar;
    this.accuracyText = accuracyText;
    this.actionButton = actionButton;
    this.brokerButton = brokerButton;
    this.buyButton = buyButton;
    this.card = card;
    // Nested bindings are stored as handed in; this constructor does not re-bind them.
    this.cardText = cardText;
    this.cardTextBinding = cardTextBinding;
    this.cardView = cardView;
    this.correctText = correctText;
    this.detailsButton = detailsButton;
    this.discountBadge = discountBadge;
    this.discountText = discountText;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.emptyView = emptyView;
    this.firstMarks = firstMarks;
    this.firstName = firstName;
    this.firstPhoto = firstPhoto;
    this.freeButton = freeButton;
    this.gifView = gifView;
    this.imageView = imageView;
    this.incorrectText = incorrectText;
    this.liveLayout = liveLayout;
    this.liveText = liveText;
    this.lockIcon = lockIcon;
    this.lockedButton = lockedButton;
    this.maxScoreText = maxScoreText;
    this.mrpText = mrpText;
    this.paidButton = paidButton;
    this.payButton = payButton;
    this.pdfButton = pdfButton;
    this.percentileLayout = percentileLayout;
    this.percentileText = percentileText;
    this.playButton = playButton;
    this.playedBadge = playedBadge;
    this.priceText = priceText;
    this.questionsText = questionsText;
    this.quizButton = quizButton;
    this.rankLayout = rankLayout;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.scoresRecycler = scoresRecycler;
    this.secondMarks = secondMarks;
    this.secondName = secondName;
    this.secondPhoto = secondPhoto;
    this.shareButton = shareButton;
    this.shareView = shareView;
    this.solutionButton = solutionButton;
    this.solutionLayout = solutionLayout;
    this.solutionPdfButton = solutionPdfButton;
    this.studyMaterialButton = studyMaterialButton;
    this.studyMaterialIcon = studyMaterialIcon;
    this.testButton = testButton;
    this.thirdMarks = thirdMarks;
    this.thirdName = thirdName;
    this.thirdPhoto = thirdPhoto;
    this.thumbnail = thumbnail;
    this.timeAllowedLayout = timeAllowedLayout;
    this.timeAllowedText = timeAllowedText;
    this.timeTakenText = timeTakenText;
    this.title = title;
    this.titleText = titleText;
    this.topScorersButton = topScorersButton;
    this.topScorersCard = topScorersCard;
    this.topThreeLayout = topThreeLayout;
    this.unattemptedText = unattemptedText;
    this.userNameText = userNameText;
    this.userPhoto = userPhoto;
    this.watchButton = watchButton;
    this.buyNowButton = buyNowButton;
    this.divider = divider;
    this.emiButton = emiButton;
    this.enrolButton = enrolButton;
    this.gifImage = gifImage;
    this.textContainer = textContainer;
    this.viewButton = viewButton;
  }

  /**
   * Used by TestOmrResultFragment, which looks the views up itself and passes them in.
   */
  public CardItemBinding2(LinearLayout root, TextView accuracyText, ProgressBar accuracyProgressBar,
      TextView correctText, TextView incorrectText, TextView maxScoreText, TextView percentileText,
      LinearLayout percentileLayout, Button solutionButton, TextView rankText,
      LinearLayout rankLayout, TextView scoreText, LinearLayout solutionLayout,
      Button solutionPdfButton, TextView timeTakenText, Button topScorersButton,
      TextView questionsText, TextView unattemptedText) {
    // Parameter order differs from field order: accuracyText comes before accuracyProgressBar, and
    // rankText before rankLayout. Positional callers must follow this signature. The arguments are
    // stored in fields of the same name, and every other field is null, so reading title or
    // cardView from this binding yields null.
    this.rootView = root;
    this.root = this.rootView;
    this.accuracyProgressBar = accuracyProgressBar;
    this.accuracyText = accuracyText;
    // Fields with no matching argument are set to null explicitly, because Java requires each
    // final field to be assigned in every constructor.
    this.actionButton = null;
    this.brokerButton = null;
    this.buyButton = null;
    this.card = null;
    this.cardText = null;
    this.cardTextBinding = null;
    this.cardView = null;
    this.correctText = correctText;
    this.detailsButton = null;
    this.discountBadge = null;
    this.discountText = null;
    this.durationLayout = null;
    this.durationText = null;
    this.emptyView = null;
    this.firstMarks = null;
    this.firstName = null;
    this.firstPhoto = null;
    this.freeButton = null;
    this.gifView = null;
    this.imageView = null;
    this.incorrectText = incorrectText;
    this.liveLayout = null;
    this.liveText = null;
    this.lockIcon = null;
    this.lockedButton = null;
    this.maxScoreText = maxScoreText;
    this.mrpText = null;
    this.paidButton = null;
    this.payButton = null;
    this.pdfButton = null;
    this.percentileLayout = percentileLayout;
    this.percentileText = percentileText;
    this.playButton = null;
    this.playedBadge = null;
    this.priceText = null;
    this.questionsText = questionsText;
    this.quizButton = null;
    this.rankLayout = rankLayout;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.scoresRecycler = null;
    this.secondMarks = null;
    this.secondName = null;
    this.secondPhoto = null;
    this.shareButton = null;
    this.shareView = null;
    this.solutionButton = solutionButton;
    this.solutionLayout = solutionLayout;
    this.solutionPdfButton = solutionPdfButton;
    this.studyMaterialButton = null;
    this.studyMaterialIcon = null;
    this.testButton = null;
    this.thirdMarks = null;
    this.thirdName = null;
    this.thirdPhoto = null;
    this.thumbnail = null;
    this.timeAllowedLayout = null;
    this.timeAllowedText = null;
    this.timeTakenText = timeTakenText;
    this.title = null;
    this.titleText = null;
    this.topScorersButton = topScorersButton;
    this.topScorersCard = null;
    this.topThreeLayout = null;
    this.unattemptedText = unattemptedText;
    this.userNameText = null;
    this.userPhoto = null;
    this.watchButton = null;
    this.buyNowButton = null;
    this.divider = null;
    this.emiButton = null;
    this.enrolButton = null;
    this.gifImage = null;
    this.textContainer = null;
    this.viewButton = null;
  }

  /**
   * Used by SectionReportFragment, which looks the views up itself and passes them in.
   */
  public CardItemBinding2(ConstraintLayout rootLayout, MaterialCardView card,
      CircularImageView firstSheet, CircularImageView fourthSheet, CircularImageView secSheet,
      CircularImageView thirdSheet, LinearLayout topperThird, LinearLayout topScorersLayout,
      RecyclerView topScorersRecyclerview, TextView tvAllMarks, TextView tvAllPercentage,
      TextView tvAllTime, TextView tvCorrect, TextView tvDuration, TextView tvPositive,
      TextView tvRank, TextView tvTopScorers, TextView lastTextView) {
    // The arguments are stored under field names from card_item2 rather than under their own
    // names. These assignments are the only record of which view each field holds. Fields not
    // assigned an argument are null.
    this.rootView = rootLayout;
    this.root = this.rootView;
    this.accuracyProgressBar = null;
    this.accuracyText = null;
    this.actionButton = null;
    this.brokerButton = null;
    this.buyButton = null;
    this.card = null;
    this.cardText = null;
    this.cardTextBinding = null;
    this.cardView = null;
    this.correctText = null;
    this.detailsButton = null;
    this.discountBadge = null;
    this.discountText = null;
    this.durationLayout = null;
    this.durationText = null;
    // topperThird is read back through emptyView.
    this.emptyView = topperThird;
    // The text views fill the rank-list slots. tvAllMarks and tvAllPercentage go to firstMarks and
    // firstName, tvAllTime and tvCorrect go to secondMarks and secondName, and tvDuration and
    // tvPositive go to thirdMarks and thirdName.
    this.firstMarks = tvAllMarks;
    this.firstName = tvAllPercentage;
    // The sheet images map as follows: firstSheet to firstPhoto, fourthSheet to secondPhoto,
    // thirdSheet to thirdPhoto and secSheet to userPhoto.
    this.firstPhoto = firstSheet;
    this.freeButton = null;
    this.gifView = null;
    this.imageView = null;
    this.incorrectText = null;
    this.liveLayout = null;
    this.liveText = null;
    this.lockIcon = null;
    this.lockedButton = null;
    this.maxScoreText = null;
    this.mrpText = null;
    this.paidButton = null;
    this.payButton = null;
    this.pdfButton = null;
    this.percentileLayout = null;
    this.percentileText = null;
    this.playButton = null;
    this.playedBadge = null;
    this.priceText = null;
    this.questionsText = null;
    this.quizButton = null;
    this.rankLayout = null;
    // tvRank keeps its meaning as rankText, but rankLayout stays null here, unlike in the
    // TestOmrResultFragment constructor.
    this.rankText = tvRank;
    // lastTextView, the final parameter, is exposed as scoreText.
    this.scoreText = lastTextView;
    this.scoresRecycler = topScorersRecyclerview;
    this.secondMarks = tvAllTime;
    this.secondName = tvCorrect;
    this.secondPhoto = fourthSheet;
    this.shareButton = null;
    this.shareView = null;
    this.solutionButton = null;
    this.solutionLayout = null;
    this.solutionPdfButton = null;
    this.studyMaterialButton = null;
    this.studyMaterialIcon = null;
    this.testButton = null;
    this.thirdMarks = tvDuration;
    this.thirdName = tvPositive;
    this.thirdPhoto = thirdSheet;
    this.thumbnail = null;
    this.timeAllowedLayout = null;
    this.timeAllowedText = null;
    this.timeTakenText = null;
    this.title = null;
    this.titleText = null;
    this.topScorersButton = null;
    // The MaterialCardView argument named card goes into topScorersCard, and topScorersLayout goes
    // into topThreeLayout. The card field, typed CardView, stays null.
    this.topScorersCard = card;
    this.topThreeLayout = topScorersLayout;
    this.unattemptedText = null;
    // tvTopScorers is exposed as userNameText.
    this.userNameText = tvTopScorers;
    this.userPhoto = secSheet;
    this.watchButton = null;
    this.buyNowButton = null;
    this.divider = null;
    this.emiButton = null;
    this.enrolButton = null;
    this.gifImage = null;
    this.textContainer = null;
    this.viewButton = null;
  }

  /**
   * Used by ReportViewHolder, which looks the views up itself and passes them in.
   */
  public CardItemBinding2(RelativeLayout relativeLayout, TextView durationText, TextView liveText,
      TextView timeAllowedText, LinearLayout liveLayout, ImageView lockIcon, ImageView playedBadge,
      LinearLayout timeAllowedLayout, TextView titleText, TextView textView5, TextView textView6,
      LinearLayout linearLayout4, TextView textView7, TextView textView8,
      LinearLayout linearLayout5, ImageView thumbnail, TextView textView9) {
    // Arguments whose names match fields are stored under those names. The numbered textView and
    // linearLayout arguments are stored under other fields, noted at their assignments. Every
    // field not listed is null.
    this.rootView = relativeLayout;
    this.root = this.rootView;
    this.accuracyProgressBar = null;
    this.accuracyText = null;
    this.actionButton = null;
    this.brokerButton = null;
    this.buyButton = null;
    this.card = null;
    this.cardText = null;
    this.cardTextBinding = null;
    this.cardView = null;
    this.correctText = null;
    this.detailsButton = null;
    this.discountBadge = null;
    this.discountText = null;
    // textView5 is exposed as durationLayout, a View field, so callers find a TextView there.
    this.durationLayout = textView5;
    this.durationText = durationText;
    this.emptyView = null;
    this.firstMarks = null;
    this.firstName = null;
    this.firstPhoto = null;
    this.freeButton = null;
    this.gifView = null;
    this.imageView = null;
    this.incorrectText = null;
    this.liveLayout = liveLayout;
    this.liveText = liveText;
    this.lockIcon = lockIcon;
    this.lockedButton = null;
    this.maxScoreText = null;
    this.mrpText = null;
    this.paidButton = null;
    this.payButton = null;
    // textView6 is exposed as pdfButton.
    this.pdfButton = textView6;
    this.percentileLayout = null;
    this.percentileText = null;
    this.playButton = null;
    this.playedBadge = playedBadge;
    this.priceText = null;
    this.questionsText = null;
    // linearLayout4 becomes quizButton, and linearLayout5 becomes testButton further down.
    this.quizButton = linearLayout4;
    this.rankLayout = null;
    this.rankText = null;
    this.scoreText = null;
    this.scoresRecycler = null;
    this.secondMarks = null;
    this.secondName = null;
    this.secondPhoto = null;
    this.shareButton = null;
    this.shareView = null;
    this.solutionButton = null;
    this.solutionLayout = null;
    this.solutionPdfButton = null;
    // textView7 and textView8 become studyMaterialButton and studyMaterialIcon.
    this.studyMaterialButton = textView7;
    this.studyMaterialIcon = textView8;
    this.testButton = linearLayout5;
    this.thirdMarks = null;
    this.thirdName = null;
    this.thirdPhoto = null;
    this.thumbnail = thumbnail;
    this.timeAllowedLayout = timeAllowedLayout;
    this.timeAllowedText = timeAllowedText;
    this.timeTakenText = null;
    this.title = null;
    this.titleText = titleText;
    this.topScorersButton = null;
    this.topScorersCard = null;
    this.topThreeLayout = null;
    this.unattemptedText = null;
    this.userNameText = null;
    this.userPhoto = null;
    // textView9 is exposed as watchButton.
    this.watchButton = textView9;
    this.buyNowButton = null;
    this.divider = null;
    this.emiButton = null;
    this.enrolButton = null;
    this.gifImage = null;
    this.textContainer = null;
    this.viewButton = null;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    // The return type is declared as ViewGroup, narrower than the View that ViewBinding declares,
    // which a covariant return allows. bind casts the root to ViewGroup, so a root of another type
    // fails there.
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_* attributes from the XML therefore get no parent
   * to apply to, and the view is not attached anywhere.
   */
  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to the
    // parent's type without adding the view.
    View root = inflater.inflate(R.layout.card_item2, parent, false);
    // When attaching, the view is added explicitly, so parent must be non-null if attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the view is already
    // attached to the parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView and returns null when no view carries
   * the ID. Every lookup is required, so bind returns a fully populated binding or throws.
   * rootView must also be a ViewGroup, because it is cast when the binding is built.
   */
  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // Set to each ID before its lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Labeled block used as a forward jump: any null lookup breaks out to the throw below and
    // skips the constructor call. Lookups run in a fixed order, so when several IDs are absent the
    // message names the first in that order. For example, a layout lacking both accuracy_text and
    // title reports accuracy_text.
    missingId: {
      id = R.id.accuracy_progress_bar;
      // The generic return type is taken from the declared variable. A view of another class under
      // this ID fails with ClassCastException at this assignment instead of yielding null.
      ProgressBar accuracyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accuracyProgressBar == null) {
        break missingId;
      }

      id = R.id.accuracy_text;
      TextView accuracyText = ViewBindings.findChildViewById(rootView, id);
      if (accuracyText == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.broker_button;
      Button brokerButton = ViewBindings.findChildViewById(rootView, id);
      if (brokerButton == null) {
        break missingId;
      }

      id = R.id.buy_button;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_text;
      // Fetched as a plain View because only the binding wrapped around it is kept.
      View cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }
      // The nested binding is made as soon as its child is found, before the remaining lookups. If
      // a later lookup fails, it is discarded with everything else.
      CardTextBinding binding_cardText = CardTextBinding.bind(cardText);

      id = R.id.card_text_binding;
      View cardTextBinding = ViewBindings.findChildViewById(rootView, id);
      if (cardTextBinding == null) {
        break missingId;
      }
      // Same pattern as card_text, but wrapped with CameFromTestTemplateBinding.
      CameFromTestTemplateBinding binding_cardTextBinding = CameFromTestTemplateBinding.bind(cardTextBinding);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.correct_text;
      TextView correctText = ViewBindings.findChildViewById(rootView, id);
      if (correctText == null) {
        break missingId;
      }

      id = R.id.details_button;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.discount_badge;
      View discountBadge = ViewBindings.findChildViewById(rootView, id);
      if (discountBadge == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      View durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.first_marks;
      TextView firstMarks = ViewBindings.findChildViewById(rootView, id);
      if (firstMarks == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_photo;
      CircularImageView firstPhoto = ViewBindings.findChildViewById(rootView, id);
      if (firstPhoto == null) {
        break missingId;
      }

      id = R.id.free_button;
      Button freeButton = ViewBindings.findChildViewById(rootView, id);
      if (freeButton == null) {
        break missingId;
      }

      id = R.id.gif_view;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.incorrect_text;
      TextView incorrectText = ViewBindings.findChildViewById(rootView, id);
      if (incorrectText == null) {
        break missingId;
      }

      id = R.id.live_layout;
      LinearLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.live_text;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.locked_button;
      Button lockedButton = ViewBindings.findChildViewById(rootView, id);
      if (lockedButton == null) {
        break missingId;
      }

      id = R.id.max_score_text;
      TextView maxScoreText = ViewBindings.findChildViewById(rootView, id);
      if (maxScoreText == null) {
        break missingId;
      }

      id = R.id.mrp_text;
      TextView mrpText = ViewBindings.findChildViewById(rootView, id);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.paid_button;
      Button paidButton = ViewBindings.findChildViewById(rootView, id);
      if (paidButton == null) {
        break missingId;
      }

      id = R.id.pay_button;
      View payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pdf_button;
      View pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.percentile_layout;
      View percentileLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentileLayout == null) {
        break missingId;
      }

      id = R.id.percentile_text;
      TextView percentileText = ViewBindings.findChildViewById(rootView, id);
      if (percentileText == null) {
        break missingId;
      }

      id = R.id.play_button;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.played_badge;
      ImageView playedBadge = ViewBindings.findChildViewById(rootView, id);
      if (playedBadge == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.questions_text;
      TextView questionsText = ViewBindings.findChildViewById(rootView, id);
      if (questionsText == null) {
        break missingId;
      }

      id = R.id.quiz_button;
      View quizButton = ViewBindings.findChildViewById(rootView, id);
      if (quizButton == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      View rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.scores_recycler;
      RecyclerView scoresRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scoresRecycler == null) {
        break missingId;
      }

      id = R.id.second_marks;
      TextView secondMarks = ViewBindings.findChildViewById(rootView, id);
      if (secondMarks == null) {
        break missingId;
      }

      id = R.id.second_name;
      TextView secondName = ViewBindings.findChildViewById(rootView, id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.second_photo;
      CircularImageView secondPhoto = ViewBindings.findChildViewById(rootView, id);
      if (secondPhoto == null) {
        break missingId;
      }

      id = R.id.share_button;
      View shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_view;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.solution_button;
      Button solutionButton = ViewBindings.findChildViewById(rootView, id);
      if (solutionButton == null) {
        break missingId;
      }

      id = R.id.solution_layout;
      LinearLayout solutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (solutionLayout == null) {
        break missingId;
      }

      id = R.id.solution_pdf_button;
      Button solutionPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (solutionPdfButton == null) {
        break missingId;
      }

      id = R.id.study_material_button;
      View studyMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (studyMaterialButton == null) {
        break missingId;
      }

      id = R.id.study_material_icon;
      View studyMaterialIcon = ViewBindings.findChildViewById(rootView, id);
      if (studyMaterialIcon == null) {
        break missingId;
      }

      id = R.id.test_button;
      View testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.third_marks;
      TextView thirdMarks = ViewBindings.findChildViewById(rootView, id);
      if (thirdMarks == null) {
        break missingId;
      }

      id = R.id.third_name;
      TextView thirdName = ViewBindings.findChildViewById(rootView, id);
      if (thirdName == null) {
        break missingId;
      }

      id = R.id.third_photo;
      CircularImageView thirdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (thirdPhoto == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.time_allowed_layout;
      LinearLayout timeAllowedLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeAllowedLayout == null) {
        break missingId;
      }

      id = R.id.time_allowed_text;
      TextView timeAllowedText = ViewBindings.findChildViewById(rootView, id);
      if (timeAllowedText == null) {
        break missingId;
      }

      id = R.id.time_taken_text;
      TextView timeTakenText = ViewBindings.findChildViewById(rootView, id);
      if (timeTakenText == null) {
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

      id = R.id.top_scorers_button;
      Button topScorersButton = ViewBindings.findChildViewById(rootView, id);
      if (topScorersButton == null) {
        break missingId;
      }

      id = R.id.top_scorers_card;
      MaterialCardView topScorersCard = ViewBindings.findChildViewById(rootView, id);
      if (topScorersCard == null) {
        break missingId;
      }

      id = R.id.top_three_layout;
      View topThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topThreeLayout == null) {
        break missingId;
      }

      id = R.id.unattempted_text;
      TextView unattemptedText = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedText == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircularImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.watch_button;
      View watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      id = R.id.buy_now_button;
      View buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emi_button;
      View emiButton = ViewBindings.findChildViewById(rootView, id);
      if (emiButton == null) {
        break missingId;
      }

      id = R.id.enrol_button;
      TextView enrolButton = ViewBindings.findChildViewById(rootView, id);
      if (enrolButton == null) {
        break missingId;
      }

      id = R.id.gif_image;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.text_container;
      View textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }
      // As with card_text, only the TextBinding wrapped around text_container is kept.
      TextBinding binding_textContainer = TextBinding.bind(textContainer);

      id = R.id.view_button;
      View viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The arguments follow the private
      // constructor's parameter order, and the nested bindings are passed in place of their raw
      // views.
      return new CardItemBinding2((ViewGroup) rootView, accuracyProgressBar, accuracyText,
          actionButton, brokerButton, buyButton, card, binding_cardText, binding_cardTextBinding,
          cardView, correctText, detailsButton, discountBadge, discountText, durationLayout,
          durationText, emptyView, firstMarks, firstName, firstPhoto, freeButton, gifView,
          imageView, incorrectText, liveLayout, liveText, lockIcon, lockedButton, maxScoreText,
          mrpText, paidButton, payButton, pdfButton, percentileLayout, percentileText, playButton,
          playedBadge, priceText, questionsText, quizButton, rankLayout, rankText, scoreText,
          scoresRecycler, secondMarks, secondName, secondPhoto, shareButton, shareView,
          solutionButton, solutionLayout, solutionPdfButton, studyMaterialButton, studyMaterialIcon,
          testButton, thirdMarks, thirdName, thirdPhoto, thumbnail, timeAllowedLayout,
          timeAllowedText, timeTakenText, title, titleText, topScorersButton, topScorersCard,
          topThreeLayout, unattemptedText, userNameText, userPhoto, watchButton, buyNowButton, divider,
          emiButton, enrolButton, gifImage, binding_textContainer, viewButton);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/name form for the message, and throws Resources.NotFoundException itself if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is always a NullPointerException whichever view is absent, so callers that
    // catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
