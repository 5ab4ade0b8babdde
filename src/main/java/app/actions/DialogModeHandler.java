/*
 * Fixed back-reference to its AppHost, with no other state or behaviour.
 */
package app.actions;

/**
 * One way an AppHost can show; it points back at the host it belongs to.
 */
public final class DialogModeHandler {
    public final AppHost host;

    public DialogModeHandler(AppHost host) {
        this.host = host;
    }
}
