/*
 * Keeps typed references to the views of the study_material layout, one tree that carries chat,
 * comments, quiz options, PDF viewing, search, and empty or offline states. The inflate overloads
 * and the two named bind wrappers all end in bind. bind requires every id to be present, binds six
 * nested includes through their own binding classes, and throws a NullPointerException naming the
 * first id it cannot find. Separately, eight public constructors wrap views their callers found
 * themselves. Each sets a handful of fields, sometimes one view into two fields, and leaves the
 * rest null, so code reading a field has to know which path produced the binding.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.card.MaterialCardView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.tornevo.core.R;
import in.aabhasjindal.otptextview.OtpTextView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for the study_material layout: holds the root view and one field per view that callers read.
 */
public final class StudyMaterialBinding implements ViewBinding {
  /**
   * Public here, unlike some bindings. Every constructor stores the same object in root too, so
   * rootView, root and getRoot always refer to one view.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ViewGroup root;

  public final RelativeLayout a;

  public final TextView actionText;

  public final ImageView b;

  public final RelativeLayout c;

  public final CardView cardView;

  /**
   * Typed View both here and in its lookup, so bind accepts any view class under chat_container.
   * The same holds for chatDisabledText, commentBar, commentButton, questionLayout and rootLayout.
   */
  public final View chatContainer;

  public final View chatDisabledText;

  public final RelativeLayout chatLayout;

  public final MaterialSpinner chatModeSpinner;

  public final RecyclerView chatRecyclerView;

  /**
   * bind stores the clear_frame view here. The SearchResultsFragment constructor instead stores
   * its search result container, so on that path clearFrame and searchResultContainer are the same
   * FrameLayout.
   */
  public final FrameLayout clearFrame;

  public final View commentBar;

  public final View commentButton;

  /**
   * Typed TextView, so an EditText under comment_input also passes bind, because EditText extends
   * TextView. Callers needing editing methods must cast.
   */
  public final TextView commentInput;

  public final RecyclerView commentsList;

  public final RelativeLayout container;

  public final RecyclerView d;

  public final RelativeLayout e;

  public final RelativeLayout emptyLayout;

  /**
   * Nested binding for the emptyState include. It is built by EmptyStateBinding.bind in bind, or
   * passed in by the TestSeriesListFragment constructor, and is null from every other constructor.
   */
  public final EmptyStateBinding emptyState;

  public final TextView emptyText;

  public final EditText f;

  public final Button fifthView;

  public final TextView firstAction;

  /**
   * Declared as View, but bind only succeeds when first_view is a RelativeLayout. fourthView and
   * thirdView likewise hold a RecyclerView and an EditText respectively when built by bind.
   */
  public final View firstView;

  public final View fourthView;

  public final Button g;

  /**
   * Holds go_button when built by bind. The AttemptListFragment constructor puts its search icon
   * here as well as in searchIcon, so for that caller both fields name one ImageView.
   */
  public final ImageView goButton;

  public final LinearLayout loadingLayout;

  public final TextView loadingText;

  public final TextView message;

  public final MessageInput messageInput;

  public final MessagesList messagesList;

  public final LinearLayout noConnectionLayout;

  public final TextView noConnectionText;

  /**
   * ToolbarBinding over the no_data_layout view that is a direct child of the root, chosen through
   * directChild rather than a deep search.
   */
  public final ToolbarBinding noDataLayout;

  /**
   * A second ToolbarBinding, over no_internet_state, found by the ordinary search at any depth
   * below the root.
   */
  public final ToolbarBinding noInternetState;

  /**
   * Declared Object because bind stores an EmptyStateBinding here while the TestSeriesListFragment
   * constructor stores a LinearLayout. Readers need an instanceof check before casting, since
   * either class may be present and every other constructor leaves it null.
   */
  public final Object noNetworkLayout;

  public final LinearLayout optionFiveButton;

  public final ImageView optionFiveImage;

  public final TextView optionFiveText;

  public final LinearLayout optionFourButton;

  public final ImageView optionFourImage;

  public final TextView optionFourText;

  public final LinearLayout optionOneButton;

  public final ImageView optionOneImage;

  public final TextView optionOneText;

  public final LinearLayout optionThreeButton;

  public final ImageView optionThreeImage;

  public final TextView optionThreeText;

  public final LinearLayout optionTwoButton;

  public final ImageView optionTwoImage;

  public final TextView optionTwoText;

  public final LinearLayout optionsLayout;

  public final OtpTextView otpView;

  public final ImageView pdfDownloadButton;

  public final ImageView pdfOptionsButton;

  public final PDFView pdfView;

  /**
   * CardItemBinding over the pinned_message include. It is created inside bind, so a failure in it
   * stops bind before the poll views are looked up.
   */
  public final CardItemBinding pinnedMessage;

  public final LinearLayout pollContainer;

  /**
   * ChatModeSpinnerBinding over the poll_layout include. It is distinct from chatModeSpinner,
   * which is a MaterialSpinner found directly by its own id.
   */
  public final ChatModeSpinnerBinding pollLayout;

  public final ProgressBar progressBar;

  public final ImageView questionImage;

  public final View questionLayout;

  /**
   * bind fills this from question_number_input. The AttemptListFragment constructor stores its
   * search EditText here and in searchEdit, so on that path this field reads whatever is typed
   * into the search box.
   */
  public final EditText questionNumberInput;

  public final TextView questionText;

  public final RelativeLayout quizLayout;

  public final ScrollView quizScrollView;

  public final TextView quizStatusText;

  public final TextView quizToggleText;

  public final RecordButton recordButton;

  public final RecordView recordView;

  public final RecyclerView recyclerView;

  /**
   * A view found beneath the root under the root_layout id, not the root itself. Every public
   * constructor leaves it null.
   */
  public final View rootLayout;

  public final MaterialCardView searchCard;

  public final FrameLayout searchContainer;

  public final EditText searchEdit;

  /**
   * The SearchResultsFragment constructor stores its ScrollView root here, which compiles because
   * ScrollView extends FrameLayout. In that binding searchFrame, root and rootView are all one
   * view.
   */
  public final FrameLayout searchFrame;

  public final ImageView searchIcon;

  public final EditText searchInput;

  public final FrameLayout searchResultContainer;

