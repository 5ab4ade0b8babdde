/*
 * Gives typed access to the many views of the live_class_item layout, including a nested
 * CourseItemBinding for the user_header view. bind is the only path that fills every field: it
 * demands twenty-nine child ids and throws on the first one missing. The public constructors build
 * partial bindings around views that adapters and view holders found themselves. They set the
 * fields they are given and null for all others, and several keep only the root. root and rootView
 * are always the same ViewGroup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tornevo.core.R;
import de.hdodenhof.circleimageview.CircleImageView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for the live_class_item layout: holds the root view and one field per view that callers read.
 */
public final class LiveClassItemBinding implements ViewBinding {
  /**
   * Typed as ViewGroup rather than a specific layout: bind casts the root to ViewGroup, and the
   * public constructors pass RelativeLayout, CardView or LinearLayout roots.
   */
  @NonNull
  private final ViewGroup rootView;

  /**
   * Same object as rootView, public for callers that read the root as a field.
   */
  @NonNull
  public final ViewGroup root;

  public final RelativeLayout a;

  public final LinearLayout actionLayout;

  /**
   * Like most fields below, this is set only by bind; every public constructor leaves it null.
   */
  public final TextView answeredText;

  public final Button button;

  public final CardView card;

  public final TextView commentText;

  /**
   * Typed as ViewGroup because bind stores a RelativeLayout here, while the ActionItemViewHolder
   * constructor stores a LinearLayout.
   */
  public final ViewGroup container;

  /**
   * Set by bind and by the FolderChatAdapter constructor, which casts it from an Object argument;
   * null for every other constructor.
   */
  public final TextView dateText;

  public final TextView description;

  public final TextView descriptionView;

  public final View divider;

  public final GifImageView gif;

  /**
   * Set by bind and by the ActionItemViewHolder constructor, which stores its image here; null
   * otherwise.
   */
  public final ImageView image;

  public final RoundedImageView imageView;

  public final LinearLayout layout;

  public final TextView markedText;

  public final TextView name;

  public final TextView nameView;

  public final TextView notVisitedText;

  public final Button openButton;

  public final TextView questionCountText;

  public final TextView rankView;

  public final TextView scoreView;

  public final TextView sectionNameText;

  /**
   * Set by bind and by the NavigationLiveClassAdapter constructor, which stores its image here.
   */
  public final ImageView thumbnail;

  /**
   * Filled by bind, the NavigationLiveClassAdapter constructor and the ActionItemViewHolder
   * constructor; every other public constructor leaves it null.
   */
  public final TextView title;

  public final TextView titleText;

  public final TextView titleView;

  /**
   * A nested binding, not a View. bind wraps the user_header view with CourseItemBinding.bind, and
   * the FolderChatAdapter constructor takes a ready-made one.
   */
  public final CourseItemBinding userHeader;

  /**
   * Reached only from bind once every lookup has succeeded, so bindings built here have no null
   * fields. The nested userHeader binding is built before this call.
   */
  private LiveClassItemBinding(@NonNull ViewGroup rootView, @NonNull RelativeLayout a,
      @NonNull LinearLayout actionLayout, @NonNull TextView answeredText, @NonNull Button button,
      @NonNull CardView card, @NonNull TextView commentText, @NonNull RelativeLayout container,
      @NonNull TextView dateText, @NonNull TextView description, @NonNull TextView descriptionView,
      @NonNull View divider, @NonNull GifImageView gif, @NonNull ImageView image,
      @NonNull RoundedImageView imageView, @NonNull LinearLayout layout,
      @NonNull TextView markedText, @NonNull TextView name, @NonNull TextView nameView,
      @NonNull TextView notVisitedText, @NonNull Button openButton,
      @NonNull TextView questionCountText, @NonNull TextView rankView, @NonNull TextView scoreView,
      @NonNull TextView sectionNameText, @NonNull ImageView thumbnail, @NonNull TextView title,
      @NonNull TextView titleText, @NonNull TextView titleView,
      @NonNull CourseItemBinding userHeader) {
    this.rootView = rootView;
    this.root = rootView;
    this.a = a;
    this.actionLayout = actionLayout;
    this.answeredText = answeredText;
    this.button = button;
    this.card = card;
    this.commentText = commentText;
    this.container = container;
    this.dateText = dateText;
    this.description = description;
    this.descriptionView = descriptionView;
    this.divider = divider;
    this.gif = gif;
    this.image = image;
    this.imageView = imageView;
    this.layout = layout;
    this.markedText = markedText;
    this.name = name;
    this.nameView = nameView;
    this.notVisitedText = notVisitedText;
    this.openButton = openButton;
    this.questionCountText = questionCountText;
    this.rankView = rankView;
    this.scoreView = scoreView;
    this.sectionNameText = sectionNameText;
    this.thumbnail = thumbnail;
    this.title = title;
    this.titleText = titleText;
    this.titleView = titleView;
    this.userHeader = userHeader;
  }

