/*
 * Backs a course or folder group-chat screen with Firebase Realtime Database. It resolves the
 * rooms a user may enter, streams one room's messages into LiveData and pages older messages by
 * key. It also follows the room's admin-only flag and the room's active poll, records poll votes
 * and sends a push-notification request after each posted message. `init` must run first, because
 * it picks the database roots and sets the poll references that later calls read. The listeners
 * and the last-seen message key are stored between calls, so each `listen…` or poll call has a
 * matching removal call. Snapshot handling for one-shot reads is done in companion functions that
 * receive this instance.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.content.Context
import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tornevo.core.fragment.FolderCourseChatRoomFragment
import com.tornevo.core.model.AdapterFolderCourseChatModel
import com.tornevo.core.model.ChatUser
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomResponse
import com.tornevo.core.model.FolderCourseChatModel
import com.tornevo.core.model.FolderCourseChatRoomModel
import com.tornevo.core.utils.AppUtils
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import listeners.ChatRoomListener
import listeners.FirebaseUpdateListener
import screencallbacks.FolderChatListener
import logging.DebugLog
import logging.logDebug
import logging.logError
import logging.logInfo
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import java.util.Locale

/**
 * Holds state across calls: the selected database roots, the active Firebase listeners, the poll
 * key being watched and the last poll snapshot used for change detection.
 */
class FolderCourseChatRoomViewModel(application: Application) : CustomViewModel(application) {
    val appContext: Context = application.applicationContext
    private val firebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Both room roots are vars because `init` replaces them when the screen is not a folder; until
     * then they point at the folder nodes.
     */
    private var folderCourseRooms = firebaseDatabase.reference.child("folderCourseRoom")
    private var folderCourseRoomChat = firebaseDatabase.reference.child("folderCourseRoomChat")
    /**
     * Preference key, not a value: it names where the oldest loaded message key is stored for
     * paging. `listenToChatMessages`, `readMoreChat`, `getMoreChat` and `clearSelectedRoom` all
     * use it.
     */
    var CHAT_ROOM_LAST_KEY = "CHAT_ROOM_LAST_KEY"
    /**
     * Only `removeChatListener` reads this field; nothing in the shown code assigns it, so it
     * stays null.
     */
    private var chatRoomListener: ValueEventListener? = null
    private var chatRoomChildListener: ChildEventListener? = null
    private var onlyAdminCanMessageListener: ValueEventListener? = null
    private var chatPollListener: ValueEventListener? = null
    /**
     * Poll key whose `activePoll` node currently has `chatPollListener` attached.
     * `getActiveChatPoll` uses it to detach the old listener before attaching a new one.
     */
    private var currentKey: String? = null
    private lateinit var chatPollReference: DatabaseReference
    private lateinit var chatPollVotes: DatabaseReference
    /**
     * Last active-poll map seen by either the live listener or `applyOldChatPollData`. Both
     * compare new data against it and then overwrite it, so whichever path ran last sets the
     * baseline for the next comparison.
     */
    private var parentPollModel: HashMap<String, Any>? = null

    /**
     * Must be called before any poll method, because `chatPollReference` and `chatPollVotes` are
     * lateinit. Rooms and chat then come from the folder roots when `isFolder` is true and from
     * `data/CourseRoom…` otherwise.
     */
    fun init(isFolder: Boolean) {
        this.isFolder = isFolder
        if (!isFolder) {
            folderCourseRooms = firebaseDatabase.reference.child("data").child("CourseRoom")
            folderCourseRoomChat = firebaseDatabase.reference.child("data").child("CourseRoomChat")
        }
        // The poll root is the same in both modes, and `chatPollVotes` is the same reference under
        // another name.
        chatPollReference = firebaseDatabase.reference.child("data").child("polls_course_room")
        chatPollVotes = chatPollReference
    }

    /**
     * Declared after `init` but set during construction, so it is false until `init` runs.
     * `sendNotification` copies it into the payload as "1" or "0".
     */
    private var isFolder = false
    /**
     * Reads the room ids listed for this user under `user/<courseId>/<userId>` and lets
     * `readChatRooms` fetch those rooms. A failed read, or an exception while building the
     * request, falls back to `setGeneralRoom`, so the listener is still given at least the general
     * room.
     */
    fun getChatRooms(listener: ChatRoomListener, courseId: String) {
        val chatRooms = arrayListOf<FolderCourseChatRoomModel>()
        val chatRoomIds = arrayListOf<String>()

        // The catch covers only exceptions thrown synchronously, for example while the path is
        // being built. Asynchronous failures arrive in the failure listener instead.
        try {
            folderCourseRooms.child("user").child(courseId).child(getLoginManager().userId).get()
                .addOnSuccessListener { snapshot ->
                    readChatRooms(chatRoomIds, this, courseId, listener, chatRooms, snapshot)
                }.addOnFailureListener { e ->
                    logChatRoomsError(e)
                    setGeneralRoom(listener, courseId)
                }
        } catch (ignored: Exception) {
            setGeneralRoom(listener, courseId)
        }
    }

