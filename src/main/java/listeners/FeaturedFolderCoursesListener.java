/*
 * One abstract setter delivers the featured folder course list; everything else comes from
 * BaseScreenCallback.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callback that FolderCourseViewModel.getFeaturedFolderCourses sends with the featured folder
 * courses it fetched (also cached under FEATURED_FOLDER_COURSES).
 */
public interface FeaturedFolderCoursesListener extends BaseScreenCallback {
    void setFeaturedFolderCourses(List<CourseModel> courses);
}