  public final TextView secondAction;

  public final RelativeLayout secondView;

  public final LinearLayout selfChatInfo;

  public final Button sendButton;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final View thirdView;

  public final TextView titleText;

  /**
   * The AndroidX AppCompat Toolbar, not the platform android.widget.Toolbar. The two classes are
   * unrelated, so a platform Toolbar under this id fails bind with ClassCastException.
   */
  public final Toolbar toolbar;

  public final TextView watermark;

  /**
   * Reached only from bind, once every lookup and nested bind has succeeded, so this is the one
   * path that fills every field. Several parameters are narrower than their fields (firstView as
   * RelativeLayout, fourthView as RecyclerView, thirdView as EditText, noNetworkLayout as
   * EmptyStateBinding), recording the class bind required. Arguments are positional and many
   * neighbours share a type, so a reordered call would still compile.
   */
  private StudyMaterialBinding(@NonNull ViewGroup rootView, @NonNull RelativeLayout a,
      @NonNull TextView actionText, @NonNull ImageView b, @NonNull RelativeLayout c,
      @NonNull CardView cardView, @NonNull View chatContainer, @NonNull View chatDisabledText,
      @NonNull RelativeLayout chatLayout, @NonNull MaterialSpinner chatModeSpinner,
      @NonNull RecyclerView chatRecyclerView, @NonNull FrameLayout clearFrame,
      @NonNull View commentBar, @NonNull View commentButton, @NonNull TextView commentInput,
      @NonNull RecyclerView commentsList, @NonNull RelativeLayout container,
      @NonNull RecyclerView d, @NonNull RelativeLayout e, @NonNull RelativeLayout emptyLayout,
      @NonNull EmptyStateBinding emptyState, @NonNull TextView emptyText, @NonNull EditText f,
      @NonNull Button fifthView, @NonNull TextView firstAction, @NonNull RelativeLayout firstView,
      @NonNull RecyclerView fourthView, @NonNull Button g, @NonNull ImageView goButton,
      @NonNull LinearLayout loadingLayout, @NonNull TextView loadingText, @NonNull TextView message,
      @NonNull MessageInput messageInput, @NonNull MessagesList messagesList,
      @NonNull LinearLayout noConnectionLayout, @NonNull TextView noConnectionText,
      @NonNull ToolbarBinding noDataLayout, @NonNull ToolbarBinding noInternetState,
      @NonNull EmptyStateBinding noNetworkLayout, @NonNull LinearLayout optionFiveButton,
      @NonNull ImageView optionFiveImage, @NonNull TextView optionFiveText,
      @NonNull LinearLayout optionFourButton, @NonNull ImageView optionFourImage,
      @NonNull TextView optionFourText, @NonNull LinearLayout optionOneButton,
      @NonNull ImageView optionOneImage, @NonNull TextView optionOneText,
      @NonNull LinearLayout optionThreeButton, @NonNull ImageView optionThreeImage,
      @NonNull TextView optionThreeText, @NonNull LinearLayout optionTwoButton,
      @NonNull ImageView optionTwoImage, @NonNull TextView optionTwoText,
      @NonNull LinearLayout optionsLayout, @NonNull OtpTextView otpView,
      @NonNull ImageView pdfDownloadButton, @NonNull ImageView pdfOptionsButton,
      @NonNull PDFView pdfView, @NonNull CardItemBinding pinnedMessage,
      @NonNull LinearLayout pollContainer, @NonNull ChatModeSpinnerBinding pollLayout,
      @NonNull ProgressBar progressBar, @NonNull ImageView questionImage,
      @NonNull View questionLayout, @NonNull EditText questionNumberInput,
      @NonNull TextView questionText, @NonNull RelativeLayout quizLayout,
      @NonNull ScrollView quizScrollView, @NonNull TextView quizStatusText,
      @NonNull TextView quizToggleText, @NonNull RecordButton recordButton,
      @NonNull RecordView recordView, @NonNull RecyclerView recyclerView, @NonNull View rootLayout,
      @NonNull MaterialCardView searchCard, @NonNull FrameLayout searchContainer,
      @NonNull EditText searchEdit, @NonNull FrameLayout searchFrame, @NonNull ImageView searchIcon,
      @NonNull EditText searchInput, @NonNull FrameLayout searchResultContainer,
      @NonNull TextView secondAction, @NonNull RelativeLayout secondView,
      @NonNull LinearLayout selfChatInfo, @NonNull Button sendButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EditText thirdView,
      @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull TextView watermark) {
    this.rootView = rootView;
    this.root = rootView;
    this.a = a;
    this.actionText = actionText;
    this.b = b;
    this.c = c;
    this.cardView = cardView;
    this.chatContainer = chatContainer;
    this.chatDisabledText = chatDisabledText;
    this.chatLayout = chatLayout;
    this.chatModeSpinner = chatModeSpinner;
    this.chatRecyclerView = chatRecyclerView;
    this.clearFrame = clearFrame;
    this.commentBar = commentBar;
    this.commentButton = commentButton;
    this.commentInput = commentInput;
    this.commentsList = commentsList;
    this.container = container;
    this.d = d;
    this.e = e;
    this.emptyLayout = emptyLayout;
    this.emptyState = emptyState;
    this.emptyText = emptyText;
    this.f = f;
    this.fifthView = fifthView;
    this.firstAction = firstAction;
    this.firstView = firstView;
    this.fourthView = fourthView;
    this.g = g;
    this.goButton = goButton;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
    this.message = message;
    this.messageInput = messageInput;
    this.messagesList = messagesList;
    this.noConnectionLayout = noConnectionLayout;
    this.noConnectionText = noConnectionText;
    this.noDataLayout = noDataLayout;
    this.noInternetState = noInternetState;
    // On this path the Object field always receives an EmptyStateBinding.
    this.noNetworkLayout = noNetworkLayout;
    this.optionFiveButton = optionFiveButton;
    this.optionFiveImage = optionFiveImage;
    this.optionFiveText = optionFiveText;
    this.optionFourButton = optionFourButton;
    this.optionFourImage = optionFourImage;
    this.optionFourText = optionFourText;
    this.optionOneButton = optionOneButton;
    this.optionOneImage = optionOneImage;
    this.optionOneText = optionOneText;
    this.optionThreeButton = optionThreeButton;
    this.optionThreeImage = optionThreeImage;
    this.optionThreeText = optionThreeText;
    this.optionTwoButton = optionTwoButton;
    this.optionTwoImage = optionTwoImage;
    this.optionTwoText = optionTwoText;
    this.optionsLayout = optionsLayout;
    this.otpView = otpView;
    this.pdfDownloadButton = pdfDownloadButton;
    this.pdfOptionsButton = pdfOptionsButton;
    this.pdfView = pdfView;
    this.pinnedMessage = pinnedMessage;
    this.pollContainer = pollContainer;
    this.pollLayout = pollLayout;
    this.progressBar = progressBar;
    this.questionImage = questionImage;
    this.questionLayout = questionLayout;
    this.questionNumberInput = questionNumberInput;
    this.questionText = questionText;
    this.quizLayout = quizLayout;
    this.quizScrollView = quizScrollView;
    this.quizStatusText = quizStatusText;
    this.quizToggleText = quizToggleText;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.searchCard = searchCard;
    this.searchContainer = searchContainer;
    this.searchEdit = searchEdit;
    this.searchFrame = searchFrame;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchResultContainer = searchResultContainer;
    this.secondAction = secondAction;
    this.secondView = secondView;
    this.selfChatInfo = selfChatInfo;
    this.sendButton = sendButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thirdView = thirdView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.watermark = watermark;
  }

