/*
 * Gets a course's chapter list and a download request for one EncryptedRecordModel, besides the
 * shared screen callbacks.
 */
package screencallbacks;

import com.tornevo.core.model.ChapterData;
import com.tornevo.core.model.EncryptedRecordModel;
import java.util.List;

/**
 * Callbacks that CourseViewModel sends to StreamingActivity and WebViewPlayerActivityNew.
 */
public interface ChapterDataListener extends BaseScreenCallback {
    void downloadOnClick(EncryptedRecordModel encryptedRecordModel);
    void setChapterData(List<ChapterData> chapterDataList);
}
