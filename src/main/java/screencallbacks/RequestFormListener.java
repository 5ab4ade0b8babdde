package screencallbacks;

/**
 * Declares no methods of its own; RequestFormFragment only uses it as a type.
 */
public interface RequestFormListener extends BaseScreenCallback {
}
