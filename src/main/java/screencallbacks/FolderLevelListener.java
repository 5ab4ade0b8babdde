/*
 * Gets a folder level's courses with their parent id, and the parent folder's id with its name;
 * the course list accepts any CourseModel subtype.
 */
package screencallbacks;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Callbacks that FolderCourseViewModel, FolderLevelCoursesCallback and ParentFolderLevelCoursesCallback send to CategorizedFolderLevelCoursesActivity, FolderLevelCoursesActivity, FolderLevelCoursesCallback and ParentFolderLevelCoursesCallback.
 */
public interface FolderLevelListener extends BaseScreenCallback {
    void setFolderLevelCourses(List<? extends CourseModel> list, String parentId);
    void setParentFolderLevelCourse(String parentId, String folderName);
}
