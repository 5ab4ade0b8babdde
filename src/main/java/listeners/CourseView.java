package listeners;

import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * Callbacks that CourseViewModel sends to CourseDetailsFragment and CourseFragment.
 */
public interface CourseView {
    void hideOTPDialog();
    void openOTPDialog();
    void setTeacherCourse(TeacherPaidCourseModel teacherPaidCourseModel);
    void showCourseDetails(TeacherPaidCourseModel course);
}
