/*
 * Serves as one holder type for many unrelated screens. bind fills every view field from the
 * empty_state layout, while each public constructor fills only the fields its caller passes and
 * leaves the rest null. A caller must therefore read only the fields its own constructor sets; for
 * the Object constructors even rootView is null. Some constructors also store non-view state,
 * which the action methods at the end use: the context, a listener, a Matcher and its input,
 * shared preferences and the refer credits. Those methods cast context to Activity or Context and
 * then start a screen, show a dialog or schedule course expiry alarms.
 */
package com.tornevo.core.databinding;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.VideoRedirectActivity;
import com.tornevo.core.adapter.LiveButtonClickListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseExpiryNotificationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

/**
 * Binding for the empty_state layout: holds the root view and one field per view that callers read.
 */
public final class EmptyStateBinding implements ViewBinding {
  /**
   * Returned by getRoot; null when built through the (Object, Object) or (Object) constructors, so
   * getRoot returns null for those instances.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ViewGroup root;

  public final View actionView;

  public final MaterialCardView card;

  public final MaterialCardView cardView;

  public final RelativeLayout container;

  /**
   * Set only by the (Object, Object) and (Object) constructors. Every action method below casts it
   * and calls through it, so on any other instance they throw a NullPointerException.
   */
  public final Object context;

  public final TextView countView;

  public final TextView dateText;

  public final RelativeLayout empty;

  public final RelativeLayout emptyLayout;

  public final View emptyMessage;

  /**
   * A nested binding set only by the StudyMaterialFragment7 constructor; bind and every other
   * constructor leave it null.
   */
  public final EmptyStateBinding emptyState;

  public final RelativeLayout emptyStateLayout;

  public final TextView emptyStateText;

  public final TextView emptyText;

  public final TextView errorText;

  /**
   * Not final, unlike the view fields; the (Object, Object) constructor stores its second argument
   * here whatever the first one is.
   */
  public Object groupValues;

  public final ImageView image;

  /**
   * Set only when the (Object, Object) constructor receives a Matcher first; it then holds the
   * second argument cast to CharSequence.
   */
  public final CharSequence input;

  /**
   * Declared as View because the StudyMaterialFragment7 constructor stores a TabLayout here, while
   * bind stores a TextView.
   */
  public final View labelView;

  /**
   * A ViewGroup so it can take either the empty-state RelativeLayout or the StudyMaterialFragment7
   * content LinearLayout.
   */
  public final ViewGroup layout;

  public final Matcher matcher;

  public final TextView message;

  public final TextView messageText;

  public final RelativeLayout noDataLayout;

  public final TextView noDataText;

  public final RecyclerView optionsRecycler;

  public final ViewPager pager;

  public final ImageView previewImage;

  public final TextView primaryText;

  public final ProgressBar progressBar;

  public final TextView questionCount;

  public final TextView questionNumberText;

  public final String referCredits;

  public final TextView retryButton;

  public final RecyclerView retryButtonContainer;

  public final RelativeLayout rootLayout;

  /**
   * Typed as Object because it holds a CourseItemBinding, not a view. bind and the
   * FolderChatAdapter header constructor store the binding here, so readers must cast it back.
   */
  public final Object secondaryView;

  /**
   * Set only by the (RelativeLayout, int) and (Object) constructors, from
   * SessionPrefs.getInstance().
   */
  public final SessionPrefs sessionPrefs;

  /**
   * Set only by the (Object) constructor, from the same preferences the refer credits are read
   * from.
   */
  public final SharedPreferences sharedPrefs;

  public final TextView titleView;

  public final VideoView videoView;

  /** The screen or fragment that receives the answers of the requests made here. */
  @Nullable
  private Object listener;

