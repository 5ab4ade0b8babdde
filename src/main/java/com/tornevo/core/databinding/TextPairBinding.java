/*
 * Holds the views of the text_pair layout or, in other instances, a pending share request. bind
 * looks up card, count_text, first, image and second under the root and throws a
 * NullPointerException naming the first one it cannot find; inflate passes it a freshly inflated
 * layout. The public constructors take views, or an owner and an item, directly, along with an int
 * that picks the share route. As a ContactsPermissionCallback, either permission outcome calls
 * share. share casts owner and item to that route's adapter and model, then calls the adapter's
 * share method.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseAdapter3;
import com.tornevo.core.adapter.CourseAdapter4;
import com.tornevo.core.adapter.CourseNotesAdapter;
import com.tornevo.core.adapter.QuizTitleAdapter;
import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.ContactsPermissionCallback;

/**
 * Binding for the text_pair layout: holds the root view and one field per view that callers read.
 */
public final class TextPairBinding implements ViewBinding, ContactsPermissionCallback {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ViewGroup root;

  public final CardView card;

  public final TextView countText;

  public final TextView first;

  public final ImageView image;

  public final TextView second;

  /** Which continuation this object runs; see {@link #share()}. */
  private int action = -1;

  /** The screen or adapter that shares. */
  @Nullable
  private Object owner;

  /** The item being shared. */
  @Nullable
  private Object item;

  /**
   * Private so that the full set of views only comes from bind, after every lookup has succeeded.
   */
  private TextPairBinding(@NonNull ViewGroup rootView, @NonNull CardView card,
      @NonNull TextView countText, @NonNull TextView first, @NonNull ImageView image,
      @NonNull TextView second) {
    this.rootView = rootView;
    this.root = rootView;
    this.card = card;
    this.countText = countText;
    this.first = first;
    this.image = image;
    this.second = second;
  }

  /**
   * Used by CardViewHolder5, which looks the views up itself and passes them in.
   */
  public TextPairBinding(int type, CardView view, ImageView imageView, boolean arg3) {
    this.rootView = view;
    this.root = this.rootView;
    this.card = view;
    this.countText = null;
    this.first = null;
    this.image = imageView;
    this.second = null;
    this.action = type;
    this.owner = view;
    this.item = imageView;
  }

  /**
   * Used by CourseClickListener5, CourseClickListener6.
   */
  public TextPairBinding(int type, Object adapter, Object course, boolean arg3) {
    this.rootView = null;
    this.root = this.rootView;
    this.card = null;
    this.countText = null;
    this.first = null;
    this.image = null;
    this.second = null;
    // share switches on this value, and any value outside 14 to 18 makes share throw
    // IllegalStateException.
    this.action = type;
    // owner and item are kept as Object and are cast only inside share, so their types are checked
    // when a permission callback fires, not here.
    this.owner = adapter;
    this.item = course;
  }

  /**
   * Used by ActionClickListener, ItemClickListener, PdfItemClickListener.
   */
  public TextPairBinding(int type, Object fragment, Object dataModel) {
    this.rootView = null;
    this.root = this.rootView;
    this.card = null;
    this.countText = null;
    this.first = null;
    this.image = null;
    this.second = null;
    this.action = type;
    this.owner = fragment;
    this.item = dataModel;
  }

  /**
   * Used by ContentListAdapter3, which looks the views up itself and passes them in.
   */
  public TextPairBinding(RelativeLayout relativeLayout, RelativeLayout arg1, TextView textView,
      int type) {
    this.rootView = relativeLayout;
    this.root = this.rootView;
    this.card = null;
    this.countText = textView;
    this.first = null;
    this.image = null;
    this.second = null;
  }

  /**
   * Used by TwoTextViewHolder.
   */
  public TextPairBinding(LinearLayout view, TextView firstText, TextView secondText, int type) {
    this.rootView = view;
    this.root = this.rootView;
    this.card = null;
    this.countText = null;
    this.first = null;
    this.image = null;
    this.second = null;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's LayoutParams apply while still
    // returning the layout's own root, which bind needs. Attaching, when asked, is done afterwards
    // by addView.
    View root = inflater.inflate(R.layout.text_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new TextPairBinding((ViewGroup) rootView, card, countText, first, image, second);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void onPermissionGranted() {
    // Both permission outcomes run the same share, so the result of the request never changes what
    // is shared.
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
    // Each case casts owner to one adapter type and item to one model type, and a mismatched pair
    // fails here with ClassCastException. For example, action 15 with a CourseAdapter3 and a
    // CourseModel calls shareFolderCourse with the course's id, name and thumbnail.
    switch (action) {
      case 14: {
        CourseAdapter4 adapter = (CourseAdapter4) owner;
        CourseModel course = (CourseModel) item;
        adapter.shareCourse(course.getId(), course.getCourseName(), course.getCourseThumbnail());
        break;
      }
      case 15: {
        CourseAdapter3 adapter = (CourseAdapter3) owner;
        CourseModel course = (CourseModel) item;
        adapter.shareFolderCourse(course.getId(), course.getCourseName(),
            course.getCourseThumbnail());
        break;
      }
      case 16: {
        CourseNotesAdapter adapter = (CourseNotesAdapter) owner;
        PDFNotesDynamicListDataModel pdf = (PDFNotesDynamicListDataModel) item;
        // A null PDF image is passed on as an empty string, while the other cases pass the model's
        // image, thumbnail or logo unchanged.
        adapter.sharePdf(pdf.getId(), pdf.getTitle(), pdf.getImage() != null ? pdf.getImage() : "");
        break;
      }
      case 17: {
        QuizTitleAdapter adapter = (QuizTitleAdapter) owner;
        QuizTitleModel quiz = (QuizTitleModel) item;
        adapter.shareQuiz(quiz.getId(), quiz.getTitle(), quiz.getImage());
        break;
      }
      case 18: {
        TestSeriesAdapter2 adapter = (TestSeriesAdapter2) owner;
        TestSeriesModel testSeries = (TestSeriesModel) item;
        adapter.shareTestSeries(testSeries.getId(), testSeries.getTitle(), testSeries.getLogo());
        break;
      }
      default:
        // Reached for the default action of -1 and for any other value that matches no case.
        throw new IllegalStateException("Not a share action: " + action);
    }
  }
}
