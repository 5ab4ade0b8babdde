/*
 * Helpers the tests share for reading a view tree, tapping like a user, and waiting on the main
 * looper. text and shownText both walk the tree depth-first through collect and differ only in
 * whether hidden TextViews count. tap asserts that a view is reachable before clicking it and then
 * drains the main looper. waitFor polls a condition while advancing looper time and real time.
 * copyData copies a stub data folder so a test can overwrite answers in the copy.
 */
package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/** What the tests read from a screen, and the waiting they share. */
public final class Views {
    private Views() {
    }

    /** The text of every TextView in the tree, a line each. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out, false);
        return out.toString();
    }

    /** The text of every TextView in the tree that is shown, a line each. */
    public static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out, true);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out, boolean shownOnly) {
        // Depth-first, so a parent's text comes before its children's, each followed by a newline;
        // an empty TextView adds a blank line, and TextView subclasses such as Button and EditText
        // count too.
        if (view instanceof TextView && (!shownOnly || view.isShown())) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, shownOnly);
            }
        }
    }

    /** The first view of this type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // The root is tested first, so a root of the requested type is returned itself.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view as a user does: fails unless it is shown, laid out with a size and inside its
     * window, then clicks it and runs the main looper.
     */
    public static void tap(View view) {
        assertTrue(view + " is not shown", view.isShown());
        // A view that was never laid out has zero size, for example a row not yet bound in a list.
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        Rect onScreen = new Rect();
        View window = view.getRootView();
        // getGlobalVisibleRect is false when none of the view is visible; intersect then keeps
        // only the part inside the root's bounds, so a view scrolled wholly out of the window
        // fails.
        assertTrue(view + " lies outside the window", view.getGlobalVisibleRect(onScreen)
                && onScreen.intersect(0, 0, window.getWidth(), window.getHeight()));
        view.performClick();
        // Runs the work the click posted, such as fragment transactions and activity starts,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, with time passing, until the condition holds (about 10 s of looper time and 5 s of real time at most, for work on background threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, "condition not met in time");
    }

    public static void waitFor(BooleanSupplier condition, Object message) throws InterruptedException {
        // Up to 100 rounds, each advancing 100 ms of looper time and sleeping 50 ms of real time,
        // giving about 10 s and 5 s; the condition is read once more so the assertion reports the
        // final state.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(String.valueOf(message), condition.getAsBoolean());
    }

    /** Copies a backend data folder, for a test that writes answers carrying this run's port into it. */
    public static void copyData(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Resolving the string form avoids mixing Path objects from two file systems.
                // Files.walk yields a directory before its contents, so each folder exists before
                // its files are copied; Files.copy fails if a target file already exists.
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
    }
}
