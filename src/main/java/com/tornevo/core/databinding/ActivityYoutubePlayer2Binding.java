/*
 * Gives typed access to the activity_youtube_player2 layout: a YouTubePlayerView, a
 * MaterialSpinner for playback speed, a RecyclerView of latest videos with its label, a share row,
 * a title and a toolbar include. inflate hands the tree to bind. bind requires all seven ids in a
 * fixed order and turns the toolbar_layout include into a ToolbarLayoutBinding. It throws an
 * exception naming the first id it cannot find, so a returned binding always has every field set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevo.core.R;

/**
 * Binding for the activity_youtube_player2 layout: holds the root view and one field per view that callers read.
 */
public final class ActivityYoutubePlayer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View latestVideosLabel;

  /**
   * Typed as RecyclerView, so callers can attach an adapter and layout manager directly without
   * casting.
   */
  public final RecyclerView latestVideosList;

  public final View shareLayout;

  /**
   * Typed as the library's MaterialSpinner, so the view under speed_spinner must be that class or
   * bind fails with a ClassCastException rather than the missing-view error.
   */
  public final MaterialSpinner speedSpinner;

  public final TextView titleText;

  public final ToolbarLayoutBinding toolbarLayout;

  public final YouTubePlayerView youtubePlayerView;

  /**
   * Arguments are positional and several are plain View, so the order here must match the call at
   * the end of bind.
   */
  private ActivityYoutubePlayer2Binding(@NonNull LinearLayout rootView,
      @NonNull View latestVideosLabel, @NonNull RecyclerView latestVideosList,
      @NonNull View shareLayout, @NonNull MaterialSpinner speedSpinner, @NonNull TextView titleText,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.latestVideosLabel = latestVideosLabel;
    this.latestVideosList = latestVideosList;
    this.shareLayout = shareLayout;
    this.speedSpinner = speedSpinner;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_youtube_player2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayer2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still identifies the missing view; if
    // share_layout is absent, the message names share_layout even when later views are missing
    // too.
    missingId: {
      id = R.id.latest_videos_label;
      View latestVideosLabel = ViewBindings.findChildViewById(rootView, id);
      if (latestVideosLabel == null) {
        break missingId;
      }

      id = R.id.latest_videos_list;
      RecyclerView latestVideosList = ViewBindings.findChildViewById(rootView, id);
      if (latestVideosList == null) {
        break missingId;
      }

      id = R.id.share_layout;
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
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
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include is bound right after it is found and before youtube_player_view is checked.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.youtube_player_view;
      // Checked last, so this player view is reported missing only when every earlier view was
      // found.
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityYoutubePlayer2Binding((LinearLayout) rootView, latestVideosLabel,
          latestVideosList, shareLayout, speedSpinner, titleText, binding_toolbarLayout,
          youtubePlayerView);
    }
    // getResourceName gives the id's package:type/name form for the message and throws instead if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
