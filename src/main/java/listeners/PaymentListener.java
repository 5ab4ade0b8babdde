/*
 * Selecting a course starts the flow, and a coupon result comes back with both the discount and
 * the request that produced it.
 */
package listeners;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * Callbacks implemented by CourseDetailFragment and HomeFragment5.
 */
public interface PaymentListener {
    void onCourseSelected(CourseModel course);
    void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel);
}
