/*
 * Shows the quiz layout for a live quiz response, and hides it again.
 */
package screencallbacks;

import com.tornevo.core.model.LiveQuizResponseModel;

/**
 * Callbacks that LiveQuizViewModel sends to LivePlayer1Activity, LivePlayer2Activity and WebViewPlayerActivityLiveNew.
 */
public interface LiveQuizCallback {
    void hideQuizLayout();
    void setQuizLayout(LiveQuizResponseModel liveQuizResponseModel);
}
