/*
 * One setter handing the Zoom records, as a raw List, to the screen.
 */
package screencallbacks;

import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that ZoomRecordViewModel sends.
 */
public interface ZoomRecordListener extends BaseScreenCallback {
    void setView(List zoomRecords);
}
