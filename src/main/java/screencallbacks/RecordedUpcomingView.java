package screencallbacks;

/**
 * Declares no methods of its own; RecordedUpcomingFragment only uses it as a type.
 */
public interface RecordedUpcomingView extends BaseScreenCallback {
}
