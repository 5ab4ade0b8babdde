/*
 * A row asks its host to select a course or start a free purchase, passing price and
 * priceWithoutGst as strings.
 */
package screencallbacks;

import com.tornevo.core.model.CourseModel;

/**
 * Callbacks used by CourseAndTestSeriesAdapter, CourseCategoryAdapter and CourseListAdapter; every
 * CourseListView is one.
 */
public interface FragmentCallback {
    void initiateFreePurchase(CourseModel course, String price, String priceWithoutGst);
    void setSelectedCourse(CourseModel course);
}
