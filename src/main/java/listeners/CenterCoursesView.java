/*
 * Callbacks for an offline centre screen: centres, their courses, a successful payment and the
 * failed-transaction dialog.
 */
package listeners;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import java.util.List;

/**
 * Callbacks implemented by OfflineCenterCoursesActivity.
 */
public interface CenterCoursesView {
    void paymentSuccessful();
    void setCenterCourses(List<OfflineCenterCourseModel> courses);
    void setCenters(List<OfflineCenterModel> centers);
    void showTransactionFailedDialog();
}
