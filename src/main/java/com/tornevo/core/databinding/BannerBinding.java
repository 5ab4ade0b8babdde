/*
 * Exposes a large view tree with a ViewGroup root, giving one public field per child view and
 * three Object fields whose concrete binding class depends on the root's own id. bind looks up
 * every required id in a fixed order, wraps included layouts in nested bindings, and throws on the
 * first id it cannot find; inflate creates the tree and delegates to bind. Four public
 * constructors instead take views their callers looked up, fill only the fields those callers
 * read, and leave every other field null. All fields are final, so a binding never changes after
 * construction.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.R;

/**
 * Binding for the banner layout: holds the root view and one field per view that callers read.
 */
public final class BannerBinding implements ViewBinding {
  /**
   * Every constructor sets this and getRoot returns it. Its concrete class depends on the path:
   * NestedScrollView, LinearLayout, SwipeRefreshLayout, CardView, or whatever view bind received.
   */
  @NonNull
  private final ViewGroup rootView;

  /**
   * Public alias of rootView: every constructor assigns the same object to both, so root and
   * getRoot() always return the same view.
   */
  @NonNull
  public final ViewGroup root;

  /**
   * Typed as Object: bind stores an EmptyItemBinding here, while every public constructor leaves
   * it null, so callers must null-check and cast.
   */
  public final Object actions;

  public final TextView attachmentButton;

  public final ImageView audioButton;

  /**
   * card and cardView are separate fields. bind fills them from the card and cardView ids, the
   * doubt-card constructor sets card to its root, and the CourseTabsFragment6 constructor sets
   * only cardView.
   */
  public final CardView card;

  public final CardView cardView;

  /**
   * Nested binding that bind builds from the category_binding include, or the one
   * CourseTabsFragment6 passes in; every other public path leaves it null.
   */
  public final CategoryLayoutBinding categoryBinding;

  public final TextView dateText;

  public final ImageView doubtImage;

  public final TextView doubtText;

  public final TextView examNameText;

  public final FrameLayout frameLayout;

  /**
   * Holds a different type depending on how the binding was made: a StudyMaterialBinding when bind
   * sees a root whose id is standard, a StudyRowBinding for any other root, a TextView from the
   * ResultsFragment constructor, and null from the other constructors. Check with instanceof
   * before casting.
   */
  public final Object header;

  public final CardView imageCard;

  public final TextView liveRecordedVideosTxt;

  /**
   * The three recycler views are stored as plain references; this class sets no adapter or layout
   * manager on them.
   */
  public final RecyclerView liveRecordedVideosView;

  public final LinearLayout noDataView;

  public final ImageView ownerActionButton;

  public final TextView pdfButton;

  public final TextView previousLiveTxt;

  public final RecyclerView previousLiveView;

  /**
   * questionInfo and questionText are nested bindings that only bind fills, from the question_info
   * and question_text includes; all public constructors leave both null.
   */
  public final TitleRowBinding questionInfo;

  public final DialogTestAttemptBinding questionText;

  public final EditText remarksInput;

  public final LinearLayout resultLayout;

  public final SliderView sliderView;

  public final TextView submitButton;

  public final LinearLayout submitLayout;

  /**
   * On the LiveClassesFragment path this is the same object as the root.
   */
  public final SwipeRefreshLayout swipeContainer;

  public final TabLayout tabLayout;

  /**
   * Also typed as Object: depending on the root id, bind stores a LinearRowBinding,
   * TabStripBinding, EmptyStateBinding or ContentRowBinding here, and every public constructor
   * leaves it null.
   */
  public final Object tabs;

  public final CardSliderViewPager testimonialPager;

  public final RelativeLayout testimonialsLayout;

  public final TextView upcomingClassesTxt;

  public final RecyclerView upcomingClassesView;

  public final TextView uploadButtonText;

  public final LinearLayout uploadLayout;

  public final LinearLayout uploadedSheetLayout;

