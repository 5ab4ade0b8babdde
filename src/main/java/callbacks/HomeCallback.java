package callbacks;

/**
 * Declares no methods of its own; HomeFragment3 only uses it as a type.
 */
public interface HomeCallback {
}
