/*
 * Results a teacher course screen receives: the course list, a chosen or clicked course, and the
 * no-connection layout.
 */
package callbacks;

import com.tornevo.core.model.TeacherPaidCourseModel;
import java.util.List;

/**
 * Callbacks implemented by TeacherCoursesFragment and TeacherCoursesFragment3.
 */
public interface TeacherCoursesCallback {
    void onCourseClick(TeacherPaidCourseModel model);
    void setLayoutForNoConnection();
    void setSelectedCourse(TeacherPaidCourseModel course);
    void setTeacherCourses(List courseModels);
}