  public final TextView userNameText;

  public final TextView viewAllPreviousLive;

  public final ViewPager2 viewPager;

  public final TextView viewResultButton;

  /**
   * Only bind calls this, passing a value for every field. actions arrives already typed as
   * EmptyItemBinding, while header and tabs arrive as Object because bind picks their class at run
   * time.
   */
  private BannerBinding(@NonNull ViewGroup rootView, @NonNull EmptyItemBinding actions,
      @NonNull TextView attachmentButton, @NonNull ImageView audioButton, @NonNull CardView card,
      @NonNull CardView cardView, @NonNull CategoryLayoutBinding categoryBinding,
      @NonNull TextView dateText, @NonNull ImageView doubtImage, @NonNull TextView doubtText,
      @NonNull TextView examNameText, @NonNull FrameLayout frameLayout,
      @NonNull Object header, @NonNull CardView imageCard,
      @NonNull TextView liveRecordedVideosTxt, @NonNull RecyclerView liveRecordedVideosView,
      @NonNull LinearLayout noDataView, @NonNull ImageView ownerActionButton,
      @NonNull TextView pdfButton, @NonNull TextView previousLiveTxt,
      @NonNull RecyclerView previousLiveView, @NonNull TitleRowBinding questionInfo,
      @NonNull DialogTestAttemptBinding questionText, @NonNull EditText remarksInput,
      @NonNull LinearLayout resultLayout, @NonNull SliderView sliderView,
      @NonNull TextView submitButton, @NonNull LinearLayout submitLayout,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TabLayout tabLayout,
      @NonNull Object tabs, @NonNull CardSliderViewPager testimonialPager,
      @NonNull RelativeLayout testimonialsLayout, @NonNull TextView upcomingClassesTxt,
      @NonNull RecyclerView upcomingClassesView, @NonNull TextView uploadButtonText,
      @NonNull LinearLayout uploadLayout, @NonNull LinearLayout uploadedSheetLayout,
      @NonNull TextView userNameText, @NonNull TextView viewAllPreviousLive,
      @NonNull ViewPager2 viewPager, @NonNull TextView viewResultButton) {
    // Values are stored exactly as received and nothing is searched or validated here; the lookups
    // in bind are the only checks this type performs.
    this.rootView = rootView;
    this.root = rootView;
    this.actions = actions;
    this.attachmentButton = attachmentButton;
    this.audioButton = audioButton;
    this.card = card;
    this.cardView = cardView;
    this.categoryBinding = categoryBinding;
    this.dateText = dateText;
    this.doubtImage = doubtImage;
    this.doubtText = doubtText;
    this.examNameText = examNameText;
    this.frameLayout = frameLayout;
    this.header = header;
    this.imageCard = imageCard;
    this.liveRecordedVideosTxt = liveRecordedVideosTxt;
    this.liveRecordedVideosView = liveRecordedVideosView;
    this.noDataView = noDataView;
    this.ownerActionButton = ownerActionButton;
    this.pdfButton = pdfButton;
    this.previousLiveTxt = previousLiveTxt;
    this.previousLiveView = previousLiveView;
    this.questionInfo = questionInfo;
    this.questionText = questionText;
    this.remarksInput = remarksInput;
    this.resultLayout = resultLayout;
    this.sliderView = sliderView;
    this.submitButton = submitButton;
    this.submitLayout = submitLayout;
    this.swipeContainer = swipeContainer;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.testimonialPager = testimonialPager;
    this.testimonialsLayout = testimonialsLayout;
    this.upcomingClassesTxt = upcomingClassesTxt;
    this.upcomingClassesView = upcomingClassesView;
    this.uploadButtonText = uploadButtonText;
    this.uploadLayout = uploadLayout;
    this.uploadedSheetLayout = uploadedSheetLayout;
    this.userNameText = userNameText;
    this.viewAllPreviousLive = viewAllPreviousLive;
    this.viewPager = viewPager;
    this.viewResultButton = viewResultButton;
  }

