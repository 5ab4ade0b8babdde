package screencallbacks;

/**
 * Declares no methods of its own; CategorizedCourseActivity, CourseActivity, ExampurStyleCourseActivity and others only use it as a type.
 */
public interface CouponMessageCallback {
}
