/*
 * A screen answers whether screenshots are enabled and stores the live video model handed to it.
 */
package screencallbacks;

import com.tornevo.core.model.LiveVideoModel;

/**
 * Callbacks that VideoSelectAction sends to LiveClassesFragment and LiveClassesFragment3.
 */
public interface AdapterListener {
    boolean isScreenshotEnabled();
    void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel);
}