  /**
   * Used by CourseTabsFragment6, which looks the views up itself and passes them in.
   */
  public BannerBinding(NestedScrollView root, CategoryLayoutBinding categoryBinding,
      TabLayout tabLayout, ViewPager2 viewPager, FrameLayout frameLayout, CardView cardView,
      ImageView imageView, SliderView sliderView, CardSliderViewPager testimonialPager,
      RelativeLayout testimonialsLayout, ImageView backBtn) {
    // The root is a NestedScrollView. Only the category binding, tabs, pager, frame, outer card,
    // slider and testimonial views are stored, and every other field reads null on this path.
    this.rootView = root;
    this.root = this.rootView;
    this.actions = null;
    this.attachmentButton = null;
    this.audioButton = null;
    this.card = null;
    this.cardView = cardView;
    this.categoryBinding = categoryBinding;
    this.dateText = null;
    this.doubtImage = null;
    this.doubtText = null;
    this.examNameText = null;
    this.frameLayout = frameLayout;
    this.header = null;
    this.imageCard = null;
    this.liveRecordedVideosTxt = null;
    this.liveRecordedVideosView = null;
    this.noDataView = null;
    this.ownerActionButton = null;
    this.pdfButton = null;
    this.previousLiveTxt = null;
    this.previousLiveView = null;
    this.questionInfo = null;
    this.questionText = null;
    this.remarksInput = null;
    this.resultLayout = null;
    this.sliderView = sliderView;
    this.submitButton = null;
    this.submitLayout = null;
    this.swipeContainer = null;
    this.tabLayout = tabLayout;
    this.tabs = null;
    this.testimonialPager = testimonialPager;
    this.testimonialsLayout = testimonialsLayout;
    this.upcomingClassesTxt = null;
    this.upcomingClassesView = null;
    this.uploadButtonText = null;
    this.uploadLayout = null;
    this.uploadedSheetLayout = null;
    this.userNameText = null;
    this.viewAllPreviousLive = null;
    this.viewPager = viewPager;
    this.viewResultButton = null;
  }

  /**
   * Used by ResultsFragment, which looks the views up itself and passes them in.
   */
  public BannerBinding(LinearLayout view, TextView answerSheetSubTitle,
      TextView answerSheetRecylerView, TextView answerSheetDateTime, EditText data_details,
      TextView upload_image_title, LinearLayout submitScreen, TextView start_button,
      LinearLayout result_screen, TextView view_results) {
    // The caller's views land in fields whose names differ from the argument names: start_button
    // goes to attachmentButton, answerSheetSubTitle to pdfButton, answerSheetDateTime to
    // submitButton and answerSheetRecylerView to header. Code reading a binding from this
    // constructor must use the field that was actually assigned.
    this.rootView = view;
    this.root = this.rootView;
    this.actions = null;
    this.attachmentButton = start_button;
    this.audioButton = null;
    this.card = null;
    this.cardView = null;
    this.categoryBinding = null;
    this.dateText = null;
    this.doubtImage = null;
    this.doubtText = null;
    this.examNameText = null;
    this.frameLayout = null;
    // header receives a TextView here, so code that casts header to a nested binding must not run
    // on bindings from this constructor.
    this.header = answerSheetRecylerView;
    this.imageCard = null;
    this.liveRecordedVideosTxt = null;
    this.liveRecordedVideosView = null;
    this.noDataView = null;
    this.ownerActionButton = null;
    this.pdfButton = answerSheetSubTitle;
    this.previousLiveTxt = null;
    this.previousLiveView = null;
    this.questionInfo = null;
    this.questionText = null;
    this.remarksInput = data_details;
    this.resultLayout = result_screen;
    this.sliderView = null;
    this.submitButton = answerSheetDateTime;
    this.submitLayout = submitScreen;
    this.swipeContainer = null;
    this.tabLayout = null;
    this.tabs = null;
    this.testimonialPager = null;
    this.testimonialsLayout = null;
    this.upcomingClassesTxt = null;
    this.upcomingClassesView = null;
    this.uploadButtonText = upload_image_title;
    // The root LinearLayout also serves as uploadLayout, so hiding uploadLayout hides the whole
    // root on this path.
    this.uploadLayout = view;
    this.uploadedSheetLayout = null;
    this.userNameText = null;
    this.viewAllPreviousLive = null;
    this.viewPager = null;
    this.viewResultButton = view_results;
  }

