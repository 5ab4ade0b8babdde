package quizPosition;

import com.tornevo.core.model.CourseModel;

/**
 * Callbacks used by CourseAndTestSeriesAdapter, CourseCategoryAdapter and CourseListAdapter.
 */
public interface FragmentCallback {
    void initiateFreePurchase(CourseModel course, String price, String priceWithoutGst);
    void setSelectedCourse(CourseModel course);
}
