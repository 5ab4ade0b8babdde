package listeners;

/**
 * Declares no methods of its own; CourseViewModel only uses it as a type.
 */
public interface CategorizedListListener {
}
