/*
 * Serves both as a view binding for the text layout and as a callback object for several screens.
 * bind looks up ten child views by id and fails on the first one missing, while the public
 * constructors take views their callers found themselves and leave the rest null. The action,
 * owner and item fields decide what the callbacks do. Permission results route to share, which
 * switches on action and casts owner and item to the types that branch expects. onResponse and
 * onFailure use item as a progress dialog, and onValueChange uses owner and item as an analysis
 * fragment and its model. So the constructor used decides which callbacks may run without a
 * ClassCastException.
 */
package com.tornevo.core.databinding;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.tornevo.core.R;
import com.tornevo.core.adapter.ContentViewHolder3;
import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.adapter.CourseListAdapter;
import com.tornevo.core.adapter.FolderCourseAdapter;
import com.tornevo.core.adapter.StudyAdapter;
import com.tornevo.core.fragment.TestAnalysisFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.utils.ContactsPermissionCallback;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Binding for the text layout: holds the root view and one field per view that callers read.
 */
public final class TextBinding implements ViewBinding, ContactsPermissionCallback, ApiCallback,
    RulerValuePickerListener {
  /**
   * Public and possibly null: the constructors that take a type with an owner and an item set it
   * to null, and getRoot then returns null.
   */
  @NonNull
  public final View rootView;

  /**
   * Always the same reference as rootView.
   */
  @NonNull
  public final View root;

  /**
   * Each view field is non-null after bind. A public constructor fills only the fields for the
   * views passed to it and sets the rest to null.
   */
  public final TextView label;

  public final RecyclerView list;

  public final MessageInput messageInput;

  public final MessagesList messagesList;

  public final TextView optionText;

  public final TextView optionView;

  public final ViewPager pager;

  public final TextView phoneInput;

  public final Button submitButton;

  public final TabLayout tabLayout;

  /** Which continuation this object runs; see {@link #share()}. */
  private int action = -1;

  /** The screen or adapter that shares. */
  @Nullable
  private Object owner;

  /** The item being shared. */
  @Nullable
  private Object item;

  /**
   * Called only by bind once every lookup has succeeded. rootView is typed ViewGroup to match the
   * cast bind makes.
   */
  private TextBinding(@NonNull ViewGroup rootView, @NonNull TextView label,
      @NonNull RecyclerView list, @NonNull MessageInput messageInput,
      @NonNull MessagesList messagesList, @NonNull TextView optionText,
      @NonNull TextView optionView, @NonNull ViewPager pager, @NonNull TextView phoneInput,
      @NonNull Button submitButton, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.root = rootView;
    this.label = label;
    this.list = list;
    this.messageInput = messageInput;
    this.messagesList = messagesList;
    this.optionText = optionText;
    this.optionView = optionView;
    this.pager = pager;
    this.phoneInput = phoneInput;
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
  }

  /**
   * Used by BroadcastChatFragment, which looks the views up itself and passes them in.
   */
  public TextBinding(RelativeLayout layout, Object input, Object list, int type) {
    // Only the chat views are set, and action stays -1. This object must therefore not receive
    // permission results, which would reach the throwing default branch of share.
    this.rootView = layout;
    this.root = this.rootView;
    this.label = null;
    this.list = null;
    this.messageInput = (MessageInput) input;
    this.messagesList = (MessagesList) list;
    this.optionText = null;
    this.optionView = null;
    this.pager = null;
    this.phoneInput = null;
    this.submitButton = null;
    this.tabLayout = null;
  }

  /**
   * Used by SliderImageFragment.
   */
  public TextBinding(int type, RelativeLayout view, ImageView imageView) {
    this.rootView = view;
    this.root = this.rootView;
    this.label = null;
    this.list = null;
    this.messageInput = null;
    this.messagesList = null;
    this.optionText = null;
    this.optionView = null;
    this.pager = null;
    this.phoneInput = null;
    this.submitButton = null;
    this.tabLayout = null;
    // Stores type as action, with the layout as owner and the image as item. A later share call
    // then dispatches on whatever value type holds, and any value other than 12, 13, 14 or 16
    // throws there.
    this.action = type;
    this.owner = view;
    this.item = imageView;
  }

  /**
   * Used by PurchasedCoursesFragment, which looks the views up itself and passes them in.
   */
  public TextBinding(LinearLayout root, ViewPager viewPager, TabLayout tabLayout, int type) {
    this.rootView = root;
    this.root = this.rootView;
    this.label = null;
    this.list = null;
    this.messageInput = null;
    this.messagesList = null;
    this.optionText = null;
    this.optionView = null;
    // Only the pager, the tab layout and the root are set; the list and chat fields stay null.
    this.pager = viewPager;
    this.phoneInput = null;
    this.submitButton = null;
    this.tabLayout = tabLayout;
  }

  /**
   * Used by CourseClickListener12, CourseClickListener2, ProfileClickListener2,
   * StudyListClickListener, TestAnalysisFragment.
   */
  public TextBinding(int type, Object owner, Object testAnalysisModel, boolean arg3) {
    // Holds no views: rootView and root are null, and the object exists only for its callbacks.
    // onValueChange needs owner to be a TestAnalysisFragment and item a TestAnalysisModel,
    // onResponse and onFailure need item to be a ProgressDialog, and share needs the pair its
    // action value selects.
    this.rootView = null;
    this.root = this.rootView;
    this.label = null;
    this.list = null;
    this.messageInput = null;
    this.messagesList = null;
    this.optionText = null;
    this.optionView = null;
    this.pager = null;
    this.phoneInput = null;
    this.submitButton = null;
    this.tabLayout = null;
    this.action = type;
    this.owner = owner;
    this.item = testAnalysisModel;
  }

  /**
   * Used by CourseSectionAdapter, which looks the views up itself and passes them in.
   */
  public TextBinding(NestedScrollView scrollView, RecyclerView recyclerView, TextView textView,
      int type) {
    // The scroll view becomes the root, the recycler view becomes list and the text view becomes
    // label; action stays -1.
    this.rootView = scrollView;
    this.root = this.rootView;
    this.label = textView;
    this.list = recyclerView;
    this.messageInput = null;
    this.messagesList = null;
    this.optionText = null;
    this.optionView = null;
    this.pager = null;
    this.phoneInput = null;
    this.submitButton = null;
    this.tabLayout = null;
  }

  /**
   * Used by TextViewHolder2 and TextViewHolder (an OMR option: the row is the option's text).
   */
  public TextBinding(int type, TextView rootView, TextView optionText) {
    // One TextView fills rootView, root and owner, and optionText fills optionText, optionView and
    // item, so both option fields refer to the same view.
    this.rootView = rootView;
    this.root = this.rootView;
    this.label = null;
    this.list = null;
    this.messageInput = null;
    this.messagesList = null;
    this.optionText = optionText;
    this.optionView = optionText;
    this.pager = null;
    this.phoneInput = null;
    this.submitButton = null;
    this.tabLayout = null;
    this.action = type;
    this.owner = rootView;
    this.item = optionText;
  }

  /**
   * Used by CoursePurchaseClickListener.
   */
  public TextBinding(int type, Object adapter, Object course) {
    // rootView is null here. For share, action 12, 13 or 14 expects adapter to be a CourseAdapter,
    // CourseListAdapter or FolderCourseAdapter respectively, and course to be a CourseModel.
    this.rootView = null;
    this.root = this.rootView;
    this.label = null;
    this.list = null;
    this.messageInput = null;
    this.messagesList = null;
    this.optionText = null;
    this.optionView = null;
    this.pager = null;
    this.phoneInput = null;
    this.submitButton = null;
    this.tabLayout = null;
    this.action = type;
    this.owner = adapter;
    this.item = course;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Null when the object was built by a constructor that takes an owner and an item without a
    // layout.
    return rootView;
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the throw after this block names the first view not
    // found in the order label, list, message_input and onward.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      id = R.id.option_text;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.option_view;
      TextView optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ViewGroup; any other View type throws ClassCastException even after all
      // ten lookups succeeded.
      return new TextBinding((ViewGroup) rootView, label, list, messageInput, messagesList,
          optionText, optionView, pager, phoneInput, submitButton, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onPermissionGranted() {
    // Granting and denying lead to the same share call.
    share();
  }

  /**
   * Sharing does not need the contacts, so a refusal still shares.
   */
  @Override
  public void onPermissionDenied() {
    share();
  }

  private void share() {
    // Each case casts owner and item to the types its action expects, so a mismatched pair throws
    // ClassCastException before anything is shared. For example, action 13 with a CourseAdapter
    // owner fails at the first cast.
    switch (action) {
      case 12: {
        CourseAdapter adapter = (CourseAdapter) owner;
        CourseModel course = (CourseModel) item;
        // Passes the course id, name and thumbnail to the adapter, which does the sharing.
        adapter.shareCourse(course.getId(), course.getCourseName(), course.getCourseThumbnail());
        break;
      }
      case 13: {
        CourseListAdapter adapter = (CourseListAdapter) owner;
        CourseModel course = (CourseModel) item;
        adapter.shareCourse(course.getId(), course.getCourseName(), course.getCourseThumbnail());
        break;
      }
      case 14: {
        FolderCourseAdapter adapter = (FolderCourseAdapter) owner;
        CourseModel course = (CourseModel) item;
        adapter.shareCourse(course.getId(), course.getCourseName(), course.getCourseThumbnail());
        break;
      }
      case 16: {
        ContentViewHolder3 holder = (ContentViewHolder3) owner;
        StudyModel study = (StudyModel) item;
        // Uses the holder's adapter rather than the holder itself. A null image is passed as an
        // empty string, so generateLink never receives a null image argument.
        StudyAdapter.generateLink(holder.adapter, study.getId(), study.getTitle(),
            study.getImage() != null ? study.getImage() : "");
        break;
      }
      default:
        // Reached when action was never set, since it starts at -1, or holds any other number.
        // Permission results must therefore go only to objects built with one of the four share
        // actions.
        throw new IllegalStateException("Not a share action: " + action);
    }
  }

  /**
   * Answer to the name update sent by the profile screen: closes its progress dialog and shows
   * the server's message.
   */
  @Override
  @SuppressWarnings("rawtypes")
  public void onResponse(ApiCall call, ApiResponse response) {
    // item must be a ProgressDialog. It is dismissed before the toast, so the dialog closes
    // whatever the body holds.
    ProgressDialog progress = (ProgressDialog) item;
    progress.dismiss();
    UpdateNameResponse body = (UpdateNameResponse) response.body;
    // Falls back to the something_went_wrong string when the body or its message is null, so a
    // toast is always shown.
    String message = body != null && body.getMessage() != null
        ? body.getMessage() : progress.getContext().getString(R.string.something_went_wrong);
    Toast.makeText(progress.getContext(), message, Toast.LENGTH_SHORT).show();
  }

  @Override
  @SuppressWarnings("rawtypes")
  public void onFailure(ApiCall call, Throwable throwable) {
    // Dismisses the same dialog as onResponse and shows the generic error text; the throwable's
    // details are not shown.
    ProgressDialog progress = (ProgressDialog) item;
    progress.dismiss();
    Toast.makeText(progress.getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
  }

  /**
   * Marks picked on the analysis screen's ruler: shows the rank those marks predict.
   */
  @Override
  public void onValueChange(int selectedValue) {
    // owner and item were stored by the four-argument constructor; any other pair throws
    // ClassCastException here.
    TestAnalysisFragment fragment = (TestAnalysisFragment) owner;
    // The shown rank comes from the fragment's predictRank, given the ruler value and the model's
    // rank predictor. The text reads "Rank" followed by two spaces and that result.
    TestAnalysisModel model = (TestAnalysisModel) item;
    ((TextView) fragment.binding.analysisTable.predictedRankText)
        .setText("Rank  " + fragment.predictRank(selectedValue, model.getRankPredictor()));
  }
}
