package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callback that FolderCourseViewModel.getFeaturedFolderCourses sends with the featured folder
 * courses it fetched (also cached under FEATURED_FOLDER_COURSES).
 */
public interface FeaturedFolderCoursesListener extends BlockListListener {
    void setFeaturedFolderCourses(List<CourseModel> courses);
}
