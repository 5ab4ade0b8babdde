/*
 * Either the profile arrives as a GeneralModel, or noData reports there is none.
 */
package screencallbacks;

import com.tornevo.core.model.GeneralModel;

/**
 * Callbacks that DashboardViewModel and UserProfileViewModel send to UserProfileFragment.
 */
public interface ProfileView extends BaseScreenCallback {
    void noData();
    void setProfile(GeneralModel generalModel);
}
