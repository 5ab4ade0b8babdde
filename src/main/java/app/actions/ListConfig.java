package app.actions;

/**
 * One way an AppHost can show; it points back at the host it belongs to.
 */
public final class ListConfig {
    public final AppHost host;

    public ListConfig(AppHost host) {
        this.host = host;
    }
}
