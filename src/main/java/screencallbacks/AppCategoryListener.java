/*
 * Gets the user's app categories as a typed list, and a no-argument notice once the user's
 * category is updated.
 */
package screencallbacks;

import com.tornevo.core.model.AppCategoryDataModel;
import java.util.List;

/**
 * Callbacks that DashboardViewModel sends to HomeFragment5 and SplashActivity.
 */
public interface AppCategoryListener extends BaseScreenCallback {
    void setUserAppCategories(List<AppCategoryDataModel> list);
    void userCategoryUpdated();
}