  /**
   * Reached only from bind, after every lookup succeeded. All view fields come from the layout,
   * while context, listener, matcher, input, the preferences and the nested emptyState stay null.
   */
  private EmptyStateBinding(@NonNull ViewGroup rootView, @NonNull View actionView,
      @NonNull MaterialCardView card, @NonNull MaterialCardView cardView,
      @NonNull RelativeLayout container, @NonNull TextView countView, @NonNull TextView dateText,
      @NonNull RelativeLayout empty, @NonNull RelativeLayout emptyLayout,
      @NonNull View emptyMessage, @NonNull RelativeLayout emptyStateLayout,
      @NonNull TextView emptyStateText, @NonNull TextView emptyText, @NonNull TextView errorText,
      @NonNull ImageView image, @NonNull TextView labelView, @NonNull ViewGroup layout,
      @NonNull TextView message, @NonNull TextView messageText,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull RecyclerView optionsRecycler, @NonNull ViewPager pager,
      @NonNull ImageView previewImage, @NonNull TextView primaryText,
      @NonNull ProgressBar progressBar, @NonNull TextView questionCount,
      @NonNull TextView questionNumberText, @NonNull TextView retryButton,
      @NonNull RecyclerView retryButtonContainer, @NonNull RelativeLayout rootLayout,
      @NonNull CourseItemBinding secondaryView, @NonNull TextView titleView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionView = actionView;
    this.card = card;
    this.cardView = cardView;
    this.container = container;
    this.context = null;
    this.countView = countView;
    this.dateText = dateText;
    this.empty = empty;
    this.emptyLayout = emptyLayout;
    this.emptyMessage = emptyMessage;
    this.emptyState = null;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateText = emptyStateText;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.groupValues = null;
    this.image = image;
    this.input = null;
    this.labelView = labelView;
    this.layout = layout;
    this.matcher = null;
    this.message = message;
    this.messageText = messageText;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.optionsRecycler = optionsRecycler;
    this.pager = pager;
    this.previewImage = previewImage;
    this.primaryText = primaryText;
    this.progressBar = progressBar;
    this.questionCount = questionCount;
    this.questionNumberText = questionNumberText;
    this.referCredits = null;
    this.retryButton = retryButton;
    this.retryButtonContainer = retryButtonContainer;
    this.rootLayout = rootLayout;
    this.secondaryView = secondaryView;
    this.sessionPrefs = null;
    this.sharedPrefs = null;
    this.titleView = titleView;
    this.videoView = videoView;
  }

  /**
   * Used by LiveClassesFragment, LiveClassesFragment3, VideoJsPlayer, VideoRedirectActivity,
   * which look the views up themselves and pass them in.
   */
  public EmptyStateBinding(Object contextOrMatcher, Object listenerOrInput) {
    // Builds a non-view instance. With a Matcher first, the pair is read as a match and its input;
    // otherwise it is read as a context and a listener. Either way every view field and rootView
    // are null.
    this.rootView = null;
    this.root = this.rootView;
    this.actionView = null;
    this.card = null;
    this.cardView = null;
    this.container = null;
    // context is null exactly when the first argument is a Matcher, so the action methods only
    // work on the context form.
    this.context = contextOrMatcher instanceof Matcher ? null : contextOrMatcher;
    this.countView = null;
    this.dateText = null;
    this.empty = null;
    this.emptyLayout = null;
    this.emptyMessage = null;
    this.emptyState = null;
    this.emptyStateLayout = null;
    this.emptyStateText = null;
    this.emptyText = null;
    this.errorText = null;
    // The second argument is kept in both groupValues and listener, in either form.
    this.groupValues = listenerOrInput;
    this.image = null;
    // In the Matcher form the second argument must be a CharSequence, or this cast throws
    // ClassCastException.
    this.input = contextOrMatcher instanceof Matcher ? (CharSequence) listenerOrInput : null;
    this.labelView = null;
    this.layout = null;
    this.matcher = contextOrMatcher instanceof Matcher ? (Matcher) contextOrMatcher : null;
    this.message = null;
    this.messageText = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.optionsRecycler = null;
    this.pager = null;
    this.previewImage = null;
    this.primaryText = null;
    this.progressBar = null;
    this.questionCount = null;
    this.questionNumberText = null;
    this.referCredits = null;
    this.retryButton = null;
    this.retryButtonContainer = null;
    this.rootLayout = null;
    this.secondaryView = null;
    this.sessionPrefs = null;
    this.sharedPrefs = null;
    this.titleView = null;
    this.videoView = null;
    this.listener = listenerOrInput;
  }

