/*
 * One abstract setter receives a page of courses. The int is the total count, not the page size,
 * so a page of 20 can come with a total of 45.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Receives one page of the folder courses under the current course filter
 * (FolderCourseViewModel.getFolderCoursesContent) with the total count.
 */
public interface FolderCourseContentListener extends BaseScreenCallback {
    void setFolderCourses(List<CourseModel> courses, int total);
}
