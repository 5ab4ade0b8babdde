/*
 * Wraps the inflated fragment_video_download layout so callers reach its views through typed
 * fields instead of repeated lookups. A binding comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind on a root that is already inflated. bind looks up each
 * required child by ID and throws if any is missing. The public constructor does no lookups and
 * takes views the caller has already found, so neither the layout nor its IDs are checked on that
 * path. All fields are final and set once, so a binding never changes after it is built.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the fragment_video_download layout: holds the root view and one field per view that callers read.
 */
public final class FragmentVideoDownloadBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the inflated root to LinearLayout, so a layout with a
   * different top element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  public final View clearContainer;

  public final View emptyLayout;

  public final TextView emptyText;

  public final RecyclerView recyclerView;

  public final TextView searchInput;

  /**
   * Declared as CompoundButton so that it can hold either the CheckBox that bind finds or the
   * SwitchCompat passed to the public constructor.
   */
  public final CompoundButton toggle;

  private FragmentVideoDownloadBinding(@NonNull LinearLayout rootView, @NonNull View clearContainer,
      @NonNull View emptyLayout, @NonNull TextView emptyText, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchInput, @NonNull CheckBox toggle) {
    this.rootView = rootView;
    this.clearContainer = clearContainer;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.toggle = toggle;
  }

  /**
   * Used by VideoDownloadFragment, which looks the views up itself and passes them in.
   */
  public FragmentVideoDownloadBinding(LinearLayout root, SwitchCompat switchCompat,
      TextView textView, LinearLayout linearLayout, RecyclerView recyclerView,
      FrameLayout frameLayout, ImageView imageView, EditText editText) {
    // The parameters come in a different order from the fields: the FrameLayout becomes
    // clearContainer, the LinearLayout becomes emptyLayout and the EditText becomes searchInput.
    // The ImageView parameter is not stored.
    this.rootView = root;
    this.clearContainer = frameLayout;
    this.emptyLayout = linearLayout;
    this.emptyText = textView;
    this.recyclerView = recyclerView;
    this.searchInput = editText;
    this.toggle = switchCompat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attaching. The parent still supplies layout
    // parameters, and the root is then added explicitly so that bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.fragment_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. When a lookup returns null, the break
    // leaves id naming the first missing view in this fixed order, and the later views are not
    // searched.
    missingId: {
      id = R.id.clear_container;
      View clearContainer = ViewBindings.findChildViewById(rootView, id);
      if (clearContainer == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toggle;
      CheckBox toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new FragmentVideoDownloadBinding((LinearLayout) rootView, clearContainer, emptyLayout,
          emptyText, recyclerView, searchInput, toggle);
    }
    // getResourceName turns the numeric ID into a readable name for the message. A missing view is
    // reported as an exception, never as a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
