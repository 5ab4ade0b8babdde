/*
 * Live poll updates arrive here: the active poll, its votes keyed by text, the saved option
 * numbers and the leaderboard. It extends nothing, so implementers get no shared screen callbacks.
 */
package listeners;

import com.tornevo.core.model.PollLeaderboardModel;
import java.util.HashMap;
import java.util.List;

/**
 * Callbacks that FirebaseViewModel and FolderCourseChatRoomViewModel send.
 */
public interface FirebaseUpdateListener {
    void onActivePollData(Object data, boolean isNewPollAdded);
    void onLeaderboardUpdated(List<PollLeaderboardModel> leaderboard);
    void onPollUpdated(Object poll, boolean isRefreshPoll);
    void onPollVotes(HashMap<String, Object> votes);
    void onSavedPollOptions(List<Long> options);
}
