/*
 * Routes clicks on the video course screen to a VideoCourseDetailFragment, choosing one of five
 * behaviours by an action code fixed at construction: confirm the upsell choice and open payment,
 * start playback and hide the tapped view, toggle mute, pause, or resume. Pause and resume also
 * record the state in the fragment's shared preferences under IS_VIDEO_PAUSED. Missing fields are
 * reported through Kotlin's Intrinsics helpers.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.tornevo.core.model.CourseModel;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

public final class CourseVideoClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 3 have their own branches; any other value falls to the default branch, which
     * resumes playback.
     */
    public final int action;
    public final VideoCourseDetailFragment fragment;

    /**
     * The CourseModel argument is not kept; this constructor always sets action 0.
     */
    public CourseVideoClickListener(VideoCourseDetailFragment videoCourseDetailFragment, CourseModel courseModel) {
        this.action = 0;
        this.fragment = videoCourseDetailFragment;
    }

    public CourseVideoClickListener(VideoCourseDetailFragment videoCourseDetailFragment, int i) {
        this.action = i;
        this.fragment = videoCourseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                VideoCourseDetailFragment fragment = this.fragment;
                Dialog dialog = fragment.upSellDialog;
                // upSellDialog must have been created before this button is clickable; otherwise
                // Intrinsics.throwUninitializedPropertyAccessException reports the named field.
                if (dialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    // throwUninitializedPropertyAccessException always throws, so this throw is
                    // never reached; it only marks the end of the branch for Java.
                    throw null;
                }
                // The dialog is dismissed only when it is showing, so a click after it closed
                // still goes on to save and open payment.
                if (dialog.isShowing()) {
                    AppCompatDialog alertDialog2 = fragment.upSellDialog;
                    if (alertDialog2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    alertDialog2.dismiss();
                }
                if (fragment.upSellSelectedItems == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                // The selected items are saved as Gson JSON under COURSE_UPSELL_ITEMS before the
                // payment dialog opens; apply updates the in-memory preferences at once and writes
                // to disk in the background.
                fragment.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.upSellSelectedItems)).apply();
                fragment.openPaymentDialog();
                break;
            case 1:
                Player player = this.fragment.player;
                // Unlike the pause and resume branches, a null player here throws a
                // NullPointerException instead of being skipped.
                kotlin.jvm.internal.Intrinsics.checkNotNull(player);
                player.setPlayWhenReady(true);
                view.setVisibility(View.GONE);
                break;
            case 2:
                VideoCourseDetailFragment fragment2 = this.fragment;
                // The stored VIDEO_MUTE flag decides the direction: true unmutes, while false or a
                // missing key mutes.
                if (fragment2.sharedPreferences.getBoolean("VIDEO_MUTE", false)) {
                    fragment2.setMuted(false);
                    break;
                } else {
                    fragment2.setMuted(true);
                    break;
                }
            case 3:
                VideoCourseDetailFragment fragment3 = this.fragment;
                Player player2 = fragment3.player;
                if (player2 != null) {
                    player2.setPlayWhenReady(false);
                }
                // The paused flag is written even when no player exists.
                fragment3.sharedPreferences.edit().putBoolean("IS_VIDEO_PAUSED", true).apply();
                break;
            default:
                VideoCourseDetailFragment fragment4 = this.fragment;
                Player player3 = fragment4.player;
                if (player3 != null) {
                    player3.setPlayWhenReady(true);
                }
                fragment4.sharedPreferences.edit().putBoolean("IS_VIDEO_PAUSED", false).apply();
                break;
        }
    }
}
