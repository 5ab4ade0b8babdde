/*
 * Binds one live class's poll to its views: the constructor sets both option lists up hidden and
 * then subscribes through FirebaseViewModel, which calls back here. onPollUpdated rebuilds the
 * options and answer from each poll snapshot; on a new poll it restarts the countdown and asks for
 * saved answers, which arrive in onSavedPollOptions and lead to onPollVotes. A vote from a row
 * goes to Firebase and refreshes the counts. Both adapters always get the same options and
 * selection, so portrait and landscape stay in step, and destroy must be called to stop the timer
 * when the screen goes.
 */
package app.config;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PollOptionAdapter;
import com.tornevo.core.databinding.ChatModeSpinnerBinding;
import com.tornevo.core.databinding.SocialLinkBinding;
import com.tornevo.core.fragment.AppCountDownTimer;
import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listeners.FirebaseUpdateListener;

/**
 * The quick poll of a live class: listens to the class's active poll in Firebase, shows its
 * question and options under the chat (and in the landscape panel when there is one), runs the
 * answer countdown, sends the user's vote and shows the vote shares and the leaderboard.
 * The screens read the class id as url, videoId or chatId; all three hold the same id.
 */
public final class LivePollHelper implements FirebaseUpdateListener {
    public final Activity activity;
    public final String url;
    public final String videoId;
    public final String chatId;
    public final FirebaseViewModel firebaseViewModel;
    /** Portrait poll; its timer view is updated by AppCountDownTimer. */
    public final ChatModeSpinnerBinding primaryBinding;
    /** Landscape poll panel, or null on screens without one; pollBinding is the same panel. */
    public final ChatModeSpinnerBinding secondaryBinding;
    public final ChatModeSpinnerBinding pollBinding;
    public final SocialLinkBinding leaderboardBinding;
    public final LinearLayout pollContainer;
    public final ImageView pollIcon;
    /**
     * Set to true by showInLandscape; setPollVisible shows the landscape panel and the icon only
     * while it is true.
     */
    public boolean isLandscape;
    /**
     * Computed on each new poll as totalMillis minus elapsedMillis; onOptionChanged refuses votes
     * while it is 0 or less.
     */
    public long remainingMillis;
    /**
     * Time between the poll's created_at and its fetch, never negative.
     */
    public long elapsedMillis;
    /**
     * poll_duration converted to milliseconds.
     */
    public long totalMillis;

    private final PollOptionAdapter portraitAdapter;
    private final PollOptionAdapter landscapeAdapter;
    private AppCountDownTimer countDownTimer;
    /**
     * Rebuilt on every poll update; entry n matches the option_n vote counter and the position its
     * row reports.
     */
    private ArrayList<LivePollOptionModel> options = new ArrayList<>();
    /**
     * Handed to both adapters by showSelection; it is always replaced as a whole, never appended
     * to.
     */
    private ArrayList<Long> selectedOptions = new ArrayList<>();
    /**
     * Answer positions from the poll data, sent along with each vote.
     */
    private List<Long> correctAnswer;
    private String pollType = "";
    /**
     * Local time when the current poll was first seen as new, sent along with each vote.
     */
    private long fetchTime;
    /**
     * True from the first poll data until a snapshot without active_poll_data.
     */
    private boolean pollActive;

    public LivePollHelper(Activity activity, String id, FirebaseViewModel firebaseViewModel,
            ViewBinding pollLayout, View landscapePoll, SocialLinkBinding leaderboardBinding,
            LinearLayout pollContainer, ImageView pollIcon) {
        this.activity = activity;
        this.url = id;
        this.videoId = id;
        this.chatId = id;
        this.firebaseViewModel = firebaseViewModel;
        this.primaryBinding = ChatModeSpinnerBinding.bind(pollLayout.getRoot());
        // Without a landscape view, secondaryBinding and pollBinding are null and every landscape
        // step below is skipped.
        this.secondaryBinding = landscapePoll != null ? ChatModeSpinnerBinding.bind(landscapePoll) : null;
        this.pollBinding = this.secondaryBinding;
        this.leaderboardBinding = leaderboardBinding;
        this.pollContainer = pollContainer;
        this.pollIcon = pollIcon;
        // Both adapters send votes back to this helper; they differ only in their last argument.
        this.portraitAdapter = new PollOptionAdapter(this, true, false);
        this.landscapeAdapter = new PollOptionAdapter(this, true, true);
        setUpOptions(this.primaryBinding, this.portraitAdapter);
        this.primaryBinding.root.setVisibility(View.GONE);
        if (this.secondaryBinding != null) {
            setUpOptions(this.secondaryBinding, this.landscapeAdapter);
            this.secondaryBinding.root.setVisibility(View.GONE);
        }
        if (pollIcon != null) {
            pollIcon.setVisibility(View.GONE);
            // The icon opens and closes the landscape panel while a poll is running.
            pollIcon.setOnClickListener(v -> {
                View panel = this.secondaryBinding.root;
                panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            });
        }
        // Everything starts hidden; the first poll data decides what is shown.
        pollContainer.setVisibility(View.GONE);
        // Subscribing last means any callback finds the adapters and views already set up.
        firebaseViewModel.getLiveClassPoll(this, id);
    }