  /**
   * An empty-state block included in a list screen: the included RelativeLayout is the root,
   * container and layout. Used by the screens and viewbinding CardRowBinding bindings.
   */
  public EmptyStateBinding(RelativeLayout emptyLayout, int type) {
    // Wraps an included empty-state RelativeLayout: rootView, container and layout all hold that
    // same view.
    this.rootView = emptyLayout;
    this.root = this.rootView;
    this.actionView = null;
    this.card = null;
    this.cardView = null;
    this.container = emptyLayout;
    this.context = null;
    this.countView = null;
    this.dateText = null;
    this.empty = null;
    this.emptyLayout = null;
    this.emptyMessage = null;
    this.emptyState = null;
    this.emptyStateLayout = null;
    this.emptyStateText = null;
    this.emptyText = null;
    this.errorText = null;
    this.groupValues = null;
    this.image = null;
    this.input = null;
    this.labelView = null;
    this.layout = emptyLayout;
    this.matcher = null;
    this.message = null;
    this.messageText = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.optionsRecycler = null;
    this.pager = null;
    this.previewImage = null;
    this.primaryText = null;
    this.progressBar = null;
    // Unlike bind, findViewById returns null rather than throwing when question_count is absent,
    // so questionCount can be null here. The search covers emptyLayout and its descendants.
    this.questionCount = emptyLayout.findViewById(R.id.question_count);
    this.questionNumberText = null;
    this.referCredits = null;
    this.retryButton = null;
    this.retryButtonContainer = null;
    this.rootLayout = null;
    this.secondaryView = null;
    this.sessionPrefs = SessionPrefs.getInstance();
    this.sharedPrefs = null;
    this.titleView = null;
    this.videoView = null;
  }

  /**
   * Used by MyCoursesCallback, OfflineCenterCoursesActivity.
   */
  public EmptyStateBinding(Object context) {
    // context must be a Context, or the casts for referCredits and sharedPrefs throw
    // ClassCastException.
    this.rootView = null;
    this.root = this.rootView;
    this.actionView = null;
    this.card = null;
    this.cardView = null;
    this.container = null;
    this.context = context;
    this.countView = null;
    this.dateText = null;
    this.empty = null;
    this.emptyLayout = null;
    this.emptyMessage = null;
    this.emptyState = null;
    this.emptyStateLayout = null;
    this.emptyStateText = null;
    this.emptyText = null;
    this.errorText = null;
    this.groupValues = null;
    this.image = null;
    this.input = null;
    this.labelView = null;
    this.layout = null;
    this.matcher = null;
    this.message = null;
    this.messageText = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.optionsRecycler = null;
    this.pager = null;
    this.previewImage = null;
    this.primaryText = null;
    this.progressBar = null;
    this.questionCount = null;
    this.questionNumberText = null;
    // A snapshot read once here, with "" when REFER_CREDITS is absent; a later change to that
    // preference is not seen by this instance.
    this.referCredits = AppUtils.getSharedPreferences((Context) context).getString("REFER_CREDITS",
        "");
    this.retryButton = null;
    this.retryButtonContainer = null;
    this.rootLayout = null;
    this.secondaryView = null;
    this.sessionPrefs = SessionPrefs.getInstance();
    this.sharedPrefs = AppUtils.getSharedPreferences((Context) context);
    this.titleView = null;
    this.videoView = null;
  }

  /**
   * A test series category card (see {@link #inflate(LayoutInflater, ViewGroup)}): root, card and
   * cardView are the card itself.
   */
  public EmptyStateBinding(MaterialCardView card, TextView titleView, TextView countView) {
    // The test series category card form: the card is rootView, card and cardView at once, so
    // getRoot returns the MaterialCardView itself. Only titleView and countView are set besides
    // it.
    this.rootView = card;
    this.root = this.rootView;
    this.actionView = null;
    this.card = card;
    this.cardView = card;
    this.container = null;
    this.context = null;
    this.countView = countView;
    this.dateText = null;
    this.empty = null;
    this.emptyLayout = null;
    this.emptyMessage = null;
    this.emptyState = null;
    this.emptyStateLayout = null;
    this.emptyStateText = null;
    this.emptyText = null;
    this.errorText = null;
    this.groupValues = null;
    this.image = null;
    this.input = null;
    this.labelView = null;
    this.layout = null;
    this.matcher = null;
    this.message = null;
    this.messageText = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.optionsRecycler = null;
    this.pager = null;
    this.previewImage = null;
    this.primaryText = null;
    this.progressBar = null;
    this.questionCount = null;
    this.questionNumberText = null;
    this.referCredits = null;
    this.retryButton = null;
    this.retryButtonContainer = null;
    this.rootLayout = null;
    this.secondaryView = null;
    this.sessionPrefs = null;
    this.sharedPrefs = null;
    this.titleView = titleView;
    this.videoView = null;
  }

