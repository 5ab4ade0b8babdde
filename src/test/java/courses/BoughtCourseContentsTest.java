package courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.ZoneActivity;
import com.tornevo.core.fragment.RecordedVideosFragment;
import com.tornevo.core.fragment.ZoneFragment;
import com.tornevo.core.model.AllRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import start.Views;

/**
 * A bought course opened from the course list: its open button leads to the course's tabs, whose
 * subjects lead to the topics, the concept and the course's videos and PDFs, which open.
 */
@RunWith(RobolectricTestRunner.class)
public class BoughtCourseContentsTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("courses", "7");

    @Test
    public void boughtCourseShowsItsSubjectsTopicsAndContentsWhichOpen() throws Exception {
        MyCourseActivity course = openBoughtCourse(null);
        Views.tap(subjectsTab(course));
        Views.waitFor(() -> Views.shownText(course.getWindow().getDecorView()).contains("Genetics"), "no subjects shown");
        assertTrue(Views.shownText(course.getWindow().getDecorView()).contains("Cells"));

        Views.tap(CourseListTest.rowWith(course, "Cells"));
        Activity topics = follow(course, PaidCourseTopicActivity.class);
        assertEquals("14", topics.getIntent().getStringExtra("courseid"));
        assertEquals("51", topics.getIntent().getStringExtra("subjectid"));
        Views.waitFor(() -> Views.shownText(topics.getWindow().getDecorView()).contains("Cell Division"), "no topics shown");

        Views.tap(CourseListTest.rowWith(topics, "Cell Structure").findViewById(R.id.item_simple_card_view));
        Activity concepts = follow(topics, PaidCourseConceptActivity.class);
        Views.waitFor(() -> Views.shownText(concepts.getWindow().getDecorView()).contains("Membranes"), "no concepts shown");

        Views.tap(CourseListTest.rowWith(concepts, "Membranes").findViewById(R.id.concept_cv));
        Activity contents = follow(concepts, PaidCourseRecordActivity.class);
        assertEquals("61", contents.getIntent().getStringExtra("topicid"));
        assertEquals("71", contents.getIntent().getStringExtra("conceptid"));
        Views.waitFor(() -> Views.shownText(contents.getWindow().getDecorView()).contains("Cell Structure Notes"), "no videos and PDFs shown");
        assertTrue(Views.shownText(contents.getWindow().getDecorView()).contains("Cell Structure Lecture"));
        assertFalse("the bought PDF shows Locked", CourseListTest.rowWith(contents, "Cell Structure Notes").findViewById(R.id.lock_icon_2).isShown());

        // The PDF row's title area opens the PDF, as its Open word does.
        Views.tap(CourseListTest.rowWith(contents, "Cell Structure Notes").findViewById(R.id.content_layout_2));
        Intent pdf = shadowOf(contents).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://127.0.0.1/pdf/cells.pdf", pdf.getStringExtra("url"));

        // The video opens its player.
        Views.tap(CourseListTest.rowWith(contents, "Cell Structure Lecture").findViewById(R.id.layout_4));
        follow(contents, StreamingActivity.class);
    }

    @Test
    public void recentClassesAreListedOnceAfterComingBackToMyZone() throws Exception {
        ActivityController<ZoneActivity> screen = Robolectric.buildActivity(ZoneActivity.class).setup();
        ZoneFragment zone = (ZoneFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.container);
        Views.waitFor(() -> zone.binding != null && zone.binding.tabLayout.getTabCount() > 0, "no zone tabs");
        // The user swipes to the last tab, recent classes.
        zone.binding.pager.setCurrentItem(zone.binding.tabLayout.getTabCount() - 1);
        Views.waitFor(() -> Views.shownText(screen.get().getWindow().getDecorView()).contains("Genetics Recap"), "no recent classes shown");
        RecordedVideosFragment recent = recentClasses(zone);
        assertEquals(2, recent.adapter.items.size());

        // The user leaves for a video and comes back.
        screen.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, recent.adapter.items.size());
        assertEquals("Genetics Recap", ((AllRecordModel) recent.adapter.items.get(1)).getTitle());
    }

    private static RecordedVideosFragment recentClasses(ZoneFragment zone) {
        return (RecordedVideosFragment) zone.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecordedVideosFragment).findFirst().orElse(null);
    }

    @Test
    public void courseWithoutSubjectsSaysSoInItsSubjectsTab() throws Exception {
        MyCourseActivity course = openBoughtCourse("courses/no-subjects");
        Views.tap(subjectsTab(course));
        String message = course.getString(R.string.no_lectures_info);
        Views.waitFor(() -> Views.shownText(course.getWindow().getDecorView()).contains(message), "no message for a course without subjects");
    }

    @Test
    public void loadedTelegramGroupsReplaceTheEmptyBlock() throws Exception {
        MyCourseActivity course = openBoughtCourse(null);
        Views.tap(((TabLayout) course.findViewById(R.id.youtube_tabs)).getTabAt(3).view);
        View root = course.getWindow().getDecorView();
        Views.waitFor(() -> Views.shownText(root).contains("Biology doubts group"), "no Telegram groups shown");
        assertFalse(Views.shownText(root).contains("No Telegram groups yet"));
    }

    /**
     * The course list as MainActivity opens it; the bought course's open button starts its
     * contents, which answer from the data folder given (else from the list's).
     */
    private MyCourseActivity openBoughtCourse(String contentsData) throws Exception {
        CourseActivity list = Robolectric.buildActivity(CourseActivity.class).setup().get();
        if (contentsData != null) {
            backend.switchTo(contentsData);
        }
        Views.tap(CourseListTest.courseRow(list, 3).findViewById(R.id.enroll_button));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertNotNull("the open button started nothing", open);
        assertEquals(MyCourseActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("14", open.getStringExtra("courseid"));
        assertEquals("1", open.getStringExtra("isPurchased"));
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, open).setup().get();
        Views.waitFor(() -> course.findViewById(R.id.youtube_tabs_view_pager) != null);
        return course;
    }

    private static View subjectsTab(MyCourseActivity course) {
        TabLayout tabs = course.findViewById(R.id.youtube_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Subjects".contentEquals(tabs.getTabAt(i).getText())) {
                return tabs.getTabAt(i).view;
            }
        }
        throw new AssertionError("no Subjects tab");
    }

    /** The screen the activity started, of the given type, opened with its intent. */
    static Activity follow(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        Views.waitFor(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null, type.getSimpleName() + " not started");
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }
}