    private void setUpOptions(ChatModeSpinnerBinding binding, PollOptionAdapter adapter) {
        // Each binding's own poll_options list gets a vertical layout and its adapter.
        RecyclerView recyclerView = binding.root.findViewById(R.id.poll_options);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView.setAdapter(adapter);
    }

    /** A vote from one of the option rows: the option position, as text, and its text. */
    public void onOptionChanged(String position, String optionText) {
        // Votes are ignored when no poll is running or when its time had already run out at fetch.
        if (!this.pollActive || this.remainingMillis <= 0) {
            return;
        }
        // The position is the option's index as text; non-numeric text throws
        // NumberFormatException.
        long option = Long.parseLong(position);
        // A new vote replaces any earlier choice, so this path only ever leaves one option
        // selected.
        this.selectedOptions = new ArrayList<>(Collections.singletonList(option));
        // The vote carries the answer, type and fetch time of the current poll, all set by
        // onPollUpdated before pollActive became true.
        this.firebaseViewModel.updateVotes(this.chatId, Collections.singletonList(option),
                Collections.singletonList(optionText), this.correctAnswer, this.pollType, this.fetchTime);
        showSelection();
        // Re-reads the vote counts so the shares include this vote; they arrive in onPollVotes.
        this.firebaseViewModel.getPollVotes(this, this.chatId);
    }

