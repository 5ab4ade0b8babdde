/*
 * Instant doubt screens get the doubt data, an answer, and an upload result that carries success,
 * a message and the uploaded address together.
 */
package listeners;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that InstantDoubtsViewModel sends.
 */
public interface InstantDoubtsListener extends BaseScreenCallback {
    void setAnswer(InstantDoubtsAnswerModel answer);
    void setInstantDoubts(InstantDoubtsData doubts);
    void uploadStatus(boolean success, String message, String url);
}
