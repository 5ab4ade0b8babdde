/*
 * Screens that show featured courses get the list through one abstract setter, plus the shared
 * screen callbacks.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that CourseViewModel sends.
 */
public interface FeaturedCoursesListener extends BaseScreenCallback {
    void setFeaturedCourses(List<CourseModel> courses);
}
