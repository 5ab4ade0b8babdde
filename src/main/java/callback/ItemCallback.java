package callback;

/**
 * Declares no methods of its own; CourseActionClickListener only uses it as a type.
 */
public interface ItemCallback {
}
