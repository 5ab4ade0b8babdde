package listeners;

/**
 * Declares no methods of its own; OfflineCenterCoursesActivity only uses it as a type.
 */
public interface CourseSelectionManager {
}
