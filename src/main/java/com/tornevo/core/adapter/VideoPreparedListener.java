/*
 * Once the video is ready, hides the spinner and preview image, starts playback, and scales the
 * view along one axis by the mismatch between the video's and the view's aspect ratios.
 */
package com.tornevo.core.adapter;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final com.tornevo.core.databinding.EmptyStateBinding binding;

    public VideoPreparedListener(com.tornevo.core.databinding.EmptyStateBinding emptyStateBinding) {
        this.binding = emptyStateBinding;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        com.tornevo.core.databinding.EmptyStateBinding emptyStateBinding = this.binding;
        ((ProgressBar) emptyStateBinding.progressBar).setVisibility(8);
        ((ImageView) emptyStateBinding.previewImage).setVisibility(8);
        mediaPlayer.start();
        float videoRatio = (float) mediaPlayer.getVideoWidth() / mediaPlayer.getVideoHeight();
        VideoView videoView = (VideoView) emptyStateBinding.videoView;
        // ratio of the video's aspect to the view's aspect
        float scale = videoRatio / ((float) videoView.getWidth() / videoView.getHeight());
        // For example, a 1920x1080 video (ratio 1.78) in a 1080x1080 view (1.0) gives a scale of
        // 1.78 and stretches X by 1.78. A 1080x1920 video (0.5625) gives a scale of 0.5625, so Y
        // is scaled by 1/0.5625, about 1.78.
        if (scale >= 1.0f) {
            videoView.setScaleX(scale);
            return;
        }
        videoView.setScaleY(1.0f / scale);
    }
}
