package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * Declares no methods of its own; CourseViewModel only uses it as a type.
 */
public interface GdCourseDetailListener extends BaseScreenCallback {
}
