package listeners;

/**
 * Declares no methods of its own; DoubtsViewModel only uses it as a type.
 */
public interface HeaderClickListener {
}
