/*
 * Reacts to the YouTube player becoming ready inside YoutubePlayer2Activity. It stores the player
 * on the activity, checks the activity's videoId, rewrites it with AppUtils.extractVideoId and
 * loads the video from the start. The type given at construction picks the path. Type 0 also wraps
 * the player and the binding's player view in a YoutubePlayerHolder, installs its custom UI and
 * registers it as a player listener before loading. Any other type only loads the video. The
 * activity's binding and videoId must be assigned before onReady runs, or an
 * uninitialized-property exception is thrown.
 */
package com.tornevo.core.activity;

import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.youtube.YoutubePlayerHolder;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.tornevo.core.databinding.ActivityYoutubePlayer2Binding;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerReadyListener extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener {
    /**
     * Picks the onReady branch: 0 installs the custom player UI, and every other value keeps the
     * library's default UI.
     */
    public final int type;
    public final YoutubePlayer2Activity activity;

    public PlayerReadyListener(YoutubePlayer2Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        switch (this.type) {
            case 0:
                // Throws a NullPointerException at once if the library passes a null player,
                // before anything is stored on the activity.
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
                youtubePlayer2Activity.youtubePlayer = youTubePlayer;
                ActivityYoutubePlayer2Binding activityYoutubePlayer2Binding = youtubePlayer2Activity.binding;
                // A binding that is not yet assigned makes the helper throw, so the throw null
                // line after it is never reached.
                if (activityYoutubePlayer2Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                YouTubePlayerView youTubePlayerView = activityYoutubePlayer2Binding.youtubePlayerView;
                // The holder pairs the binding's view with the ready player, and its click
                // listener is a YoutubePlayerClickListener in mode 1 bound to the same activity.
                YoutubePlayerHolder youtubePlayerHolder = new YoutubePlayerHolder(youTubePlayerView, youTubePlayer);
                youtubePlayerHolder.clickListener = new YoutubePlayerClickListener(youtubePlayer2Activity, 1);
                ActivityYoutubePlayer2Binding activityYoutubePlayer2Binding2 = youtubePlayer2Activity.binding;
                if (activityYoutubePlayer2Binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                YouTubePlayerView youTubePlayerView2 = activityYoutubePlayer2Binding2.youtubePlayerView;
                // The holder's view replaces the library's default controls, and adding the holder
                // as a listener lets that UI follow player events.
                youTubePlayerView2.setCustomPlayerUi(youtubePlayerHolder.playerUiView);
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer webPlayer = youTubePlayer;
                webPlayer.addListener(youtubePlayerHolder);
                String videoId = youtubePlayer2Activity.videoId;
                if (videoId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoId");
                    throw null;
                }
                // The null check above only guards an unassigned field, so an empty id passes it
                // and is caught here; the toast duration 0 is Toast.LENGTH_SHORT, and the activity
                // then finishes without loading.
                if (AppUtils.isNullOrEmpty(videoId)) {
                    Toast.makeText(youtubePlayer2Activity, "Invalid Url", 0).show();
                    youtubePlayer2Activity.finish();
                    break;
                } else {
                    String sourceVideoId = youtubePlayer2Activity.videoId;
                    if (sourceVideoId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoId");
                        throw null;
                    }
                    // The field is overwritten with the extracted id, so later reads of videoId
                    // see the parsed form rather than the raw input, and a null result throws
                    // below instead of loading.
                    youtubePlayer2Activity.videoId = AppUtils.extractVideoId(sourceVideoId);
                    String parsedVideoId = youtubePlayer2Activity.videoId;
                    if (parsedVideoId != null) {
                        // Starts the parsed video at 0 seconds.
                        webPlayer.loadVideo(parsedVideoId, 0.0f);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoId");
                        throw null;
                    }
                }
            // Every type other than 0 lands here and repeats the same store, check, extract and
            // load steps without the holder or custom UI.
            default:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                YoutubePlayer2Activity playerActivity = this.activity;
                playerActivity.youtubePlayer = youTubePlayer;
                String currentVideoId = playerActivity.videoId;
                if (currentVideoId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoId");
                    throw null;
                }
                if (AppUtils.isNullOrEmpty(currentVideoId)) {
                    Toast.makeText(playerActivity, "Invalid Url", 0).show();
                    playerActivity.finish();
                    break;
                } else {
                    String rawVideoId = playerActivity.videoId;
                    if (rawVideoId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoId");
                        throw null;
                    }
                    playerActivity.videoId = AppUtils.extractVideoId(rawVideoId);
                    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer readyPlayer = youTubePlayer;
                    String finalVideoId = playerActivity.videoId;
                    if (finalVideoId != null) {
                        readyPlayer.loadVideo(finalVideoId, 0.0f);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoId");
                        throw null;
                    }
                }
        }
    }
}
