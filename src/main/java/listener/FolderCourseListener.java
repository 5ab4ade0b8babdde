/*
 * Delivers folder courses to a home screen, as a single course, a typed mixed list, a plain course
 * list or four filtered lists.
 */
package listener;

import com.tornevo.core.model.CourseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks implemented by HomeFragment5.
 */
public interface FolderCourseListener {
    void setFolderCourse(CourseModel course);
    void setFolderCourses(List<Object> data, int courseType);
    /**
     * The four filter callbacks have the same signature, so calling the wrong one still compiles;
     * the method name alone decides which filtered list is set.
     */
    void setFolderFilterFourCourses(ArrayList<CourseModel> list, int filter, boolean isTileCourseGrid);
    void setFolderFilterOneCourses(ArrayList<CourseModel> list, int filter, boolean isTileCourseGrid);
    void setFolderFilterThreeCourses(ArrayList<CourseModel> list, int filter, boolean isTileCourseGrid);
    void setFolderFilterTwoCourses(ArrayList<CourseModel> list, int filter, boolean isTileCourseGrid);
    void showFolderCourses(List<CourseModel> list);
}
