/*
 * Delivers recorded-course content to a screen one section at a time, each setter carrying its own
 * typed list, while loading passes a busy flag.
 */
package screencallbacks;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import java.util.List;

/**
 * Callbacks that RecordedViewModel sends to PaidCourseConceptActivity, RecordedCourseFragment and RecordedVideosFragment2.
 */
public interface RecordedContentListener extends BaseScreenCallback {
    void loading(boolean isLoading);
    void setAllConcept(List<AllConceptModel> x);
    /**
     * setFreeContent carries the same AllRecordModel type as setAllRecorded, so only the method
     * called tells which part of the screen the list fills.
     */
    void setAllRecorded(List<AllRecordModel> list);
    void setAllTopics(List<AllTopicModel> list);
    void setCourseSubjects(List<MyCourseStudyModel> list);
    void setFreeContent(List<AllRecordModel> list);
}
