/*
 * A loading flag and the typed quick link list, on top of the shared screen callbacks.
 */
package screencallbacks;

import com.tornevo.core.model.QuickLinkDataModel;
import java.util.List;

/**
 * Callbacks that QuickLinkViewModel sends.
 */
public interface QuickLinkListener extends BaseScreenCallback {
    void loading(boolean flag);
    void setList(List<QuickLinkDataModel> quickLinks);
}
