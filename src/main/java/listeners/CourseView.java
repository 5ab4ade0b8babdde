/*
 * Course detail screens open and close the OTP dialog on request and show the paid teacher course.
 */
package listeners;

import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * Callbacks that CourseViewModel sends to CourseDetailsFragment and CourseFragment.
 */
public interface CourseView extends screencallbacks.BaseScreenCallback {
    void hideOTPDialog();
    void openOTPDialog();
    /** CourseViewModel hands the stored course here; the screens show it through showCourseDetails. */
    default void setTeacherCourse(TeacherPaidCourseModel teacherPaidCourseModel) {
        // A screen that overrides only showCourseDetails still gets the course through this path,
        // because the course is forwarded unchanged.
        showCourseDetails(teacherPaidCourseModel);
    }
    void showCourseDetails(TeacherPaidCourseModel course);
}
