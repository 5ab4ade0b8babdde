/*
 * Lists arrive raw and the feed arrives typed; setupSlider and paymentSuccessful are bare signals,
 * and startPayment takes a CustomOrderModel.
 */
package screencallbacks;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.FeedDataModel;
import java.util.List;

/**
 * Callbacks implemented by HomeFragment6.
 */
public interface CounsellingDataListener {
    void onFeedDataLoaded(FeedDataModel feedDataModel);
    void paymentSuccessful();
    void setCounsellingData(List list);
    void setFeaturedCourses(List list);
    void setupSlider();
    void showRecentVideos(List list);
    void startPayment(CustomOrderModel orderModel);
}