  /**
   * Used by RecordItemViewHolder.
   */
  public LiveClassItemBinding(RelativeLayout itemView, ImageView thumbnailView,
      ImageView deleteIcon, TextView titleView, TextView descriptionView) {
    this.rootView = itemView;
    this.root = this.rootView;
    this.a = null;
    this.actionLayout = null;
    this.answeredText = null;
    this.button = null;
    this.card = null;
    this.commentText = null;
    this.container = null;
    this.dateText = null;
    this.description = null;
    this.descriptionView = null;
    this.divider = null;
    this.gif = null;
    this.image = null;
    this.imageView = null;
    this.layout = null;
    this.markedText = null;
    this.name = null;
    this.nameView = null;
    this.notVisitedText = null;
    this.openButton = null;
    this.questionCountText = null;
    this.rankView = null;
    this.scoreView = null;
    this.sectionNameText = null;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.titleView = null;
    this.userHeader = null;
  }

  /**
   * Used by ContentItemViewHolder.
   */
  public LiveClassItemBinding(CardView view, TextView textView, CircleImageView circleImageView,
      TextView secondTextView, ImageView imageView) {
    this.rootView = view;
    this.root = this.rootView;
    this.a = null;
    this.actionLayout = null;
    this.answeredText = null;
    this.button = null;
    this.card = null;
    this.commentText = null;
    this.container = null;
    this.dateText = null;
    this.description = null;
    this.descriptionView = null;
    this.divider = null;
    this.gif = null;
    this.image = null;
    this.imageView = null;
    this.layout = null;
    this.markedText = null;
    this.name = null;
    this.nameView = null;
    this.notVisitedText = null;
    this.openButton = null;
    this.questionCountText = null;
    this.rankView = null;
    this.scoreView = null;
    this.sectionNameText = null;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.titleView = null;
    this.userHeader = null;
  }

  /**
   * Used by LiveClassViewHolder.
   */
  public LiveClassItemBinding(LinearLayout view, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5) {
    this.rootView = view;
    this.root = this.rootView;
    this.a = null;
    this.actionLayout = null;
    this.answeredText = null;
    this.button = null;
    this.card = null;
    this.commentText = null;
    this.container = null;
    this.dateText = null;
    this.description = null;
    this.descriptionView = null;
    this.divider = null;
    this.gif = null;
    this.image = null;
    this.imageView = null;
    this.layout = null;
    this.markedText = null;
    this.name = null;
    this.nameView = null;
    this.notVisitedText = null;
    this.openButton = null;
    this.questionCountText = null;
    this.rankView = null;
    this.scoreView = null;
    this.sectionNameText = null;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.titleView = null;
    this.userHeader = null;
  }

  /**
   * Used by NavigationLiveClassAdapter, which looks the views up itself and passes them in.
   */
  public LiveClassItemBinding(LinearLayout linearLayout2, GifImageView gifImageView, Button button,
      LinearLayout layout, ImageView imageView, TextView textView) {
    this.rootView = linearLayout2;
    this.root = this.rootView;
    this.a = null;
    this.actionLayout = null;
    this.answeredText = null;
    this.button = button;
    this.card = null;
    this.commentText = null;
    this.container = null;
    this.dateText = null;
    this.description = null;
    this.descriptionView = null;
    this.divider = null;
    this.gif = gifImageView;
    this.image = null;
    this.imageView = null;
    this.layout = layout;
    this.markedText = null;
    this.name = null;
    this.nameView = null;
    this.notVisitedText = null;
    this.openButton = null;
    this.questionCountText = null;
    this.rankView = null;
    this.scoreView = null;
    this.sectionNameText = null;
    this.thumbnail = imageView;
    this.title = textView;
    this.titleText = null;
    this.titleView = null;
    this.userHeader = null;
  }

  /**
   * Used by InstructorCardViewHolder.
   */
  public LiveClassItemBinding(CardView view, LinearLayout item1, CircleImageView instructorPhoto,
      TextView labelName, TextView lecture) {
    this.rootView = view;
    this.root = this.rootView;
    this.a = null;
    this.actionLayout = null;
    this.answeredText = null;
    this.button = null;
    this.card = null;
    this.commentText = null;
    this.container = null;
    this.dateText = null;
    this.description = null;
    this.descriptionView = null;
    this.divider = null;
    this.gif = null;
    this.image = null;
    this.imageView = null;
    this.layout = null;
    this.markedText = null;
    this.name = null;
    this.nameView = null;
    this.notVisitedText = null;
    this.openButton = null;
    this.questionCountText = null;
    this.rankView = null;
    this.scoreView = null;
    this.sectionNameText = null;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.titleView = null;
    this.userHeader = null;
  }

