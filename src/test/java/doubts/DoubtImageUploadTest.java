package doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.canhub.cropper.CropImage;
import com.tornevo.core.R;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoDoubtsUserActivity;
import com.tornevo.core.adapter.InstantDoubtsAdapter;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.utils.AppUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import start.ListUpdates;
import start.Views;

/**
 * The video doubts tile (HomeFragment starts VideoDoubtActivity): a photo picked from the gallery
 * and cropped is shown on the doubt form and kept for the upload; asking a doubt brings the pickers
 * back, viewing the doubts opens the answered doubts, and My doubts lists the user's own doubts,
 * an answered one with its video.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubtImageUploadTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("doubts", "7");

    @Test
    public void aPickedPhotoIsShownAndKeptForTheDoubt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        VideoDoubtActivity activity = Robolectric.buildActivity(VideoDoubtActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDoubtActivity.class)).setup().get();
        View screen = activity.getWindow().getDecorView();
        Views.waitFor(() -> Views.shownText(screen).contains("Ask a doubt"), "the doubt form");

        Uri photo = Uri.parse("content://media/external/images/media/41");
        Uri cropped = Uri.parse("content://media/external/images/media/42");
        byte[] png = png();
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png));
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(cropped, () -> new ByteArrayInputStream(png));

        Views.tap(activity.findViewById(R.id.first_image_button_2));
        answer(activity, new Intent().setData(photo));
        answer(activity, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(photo, cropped, null, new float[0], new Rect(), 0, new Rect(), 1)));

        ImageView preview = activity.findViewById(R.id.second_image_3);
        assertTrue(preview.isShown());
        assertTrue(preview.getDrawable() instanceof BitmapDrawable);
        assertFalse(activity.findViewById(R.id.second_layout_2).isShown());
        assertNotNull(AppUtils.getSharedPreferences(activity).getString("SAVED_IMAGE_BASE64", null));

        Views.tap(activity.findViewById(R.id.second_button_3));
        assertTrue(activity.findViewById(R.id.second_image_button_2).isShown());
        assertFalse(preview.isShown());

        Views.tap(activity.findViewById(R.id.third_button_2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseLiveDoubtsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isVideoDoubt", false));

        // My doubts lists the user's video doubts; an answered one plays its video.
        Views.tap(activity.findViewById(R.id.first_button_3));
        next = shadowOf(activity).getNextStartedActivity();
        VideoDoubtsUserActivity doubts = Robolectric.buildActivity(VideoDoubtsUserActivity.class, next).setup().get();
        View list = doubts.getWindow().getDecorView();
        Views.waitFor(() -> Views.shownText(list).contains("Prime numbers"), "the listed doubt");
        assertTrue(Views.shownText(list).contains("Solved"));
        Views.tap(doubts.findViewById(R.id.solution_video_button_2));
        Intent play = shadowOf(doubts).getNextStartedActivity();
        assertEquals(VideoDoubtPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertNotNull(play.getSerializableExtra("userDoubt"));
    }

    @Test
    public void aMatchedQuestionWhoseTextChangesKeepsItsRowAndIsRebound() throws Exception {
        // The instant doubts list, as InstantDoubtsActivity gives it the questions matched to a photo.
        InstantDoubtsAdapter adapter = new InstantDoubtsAdapter(null);
        adapter.differ.submitList(List.of(new MatchedQuestion("Algebra", "Solve x + 1 = 2", "q7", "text", "Maths")));
        ListUpdates updates = new ListUpdates(adapter);
        adapter.differ.submitList(List.of(new MatchedQuestion("Algebra", "Solve x + 1 = 3", "q7", "text", "Maths")));
        assertEquals("[changed 0]", updates.await());
    }

    /** The screen the fragment started for a result (gallery, then cropper) answers OK. */
    private static void answer(Activity activity, Intent result) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
