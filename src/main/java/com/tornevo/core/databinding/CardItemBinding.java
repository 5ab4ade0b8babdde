/*
 * Holds typed references to the views of the card_item layout, so screens and adapters can read
 * them as fields instead of looking each one up. The inflate methods lead to bind, which requires
 * every listed id as a direct child of the root and wraps each included layout in its own binding
 * class. bind then passes everything to the private constructor and afterwards fills a group of
 * optional, mutable fields by a whole-tree search. Each public constructor skips that path: it
 * stores only the views its caller already found and sets every other field to null, so readers of
 * such an instance must null-check any field outside that caller's set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * Binding for the card_item layout: holds the root view and one field per view that callers read.
 */
public final class CardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot(). Every constructor sets it from its first argument, and root below is
   * always assigned the same reference.
   */
  @NonNull
  private final View rootView;

  /**
   * Public alias of rootView for callers that read a field instead of calling getRoot(). It is the
   * same object, never a second lookup, so replacing or detaching the root affects both names.
   */
  @NonNull
  public final View root;

  public final MaterialButton actionButton;

  public final TextView actionText;

  public final View actionView;

  public final MaterialCardView attemptsCard;

  public final RelativeLayout background;

  /**
   * Unlike the other view fields this one is not final, so a caller may replace it after
   * construction. bind fills it by wrapping the child whose id is binding in a CardBinding. Every
   * public constructor leaves it null.
   */
  public CardBinding binding;

  public final MaterialButton button;

  public final View buyNowButton;

  public final CardView card;

  public final MaterialCardView cardView;

  public final TextView categoryView;

  public final TextView commentText;

  public final RelativeLayout container;

  public final RelativeLayout contentLayout;

  public final AdvancedWebView contentView;

  public final MathView detailView;

  public final View divider;

  public final EditText emailInput;

  public final View emiButton;

  /**
   * Included layouts are stored as their own binding objects, not as raw views. This applies here
   * and to loadingLayout, textContainer, toolbar and noConnectionLayout. bind builds each one from
   * the direct child that carries the include's id.
   */
  public final EmptyStateBinding emptyLayout;

  public final TextView enrolButton;

  public final TextView errorTextView;

  public final FloatingActionButton fab;

  public final FloatingActionButton fabAlt;

  public final TextView folderName;

  public final View footerView;

  public final View freeButton;

  public final ImageView gifImage;

  public final ImageView image;

  public final LoadingLayoutBinding loadingLayout;

  public final ImageView logo;

  public final ImageView logoView;

  public final EditText messageInput;

  public final EditText nameInput;

  /**
   * Declared as Object because two paths store different types here. bind stores a ToolbarBinding
   * built from the noConnectionLayout child, while the MyCoursesFragment constructor stores a
   * LinearLayout. Code reading this field must check which one it holds before casting.
   */
  public final Object noConnectionLayout;

  /**
   * Both paths that fill this field put a LinearLayout here: bind through its typed lookup, and
   * the MyCoursesFragment constructor from its noDataLayout argument. The field is declared as the
   * wider ViewGroup type.
   */
  public final ViewGroup noDataLayout;

  public final TextView noDataText;

  public final RelativeLayout noResultLayout;

  public final TextView noteText;

  public final View payButton;

  public final EditText phoneInput;

  public final TextView priceText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * bind never looks this up by id; it casts the root itself. On an instance from bind this is
   * therefore the same object as rootView and root. Every public constructor leaves it null.
   */
  public final LinearLayout rootLayout;

  public final MaterialButton selectedCountButton;

  public final MaterialButton selectionButton;

  public final View shareButton;

  public final MaterialCardView startCard;

  public final View submitButton;

  public final TextView subtitleText;

  /**
   * swipeRefresh and swipeRefreshLayout are two views with two ids. The LiveClassesFragment3
   * constructor fills only swipeRefresh. The PdfNotesFragment, RecordedVideosFragment2 and
   * MyCoursesFragment constructors fill only swipeRefreshLayout. Code shared between those screens
   * must read the field its constructor sets.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TabLayout tabLayout;

  public final TextView tagText;

  public final TextBinding textContainer;

  public final TextView textView;

  public final ImageView thumbnail;

  public final TextView timeText;

  public final TextView title;

  public final TextView titleText;

  /**
   * bind fills this from the toolbar include. The LiveClassesFragment3 constructor instead stores
   * its emptyStateBinding argument here, which is also a ToolbarBinding.
   */
  public final ToolbarBinding toolbar;

  public final TextView userNameText;

  public final View viewButton;

  public final ViewPager viewPager;

  /** The test title row's names (TestTitleAdapter): the start card and the attempts card are
   *  startCard and attemptsCard. */
  public ImageView logoImage;
  /**
   * None of these fields is final or passed to a constructor. Only bind assigns them, after the
   * constructor has returned, and it does not null-check the results. Each one stays null when its
   * id is absent from the tree, and all of them are null on every instance made by a public
   * constructor.
   */
  public TextView secondaryTitleText, questionsText, marksText, studentsText, statusText, messageText, upcomingText;
  public View pdfDivider, lockView;
  public LinearLayout extraActionLayout, reattemptLayout, attemptLayout;
  public CardView cardRoot;
  public MaterialCardView upcomingLayout, pdfLayout;

  /**
   * Only bind calls this, and only after every required lookup has succeeded. On this path each
   * final view field is therefore non-null. The arguments are copied one to one into the fields of
   * the same name, and the root view goes into both rootView and root.
   */
  private CardItemBinding(@NonNull View rootView, @NonNull MaterialButton actionButton,
      @NonNull TextView actionText, @NonNull View actionView,
      @NonNull MaterialCardView attemptsCard, @NonNull RelativeLayout background,
      @NonNull CardBinding binding, @NonNull MaterialButton button, @NonNull View buyNowButton,
      @NonNull CardView card, @NonNull MaterialCardView cardView, @NonNull TextView categoryView,
      @NonNull TextView commentText, @NonNull RelativeLayout container,
      @NonNull RelativeLayout contentLayout, @NonNull AdvancedWebView contentView,
      @NonNull MathView detailView, @NonNull View divider, @NonNull EditText emailInput,
      @NonNull View emiButton, @NonNull EmptyStateBinding emptyLayout,
      @NonNull TextView enrolButton, @NonNull TextView errorTextView,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fabAlt,
      @NonNull TextView folderName, @NonNull View footerView, @NonNull View freeButton,
      @NonNull ImageView gifImage, @NonNull ImageView image,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull ImageView logo, @NonNull ImageView logoView,
      @NonNull EditText messageInput, @NonNull EditText nameInput,
      @NonNull ToolbarBinding noConnectionLayout, @NonNull LinearLayout noDataLayout,
      @NonNull TextView noDataText, @NonNull RelativeLayout noResultLayout,
      @NonNull TextView noteText, @NonNull View payButton, @NonNull EditText phoneInput,
      @NonNull TextView priceText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull MaterialButton selectedCountButton, @NonNull MaterialButton selectionButton,
      @NonNull View shareButton, @NonNull MaterialCardView startCard, @NonNull View submitButton,
      @NonNull TextView subtitleText, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tagText, @NonNull TextBinding textContainer, @NonNull TextView textView,
      @NonNull ImageView thumbnail, @NonNull TextView timeText, @NonNull TextView title,
      @NonNull TextView titleText, @NonNull ToolbarBinding toolbar, @NonNull TextView userNameText,
      @NonNull View viewButton, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.actionView = actionView;
    this.attemptsCard = attemptsCard;
    this.background = background;
    this.binding = binding;
    this.button = button;
    this.buyNowButton = buyNowButton;
    this.card = card;
    this.cardView = cardView;
    this.categoryView = categoryView;
    this.commentText = commentText;
    this.container = container;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.detailView = detailView;
    this.divider = divider;
    this.emailInput = emailInput;
    this.emiButton = emiButton;
    this.emptyLayout = emptyLayout;
    this.enrolButton = enrolButton;
    this.errorTextView = errorTextView;
    this.fab = fab;
    this.fabAlt = fabAlt;
    this.folderName = folderName;
    this.footerView = footerView;
    this.freeButton = freeButton;
    this.gifImage = gifImage;
    this.image = image;
    this.loadingLayout = loadingLayout;
    this.logo = logo;
    this.logoView = logoView;
    this.messageInput = messageInput;
    this.nameInput = nameInput;
    this.noConnectionLayout = noConnectionLayout;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.noResultLayout = noResultLayout;
    this.noteText = noteText;
    this.payButton = payButton;
    this.phoneInput = phoneInput;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.selectedCountButton = selectedCountButton;
    this.selectionButton = selectionButton;
    this.shareButton = shareButton;
    this.startCard = startCard;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tagText = tagText;
    this.textContainer = textContainer;
    this.textView = textView;
    this.thumbnail = thumbnail;
    this.timeText = timeText;
    this.title = title;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.userNameText = userNameText;
    this.viewButton = viewButton;
    this.viewPager = viewPager;
  }

  /**
   * Used by PdfNotesFragment, which looks the views up itself and passes them in.
   */
  public CardItemBinding(FrameLayout view, RelativeLayout noResultLayout, ImageView noResultImage,
      ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // Keeps the FrameLayout root and the four views this screen reads: noResultLayout,
    // progressBar, recyclerView and swipeRefreshLayout. Every other final field is null, including
    // swipeRefresh, and the mutable fields keep their default null because bind never runs.
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionText = null;
    this.actionView = null;
    this.attemptsCard = null;
    this.background = null;
    this.binding = null;
    this.button = null;
    this.buyNowButton = null;
    this.card = null;
    this.cardView = null;
    this.categoryView = null;
    this.commentText = null;
    this.container = null;
    this.contentLayout = null;
    this.contentView = null;
    this.detailView = null;
    this.divider = null;
    this.emailInput = null;
    this.emiButton = null;
    this.emptyLayout = null;
    this.enrolButton = null;
    this.errorTextView = null;
    this.fab = null;
    this.fabAlt = null;
    this.folderName = null;
    this.footerView = null;
    this.freeButton = null;
    this.gifImage = null;
    this.image = null;
    this.loadingLayout = null;
    this.logo = null;
    this.logoView = null;
    this.messageInput = null;
    this.nameInput = null;
    this.noConnectionLayout = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.noResultLayout = noResultLayout;
    this.noteText = null;
    this.payButton = null;
    this.phoneInput = null;
    this.priceText = null;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = null;
    this.selectedCountButton = null;
    this.selectionButton = null;
    this.shareButton = null;
    this.startCard = null;
    this.submitButton = null;
    this.subtitleText = null;
    this.swipeRefresh = null;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = null;
    this.tagText = null;
    this.textContainer = null;
    this.textView = null;
    this.thumbnail = null;
    this.timeText = null;
    this.title = null;
    this.titleText = null;
    this.toolbar = null;
    this.userNameText = null;
    this.viewButton = null;
    this.viewPager = null;
  }

  /**
   * Used by RecordedVideosFragment2, which looks the views up itself and passes them in.
   */
  public CardItemBinding(RelativeLayout view, Button button, TextView errorTextView,
      TextView folderName, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView textView3) {
    // Keeps the RelativeLayout root plus button, errorTextView, folderName, recyclerView,
    // swipeRefreshLayout and textView, the last taken from textView3. Everything else is null,
    // including progressBar and swipeRefresh.
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionText = null;
    this.actionView = null;
    this.attemptsCard = null;
    this.background = null;
    this.binding = null;
    // The cast requires the passed Button to be a MaterialButton, or the constructor throws
    // ClassCastException. A null argument passes the cast and leaves button null.
    this.button = (MaterialButton) button;
    this.buyNowButton = null;
    this.card = null;
    this.cardView = null;
    this.categoryView = null;
    this.commentText = null;
    this.container = null;
    this.contentLayout = null;
    this.contentView = null;
    this.detailView = null;
    this.divider = null;
    this.emailInput = null;
    this.emiButton = null;
    this.emptyLayout = null;
    this.enrolButton = null;
    this.errorTextView = errorTextView;
    this.fab = null;
    this.fabAlt = null;
    this.folderName = folderName;
    this.footerView = null;
    this.freeButton = null;
    this.gifImage = null;
    this.image = null;
    this.loadingLayout = null;
    this.logo = null;
    this.logoView = null;
    this.messageInput = null;
    this.nameInput = null;
    this.noConnectionLayout = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.noResultLayout = null;
    this.noteText = null;
    this.payButton = null;
    this.phoneInput = null;
    this.priceText = null;
    this.progressBar = null;
    this.recyclerView = recyclerView;
    this.rootLayout = null;
    this.selectedCountButton = null;
    this.selectionButton = null;
    this.shareButton = null;
    this.startCard = null;
    this.submitButton = null;
    this.subtitleText = null;
    this.swipeRefresh = null;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = null;
    this.tagText = null;
    this.textContainer = null;
    this.textView = textView3;
    this.thumbnail = null;
    this.timeText = null;
    this.title = null;
    this.titleText = null;
    this.toolbar = null;
    this.userNameText = null;
    this.viewButton = null;
    this.viewPager = null;
  }

  /**
   * Used by MyCoursesFragment, which looks the views up itself and passes them in.
   */
  public CardItemBinding(ConstraintLayout root, TextView actionText, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ImageView noDataImage, LinearLayout noDataLayout,
      LinearLayout noConnectionLayout) {
    // Keeps the ConstraintLayout root plus actionText, noConnectionLayout, noDataLayout,
    // recyclerView and swipeRefreshLayout. On this path noConnectionLayout holds the LinearLayout
    // argument rather than the ToolbarBinding that bind stores. rootLayout stays null because the
    // root here is not cast to LinearLayout.
    this.rootView = root;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionText = actionText;
    this.actionView = null;
    this.attemptsCard = null;
    this.background = null;
    this.binding = null;
    this.button = null;
    this.buyNowButton = null;
    this.card = null;
    this.cardView = null;
    this.categoryView = null;
    this.commentText = null;
    this.container = null;
    this.contentLayout = null;
    this.contentView = null;
    this.detailView = null;
    this.divider = null;
    this.emailInput = null;
    this.emiButton = null;
    this.emptyLayout = null;
    this.enrolButton = null;
    this.errorTextView = null;
    this.fab = null;
    this.fabAlt = null;
    this.folderName = null;
    this.footerView = null;
    this.freeButton = null;
    this.gifImage = null;
    this.image = null;
    this.loadingLayout = null;
    this.logo = null;
    this.logoView = null;
    this.messageInput = null;
    this.nameInput = null;
    this.noConnectionLayout = noConnectionLayout;
    this.noDataLayout = noDataLayout;
    this.noDataText = null;
    this.noResultLayout = null;
    this.noteText = null;
    this.payButton = null;
    this.phoneInput = null;
    this.priceText = null;
    this.progressBar = null;
    this.recyclerView = recyclerView;
    this.rootLayout = null;
    this.selectedCountButton = null;
    this.selectionButton = null;
    this.shareButton = null;
    this.startCard = null;
    this.submitButton = null;
    this.subtitleText = null;
    this.swipeRefresh = null;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = null;
    this.tagText = null;
    this.textContainer = null;
    this.textView = null;
    this.thumbnail = null;
    this.timeText = null;
    this.title = null;
    this.titleText = null;
    this.toolbar = null;
    this.userNameText = null;
    this.viewButton = null;
    this.viewPager = null;
  }

  /**
   * Used by CourseTabsFragment3, which looks the views up itself and passes them in.
   */
  public CardItemBinding(RelativeLayout root, FloatingActionButton fabAlt, TabLayout tabLayout,
      ViewPager viewPager, RelativeLayout contentLayout, ImageView imageView,
      FloatingActionButton fab) {
    // Keeps the RelativeLayout root plus contentLayout, both floating buttons, tabLayout and
    // viewPager. Arguments map by name, so the fabAlt argument goes to fabAlt even though it comes
    // first in the list. recyclerView and both refresh layouts are null on this path.
    this.rootView = root;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionText = null;
    this.actionView = null;
    this.attemptsCard = null;
    this.background = null;
    this.binding = null;
    this.button = null;
    this.buyNowButton = null;
    this.card = null;
    this.cardView = null;
    this.categoryView = null;
    this.commentText = null;
    this.container = null;
    this.contentLayout = contentLayout;
    this.contentView = null;
    this.detailView = null;
    this.divider = null;
    this.emailInput = null;
    this.emiButton = null;
    this.emptyLayout = null;
    this.enrolButton = null;
    this.errorTextView = null;
    this.fab = fab;
    this.fabAlt = fabAlt;
    this.folderName = null;
    this.footerView = null;
    this.freeButton = null;
    this.gifImage = null;
    this.image = null;
    this.loadingLayout = null;
    this.logo = null;
    this.logoView = null;
    this.messageInput = null;
    this.nameInput = null;
    this.noConnectionLayout = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.noResultLayout = null;
    this.noteText = null;
    this.payButton = null;
    this.phoneInput = null;
    this.priceText = null;
    this.progressBar = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.selectedCountButton = null;
    this.selectionButton = null;
    this.shareButton = null;
    this.startCard = null;
    this.submitButton = null;
    this.subtitleText = null;
    this.swipeRefresh = null;
    this.swipeRefreshLayout = null;
    this.tabLayout = tabLayout;
    this.tagText = null;
    this.textContainer = null;
    this.textView = null;
    this.thumbnail = null;
    this.timeText = null;
    this.title = null;
    this.titleText = null;
    this.toolbar = null;
    this.userNameText = null;
    this.viewButton = null;
    this.viewPager = viewPager;
  }

  /**
   * Used by LiveClassesFragment3, which looks the views up itself and passes them in.
   */
  public CardItemBinding(LinearLayout view, RelativeLayout containerLayout, ImageView emptyImg,
      ToolbarBinding emptyStateBinding, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    // Keeps the LinearLayout root and maps containerLayout to container, recyclerView to
    // recyclerView, and swipeRefresh to swipeRefresh rather than swipeRefreshLayout. The
    // ToolbarBinding argument named emptyStateBinding goes to toolbar. emptyLayout and
    // noConnectionLayout both stay null here.
    this.rootView = view;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionText = null;
    this.actionView = null;
    this.attemptsCard = null;
    this.background = null;
    this.binding = null;
    this.button = null;
    this.buyNowButton = null;
    this.card = null;
    this.cardView = null;
    this.categoryView = null;
    this.commentText = null;
    this.container = containerLayout;
    this.contentLayout = null;
    this.contentView = null;
    this.detailView = null;
    this.divider = null;
    this.emailInput = null;
    this.emiButton = null;
    this.emptyLayout = null;
    this.enrolButton = null;
    this.errorTextView = null;
    this.fab = null;
    this.fabAlt = null;
    this.folderName = null;
    this.footerView = null;
    this.freeButton = null;
    this.gifImage = null;
    this.image = null;
    this.loadingLayout = null;
    this.logo = null;
    this.logoView = null;
    this.messageInput = null;
    this.nameInput = null;
    this.noConnectionLayout = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.noResultLayout = null;
    this.noteText = null;
    this.payButton = null;
    this.phoneInput = null;
    this.priceText = null;
    this.progressBar = null;
    this.recyclerView = recyclerView;
    this.rootLayout = null;
    this.selectedCountButton = null;
    this.selectionButton = null;
    this.shareButton = null;
    this.startCard = null;
    this.submitButton = null;
    this.subtitleText = null;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayout = null;
    this.tabLayout = null;
    this.tagText = null;
    this.textContainer = null;
    this.textView = null;
    this.thumbnail = null;
    this.timeText = null;
    this.title = null;
    this.titleText = null;
    this.toolbar = emptyStateBinding;
    this.userNameText = null;
    this.viewButton = null;
    this.viewPager = null;
  }

  /**
   * Used by CardViewHolder, MixedListAdapter.
   */
  public CardItemBinding(CardView cardView, CardView arg1, ImageView imageView, TextView textView,
      Button button) {
    // Only rootView and root are set, both to the first CardView. Every other field is null here,
    // including card, cardView and button, so this form of the binding carries nothing but the
    // root.
    this.rootView = cardView;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionText = null;
    this.actionView = null;
    this.attemptsCard = null;
    this.background = null;
    this.binding = null;
    this.button = null;
    this.buyNowButton = null;
    this.card = null;
    this.cardView = null;
    this.categoryView = null;
    this.commentText = null;
    this.container = null;
    this.contentLayout = null;
    this.contentView = null;
    this.detailView = null;
    this.divider = null;
    this.emailInput = null;
    this.emiButton = null;
    this.emptyLayout = null;
    this.enrolButton = null;
    this.errorTextView = null;
    this.fab = null;
    this.fabAlt = null;
    this.folderName = null;
    this.footerView = null;
    this.freeButton = null;
    this.gifImage = null;
    this.image = null;
    this.loadingLayout = null;
    this.logo = null;
    this.logoView = null;
    this.messageInput = null;
    this.nameInput = null;
    this.noConnectionLayout = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.noResultLayout = null;
    this.noteText = null;
    this.payButton = null;
    this.phoneInput = null;
    this.priceText = null;
    this.progressBar = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.selectedCountButton = null;
    this.selectionButton = null;
    this.shareButton = null;
    this.startCard = null;
    this.submitButton = null;
    this.subtitleText = null;
    this.swipeRefresh = null;
    this.swipeRefreshLayout = null;
    this.tabLayout = null;
    this.tagText = null;
    this.textContainer = null;
    this.textView = null;
    this.thumbnail = null;
    this.timeText = null;
    this.title = null;
    this.titleText = null;
    this.toolbar = null;
    this.userNameText = null;
    this.viewButton = null;
    this.viewPager = null;
  }

  /**
   * Used by NavigationLiveClassAdapter, which looks the views up itself and passes them in.
   */
  public CardItemBinding(CardView cardView, ImageView thumbnail, CardView arg2,
      LinearLayout linearLayout3, TextView title, Button button3) {
    // Keeps root, thumbnail, title, button and cardView. cardView is the root object itself, cast
    // to MaterialCardView, and button comes from button3 cast to MaterialButton. Each argument
    // must be of that Material subclass, or the constructor throws ClassCastException.
    this.rootView = cardView;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionText = null;
    this.actionView = null;
    this.attemptsCard = null;
    this.background = null;
    this.binding = null;
    this.button = (MaterialButton) button3;
    this.buyNowButton = null;
    this.card = null;
    this.cardView = (MaterialCardView) cardView;
    this.categoryView = null;
    this.commentText = null;
    this.container = null;
    this.contentLayout = null;
    this.contentView = null;
    this.detailView = null;
    this.divider = null;
    this.emailInput = null;
    this.emiButton = null;
    this.emptyLayout = null;
    this.enrolButton = null;
    this.errorTextView = null;
    this.fab = null;
    this.fabAlt = null;
    this.folderName = null;
    this.footerView = null;
    this.freeButton = null;
    this.gifImage = null;
    this.image = null;
    this.loadingLayout = null;
    this.logo = null;
    this.logoView = null;
    this.messageInput = null;
    this.nameInput = null;
    this.noConnectionLayout = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.noResultLayout = null;
    this.noteText = null;
    this.payButton = null;
    this.phoneInput = null;
    this.priceText = null;
    this.progressBar = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.selectedCountButton = null;
    this.selectionButton = null;
    this.shareButton = null;
    this.startCard = null;
    this.submitButton = null;
    this.subtitleText = null;
    this.swipeRefresh = null;
    this.swipeRefreshLayout = null;
    this.tabLayout = null;
    this.tagText = null;
    this.textContainer = null;
    this.textView = null;
    this.thumbnail = thumbnail;
    this.timeText = null;
    this.title = title;
    this.titleText = null;
    this.toolbar = null;
    this.userNameText = null;
    this.viewButton = null;
    this.viewPager = null;
  }

  /**
   * Used by MultiTypeAdapter3.
   */
  public CardItemBinding(View rootView) {
    // Wraps an already inflated view as the root and sets every other field to null. Unlike bind
    // it performs no lookups and no checks, so it never throws for a missing id.
    this.rootView = rootView;
    this.root = this.rootView;
    this.actionButton = null;
    this.actionText = null;
    this.actionView = null;
    this.attemptsCard = null;
    this.background = null;
    this.binding = null;
    this.button = null;
    this.buyNowButton = null;
    this.card = null;
    this.cardView = null;
    this.categoryView = null;
    this.commentText = null;
    this.container = null;
    this.contentLayout = null;
    this.contentView = null;
    this.detailView = null;
    this.divider = null;
    this.emailInput = null;
    this.emiButton = null;
    this.emptyLayout = null;
    this.enrolButton = null;
    this.errorTextView = null;
    this.fab = null;
    this.fabAlt = null;
    this.folderName = null;
    this.footerView = null;
    this.freeButton = null;
    this.gifImage = null;
    this.image = null;
    this.loadingLayout = null;
    this.logo = null;
    this.logoView = null;
    this.messageInput = null;
    this.nameInput = null;
    this.noConnectionLayout = null;
    this.noDataLayout = null;
    this.noDataText = null;
    this.noResultLayout = null;
    this.noteText = null;
    this.payButton = null;
    this.phoneInput = null;
    this.priceText = null;
    this.progressBar = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.selectedCountButton = null;
    this.selectionButton = null;
    this.shareButton = null;
    this.startCard = null;
    this.submitButton = null;
    this.subtitleText = null;
    this.swipeRefresh = null;
    this.swipeRefreshLayout = null;
    this.tabLayout = null;
    this.tagText = null;
    this.textContainer = null;
    this.textView = null;
    this.thumbnail = null;
    this.timeText = null;
    this.title = null;
    this.titleText = null;
    this.toolbar = null;
    this.userNameText = null;
    this.viewButton = null;
    this.viewPager = null;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root each constructor stored. For an instance from bind, this is the exact view
    // that was passed to bind.
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's root gets no layout params from a
    // container. The resulting tree still goes through bind's checks.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attach false, even when attachToParent is true. A
    // non-null parent still supplies the layout params, and adding the view by hand below keeps
    // the returned root the inflated view itself.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The direct child of rootView with this id. The included layouts nest views of their own with
   * the same ids (toolbar, noConnectionLayout), which a search of the whole tree would find first.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T directChild(View rootView, int id) {
    // The root must be a ViewGroup, or this cast throws ClassCastException.
    ViewGroup group = (ViewGroup) rootView;
    // Children are scanned in index order and the first one with a matching id is returned, so of
    // two siblings sharing an id the lower index wins. Grandchildren are never examined, and the
    // method returns null when no direct child matches.
    for (int i = 0; i < group.getChildCount(); i++) {
      if (group.getChildAt(i).getId() == id) {
        // The cast to T is unchecked. A child of the wrong class is only caught in bind, where
        // assigning the result to its typed local variable throws ClassCastException.
        return (T) group.getChildAt(i);
      }
    }
    return null;
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched. When a lookup comes back null and
    // the code breaks out of the labeled block, id still holds that missing id for the error
    // message after the block.
    int id;
    // Lookups run in this fixed order and stop at the first miss. For example, if action_button is
    // found but action_text is absent, action_text is the id reported and no later id is checked.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = directChild(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = directChild(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.action_view;
      View actionView = directChild(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.attempts_card;
      MaterialCardView attemptsCard = directChild(rootView, id);
      if (attemptsCard == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = directChild(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.binding;
      View binding = directChild(rootView, id);
      if (binding == null) {
        break missingId;
      }
      // The raw child with id binding is used only to build this CardBinding. Only the wrapper
      // reaches the constructor, and it is built before the remaining lookups run.
      CardBinding binding_binding = CardBinding.bind(binding);

      id = R.id.button;
      MaterialButton button = directChild(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buy_now_button;
      View buyNowButton = directChild(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = directChild(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = directChild(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category_view;
      TextView categoryView = directChild(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = directChild(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = directChild(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = directChild(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      AdvancedWebView contentView = directChild(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.detail_view;
      MathView detailView = directChild(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = directChild(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = directChild(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emi_button;
      View emiButton = directChild(rootView, id);
      if (emiButton == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = directChild(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Included layouts all follow this pattern: the raw direct child only feeds the nested
      // binding's bind method, and only the nested binding is stored. The same applies to
      // EmptyStateBinding here, LoadingLayoutBinding, the two ToolbarBinding includes and
      // TextBinding.
      EmptyStateBinding binding_emptyLayout = EmptyStateBinding.bind(emptyLayout);

      id = R.id.enrol_button;
      TextView enrolButton = directChild(rootView, id);
      if (enrolButton == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = directChild(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = directChild(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_alt;
      FloatingActionButton fabAlt = directChild(rootView, id);
      if (fabAlt == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = directChild(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.footer_view;
      View footerView = directChild(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.free_button;
      View freeButton = directChild(rootView, id);
      if (freeButton == null) {
        break missingId;
      }

      id = R.id.gif_image;
      ImageView gifImage = directChild(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = directChild(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = directChild(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.logo;
      ImageView logo = directChild(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = directChild(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = directChild(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = directChild(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.noConnectionLayout;
      View noConnectionLayout = directChild(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }
      // The noConnectionLayout child is bound with ToolbarBinding, the same class used for the
      // toolbar child further down. Because directChild matches only direct children, the two
      // includes cannot be confused with views nested inside them.
      ToolbarBinding binding_noConnectionLayout = ToolbarBinding.bind(noConnectionLayout);

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = directChild(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = directChild(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.no_result_layout;
      RelativeLayout noResultLayout = directChild(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = directChild(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.pay_button;
      View payButton = directChild(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = directChild(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = directChild(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = directChild(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = directChild(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires a LinearLayout root. Any other
      // root class throws ClassCastException here, even though every earlier lookup has already
      // passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.selected_count_button;
      MaterialButton selectedCountButton = directChild(rootView, id);
      if (selectedCountButton == null) {
        break missingId;
      }

      id = R.id.selection_button;
      MaterialButton selectionButton = directChild(rootView, id);
      if (selectionButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      View shareButton = directChild(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.start_card;
      MaterialCardView startCard = directChild(rootView, id);
      if (startCard == null) {
        break missingId;
      }

      id = R.id.submit_button;
      View submitButton = directChild(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = directChild(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = directChild(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = directChild(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = directChild(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = directChild(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.text_container;
      View textContainer = directChild(rootView, id);
      if (textContainer == null) {
        break missingId;
      }
      TextBinding binding_textContainer = TextBinding.bind(textContainer);

      id = R.id.textView;
      TextView textView = directChild(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = directChild(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = directChild(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = directChild(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = directChild(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = directChild(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.user_name_text;
      TextView userNameText = directChild(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.view_button;
      View viewButton = directChild(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = directChild(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every required lookup above has found a view. Every final view field of
      // the result is therefore non-null.
      CardItemBinding result = new CardItemBinding(rootView, actionButton, actionText, actionView, attemptsCard,
          background, binding_binding, button, buyNowButton, card, cardView, categoryView,
          commentText, container, contentLayout, contentView, detailView, divider, emailInput,
          emiButton, binding_emptyLayout, enrolButton, errorTextView, fab, fabAlt, folderName,
          footerView, freeButton, gifImage, image, binding_loadingLayout, logo, logoView,
          messageInput, nameInput, binding_noConnectionLayout, noDataLayout, noDataText,
          noResultLayout, noteText, payButton, phoneInput, priceText, progressBar, recyclerView,
          rootLayout, selectedCountButton, selectionButton, shareButton, startCard, submitButton,
          subtitleText, swipeRefresh, swipeRefreshLayout, tabLayout, tagText, binding_textContainer,
          textView, thumbnail, timeText, title, titleText, binding_toolbar, userNameText,
          viewButton, viewPager);
      // These optional views come from findViewById over the whole tree, including the root and
      // the views inside included layouts. Nothing is null-checked, so a missing id leaves its
      // field null instead of failing bind.
      result.logoImage = rootView.findViewById(R.id.logo_image);
      result.secondaryTitleText = rootView.findViewById(R.id.secondary_title_text);
      result.questionsText = rootView.findViewById(R.id.questions_text);
      result.marksText = rootView.findViewById(R.id.marks_text);
      result.studentsText = rootView.findViewById(R.id.students_text);
      result.statusText = rootView.findViewById(R.id.statusText);
      result.messageText = rootView.findViewById(R.id.messageText);
      result.upcomingText = rootView.findViewById(R.id.upcoming_text);
      result.pdfDivider = rootView.findViewById(R.id.pdf_divider);
      result.lockView = rootView.findViewById(R.id.lock_view);
      result.extraActionLayout = rootView.findViewById(R.id.extra_action_layout);
      result.reattemptLayout = rootView.findViewById(R.id.reattempt_layout);
      result.attemptLayout = rootView.findViewById(R.id.attempt_layout);
      result.cardRoot = rootView.findViewById(R.id.card_root);
      // upcomingLayout and pdfLayout get no lookup of their own: upcomingLayout is the startCard
      // object found above and pdfLayout is attemptsCard. A change made through either name shows
      // on the same card.
      result.upcomingLayout = startCard;
      result.pdfLayout = attemptsCard;
      return result;
    }
    // This line is reached only by a break, so id is the first required id that was not a direct
    // child. getResourceName turns that number into its full resource name (package, type and
    // entry), which the message then names instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returned as a partly filled
    // binding. No instance from bind ever has a null required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
