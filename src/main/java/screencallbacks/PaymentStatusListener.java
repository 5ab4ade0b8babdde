/*
 * Adds a dialog to show and dismiss, separate from the inherited wait dialog methods, and a
 * coupon's discount answer with the request it answers.
 */
package screencallbacks;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * Callbacks that PaymentViewModel sends to BookOrderDetailActivity, CategorizedCourseActivity, CourseActivity and others.
 */
public interface PaymentStatusListener extends BaseScreenCallback {
    void dismissDialog();
    void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel);
    void showDialog();
}
