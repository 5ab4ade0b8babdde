package listeners;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import java.util.List;

/**
 * Callbacks implemented by CourseDetailFragment and HomeFragment5.
 */
public interface PaymentListener {
    void onCourseSelected(CourseModel course);
    void setView(List<Object> purchasedList);
    void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel);
}
