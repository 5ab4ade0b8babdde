/*
 * Robolectric tests of the folder courses list and of the contents screen that a bought folder
 * course opens. openList saves the stub server's configuration, optionally with a custom tab
 * style, then builds FolderCoursesActivity and waits for the "Folder Geometry" row. openContents
 * taps that row's buy_now_button and builds FolderCourseTabContentsActivity from the started
 * intent. The backend's received request lines are counted to check how many folder_contentsv2
 * fetches a screen made. A data folder given to openContents is switched in only after the list
 * has loaded, so it answers the contents screen alone.
 */
package courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.utils.AppUtils;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Views;

/**
 * The folder courses tile's list: a bought folder course opens its contents, which list the items
 * of the course's folder, whose video plays; a course not bought opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderCourseContentsTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("courses", "7");

    @Test
    public void boughtFolderCourseListsTheItemsOfItsFolder() throws Exception {
        // With the default data, the contents screen fetches the course root and then its first
        // folder.
        Activity contents = openContents(null);
        Views.waitFor(() -> Views.shownText(contents.getWindow().getDecorView()).contains("Lines Notes"), "no folder contents shown");
        String shown = Views.shownText(contents.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Chapter 1 Lines"));
        assertTrue(shown, shown.contains("Lines Lecture"));
        // The course root's answer is not shown: the screen opens its first folder and lists that.
        assertEquals(2, backend.server.received().stream().filter(r -> r.startsWith("GET /get/folder_contentsv2 ")).count());

        // The video row opens its player.
        // SafeClickListener drops a tap within a second of the clock's start, which a phone is past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Views.tap(CourseListTest.rowWith(contents, "Lines Lecture"));
        // follow fails unless the video row started StreamingActivity.
        BoughtCourseContentsTest.follow(contents, StreamingActivity.class);
    }

    @Test
    public void emptyFolderSaysItHasNoContents() throws Exception {
        Activity contents = openContents("courses/empty-folder");
        Views.waitFor(() -> Views.shownText(contents.getWindow().getDecorView()).contains("No Contents"), "no message for an empty folder");
        // Only one fetch, for the root: it has nothing to open, so no folder is fetched and the
        // empty message shows.
        assertEquals(1, backend.server.received().stream().filter(r -> r.startsWith("GET /get/folder_contentsv2 ")).count());
    }

    @Test
    public void courseNotBoughtOpensItsDetails() throws Exception {
        Activity list = openList();
        // The not-bought course's view_button must start FolderCourseDetailActivity.
        Views.tap(CourseListTest.rowWith(list, "Folder Algebra").findViewById(R.id.view_button));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FolderCourseDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tabStyleThatTheAppDoesNotKnowStillShowsTheContents() throws Exception {
        // "ROUNDED" stands for a tab style the app does not know, with the custom tab layout
        // turned on.
        Activity list = openList("ROUNDED");
        Views.tap(CourseListTest.rowWith(list, "Folder Geometry").findViewById(R.id.buy_now_button));
        // The started intent goes straight into the contents screen, which must still show the
        // folder's items.
        Activity contents = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Views.waitFor(() -> Views.shownText(contents.getWindow().getDecorView()).contains("Lines Notes"), "no folder contents shown");
    }

    private static Activity openList() throws Exception {
        return openList(null);
    }

    /**
     * The folder courses tile (new Intent(context, FolderCoursesActivity.class)), after the start
     * has saved the backend's configuration as DashboardViewModel.configuration does; a tab style
     * given turns the custom tab layout on with it.
     */
    private static Activity openList(String tabStyle) throws Exception {
        // Reads the stub configuration and edits its "data" object in place before it is saved.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/courses/GET/get/configuration.json")))).getAsJsonObject().getAsJsonObject("data");
        if (tabStyle != null) {
            // Both keys go into the "basic" object as strings, and "1" turns the custom tab layout
            // on.
            data.getAsJsonObject("basic").addProperty("ENABLE_CUSTOM_TAB_LAYOUT", "1");
            data.getAsJsonObject("basic").addProperty("CUSTOM_TAB_LAYOUT_TYPE", tabStyle);
        }
        String configuration = data.toString();
        // commit() stores synchronously, so the list created next reads this configuration.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL", configuration).commit();
        Activity list = Robolectric.buildActivity(FolderCoursesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FolderCoursesActivity.class)).setup().get();
        // Waits for the row by its text anywhere in the window, as the list fills only after the
        // backend answers.
        Views.waitFor(() -> CourseListTest.rowWith(list.getWindow().getDecorView(), "Folder Geometry") != null, "no folder courses listed");
        return list;
    }

    /** Taps the bought course's button in the list and opens the screen it starts. */
    private Activity openContents(String contentsData) throws Exception {
        Activity list = openList();
        // The switch comes after openList has waited for the list, so only the contents screen's
        // requests get this data.
        if (contentsData != null) {
            backend.switchTo(contentsData);
        }
        Views.tap(CourseListTest.rowWith(list, "Folder Geometry").findViewById(R.id.buy_now_button));
        // The button must start FolderCourseTabContentsActivity, which is checked before that
        // screen is built.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FolderCourseTabContentsActivity.class, next).setup().get();
    }
}
