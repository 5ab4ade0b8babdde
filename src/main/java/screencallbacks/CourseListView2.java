package screencallbacks;

/**
 * Declares no methods of its own; BookOrderDetailActivity, CategorizedCourseActivity, CourseActivity and others only use it as a type,
 * and pass themselves as the CourseListener of CourseViewModel.callPaymentApi.
 */
public interface CourseListView2 extends CourseListener {
}
