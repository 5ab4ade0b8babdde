package quizPosition;

/**
 * Declares no methods of its own; BookOrderDetailActivity, CategorizedCourseActivity, CourseActivity and others only use it as a type.
 */
public interface CourseListView2 {
}
