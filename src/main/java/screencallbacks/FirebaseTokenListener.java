/*
 * Adds setFirebaseToken to AppCategoryListener; the two other methods repeat inherited signatures,
 * which changes nothing for implementers.
 */
package screencallbacks;

import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.FirebaseTokenResponce;
import java.util.List;

/**
 * Callbacks that DashboardViewModel sends to OpeningActivity, PreferenceCategoryActivity and SplashActivity.
 */
public interface FirebaseTokenListener extends AppCategoryListener {
    void setFirebaseToken(FirebaseTokenResponce firebaseTokenResponce);
    void setUserAppCategories(List<AppCategoryDataModel> list);
    void userCategoryUpdated();
}
