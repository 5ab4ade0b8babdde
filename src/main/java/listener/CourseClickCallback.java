/*
 * Adds Play Billing message and payment-status callbacks, plus a coupon result, to
 * PlayBillingListener for the screens that sell courses.
 */
package listener;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * Callbacks implemented by CourseDetailFragment2, FolderCourseFragment2, QuizTestSeriesFragment3 and others.
 */
public interface CourseClickCallback extends listeners.PlayBillingListener {
    void playBillingMessage(String message);
    void playBillingPaymentStatus(boolean success, String message);
    void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel);
}
