package com.tornevo.core.activity;

import android.view.View;

/**
 * Routes a quiz click together with the option position it was created for.
 */
public final class LivePlayer1ClickListener2 implements View.OnClickListener {
    // Selects which activity handler receives the click.
    public final int type;
    public final LivePlayer1Activity activity;
    public final int position;

    /**
     * The argument order differs from the field order: the position comes before the type.
     */
    public LivePlayer1ClickListener2(LivePlayer1Activity livePlayer1Activity, int position, int type) {
        this.type = type;
        this.activity = livePlayer1Activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Type 0 handles the button, 1 the image, and any other value the text.
                LivePlayer1Activity.onQuizButtonClicked(this.activity, this.position, view);
                return;
            case 1:
                LivePlayer1Activity.onQuizImageClicked(this.activity, this.position, view);
                return;
            default:
                LivePlayer1Activity.onQuizTextClicked(this.activity, this.position, view);
                return;
        }
    }
}
