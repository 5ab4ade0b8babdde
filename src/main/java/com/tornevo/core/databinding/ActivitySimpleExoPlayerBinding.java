/*
 * Gives typed access to the activity_simple_exo_player layout: a LinearLayout root holding a
 * linearLayout view, an included toolbar and an ExoPlayer PlayerView. inflate builds the tree and
 * passes its root to bind. bind checks the three IDs in order, wraps the toolbar subtree in
 * ToolbarLayoutBinding, and throws with the resource name of the first missing ID.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivitySimpleExoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Nested binding made by ToolbarLayoutBinding.bind on the view found under R.id.toolbar;
   * exceptions from that call pass through bind unchanged.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final PlayerView videoView;

  private ActivitySimpleExoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root itself comes back. Attachment, if asked for, is
    // done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleExoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it roots an included layout, and bound only after the null
      // check below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.video_view;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivitySimpleExoPlayerBinding((LinearLayout) rootView, linearLayout,
          binding_toolbar, videoView);
    }
    // id still holds the last ID set before the break, so the message names exactly the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