    public void showInLandscape() {
        this.isLandscape = true;
        // Shows the panel only when a poll is already running; otherwise the flag alone makes the
        // next setPollVisible show it.
        if (this.pollActive && this.secondaryBinding != null) {
            this.secondaryBinding.root.setVisibility(View.VISIBLE);
            if (this.pollIcon != null) {
                this.pollIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    public void destroy() {
        if (this.countDownTimer != null) {
            // Nulled after cancel so a second destroy, or a later poll restart, does nothing more.
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    public void release() {
        destroy();
    }

    @Override
    public void onActivePollData(Object data, boolean isNewPollAdded) {
        // Both Firebase callbacks end in the same handling; the flag says whether the poll is new,
        // which decides whether timing is restarted.
        onPollUpdated(data, isNewPollAdded);
    }

    /**
     * poll is the active_poll_v2 node: active_poll_data holds question, options, answer, type,
     * created_at (ms) and poll_duration (s); poll_config holds the leaderboard settings.
     */
    @Override
    public void onPollUpdated(Object poll, boolean isRefreshPoll) {
        // Anything other than a map, including null, counts as no poll.
        Map pollMap = poll instanceof Map ? (Map) poll : null;
        Map data = pollMap != null && pollMap.get("active_poll_data") instanceof Map ? (Map) pollMap.get("active_poll_data") : null;
        // No active_poll_data ends the poll: votes stop, the timer is cancelled and the poll views
        // hide, while the leaderboard container is left as it is.
        if (data == null) {
            this.pollActive = false;
            destroy();
            setPollVisible(false);
            return;
        }
        this.pollActive = true;
        // A missing type becomes an empty string.
        this.pollType = data.get("type") != null ? data.get("type").toString() : "";
        this.correctAnswer = new ArrayList<>();
        if (data.get("answer") instanceof List) {
            for (Object answer : (List) data.get("answer")) {
                // Each answer must be a number; any other type throws ClassCastException.
                this.correctAnswer.add(((Number) answer).longValue());
            }
        }
        this.options = new ArrayList<>();
        if (data.get("options") instanceof List) {
            for (Object option : (List) data.get("options")) {
                // Options keep Firebase's order, so index i here is option_i in the vote counts.
                this.options.add(new LivePollOptionModel(option, this.correctAnswer));
            }
        }
        // A missing question shows as empty text in both views.
        String question = data.get("question") != null ? data.get("question").toString() : "";
        ((TextView) this.primaryBinding.root.findViewById(R.id.question_text)).setText(question);
        if (this.secondaryBinding != null) {
            ((TextView) this.secondaryBinding.root.findViewById(R.id.question_text)).setText(question);
        }
        setPollVisible(true);
        // Only a new poll resets timing and votes; other updates just refresh the question and
        // options, keeping the running timer and the user's choice.
        if (isRefreshPoll) {
            destroy();
            this.fetchTime = System.currentTimeMillis();
            // Without created_at the poll counts as created at fetch time, so the full duration
            // remains.
            long createdAt = data.get("created_at") != null ? ((Number) data.get("created_at")).longValue() : this.fetchTime;
            // Without poll_duration the total is 0, so nothing remains and the rows start closed.
            long duration = data.get("poll_duration") != null ? ((Number) data.get("poll_duration")).longValue() : 0L;
            this.totalMillis = duration * 1000;
            // Example: created_at 100,000, a fetch at 130,000 and poll_duration 60 give a total of
            // 60,000, elapsed 30,000 and remaining 30,000 ms; a created_at later than the device
            // clock is clamped to 0 elapsed.
            this.elapsedMillis = Math.max(0L, this.fetchTime - createdAt);
            this.remainingMillis = this.totalMillis - this.elapsedMillis;
            // -1 lets the rows be picked, -2 shows them closed.
            this.selectedOptions = new ArrayList<>(Collections.singletonList(this.remainingMillis > 0 ? -1L : -2L));
            // Old vote counts are dropped so the new poll starts with empty shares.
            this.portraitAdapter.clearVotes();
            this.landscapeAdapter.clearVotes();
            if (this.remainingMillis > 0) {
                // A poll that was already over at fetch gets no timer.
                this.countDownTimer = new AppCountDownTimer(this, 2, this.remainingMillis);
                this.countDownTimer.start();
            }
            // Asks for the user's earlier answers; they arrive in onSavedPollOptions and may
            // replace the marker set above.
            this.firebaseViewModel.getSavedPollOptions(this, this.chatId);
        }
        // Runs on every update, pushing the current options and selection into both lists.
        showSelection();
        // The leaderboard shows only when poll_config enables it with a real Boolean true; a
        // string "true" does not count.
        Map config = pollMap.get("poll_config") instanceof Map ? (Map) pollMap.get("poll_config") : null;
        if (config != null && Boolean.TRUE.equals(config.get("enable_leaderboard"))) {
            // count_poll is passed on to the leaderboard query, and is 0 when absent.
            long pollCount = config.get("count_poll") != null ? ((Number) config.get("count_poll")).longValue() : 0L;
            this.firebaseViewModel.getLeaderBoardList(this.chatId, this, pollCount);
        } else {
            this.pollContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSavedPollOptions(List<Long> savedOptions) {
        // Answers the user gave before, e.g. before leaving and re-opening the class.
        if (savedOptions != null && !savedOptions.isEmpty()) {
            // A non-empty saved list replaces the marker, so the rows show the earlier choice; an
            // empty or null list changes nothing.
            this.selectedOptions = new ArrayList<>(savedOptions);
            showSelection();
            this.firebaseViewModel.getPollVotes(this, this.chatId);
        }
    }

    /** votes holds one counter per option, keyed option_0, option_1, ... */
    @Override
    public void onPollVotes(HashMap<String, Object> votes) {
        // A null map leaves the shares as they were.
        if (votes == null) {
            return;
        }
        ArrayList<Long> counts = new ArrayList<>();
        long total = 0;
        // Counts are read only for the current options, and a missing or non-numeric counter
        // counts as 0; for example, three options with option_0=2, option_1 missing and option_2=5
        // give counts [2, 0, 5] and a total of 7.
        for (int i = 0; i < this.options.size(); i++) {
            Object count = votes.get("option_" + i);
            long value = count instanceof Number ? ((Number) count).longValue() : 0L;
            counts.add(value);
            total += value;
        }
        this.portraitAdapter.updateVotes(total, counts);
        this.landscapeAdapter.updateVotes(total, counts);
    }

    @Override
    public void onLeaderboardUpdated(List<PollLeaderboardModel> leaderboard) {
        // An empty or null board hides the container.
        if (leaderboard == null || leaderboard.isEmpty()) {
            this.pollContainer.setVisibility(View.GONE);
            return;
        }
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < leaderboard.size(); i++) {
            PollLeaderboardModel row = leaderboard.get(i);
            // Rows are numbered from 1 in list order, as "1. name  score"; trim drops the final
            // newline.
            rows.append(i + 1).append(". ").append(row.getName()).append("  ").append(row.getScore()).append('\n');
        }
        this.leaderboardBinding.name.setText(R.string.leaderboard);
        this.leaderboardBinding.second.setText(rows.toString().trim());
        // The leaderboard view is added only once, since adding a view that already has a parent
        // throws; later updates only change its text.
        if (this.leaderboardBinding.getRoot().getParent() == null) {
            this.pollContainer.addView(this.leaderboardBinding.getRoot());
        }
        this.pollContainer.setVisibility(View.VISIBLE);
    }

    private void showSelection() {
        this.portraitAdapter.setOptions(this.options, this.selectedOptions);
        this.landscapeAdapter.setOptions(this.options, this.selectedOptions);
    }

    private void setPollVisible(boolean visible) {
        // The portrait view follows visible alone; the landscape panel and the icon also need
        // isLandscape.
        this.primaryBinding.root.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (this.secondaryBinding != null) {
            this.secondaryBinding.root.setVisibility(visible && this.isLandscape ? View.VISIBLE : View.GONE);
        }
        if (this.pollIcon != null) {
            this.pollIcon.setVisibility(visible && this.isLandscape ? View.VISIBLE : View.GONE);
        }
    }
}
