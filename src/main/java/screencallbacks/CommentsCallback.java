/*
 * One call carries the permission flag, the time left as text and the count left.
 */
package screencallbacks;

/**
 * Callbacks that VideoRecordViewModel sends to CoreYoutubePlayer2Activity, ExoActivity, LivePlayer1Activity and others.
 */
public interface CommentsCallback extends BaseScreenCallback {
    void setPermission(boolean status, String timeLeft, int countLeft);
}
