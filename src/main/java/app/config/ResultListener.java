/*
 * A single callback with no arguments and no result; the dismissed sheet or popup passes nothing
 * back.
 */
package app.config;

/**
 * Told when a filter sheet or popup is dismissed. CustomAppCompatActivityCallbacks implements it.
 */
public interface ResultListener {
    void onDismiss();
}
