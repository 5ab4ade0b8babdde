package platform;

/**
 * Holds the screen, activity or fragment, that a dialog host is started from; AppHost only passes
 * it on to its base class.
 */
public final class ActivityHolder {
}
