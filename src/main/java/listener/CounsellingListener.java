/*
 * Callbacks through which a home screen receives counselling data and lists, notification
 * dismissal, loading state, loss of connection, and the start and success of a payment.
 */
package listener;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.MarketingNotification;
import java.util.List;

/**
 * Callbacks implemented by HomeFragment5.
 */
public interface CounsellingListener {
    void dismissNotification(MarketingNotification model);
    void hideDialog();
    void loadingData(boolean status);
    void onListLoaded(List<Object> list);
    void paymentSuccessful();
    void setCounsellingData(List<Object> counsellingDataList);
    void setLayoutForNoConnection();
    void startPayment(CustomOrderModel orderModel);
}