  /**
   * Used by CourseDetailFragment, which looks the views up itself and passes them in.
   */
  public StudyMaterialBinding(LinearLayout view, TextView firstAction, TextView message,
      OtpTextView otpTextView, TextView secondAction) {
    // Wraps a LinearLayout root and sets only firstAction, message, otpView and secondAction.
    // Every other field, including all nested bindings, is null.
    this.rootView = view;
    this.root = this.rootView;
    this.a = null;
    this.actionText = null;
    this.b = null;
    this.c = null;
    this.cardView = null;
    this.chatContainer = null;
    this.chatDisabledText = null;
    this.chatLayout = null;
    this.chatModeSpinner = null;
    this.chatRecyclerView = null;
    this.clearFrame = null;
    this.commentBar = null;
    this.commentButton = null;
    this.commentInput = null;
    this.commentsList = null;
    this.container = null;
    this.d = null;
    this.e = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.f = null;
    this.fifthView = null;
    this.firstAction = firstAction;
    this.firstView = null;
    this.fourthView = null;
    this.g = null;
    this.goButton = null;
    this.loadingLayout = null;
    this.loadingText = null;
    this.message = message;
    this.messageInput = null;
    this.messagesList = null;
    this.noConnectionLayout = null;
    this.noConnectionText = null;
    this.noDataLayout = null;
    this.noInternetState = null;
    this.noNetworkLayout = null;
    this.optionFiveButton = null;
    this.optionFiveImage = null;
    this.optionFiveText = null;
    this.optionFourButton = null;
    this.optionFourImage = null;
    this.optionFourText = null;
    this.optionOneButton = null;
    this.optionOneImage = null;
    this.optionOneText = null;
    this.optionThreeButton = null;
    this.optionThreeImage = null;
    this.optionThreeText = null;
    this.optionTwoButton = null;
    this.optionTwoImage = null;
    this.optionTwoText = null;
    this.optionsLayout = null;
    this.otpView = otpTextView;
    this.pdfDownloadButton = null;
    this.pdfOptionsButton = null;
    this.pdfView = null;
    this.pinnedMessage = null;
    this.pollContainer = null;
    this.pollLayout = null;
    this.progressBar = null;
    this.questionImage = null;
    this.questionLayout = null;
    this.questionNumberInput = null;
    this.questionText = null;
    this.quizLayout = null;
    this.quizScrollView = null;
    this.quizStatusText = null;
    this.quizToggleText = null;
    this.recordButton = null;
    this.recordView = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.searchCard = null;
    this.searchContainer = null;
    this.searchEdit = null;
    this.searchFrame = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchResultContainer = null;
    this.secondAction = secondAction;
    this.secondView = null;
    this.selfChatInfo = null;
    this.sendButton = null;
    this.swipeRefreshLayout = null;
    this.thirdView = null;
    this.titleText = null;
    this.toolbar = null;
    this.watermark = null;
  }

  /**
   * Used by AttemptListFragment, which looks the views up itself and passes them in.
   */
  public StudyMaterialBinding(LinearLayout root, ImageView searchIcon, MaterialCardView searchCard,
      EditText searchEdit, ProgressBar progressBar, RecyclerView recyclerView) {
    // Sets progressBar, recyclerView and searchCard, and stores the icon and the edit text twice
    // each, so changes through one field show through its twin.
    this.rootView = root;
    this.root = this.rootView;
    this.a = null;
    this.actionText = null;
    this.b = null;
    this.c = null;
    this.cardView = null;
    this.chatContainer = null;
    this.chatDisabledText = null;
    this.chatLayout = null;
    this.chatModeSpinner = null;
    this.chatRecyclerView = null;
    this.clearFrame = null;
    this.commentBar = null;
    this.commentButton = null;
    this.commentInput = null;
    this.commentsList = null;
    this.container = null;
    this.d = null;
    this.e = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.f = null;
    this.fifthView = null;
    this.firstAction = null;
    this.firstView = null;
    this.fourthView = null;
    this.g = null;
    // The same ImageView that searchIcon receives further down.
    this.goButton = searchIcon;
    this.loadingLayout = null;
    this.loadingText = null;
    this.message = null;
    this.messageInput = null;
    this.messagesList = null;
    this.noConnectionLayout = null;
    this.noConnectionText = null;
    this.noDataLayout = null;
    this.noInternetState = null;
    this.noNetworkLayout = null;
    this.optionFiveButton = null;
    this.optionFiveImage = null;
    this.optionFiveText = null;
    this.optionFourButton = null;
    this.optionFourImage = null;
    this.optionFourText = null;
    this.optionOneButton = null;
    this.optionOneImage = null;
    this.optionOneText = null;
    this.optionThreeButton = null;
    this.optionThreeImage = null;
    this.optionThreeText = null;
    this.optionTwoButton = null;
    this.optionTwoImage = null;
    this.optionTwoText = null;
    this.optionsLayout = null;
    this.otpView = null;
    this.pdfDownloadButton = null;
    this.pdfOptionsButton = null;
    this.pdfView = null;
    this.pinnedMessage = null;
    this.pollContainer = null;
    this.pollLayout = null;
    this.progressBar = progressBar;
    this.questionImage = null;
    this.questionLayout = null;
    // The same EditText as searchEdit below, so both fields read and change the same text.
    this.questionNumberInput = searchEdit;
    this.questionText = null;
    this.quizLayout = null;
    this.quizScrollView = null;
    this.quizStatusText = null;
    this.quizToggleText = null;
    this.recordButton = null;
    this.recordView = null;
    this.recyclerView = recyclerView;
    this.rootLayout = null;
    this.searchCard = searchCard;
    this.searchContainer = null;
    this.searchEdit = searchEdit;
    this.searchFrame = null;
    this.searchIcon = searchIcon;
    this.searchInput = null;
    this.searchResultContainer = null;
    this.secondAction = null;
    this.secondView = null;
    this.selfChatInfo = null;
    this.sendButton = null;
    this.swipeRefreshLayout = null;
    this.thirdView = null;
    this.titleText = null;
    this.toolbar = null;
    this.watermark = null;
  }

