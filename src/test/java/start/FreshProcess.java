/*
 * A JUnit rule that resets static state before each test, so every test begins as a new process
 * would.
 */
package start;

import java.lang.reflect.Field;

import androidx.lifecycle.ViewModelProvider;

import org.junit.rules.ExternalResource;

import app.config.RemoteConfig;
import com.tornevo.core.utils.SessionPrefs;

/**
 * Each test is a new run of the app: the statics that a new process starts empty (the view-model
 * factory's application, the session and the cached configuration) are cleared before it.
 */
public class FreshProcess extends ExternalResource {
    @Override
    protected void before() throws Exception {
        // Reflection on the private static sInstance: clearing it makes the next factory lookup
        // build one for the current test's application instead of reusing the previous test's.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Dropping the cached instance forces the session to be read again from this test's
        // preferences.
        SessionPrefs.instance = null;
        RemoteConfig.cachedConfiguration = null;
    }
}
