package screencallbacks;

import com.tornevo.core.model.UserHelpDataModel;
import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that MyHelpViewModel sends.
 */
public interface UserHelpListener extends BlockListListener {
    void setView(List<UserHelpDataModel> helpItems);
}
