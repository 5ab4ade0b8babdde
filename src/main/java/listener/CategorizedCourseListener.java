package listener;

/**
 * Declares no methods of its own; CategorizedCourseFragment only uses it as a type.
 */
public interface CategorizedCourseListener extends listeners.CategorizedListListener {
}