  /**
   * Used by StudyMaterialFragment7, which looks the views up itself and passes them in.
   */
  public EmptyStateBinding(LinearLayout rootLayout, LinearLayout contentLayout,
      EmptyStateBinding binding_emptyState, TabLayout tabLayout, ViewPager viewPager) {
    // The StudyMaterialFragment7 form stores each argument in its own field. The root LinearLayout
    // becomes rootView and the content layout goes into layout. The TabLayout goes into labelView,
    // the ViewPager into pager and the nested empty-state binding into emptyState.
    this.rootView = rootLayout;
    this.root = this.rootView;
    this.actionView = null;
    this.card = null;
    this.cardView = null;
    this.container = null;
    this.context = null;
    this.countView = null;
    this.dateText = null;
    this.empty = null;
    this.emptyLayout = null;
    this.emptyMessage = null;
    this.emptyState = binding_emptyState;
    this.emptyStateLayout = null;
    this.emptyStateText = null;
    this.emptyText = null;
    this.errorText = null;
    this.groupValues = null;
    this.image = null;
    this.input = null;
    this.labelView = tabLayout;
    this.layout = contentLayout;
    this.matcher = null;
    this.message = null;
    this.messageText = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.optionsRecycler = null;
    this.pager = viewPager;
    this.previewImage = null;
    this.primaryText = null;
    this.progressBar = null;
    this.questionCount = null;
    this.questionNumberText = null;
    this.referCredits = null;
    this.retryButton = null;
    this.retryButtonContainer = null;
    this.rootLayout = null;
    this.secondaryView = null;
    this.sessionPrefs = null;
    this.sharedPrefs = null;
    this.titleView = null;
    this.videoView = null;
  }

  /**
   * Used by ImageCardViewHolder.
   */
  public EmptyStateBinding(LinearLayout view, ImageView imageView, CardView cardView,
      TextView textView, int type) {
    this.rootView = view;
    this.root = this.rootView;
    this.actionView = null;
    // A CardView that is not a MaterialCardView leaves card and cardView both null, so holders
    // built from a plain CardView row cannot use those fields.
    this.card = cardView instanceof MaterialCardView ? (MaterialCardView) cardView : null;
    this.cardView = this.card;
    this.container = null;
    this.context = null;
    this.countView = null;
    this.dateText = null;
    this.empty = null;
    this.emptyLayout = null;
    this.emptyMessage = null;
    this.emptyState = null;
    this.emptyStateLayout = null;
    this.emptyStateText = null;
    this.emptyText = null;
    this.errorText = null;
    this.groupValues = null;
    this.image = imageView;
    this.input = null;
    this.labelView = null;
    this.layout = null;
    this.matcher = null;
    this.message = null;
    this.messageText = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.optionsRecycler = null;
    this.pager = null;
    this.previewImage = null;
    this.primaryText = null;
    this.progressBar = null;
    this.questionCount = null;
    this.questionNumberText = null;
    this.referCredits = null;
    this.retryButton = null;
    this.retryButtonContainer = null;
    this.rootLayout = null;
    this.secondaryView = null;
    this.sessionPrefs = null;
    this.sharedPrefs = null;
    this.titleView = textView;
    this.videoView = null;
  }

