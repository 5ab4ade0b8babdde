/*
 * Builds child references under one database root, plus the storage root, once, and offers a few
 * writes on them: chat pushes, doubt saves and unread resets. Several fields are aliases of one
 * reference, so rootReference, usersReference and databaseReference all reach the same node.
 * Whoever attaches the chat listener must store it in chatListener, or removeListeners has nothing
 * to detach. The detach query must match the attach query exactly.
 */
package database;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.DoubtsModel;

import common.CommentsValueListener;

/**
 * The app's Firebase nodes: help chats (keyed by user id), doubts, user details, exams and
 * comments, plus the storage root. The view models attach their own listeners to these
 * references; the chat and comments listeners are kept here so only one of each stays attached.
 */
public final class FirebaseDatabaseManager {
    private static FirebaseDatabaseManager instance;

    /** helpChats: each user's "chats" and "unread" nodes live under the user id. */
    public final DatabaseReference rootReference;
    public final DatabaseReference usersReference;
    public final DatabaseReference databaseReference;
    public final DatabaseReference doubtsRef;
    public final DatabaseReference usersRef;
    public final DatabaseReference examsRef;
    public final DatabaseReference commentsRef;
    public final StorageReference storageRef;
    public final StorageReference storageRefInstance;
    public final StorageReference storageReference;
    public ValueEventListener chatListener;
    public CommentsValueListener commentsListener;

    /** Not synchronized; the first caller creates the instance. */
    public static FirebaseDatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseDatabaseManager();
        }
        return instance;
    }

    private FirebaseDatabaseManager() {
        FirebaseDatabase database = FirebaseDatabase.getInstance("https://doubts-app.example/");
        this.rootReference = database.getReference().child("helpChats");
        // Both aliases point to the helpChats node, not to a separate users node.
        this.usersReference = this.rootReference;
        this.databaseReference = this.rootReference;
        this.doubtsRef = database.getReference().child("allDoubts");
        this.usersRef = database.getReference().child("userDetails");
        this.examsRef = database.getReference().child("exams");
        this.commentsRef = database.getReference().child("allComments");
        this.storageRef = FirebaseStorage.getInstance().getReference();
        // Likewise, both storage aliases are the same root reference.
        this.storageRefInstance = this.storageRef;
        this.storageReference = this.storageRef;
    }

    /** Adds the message under the user's "chats" node with a fresh push key. */
    public void pushMessage(AdminUserChatModel message, String userId) {
        // push generates a unique, time-ordered key, so one user's messages never overwrite each
        // other.
        this.rootReference.child(userId).child("chats").push().setValue(message);
    }

    /** Writes the doubt under its id; a doubt without one gets a push key, written back into it. */
    public void saveDoubt(DoubtsModel doubt) {
        // push().getKey() only creates a key locally and writes nothing. A new doubt gets that
        // key, and setDoubtId stores it in the model before the write, so the saved value carries
        // its own id.
        String doubtId = doubt.getDoubtId() == null ? this.doubtsRef.push().getKey() : doubt.getDoubtId();
        doubt.setDoubtId(doubtId);
        this.doubtsRef.child(doubtId).setValue(doubt);
    }

    /** Removes the chat listener from the same query getPreviousChats attached it to. */
    public void detachChatListener(String userId) {
        // The query must use the same limit of 30 and the same ordering as the one the listener
        // was added to, or Firebase will not find and remove it.
        this.rootReference.child(userId).child("chats").limitToLast(30).orderByChild("postedAt").removeEventListener(this.chatListener);
        this.chatListener = null;
    }

    /** Called when the chat screen closes: the chat listener, if any, is detached. */
    public void removeListeners(String userId) {
        if (this.chatListener != null) {
            detachChatListener(userId);
        }
    }

    /** Leaving the help chat clears the user's unread count, as opening it does. */
    public void updateUserStatus(String userCode) {
        // Writes 0 at unread/user under the given code, replacing any earlier count.
        this.rootReference.child(userCode).child("unread").child("user").setValue(0);
    }
}
