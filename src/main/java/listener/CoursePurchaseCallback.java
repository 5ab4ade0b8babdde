/*
 * Receives the result of a coupon check together with the request that produced it.
 */
package listener;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * Callbacks implemented by CourseDetailFragment2, FolderCourseFragment2, QuizTestSeriesFragment and others.
 */
public interface CoursePurchaseCallback {
    void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel);
}
