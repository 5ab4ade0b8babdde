/*
 * Receives the course lists, subscription courses, featured courses and the single selected course
 * for a home screen.
 */
package listener;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Callbacks implemented by HomeFragment5.
 */
public interface FeaturedCourseListener {
    void setCourseSubs(List<CourseModel> subscriptionModelList);
    void setCourses(List<CourseModel> courseList);
    void setSelectedCourse(CourseModel course);
    void showFeaturedCourses(List<CourseModel> featuredCourses);
}
