package listeners;

/**
 * Declares no methods of its own; ComboFragment only uses it as a type.
 */
public interface ComboListCallback {
}
