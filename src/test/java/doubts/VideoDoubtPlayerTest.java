/*
 * Starts the video doubt player directly with a doubt parsed from JSON by Gson, as the doubt's
 * card would pass it. The test checks that the answer's video URL is loaded into the web view,
 * then rates the teacher 4 through the rating dialog. It then polls the main looper until a toast
 * appears and checks that it reports success. The doubt carries the accepting teacher id, a key,
 * the video URL, the user id and status 2.
 */
package doubts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.model.VideoDoubtUserDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Views;

/** A teacher's video answer to a doubt plays, and the student rates the teacher. */
@RunWith(RobolectricTestRunner.class)
public class VideoDoubtPlayerTest {
    /**
     * Each test method gets its own backend built from the doubts data and "7".
     */
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("doubts", "7");

    @Test
    public void answeredDoubtPlaysItsVideoAndTheRatingIsSubmitted() throws Exception {
        // Gson fills only the keys given, and every other field of the model keeps its default.
        VideoDoubtUserDataModel doubt = new Gson().fromJson("{\"accepted_by_teacher_id\":4,\"doubt_key\":\"k41\","
                + "\"video_url\":\"https://videos.example/answer41.mp4\",\"user_id\":\"7\",\"status\":2}", VideoDoubtUserDataModel.class);
        // As VideoDoubtClickListener starts it from the doubt's card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDoubtPlayerActivity.class).putExtra("userDoubt", doubt);
        VideoDoubtPlayerActivity activity = Robolectric.buildActivity(VideoDoubtPlayerActivity.class, intent).setup().get();

        // getLastLoadedUrl reports the URL passed to the web view's loadUrl, so the video is
        // loaded straight from the doubt's video_url.
        assertEquals("https://videos.example/answer41.mp4", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        View rate = activity.findViewById(R.id.rate_button);
        // The rate button must be visible for this answered doubt before it is tapped.
        assertEquals(View.VISIBLE, rate.getVisibility());
        Views.tap(rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(4f);
        // The rating is set on the bar directly rather than by touch, and the 4 is what the submit
        // sends.
        Views.tap(dialog.findViewById(R.id.submit_button));

        // The loop waits at most 200 × 25 ms = 5 s for any toast, idling the main looper each pass
        // so callbacks posted from the reply can run.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If no toast came in time this compares against null and fails; any other text also
        // fails.
        assertEquals("Submitted Successfully!", ShadowToast.getTextOfLatestToast());
    }
}
