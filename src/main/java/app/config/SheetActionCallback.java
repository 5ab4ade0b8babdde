/*
 * One callback with no arguments; the sheet reports only that the action happened, with no data.
 */
package app.config;

/**
 * Told when the action button of a bottom sheet was tapped; the sheet closes itself.
 */
public interface SheetActionCallback {
    void onAction();
}
