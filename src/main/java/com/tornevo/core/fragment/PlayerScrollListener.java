/*
 * Plays and pauses the course video as the detail screen scrolls, and handles the choice of a
 * subscription plan. On each scroll it measures how much of the player is on screen and tells the
 * fragment's player to play or pause. Choosing a plan closes the bottom sheet, saves the plan and
 * opens payment.
 */
package com.tornevo.core.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.tornevo.core.adapter.SubscriptionPlanListener;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import com.tornevo.core.databinding.CourseDetailBinding2;

public final class PlayerScrollListener implements NestedScrollView.OnScrollChangeListener, SubscriptionPlanListener {
    public final VideoCourseDetailFragment fragment;

    public PlayerScrollListener(VideoCourseDetailFragment videoCourseDetailFragment) {
        this.fragment = videoCourseDetailFragment;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        VideoCourseDetailFragment videoCourseDetailFragment = this.fragment;
        CourseDetailBinding2 courseDetailBinding2 = videoCourseDetailFragment.binding;
        Rect rect = new Rect();
        View playerView = (PlayerView) courseDetailBinding2.playerView;
        // play only while the player is fully visible and was not paused by the user
        if (playerView.getGlobalVisibleRect(rect)
                && playerView.getHeight() == rect.height()
                && playerView.getWidth() == rect.width()
                && !videoCourseDetailFragment.userPreferences.getBoolean("IS_VIDEO_PAUSED", false)) {
            Player player = videoCourseDetailFragment.player;
            if (player != null) {
                player.setPlayWhenReady(true);
                return;
            }
            return;
        }
        // A null player is skipped in both branches.
        Player player2 = videoCourseDetailFragment.player;
        if (player2 != null) {
            player2.setPlayWhenReady(false);
        }
    }

    @Override
    public void selectedPlan(CourseSubscriptionModel courseSubscriptionModel) {
        VideoCourseDetailFragment videoCourseDetailFragment = this.fragment;
        videoCourseDetailFragment.bottomSheetDialog.dismiss();
        // The plan is saved as JSON before the payment dialog opens; apply updates the in-memory
        // preferences at once, so later reads see it.
        videoCourseDetailFragment.userPreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(courseSubscriptionModel)).apply();
        videoCourseDetailFragment.openPaymentDialog();
    }
}
