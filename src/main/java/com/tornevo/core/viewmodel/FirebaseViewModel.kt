/*
 * Wraps Firebase Realtime Database nodes for a live class: live chat, admin and pinned messages,
 * viewer presence, recorded comments with replies, doubts, a chat on/off switch, per-user block
 * status, a browser screen-share flag, and quick polls with vote counts, answers and a
 * leaderboard. Each node reference is bound in init and can be rebound through initDatabaseRefs.
 * Each listen method keeps its ValueEventListener in a field so the matching remove method can
 * detach it, and that remove call must receive the same key that was used to attach.
 * getLiveClassPoll caches the latest poll in parentPollModel, and updateVotes reads its
 * poll_config. Recorded comments are paged with a SharedPreferences cursor under "LAST_KEY" that
 * the companion handlers write.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.os.Handler
import android.util.ArrayMap
import logging.DebugLog
import com.tornevo.core.model.FirebaseLiveDoubtModel
import com.tornevo.core.model.LiveAdminPinnedModel
import com.tornevo.core.model.LiveChatModel
import com.tornevo.core.model.PollLeaderboardModel
import com.tornevo.core.model.RecordedCommentModel
import com.tornevo.core.utils.AppUtils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import screencallbacks.BrowserLiveListener
import screencallbacks.ChatStatusListener
import screencallbacks.FirebaseListener
import listeners.FirebaseUpdateListener
import screencallbacks.LiveChatListener
import listeners.LiveDoubtListener

/**
 * getSharedPreferences and getLoginManager come from CustomViewModel. This class uses them for the
 * comment cursor and for the current user's name and id.
 */
