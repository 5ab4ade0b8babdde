package com.tornevo.core.activity;
import android.widget.ImageButton;

import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.RecordedCommentAdapter;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.SettingSelectionListener;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import listener.CommentsCallback;
import listener.DialogActionListener;
import listener.FetchingDataListener;
import listener.FirebaseListener;
import listener.MpdDrmLinksListener;
import viewbinding.NewStreamingBinding;

public final class NewStreamingActivity extends CustomAppCompatActivity implements FetchingDataListener, CommentsCallback, Player.Listener, MpdDrmLinksListener, FirebaseListener, ReplyCallback, SettingSelectionListener, EncryptedRecordDownloadListener, DialogActionListener {
    private RecordedCommentAdapter commentsAdapter;
    NewStreamingBinding binding;
    private ExoPlayer player;
    private BottomSheetDialog speedDialog;
    private String selectedSpeed;
    public ImageButton settings;
    private List<Map<String, RecordedCommentModel>> localChat;
    @Override
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments) {
        Intrinsics.checkNotNullParameter(comments, "comments");
        // Keeps the incoming list itself as a mutable list rather than copying it, so the adapter
        // and localChat share the same items.
        this.localChat = TypeIntrinsics.asMutableList(comments);
        // The adapter must exist before comments arrive. localChat is assigned first, so it keeps
        // the new list even when this throws.
        if (this.commentsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
            throw null;
        }
        List<Map<String, RecordedCommentModel>> list = this.localChat;
        if (list != null) {
            commentsAdapter.setItems(list);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("localChat");
            throw null;
        }
    }
    public final void setSettings(ImageButton imageButton) {
        Intrinsics.checkNotNullParameter(imageButton, "<set-?>");
        this.settings = imageButton;
    }

    @Deprecated
    @Override
    public void onCues(List cues) {

    }

    @Override
    public void onPositionDiscontinuity(
            Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    @Override
    public void settingSelected(boolean isSelected, String value, int position) {
        Intrinsics.checkNotNullParameter(value, "value");
        float parseFloat;
        // Deselection events are ignored; only a selected entry changes speed, so the stored label
        // and the player stay on the last chosen value.
        if (!isSelected) {
            return;
        }

        this.selectedSpeed = value;
        NewStreamingBinding newStreamingBinding = this.binding;
        if (newStreamingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // indexOf returns -1 when the label is not in the list from AppUtils.getPlaybackSpeeds(),
        // so the exact label strings there must match what the selector sends.
        newStreamingBinding.speedSelector.setSelectedIndex(AppUtils.getPlaybackSpeeds().indexOf(value));
        // Speed labels look like "1.5x"; the part before the "x" is the factor
        String[] split = value.split("x");
        parseFloat = Float.parseFloat(split[0]);

        PlaybackParameters playbackParameters = new PlaybackParameters(parseFloat);
        ExoPlayer exoPlayer = this.player;
        // A missing player is skipped quietly, but the label and selector index above are still
        // updated, so they can differ from the actual playback speed.
        if (exoPlayer != null) {
            exoPlayer.setPlaybackParameters(playbackParameters);
        }

        BottomSheetDialog bottomSheetDialog = this.speedDialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        } else {
            // The speed dialog must exist before any selection arrives; otherwise this throws
            // after the speed is already applied.
            Intrinsics.throwUninitializedPropertyAccessException("speedDialog");
            throw null;
        }
    }

    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        return null;
    }

    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        return false;
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel, boolean z) {

    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean z) {

    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean z) {

    }
}