  /**
   * Used by LiveClassesFragment, which looks the views up itself and passes them in.
   */
  public BannerBinding(SwipeRefreshLayout swipeContainer, TextView liveRecordedVideosTxt,
      RecyclerView liveRecordedVideosView, ImageView noDataImage, LinearLayout noDataView,
      TextView previousLiveTxt, RecyclerView previousLiveView, SwipeRefreshLayout arg7,
      TextView upcomingClassesTxt, RecyclerView upcomingClassesView, TextView viewAllPreviousLive) {
    // The swipe container serves as both the root and swipeContainer. The three section titles,
    // their recycler views, the view-all link and the empty-state layout are kept, and the rest
    // stays null.
    this.rootView = swipeContainer;
    this.root = this.rootView;
    this.actions = null;
    this.attachmentButton = null;
    this.audioButton = null;
    this.card = null;
    this.cardView = null;
    this.categoryBinding = null;
    this.dateText = null;
    this.doubtImage = null;
    this.doubtText = null;
    this.examNameText = null;
    this.frameLayout = null;
    this.header = null;
    this.imageCard = null;
    this.liveRecordedVideosTxt = liveRecordedVideosTxt;
    this.liveRecordedVideosView = liveRecordedVideosView;
    this.noDataView = noDataView;
    this.ownerActionButton = null;
    this.pdfButton = null;
    this.previousLiveTxt = previousLiveTxt;
    this.previousLiveView = previousLiveView;
    this.questionInfo = null;
    this.questionText = null;
    this.remarksInput = null;
    this.resultLayout = null;
    this.sliderView = null;
    this.submitButton = null;
    this.submitLayout = null;
    this.swipeContainer = swipeContainer;
    this.tabLayout = null;
    this.tabs = null;
    this.testimonialPager = null;
    this.testimonialsLayout = null;
    this.upcomingClassesTxt = upcomingClassesTxt;
    this.upcomingClassesView = upcomingClassesView;
    this.uploadButtonText = null;
    this.uploadLayout = null;
    this.uploadedSheetLayout = null;
    this.userNameText = null;
    this.viewAllPreviousLive = viewAllPreviousLive;
    this.viewPager = null;
    this.viewResultButton = null;
  }