class FirebaseViewModel(
    application: Application,
) : CustomViewModel(application) {

    private lateinit var liveChat: DatabaseReference
    private lateinit var recordedComments: DatabaseReference
    private lateinit var adminOrPinnedChat: DatabaseReference
    private lateinit var liveUsersData: DatabaseReference
    private lateinit var liveDoubts: DatabaseReference
    private lateinit var liveClassPoll: DatabaseReference
    /**
     * This field is public but is assigned in init, so it is set once the object is constructed.
     * getLiveClassPoll, updateVotes, the leaderboard and removePollListener all build their paths
     * from it.
     */
    lateinit var quickLiveClassPoll: DatabaseReference
    private lateinit var chatSwitcher: DatabaseReference
    private lateinit var userBlockStatus: DatabaseReference
    private lateinit var browserLiveScreenShare: DatabaseReference

    private var handler: Handler? = null
    private var runnable: Runnable? = null

    // Firebase Listeners to Store
    private var adminOrPinnedListener: ValueEventListener? = null
    private var liveChatListener: ValueEventListener? = null
    private var liveDoubtsListener: ValueEventListener? = null
    private var quickLiveClassPollListener: ValueEventListener? = null
    private var chatSwitchListener: ValueEventListener? = null
    private var userBlockStatusListener: ValueEventListener? = null
    private var browserLiveScreenShareListener: ValueEventListener? = null
    /**
     * This field points to the same node as quickLiveClassPoll and is reassigned together with it.
     * getPollVotes dereferences it with !!.
     */
    private var quickLiveClassPollVotes: DatabaseReference? = null
    /**
     * This holds the last non-null value seen under active_poll_v2. getLiveClassPoll compares each
     * new snapshot against it to decide on a refresh, and updateVotes reads its poll_config entry.
     * A null snapshot leaves it unchanged.
     */
    private var parentPollModel: HashMap<String, Any>? = null

    /**
     * Every lateinit reference is assigned here against the default database instance. Because of
     * this, no method can reach an uninitialised field.
     */
    init {
        val instance = FirebaseDatabase.getInstance()

        val youTubeKey = "youtubedata"
        liveChat = instance.reference.child(youTubeKey)

        val tempKey = "recordedComments"
        recordedComments = instance.reference.child(tempKey)

        val firebaseLiveAdmin = "adminMessages"
        adminOrPinnedChat = instance.reference.child(firebaseLiveAdmin)

        val liveViewDataPath = "LiveViewData"
        liveUsersData = instance.reference.child(liveViewDataPath)

        val liveDoubtsPath = "liveDoubts"
        liveDoubts = instance.reference.child(liveDoubtsPath)

        val liveClassPollPath = "live_class_poll"
        liveClassPoll = instance.reference.child(liveClassPollPath)

        val newPollPath = "data"
        val newPoll = "live_quick_polls"
        // Under data/live_quick_polls, each poll key holds active_poll_v2, active_poll_answer,
        // user_answers and leaderboard children.
        quickLiveClassPoll = instance.reference.child(newPollPath).child(newPoll)
        quickLiveClassPollVotes = quickLiveClassPoll

        val liveChatSwitcher = "chat_switcher"
        chatSwitcher = instance.reference.child(liveChatSwitcher)

        val userBlockStatusPath = "data"
        val userBlockStatusNode = "user_block_status"
        userBlockStatus = instance.reference.child(userBlockStatusPath).child(userBlockStatusNode)

        val browserLiveDataPath = "data"
        val browserLiveDataNode = "browserlive_screenshare"
        browserLiveScreenShare = instance.reference.child(browserLiveDataPath).child(browserLiveDataNode)
    }

    /**
     * This rebinds the same paths against the given database instance. Call it before attaching
     * listeners, because each remove method detaches through whichever reference the field holds
     * at that moment.
     */
    fun initDatabaseRefs(firebaseDatabase: FirebaseDatabase) {
        val youTubeKey = "youtubedata"
        liveChat = firebaseDatabase.reference.child(youTubeKey)

        val tempKey = "recordedComments"
        recordedComments = firebaseDatabase.reference.child(tempKey)

        val firebaseLiveAdmin = "adminMessages"
        adminOrPinnedChat = firebaseDatabase.reference.child(firebaseLiveAdmin)

        val liveViewDataPath = "LiveViewData"
        liveUsersData = firebaseDatabase.reference.child(liveViewDataPath)

        val liveDoubtsPath = "liveDoubts"
        liveDoubts = firebaseDatabase.reference.child(liveDoubtsPath)

        val liveClassPollPath = "live_class_poll"
        liveClassPoll = firebaseDatabase.reference.child(liveClassPollPath)

        val newPollPath = "data"
        val newPoll = "live_quick_polls"
        quickLiveClassPoll = firebaseDatabase.reference.child(newPollPath).child(newPoll)
        quickLiveClassPollVotes = quickLiveClassPoll

        val liveChatSwitcher = "chat_switcher"
        chatSwitcher = firebaseDatabase.reference.child(liveChatSwitcher)

        val userBlockStatusPath = "data"
        val userBlockStatusNode = "user_block_status"
        userBlockStatus = firebaseDatabase.reference.child(userBlockStatusPath).child(userBlockStatusNode)

        val browserLiveDataPath = "data"
        val browserLiveDataNode = "browserlive_screenshare"
        browserLiveScreenShare = firebaseDatabase.reference.child(browserLiveDataPath).child(browserLiveDataNode)
    }

    /**
     * The callback receives the whole window of the last `limit` children under youtubedata/key on
     * every change, not just the new message. With limit 50, at most the 50 highest keys are
     * delivered in ascending key order. Children that map to null are skipped. Calling this again
     * replaces liveChatListener, so removeLiveChatListener can only detach the most recent
     * listener.
     */
    fun getAllLiveChat(listener: LiveChatListener, key: String, limit: Int) {
        liveChatListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val list = ArrayList<LiveChatModel>()
                for (snapshot in dataSnapshot.children) {
                    snapshot.getValue(LiveChatModel::class.java)?.let {
                        list.add(it)
                    }
                }
                listener.setLiveChat(list)
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        }

        // The field is nullable, so it is cast back to the non-null type of the object just
        // assigned.
        val liveChatMessageListener = liveChatListener as ValueEventListener
        liveChat.child(key)
            .limitToLast(limit)
            .addValueEventListener(liveChatMessageListener)
    }

    fun getAdminPinnedMessages(listener: LiveChatListener, key: String) {
        adminOrPinnedListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val list = ArrayList<LiveAdminPinnedModel>()
                for (dataSnap in snapshot.children) {
                    dataSnap.getValue(LiveAdminPinnedModel::class.java)?.let {
                        list.add(it)
                    }
                }
                listener.setAdminPinnedMessages(list)
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }

        val liveChatMessageListener = adminOrPinnedListener as ValueEventListener
        adminOrPinnedChat.child(key)
            .addValueEventListener(liveChatMessageListener)
    }

    /**
     * This is a presence marker at LiveViewData/key/userId. removeLiveUser writes null, which
     * deletes that child, so the children under key are exactly the users currently marked.
     */
    fun setLiveUser(key: String, userId: String) {
        liveUsersData.child(key)
            .child(userId)
            .setValue(true)
    }

    fun removeLiveUser(key: String, userId: String) {
        liveUsersData.child(key)
            .child(userId)
            .setValue(null)
    }

    /**
     * push() creates a unique, time-ordered key, so new messages sort last and fall inside the
     * limitToLast window read by getAllLiveChat.
     */
    fun sendLiveComment(model: LiveChatModel, key: String) {
        liveChat.child(key)
            .push()
            .setValue(model)
    }

    /**
     * Without viewAll, this reads the last `limit` comments, and isLast decides whether the page's
     * first key is saved as the cursor. With viewAll, it reads in key order up to and including
     * the saved cursor. For example, with cursor k20 and limit 10, it returns the ten keys ending
     * at k20, and the handler then stores the first of them as the next cursor. Each call starts
     * with a fresh listMap.
     */
    fun getRecordedComments(
        listener: FirebaseListener,
        key: String,
        limit: Int,
        isLast: Boolean,
        viewAll: Boolean,
    ) {
        val listMap = ArrayList<ArrayMap<String, RecordedCommentModel>>()

        val node = "LAST_KEY"
        val sp = getSharedPreferences()
        val lastKey = sp.getString(node, "")
        if (viewAll.not()) {
            recordedComments.child(key)
                .limitToLast(limit)
                .apply {
                    get().addOnSuccessListener { handleRecordedCommentsPage(isLast, this@FirebaseViewModel, listMap, listener, it) }
                }
        } else {
            DebugLog.log()
            recordedComments.child(key)
                .orderByKey()
                .limitToLast(limit)
                .endAt(lastKey)
                .apply {
                    get().addOnSuccessListener { handleRecordedCommentsSnapshot(this@FirebaseViewModel, listMap, listener, it) }
                }
        }
    }

    /**
     * This replaces the whole replies child with the given list. The caller must pass the existing
     * replies together with the new one.
     */
    fun sendRecordedCommentReply(
        replies: List<RecordedCommentModel>,
        key: String,
        commentId: String,
    ) {
        recordedComments.child(key)
            .child(commentId)
            .child("replies")
            .setValue(replies)
    }

    fun sendRecordedComment(model: RecordedCommentModel, key: String) {
        recordedComments.child(key)
            .push()
            .setValue(model)
    }

    /**
     * The key is generated on the client by push(), so it is returned immediately. It can be
     * passed to getLiveDoubts or setLiveDoubtStatus before the write reaches the server.
     */
    fun setLiveDoubts(model: FirebaseLiveDoubtModel): String? {
        val reference = liveDoubts.push()
        reference.setValue(model)
        return reference.key
    }

    /**
     * This listens to the entire liveDoubts node, so a change to any doubt delivers all of them.
     * The loop forwards only the child whose key equals `key`, which means zero or one callback
     * per change, and none when that child is missing or maps to null.
     */
    fun getLiveDoubts(listener: LiveDoubtListener, key: String) {
        liveDoubtsListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                for (element in snapshot.children) {
                    element.ref.key?.let {
                        if (it == key) {
                            val model = element.getValue(FirebaseLiveDoubtModel::class.java)
                            model.toString()
                            DebugLog.log()
                            if (model != null) {
                                listener.onLiveDoubtChange(model)
                            }
                        }
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }
        liveDoubts.addValueEventListener(liveDoubtsListener as ValueEventListener)
    }

    /**
     * The field is cleared after detaching, so a second call does nothing. getLiveDoubts can then
     * attach again.
     */
    fun removeLiveDoubtListener() {
        if (liveDoubtsListener != null) {
            liveDoubts.removeEventListener(liveDoubtsListener!!)
            liveDoubtsListener = null
        }
    }

    /**
     * This writes only the status child of the given doubt and leaves the rest of the doubt
     * untouched.
     */
    fun setLiveDoubtStatus(key: String) {
        liveDoubts.child(key)
            .child("status")
            .setValue(0)
    }

    /**
     * The listener is detached from liveChat.child(key), so `key` must match the one passed to
     * getAllLiveChat.
     */
    fun removeLiveChatListener(key: String) {
        if (liveChatListener != null) {
            liveChat.child(key).removeEventListener(
                liveChatListener as ValueEventListener,
            )
            liveChatListener = null
        }
    }

    /**
     * The key must match the one given to getAdminPinnedMessages. The field is cleared so a
     * repeated call does nothing.
     */
    fun removeAdminOrPinnedListener(key: String) {
        if (adminOrPinnedListener != null) {
            adminOrPinnedChat.child(key).removeEventListener(
                adminOrPinnedListener as ValueEventListener,
            )
            adminOrPinnedListener = null
        }
    }

    /**
     * This pairs with listenToBrowserLiveScreenShare and uses the same key.
     */
    fun removeBrowserLiveScreenShare(key: String) {
        if (browserLiveScreenShareListener != null) {
            browserLiveScreenShare.child(key).removeEventListener(
                browserLiveScreenShareListener as ValueEventListener,
            )
            browserLiveScreenShareListener = null
        }
    }

    /**
     * Clearing the field reopens the guard in getLiveClassPoll, so a poll can be watched again,
     * including under a different key. parentPollModel is kept, so the next first snapshot is
     * compared against the last poll seen.
     */
    fun removePollListener(key: String) {
        if (quickLiveClassPollListener != null) {
            DebugLog.log()
            val query = quickLiveClassPoll.child(key).child("active_poll_v2")
            query.removeEventListener(quickLiveClassPollListener!!)
            quickLiveClassPollListener = null
        }
    }

    /**
     * This pairs with listenToChatSwitcher and must be called with the same key.
     */
    fun removeChatSwitcher(key: String) {
        if (chatSwitchListener != null) {
            chatSwitcher.child(key).removeEventListener(
                chatSwitchListener as ValueEventListener,
            )
            chatSwitchListener = null
        }
    }

    /**
     * An absent node gives a null value and no callback at all. A value that is not a Boolean
     * makes the cast throw, and the catch then reports false, which turns chat off.
     */
    fun listenToChatSwitcher(listener: ChatStatusListener, key: String) {
        chatSwitchListener = object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                DebugLog.log()
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val value = dataSnapshot.getValue()
                value?.let {
                    try {
                        listener.setChatSwitcher(value as Boolean)
                    } catch (e: Exception) {
                        e.toString()
                        DebugLog.logError()
                        listener.setChatSwitcher(false)
                    }
                }
            }
        }
        chatSwitcher.child(key).addValueEventListener(chatSwitchListener as ValueEventListener)
    }

    /**
     * A missing node under userId reports false, so a user with no entry is treated as not
     * blocked.
     */
    fun checkUserBlockStatus(listener: ChatStatusListener, userId: String) {
        userBlockStatusListener = object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                DebugLog.log()
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val value = dataSnapshot.getValue()
                value?.let {
                    listener.checkUserBlockStatus(value as Boolean)
                } ?: run {
                    listener.checkUserBlockStatus(false)
                }
            }
        }
        userBlockStatus.child(userId).addValueEventListener(userBlockStatusListener as ValueEventListener)
    }

    /**
     * This follows the same rules as listenToChatSwitcher. An absent node triggers no callback,
     * and a non-Boolean value reports false.
     */
    fun listenToBrowserLiveScreenShare(listener: BrowserLiveListener, key: String) {
        DebugLog.log()
        browserLiveScreenShareListener = object : ValueEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                DebugLog.log()
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val value = dataSnapshot.getValue()
                value?.let {
                    try {
                        listener.setBrowserLiveUI(value as Boolean)
                    } catch (e: Exception) {
                        e.toString()
                        DebugLog.logError()
                        listener.setBrowserLiveUI(false)
                    }
                }
            }
        }
        browserLiveScreenShare.child(key)
            .addValueEventListener(browserLiveScreenShareListener as ValueEventListener)
    }

    /**
     * This must use the same userId as checkUserBlockStatus. The field is cleared after removal.
     */
    fun removeUserBlockStatusListener(userId: String) {
        if (userBlockStatusListener != null) {
            userBlockStatus.child(userId).removeEventListener(
                userBlockStatusListener as ValueEventListener,
            )
            userBlockStatusListener = null
        }
    }

    /**
     * Precondition: getLiveClassPoll must already have cached a poll whose value holds a
     * poll_config map, because parentPollModel is read with !!. Correctness is only judged for
     * single_correct polls with a non-empty correctAnswer. In every other case isCorrect stays
     * false, so the negative-marks branch applies.
     */
    fun updateVotes(
        key: String,
        optionKey: List<Long>,
        optionText: List<String>,
        correctAnswer: List<Long>?,
        type: String,
        quizFetchTime: Long,
    ) {
        val isSingleChoice = type == "single_correct"
        var isCorrect = false
        if (AppUtils.isNullOrEmpty(correctAnswer).not() && isSingleChoice) {
            // Only the first entries are compared, as strings. For example, correctAnswer [2] and
            // optionKey [2] give "2" == "2", so the answer is correct.
            isCorrect = correctAnswer!!.get(0).toString() == optionKey.get(0).toString()
        }

        val userAnswer = ArrayMap<String, Any>().apply {
            put("name", getLoginManager().getName().trim())
            put("userId", getLoginManager().getUserId())
            put("is_correct", isCorrect)
            put("selected_option_answers", optionKey)
            put("selected_option_text", optionText)
            put("source", "app")
        }

        // ServerValue.increment adds 1 on the server, so concurrent voters do not overwrite each
        // other's counts. Selecting options 1 and 3 bumps option_1 and option_3. The list returned
        // by map is not used.
        optionKey.map { option ->
            quickLiveClassPoll.child(key)
                .child("active_poll_answer")
                .child("option_$option")
                .setValue(ServerValue.increment(1))
        }

        // Each submission replaces the user's whole answer entry. getSavedPollOptions later reads
        // selected_option_answers back from here.
        quickLiveClassPoll.child(key)
            .child("user_answers")
            .child("user_${getLoginManager().getUserId()}")
            .setValue(userAnswer)

        val pollConfigModel = parentPollModel!!["poll_config"] as HashMap<String, Any>

        val userLeaderboard = ArrayMap<String, Any>().apply {
            put("name", getLoginManager().getName().trim())
            // This is the time in milliseconds from when the poll was fetched to this submission.
            // For example, a fetch at 10000 and a submission at 13500 give 3500.
            val timeToAnswer = System.currentTimeMillis() - quizFetchTime
            DebugLog.log()
            put("time_consumed", ServerValue.increment(timeToAnswer))
            if (isCorrect) {
                // If positive_marks is missing, a correct answer scores 1. If it is 4, the score
                // increments by 4. The value is parsed through toString, so numeric or string
                // values both work when they hold an integer.
                val positiveMarks =
                    if (pollConfigModel["positive_marks"] != null) pollConfigModel["positive_marks"].toString()
                        .toLong() else 1L
                put("score", ServerValue.increment(positiveMarks))
            } else {
                // If negative_marks is missing, it counts as 0. A value of 1 gives increment(-1),
                // and 0 still writes increment(0), so the score child is always present for the
                // leaderboard's orderByChild.
                val negativeMarks =
                    if (pollConfigModel["negative_marks"] == null) 0L else pollConfigModel["negative_marks"].toString()
                        .toLong()
                if (negativeMarks != 0L) {
                    put("score", ServerValue.increment(-negativeMarks))
                } else {
                    put("score", ServerValue.increment(0L))
                }
            }
        }
        // time_consumed and score are written as server increments under leaderboard/user_<id>,
        // next to the user's name.
        quickLiveClassPoll.child(key)
            .child("leaderboard")
            .child("user_${getLoginManager().getUserId()}")
            .setValue(userLeaderboard)
    }

    /**
     * This is a one-shot read of the current user's saved selections for the poll. The handler
     * always calls onSavedPollOptions exactly once, with an empty list if nothing is saved.
     */
    fun getSavedPollOptions(listener: FirebaseUpdateListener, chatId: String) {
        val list = ArrayList<Long>()
        val query =
            quickLiveClassPoll.child(chatId).child("user_answers").child("user_${getLoginManager().getUserId()}")
                .child("selected_option_answers")
        query.get().addOnSuccessListener { handleSavedPollOptionsSnapshot(list, listener, it) }
    }

    /**
     * This is a one-shot read of the option_<n> → count map. If the node does not exist, the
     * listener is never called.
     */
    fun getPollVotes(listener: FirebaseUpdateListener, key: String) {
        val query = quickLiveClassPollVotes!!.child(key).child("active_poll_answer")
        query.get().addOnSuccessListener { handlePollVotesSnapshot(listener, it) }
    }

    /**
     * orderByChild("score") with limitToLast(50) returns the 50 highest scores in ascending order.
     * They are re-sorted after reading. Entries without time_consumed are skipped, and every
     * remaining entry must have name and score, which are read with !!.
     */
    fun getLeaderBoardList(
        chatId: String,
        listener: FirebaseUpdateListener,
        pollCount: Long,
    ) {
        val list = ArrayList<PollLeaderboardModel>()

        quickLiveClassPoll
            .child(chatId)
            .child("leaderboard")
            .orderByChild("score")
            .limitToLast(50)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    for (localUserSnapshot in snapshot.children) {
                        val timeConsumed =
                            localUserSnapshot.child("time_consumed").getValue() ?: continue
                        val name = localUserSnapshot.child("name").getValue()!!.toString()
                        val score = localUserSnapshot.child("score").getValue()!!.toString().toInt()
                        val timeConsumedLong = timeConsumed.toString().toLong()
                        // Scores above the poll count are capped and written back
                        if (score > pollCount) {
                            // For example, with pollCount 5 and a stored score of 7, the node is
                            // set back to 5 and the list shows 5. A score equal to pollCount is
                            // left unchanged.
                            quickLiveClassPoll.child(chatId).child("leaderboard").child(localUserSnapshot.ref.key!!).child("score").setValue(pollCount)
                        }
                        list.add(
                            PollLeaderboardModel(
                                name = name, score = if (score > pollCount) {
                                    pollCount.toInt()
                                } else {
                                    score
                                }, timeConsumed = timeConsumedLong
                            )
                        )
                    }
                    // Highest score first, ties broken by the shorter time
                    list.sortWith { o2, o1 ->
                        val scoreResult = o1.score.compareTo(o2.score)
                        // The lambda's parameters are named in reverse, so comparing o1.score to
                        // o2.score gives descending order. For example, A(3, 1200ms) and B(3,
                        // 900ms) tie on score, and B comes first because of its smaller time.
                        if (scoreResult == 0) {
                            if (o2.timeConsumed < o1.timeConsumed) {
                                -1
                            } else if (o2.timeConsumed == o1.timeConsumed) {
                                0
                            } else {
                                1
                            }
                        } else {
                            scoreResult
                        }
                    }
                    listener.onLeaderboardUpdated(list)
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    DebugLog.log()
                }

            })
    }

    /**
     * The field acts as a guard, so only the first call attaches. A later call with another key is
     * ignored until removePollListener clears the field. The listener watches key/active_poll_v2
     * and passes on the whole value map.
     */
    fun getLiveClassPoll(listener: FirebaseUpdateListener, key: String) {
        if (quickLiveClassPollListener == null) {
            DebugLog.log()
            quickLiveClassPollListener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val value = snapshot.getValue()
                    if (value != null) {
                        val oldModel = if (parentPollModel != null && (parentPollModel as HashMap<String, Any>).get(
                                "active_poll_data"
                            ) != null
                        ) parentPollModel!!["active_poll_data"] as HashMap<String, Any> else null
                        val newModel =
                            if ((value as HashMap<String, Any>).containsKey("active_poll_data")) value["active_poll_data"] as HashMap<String, Any> else null
                        // Refresh when there was no poll before, or the poll's creation time or duration changed
                        val isRefreshPoll: Boolean
                        // If both models exist and both have created_at and poll_duration, a
                        // refresh happens only when either of those changed. If either model lacks
                        // one of those fields, there is no refresh. If there is no new poll data,
                        // a refresh happens only when there was no old poll data either. For
                        // example, the first snapshot refreshes, and a later update that changes
                        // only other fields does not.
                        isRefreshPoll = if (oldModel != null && newModel != null) {
                            if (oldModel.containsKey("created_at") && oldModel.containsKey("poll_duration") && newModel.containsKey(
                                    "created_at"
                                ) && newModel.containsKey("poll_duration")
                            ) {
                                oldModel["created_at"]!! != newModel["created_at"] ||
                                    oldModel["poll_duration"]!! != newModel["poll_duration"]
                            } else {
                                false
                            }
                        } else {
                            oldModel == null
                        }
                        // The cache is updated only after the comparison, so the next snapshot is
                        // compared against this one.
                        parentPollModel = value

                        parentPollModel.toString()
                        DebugLog.log()
                        DebugLog.log()

                        listener.onPollUpdated(value, isRefreshPoll)
                    } else {
                        // The cached parentPollModel is kept here, so updateVotes still uses the
                        // last poll's config.
                        listener.onPollUpdated(null, false)
                    }
                }

                override fun onCancelled(error: DatabaseError) {

                }
            }
            quickLiveClassPoll.child(key).child("active_poll_v2")
                .addValueEventListener(quickLiveClassPollListener as ValueEventListener)
        }
    }

    companion object {
        /** First page of recorded comments; the page's first key is kept as the cursor only when isLast. */
        @JvmStatic
        fun handleRecordedCommentsPage(
            isLast: Boolean,
            viewModel: FirebaseViewModel,
            listMap: ArrayList<ArrayMap<String, RecordedCommentModel>>,
            listener: FirebaseListener,
            snapshotPage: DataSnapshot
        ) {
            // A page with no comments has a null value, and the listener is not called. Children
            // arrive in ascending key order, so the first child is the oldest and becomes the
            // cursor that a later viewAll read ends at.
            if (snapshotPage.getValue() != null) {
                if (isLast && snapshotPage.childrenCount > 0) {
                    viewModel.getSharedPreferences().edit()
                        .putString("LAST_KEY", snapshotPage.children.first().ref.key)
                        .apply()
                }
                for (snapshot in snapshotPage.children) {
                    val map = ArrayMap<String, RecordedCommentModel>()
                    // If mapping fails, the model is built from the individual children instead. A
                    // missing child turns into the text "null", and the replies list starts empty.
                    val commentModel = try {
                        snapshot.getValue(RecordedCommentModel::class.java)!!
                    } catch (e: Exception) {
                        RecordedCommentModel(
                            snapshot.child("userId").getValue().toString(),
                            snapshot.child("userName").getValue().toString(),
                            snapshot.child("userComment").getValue().toString(),
                            snapshot.child("postedAt").getValue().toString(),
                            ArrayList()
                        )
                    }
                    // Each comment goes into its own single-entry map of key → model. The listener
                    // receives a copy made with toList.
                    map[snapshot.ref.key!!] = commentModel
                    listMap.add(map)
                }
                listener.setRecordedComments(listMap.toList())
            }
        }

        /** A "view all" page of recorded comments; its first key always becomes the cursor. */
        @JvmStatic
        fun handleRecordedCommentsSnapshot(
            viewModel: FirebaseViewModel,
            listMap: ArrayList<ArrayMap<String, RecordedCommentModel>>,
            listener: FirebaseListener,
            snapshotPage: DataSnapshot
        ) {
            if (snapshotPage.getValue() != null) {
                if (snapshotPage.childrenCount > 0) {
                    viewModel.getSharedPreferences().edit()
                        .putString("LAST_KEY", snapshotPage.children.first().ref.key)
                        .apply()
                }
                for (snapshot in snapshotPage.children) {
                    val map = ArrayMap<String, RecordedCommentModel>()
                    // This handler has no fallback, so every child on a view-all page must map to
                    // RecordedCommentModel.
                    map[snapshot.ref.key!!] = snapshot.getValue(RecordedCommentModel::class.java)!!
                    listMap.add(map)
                }
                listener.setRecordedComments(listMap.toList())
            }
        }

        @JvmStatic
        fun handleSavedPollOptionsSnapshot(list: ArrayList<Long>, listener: FirebaseUpdateListener, snapshotPage: DataSnapshot) {
            if (snapshotPage.exists()) {
                // The database returns the selections as numbers, and each one is converted to
                // Long. A present but empty list still delivers an empty list.
                val options = snapshotPage.getValue() as List<Number>?
                if (!AppUtils.isNullOrEmpty(options)) {
                    for (option in options!!) {
                        list.add(option.toLong())
                    }
                }
                list.toString()
                DebugLog.log()
                listener.onSavedPollOptions(list)
            } else {
                listener.onSavedPollOptions(ArrayList())
            }
        }

        @JvmStatic
        fun handlePollVotesSnapshot(listener: FirebaseUpdateListener, snapshotPage: DataSnapshot) {
            if (snapshotPage.exists()) {
                // The map's keys are option_<n> and its values are the counts built up by
                // updateVotes.
                listener.onPollVotes(snapshotPage.getValue() as HashMap<String, Any>?)
            }
        }

        // Each dispatch* hands a finished task's result to the function built for that request.
        @JvmStatic
        fun dispatchRecordedCommentsFirstPage(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic
        fun dispatchRecordedCommentsPage(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        /**
         * The callback's return value is discarded, and the result is passed through unchanged.
         */
        @JvmStatic
        fun dispatchPollVotes(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic
        fun dispatchSavedPollOptions(callback: (Any?) -> Any?, result: Any?) { callback(result) }
    }
}
