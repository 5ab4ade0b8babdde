package listeners;

import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that CourseViewModel sends.
 */
public interface TeacherCourseListListener extends BlockListListener {
    void setLayoutForNoConnection();
    void setTeacherCourses(List courses);
}
