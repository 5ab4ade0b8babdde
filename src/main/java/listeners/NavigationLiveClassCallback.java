/*
 * Live class screens get a loading flag, the class list and a no-connection layout request, on top
 * of the shared screen callbacks.
 */
package listeners;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import java.util.List;

/**
 * Callbacks that NavigationLiveClassViewModel sends to HomeFragment3, LiveDanceClassFragment and NavigationLiveClassFragment.
 */
public interface NavigationLiveClassCallback extends screencallbacks.BaseScreenCallback {
    void loadingData(boolean isLoading);
    void setClassList(List<NavigationLiveClassDataModel> classes);
    void setLayoutForNoConnection();
}