  /**
   * Used by CardItemViewHolder4 (a doubt card), which looks the views up itself and passes them in
   * id order: the first image is the audio button, the third the doubt image and the fourth the
   * owner's action button (the second is not read); the texts are date, doubt, exam name and user
   * name, the inner card holds the doubt image.
   */
  public BannerBinding(CardView rootCard, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, TextView firstText, TextView secondText,
      CardView innerCard, TextView thirdText, TextView fourthText) {
    // The outer card is both the root and card, while innerCard becomes imageCard. Because the
    // arguments are positional, swapping two views of the same type at the call site still
    // compiles but binds the wrong views.
    this.rootView = rootCard;
    this.root = this.rootView;
    this.actions = null;
    this.attachmentButton = null;
    this.audioButton = firstImage;
    this.card = rootCard;
    // cardView stays null here; the only card fields set are card, which is the root, and
    // imageCard.
    this.cardView = null;
    this.categoryBinding = null;
    this.dateText = firstText;
    this.doubtImage = thirdImage;
    this.doubtText = secondText;
    this.examNameText = thirdText;
    this.frameLayout = null;
    this.header = null;
    this.imageCard = innerCard;
    this.liveRecordedVideosTxt = null;
    this.liveRecordedVideosView = null;
    this.noDataView = null;
    this.ownerActionButton = fourthImage;
    this.pdfButton = null;
    this.previousLiveTxt = null;
    this.previousLiveView = null;
    this.questionInfo = null;
    this.questionText = null;
    this.remarksInput = null;
    this.resultLayout = null;
    this.sliderView = null;
    this.submitButton = null;
    this.submitLayout = null;
    this.swipeContainer = null;
    this.tabLayout = null;
    this.tabs = null;
    this.testimonialPager = null;
    this.testimonialsLayout = null;
    this.upcomingClassesTxt = null;
    this.upcomingClassesView = null;
    this.uploadButtonText = null;
    this.uploadLayout = null;
    this.uploadedSheetLayout = null;
    this.userNameText = fourthText;
    this.viewAllPreviousLive = null;
    this.viewPager = null;
    this.viewResultButton = null;
  }


  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not applied to any
   * container.
   */
  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is added to parent
    // only on request; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Same labeled-block pattern as the other bindings: each step sets id first, so the throw at
    // the end names the first absent view in this order.
    int id;
    missingId: {
      id = R.id.actions;
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
      // The actions include is wrapped as soon as it is found, so any exception from
      // EmptyItemBinding.bind escapes bind directly instead of producing the missing-id message.
      EmptyItemBinding binding_actions = EmptyItemBinding.bind(actions);

      id = R.id.attachment_button;
      TextView attachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButton == null) {
        break missingId;
      }

      id = R.id.audio_button;
      ImageView audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category_binding;
      // category_binding is an include, found as a plain View and then wrapped by
      // CategoryLayoutBinding.bind.
      View categoryBinding = ViewBindings.findChildViewById(rootView, id);
      if (categoryBinding == null) {
        break missingId;
      }
      CategoryLayoutBinding binding_categoryBinding = CategoryLayoutBinding.bind(categoryBinding);

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.doubt_image;
      ImageView doubtImage = ViewBindings.findChildViewById(rootView, id);
      if (doubtImage == null) {
        break missingId;
      }

      id = R.id.doubt_text;
      TextView doubtText = ViewBindings.findChildViewById(rootView, id);
      if (doubtText == null) {
        break missingId;
      }

      id = R.id.exam_name_text;
      TextView examNameText = ViewBindings.findChildViewById(rootView, id);
      if (examNameText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View because its binding class is chosen only after the
      // lookup succeeds.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The default test panel (standard) reads its timer bar as a frame and its tabs as a
      // plain row, the GATE panel its tabs as a strip, the KVS panel its tabs as an empty-state
      // block around them; the others the study and content rows.
      boolean standard = rootView.getId() == R.id.standard;
      // For a standard root, the header child is cast to FrameLayout and wrapped with the other
      // five arguments null, so a header of another class throws ClassCastException. Any other
      // root goes through StudyRowBinding.bind.
      Object binding_header = standard
          ? new StudyMaterialBinding((FrameLayout) header, null, null, null, null, null)
          : StudyRowBinding.bind(header);

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.live_recorded_videos_txt;
      TextView liveRecordedVideosTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveRecordedVideosTxt == null) {
        break missingId;
      }

      id = R.id.live_recorded_videos_view;
      RecyclerView liveRecordedVideosView = ViewBindings.findChildViewById(rootView, id);
      if (liveRecordedVideosView == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.owner_action_button;
      ImageView ownerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (ownerActionButton == null) {
        break missingId;
      }

      id = R.id.pdf_button;
      TextView pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.previous_live_txt;
      TextView previousLiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (previousLiveTxt == null) {
        break missingId;
      }

      id = R.id.previous_live_view;
      RecyclerView previousLiveView = ViewBindings.findChildViewById(rootView, id);
      if (previousLiveView == null) {
        break missingId;
      }

      id = R.id.question_info;
      View questionInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionInfo == null) {
        break missingId;
      }
      TitleRowBinding binding_questionInfo = TitleRowBinding.bind(questionInfo);

