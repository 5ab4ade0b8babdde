/*
 * Walks a free course from its opening screen down to its videos and PDFs, then checks what
 * tapping a video row and a recording row does. openFractionsRecords starts FreeCourseActivity
 * with the examid extra, taps the Free Maths subject, follows into the topic screen, taps
 * Fractions and follows into the record screen, each hop going through
 * BoughtCourseContentsTest.follow. Each test calls it afresh, so both start from a new chain of
 * activities. A video row opens an options dialog whose first option starts the in-app player with
 * the video's watch URL, while a recording row starts the streaming player, which must stay open
 * and show the recording's title.
 */
package courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.tornevo.core.R;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity2;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.Views;

/**
 * A free course opened as its exam row opens it (examid): its subject leads to the topics, a topic
 * to the videos and PDFs, and a tapped video offers to play it in the app's YouTube player.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeCourseRecordsTest {
    /**
     * This uses the same courses data and "7" as the other course tests, one backend per test
     * method.
     */
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("courses", "7");

    @Test
    public void freeCourseVideoRowOffersItsPlayer() throws Exception {
        Activity records = openFractionsRecords();
        // Finding the notes row shows that PDFs are listed beside the videos; the returned view
        // itself is not used.
        CourseListTest.rowWith(records, "Fractions Notes");

        // The video row takes its click on content_layout_2 rather than on the row root, so the
        // tap goes to that inner view.
        Views.tap(CourseListTest.rowWith(records, "Fractions Lesson").findViewById(R.id.content_layout_2));
        // getLatestDialog returns the most recently shown dialog, which here is the one the video
        // tap opened.
        Dialog options = ShadowDialog.getLatestDialog();
        // option_one is the first choice, and the next started intent must name the app's own
        // player.
        Views.tap(options.findViewById(R.id.option_one));
        Intent play = shadowOf(records).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=abcdefghijk", play.getStringExtra("url"));
    }

    @Test
    public void freeCourseRecordingWithADownloadLinkPlaysInThePlayer() throws Exception {
        Activity records = openFractionsRecords();

        Views.tap(CourseListTest.rowWith(records, "Fractions Recording").findViewById(R.id.content_layout_2));
        // Following the started intent builds the streaming player as a real activity, so its own
        // setup runs before the checks.
        Activity player = BoughtCourseContentsTest.follow(records, StreamingActivity.class);
        // isFinishing is checked because a player that calls finish() while starting would still
        // have been created and followed.
        assertFalse("the player closed", player.isFinishing());
        String shown = Views.shownText(player.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Fractions Recording"));
    }

    /** From the free course through its subject (Free Maths) and topic (Fractions) to the videos and PDFs. */
    private static Activity openFractionsRecords() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FreeCourseActivity.class).putExtra("examid", "80");
        Activity course = Robolectric.buildActivity(FreeCourseActivity.class, open).setup().get();
        // Each hop taps a specific inner view of the row (container_4 here, card_5 next), since
        // that is where those rows take their clicks.
        Views.tap(CourseListTest.rowWith(course, "Free Maths").findViewById(R.id.container_4));
        Activity topics = BoughtCourseContentsTest.follow(course, FreeCourseTopicActivity.class);
        Views.tap(CourseListTest.rowWith(topics, "Fractions").findViewById(R.id.card_5));
        // The record screen is returned once it has been set up, so each test acts on a fully
        // built list.
        return BoughtCourseContentsTest.follow(topics, FreeCourseRecordActivity2.class);
    }
}
