/*
 * Adds screen actions for opening a folder, picking a course, skipping the broker and reporting a
 * created QR code to the folder-course callbacks, and restates the parent's folder setters.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Callbacks implemented by FolderCourseFragment2.
 */
public interface CourseDemoCallback extends FolderCoursesListener {
    void folderOnClick(CourseModel courseModel);
    void onBrokerSkipped();
    void onCourseSelected(CourseModel model);
    void qrCodeCreated();
    void setFolderCourse(CourseModel model);
    /**
     * A raw List erases to the same signature as the parent's List<CourseModel>, so one
     * implementation serves both declarations; the int is called total in the parent.
     */
    void setFolderFilterFourCourses(List courses, int offset, boolean isLoadMore);
    void setFolderFilterOneCourses(List courses, int offset, boolean isLoadMore);
    void setFolderFilterThreeCourses(List courses, int offset, boolean isLoadMore);
    void setFolderFilterTwoCourses(List courses, int offset, boolean isLoadMore);
}
