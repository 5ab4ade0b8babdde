package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that CourseViewModel sends.
 */
public interface FeaturedCoursesListener extends BlockListListener {
    void setFeaturedCourses(List<CourseModel> courses);
}
