/*
 * Ties a request code to a random UUID per call, so two calls with the same code still differ.
 */
package platform;

import java.util.UUID;

/**
 * One call handed to another app and waiting for its answer: the request code it was started
 * with and an id of its own. The call that is waiting now is kept in current.
 */
public class Session {
    /**
     * Static and shared app-wide; nothing here assigns it, so it is null until a caller does.
     */
    public static Session current;

    public final int requestCode;
    private final UUID id;

    public Session(int requestCode) {
        this.requestCode = requestCode;
        this.id = UUID.randomUUID();
    }

    public UUID getId() {
        return id;
    }
}
