/*
 * Gets recorded comments as a list of keyed maps.
 */
package screencallbacks;

import com.tornevo.core.model.RecordedCommentModel;
import java.util.List;
import java.util.Map;

/**
 * Callbacks that FirebaseViewModel sends to CoreYoutubePlayer2Activity, NewStreamingActivity, PlayerRecordYoutube2Activity and others.
 */
public interface FirebaseListener {
    /**
     * The wildcards accept lists of any Map subtype holding any RecordedCommentModel subtype.
     */
    void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments);
}
