package callbacks;

/**
 * Declares no methods of its own; ActionInvoker only uses it as a type.
 */
public interface ItemClickCallback {
}