      id = R.id.question_text;
      // question_text is an include rather than a TextView, so questionText exposes a
      // DialogTestAttemptBinding, not text.
      View questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }
      DialogTestAttemptBinding binding_questionText = DialogTestAttemptBinding.bind(questionText);

      id = R.id.remarks_input;
      EditText remarksInput = ViewBindings.findChildViewById(rootView, id);
      if (remarksInput == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.slider_view;
      SliderView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      // Here swipe_container is a child of the root, unlike the LiveClassesFragment path, where
      // the swipe container is the root itself.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Like header, tabs is fetched as a plain View because its binding class depends on the root
      // id.
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      // The root id is tested in order: standard, then gate, then kvs, with anything else falling
      // through. Example: a root with id R.id.gate fails the first test and gets
      // TabStripBinding.bind(tabs), while a root with no id matches none of the three and gets
      // ContentRowBinding.bind(tabs). For kvs, tabs.findViewById(R.id.emptyLayout), which can also
      // match tabs itself, is cast to RelativeLayout and wrapped with a second argument of 0.
      Object binding_tabs = standard ? LinearRowBinding.bind(tabs)
          : rootView.getId() == R.id.gate ? TabStripBinding.bind(tabs)
          : rootView.getId() == R.id.kvs ? new EmptyStateBinding((RelativeLayout) tabs.findViewById(R.id.emptyLayout), 0)
          : ContentRowBinding.bind(tabs);

      id = R.id.testimonial_pager;
      CardSliderViewPager testimonialPager = ViewBindings.findChildViewById(rootView, id);
      if (testimonialPager == null) {
        break missingId;
      }

      id = R.id.testimonials_layout;
      RelativeLayout testimonialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (testimonialsLayout == null) {
        break missingId;
      }

      id = R.id.upcoming_classes_txt;
      TextView upcomingClassesTxt = ViewBindings.findChildViewById(rootView, id);
      if (upcomingClassesTxt == null) {
        break missingId;
      }

      id = R.id.upcoming_classes_view;
      RecyclerView upcomingClassesView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingClassesView == null) {
        break missingId;
      }

      id = R.id.upload_button_text;
      TextView uploadButtonText = ViewBindings.findChildViewById(rootView, id);
      if (uploadButtonText == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.uploaded_sheet_layout;
      LinearLayout uploadedSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadedSheetLayout == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.view_all_previous_live;
      TextView viewAllPreviousLive = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPreviousLive == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_result_button;
      TextView viewResultButton = ViewBindings.findChildViewById(rootView, id);
      if (viewResultButton == null) {
        break missingId;
      }

      // Reached only after every id above was found; the arguments follow the private
      // constructor's parameter order, so adding a view means changing both lists in step.
      return new BannerBinding((ViewGroup) rootView, binding_actions, attachmentButton, audioButton,
          card, cardView, binding_categoryBinding, dateText, doubtImage, doubtText, examNameText,
          frameLayout, binding_header, imageCard, liveRecordedVideosTxt, liveRecordedVideosView,
          noDataView, ownerActionButton, pdfButton, previousLiveTxt, previousLiveView,
          binding_questionInfo, binding_questionText, remarksInput, resultLayout, sliderView,
          submitButton, submitLayout, swipeContainer, tabLayout, binding_tabs, testimonialPager,
          testimonialsLayout, upcomingClassesTxt, upcomingClassesView, uploadButtonText,
          uploadLayout, uploadedSheetLayout, userNameText, viewAllPreviousLive, viewPager,
          viewResultButton);
    }
    // The failing id's package:type/entry name becomes the NullPointerException message; bind
    // either returns a fully populated binding or throws, and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
