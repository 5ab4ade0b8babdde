/*
 * Google Drive course screens must implement the selection, loaded, not-loaded, empty and
 * no-connection cases, because only hideRefreshing has a default.
 */
package listeners;

import com.tornevo.core.model.GoogleDriveCourseModel;
import java.util.List;

/**
 * Callbacks that CourseViewModel sends to GoogleDriveSubCategoryFragment and TeacherCoursesFragment2.
 */
public interface GdCourseListListener extends screencallbacks.BaseScreenCallback {
    /** Stops a pull-to-refresh spinner; a screen without one has nothing to stop. */
    default void hideRefreshing() {
    }
    /**
     * Both this and onGdCourseSelected take the same type under different names, so an implementer
     * must handle both.
     */
    void onCourseSelected(GoogleDriveCourseModel course);
    void onCoursesLoaded(List courses);
    void onCoursesNotLoaded();
    void onGdCourseSelected(GoogleDriveCourseModel model);
    void onNoData();
    void setCourses(List<GoogleDriveCourseModel> data);
    void setGDCourses(List courses);
    void setLayoutForNoConnection();
}