  /**
   * Used by ItemViewHolder11.
   */
  public LiveClassItemBinding(LinearLayout view, View instructionView, TextView descriptionView,
      TextView titleView, TextView viewLinkView) {
    this.rootView = view;
    this.root = this.rootView;
    this.a = null;
    this.actionLayout = null;
    this.answeredText = null;
    this.button = null;
    this.card = null;
    this.commentText = null;
    this.container = null;
    this.dateText = null;
    this.description = null;
    this.descriptionView = null;
    this.divider = null;
    this.gif = null;
    this.image = null;
    this.imageView = null;
    this.layout = null;
    this.markedText = null;
    this.name = null;
    this.nameView = null;
    this.notVisitedText = null;
    this.openButton = null;
    this.questionCountText = null;
    this.rankView = null;
    this.scoreView = null;
    this.sectionNameText = null;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.titleView = null;
    this.userHeader = null;
  }

  /**
   * Used by ActionItemViewHolder, which looks the views up itself and passes them in.
   */
  public LiveClassItemBinding(LinearLayout linearLayout2, ImageView imageView,
      LinearLayout actionLayout, TextView textView, LinearLayout linearLayout3) {
    this.rootView = linearLayout2;
    this.root = this.rootView;
    this.a = null;
    this.actionLayout = actionLayout;
    this.answeredText = null;
    this.button = null;
    this.card = null;
    this.commentText = null;
    this.container = linearLayout3;
    this.dateText = null;
    this.description = null;
    this.descriptionView = null;
    this.divider = null;
    this.gif = null;
    this.image = imageView;
    this.imageView = null;
    this.layout = null;
    this.markedText = null;
    this.name = null;
    this.nameView = null;
    this.notVisitedText = null;
    this.openButton = null;
    this.questionCountText = null;
    this.rankView = null;
    this.scoreView = null;
    this.sectionNameText = null;
    this.thumbnail = null;
    this.title = textView;
    this.titleText = null;
    this.titleView = null;
    this.userHeader = null;
  }

  /**
   * Used by FolderChatAdapter, which looks the views up itself and passes them in.
   */
  public LiveClassItemBinding(RelativeLayout layout, CourseItemBinding header,
      RoundedImageView imageView, Object dateText, Object commentText) {
    this.rootView = layout;
    this.root = this.rootView;
    this.a = layout;
    this.actionLayout = null;
    this.answeredText = null;
    this.button = null;
    this.card = null;
    this.commentText = (TextView) commentText;
    this.container = null;
    this.dateText = (TextView) dateText;
    this.description = null;
    this.descriptionView = null;
    this.divider = null;
    this.gif = null;
    this.image = null;
    this.imageView = imageView;
    this.layout = null;
    this.markedText = null;
    this.name = null;
    this.nameView = null;
    this.notVisitedText = null;
    this.openButton = null;
    this.questionCountText = null;
    this.rankView = null;
    this.scoreView = null;
    this.sectionNameText = null;
    this.thumbnail = null;
    this.title = null;
    this.titleText = null;
    this.titleView = null;
    this.userHeader = header;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params, and attaching goes through addView, so
    // attachToParent set to true needs a non-null parent. The result always goes through bind, so
    // inflated bindings are complete.
    View root = inflater.inflate(R.layout.live_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveClassItemBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-nine lookups run in the same order as the fields, and id is reassigned before each
    // one. A break therefore leaves id on the first missing view, and the exception below names
    // that one. For example, if card and title were both missing, card is checked fifth and title
    // twenty-sixth, so the message names card only.
    missingId: {
      id = R.id.a;
      RelativeLayout a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.answered_text;
      TextView answeredText = ViewBindings.findChildViewById(rootView, id);
      if (answeredText == null) {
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

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.container;
      // The container lookup expects a RelativeLayout; a container id on another ViewGroup type
      // throws ClassCastException rather than reaching the missing-view message.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gif;
      GifImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This lookup is assigned to a RoundedImageView, so a plain ImageView under this id throws
      // ClassCastException at the assignment.
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.marked_text;
      TextView markedText = ViewBindings.findChildViewById(rootView, id);
      if (markedText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.not_visited_text;
      TextView notVisitedText = ViewBindings.findChildViewById(rootView, id);
      if (notVisitedText == null) {
        break missingId;
      }

      id = R.id.open_button;
      Button openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.question_count_text;
      TextView questionCountText = ViewBindings.findChildViewById(rootView, id);
      if (questionCountText == null) {
        break missingId;
      }

      id = R.id.rank_view;
      TextView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.score_view;
      TextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.section_name_text;
      TextView sectionNameText = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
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
      // The user_header view is fetched as a plain View and handed to CourseItemBinding.bind.
      // Whatever that call throws leaves this method directly, not through the missing-view
      // message below.
      CourseItemBinding binding_userHeader = CourseItemBinding.bind(userHeader);

      // The root cast requires a ViewGroup; by this point every argument is non-null.
      return new LiveClassItemBinding((ViewGroup) rootView, a, actionLayout, answeredText, button,
          card, commentText, container, dateText, description, descriptionView, divider, gif, image,
          imageView, layout, markedText, name, nameView, notVisitedText, openButton,
          questionCountText, rankView, scoreView, sectionNameText, thumbnail, title, titleText,
          titleView, binding_userHeader);
    }
    // Reached only by a break. getResourceName turns the saved id into a readable resource name
    // for the message, and the exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
