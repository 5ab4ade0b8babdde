package screencallbacks;

/**
 * Declares no methods of its own; JobNotificationFragment only uses it as a type.
 */
public interface JobNotificationListener extends BaseScreenCallback {
}