  /**
   * Used by TextItemViewHolder2.
   */
  public EmptyStateBinding(LinearLayout view, TextView textView, TextView textView2,
      TextView textView3, View view2) {
    this.rootView = view;
    this.root = this.rootView;
    this.actionView = null;
    this.card = null;
    this.cardView = null;
    this.container = null;
    this.context = null;
    this.countView = null;
    this.dateText = null;
    this.empty = null;
    this.emptyLayout = null;
    this.emptyMessage = null;
    this.emptyState = null;
    this.emptyStateLayout = null;
    this.emptyStateText = null;
    this.emptyText = null;
    this.errorText = null;
    this.groupValues = null;
    this.image = null;
    this.input = null;
    this.labelView = null;
    this.layout = null;
    this.matcher = null;
    this.message = null;
    this.messageText = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.optionsRecycler = null;
    this.pager = null;
    this.previewImage = null;
    this.primaryText = null;
    this.progressBar = null;
    this.questionCount = null;
    this.questionNumberText = null;
    this.referCredits = null;
    this.retryButton = null;
    this.retryButtonContainer = null;
    this.rootLayout = null;
    this.secondaryView = null;
    this.sessionPrefs = null;
    this.sharedPrefs = null;
    this.titleView = null;
    this.videoView = null;
  }

  /**
   * Used by ShortsViewHolder.
   */
  public EmptyStateBinding(RelativeLayout view, ProgressBar progressBar, ImageView imageView,
      VideoView videoView, int type) {
    // The ShortsViewHolder form: the RelativeLayout is the root, the ImageView goes into
    // previewImage, and the progress bar and video view go into their own fields.
    this.rootView = view;
    this.root = this.rootView;
    this.actionView = null;
    this.card = null;
    this.cardView = null;
    this.container = null;
    this.context = null;
    this.countView = null;
    this.dateText = null;
    this.empty = null;
    this.emptyLayout = null;
    this.emptyMessage = null;
    this.emptyState = null;
    this.emptyStateLayout = null;
    this.emptyStateText = null;
    this.emptyText = null;
    this.errorText = null;
    this.groupValues = null;
    this.image = null;
    this.input = null;
    this.labelView = null;
    this.layout = null;
    this.matcher = null;
    this.message = null;
    this.messageText = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.optionsRecycler = null;
    this.pager = null;
    this.previewImage = imageView;
    this.primaryText = null;
    this.progressBar = progressBar;
    this.questionCount = null;
    this.questionNumberText = null;
    this.referCredits = null;
    this.retryButton = null;
    this.retryButtonContainer = null;
    this.rootLayout = null;
    this.secondaryView = null;
    this.sessionPrefs = null;
    this.sharedPrefs = null;
    this.titleView = null;
    this.videoView = videoView;
  }

  /**
   * Used by FolderChatAdapter, which looks the views up itself and passes them in.
   */
  public EmptyStateBinding(RelativeLayout layout, CourseItemBinding header, Object commentText,
      Object dateText, int type) {
    // Both FolderChatAdapter forms cast their Object text arguments to TextView, so anything else
    // throws ClassCastException. A call picks between the two forms by the static type of the
    // second argument, CourseItemBinding or ImageView.
    this.rootView = layout;
    this.root = this.rootView;
    this.actionView = null;
    this.card = null;
    this.cardView = null;
    this.container = layout;
    this.context = null;
    this.countView = null;
    this.dateText = (TextView) dateText;
    this.empty = null;
    this.emptyLayout = null;
    this.emptyMessage = null;
    this.emptyState = null;
    this.emptyStateLayout = null;
    this.emptyStateText = null;
    this.emptyText = null;
    this.errorText = null;
    this.groupValues = null;
    this.image = null;
    this.input = null;
    this.labelView = null;
    this.layout = null;
    this.matcher = null;
    this.message = null;
    this.messageText = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.optionsRecycler = null;
    this.pager = null;
    this.previewImage = null;
    this.primaryText = (TextView) commentText;
    this.progressBar = null;
    this.questionCount = null;
    this.questionNumberText = null;
    this.referCredits = null;
    this.retryButton = null;
    this.retryButtonContainer = null;
    this.rootLayout = null;
    // The header binding goes into secondaryView, the same field bind fills with its nested
    // CourseItemBinding, so both paths are read the same way.
    this.secondaryView = header;
    this.sessionPrefs = null;
    this.sharedPrefs = null;
    this.titleView = null;
    this.videoView = null;
  }

