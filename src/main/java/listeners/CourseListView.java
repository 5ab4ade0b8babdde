/*
 * Course-list screens receive course lists, the selected course and the no-connection layout, and
 * start a free purchase, on top of the shared screen and fragment callbacks.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that CourseAdapter and CourseViewModel send to CategorizedCourseFragment2, CourseCategoryFragment, CourseListFragment and others.
 */
public interface CourseListView extends BaseScreenCallback, screencallbacks.FragmentCallback {
    void hideDialog();
    /**
     * The price comes twice as text, with and without GST, so the screen computes neither.
     */
    void initiateFreePurchase(CourseModel course, String price, String priceWithoutGst);
    void setCourseSubs(List<CourseModel> courses);
    void setCourses(List<CourseModel> courses);
    void setLayoutForNoConnection();
    void setSelectedCourse(CourseModel courseModel);
}
