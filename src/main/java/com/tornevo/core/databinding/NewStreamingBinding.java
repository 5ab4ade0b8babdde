/*
 * Binds the new_streaming screen, a root LinearLayout with fifty-two required entries. These cover
 * the player, quality and speed spinners, download, quiz, chat, course and validity controls, and
 * several included sub-layouts held as nested bindings (StudyMaterialBinding,
 * DownloadProgressBinding, CardBinding). inflate builds the tree and passes it to bind, which
 * looks every entry up in the same order as the fields are declared and throws on the first one
 * absent. pdfLayout alone is taken from the root's direct children through directChild. The public
 * constructor runs the same bind on the root it is given and copies every field, so both paths
 * yield the same view references.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the new_streaming layout: holds the root view and one field per view that callers read.
 */
public final class NewStreamingBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to LinearLayout only after all lookups succeed, so a root of
   * another type gets past every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. Both constructors assign it from rootView, so the two never differ.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Fields typed View keep whatever view class the layout declares, and bind places no type
   * requirement on them.
   */
  public final View backwardLayout;

  public final View bookmarkLayout;

  public final View chatContainer;

  public final View chatHeader;

  /**
   * Seven fields hold StudyMaterialBinding instances: chatLayout, collapsedLayout, layoutStudy,
   * pdfLayout, playerLayout, toolbarLayout and watermarkLayout. Each wraps a different include
   * root, so children with equal names under them are distinct views.
   */
  public final StudyMaterialBinding chatLayout;

  public final StudyMaterialBinding collapsedLayout;

  public final TextView commentInput;

  public final View contentLayout;

  public final ImageView courseLogo;

  public final TextView courseName;

  public final View detailsLayout;

  public final View downloadLayout;

  public final DownloadProgressBinding downloadProgress;

  public final TextView firstDownload;

  public final View forwardLayout;

  public final TextView highQualityDownload;

  public final StudyMaterialBinding layoutStudy;

  public final TextView lowerQualityDownload;

  public final View mainContent;

  public final View markCompleteButton;

  public final View nextButton;

  public final View npNextQuiz;

  public final View npSubmitQuiz;

  public final CardBinding pRecord;

  /**
   * Bound from a root-level child only, unlike every other field.
   */
  public final StudyMaterialBinding pdfLayout;

  public final View playerContainer;

  public final StudyMaterialBinding playerLayout;

  public final StyledPlayerView playerView;

  public final View premierLayout;

  public final View previousText;

  public final View qualityLayout;

  public final MaterialSpinner qualitySelector;

  public final MaterialSpinner qualitySpinner;

  public final View quizButton;

  public final View quizLayout;

  public final View reportLayout;

  public final TextView secondDownload;

  public final View specialClassLayout;

  public final View specialCourseLayout;

  public final View speedLayout;

  public final MaterialSpinner speedSelector;

  public final MaterialSpinner speedSpinner;

  public final TextView titleText;

  public final StudyMaterialBinding toolbarLayout;

  public final View topBar;

  public final View validityLayout;

  public final TextView validityText;

  public final View videoPlayer;

  public final View videoQualityClose;

  public final View viewCourse;

  public final View watchVideoButton;

  public final StudyMaterialBinding watermarkLayout;

  private NewStreamingBinding(@NonNull LinearLayout rootView, @NonNull View backwardLayout,
      @NonNull View bookmarkLayout, @NonNull View chatContainer, @NonNull View chatHeader,
      @NonNull StudyMaterialBinding chatLayout, @NonNull StudyMaterialBinding collapsedLayout,
      @NonNull TextView commentInput, @NonNull View contentLayout, @NonNull ImageView courseLogo,
      @NonNull TextView courseName, @NonNull View detailsLayout, @NonNull View downloadLayout,
      @NonNull DownloadProgressBinding downloadProgress, @NonNull TextView firstDownload,
      @NonNull View forwardLayout, @NonNull TextView highQualityDownload,
      @NonNull StudyMaterialBinding layoutStudy, @NonNull TextView lowerQualityDownload,
      @NonNull View mainContent, @NonNull View markCompleteButton, @NonNull View nextButton,
      @NonNull View npNextQuiz, @NonNull View npSubmitQuiz, @NonNull CardBinding pRecord,
      @NonNull StudyMaterialBinding pdfLayout, @NonNull View playerContainer,
      @NonNull StudyMaterialBinding playerLayout, @NonNull StyledPlayerView playerView,
      @NonNull View premierLayout, @NonNull View previousText, @NonNull View qualityLayout,
      @NonNull MaterialSpinner qualitySelector, @NonNull MaterialSpinner qualitySpinner,
      @NonNull View quizButton, @NonNull View quizLayout, @NonNull View reportLayout,
      @NonNull TextView secondDownload, @NonNull View specialClassLayout,
      @NonNull View specialCourseLayout, @NonNull View speedLayout,
      @NonNull MaterialSpinner speedSelector, @NonNull MaterialSpinner speedSpinner,
      @NonNull TextView titleText, @NonNull StudyMaterialBinding toolbarLayout,
      @NonNull View topBar, @NonNull View validityLayout, @NonNull TextView validityText,
      @NonNull View videoPlayer, @NonNull View videoQualityClose, @NonNull View viewCourse,
      @NonNull View watchVideoButton, @NonNull StudyMaterialBinding watermarkLayout) {
    this.rootView = rootView;
    this.root = rootView;
    this.backwardLayout = backwardLayout;
    this.bookmarkLayout = bookmarkLayout;
    this.chatContainer = chatContainer;
    this.chatHeader = chatHeader;
    this.chatLayout = chatLayout;
    this.collapsedLayout = collapsedLayout;
    this.commentInput = commentInput;
    this.contentLayout = contentLayout;
    this.courseLogo = courseLogo;
    this.courseName = courseName;
    this.detailsLayout = detailsLayout;
    this.downloadLayout = downloadLayout;
    this.downloadProgress = downloadProgress;
    this.firstDownload = firstDownload;
    this.forwardLayout = forwardLayout;
    this.highQualityDownload = highQualityDownload;
    this.layoutStudy = layoutStudy;
    this.lowerQualityDownload = lowerQualityDownload;
    this.mainContent = mainContent;
    this.markCompleteButton = markCompleteButton;
    this.nextButton = nextButton;
    this.npNextQuiz = npNextQuiz;
    this.npSubmitQuiz = npSubmitQuiz;
    this.pRecord = pRecord;
    this.pdfLayout = pdfLayout;
    this.playerContainer = playerContainer;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.premierLayout = premierLayout;
    this.previousText = previousText;
    this.qualityLayout = qualityLayout;
    this.qualitySelector = qualitySelector;
    this.qualitySpinner = qualitySpinner;
    this.quizButton = quizButton;
    this.quizLayout = quizLayout;
    this.reportLayout = reportLayout;
    this.secondDownload = secondDownload;
    this.specialClassLayout = specialClassLayout;
    this.specialCourseLayout = specialCourseLayout;
    this.speedLayout = speedLayout;
    this.speedSelector = speedSelector;
    this.speedSpinner = speedSpinner;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
    this.validityLayout = validityLayout;
    this.validityText = validityText;
    this.videoPlayer = videoPlayer;
    this.videoQualityClose = videoQualityClose;
    this.viewCourse = viewCourse;
    this.watchVideoButton = watchVideoButton;
    this.watermarkLayout = watermarkLayout;
  }

  /**
   * Used by NewStreamingActivity, which looks the views up itself and passes them in.
   */
  public NewStreamingBinding(LinearLayout rootLayout, Button bookmarkLayout,
      RelativeLayout btnClose, EditText doubtsEdit, LinearLayout likeButtonContainer,
      StudyMaterialBinding layoutStudyBinding, CircleImageView logoBlock, TextView msgText,
      MaterialSpinner newCommentSpinner, Button nextButton, Button npNextQuiz,
      LinearLayout npQLayout, Button npSubmitQuiz, TextView optionTitle, CardBinding pRecordBinding,
      LinearLayout pinCommentViewContainer, MaterialSpinner previousCommentSpinner,
      Button previousText, Button reportLayout, RelativeLayout selectQuizLayout,
      MaterialSpinner selectedOptionSpinner, TextView solutionText,
      LinearLayout solutionVideoCommentViewContainer, ToolbarBinding toolbarBinding,
      RelativeLayout topContainer, PlayerView videoPlayer, Button videoQuality,
      ImageView videoQualityClose, Button watchVideoButton, CardTextBinding watermarkBinding) {
    // Every field is looked up from the inflated root by bind(), as the generated binding would.
    NewStreamingBinding full = bind(rootLayout);
    // full is a temporary whose fields are copied one by one, because a constructor cannot hand
    // back another instance. This object and full then share the same views and nested bindings.
    // Any exception from bind propagates out of this constructor, so construction fails instead of
    // leaving fields null, and rootLayout must be a complete new_streaming root.
    this.rootView = full.rootView;
    // Taken from this.rootView rather than full.root, giving the same object.
    this.root = this.rootView;
    this.backwardLayout = full.backwardLayout;
    this.bookmarkLayout = full.bookmarkLayout;
    this.chatContainer = full.chatContainer;
    this.chatHeader = full.chatHeader;
    this.chatLayout = full.chatLayout;
    this.collapsedLayout = full.collapsedLayout;
    this.commentInput = full.commentInput;
    this.contentLayout = full.contentLayout;
    this.courseLogo = full.courseLogo;
    this.courseName = full.courseName;
    this.detailsLayout = full.detailsLayout;
    this.downloadLayout = full.downloadLayout;
    this.downloadProgress = full.downloadProgress;
    this.firstDownload = full.firstDownload;
    this.forwardLayout = full.forwardLayout;
    this.highQualityDownload = full.highQualityDownload;
    this.layoutStudy = full.layoutStudy;
    this.lowerQualityDownload = full.lowerQualityDownload;
    this.mainContent = full.mainContent;
    this.markCompleteButton = full.markCompleteButton;
    this.nextButton = full.nextButton;
    this.npNextQuiz = full.npNextQuiz;
    this.npSubmitQuiz = full.npSubmitQuiz;
    this.pRecord = full.pRecord;
    this.pdfLayout = full.pdfLayout;
    this.playerContainer = full.playerContainer;
    this.playerLayout = full.playerLayout;
    this.playerView = full.playerView;
    this.premierLayout = full.premierLayout;
    this.previousText = full.previousText;
    this.qualityLayout = full.qualityLayout;
    this.qualitySelector = full.qualitySelector;
    this.qualitySpinner = full.qualitySpinner;
    this.quizButton = full.quizButton;
    this.quizLayout = full.quizLayout;
    this.reportLayout = full.reportLayout;
    this.secondDownload = full.secondDownload;
    this.specialClassLayout = full.specialClassLayout;
    this.specialCourseLayout = full.specialCourseLayout;
    this.speedLayout = full.speedLayout;
    this.speedSelector = full.speedSelector;
    this.speedSpinner = full.speedSpinner;
    this.titleText = full.titleText;
    this.toolbarLayout = full.toolbarLayout;
    this.topBar = full.topBar;
    this.validityLayout = full.validityLayout;
    this.validityText = full.validityText;
    this.videoPlayer = full.videoPlayer;
    this.videoQualityClose = full.videoQualityClose;
    this.viewCourse = full.viewCourse;
    this.watchVideoButton = full.watchVideoButton;
    this.watermarkLayout = full.watermarkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type, narrowing ViewBinding.getRoot's View, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static NewStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root comes back without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new_streaming root itself, which bind
    // needs. addView then attaches it when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.new_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all fifty-two lookups, so inflating a layout that lacks any of those ids fails
    // here.
    return bind(root);
  }

  /** The direct child of rootView with this id; the study_material includes before it nest a pdfLayout of their own. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T directChild(View rootView, int id) {
    // The cast to ViewGroup means a root that cannot hold children throws ClassCastException. Only
    // one level is scanned, never grandchildren.
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      // Returns the first child in index order with a matching id. The cast to T is unchecked, so
      // a wrong type would surface only where the caller assigns the result.
      if (group.getChildAt(i).getId() == id) {
        return (T) group.getChildAt(i);
      }
    }
    // No direct child has the id; the caller treats null as a missing view and reports it.
    return null;
  }

  @NonNull
  public static NewStreamingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its search, so when a break fires id names exactly the absent
    // view. That also keeps id definitely assigned for its use after the block, and views after
    // the absent one stay unsearched.
    missingId: {
      id = R.id.backward_layout;
      // findChildViewById searches the subtree of each direct child in index order and returns the
      // first match. An id present in several places therefore resolves to the earliest one.
      View backwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (backwardLayout == null) {
        break missingId;
      }

      id = R.id.bookmark_layout;
      View bookmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLayout == null) {
        break missingId;
      }

      id = R.id.chat_container;
      View chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.chat_header;
      View chatHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatHeader == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      View chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }
      // StudyMaterialBinding.bind runs right after the include is found, so any exception it
      // throws surfaces before later ids are checked. Only the binding is kept, not the plain
      // view.
      StudyMaterialBinding binding_chatLayout = StudyMaterialBinding.bind(chatLayout);

      id = R.id.collapsed_layout;
      View collapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLayout == null) {
        break missingId;
      }
      StudyMaterialBinding binding_collapsedLayout = StudyMaterialBinding.bind(collapsedLayout);

      id = R.id.comment_input;
      // The generic lookup result is cast to TextView on assignment. A view of another class with
      // this id therefore throws ClassCastException here rather than the missing-id error.
      TextView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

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

      id = R.id.details_layout;
      View detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.download_layout;
      View downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_progress;
      View downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }
      // The download_progress include becomes a DownloadProgressBinding, and only that binding
      // reaches the constructor.
      DownloadProgressBinding binding_downloadProgress = DownloadProgressBinding.bind(downloadProgress);

      id = R.id.first_download;
      TextView firstDownload = ViewBindings.findChildViewById(rootView, id);
      if (firstDownload == null) {
        break missingId;
      }

      id = R.id.forward_layout;
      View forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.high_quality_download;
      TextView highQualityDownload = ViewBindings.findChildViewById(rootView, id);
      if (highQualityDownload == null) {
        break missingId;
      }

      id = R.id.layout_study;
      View layoutStudy = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudy == null) {
        break missingId;
      }
      StudyMaterialBinding binding_layoutStudy = StudyMaterialBinding.bind(layoutStudy);

      id = R.id.lower_quality_download;
      TextView lowerQualityDownload = ViewBindings.findChildViewById(rootView, id);
      if (lowerQualityDownload == null) {
        break missingId;
      }

      id = R.id.main_content;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mark_complete_button;
      View markCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (markCompleteButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      View nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.np_next_quiz;
      View npNextQuiz = ViewBindings.findChildViewById(rootView, id);
      if (npNextQuiz == null) {
        break missingId;
      }

      id = R.id.np_submit_quiz;
      View npSubmitQuiz = ViewBindings.findChildViewById(rootView, id);
      if (npSubmitQuiz == null) {
        break missingId;
      }

      id = R.id.pRecord;
      View pRecord = ViewBindings.findChildViewById(rootView, id);
      if (pRecord == null) {
        break missingId;
      }
      // The pRecord include is wrapped in CardBinding, and only the binding is stored.
      CardBinding binding_pRecord = CardBinding.bind(pRecord);

      id = R.id.pdfLayout;
      // findChildViewById would accept the first pdfLayout found in any child's subtree.
      // directChild accepts only a root-level child, so a nested pdfLayout alone still counts as
      // missing.
      View pdfLayout = directChild(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }
      StudyMaterialBinding binding_pdfLayout = StudyMaterialBinding.bind(pdfLayout);

      id = R.id.playerContainer;
      View playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      View playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }
      StudyMaterialBinding binding_playerLayout = StudyMaterialBinding.bind(playerLayout);

      id = R.id.playerView;
      // The result is cast to StyledPlayerView on assignment, so the view with this id must be
      // that class or a subclass.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.premier_layout;
      View premierLayout = ViewBindings.findChildViewById(rootView, id);
      if (premierLayout == null) {
        break missingId;
      }

      id = R.id.previous_text;
      View previousText = ViewBindings.findChildViewById(rootView, id);
      if (previousText == null) {
        break missingId;
      }

      id = R.id.quality_layout;
      View qualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityLayout == null) {
        break missingId;
      }

      id = R.id.quality_selector;
      // Quality and speed each have two spinner ids, a selector and a spinner, looked up
      // independently. All four must be MaterialSpinner instances and present.
      MaterialSpinner qualitySelector = ViewBindings.findChildViewById(rootView, id);
      if (qualitySelector == null) {
        break missingId;
      }

      id = R.id.quality_spinner;
      MaterialSpinner qualitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (qualitySpinner == null) {
        break missingId;
      }

      id = R.id.quiz_button;
      View quizButton = ViewBindings.findChildViewById(rootView, id);
      if (quizButton == null) {
        break missingId;
      }

      id = R.id.quiz_layout;
      View quizLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizLayout == null) {
        break missingId;
      }

      id = R.id.report_layout;
      View reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.second_download;
      TextView secondDownload = ViewBindings.findChildViewById(rootView, id);
      if (secondDownload == null) {
        break missingId;
      }

      id = R.id.special_class_layout;
      View specialClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialClassLayout == null) {
        break missingId;
      }

      id = R.id.special_course_layout;
      View specialCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialCourseLayout == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      View speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speed_selector;
      MaterialSpinner speedSelector = ViewBindings.findChildViewById(rootView, id);
      if (speedSelector == null) {
        break missingId;
      }

      id = R.id.speed_spinner;
      MaterialSpinner speedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (speedSpinner == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // toolbar_layout is also bound as a StudyMaterialBinding, the same type as the chat, player,
      // pdf and watermark includes.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      StudyMaterialBinding binding_toolbarLayout = StudyMaterialBinding.bind(toolbarLayout);

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.validity_layout;
      View validityLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityLayout == null) {
        break missingId;
      }

      id = R.id.validity_text;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.video_player;
      // video_player stays a plain View, unlike playerView, so no class is required of it.
      View videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_quality_close;
      View videoQualityClose = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityClose == null) {
        break missingId;
      }

      id = R.id.view_course;
      View viewCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.watch_video_button;
      View watchVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoButton == null) {
        break missingId;
      }

      id = R.id.watermark_layout;
      View watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }
      // The last nested bind also runs before the outer object exists, so every nested binding is
      // complete when the constructor receives it.
      StudyMaterialBinding binding_watermarkLayout = StudyMaterialBinding.bind(watermarkLayout);

      // Arguments follow the private constructor's parameter order exactly. Swapping two of the
      // same type, such as two View or two MaterialSpinner values, would still compile, so keep
      // this list in step with the fields.
      return new NewStreamingBinding((LinearLayout) rootView, backwardLayout, bookmarkLayout,
          chatContainer, chatHeader, binding_chatLayout, binding_collapsedLayout, commentInput,
          contentLayout, courseLogo, courseName, detailsLayout, downloadLayout,
          binding_downloadProgress, firstDownload, forwardLayout, highQualityDownload,
          binding_layoutStudy, lowerQualityDownload, mainContent, markCompleteButton, nextButton,
          npNextQuiz, npSubmitQuiz, binding_pRecord, binding_pdfLayout, playerContainer,
          binding_playerLayout, playerView, premierLayout, previousText, qualityLayout,
          qualitySelector, qualitySpinner, quizButton, quizLayout, reportLayout, secondDownload,
          specialClassLayout, specialCourseLayout, speedLayout, speedSelector, speedSpinner,
          titleText, binding_toolbarLayout, topBar, validityLayout, validityText, videoPlayer,
          videoQualityClose, viewCourse, watchVideoButton, binding_watermarkLayout);
    }
    // Example: if playerView is absent, id still holds R.id.playerView. getResourceName turns it
    // into the full package:type/entry form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and the public constructor pass it on without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
