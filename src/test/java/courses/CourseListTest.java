package courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.fragment.CourseListFragment3;
import com.tornevo.core.utils.AppUtils;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Views;

/** The course list screen, opened as MainActivity opens it (no extras), lists the courses the backend returns. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("courses", "7");

    @Test
    public void courseListShowsTheBackendCourses() throws Exception {
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 60 && (list == null || list.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
            list = courseList(activity);
        }
        assertNotNull("no course list adapter", list == null ? null : list.getAdapter());
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(4, adapter.getItemCount());
        assertTrue(itemText(list, 0).contains("Algebra Basics"));
        assertTrue(itemText(list, 1).contains("Physics Crash Course"));
        assertTrue(itemText(list, 2).contains("Chemistry Plans"));
        assertTrue(itemText(list, 3).contains("Biology Bought"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String onScreen = shownText(activity.getWindow().getDecorView());
        assertTrue(onScreen, onScreen.contains("Algebra Basics"));
    }

    @Test
    public void backendErrorShowsTheErrorMessageAndNoCourses() throws Exception {
        backend.switchTo("courses/no-courses");
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        String message = activity.getString(R.string.wrong_credentials);
        for (int i = 0; i < 60 && !ShadowToast.showedToast(message); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast(message));
        RecyclerView list = courseList(activity);
        assertTrue(list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void courseWithAnEmptyLiveClassCountIsListed() throws Exception {
        backend.switchTo("courses/live-count");
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        assertTrue(Views.shownText(courseRow(activity, 0)).contains("Algebra Basics"));
    }

    @Test
    public void courseOnOfferShowsNoBlankEnrollButtonOnceTheConfigurationIsSaved() throws Exception {
        // The start saves the backend's configuration, which does not ask for "view course".
        String configuration = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/courses/GET/get/configuration.json")))).getAsJsonObject().get("data").toString();
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL", configuration).commit();
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        View row = courseRow(activity, 0);
        assertTrue(Views.shownText(row).contains("Algebra Basics"));
        assertFalse(row.findViewById(R.id.enroll_button).isShown());
    }

    @Test
    public void demoVideoOfACourseFillsTheScreenWhenTurnedFullScreen() throws Exception {
        backend.switchTo("courses/demo-video");
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().get();
        Views.tap(courseRow(activity, 0).findViewById(R.id.details_button));
        shadowOf(Looper.getMainLooper()).idle();
        CourseDetailFragment detail = (CourseDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL");
        View player = detail.binding.playerView;
        assertTrue(player.isShown());

        Views.tap(player.findViewById(R.id.full_screen_btn));
        // The player and the box that holds it both take the whole height.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ((View) player.getParent()).getLayoutParams().height);
    }

    /** The RecyclerView of the all-courses tab (CourseListFragment3 inside CourseTabsFragment5). */
    public static RecyclerView courseList(CourseActivity activity) {
        Fragment tabs = activity.getSupportFragmentManager().findFragmentByTag("COURSE");
        if (tabs == null || !tabs.isAdded()) {
            return null;
        }
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof CourseListFragment3 && ((CourseListFragment3) page).binding != null) {
                return (RecyclerView) ((CourseListFragment3) page).binding.recyclerView;
            }
        }
        return null;
    }

    /**
     * The row of the course list at position, scrolled into the window as a user scrolls to it,
     * once it lies on the screen.
     */
    public static View courseRow(CourseActivity activity, int position) throws InterruptedException {
        Views.waitFor(() -> courseList(activity) != null && courseList(activity).getAdapter() != null
                && courseList(activity).getAdapter().getItemCount() > position, "no course list");
        RecyclerView list = courseList(activity);
        list.scrollToPosition(position);
        Views.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null
                && wholeOnScreen(list.findViewHolderForAdapterPosition(position).itemView), "course row not on the screen");
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view is shown and lies, at least in part, inside its window. */
    public static boolean onScreen(View view) {
        android.graphics.Rect rect = new android.graphics.Rect();
        return view.isShown() && view.getGlobalVisibleRect(rect) && rect.height() > 0
                && rect.intersect(0, 0, view.getRootView().getWidth(), view.getRootView().getHeight());
    }

    /** The shown row of a list on the screen whose text holds the words. */
    public static View rowWith(android.app.Activity activity, String words) throws InterruptedException {
        View[] found = new View[1];
        Views.waitFor(() -> {
            // A frame is drawn, as the display does, so scrolling pagers move on to their page.
            activity.getWindow().getDecorView().draw(new android.graphics.Canvas());
            return (found[0] = rowWith(activity.getWindow().getDecorView(), words)) != null && onScreen(found[0]);
        }, "no row with " + words + " on the screen");
        return found[0];
    }

    static View rowWith(View view, String words) {
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Views.shownText(list.getChildAt(i)).contains(words)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View row = rowWith(((android.view.ViewGroup) view).getChildAt(i), words);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    private static boolean wholeOnScreen(View view) {
        android.graphics.Rect rect = new android.graphics.Rect();
        return onScreen(view) && view.getGlobalVisibleRect(rect) && rect.height() == view.getHeight();
    }

    /** The text the adapter binds into the row at position. */
    @SuppressWarnings("unchecked")
    static String itemText(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return Views.text(holder.itemView);
    }

    /** The text of the TextViews that are shown and laid out with a size. */
    static String shownText(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(shownText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