    fun getChatRoom(
        listener: FolderChatListener,
        roomId: String,
        courseId: String,
    ) {
        // Rooms are stored under `<courseId>/<roomId>`. `readChatRoom` passes null on a missing
        // node, and `failChatRoom` passes null on failure, so the listener always gets exactly one
        // call.
        folderCourseRooms.child(courseId).child(roomId).get()
            .addOnSuccessListener { snapshot -> readChatRoom(listener, snapshot) }.addOnFailureListener { e ->
                failChatRoom(
                    listener, e
                )
            }
    }

    /**
     * Persists the chosen room as JSON so that `chatRoom` can rebuild it later, even in another
     * instance sharing the same preferences.
     */
    fun setChatRoom(roomModel: FolderCourseChatRoomModel) {
        getSharedPreferences().edit().putString("SELECTED_ROOM_CHAT", Gson().toJson(roomModel))
            .apply()
    }

    /**
     * Gson returns null for a null JSON string, so this is null when no room has been saved or
     * after `clearSelectedRoom`.
     */
    val chatRoom: FolderCourseChatRoomModel?
        get() = Gson().fromJson(
            getSharedPreferences().getString("SELECTED_ROOM_CHAT", null),
            FolderCourseChatRoomModel::class.java
        )

    /**
     * Also clears the stored paging key, so the next room starts paging from its own newest
     * messages.
     */
    fun clearSelectedRoom() {
        getSharedPreferences().edit().remove("SELECTED_ROOM_CHAT").apply()
        getSharedPreferences().edit().remove(CHAT_ROOM_LAST_KEY).apply()
    }

    /**
     * Prefers the course saved under `SELECTED_COURSE` and falls back to `SELECTED_FOLDER_COURSE`.
     * It is null when neither is stored, and then `sendNotification` sends nothing.
     */
    val selectedCourseModel: CourseModel?
        get() {
            var courseModel = Gson().fromJson(
                getSharedPreferences().getString("SELECTED_COURSE", null), CourseModel::class.java
            )
            if (courseModel == null) courseModel = Gson().fromJson(
                getSharedPreferences().getString("SELECTED_FOLDER_COURSE", null),
                CourseModel::class.java
            )
            return courseModel
        }

    // LiveData to observe messages
    private val _messages = MutableLiveData<List<AdapterFolderCourseChatModel>>()
    /**
     * Working copy of what the UI shows. Each change publishes `toList()`, a new list, so
     * observers never hold this mutable instance.
     */
    private val messageList = ArrayList<AdapterFolderCourseChatModel>()

    // Function to add new messages in live data
    internal fun addChatMessageToLiveData(model: FolderCourseChatModel) {
        // Appends at the end, so display order follows the order in which Firebase delivers
        // `onChildAdded`.
        val message = createAdapterMessage(model)
        messageList.add(message)
        _messages.setValue(messageList.toList())
    }

    // Function to remove messages from live data
    internal fun removeChatMessageFromLiveData(modelDeleted: FolderCourseChatModel) {
        // Matches on `nodeKey`, the Firebase child key. A message that was never added (for
        // example because its flag was not "0") is not found, and nothing is published.
        val indexOfModel = messageList.indexOfFirst {
            it.nodeKey == modelDeleted.nodeKey
        }
        if (indexOfModel != -1) {
            messageList.removeAt(indexOfModel)
            // setValue delivers at once, in order with additions. It must run on the main thread.
            _messages.setValue(messageList.toList())
        }

    }

    // Function to update changed messages in live data
    internal fun updateChatMessageInLiveData(modelChanged: FolderCourseChatModel) {
        // Replaces the entry in place to keep its position. An unknown key is ignored instead of
        // being added.
        val indexOfModel = messageList.indexOfFirst {
            it.nodeKey == modelChanged.nodeKey
        }
        if (indexOfModel != -1) {
            val message = createAdapterMessage(modelChanged)
            messageList[indexOfModel] = message
            _messages.setValue(messageList.toList())
        }
    }

    // Function to expose messages to UI
    val messages: LiveData<List<AdapterFolderCourseChatModel>> get() = _messages

    /**
     * Only the last child under `pinnedMessages/<roomId>` is used (see `readPinnedMessage`).
     * Failures are only logged, and the listener is not called.
     */
    fun getPinnedMessage(listener: FolderChatListener, roomId: String) {
        folderCourseRoomChat.child("pinnedMessages").child(roomId).get()
            .addOnSuccessListener { snapshot -> readPinnedMessage(listener, snapshot) }.addOnFailureListener { e ->
                logPinnedMessageError(e)
            }
    }

