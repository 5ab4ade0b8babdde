/*
 * Opens the folder courses list with a plain intent and no saved configuration, finds rows by
 * course name through CourseListTest.rowWith, and checks where a tap leads. An unbought course's
 * row shows its price, and tapping the row opens the explore screen. A bought course is reached by
 * scrolling and opens its contents only through its description_view_4 button. Both started
 * intents are read from the activity's shadow queue in the order they were started.
 */
package courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Views;

/**
 * The folder courses tile before any configuration is saved: the list takes its new layout
 * (CourseNotesAdapter rows), each course shows its name, an unbought one its price, and each opens
 * its screen (a bought one through its view button).
 */
@RunWith(RobolectricTestRunner.class)
public class FolderCoursesWithoutConfigurationTest {
    /**
     * This uses the same courses data and "7" as the other course tests, set up again for each
     * test method.
     */
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("courses", "7");

    @Test
    public void coursesAreListedAndOpenTheirScreens() throws Exception {
        Activity list = Robolectric.buildActivity(FolderCoursesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FolderCoursesActivity.class)).setup().get();
        View notBought = CourseListTest.rowWith(list, "Folder Algebra");
        // The row's shown text doubles as the failure message, so a missing price prints what the
        // row did show.
        assertTrue(Views.shownText(notBought), Views.shownText(notBought).contains("499"));
        Views.tap(notBought);
        assertEquals(FolderCourseExploreActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The user scrolls the list to the next course.
        ((RecyclerView) list.findViewById(R.id.course_rv_2)).scrollToPosition(1);
        View bought = CourseListTest.rowWith(list, "Folder Geometry");
        // A bought row is tapped on its view button rather than on the row itself; that button is
        // what starts the contents screen.
        Views.tap(bought.findViewById(R.id.description_view_4));
        assertEquals(FolderCourseTabContentsActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
