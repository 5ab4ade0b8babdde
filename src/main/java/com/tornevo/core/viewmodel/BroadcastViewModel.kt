/*
 * Connects the app to the shared broadcast list in Firebase Realtime Database, both as a live feed
 * and as a one-off, topic-filtered fetch. The live path attaches one child listener to
 * data/broadcast and hands each added child to the database manager for the signed-in user. The
 * fetch path first reads the user's last synced timestamp, then loads at most 30 newer broadcasts
 * ordered by postedAt, then keeps those matching the topic slugs stored in shared preferences
 * before calling the listener. Firebase completion callbacks route through companion helpers.
 */
package com.tornevo.core.viewmodel

import logging.DebugLog
import android.app.Application
import android.content.Context
import com.tornevo.core.Appx
import com.tornevo.core.model.AdminUserChatModel
import com.tornevo.core.model.BroadcastModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.SessionPrefs
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import app.config.SlugListType
import database.FirebaseDatabaseManager
import listeners.BroadcastListener
import collections.CollectionJoiner
import java.lang.reflect.Type

class BroadcastViewModel(application: Application) : CustomViewModel(application) {

    private val firebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Both this reference and newBroadcast point at the same data/broadcast node; live listening
     * and sending use this one, while the topic fetch builds its queries from newBroadcast.
     */
    private var broadcast: DatabaseReference = firebaseDatabase.reference.child("data").child("broadcast")
    private var newBroadcast: DatabaseReference = firebaseDatabase.reference.child("data").child("broadcast")
    /**
     * Single slot shared by both listen methods, so only one live listener is attached at a time
     * until removeBroadcast clears it.
     */
    private var broadcastListener: ChildEventListener? = null
    private var fireBaseDatabaseManager: FirebaseDatabaseManager

    init {
        this.fireBaseDatabaseManager = FirebaseDatabaseManager.getInstance(application)
    }

    /**
     * Does nothing if a listener is already registered, including one from
     * listenToBroadcastByTimeStamp. Because no query bound is set, Firebase reports every existing
     * child as added and then each new one.
     */
    fun listenToBroadcast() {
        if (broadcastListener == null) {
            broadcastListener = object : ChildEventListener {
                // Children that fail to map to AdminUserChatModel come back null and are skipped.
                override fun onChildAdded(snapshot: DataSnapshot, previousChildKey: String?) {
                    val data = snapshot.getValue(AdminUserChatModel::class.java)
                    if (data != null) {
                        fireBaseDatabaseManager.pushMessage(data, loginManager.userId)
                    }
                }

                override fun onChildChanged(snapshot: DataSnapshot, previousChildKey: String?) {}
                override fun onChildRemoved(snapshot: DataSnapshot) {
                    snapshot.toString()
                    DebugLog.log()
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildKey: String?) {}
                override fun onCancelled(error: DatabaseError) {
                    error.toString()
                    DebugLog.log()
                }
            }
            broadcast.addChildEventListener(broadcastListener!!)
        }
    }

    /**
     * Same handler as listenToBroadcast, but the bound is one above the given value, so with
     * timestamp 1000 only children whose postedAt is 1001 or more are reported.
     */
    fun listenToBroadcastByTimeStamp(timestamp: Long) {
        if (broadcastListener == null) {
            broadcastListener = object : ChildEventListener {
                override fun onChildAdded(snapshot: DataSnapshot, previousChildKey: String?) {
                    val data = snapshot.getValue(AdminUserChatModel::class.java)
                    if (data != null) {
                        fireBaseDatabaseManager.pushMessage(data, loginManager.userId)
                    }
                }

                override fun onChildChanged(snapshot: DataSnapshot, previousChildKey: String?) {}
                override fun onChildRemoved(snapshot: DataSnapshot) {
                    snapshot.toString()
                    DebugLog.log()
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildKey: String?) {}
                override fun onCancelled(error: DatabaseError) {
                    error.toString()
                    DebugLog.log()
                }
            }
            // Only messages posted after the given timestamp
            broadcast
                .orderByChild("postedAt")
                .startAt(timestamp.toDouble() + 1)
                .addChildEventListener(broadcastListener!!)
        }
    }

    /**
     * Clearing the field even when nothing was attached lets either listen method register again
     * afterwards.
     */
    fun removeBroadcast() {
        if (broadcastListener != null) {
            broadcast.removeEventListener(broadcastListener!!)
        }
        broadcastListener = null
    }

    /**
     * push() creates a new unique child key under data/broadcast, so each call adds an entry
     * instead of overwriting one.
     */
    fun sendMessage(data: BroadcastModel) {
        broadcast.push().setValue(data)
    }

    // ================================
    // forbroadcast Messages
    // ================================