    /**
     * Clears the list and attaches a child listener to the 30 newest messages by `postedAt`. Older
     * pages come from `getMoreChat`. Call `removeChatListener` before switching rooms, or a second
     * listener is attached while the first is still registered.
     */
    fun listenToChatMessages(listener: FolderChatListener, id: String) {
        // Local to this call, so each new listen resets the paging anchor to the first child
        // delivered by this query.
        var lastKey = ""
        messageList.clear()

        // Firebase delivers the initial children in query order, oldest first, so the first
        // `onChildAdded` is the oldest of the 30. That key is where paging backwards starts.
        val temp = folderCourseRoomChat.child(id).limitToLast(30).orderByChild("postedAt")
        chatRoomChildListener = object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                // Runs only for the first child. Later additions, including newly posted messages,
                // leave the stored key unchanged.
                if (lastKey.length == 0) {
                    lastKey = snapshot.key!!
                    getSharedPreferences().edit()
                        .putString(CHAT_ROOM_LAST_KEY, snapshot.key).apply()
                }
                val newMessage = snapshot.getValue(
                    FolderCourseChatModel::class.java
                )
                newMessage?.let {
                    // Only messages whose `userFlag` is exactly "0" reach the list. Others are
                    // still counted by `limitToLast(30)`, so fewer than 30 may be shown.
                    if (it.userFlag != null && it.userFlag == "0") {
                        newMessage.nodeKey = snapshot.key!!

                        //Add to Live data
                        addChatMessageToLiveData(newMessage)
                    }
                }
            }

            // A changed message updates its entry when the flag is "0" and is removed otherwise. A
            // message that changes to "0" after having been hidden is not in the list and stays
            // hidden, because update never inserts.
            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                snapshot.toString().logInfo()
                val messageModel = snapshot.getValue(
                    FolderCourseChatModel::class.java
                )

