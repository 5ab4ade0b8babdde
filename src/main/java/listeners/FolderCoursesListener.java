/*
 * Adds the single fetched course and four filtered lists to the paged folder-course setter, which
 * is restated unchanged.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that FolderCourseViewModel sends.
 */
public interface FolderCoursesListener extends FolderCourseContentListener {
    /** The course getFolderCourseById fetched. */
    void setFolderCourse(CourseModel course);
    void setFolderCourses(List<CourseModel> courses, int total);
    /**
     * The four filter setters share one signature; the caller chooses which one to call, so a
     * screen can keep each filtered result in its own list.
     */
    void setFolderFilterFourCourses(List<CourseModel> courses, int total, boolean isCourse);
    void setFolderFilterOneCourses(List<CourseModel> courses, int total, boolean isCourse);
    void setFolderFilterThreeCourses(List<CourseModel> courses, int total, boolean isCourse);
    void setFolderFilterTwoCourses(List<CourseModel> courses, int total, boolean isCourse);
}
