/*
 * Folder course results: contents with an extra string, the parent folder's contents, and the sub
 * folder courses.
 */
package screencallbacks;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import java.util.List;

/**
 * Callbacks that FolderCourseViewModel, NewCoursesContentsCallback, ParentContentsCallback and others send to FolderCourseFragment3, FolderCoursesContentsActivity, NewCoursesContentsCallback and others.
 */
public interface FolderContentsListener extends BaseScreenCallback {
    void setCourseContents(List<FolderCourseContentsModel> list, String value);
    void setParentContents(List<FolderCourseContentsModel> list);
    /**
     * The wildcard accepts a list of any CourseModel subtype without copying.
     */
    void setSubFolderCourse(List<? extends CourseModel> courseList);
}