  /**
   * Used by TestSeriesListFragment, which looks the views up itself and passes them in.
   */
  public StudyMaterialBinding(RelativeLayout relativeLayout, EmptyStateBinding emptyStateBinding,
      LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView textView) {
    // Sets emptyState, recyclerView, swipeRefreshLayout, titleText and noNetworkLayout under a
    // RelativeLayout root; everything else is null.
    this.rootView = relativeLayout;
    this.root = this.rootView;
    this.a = null;
    this.actionText = null;
    this.b = null;
    this.c = null;
    this.cardView = null;
    this.chatContainer = null;
    this.chatDisabledText = null;
    this.chatLayout = null;
    this.chatModeSpinner = null;
    this.chatRecyclerView = null;
    this.clearFrame = null;
    this.commentBar = null;
    this.commentButton = null;
    this.commentInput = null;
    this.commentsList = null;
    this.container = null;
    this.d = null;
    this.e = null;
    this.emptyLayout = null;
    this.emptyState = emptyStateBinding;
    this.emptyText = null;
    this.f = null;
    this.fifthView = null;
    this.firstAction = null;
    this.firstView = null;
    this.fourthView = null;
    this.g = null;
    this.goButton = null;
    this.loadingLayout = null;
    this.loadingText = null;
    this.message = null;
    this.messageInput = null;
    this.messagesList = null;
    this.noConnectionLayout = null;
    this.noConnectionText = null;
    this.noDataLayout = null;
    this.noInternetState = null;
    // Here the Object field holds a view, not a binding as it does after bind.
    this.noNetworkLayout = linearLayout;
    this.optionFiveButton = null;
    this.optionFiveImage = null;
    this.optionFiveText = null;
    this.optionFourButton = null;
    this.optionFourImage = null;
    this.optionFourText = null;
    this.optionOneButton = null;
    this.optionOneImage = null;
    this.optionOneText = null;
    this.optionThreeButton = null;
    this.optionThreeImage = null;
    this.optionThreeText = null;
    this.optionTwoButton = null;
    this.optionTwoImage = null;
    this.optionTwoText = null;
    this.optionsLayout = null;
    this.otpView = null;
    this.pdfDownloadButton = null;
    this.pdfOptionsButton = null;
    this.pdfView = null;
    this.pinnedMessage = null;
    this.pollContainer = null;
    this.pollLayout = null;
    this.progressBar = null;
    this.questionImage = null;
    this.questionLayout = null;
    this.questionNumberInput = null;
    this.questionText = null;
    this.quizLayout = null;
    this.quizScrollView = null;
    this.quizStatusText = null;
    this.quizToggleText = null;
    this.recordButton = null;
    this.recordView = null;
    this.recyclerView = recyclerView;
    this.rootLayout = null;
    this.searchCard = null;
    this.searchContainer = null;
    this.searchEdit = null;
    this.searchFrame = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchResultContainer = null;
    this.secondAction = null;
    this.secondView = null;
    this.selfChatInfo = null;
    this.sendButton = null;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thirdView = null;
    this.titleText = textView;
    this.toolbar = null;
    this.watermark = null;
  }

  /**
   * Used by SearchResultsFragment, which looks the views up itself and passes them in.
   */
  public StudyMaterialBinding(ScrollView nestedScrollView, FrameLayout searchResultContainer,
      LinearLayout noConnectionLayout, ImageView searchImageView, FrameLayout searchContainer,
      EditText search) {
    // The root is a ScrollView, and it is also stored as searchFrame. The result container is
    // likewise stored twice, as clearFrame and as searchResultContainer.
    this.rootView = nestedScrollView;
    this.root = this.rootView;
    this.a = null;
    this.actionText = null;
    this.b = null;
    this.c = null;
    this.cardView = null;
    this.chatContainer = null;
    this.chatDisabledText = null;
    this.chatLayout = null;
    this.chatModeSpinner = null;
    this.chatRecyclerView = null;
    // Same FrameLayout as searchResultContainer below.
    this.clearFrame = searchResultContainer;
    this.commentBar = null;
    this.commentButton = null;
    this.commentInput = null;
    this.commentsList = null;
    this.container = null;
    this.d = null;
    this.e = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.f = null;
    this.fifthView = null;
    this.firstAction = null;
    this.firstView = null;
    this.fourthView = null;
    this.g = null;
    this.goButton = null;
    this.loadingLayout = null;
    this.loadingText = null;
    this.message = null;
    this.messageInput = null;
    this.messagesList = null;
    this.noConnectionLayout = noConnectionLayout;
    this.noConnectionText = null;
    this.noDataLayout = null;
    this.noInternetState = null;
    this.noNetworkLayout = null;
    this.optionFiveButton = null;
    this.optionFiveImage = null;
    this.optionFiveText = null;
    this.optionFourButton = null;
    this.optionFourImage = null;
    this.optionFourText = null;
    this.optionOneButton = null;
    this.optionOneImage = null;
    this.optionOneText = null;
    this.optionThreeButton = null;
    this.optionThreeImage = null;
    this.optionThreeText = null;
    this.optionTwoButton = null;
    this.optionTwoImage = null;
    this.optionTwoText = null;
    this.optionsLayout = null;
    this.otpView = null;
    this.pdfDownloadButton = null;
    this.pdfOptionsButton = null;
    this.pdfView = null;
    this.pinnedMessage = null;
    this.pollContainer = null;
    this.pollLayout = null;
    this.progressBar = null;
    this.questionImage = null;
    this.questionLayout = null;
    this.questionNumberInput = null;
    this.questionText = null;
    this.quizLayout = null;
    this.quizScrollView = null;
    this.quizStatusText = null;
    this.quizToggleText = null;
    this.recordButton = null;
    this.recordView = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.searchCard = null;
    this.searchContainer = searchContainer;
    this.searchEdit = null;
    this.searchFrame = nestedScrollView;
    this.searchIcon = null;
    // The search EditText goes into searchInput. searchEdit stays null on this path, so code
    // shared with the AttemptListFragment path cannot read the same field for both.
    this.searchInput = search;
    this.searchResultContainer = searchResultContainer;
    this.secondAction = null;
    this.secondView = null;
    this.selfChatInfo = null;
    this.sendButton = null;
    this.swipeRefreshLayout = null;
    this.thirdView = null;
    this.titleText = null;
    this.toolbar = null;
    this.watermark = null;
  }

