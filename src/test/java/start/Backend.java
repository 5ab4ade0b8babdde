/*
 * A JUnit rule that first clears the app statics through FreshProcess, then, if it was given a
 * data folder, starts the stub server on it and, if given a user id, saves that user as logged in.
 * after stops whichever server is running and clears the api.host.* property, so no test reaches a
 * server left over from another. start and switchTo can replace the server during a test; server
 * always holds the one currently running.
 */
package start;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import backend.StubBackend;

/**
 * A new run of the app (see FreshProcess) against the backend stand-in with one data folder of
 * stubs/server/data, and, where a user is given, that user logged in. Made without a folder, it
 * starts the backend only when a test calls start.
 */
public class Backend extends FreshProcess {
    /**
     * Null means nobody is logged in for the test.
     */
    private final String user;
    private String data;
    /**
     * Stays null until a folder is started; tests read the recorded requests through it.
     */
    public StubBackend server;

    public Backend() {
        this(null, null);
    }

    public Backend(String data, String user) {
        this.data = data;
        this.user = user;
    }

    @Override
    protected void before() throws Exception {
        super.before();
        // Started after the statics are cleared, so the new server's address is the one the fresh
        // app reads.
        if (data != null) {
            server = ScreenWalker.startBackend(Paths.get("stubs/server/data/" + data));
        }
        // Saved after the server starts, so the session exists before the test opens its first
        // screen.
        if (user != null) {
            ScreenWalker.saveLoggedInUser(user);
        }
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
        }
        // Cleared even when no server ran, so the next test starts without any host set.
        System.clearProperty("api.host.*");
    }

    /** Answers from another data folder from now on. */
    public void switchTo(String otherData) throws IOException {
        data = otherData;
        // A new server, on a new port, replaces the old one, and the property is updated to point
        // at it.
        start(Paths.get("stubs/server/data/" + data));
    }

    /** Starts the backend on this data folder (any other folder's backend is stopped first). */
    public StubBackend start(Path folder) throws IOException {
        // Only one server runs at a time; the old one is stopped before the property is pointed at
        // the new one.
        if (server != null) {
            server.stop();
        }
        server = ScreenWalker.startBackend(folder);
        return server;
    }
}
