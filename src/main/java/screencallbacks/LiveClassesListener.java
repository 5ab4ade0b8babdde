/*
 * Two no-argument signals; neither carries the loaded data.
 */
package screencallbacks;

/**
 * Callbacks that LiveClassesViewModel sends.
 */
public interface LiveClassesListener {
    void onSectionsLoaded();
    void onVideosLoaded();
}