  /**
   * Used by CurrentAffairFragment, which looks the views up itself and passes them in.
   */
  public StudyMaterialBinding(FrameLayout root, ImageView imageView, RelativeLayout emptyLayout,
      TextView emptyText, ProgressBar progressBar, RecyclerView recyclerView) {
    // Wraps a FrameLayout root and fills emptyLayout, emptyText, progressBar and recyclerView; all
    // other fields are null.
    this.rootView = root;
    this.root = this.rootView;
    this.a = null;
    this.actionText = null;
    this.b = null;
    this.c = null;
    this.cardView = null;
    this.chatContainer = null;
    this.chatDisabledText = null;
    this.chatLayout = null;
    this.chatModeSpinner = null;
    this.chatRecyclerView = null;
    this.clearFrame = null;
    this.commentBar = null;
    this.commentButton = null;
    this.commentInput = null;
    this.commentsList = null;
    this.container = null;
    this.d = null;
    this.e = null;
    this.emptyLayout = emptyLayout;
    this.emptyState = null;
    this.emptyText = emptyText;
    this.f = null;
    this.fifthView = null;
    this.firstAction = null;
    this.firstView = null;
    this.fourthView = null;
    this.g = null;
    this.goButton = null;
    this.loadingLayout = null;
    this.loadingText = null;
    this.message = null;
    this.messageInput = null;
    this.messagesList = null;
    this.noConnectionLayout = null;
    this.noConnectionText = null;
    this.noDataLayout = null;
    this.noInternetState = null;
    this.noNetworkLayout = null;
    this.optionFiveButton = null;
    this.optionFiveImage = null;
    this.optionFiveText = null;
    this.optionFourButton = null;
    this.optionFourImage = null;
    this.optionFourText = null;
    this.optionOneButton = null;
    this.optionOneImage = null;
    this.optionOneText = null;
    this.optionThreeButton = null;
    this.optionThreeImage = null;
    this.optionThreeText = null;
    this.optionTwoButton = null;
    this.optionTwoImage = null;
    this.optionTwoText = null;
    this.optionsLayout = null;
    this.otpView = null;
    this.pdfDownloadButton = null;
    this.pdfOptionsButton = null;
    this.pdfView = null;
    this.pinnedMessage = null;
    this.pollContainer = null;
    this.pollLayout = null;
    this.progressBar = progressBar;
    this.questionImage = null;
    this.questionLayout = null;
    this.questionNumberInput = null;
    this.questionText = null;
    this.quizLayout = null;
    this.quizScrollView = null;
    this.quizStatusText = null;
    this.quizToggleText = null;
    this.recordButton = null;
    this.recordView = null;
    this.recyclerView = recyclerView;
    this.rootLayout = null;
    this.searchCard = null;
    this.searchContainer = null;
    this.searchEdit = null;
    this.searchFrame = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchResultContainer = null;
    this.secondAction = null;
    this.secondView = null;
    this.selfChatInfo = null;
    this.sendButton = null;
    this.swipeRefreshLayout = null;
    this.thirdView = null;
    this.titleText = null;
    this.toolbar = null;
    this.watermark = null;
  }

  /**
   * Used by DailyClassFragment, which looks the views up itself and passes them in.
   */
  public StudyMaterialBinding(ConstraintLayout root, TextView loadingText,
      TextView noConnectionText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView titleText) {
    // ConstraintLayout root with loadingText, noConnectionText, recyclerView, swipeRefreshLayout
    // and titleText set; the rest stay null.
    this.rootView = root;
    this.root = this.rootView;
    this.a = null;
    this.actionText = null;
    this.b = null;
    this.c = null;
    this.cardView = null;
    this.chatContainer = null;
    this.chatDisabledText = null;
    this.chatLayout = null;
    this.chatModeSpinner = null;
    this.chatRecyclerView = null;
    this.clearFrame = null;
    this.commentBar = null;
    this.commentButton = null;
    this.commentInput = null;
    this.commentsList = null;
    this.container = null;
    this.d = null;
    this.e = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.f = null;
    this.fifthView = null;
    this.firstAction = null;
    this.firstView = null;
    this.fourthView = null;
    this.g = null;
    this.goButton = null;
    this.loadingLayout = null;
    this.loadingText = loadingText;
    this.message = null;
    this.messageInput = null;
    this.messagesList = null;
    this.noConnectionLayout = null;
    this.noConnectionText = noConnectionText;
    this.noDataLayout = null;
    this.noInternetState = null;
    this.noNetworkLayout = null;
    this.optionFiveButton = null;
    this.optionFiveImage = null;
    this.optionFiveText = null;
    this.optionFourButton = null;
    this.optionFourImage = null;
    this.optionFourText = null;
    this.optionOneButton = null;
    this.optionOneImage = null;
    this.optionOneText = null;
    this.optionThreeButton = null;
    this.optionThreeImage = null;
    this.optionThreeText = null;
    this.optionTwoButton = null;
    this.optionTwoImage = null;
    this.optionTwoText = null;
    this.optionsLayout = null;
    this.otpView = null;
    this.pdfDownloadButton = null;
    this.pdfOptionsButton = null;
    this.pdfView = null;
    this.pinnedMessage = null;
    this.pollContainer = null;
    this.pollLayout = null;
    this.progressBar = null;
    this.questionImage = null;
    this.questionLayout = null;
    this.questionNumberInput = null;
    this.questionText = null;
    this.quizLayout = null;
    this.quizScrollView = null;
    this.quizStatusText = null;
    this.quizToggleText = null;
    this.recordButton = null;
    this.recordView = null;
    this.recyclerView = recyclerView;
    this.rootLayout = null;
    this.searchCard = null;
    this.searchContainer = null;
    this.searchEdit = null;
    this.searchFrame = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchResultContainer = null;
    this.secondAction = null;
    this.secondView = null;
    this.selfChatInfo = null;
    this.sendButton = null;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thirdView = null;
    this.titleText = titleText;
    this.toolbar = null;
    this.watermark = null;
  }

