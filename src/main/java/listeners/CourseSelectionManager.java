/*
 * Adds one setter to the CourseListener callbacks that records which offline centre course the
 * user chose.
 */
package listeners;

import com.tornevo.core.model.OfflineCenterCourseModel;

/**
 * OfflineCenterCoursesActivity: keeps the offline centre course the user picked, and is the
 * CourseListener that CourseViewModel.callPaymentApi reports to.
 */
public interface CourseSelectionManager extends screencallbacks.CourseListener {
    void setSelectedCourse(OfflineCenterCourseModel course);
}
