/*
 * Single setter handing the user's help items to the screen as a typed list.
 */
package screencallbacks;

import com.tornevo.core.model.UserHelpDataModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that MyHelpViewModel sends.
 */
public interface UserHelpListener extends BaseScreenCallback {
    void setView(List<UserHelpDataModel> helpItems);
}