  /**
   * Used by AdminChatFragment, which looks the views up itself and passes them in.
   */
  public StudyMaterialBinding(RelativeLayout view, MessageInput messageInput,
      MessagesList messagesList, RecordButton recordButton, RecordView recordView,
      GifImageView gifImageView) {
    // RelativeLayout root with messageInput, messagesList, recordButton and recordView set. The
    // chat-related fields filled by bind, such as chatRecyclerView and sendButton, stay null here.
    this.rootView = view;
    this.root = this.rootView;
    this.a = null;
    this.actionText = null;
    this.b = null;
    this.c = null;
    this.cardView = null;
    this.chatContainer = null;
    this.chatDisabledText = null;
    this.chatLayout = null;
    this.chatModeSpinner = null;
    this.chatRecyclerView = null;
    this.clearFrame = null;
    this.commentBar = null;
    this.commentButton = null;
    this.commentInput = null;
    this.commentsList = null;
    this.container = null;
    this.d = null;
    this.e = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.f = null;
    this.fifthView = null;
    this.firstAction = null;
    this.firstView = null;
    this.fourthView = null;
    this.g = null;
    this.goButton = null;
    this.loadingLayout = null;
    this.loadingText = null;
    this.message = null;
    this.messageInput = messageInput;
    this.messagesList = messagesList;
    this.noConnectionLayout = null;
    this.noConnectionText = null;
    this.noDataLayout = null;
    this.noInternetState = null;
    this.noNetworkLayout = null;
    this.optionFiveButton = null;
    this.optionFiveImage = null;
    this.optionFiveText = null;
    this.optionFourButton = null;
    this.optionFourImage = null;
    this.optionFourText = null;
    this.optionOneButton = null;
    this.optionOneImage = null;
    this.optionOneText = null;
    this.optionThreeButton = null;
    this.optionThreeImage = null;
    this.optionThreeText = null;
    this.optionTwoButton = null;
    this.optionTwoImage = null;
    this.optionTwoText = null;
    this.optionsLayout = null;
    this.otpView = null;
    this.pdfDownloadButton = null;
    this.pdfOptionsButton = null;
    this.pdfView = null;
    this.pinnedMessage = null;
    this.pollContainer = null;
    this.pollLayout = null;
    this.progressBar = null;
    this.questionImage = null;
    this.questionLayout = null;
    this.questionNumberInput = null;
    this.questionText = null;
    this.quizLayout = null;
    this.quizScrollView = null;
    this.quizStatusText = null;
    this.quizToggleText = null;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.recyclerView = null;
    this.rootLayout = null;
    this.searchCard = null;
    this.searchContainer = null;
    this.searchEdit = null;
    this.searchFrame = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchResultContainer = null;
    this.secondAction = null;
    this.secondView = null;
    this.selfChatInfo = null;
    this.sendButton = null;
    this.swipeRefreshLayout = null;
    this.thirdView = null;
    this.titleText = null;
    this.toolbar = null;
    this.watermark = null;
  }

  /**
   * Used by RoundedCardViewHolder, which looks the views up itself and passes them in.
   */
  public StudyMaterialBinding(CardView card, RoundedImageView roundedImage, ImageView image,
      RelativeLayout layout, TextView title) {
    // The CardView is both root and cardView, and title goes into titleText. Every other field is
    // null.
    this.rootView = card;
    this.root = this.rootView;
    this.a = null;
    this.actionText = null;
    this.b = null;
    this.c = null;
    this.cardView = card;
    this.chatContainer = null;
    this.chatDisabledText = null;
    this.chatLayout = null;
    this.chatModeSpinner = null;
    this.chatRecyclerView = null;
    this.clearFrame = null;
    this.commentBar = null;
    this.commentButton = null;
    this.commentInput = null;
    this.commentsList = null;
    this.container = null;
    this.d = null;
    this.e = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyText = null;
    this.f = null;
    this.fifthView = null;
    this.firstAction = null;
    this.firstView = null;
    this.fourthView = null;
    this.g = null;
    this.goButton = null;
    this.loadingLayout = null;
    this.loadingText = null;
    this.message = null;
    this.messageInput = null;
    this.messagesList = null;
    this.noConnectionLayout = null;
    this.noConnectionText = null;
    this.noDataLayout = null;
    this.noInternetState = null;
    this.noNetworkLayout = null;
    this.optionFiveButton = null;
    this.optionFiveImage = null;
    this.optionFiveText = null;
    this.optionFourButton = null;
    this.optionFourImage = null;
    this.optionFourText = null;
    this.optionOneButton = null;
    this.optionOneImage = null;
    this.optionOneText = null;
    this.optionThreeButton = null;
    this.optionThreeImage = null;
    this.optionThreeText = null;
    this.optionTwoButton = null;
    this.optionTwoImage = null;
    this.optionTwoText = null;
    this.optionsLayout = null;
    this.otpView = null;
    this.pdfDownloadButton = null;
    this.pdfOptionsButton = null;
    this.pdfView = null;
    this.pinnedMessage = null;
    this.pollContainer = null;
    this.pollLayout = null;
    this.progressBar = null;
    this.questionImage = null;
    this.questionLayout = null;
    this.questionNumberInput = null;
    this.questionText = null;
    this.quizLayout = null;
    this.quizScrollView = null;
    this.quizStatusText = null;
    this.quizToggleText = null;
    this.recordButton = null;
    this.recordView = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.searchCard = null;
    this.searchContainer = null;
    this.searchEdit = null;
    this.searchFrame = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchResultContainer = null;
    this.secondAction = null;
    this.secondView = null;
    this.selfChatInfo = null;
    this.sendButton = null;
    this.swipeRefreshLayout = null;
    this.thirdView = null;
    this.titleText = title;
    this.toolbar = null;
    this.watermark = null;
  }

