/*
 * Shows the answer to one matched question and reports how it was used. onCreate records the open
 * time and asks the view model for the answer using the two intent ids. setAnswer fills the
 * question text, the optional HTML solution and the optional video player. onPause halts playback,
 * and onDestroy sends the seconds spent on the screen and the video position, then releases the
 * player. The player exists only when a video answer was shown, so every use of it checks for
 * null.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tornevo.core.R;
import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;

import listeners.InstantDoubtsListener;

/**
 * The answer to one matched question ("parentId" is the uploaded question, "questionId" the match):
 * the question text, the text solution and the video solution when there is one. When the screen
 * is left, the time spent and the video time watched are reported for the answer's view.
 */
public class InstantDoubtsAnswerActivity extends CustomAppCompatActivity implements InstantDoubtsListener {

    private InstantDoubtsViewModel viewModel;
    private InstantDoubtsAnswerModel answer;
    private ExoPlayer player;
    /**
     * Taken from elapsedRealtime, which counts on steadily even if the wall clock is changed.
     */
    private long openedAt;

    // Toolbar navigation (CustomActivityClickListener type 14) closes the answer.
    public static void onViewClicked(InstantDoubtsAnswerActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_doubts_answer);
        openedAt = SystemClock.elapsedRealtime();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new CustomActivityClickListener(this, 14));
        viewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);
        // The reply arrives through setAnswer; a failed request comes back as null.
        viewModel.getAnswerByQuestionId(this, getIntent().getStringExtra("parentId"), getIntent().getStringExtra("questionId"));
    }

    @Override
    public void setAnswer(InstantDoubtsAnswerModel answer) {
        // Kept even when null, which makes onDestroy skip the report for a screen that showed no
        // answer.
        this.answer = answer;
        if (answer == null) {
            // The request failed: the answer's views give way to the no-data message.
            setLayoutForNoResult(getString(R.string.no_data_found));
            return;
        }
        ((TextView) findViewById(R.id.question_text)).setText(answer.getOcrText());
        TextView solution = findViewById(R.id.solution_text);
        // The text solution is shown only when the flag is exactly 1 and the text is not empty;
        // otherwise its view is hidden rather than left blank.
        if (answer.isTextAnswered() == 1 && !AppUtils.isNullOrEmpty(answer.getTextSolution())) {
            solution.setText(Html.fromHtml(answer.getTextSolution()));
        } else {
            solution.setVisibility(View.GONE);
        }
        StyledPlayerView playerView = findViewById(R.id.player_view);
        // The player is created only for a flagged, non-empty video. Without one it stays null,
        // and the reported video time is "0".
        if (answer.isAnswered() != 1 || AppUtils.isNullOrEmpty(answer.getAnswerVideo())) {
            playerView.setVisibility(View.GONE);
            return;
        }
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        // The video URL is the prefix followed by the file name, for example "p/" plus "a.mp4"
        // gives "p/a.mp4".
        player.setMediaItem(MediaItem.fromUri(Uri.parse(answer.getVideoUrlPrefix() + answer.getAnswerVideo())));
        player.prepare();
        // Playback starts as soon as the media is ready.
        player.setPlayWhenReady(true);
    }

    /** A failed load shows its message in place of the answer, as InstantDoubtsActivity does. */
    @Override
    public void setLayoutForNoResult(String msg) {
        dismissPleaseWaitDialog();
        findViewById(R.id.question_text).setVisibility(View.GONE);
        findViewById(R.id.solution_text).setVisibility(View.GONE);
        findViewById(R.id.player_view).setVisibility(View.GONE);
        TextView messageView = findViewById(R.id.empty_view);
        messageView.setText(msg);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Pausing here stops audio while the screen is hidden; playback does not resume by
            // itself when the screen returns.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        if (answer != null) {
            // Whole seconds by integer division, for example 95,400 ms gives "95".
            String engageTime = String.valueOf((SystemClock.elapsedRealtime() - openedAt) / 1000);
            // This is the playback position when the screen closes, not the total time watched, so
            // a seek changes it.
            String videoTime = String.valueOf(player == null ? 0 : player.getCurrentPosition() / 1000);
            // Reported before the release below, because the position is read from the live
            // player.
            viewModel.updateVideoView(this, answer.getViewId(), engageTime, videoTime);
        }
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    // This screen asks only for the answer; uploads and matches belong to InstantDoubtsActivity.
    @Override
    public void setInstantDoubts(InstantDoubtsData doubts) {
    }

    @Override
    public void uploadStatus(boolean flag, String message, String url) {
    }
}
