/*
 * Teacher course screens get the course list as a raw List, or a request for the no-connection
 * layout.
 */
package listeners;

import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that CourseViewModel sends.
 */
public interface TeacherCourseListListener extends BaseScreenCallback {
    void setLayoutForNoConnection();
    void setTeacherCourses(List courses);
}