  /**
   * Narrows ViewBinding's View return type to ViewGroup, a covariant override Java allows, so
   * callers can add children without casting.
   */
  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only guides the LayoutParams. attachToRoot false makes the call return the inflated
    // root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.study_material, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, otherwise addView throws
      // NullPointerException. Attachment happens before bind, so a bind failure leaves the view
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** The direct child of rootView with this id; the emptyState include nests a no_data_layout of its own. */
  private static View directChild(View rootView, int id) {
    // The cast throws ClassCastException if rootView is not a ViewGroup.
    ViewGroup group = (ViewGroup) rootView;
    // Looks at one level only, so a grandchild with the same id, such as one inside an include, is
    // never returned.
    for (int i = 0; i < group.getChildCount(); i++) {
      // If two direct children share the id, the one with the lower index wins.
      if (group.getChildAt(i).getId() == id) {
        return group.getChildAt(i);
      }
    }
    // A null result makes bind break out and report no_data_layout as missing, even when a deeper
    // view with that id exists.
    return null;
  }

  @NonNull
  public static StudyMaterialBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that failed.
    int id;
    // Every break jumps to the throw after this block. The block ends with a return, so the throw
    // runs only when some lookup came back null.
    missingId: {
      // Lookups run in the order written, and the first absent id ends the method: with both a and
      // b missing, only a is reported.
      id = R.id.a;
      // findChildViewById searches the descendants of rootView and returns the first match. The
      // result is cast to the variable's class, so a view with this id but another class throws
      // ClassCastException instead of the missing-id error.
      RelativeLayout a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      RelativeLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.cardView;
      // A MaterialCardView under cardView also passes this lookup, since it extends CardView.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chat_container;
      View chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.chat_disabled_text;
      View chatDisabledText = ViewBindings.findChildViewById(rootView, id);
      if (chatDisabledText == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      RelativeLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chat_mode_spinner;
      MaterialSpinner chatModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chatModeSpinner == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.clear_frame;
      FrameLayout clearFrame = ViewBindings.findChildViewById(rootView, id);
      if (clearFrame == null) {
        break missingId;
      }

      id = R.id.comment_bar;
      View commentBar = ViewBindings.findChildViewById(rootView, id);
      if (commentBar == null) {
        break missingId;
      }

      id = R.id.comment_button;
      View commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.comment_input;
      TextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.d;
      RecyclerView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      RelativeLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyState;
      // The include's root is found under its include id like any other view, then handed to its
      // own binding class.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Any exception thrown by EmptyStateBinding.bind propagates out of this method before the
      // remaining lookups run.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.f;
      EditText f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.fifth_view;
      Button fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      id = R.id.first_action;
      TextView firstAction = ViewBindings.findChildViewById(rootView, id);
      if (firstAction == null) {
        break missingId;
      }

      id = R.id.first_view;
      // Requires a RelativeLayout although the field keeps only a View, so a different class under
      // first_view throws ClassCastException.
      RelativeLayout firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.fourth_view;
      // Same pattern: a RecyclerView is required here while fourthView is stored as View.
      RecyclerView fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.g;
      Button g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.go_button;
      ImageView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_input;
      MessageInput messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messagesList;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.noConnectionLayout;
      LinearLayout noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.no_connection_text;
      TextView noConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionText == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // Uses directChild instead of the deep search. findChildViewById walks each child's subtree
      // in turn and, depending on child order, could return the no_data_layout inside the
      // emptyState include.
      View noDataLayout = directChild(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Binds the top-level view found above, so noDataLayout never wraps the copy nested in
      // emptyState.
      ToolbarBinding binding_noDataLayout = ToolbarBinding.bind(noDataLayout);

      id = R.id.no_internet_state;
      // A deep search, unlike no_data_layout, so the first match in child order is taken at
      // whatever depth it sits.
      View noInternetState = ViewBindings.findChildViewById(rootView, id);
      if (noInternetState == null) {
        break missingId;
      }
      ToolbarBinding binding_noInternetState = ToolbarBinding.bind(noInternetState);

      id = R.id.no_network_layout;
      View noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }
      // Binds no_network_layout as an EmptyStateBinding, which the private constructor then places
      // in the Object-typed noNetworkLayout field.
      EmptyStateBinding binding_noNetworkLayout = EmptyStateBinding.bind(noNetworkLayout);

      // All five option groups are required, each as a LinearLayout button, an ImageView and a
      // TextView, so a screen showing fewer options still needs all fifteen ids. They are checked
      // five, four, one, three, two: if option_one_text and option_two_text are both absent, the
      // message names option_one_text.
      id = R.id.option_five_button;
      LinearLayout optionFiveButton = ViewBindings.findChildViewById(rootView, id);
      if (optionFiveButton == null) {
        break missingId;
      }

      id = R.id.option_five_image;
      ImageView optionFiveImage = ViewBindings.findChildViewById(rootView, id);
      if (optionFiveImage == null) {
        break missingId;
      }

      id = R.id.option_five_text;
      TextView optionFiveText = ViewBindings.findChildViewById(rootView, id);
      if (optionFiveText == null) {
        break missingId;
      }

      id = R.id.option_four_button;
      LinearLayout optionFourButton = ViewBindings.findChildViewById(rootView, id);
      if (optionFourButton == null) {
        break missingId;
      }

      id = R.id.option_four_image;
      ImageView optionFourImage = ViewBindings.findChildViewById(rootView, id);
      if (optionFourImage == null) {
        break missingId;
      }

      id = R.id.option_four_text;
      TextView optionFourText = ViewBindings.findChildViewById(rootView, id);
      if (optionFourText == null) {
        break missingId;
      }

      id = R.id.option_one_button;
      LinearLayout optionOneButton = ViewBindings.findChildViewById(rootView, id);
      if (optionOneButton == null) {
        break missingId;
      }

      id = R.id.option_one_image;
      ImageView optionOneImage = ViewBindings.findChildViewById(rootView, id);
      if (optionOneImage == null) {
        break missingId;
      }

      id = R.id.option_one_text;
      TextView optionOneText = ViewBindings.findChildViewById(rootView, id);
      if (optionOneText == null) {
        break missingId;
      }

      id = R.id.option_three_button;
      LinearLayout optionThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeButton == null) {
        break missingId;
      }

      id = R.id.option_three_image;
      ImageView optionThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeImage == null) {
        break missingId;
      }

