/*
 * Rating-bar listener that forwards each change, with the bar, rating and fromUser flag, to a
 * static handler on one of six screens chosen by kind. The stored object is cast to the type the
 * chosen handler needs, so kind and object must match when the listener is built.
 */
package com.tornevo.core.activity;

import android.widget.RatingBar;

import kotlin.jvm.internal.Ref;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int kind;
    /**
     * Usually an activity, but for kind 3 it is a Ref.IntRef passed to VideoDoubtPlayerActivity.
     */
    public final Object activity;

    public RatingChangeListener(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (this.kind) {
            case 0:
                NewStreamingActivity.onRatingChanged((NewStreamingActivity) this.activity, ratingBar, rating, fromUser);
                break;
            case 1:
                PlayerRecordYoutube2Activity.onUserRatingChanged((PlayerRecordYoutube2Activity) this.activity, ratingBar, rating, fromUser);
                break;
            case 2:
                StreamingActivity.callRatingChanged((StreamingActivity) this.activity, ratingBar, rating, fromUser);
                break;
            case 3:
                VideoDoubtPlayerActivity.onRatingBarChanged((Ref.IntRef) this.activity, ratingBar, rating, fromUser);
                break;
            case 4:
                VideoDownloadActivity.updateUserRating((VideoDownloadActivity) this.activity, ratingBar, rating, fromUser);
                break;
            default:
                // Kind 5 and any other unlisted value go to WebViewPlayerActivityNew.
                WebViewPlayerActivityNew.relayRatingChanged((WebViewPlayerActivityNew) this.activity, ratingBar, rating, fromUser);
                break;
        }
    }
}
