package screencallbacks;

import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that ZoomRecordViewModel sends.
 */
public interface ZoomRecordListener extends BlockListListener {
    void setView(List zoomRecords);
}