      id = R.id.option_three_text;
      TextView optionThreeText = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeText == null) {
        break missingId;
      }

      id = R.id.option_two_button;
      LinearLayout optionTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoButton == null) {
        break missingId;
      }

      id = R.id.option_two_image;
      ImageView optionTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoImage == null) {
        break missingId;
      }

      id = R.id.option_two_text;
      TextView optionTwoText = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoText == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.pdf_download_button;
      ImageView pdfDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfDownloadButton == null) {
        break missingId;
      }

      id = R.id.pdf_options_button;
      ImageView pdfOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfOptionsButton == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pinned_message;
      View pinnedMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessage == null) {
        break missingId;
      }
      // Creates the pinned-message binding as soon as its view is found, so an exception there
      // ends the method before poll_container is looked up.
      CardItemBinding binding_pinnedMessage = CardItemBinding.bind(pinnedMessage);

      id = R.id.poll_container;
      LinearLayout pollContainer = ViewBindings.findChildViewById(rootView, id);
      if (pollContainer == null) {
        break missingId;
      }

      id = R.id.poll_layout;
      View pollLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollLayout == null) {
        break missingId;
      }
      // poll_layout is bound as a ChatModeSpinnerBinding and is kept apart from the
      // MaterialSpinner found under chat_mode_spinner.
      ChatModeSpinnerBinding binding_pollLayout = ChatModeSpinnerBinding.bind(pollLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_layout;
      View questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.question_number_input;
      EditText questionNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberInput == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.quiz_layout;
      RelativeLayout quizLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizLayout == null) {
        break missingId;
      }

      id = R.id.quiz_scroll_view;
      // Requires android.widget.ScrollView; AndroidX NestedScrollView extends FrameLayout rather
      // than ScrollView, so it would fail this cast.
      ScrollView quizScrollView = ViewBindings.findChildViewById(rootView, id);
      if (quizScrollView == null) {
        break missingId;
      }

      id = R.id.quiz_status_text;
      TextView quizStatusText = ViewBindings.findChildViewById(rootView, id);
      if (quizStatusText == null) {
        break missingId;
      }

      id = R.id.quiz_toggle_text;
      TextView quizToggleText = ViewBindings.findChildViewById(rootView, id);
      if (quizToggleText == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recordView;
      RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Looks for root_layout only below rootView, so rootView itself is never returned even if it
      // carries this id.
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.search_card;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_container;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_frame;
      FrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_result_container;
      FrameLayout searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      id = R.id.second_action;
      TextView secondAction = ViewBindings.findChildViewById(rootView, id);
      if (secondAction == null) {
        break missingId;
      }

      id = R.id.second_view;
      RelativeLayout secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.self_chat_info;
      LinearLayout selfChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (selfChatInfo == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.third_view;
      // Requires an EditText here while thirdView is stored as View.
      EditText thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.watermark;
      // watermark is the last lookup. Once it is found, every required view exists and the return
      // below runs.
      TextView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The cast to ViewGroup throws ClassCastException if rootView is a bare View. The arguments
      // are positional and must follow the private constructor's order exactly, because many
      // neighbours share a type.
      return new StudyMaterialBinding((ViewGroup) rootView, a, actionText, b, c, cardView,
          chatContainer, chatDisabledText, chatLayout, chatModeSpinner, chatRecyclerView,
          clearFrame, commentBar, commentButton, commentInput, commentsList, container, d, e,
          emptyLayout, binding_emptyState, emptyText, f, fifthView, firstAction, firstView,
          fourthView, g, goButton, loadingLayout, loadingText, message, messageInput, messagesList,
          noConnectionLayout, noConnectionText, binding_noDataLayout, binding_noInternetState,
          binding_noNetworkLayout, optionFiveButton, optionFiveImage, optionFiveText,
          optionFourButton, optionFourImage, optionFourText, optionOneButton, optionOneImage,
          optionOneText, optionThreeButton, optionThreeImage, optionThreeText, optionTwoButton,
          optionTwoImage, optionTwoText, optionsLayout, otpView, pdfDownloadButton,
          pdfOptionsButton, pdfView, binding_pinnedMessage, pollContainer, binding_pollLayout,
          progressBar, questionImage, questionLayout, questionNumberInput, questionText, quizLayout,
          quizScrollView, quizStatusText, quizToggleText, recordButton, recordView, recyclerView,
          rootLayout, searchCard, searchContainer, searchEdit, searchFrame, searchIcon, searchInput,
          searchResultContainer, secondAction, secondView, selfChatInfo, sendButton,
          swipeRefreshLayout, thirdView, titleText, toolbar, watermark);
    }
    // Example: if only pdfView is absent, every lookup up to pdf_options_button succeeds, id ends
    // at R.id.pdfView, and getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix followed by
    // the resource name, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the browser chat include, which uses this binding's layout.
   */
  @NonNull
  public static StudyMaterialBinding bindBrowserChat(@NonNull View rootView) {
    // Delegates to bind unchanged, so the include root must contain every id bind requires, nested
    // includes included. The method only gives the call site a distinct name.
    return bind(rootView);
  }

  /**
   * Binds the quiz result include, which uses this binding's layout.
   */
  @NonNull
  public static StudyMaterialBinding bindQuizResult(@NonNull View rootView) {
    // Same delegation as bindBrowserChat; the result is a full binding built by the private
    // constructor, with no field left null.
    return bind(rootView);
  }
}
