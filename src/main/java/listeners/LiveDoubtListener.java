/*
 * Live doubt screens get exams, subjects and topics to choose from, a flag after posting, and each
 * change to a live doubt.
 */
package listeners;

import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that CourseLiveDoubtsViewModel and FirebaseViewModel send.
 */
public interface LiveDoubtListener extends BaseScreenCallback {
    void liveDoubtPosted(boolean flag);
    void onLiveDoubtChange(FirebaseLiveDoubtModel liveDoubt);
    /**
     * Exams come as one data model, while subjects and topics come as lists.
     */
    void setLiveDoubtExams(CourseLiveDoubtDataModel exams);
    void setLiveDoubtSubjects(List<CourseLiveDoubtSubject> subjects);
    void setLiveDoubtTopics(List<CourseLiveDoubtTopic> topics);
}