                messageModel?.let { model ->
                    model.nodeKey = snapshot.key!!
                    if (model.userFlag == "0") {
                        //Update live data
                        updateChatMessageInLiveData(model)
                    } else {
                        removeChatMessageFromLiveData(model)
                    }
                }
            }

            // The removed child's data is parsed only to carry its key into
            // `removeChatMessageFromLiveData`.
            override fun onChildRemoved(snapshot: DataSnapshot) {
                snapshot.toString().logInfo()
                snapshot.getValue(
                    FolderCourseChatModel::class.java
                )?.let {
                    it.nodeKey = snapshot.key!!
                    removeChatMessageFromLiveData(it)
                }
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onCancelled(error: DatabaseError) {
                error.toString().logInfo()
            }
        }
        // The non-null assertion is valid because the field was assigned just above.
        temp.addChildEventListener(chatRoomChildListener!!)

    }

    /**
     * Listens to the whole room node and reports `only_admin_can_message` on every change. When
     * the field is absent there is no call, and a non-Boolean value would fail the cast.
     */
    fun listenToAdminMessage(listener: FolderChatListener, roomId: String) {
        onlyAdminCanMessageListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                snapshot.child("only_admin_can_message").getValue()?.let {
                    listener.onlyAdminCanMessage(it as Boolean)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                error.toString().logInfo()
            }
        }

        // The room's parent key is the part of `roomId` after the first underscore, for example
        // "42" for "room_42". `roomId` therefore needs at least one underscore, and
        // `removeChatListener` must derive the same path.
        folderCourseRooms.child(roomId.split("_")[1]).child(roomId).addValueEventListener(onlyAdminCanMessageListener!!)
    }

    /**
     * Detaches whatever listeners are set and nulls each one, so a second call does nothing.
     * `roomId` has to be the id that was used when listening.
     */
    fun removeChatListener(roomId: String) {
        chatRoomListener?.let {
            folderCourseRoomChat.child(roomId).removeEventListener(it)
        }
        chatRoomListener = null

        chatRoomChildListener?.let {
            folderCourseRoomChat.child(roomId).removeEventListener(it)
        }
        chatRoomChildListener = null

        onlyAdminCanMessageListener?.let {
            // Uses the same `split("_")[1]` parent key as `listenToAdminMessage`, so the listener
            // is removed from the node it was added to.
            folderCourseRooms.child(roomId.split("_")[1]).child(roomId).removeEventListener(it)
        }

        onlyAdminCanMessageListener = null


    }

    /**
     * One-shot read of the per-option counters written by `updateVotes`. The listener is called
     * only when the node exists, and failures are not handled.
     */
    fun getPollVotes(listener: FirebaseUpdateListener, key: String) {
        chatPollVotes.child(key).child("poll").child("activePollAnswer").get()
            .addOnSuccessListener { snapshot -> readPollVotes(listener, snapshot) }
    }

    /**
     * Reads this user's saved selections under `userAnswers/user_<userId>` so that a previous vote
     * can be shown again.
     */
    fun getSavedPollOptions(listener: FirebaseUpdateListener, key: String) {
        val userOptions = arrayListOf<Long>()
        chatPollReference.child(key).child("poll").child("userAnswers").child("user_${getLoginManager().userId}")
            .child("selectedOptionAnswers").get()
            .addOnSuccessListener { snapshot -> readSavedPollOptions(userOptions, listener, snapshot) }
    }

    /**
     * Keeps at most one live poll listener. The previous key's listener is removed first, then a
     * new one is attached to `<key>/poll/activePoll`, and `currentKey` is recorded.
     */
    fun getActiveChatPoll(listener: FirebaseUpdateListener, key: String) {
        key.logDebug()
        currentKey?.let {
            removePollListener(it)
        }
        ("Adding new poll with Listener " + key).logDebug()

        // Initialize a ValueEventListener
        chatPollListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Read the poll data and notify the listener
                val data = dataSnapshot.getValue()
                if (data != null) {

                    // The baseline is the `activePollData` map from the last snapshot, or null
                    // when there was no previous snapshot or it had no such entry.
                    val previousPollMeta = if (parentPollModel != null &&
                        parentPollModel?.get("activePollData") != null
                    ) {
                        parentPollModel?.get("activePollData") as HashMap<String, Any>
                    } else {
                        null
                    }

                    // Current metadata exists only when the value is a map containing
                    // `activePollData`.
                    val currentPollMeta = if (data is HashMap<*, *> &&
                        data.containsKey("activePollData")
                    ) {
                        data["activePollData"] as HashMap<String, Any>
                    } else {
                        null
                    }

                    var isNewPollAdded = false

                    // The outcome is decided case by case: no previous metadata gives true, even
                    // when the current metadata is also missing. Previous metadata with no current
                    // metadata gives false. When both exist and both have `createdAt` and
                    // `pollDuration`, it is true if either value differs. For example, createdAt
                    // 1000 with duration 60 and then 1000 with duration 90 gives true, while
                    // identical values give false.
                    if (previousPollMeta == null || currentPollMeta == null) {
                        if (previousPollMeta == null) {
                            isNewPollAdded = true
                        }
                    } else {
                        //Is sample poll,verify if created at and pollDuration has changed
                        if (previousPollMeta!!.containsKey("createdAt") && previousPollMeta.containsKey(
                                "pollDuration"
                            ) && currentPollMeta!!.containsKey("createdAt") && currentPollMeta.containsKey(
                                "pollDuration"
                            )
                        ) {

                            //We will restart the timer here, when pollDuration and createdAt has changed
                            if ((previousPollMeta["createdAt"]!! != currentPollMeta["createdAt"]) ||
                                (previousPollMeta["pollDuration"]!! != currentPollMeta["pollDuration"])
                            ) {
                                isNewPollAdded = true
                            }
                        }
                    }

                    //Update current poll data.
                    parentPollModel = data as HashMap<String, Any>

                    parentPollModel.toString().logInfo()
                    //Restart timer only if new poll added
                    "trigger NewPollToUser in secondsfolder $isNewPollAdded".logInfo()
                    // `isNewPollAdded` tells the listener whether to restart its timer. Plain
                    // updates such as changed answers arrive with false.
                    listener.onActivePollData(data, isNewPollAdded)
                } else {
                    // A deleted or empty poll node is reported as null with false.
                    // `parentPollModel` is left unchanged here.
                    listener.onActivePollData(null, false)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        }
        // A value listener fires once with the current data and again on every later change, until
        // `removePollListener` detaches it.
        chatPollReference.child(key).child("poll").child("activePoll").addValueEventListener(chatPollListener!!)
        currentKey = key
    }

    /**
     * Detaches from the node for the given key, so it should be passed the key that was used to
     * attach. The field is cleared even when no listener was set.
     */
    fun removePollListener(key: String) {
        chatPollListener?.let {
            "Removing poll listener $key".logInfo()
            chatPollReference.child(key).child("poll").child("activePoll").removeEventListener(it)
        }
        chatPollListener = null
    }

    /**
     * Writes one user's vote: it increments a counter for each chosen option, then stores the
     * user's answer record.
     */
    fun updateVotes(
        key: String,
        optionKey: List<Long>,
        optionText: List<String>,
        correctAnswerOption: List<Long>?,
        type: String
    ) {
        var isCorrect = false

        // Correctness is computed only for the "single_correct" type, and only from the first
        // element of each list. For example, correct [2] and chosen [2] give true, and chosen [3]
        // gives false. All other types store false.
        val isSingleChoice = type == "single_correct"

        if (!AppUtils.isEmptyList(correctAnswerOption) && isSingleChoice) {
            isCorrect =
                correctAnswerOption!![0].toString() == optionKey[0].toString()
        }

        // Record stored under `userAnswers/user_<userId>`: trimmed display name, correctness,
        // chosen option keys and the source marker. It replaces any earlier record.
        val answerMap = ArrayMap<String, Any>()
        val userName = getLoginManager().name
        answerMap["name"] = userName.trim()
        answerMap["isCorrect"] = isCorrect
        answerMap["selectedOptionAnswers"] = optionKey
        answerMap["source"] = "app"

        //Update answers of options. This value is used to calculate percentage
        for (i in optionKey) {
            // `ServerValue.increment` is applied on the server, so simultaneous voters do not
            // overwrite each other. Choosing [1, 3] adds 1 to `option1` and to `option3`.
            chatPollReference.child(key).child("poll").child("activePollAnswer").child("option$i")
                .setValue(ServerValue.increment(1L))
        }

        //Then update user answers
        chatPollReference.child(key).child("poll").child("userAnswers")
            .child("user_${getLoginManager().userId}").setValue(answerMap)
    }

    /**
     * `push()` creates a new child key that sorts after earlier pushed keys. The notification
     * request is sent without waiting for the write to finish.
     */
    fun sendMessage(data: FolderCourseChatModel, key: String) {
        folderCourseRoomChat.child(key).push().setValue(data)
        sendNotification(data.userComment, key)
    }

    /**
     * One-shot version of the active-poll check, reporting through `onComplete` instead of a
     * listener.
     */
    fun getOldChatPollData(key: String, onComplete: (HashMap<String, Any>?, Boolean) -> Unit) {
        chatPollReference.child(key).child("poll").child("activePoll").get()
            .addOnCompleteListener { task -> readOldChatPollData(this, onComplete, task) }
    }

    /**
     * Applies the same change rules as the live listener in `getActiveChatPoll`, using safe casts,
     * and overwrites the shared `parentPollModel`.
     */
    private fun applyOldChatPollData(task: Task<DataSnapshot>, onComplete: (HashMap<String, Any>?, Boolean) -> Unit) {
                if (task.isSuccessful) {
                    val snapshot = task.result
                    // A value that is not a map becomes null here, and is then treated like a
                    // missing poll.
                    val pollData = snapshot?.getValue() as? HashMap<String, Any>

                    val previousPollMeta =
                        if (parentPollModel != null && parentPollModel?.get("activePollData") != null) {
                            parentPollModel?.get("activePollData") as HashMap<String, Any>
                        } else {
                            null
                        }

                    // The safe cast yields null when `activePollData` is absent or has another
                    // shape.
                    val currentPollMeta = pollData?.get("activePollData") as? HashMap<String, Any>

                    var isChanged = false

                    // Same case table as the live listener: a missing baseline gives true, a
                    // missing current value gives false, and otherwise a changed `createdAt` or
                    // `pollDuration` gives true.
                    if (previousPollMeta == null || currentPollMeta == null) {
                        if (previousPollMeta == null) {
                            isChanged = true
                        }
                    } else {
                        //Is sample poll,verify if created at and pollDuration has changed
                        if (previousPollMeta!!.containsKey("createdAt") && previousPollMeta.containsKey(
                                "pollDuration"
                            ) && currentPollMeta!!.containsKey("createdAt") && currentPollMeta.containsKey(
                                "pollDuration"
                            )
                        ) {
                            //We will restart the timer here, when pollDuration and createdAt has changed
                            if ((previousPollMeta["createdAt"] != currentPollMeta["createdAt"]) ||
                                (previousPollMeta["pollDuration"] != currentPollMeta["pollDuration"])
                            ) {
                                isChanged = true
                            }
                        }
                    }

                    //Update current poll data.
                    parentPollModel = pollData

                    parentPollModel.toString().logInfo()
                    //Restart timer only if new poll added
                    "trigger NewPollToUser in seconds old message $isChanged".logInfo()
                    // Unlike the live listener, a missing poll also replaces `parentPollModel`
                    // with null, so the next comparison sees no baseline and reports true.
                    onComplete(pollData, isChanged)

                } else {
                    task.exception?.message.logDebug()
                    // On failure, the baseline is left as it was and the caller gets null and
                    // false.
                    onComplete(null, false)
                }
            }

    /**
     * Loads the page that ends at the stored key, ordered by key, with at most 30 entries. `endAt`
     * includes the boundary key itself. With no stored key the default is an empty string.
     */
    fun getMoreChat(listener: FolderChatListener, id: String) {
        val lastKey = getSharedPreferences().getString(
            CHAT_ROOM_LAST_KEY, ""
        )

        lastKey.logInfo()
        lastKey.logDebug()
        //Load older messages from the last key
        folderCourseRoomChat.child(id).orderByKey().limitToLast(30).endAt(lastKey)
            .get().addOnFailureListener { exception -> logMoreChatError(exception) }
            .addOnSuccessListener { snapshot -> readMoreChat(this, listener, snapshot) }
    }

    // Helper to convert Model -> AdapterModel
    fun createAdapterMessage(chatModel: FolderCourseChatModel): AdapterFolderCourseChatModel {
        // `postedAt` and `liveOn` are parsed through `toString()`, so a plain number such as 1700
        // gives 1700. Anything that does not parse as a Long, including null, uses the current
        // time instead.
        val postedAt =
            chatModel.postedAt.toString().toLongOrNull() ?: System.currentTimeMillis()
        val liveOn = chatModel.liveOn.toString().toLongOrNull() ?: System.currentTimeMillis()
        // An image with no type gives "image", and no image with no type gives "text". A set type
        // is kept whether or not there is an image and is lowercased, so "Poll" becomes "poll".
        val isImageMessage = !chatModel.image.isNullOrEmpty() && chatModel.type.isNullOrEmpty()
        val isTextMessage = chatModel.image.isNullOrEmpty() && chatModel.type.isNullOrEmpty()

        val type = when {
            isImageMessage -> "image"
            isTextMessage -> "text"
            else -> chatModel.type ?: "text"
        }

        return AdapterFolderCourseChatModel(
            userId = chatModel.userId,
            userName = chatModel.userName,
            userComment = chatModel.userComment.orEmpty(),
            userFlag = chatModel.userFlag,
            timeStamp = postedAt,
            user = ChatUser(
                userId = chatModel.userId, userName = chatModel.userName, profilePic = ""
            ),
            image = chatModel.image,
            type = type.lowercase(Locale.ROOT),
            url = chatModel.url,
            videoId = chatModel.videoId,
            courseId = chatModel.courseId,
            ytFlag = chatModel.ytFlag,
            folderWiseCourse = chatModel.folderWiseCourse,
            quizTitleId = chatModel.quizTitleId,
            title = chatModel.title,
            streamStatus = chatModel.streamStatus,
            liveOn = liveOn,
            pollId = chatModel.pollId,
            nodeKey = chatModel.nodeKey,
            pollStatus = chatModel.pollStatus,
            question = chatModel.question
        )
    }

    /**
     * Builds the request only when a selected course is stored. The shape is `{message: {topic,
     * data: {...}}}`, and the topic and `topic_url` are built from the organization id, the course
     * slug and the room id.
     */
    private fun sendNotification(text: String, roomId: String) {
        val course = selectedCourseModel
        course?.let {
            val dataObject = JsonObject()
            val customDataObject = JsonObject()
            dataObject.addProperty(
                "topic",
                "com.tornevo.admin-" + getLoginManager().organizationId + "-" + it.courseSlug + "-" + roomId
            )
            customDataObject.addProperty("body", text)
            customDataObject.addProperty("itemid", "0")
            customDataObject.addProperty(
                "notification_title",
                "New Message in " + it.courseName + " Group Chat"
            )
            customDataObject.addProperty(
                "title",
                "New Message in " + it.courseName + " Group Chat"
            )
            customDataObject.addProperty("itemtype", "GROUP_CHAT")
            customDataObject.addProperty("roomId", roomId)
            customDataObject.addProperty("courseId", it.id)
            // Mirrors the mode chosen in `init`.
            customDataObject.addProperty("isFolder", if (isFolder) "1" else "0")
            customDataObject.addProperty("url", "")
            customDataObject.addProperty("image", "")
            customDataObject.addProperty(
                "topic_url",
                "com.tornevo.admin-" + getLoginManager().organizationId + "-" + it.courseSlug + "-" + roomId
            )
            // The current time in milliseconds, so each request carries a different id.
            customDataObject.addProperty("notification_id", System.currentTimeMillis().toString())
            dataObject.add("data", customDataObject)
            val jsonObject = JsonObject()
            jsonObject.add("message", dataObject)
            sendNotificationToAdmin(jsonObject)
        }
    }

    /**
     * Skipped entirely when offline, with no retry. The response is only logged and is not
     * reported to any caller.
     */
    private fun sendNotificationToAdmin(jsonObject: JsonObject) {
        if (isOnline()) {
            getApi().sendNotification(jsonObject).enqueue(object : ApiCallback<CustomResponse> {
                override fun onResponse(
                    call: ApiCall<CustomResponse>,
                    response1: ApiResponse<CustomResponse>
                ) {
                    // A successful HTTP status with an empty body is logged the same way as a
                    // failed status.
                    if (response1.raw.isSuccessful) {
                        val response = response1.body
                        if (response != null) {
                            DebugLog.log()
                        } else {
                            "Unable to submit post to API.".logDebug()
                        }
                    } else {
                        "Unable to submit post to API.".logDebug()
                    }
                }

                override fun onFailure(call: ApiCall<CustomResponse>, t: Throwable) {
                    t.localizedMessage.logDebug()
                }
            })
        }
    }

    /**
     * Fetches the room keyed `room_<courseId>`. `readGeneralRoom` creates it when it is missing.
     * Failures are only logged, so the listener is not called.
     */
    private fun setGeneralRoom(listener: ChatRoomListener, courseId: String) {
        val chatRooms: ArrayList<FolderCourseChatRoomModel> = ArrayList()
        folderCourseRooms.child(courseId).child("room_" + courseId).get()
            .addOnSuccessListener { snapshot -> readGeneralRoom(chatRooms, listener, courseId, this, snapshot) }
            .addOnFailureListener { e -> logGeneralRoomError(e) }
    }

    companion object {
        /**
         * Collects room ids from the user's list. The value may be a map, whose values are taken
         * as strings, or a list, whose String entries are kept. It then fetches the general room
         * and each listed room together. A missing or empty result, or ids that cannot be read,
         * falls back to `setGeneralRoom`.
         */
        @JvmStatic
        fun readChatRooms(
            roomIds: MutableList<String>,
            chatPollViewModel: FolderCourseChatRoomViewModel,
            courseId: String,
            listener2: ChatRoomListener,
            chatRooms: ArrayList<FolderCourseChatRoomModel>,
            dataSnapshot: DataSnapshot
        ) {
            if (dataSnapshot.exists()) {
                //Verify if value in dataSnapshot is a list or a map, then add its values to the array
                if (dataSnapshot.getValue() != null) {
                    try {
                        //Check if it is a map or a list
                        if (dataSnapshot.getValue() is HashMap<*, *>) {
                            // The unchecked cast only affects typing. `toString()` turns each
                            // value into text, and a null value becomes "null".
                            val values =
                                (dataSnapshot.getValue() as HashMap<Any, String?>).values
                            roomIds.addAll(values.map { it.toString() })
                        } else if (dataSnapshot.getValue() is List<*>) {
                            // Entries that are not Strings are dropped, which also skips the null
                            // gaps Firebase leaves in arrays with missing indexes.
                            val list2 = dataSnapshot.getValue() as List<*>
                            roomIds.addAll(list2.filterIsInstance<String>())
                        }
                    } catch (e: Exception) {
                        e.logError()
                    }
                    // `roomIds` may still be empty here when the value was neither a map nor a
                    // list, or when parsing threw. Both cases fall back to the general room.
                    if (!AppUtils.isEmptyList(roomIds)) {
                        //Once we have room chat ids, we will iterate through them and create a list of Task<DataSnapshot>
                        var chatRoomIds: List<String> = roomIds
                        //Remove duplicates
                        chatRoomIds = chatRoomIds.distinct().toMutableList()
                        chatRoomIds.toString().logInfo()
                        //Firebase task list
                        val tempTask = arrayListOf<Task<*>>()

                        //Adding default group chat ID to batch
                        tempTask.add(
                            chatPollViewModel.folderCourseRooms.child(courseId).child("room_${courseId}")
                                .get()
                        )

                        // Also add users content from the folders
                        for (roomId in chatRoomIds) {
                            // Blank ids are skipped so that no request is made for the course node
                            // itself.
                            if (!AppUtils.isEmptyString(roomId)) {
                                tempTask.add(
                                    chatPollViewModel.folderCourseRooms.child(courseId).child(roomId).get()
                                )
                            }
                        }
                        // `whenAllSuccess` waits for every fetch and fails if any one fails. In
                        // that case the failure is only logged and the listener gets no rooms.
                        Tasks.whenAllSuccess<DataSnapshot>(tempTask)
                            .addOnSuccessListener { snapshots -> onChatRoomsLoaded(chatRooms, listener2, snapshots) }
                            .addOnFailureListener { e -> logChatRoomsFailure(e) }
                    } else {
                        chatPollViewModel.setGeneralRoom(listener2, courseId)
                    }
                } else {
                    chatPollViewModel.setGeneralRoom(listener2, courseId)
                }
            } else {
                chatPollViewModel.setGeneralRoom(listener2, courseId)
            }
        }

        /**
         * Results arrive in task order, so the general room comes first, followed by the user's
         * rooms in id order. Rooms whose node is absent are skipped. The listener must be a
         * `FolderCourseChatRoomFragment`, because of the cast.
         */
        @JvmStatic
        fun onChatRoomsLoaded(
            chatRooms: MutableList<FolderCourseChatRoomModel>,
            listener2: ChatRoomListener,
            snapshots: List<DataSnapshot>
        ) {
            snapshots.toString().logInfo()
            for (snapshot in snapshots) {
                if (snapshot.getValue() != null) {
                    // `getValue()` was checked for non-null just above, so the typed read is
                    // expected to succeed unless the data cannot be mapped.
                    chatRooms.add(snapshot.getValue(FolderCourseChatRoomModel::class.java)!!)
                }
            }
            (listener2 as FolderCourseChatRoomFragment).updateChatRooms(chatRooms)
        }

        /** Reads the old chat poll for the view model once its fetch task completes. */
        @JvmStatic
        fun readOldChatPollData(
            chatPollViewModel: FolderCourseChatRoomViewModel,
            onComplete: (HashMap<String, Any>?, Boolean) -> Unit,
            task: Task<DataSnapshot>
        ) {
            // Routes the completed task back into the instance so that it can read and update
            // `parentPollModel`.
            chatPollViewModel.applyOldChatPollData(task, onComplete)
        }

        // Each accept* hands a finished task's result to the function built for that request.
        @JvmStatic
        fun acceptChatRoomsList(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic
        fun acceptGeneralRoom(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic
        fun acceptPollVotes(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic
        fun acceptSavedPollOptions(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic
        fun acceptPinnedMessage(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic
        fun acceptMoreChat(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic
        fun acceptChatRooms(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic
        fun acceptChatRoom(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        @JvmStatic
        fun logChatRoomsFailure(e: Exception) {
            e.localizedMessage.logInfo()
        }

        /**
         * Returns the general room in a one-element list. When the node is missing it is created
         * with a server timestamp placeholder, the id `room_<courseId>` and the label "General".
         * It is written and handed to the fragment without waiting for the write.
         */
        @JvmStatic
        fun readGeneralRoom(
            chatRooms: ArrayList<FolderCourseChatRoomModel>,
            listener: ChatRoomListener,
            courseId: String,
            chatPollViewModel: FolderCourseChatRoomViewModel,
            dataSnapshot: DataSnapshot
        ) {
            // An existing node gives one stored room, and `getValue` is asserted non-null.
            if (dataSnapshot.exists()) {
                val chatRoomModel = dataSnapshot.getValue(
                    FolderCourseChatRoomModel::class.java
                )
                chatRooms.add(chatRoomModel!!)
                (listener as FolderCourseChatRoomFragment).updateChatRooms(chatRooms)
            } else {
                val model = FolderCourseChatRoomModel(
                    ServerValue.TIMESTAMP, "room_${courseId}", "", "General", false
                )
                // Persisting the new room means later calls find it and take the branch above.
                chatPollViewModel.folderCourseRooms.child(courseId).child("room_${courseId}").setValue(model)
                chatRooms.add(model)
                (listener as FolderCourseChatRoomFragment).updateChatRooms(chatRooms)
            }
        }

        @JvmStatic
        fun logGeneralRoomError(e: Exception) {
            e.localizedMessage.logInfo()
        }

        @JvmStatic
        fun readPinnedMessage(listener: FolderChatListener, snapshot: DataSnapshot) {
            if (snapshot.exists()) {
                // With no ordering requested, children come in key order, so `last()` is the
                // highest key under the room. When the node is missing, the listener is not
                // called.
                val lastChild = snapshot.children.last()
                val chatModel = lastChild.getValue(
                    FolderCourseChatModel::class.java
                )
                listener.setPinnedMessage(chatModel)
            }
        }

        @JvmStatic
        fun logPinnedMessageError(e: Exception) {
            e.logError()
        }

        @JvmStatic
        fun readMoreChat(
            chatPollViewModel: FolderCourseChatRoomViewModel,
            listener: FolderChatListener,
            snapshot: DataSnapshot
        ) {
            // `setPreviousMessages` gets null when the page is empty or every message in it is
            // hidden by its flag, so the caller can stop paging.
            if (snapshot.childrenCount > 0) {
                val trimmedMessages = mutableListOf<FolderCourseChatModel>()
                // The oldest key in this page becomes the next anchor, before any filtering, so
                // hidden messages still move paging backwards.
                chatPollViewModel.getSharedPreferences().edit()
                    .putString(chatPollViewModel.CHAT_ROOM_LAST_KEY, snapshot.children.first().key)
                    .apply()
                //Append Snapshot to live data
                snapshot.children.forEach {
                    val newMessage = it.getValue(
                        FolderCourseChatModel::class.java
                    )
                    newMessage?.let { it1 ->
                        if (it1.userFlag == "0") {
                            newMessage.nodeKey = it.key!!
                            trimmedMessages.add(newMessage)
                        }
                    }
                }

                // The page is oldest first, and reversing it passes newest first. For example,
                // keys a, b, c are passed as c, b, a.
                if (!trimmedMessages.isEmpty()) {
                    "load more messages ${trimmedMessages.size}".logDebug()

                    //Reverse the order of messages
                    trimmedMessages.reverse()
                    "Reverse load more messages".logDebug()

                    listener.setPreviousMessages(trimmedMessages)
                } else {
                    "load more messages is empty".logDebug()

                    listener.setPreviousMessages(null)
                }
            } else {
                "load more messages no more messages".logDebug()
                //No more data to load
                listener.setPreviousMessages(null)
            }
        }

        @JvmStatic
        fun logMoreChatError(exception: Exception) {
            exception.message.logInfo()
        }

        @JvmStatic
        fun readPollVotes(listener: FirebaseUpdateListener, snapshot: DataSnapshot) {
            if (snapshot.exists()) {
                // Passes the counter map as stored, with keys like `option1` and values
                // incremented by `updateVotes`. It is not called when no vote exists yet.
                val data = snapshot.getValue() as HashMap<String, Any>?
                listener.onPollVotes(data)
            }
        }

        @JvmStatic
        fun readSavedPollOptions(
            userOptions: ArrayList<Long>,
            listener: FirebaseUpdateListener,
            snapshot: DataSnapshot
        ) {
            if (snapshot.exists()) {
                // Firebase returns stored integers as numbers, and each one is converted to Long.
                // A missing node gives an empty list instead of null.
                val data = snapshot.getValue() as List<Number>?
                if (!AppUtils.isEmptyList(data)) {
                    data!!.forEach {
                        userOptions.add(it.toLong())
                    }
                }
                userOptions.toString().logInfo()
                listener.onSavedPollOptions(userOptions)
            } else {
                listener.onSavedPollOptions(arrayListOf())
            }
        }

        @JvmStatic
        fun readChatRoom(listener: FolderChatListener, snapshot: DataSnapshot) {
            // A missing room yields null instead of a model.
            if (snapshot.exists()) {
                val course = snapshot.getValue(
                    FolderCourseChatRoomModel::class.java
                )
                listener.setChatRoom(course!!)
            } else {
                listener.setChatRoom(null)
            }
        }

        @JvmStatic
        fun failChatRoom(listener: FolderChatListener,
                                 e: Exception
        ) {
            // The error itself is not logged or passed on, and the listener only sees that no room
            // was found.
            listener.setChatRoom(null)
        }

        @JvmStatic
        fun logChatRoomsError(e: Exception) {
            e.localizedMessage.logInfo()
        }
    }
}
