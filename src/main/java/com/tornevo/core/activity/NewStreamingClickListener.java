package com.tornevo.core.activity;

import android.view.View;

/**
 * The clicks of the player screen's buttons. The kinds are handed out in NewStreamingActivity's
 * onCreate in the same order as its click handlers onCreate$lambda$0 .. $12 are written there
 * ($4 is the delayed step inside $5), so each kind runs the handler at its place.
 */
public final class NewStreamingClickListener implements View.OnClickListener {
    public final NewStreamingActivity activity;
    public final int kind;

    public NewStreamingClickListener(NewStreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 15:
                NewStreamingActivity.onCreate$lambda$0(activity, view);
                return;
            case 18:
                NewStreamingActivity.onCreate$lambda$1(activity, view);
                return;
            case 0:
                NewStreamingActivity.onCreate$lambda$2(activity, view);
                return;
            case 1:
                NewStreamingActivity.onCreate$lambda$3(activity, view);
                return;
            case 2:
                NewStreamingActivity.onCreateFullScreenClick(activity, view);
                return;
            case 3:
                NewStreamingActivity.onCreate$lambda$6(activity, view);
                return;
            case 4:
                NewStreamingActivity.onCreateCompletedClick(activity, view);
                return;
            case 5:
                NewStreamingActivity.onCreate$lambda$8(activity, view);
                return;
            case 6:
                NewStreamingActivity.onCreate$lambda$9(activity, view);
                return;
            case 7:
                NewStreamingActivity.onCreate$lambda$10(activity, view);
                return;
            case 16:
                NewStreamingActivity.onCreate$lambda$11(activity, view);
                return;
            case 17:
                NewStreamingActivity.onCreate$lambda$12(activity, view);
                return;
        }
    }
}
