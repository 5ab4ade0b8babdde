package listener;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Callbacks implemented by HomeFragment5.
 */
public interface FeaturedCourseListener {
    void setCourseSubs(List<Object> subscriptionModelList);
    void setCourses(List<Object> courseList);
    void setSelectedCourse(CourseModel course);
    void showFeaturedCourses(List<CourseModel> featuredCourses);
}
