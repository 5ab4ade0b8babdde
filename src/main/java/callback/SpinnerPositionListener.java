package callback;

/**
 * Declares no methods of its own; CustomAppCompatActivityCallbacks and OmrCallbacks only use it as a type.
 */
public interface SpinnerPositionListener {
}