    fun getBroadcastCount(callback: BroadcastListener) {
        val countQuery = firebaseDatabase.reference
            .child("data")
            .child("broadcast_count")
        // Only the success path is handled, and the value is passed on to
        // handleBroadcastCountSnapshot.
        countQuery.get().addOnSuccessListener { snapshot -> handleBroadcastCountSnapshot(callback, snapshot) }
    }

    /**
     * First step of a two-step read: this timestamp decides the lower bound used by
     * fetchBroadcastMessagesByTopics.
     */
    fun getBroadcastMessagesByTopics(callback: BroadcastListener) {
        val timestampQuery = firebaseDatabase.reference
            .child("helpChats")
            .child(loginManager.userId)
            .child("lastsyncedbroadcastmessagetimestamp")
        timestampQuery.get().addOnSuccessListener { snapshot -> handleTopicsTimestampSnapshot(this, callback, snapshot) }
    }

    private fun fetchBroadcastMessagesByTopics(
        callback: BroadcastListener,
        lastSyncedTimestamp: Long
    ) {
        val broadcastMessages = ArrayList<BroadcastModel>()

        // A timestamp of 0 means no sync has been recorded, so only the 30-item cap applies.
        // Otherwise, children with postedAt at or below the stored value are excluded; for
        // example, a stored value of 500 starts the range at 501.
        val broadcastQuery = if (lastSyncedTimestamp != 0L) {
            newBroadcast
                .limitToLast(30)
                .orderByChild("postedAt")
                .startAt(lastSyncedTimestamp.toDouble() + 1)
        } else {
            newBroadcast
                .limitToLast(30)
                .orderByChild("postedAt")
        }

        broadcastQuery.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Children arrive in postedAt order, and entries that cannot be read as
                // BroadcastModel are dropped before filtering.
                for (broadcastSnapshot in snapshot.children) {
                    val message = broadcastSnapshot.getValue(BroadcastModel::class.java)
                    if (message != null) {
                        broadcastMessages.add(message)
                    }
                }
                filterMessagesByTopics(callback, broadcastMessages)
            }

            override fun onCancelled(error: DatabaseError) {
                // On cancellation only an error is logged, and the callback is never called.
                DebugLog.logError()
            }
        })
    }

    private fun filterMessagesByTopics(
        callback: BroadcastListener,
        messages: List<BroadcastModel>
    ) {
        val sp =
            Appx.context.getSharedPreferences(
                "example_app_prefs",
                Context.MODE_PRIVATE
            )
        val slugsJson = sp.getString(SessionPrefs.getFirebaseSlugsKey(), null)
        val type: Type = SlugListType().getType()
        // Gson returns null for a null JSON string, which the empty check below is meant to turn
        // into an empty list.
        var slugs: List<String>? = Gson().fromJson(slugsJson, type)
        if (AppUtils.isListEmpty(slugs)) {
            slugs = ArrayList()
        }
        val allowedTopics = CollectionJoiner.toSet(CollectionJoiner.toList(slugs!!))

        // A message with no topics is always kept; otherwise one shared topic is enough. For
        // example, topics [a, b] with slugs [b] is kept, and [c] with no slugs is dropped.
        val filteredMessages = messages.filter { message ->
            message.topics?.any { it in allowedTopics } == true || message.topics.isNullOrEmpty()
        }

        // The listener gets a mutable copy of the filtered messages, still in postedAt order.
        callback.setBroadcastMessages(CollectionJoiner.toMutableList(filteredMessages))
    }

    companion object {
        @JvmStatic
        fun handleBroadcastCountSnapshot(callback: BroadcastListener, snapshot: DataSnapshot) {
            // When the node is absent the callback is not called at all; a present value is cast
            // straight to Long.
            if (snapshot.getValue() != null) {
                callback.setBroadcastCount(snapshot.getValue() as Long)
            }
        }

        @JvmStatic
        fun handleTopicsTimestampSnapshot(viewModel: BroadcastViewModel, callback: BroadcastListener, snapshot: DataSnapshot) {
            // A missing timestamp is treated as 0L, which makes the fetch skip its lower bound and
            // take the latest 30 broadcasts.
            if (snapshot.getValue() != null) {
                viewModel.fetchBroadcastMessagesByTopics(callback, snapshot.getValue() as Long)
            } else {
                viewModel.fetchBroadcastMessagesByTopics(callback, 0L)
            }
        }

        // Each invoke* hands a finished task's result to the function built for that request.
        @JvmStatic
        fun invokeTopicsCallback(callback: (Any?) -> Any?, result: Any?) { callback(result) }

        /**
         * Same pass-through as invokeTopicsCallback, so any return value from the callback is
         * ignored.
         */
        @JvmStatic
        fun invokeCountCallback(callback: (Any?) -> Any?, result: Any?) { callback(result) }
    }
}
