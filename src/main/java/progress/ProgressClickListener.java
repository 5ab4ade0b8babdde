package progress;

/**
 * Declares no methods of its own; ClickDispatcher only uses it as a type.
 */
public interface ProgressClickListener {
}
