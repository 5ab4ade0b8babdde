/*
 * Callback with a single event, fired to tell the screen that a rating submission went through.
 */
package screencallbacks;

/**
 * Callbacks that CourseLiveDoubtsViewModel and DashboardViewModel send to NewStreamingActivity, PlayerRecordYoutube2Activity, StreamingActivity and others.
 */
public interface RatingSubmitListener extends BaseScreenCallback {
    void ratingSubmitted();
}
