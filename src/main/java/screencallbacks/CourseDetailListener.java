/*
 * A course detail screen opens and hides the OTP dialog, shows the course, and gets a discount
 * answer together with the request it answers, on top of the shared callbacks.
 */
package screencallbacks;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * Callbacks that CourseViewModel sends to CourseDetailFragment, FitAppSliderCourseActivity, SearchResultsFragment and others.
 */
public interface CourseDetailListener extends screencallbacks.BaseScreenCallback {
    void hideOTPDialog();
    void openOTPDialog();
    void setView(CourseModel course);
    void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel);
}
