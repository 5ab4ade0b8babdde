/*
 * Gives typed access to the live player screen built from R.layout.web_view_player_live. bind
 * walks a fixed list of ids through the tree and wraps included layouts (the study_material
 * panels, the toolbar and the watermark card) in their own nested bindings. It stops at the first
 * missing id by throwing a NullPointerException that names it. The public constructor takes
 * another route: an activity that has already found its views passes them in, and they are mapped
 * onto the same fields, so both routes yield an object that is read the same way.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the web_view_player_live layout: holds the root view and one field per view that callers read.
 */
public final class WebViewPlayerLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * browserChat, chatPanel, landscapeChat, liveQuiz and quizResult are nested bindings over
   * included layouts, not raw views; their inner views are read through each binding.
   */
  public final StudyMaterialBinding browserChat;

  public final StudyMaterialBinding chatPanel;

  public final View contentLayout;

  public final ImageView courseLogo;

  public final TextView courseName;

  public final View landscapeButton;

  public final StudyMaterialBinding landscapeChat;

  public final View landscapePoll;

  public final StudyMaterialBinding liveQuiz;

  public final TextView liveTitle;

  public final View loadingView;

  public final View playerContainer;

  public final ImageView pollIcon;

  public final View portraitButton;

  public final View progressBar;

  public final StudyMaterialBinding quizResult;

  public final View reportButton;

  public final View specialClassLayout;

  public final TextView specialClassTitle;

  /**
   * Found with directChild rather than a tree search, so it is the top-level toolbar.
   */
  public final ToolbarBinding toolbar;

  public final View viewCourseButton;

  /**
   * Both watermark fields hold the same CardTextBinding on either path. bind passes the
   * watermark_layout binding twice, and the public constructor passes watermarkBinding twice.
   */
  public final CardTextBinding watermark;

  public final CardTextBinding watermarkLayout;

  /**
   * On the bind path it is found by id web_view_player; on the other path it is cast from an
   * Object argument.
   */
  public final WebView webViewPlayer;

  /**
   * Called only by bind, where every argument comes from a lookup that has already passed its null
   * check.
   */
  private WebViewPlayerLiveBinding(@NonNull LinearLayout rootView,
      @NonNull StudyMaterialBinding browserChat, @NonNull StudyMaterialBinding chatPanel,
      @NonNull View contentLayout, @NonNull ImageView courseLogo, @NonNull TextView courseName,
      @NonNull View landscapeButton, @NonNull StudyMaterialBinding landscapeChat,
      @NonNull View landscapePoll, @NonNull StudyMaterialBinding liveQuiz,
      @NonNull TextView liveTitle, @NonNull View loadingView, @NonNull View playerContainer,
      @NonNull ImageView pollIcon, @NonNull View portraitButton, @NonNull View progressBar,
      @NonNull StudyMaterialBinding quizResult, @NonNull View reportButton,
      @NonNull View specialClassLayout, @NonNull TextView specialClassTitle,
      @NonNull ToolbarBinding toolbar, @NonNull View viewCourseButton, @NonNull CardTextBinding watermark,
      @NonNull CardTextBinding watermarkLayout, @NonNull WebView webViewPlayer) {
    this.rootView = rootView;
    this.browserChat = browserChat;
    this.chatPanel = chatPanel;
    this.contentLayout = contentLayout;
    this.courseLogo = courseLogo;
    this.courseName = courseName;
    this.landscapeButton = landscapeButton;
    this.landscapeChat = landscapeChat;
    this.landscapePoll = landscapePoll;
    this.liveQuiz = liveQuiz;
    this.liveTitle = liveTitle;
    this.loadingView = loadingView;
    this.playerContainer = playerContainer;
    this.pollIcon = pollIcon;
    this.portraitButton = portraitButton;
    this.progressBar = progressBar;
    this.quizResult = quizResult;
    this.reportButton = reportButton;
    this.specialClassLayout = specialClassLayout;
    this.specialClassTitle = specialClassTitle;
    this.toolbar = toolbar;
    this.viewCourseButton = viewCourseButton;
    this.watermark = watermark;
    this.watermarkLayout = watermarkLayout;
    this.webViewPlayer = webViewPlayer;
  }

  /**
   * Used by WebViewPlayerActivityLiveNew, which looks the views up itself and passes them in.
   */
  public WebViewPlayerLiveBinding(LinearLayout linearLayout, StudyMaterialBinding bind,
      FragmentQuizTestSeriesBinding bind2, CircleImageView circleImageView, TextView courseName,
      ImageButton imageButton, ImageButton imageButton2, ImageView imageView,
      ChatModeSpinnerBinding bind3, LayoutControlsBinding bind4,
      StudyMaterialBinding quizResultBinding, StudyMaterialBinding bind5,
      RelativeLayout relativeLayout2, ProgressBar progressBar, ImageView imageView2,
      RelativeLayout relativeLayout3, TextView liveTitle, ToolbarBinding toolbarBinding,
      TextView specialClassTitle, Button button, CardTextBinding watermarkBinding,
      Object webViewPlayerView) {
    // Parameters map onto fields by position, not by name: for example, imageButton becomes
    // pollIcon, imageButton2 becomes landscapeButton, imageView2 becomes portraitButton and
    // relativeLayout3 becomes reportButton.
    this.rootView = linearLayout;
    this.browserChat = bind;
    // chatPanel and quizResult both take quizResultBinding, so on this path they are one binding;
    // bind instead gives them separate bindings over chat_panel and quiz_result.
    this.chatPanel = quizResultBinding;
    // contentLayout, liveQuiz and loadingView stay null on this path, so code reading an instance
    // built here sees null for these three.
    this.contentLayout = null;
    this.courseLogo = circleImageView;
    this.courseName = courseName;
    this.landscapeButton = imageButton2;
    this.landscapeChat = bind5;
    // The landscape poll panel is the included chat_mode_spinner layout (LivePollHelper binds it).
    this.landscapePoll = bind3.root;
    this.liveQuiz = null;
    this.liveTitle = liveTitle;
    this.loadingView = null;
    this.playerContainer = relativeLayout2;
    this.pollIcon = imageButton;
    this.portraitButton = imageView2;
    this.progressBar = progressBar;
    this.quizResult = quizResultBinding;
    this.reportButton = relativeLayout3;
    // The special class's row (the LinearLayout the activity checks for), not the whole screen.
    this.specialClassLayout = linearLayout.findViewById(R.id.linear_layout_21);
    this.specialClassTitle = specialClassTitle;
    this.toolbar = toolbarBinding;
    this.viewCourseButton = button;
    this.watermark = watermarkBinding;
    this.watermarkLayout = watermarkBinding;
    // The cast throws ClassCastException unless webViewPlayerView is a WebView; a null passes
    // through as null.
    this.webViewPlayer = (WebView) webViewPlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewPlayerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewPlayerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached; when attachToParent is true the parent must be non-null,
    // because the root is added to it by hand.
    View root = inflater.inflate(R.layout.web_view_player_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The direct child of rootView with this id; the study_material includes before it nest a toolbar of their own. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T directChild(View rootView, int id) {
    // The cast requires rootView to be a ViewGroup, just as bind's final cast needs a
    // LinearLayout.
    ViewGroup group = (ViewGroup) rootView;
    // Only immediate children are compared, in layout order, and the first match wins. Nested
    // views with the same id are never reached, and null is returned when no child matches.
    for (int i = 0; i < group.getChildCount(); i++) {
      if (group.getChildAt(i).getId() == id) {
        // No type check happens here because T is erased; the type the caller assigns the result
        // to decides whether a cast is inserted.
        return (T) group.getChildAt(i);
      }
    }
    return null;
  }

  @NonNull
  public static WebViewPlayerLiveBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in a fixed order, and each failure breaks out of this block with id set to
    // the missing view. For example, if chat_panel is absent, browser_chat has already been bound,
    // the message names chat_panel, and no later id is looked at.
    missingId: {
      id = R.id.browser_chat;
      View browserChat = ViewBindings.findChildViewById(rootView, id);
      if (browserChat == null) {
        break missingId;
      }
      StudyMaterialBinding binding_browserChat = StudyMaterialBinding.bind(browserChat);

      id = R.id.chat_panel;
      View chatPanel = ViewBindings.findChildViewById(rootView, id);
      if (chatPanel == null) {
        break missingId;
      }
      StudyMaterialBinding binding_chatPanel = StudyMaterialBinding.bind(chatPanel);

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.course_logo;
      ImageView courseLogo = ViewBindings.findChildViewById(rootView, id);
      if (courseLogo == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.landscape_button;
      View landscapeButton = ViewBindings.findChildViewById(rootView, id);
      if (landscapeButton == null) {
        break missingId;
      }

      id = R.id.landscape_chat;
      View landscapeChat = ViewBindings.findChildViewById(rootView, id);
      if (landscapeChat == null) {
        break missingId;
      }
      StudyMaterialBinding binding_landscapeChat = StudyMaterialBinding.bind(landscapeChat);

      id = R.id.landscape_poll;
      View landscapePoll = ViewBindings.findChildViewById(rootView, id);
      if (landscapePoll == null) {
        break missingId;
      }

      id = R.id.live_quiz;
      View liveQuiz = ViewBindings.findChildViewById(rootView, id);
      if (liveQuiz == null) {
        break missingId;
      }
      StudyMaterialBinding binding_liveQuiz = StudyMaterialBinding.bind(liveQuiz);

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      View playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.poll_icon;
      ImageView pollIcon = ViewBindings.findChildViewById(rootView, id);
      if (pollIcon == null) {
        break missingId;
      }

      id = R.id.portrait_button;
      View portraitButton = ViewBindings.findChildViewById(rootView, id);
      if (portraitButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quiz_result;
      View quizResult = ViewBindings.findChildViewById(rootView, id);
      if (quizResult == null) {
        break missingId;
      }
      StudyMaterialBinding binding_quizResult = StudyMaterialBinding.bind(quizResult);

      id = R.id.report_button;
      View reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.special_class_layout;
      View specialClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialClassLayout == null) {
        break missingId;
      }

      id = R.id.special_class_title;
      TextView specialClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialClassTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A missing top-level toolbar breaks out here even if the study_material includes contain
      // one, since directChild ignores nested matches.
      View toolbar = directChild(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_course_button;
      View viewCourseButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCourseButton == null) {
        break missingId;
      }

      id = R.id.watermark;
      // watermark is only required to exist here; both watermark fields are filled from the
      // watermark_layout binding made below.
      TextView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      id = R.id.watermark_layout;
      View watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }
      CardTextBinding binding_watermarkLayout = CardTextBinding.bind(watermarkLayout);

      id = R.id.web_view_player;
      WebView webViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (webViewPlayer == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order exactly: many
      // neighbouring parameters share the type View or StudyMaterialBinding, so a swap would still
      // compile.
      return new WebViewPlayerLiveBinding((LinearLayout) rootView, binding_browserChat,
          binding_chatPanel, contentLayout, courseLogo, courseName, landscapeButton,
          binding_landscapeChat, landscapePoll, binding_liveQuiz, liveTitle, loadingView,
          playerContainer, pollIcon, portraitButton, progressBar, binding_quizResult, reportButton,
          specialClassLayout, specialClassTitle, binding_toolbar, viewCourseButton, binding_watermarkLayout,
          binding_watermarkLayout, webViewPlayer);
    }
    // getResourceName gives the full name, such as package:id/web_view_player, of whichever id
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