  /**
   * Used by FolderChatAdapter, which looks the views up itself and passes them in.
   */
  public EmptyStateBinding(RelativeLayout layout, ImageView iconView, Object actionText,
      Object dateText, int type) {
    this.rootView = layout;
    this.root = this.rootView;
    this.actionView = null;
    this.card = null;
    this.cardView = null;
    this.container = layout;
    this.context = null;
    this.countView = null;
    this.dateText = (TextView) dateText;
    this.empty = null;
    this.emptyLayout = null;
    this.emptyMessage = null;
    this.emptyState = null;
    this.emptyStateLayout = null;
    this.emptyStateText = null;
    this.emptyText = null;
    this.errorText = null;
    this.groupValues = null;
    this.image = null;
    this.input = null;
    this.labelView = null;
    this.layout = null;
    this.matcher = null;
    this.message = null;
    this.messageText = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.optionsRecycler = null;
    this.pager = null;
    this.previewImage = null;
    // Here the action text takes the primaryText slot that the other FolderChatAdapter form uses
    // for its comment text, and secondaryView stays null.
    this.primaryText = (TextView) actionText;
    this.progressBar = null;
    this.questionCount = null;
    this.questionNumberText = null;
    this.referCredits = null;
    this.retryButton = null;
    this.retryButtonContainer = null;
    this.rootLayout = null;
    this.secondaryView = null;
    this.sessionPrefs = null;
    this.sharedPrefs = null;
    this.titleView = null;
    this.videoView = null;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A test series category row (TestSeriesCategoriesAdapter, TestSeriesCategoryAdapter): the card
   * is the row's root, which their holders take as the item view.
   */
  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // This two-argument overload inflates test_series_category_item, not empty_state, and never
    // attaches to parent. The root must be a MaterialCardView or the cast throws. A missing
    // title_view or count_view leaves its field null instead of throwing as bind does.
    MaterialCardView card = (MaterialCardView) inflater.inflate(R.layout.test_series_category_item,
        parent, false);
    return new EmptyStateBinding(card, (TextView) card.findViewById(R.id.title_view),
        (TextView) card.findViewById(R.id.count_view));
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The three-argument overload, by contrast, inflates empty_state and goes through every check
    // in bind.
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and id keeps the one being tried, so the error names the first
    // missing view.
    int id;
    missingId: {
      id = R.id.action_view;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // card and cardView are separate ids in the layout, each required to be a MaterialCardView.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_message;
      View emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      RelativeLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.layout;
      ViewGroup layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.options_recycler;
      RecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question_count;
      TextView questionCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.question_number_text;
      TextView questionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberText == null) {
        break missingId;
      }

      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retry_button_container;
      RecyclerView retryButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (retryButtonContainer == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.secondary_view;
      View secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }
      // The nested view is not kept as a view: it is handed to CourseItemBinding.bind, and the
      // resulting binding goes into secondaryView.
      CourseItemBinding binding_secondaryView = CourseItemBinding.bind(secondaryView);

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The layout's root must be a ViewGroup; another root type throws ClassCastException here.
      return new EmptyStateBinding((ViewGroup) rootView, actionView, card, cardView, container,
          countView, dateText, empty, emptyLayout, emptyMessage, emptyStateLayout, emptyStateText,
          emptyText, errorText, image, labelView, layout, message, messageText, noDataLayout,
          noDataText, optionsRecycler, pager, previewImage, primaryText, progressBar, questionCount,
          questionNumberText, retryButton, retryButtonContainer, rootLayout, binding_secondaryView,
          titleView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // ---- video records, for (screen, listener) objects

  /**
   * Opens the record that is live in the live player, as the live class lists do, and closes the
   * screen that asked (the redirect screen, whose every launch path finishes it).
   */
  public void loadLiveStatus(AllRecordModel model) {
    // context must be an Activity here, since finish is called on it. Each extra is read back by
    // its key string, so a key renamed here must also be renamed where it is read.
    Activity from = (Activity) context;
    from.startActivity(new Intent(from, ExoLiveActivity.class)
        .putExtra("url", model.getFileLink())
        .putExtra("title", model.getTitle())
        .putExtra("isPremiere", model.getIsPremiere())
        .putExtra("chatID", model.getRecordingSchedule())
        .putExtra("image", model.getThumbnail())
        .putExtra("courseID", model.getCourseId())
        .putExtra("liveCourseID", model.getVideoId())
        .putExtra("ytFlag", model.getYtFlag())
        .putExtra("isVideoSeekable", model.getLiveRewindEnable())
        .putExtra("chat_status", model.getChatStatus())
        .putExtra("live_quiz_id", model.getLiveQuizId()));
    // finish runs after startActivity, so the player launch is already requested when this screen
    // closes.
    from.finish();
  }

  /**
   * Opens the record: the redirect screen loads its details and picks the player for it.
   */
  public void open(AllRecordModel model) {
    // Any Context works here because nothing is finished. ytFlag is sent as a String via
    // String.valueOf, whereas loadLiveStatus puts the raw value.
    Context from = (Context) context;
    from.startActivity(new Intent(from, VideoRedirectActivity.class)
        .putExtra("is_notification", true)
        .putExtra("courseId", model.getCourseId())
        .putExtra("itemId", model.getId())
        .putExtra("isFolderwise", model.getFolderWiseCourse())
        .putExtra("ytFlag", String.valueOf(model.getYtFlag())));
  }

  /** Same as {@link #open(AllRecordModel)}. */
  public void showVideoDetails(AllRecordModel model) {
    // Both names lead to the same launch, so a change to open changes both.
    open(model);
  }

  // ---- interested payment, for an (activity) object

  /**
   * Asks for the phone number to call back about the purchase; the submit button sends the
   * request through LiveButtonClickListener.
   */
  public void handleInterestedPayment(InterestedPaymentModel model) {
    Context from = (Context) context;
    // context is cast to Context, and both the dialog and the form's inflater are built on it.
    Dialog dialog = new Dialog(from);
    // Inflated without a parent and then set as the whole dialog content.
    TextBinding form = TextBinding.inflate(LayoutInflater.from(from));
    // text.xml is shared with the course cards, which show only its label: the form shows its own.
    form.phoneInput.setVisibility(View.VISIBLE);
    form.submitButton.setVisibility(View.VISIBLE);
    dialog.setContentView(form.getRoot());
    // The listener receives the form, the model, this binding, the dialog and the constant 8. It
    // is attached after the content is set, and the dialog is shown last.
    form.submitButton.setOnClickListener(new LiveButtonClickListener(form, model, this, dialog, 8));
    dialog.show();
  }

  // ---- course expiry reminders, for an (application) object

  /**
   * Sets one exact alarm per course that has an end date in the future, a day before that date;
   * CourseExpiryNotificationReceiver gets the course and posts the reminder.
   */
  public void scheduleCourseAlarms(List<CourseModel> courses) {
    // context is cast to Context; the AlarmManager is fetched from it once for the whole loop.
    Context app = (Context) context;
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    // Only the date part is parsed, so end is midnight at the start of that day in the device's
    // default time zone.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    // now is read once, so every course is measured against the same instant.
    long now = System.currentTimeMillis();
    for (CourseModel course : courses) {
      // A course without an end date gets no alarm.
      if (course.getEndDate() == null) {
        continue;
      }
      Date end;
      try {
        // parse reads from the start of the string and may ignore trailing text such as a time; an
        // unparseable end date skips only that course, not the rest of the loop.
        end = format.parse(course.getEndDate());
      } catch (ParseException e) {
        continue;
      }
      // Worked example: an end three days from now gives delay = 3 days − 1 day = 2 days =
      // 172,800,000 ms, while an end 20 hours away gives a negative delay.
      long delay = end.getTime() - TimeUnit.DAYS.toMillis(1) - now;
      // A non-positive delay means the day-before moment has passed, so courses ending within a
      // day of now, or already ended, are skipped.
      if (end == null || delay <= 0) {
        continue;
      }
      // now + delay equals the end time minus one day; in the example above that is two days from
      // now.
      long notifyWhen = now + delay;
      // The receiver gets the course, the alarm time and the end time together in one extra.
      Intent intent = new Intent(app, CourseExpiryNotificationReceiver.class)
          .putExtra("course", new CourseExpiryNotificationModel(course, notifyWhen, end.getTime()));
      // The request code comes from the course id, so scheduling the same course again matches its
      // existing PendingIntent. FLAG_UPDATE_CURRENT then refreshes its extras, and AlarmManager
      // replaces the old alarm instead of adding a second. RTC_WAKEUP with
      // setExactAndAllowWhileIdle fires at that wall-clock time even while the device is idle.
      alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, notifyWhen,
          PendingIntent.getBroadcast(app, course.getId().hashCode(), intent,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
  }
}
