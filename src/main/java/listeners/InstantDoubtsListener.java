package listeners;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;
import screencallbacks.BlockListListener;

/**
 * Callbacks that InstantDoubtsViewModel sends.
 */
public interface InstantDoubtsListener extends BlockListListener {
    void setAnswer(InstantDoubtsAnswerModel answer);
    void setInstantDoubts(InstantDoubtsData doubts);
    void uploadStatus(boolean success, String message, String url);
}
