package start;

import java.io.IOException;
import java.nio.file.Paths;

import backend.StubBackend;

/**
 * A new run of the app (see FreshProcess) against the backend stand-in with one data folder of
 * stubs/server/data, and, where a user is given, that user logged in.
 */
public class Backend extends FreshProcess {
    private final String user;
    private String data;
    public StubBackend server;

    public Backend(String data, String user) {
        this.data = data;
        this.user = user;
    }

    @Override
    protected void before() throws Exception {
        super.before();
        server = ScreenWalker.startBackend(Paths.get("stubs/server/data/" + data));
        if (user != null) {
            ScreenWalker.saveLoggedInUser(user);
        }
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("api.host.*");
    }

    /** Answers from another data folder from now on. */
    public void switchTo(String otherData) throws IOException {
        server.stop();
        data = otherData;
        server = ScreenWalker.startBackend(Paths.get("stubs/server/data/" + data));
    }
}
