package screencallbacks;

/**
 * Declares no methods of its own; VideoSelectAction only uses it as a type.
 */
public interface VideoDetailsListener extends VideoDetailsCallback {
}
