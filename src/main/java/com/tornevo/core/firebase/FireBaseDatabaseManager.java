/*
 * Reads and writes a Firebase Realtime Database for doubts and their comments, live class chat,
 * live viewer presence and a per-user help chat, and exposes Firebase Storage. A single instance
 * is created on the first getInstance call; its constructor builds one DatabaseReference per
 * top-level node and keeps the app preferences used to cache live comments. Writes are setValue,
 * push or updateChildren calls, and some of them call refreshData on optional listeners when they
 * succeed. Reads return a new MutableLiveData that the Firebase callback fills later, and most of
 * them post null when the read is cancelled. Two listener fields, one for comments and one for
 * help chats, hold the current listener so that each new request first detaches the previous one.
 */
package com.tornevo.core.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.listener.CommentListener;
import com.tornevo.core.listener.DoubtAnswerSubmitListener;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUserDetails;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.UserDetailModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class FireBaseDatabaseManager {

    /**
     * Lazily created singleton. The Context passed on the first getInstance call supplies the
     * preferences, and contexts passed on later calls are ignored.
     */
    private static FireBaseDatabaseManager Instance;

    private final String TAG = FireBaseDatabaseManager.class.getSimpleName();
    /**
     * Names of the top-level database nodes. The constructor resolves each one once into its own
     * DatabaseReference field.
     */
    private final String ALL_DOUBTS = "allDoubts";
    private final String USER_DOUBTS = "userDoubts";
    private final String USER_DETAILS = "userDetails";
    private final String ALL_COMMENTS = "allComments";
    private final String YOUTUBEDATA = "youtubedata";
    private final String HELPCHATS = "helpChats";
    private final String EXAMS = "exams";
    private final String LIVE_VIEW_DATA = "LiveViewData";
    /**
     * Both handles are obtained for the same database URL, so the youtube and help chat nodes sit
     * in the same database as the doubt nodes.
     */
    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://doubts-app.example/");
    private FirebaseDatabase youtubeDatabase = FirebaseDatabase.getInstance("https://doubts-app.example/");
    FirebaseStorage storage;
    StorageReference storageReference;

    /**
     * The preferences hold the JSON cache of live class comments under COMMENT_LIST. The single
     * editor is reused for every write and committed synchronously.
     */
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;

    private DatabaseReference databaseReferenceAllDoubts;
    private DatabaseReference databaseReferenceUserDoubts;
    private DatabaseReference databaseReferenceUserDetails;
    private DatabaseReference databaseReferenceAllComments;
    private DatabaseReference databaseReferenceExams;
    private DatabaseReference databaseReferenceYoutubeChat;
    private DatabaseReference databaseReferenceAdminUser;
    private DatabaseReference databaseReferenceLiveViewData;
    private DatabaseReference ref;

    /**
     * Only one comment listener is active at a time, and both getClassAllComments and
     * getAllComments use it. Only getClassAllComments sets commentQuery, which records the query
     * the listener is attached to so removeCommentListener can detach it.
     */
    private ValueEventListener commentListener;
    /**
     * The help chat listener follows the same pattern: getAdminUserChats sets both fields and
     * removeAdminUserChatListener clears them.
     */
    private ValueEventListener adminUserChatListener;
    private Query commentQuery;
    private Query adminUserChatQuery;

    public static FireBaseDatabaseManager getInstance(Context context) {
        if (Instance == null) {
            Instance = new FireBaseDatabaseManager(context);
        }

        return Instance;
    }

    /**
     * Storage and every database reference are prepared here, so later methods only append child
     * keys such as a doubt id or a user id.
     */
    private FireBaseDatabaseManager(Context context) {
        storage = FirebaseStorage.getInstance();
        storageReference = storage.getReference();
        sharedpreferences = AppUtils.getAppPreferences(context);
        this.editor = sharedpreferences.edit();
        databaseReferenceAllDoubts = firebaseDatabase.getReference().child(ALL_DOUBTS);
        databaseReferenceUserDoubts = firebaseDatabase.getReference().child(USER_DOUBTS);
        databaseReferenceUserDetails = firebaseDatabase.getReference().child(USER_DETAILS);
        databaseReferenceAllComments = firebaseDatabase.getReference().child(ALL_COMMENTS);
        databaseReferenceExams = firebaseDatabase.getReference().child(EXAMS);
        databaseReferenceYoutubeChat = youtubeDatabase.getReference().child(YOUTUBEDATA);
        databaseReferenceAdminUser = youtubeDatabase.getReference().child(HELPCHATS);
        databaseReferenceLiveViewData = firebaseDatabase.getReference().child(LIVE_VIEW_DATA);
    }

    public StorageReference getStorageReference() {
        return storageReference;
    }

    /**
     * method to push doubts to allDoubts and userDoubts
     *
     * @param model           Doubt object
     * @param callbackAllPush notified when the doubt was added to allDoubts
     * @param commentCallback to update on Activities
     */
    public void pushDoubts(DoubtsModel model, final DoubtAnswerSubmitListener callbackAllPush, final CommentListener commentCallback) {
        // The same key is used for the allDoubts entry and the userDoubts entry.
        final String doubtUniqueId = model.getDoubtId() == null ? databaseReferenceAllDoubts.push().getKey() : model.getDoubtId();
        // The id is written back into the model so pushToAllDoubts keeps it instead of generating
        // another key. Example: a new doubt with a null id gets push key K and is written to
        // allDoubts/K and userDoubts/<current user>/K, with doubtId K inside both copies.
        model.setDoubtId(doubtUniqueId);
        // The two writes run independently. Only the allDoubts write triggers the callbacks, so a
        // listener can refresh before the userDoubts copy exists.
        pushToAllDoubts(model, callbackAllPush, commentCallback);
        pushToUserDoubts(model, doubtUniqueId, LoginManager.getInstance().getuserid());
    }

    /**
     * add the doubt to the allDoubts field
     *
     * @param doubtObject     Doubt object
     * @param commentCallback to update on Activities
     */
    public void pushToAllDoubts(DoubtsModel doubtObject, final DoubtAnswerSubmitListener listener, final CommentListener commentCallback) {

        // A fresh push key is generated only when the caller supplies no id. Through pushDoubts
        // the id is already set, and an existing entry with that key is overwritten.
        String uniqueId = doubtObject.getDoubtId() == null ? databaseReferenceUserDetails.push().getKey() : doubtObject.getDoubtId();

        doubtObject.setDoubtId(uniqueId);

        // setValue replaces the whole node. Both refresh callbacks run only on success, and
        // nothing is reported when the write fails.
        databaseReferenceAllDoubts.child(uniqueId).setValue(doubtObject).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                if (listener != null) listener.refreshData();
                if (commentCallback != null) commentCallback.refreshData();
            }
        });
    }

    /**
     * Removes allDoubts/<uniqueId>. The toast and both refresh callbacks run only when the removal
     * succeeds, so the context must still be usable when the task completes.
     */
    public void deleteDoubt(Context context, String uniqueId, final DoubtAnswerSubmitListener listener,
                            final CommentListener commentCallback) {
        databaseReferenceAllDoubts.child(uniqueId).removeValue().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Toast.makeText(context, "Doubt deleted Successfully", Toast.LENGTH_SHORT).show();
                if (listener != null) listener.refreshData();
                if (commentCallback != null) commentCallback.refreshData();
            }
        });
    }

    public void SaveComment(DoubtCommentModel doubtCommentObject, final DoubtAnswerSubmitListener listener,
                            final CommentListener commentCallback) {
        // Each save takes a new push key, so saving the same object twice stores two comments. The
        // doubtId field inside the object is what getAllComments matches on.
        databaseReferenceAllComments.push().setValue(doubtCommentObject).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Timber.e("Comment Saved");
                if (listener != null) listener.refreshData();
                if (commentCallback != null) commentCallback.refreshData();
            } else Timber.e("Error Saving Comment: %s", task.getException() != null ? task.getException().getMessage() : null);
        });
    }

    /**
     * creates MutableLiveData to update views
     */
    public MutableLiveData<List<DoubtCommentModel>> GetAllComments(String uniqueId) {

        // The LiveData starts empty and receives one value when the single-value read in
        // getAllComments completes.
        MutableLiveData<List<DoubtCommentModel>> commentsMutableLiveData = new MutableLiveData<>();
        getAllComments(commentsMutableLiveData, uniqueId);
        return commentsMutableLiveData;
    }

    /**
     * method to push a live class comment under the video's node
     *
     * @param liveUserModel
     * @param videoId
     */
    public void pushToAllLiveData(LiveChatModel liveUserModel, String videoId) {
        Timber.e("pushToAllLiveData : " + liveUserModel.toString());
        // Comments are stored at youtubedata/<videoId>/<push key>, so within a video they sort by
        // key in the order they were pushed.
        databaseReferenceYoutubeChat.child(videoId).push().setValue(liveUserModel).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
            }
        });
    }

    /**
     * Attaches a continuous listener to the latest 30 chat entries of a video and publishes the
     * entries with userFlag "0" each time the data changes. With UserFlag "2" the query is
     * narrowed to the given userId, and the client check still keeps only userFlag "0", so such a
     * caller sees only their own entries flagged "0".
     */
    public MutableLiveData<List<LiveChatModel>> getClassAllComments(String videoId, String UserFlag, String userId) {
        Timber.e("getClassAllComments : " + videoId);
        MutableLiveData<List<LiveChatModel>> liveclasscomment = new MutableLiveData<>();
        // Detaches any previous comment listener, including one set by getAllComments, so only one
        // video or doubt is observed at a time.
        if (commentListener != null)
            removeCommentListener();

        commentListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                int count = 0;
                List<LiveChatModel> commentList = new ArrayList<LiveChatModel>();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    count = count + 1;
                    Timber.e("getAllComments " + count + " : " + ds.toString());
                    LiveChatModel userModel = ds.getValue(LiveChatModel.class);
                    Timber.e("getAllComments " + count + " : " + userModel.toString());
                    // The check is null-guarded and case-insensitive, so entries without a
                    // userFlag are skipped.
                    if (userModel.getUserFlag() != null && userModel.getUserFlag().equalsIgnoreCase("0"))
                        commentList.add(userModel);

                }
                Timber.e("getClassAllComments : " + count);
                liveclasscomment.setValue(commentList);
                // Every snapshot overwrites the preference cache with the filtered list, which
                // replaces anything getComments has appended since the last update.
                editor.putString("COMMENT_LIST",new Gson().toJson(commentList));
                editor.commit();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        };
        // The comparison tolerates null, so a null UserFlag takes the else branch.
        if ("2".equals(UserFlag))
            commentQuery = databaseReferenceYoutubeChat.child(videoId).limitToLast(30).orderByChild("userId").equalTo(userId);
        else
            commentQuery = databaseReferenceYoutubeChat.child(videoId).limitToLast(30).orderByChild("userFlag").equalTo("0");
        commentQuery.addValueEventListener(commentListener);

        return liveclasscomment;
    }
    /**
     * adds the current comment to the list of comments cached in preferences
     *
     * @param liveUserModel current comment added
     * @return ArrayList of comments
     */
    public ArrayList<LiveChatModel> getComments(LiveChatModel liveUserModel){
        // The TypeToken captures the generic ArrayList<LiveChatModel> type, so Gson rebuilds the
        // elements as LiveChatModel.
        Type type = new TypeToken<ArrayList<LiveChatModel>>() {
        }.getType();

        // A missing preference gives a null string, which Gson turns into null, hence the
        // empty-list fallback.
        ArrayList<LiveChatModel> commentList = new Gson().fromJson(sharedpreferences.getString("COMMENT_LIST", null), type);
        if(commentList == null) commentList = new ArrayList<>();

        // The new comment is appended to the cached list, which is committed at once and returned.
        // Example: a cache of 3 entries becomes 4, and the 4-entry list is returned.
        commentList.add(liveUserModel);
        editor.putString("COMMENT_LIST",new Gson().toJson(commentList));
        editor.commit();
        return commentList;
    }

    /**
     * counts the comments cached in preferences
     *
     * @return number of comments
     */
    public int getCommentsSize(){
        Type type = new TypeToken<ArrayList<LiveChatModel>>() {
        }.getType();

        // The whole cached list is deserialized only to count it, and an absent cache counts as 0.
        ArrayList<LiveChatModel> commentList = new Gson().fromJson(sharedpreferences.getString("COMMENT_LIST", null), type);
        if(commentList == null) commentList = new ArrayList<>();

        return commentList.size();
    }

    /**
     * loads the approved comments of a doubt
     *
     * @param liveCommentList
     */
    void getAllComments(MutableLiveData<List<DoubtCommentModel>> liveCommentList, String uniqueId) {
        // The list is created once per call. Because the listener below is registered for a single
        // value event, it is filled once.
        List<DoubtCommentModel> doubtList = new ArrayList<>();
        if (commentListener != null)
            removeCommentListener();
        commentListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                int count = 0;
                for (DataSnapshot ds : snapshot.getChildren()) {
                    count = count + 1;
                    Timber.e(ds.toString());
                    try {
                        DoubtCommentModel doubtCommentModel = ds.getValue(DoubtCommentModel.class);
                        Timber.e("getAllComments " + count + " : " + doubtCommentModel.toString());
                        // Only comments with approvalFlag 0 are published. The catch skips entries
                        // that fail to deserialize or come back null.
                        if (doubtCommentModel.getApprovalFlag() == 0)
                            doubtList.add(doubtCommentModel);
                    } catch (Exception e) {
                    }

                }
                Timber.e("getAllComments : " + count);
                liveCommentList.setValue(doubtList);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                liveCommentList.setValue(null);
            }
        };

        // Ordering by doubtId with an exact match reads only this doubt's comments.
        // limitToLast(50) keeps the 50 latest-pushed matches before the approval filter, so fewer
        // than 50 can be published.
        databaseReferenceAllComments.orderByChild("doubtId").equalTo(uniqueId).limitToLast(50).addListenerForSingleValueEvent(commentListener);
    }

    /**
     * removes the current listener on allComments of Doubts
     */
    public void removeCommentListener() {
        if (commentListener != null) {
            // Detaches the listener from the base allComments reference and from the stored query,
            // then clears both fields so the next request starts fresh.
            databaseReferenceAllComments.removeEventListener(commentListener);
            if (commentQuery != null) commentQuery.removeEventListener(commentListener);
            commentListener = null;
            commentQuery = null;
        }
    }

    public void pushToUserDoubts(DoubtsModel doubtObject, String uniqueId, String userId) {
        // Stored at userDoubts/<userId>/<uniqueId>, overwriting any copy with the same key.
        // Completion is not reported to the caller.
        databaseReferenceUserDoubts.child(userId).child(uniqueId).setValue(doubtObject).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
            }
        });
    }

    public void pushUserDetails(String uniqueId) {
        // Copies the logged-in user's profile from LoginManager and writes it to
        // userDetails/<uniqueId>, replacing that node entirely.
        UserDetailModel userDetailModelObject = new UserDetailModel();

        userDetailModelObject.setEmail(LoginManager.getInstance().getEmailid());
        userDetailModelObject.setUserId(LoginManager.getInstance().getuserid());
        userDetailModelObject.setPhone(LoginManager.getInstance().getnumber());
        userDetailModelObject.setUsername(LoginManager.getInstance().getusername());
        userDetailModelObject.setName(LoginManager.getInstance().getname());
        databaseReferenceUserDetails.child(uniqueId).setValue(userDetailModelObject).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Timber.e("Created new Entry Successfully");
            }
        });
    }

    public MutableLiveData<List<DoubtsModel>> GetAllDoubts(String filter, String courseId) {

        MutableLiveData<List<DoubtsModel>> liveDoubts = new MutableLiveData<>();
        // A null or empty filter, or "all" in any casing, selects the unfiltered read, and any
        // other value is matched exactly against examName. Example: "ALL" lists every approved
        // doubt, while "Physics" reads only doubts whose examName is exactly "Physics".
        if (filter != null && !filter.isEmpty() && !filter.toLowerCase().equals("all")) {
            getFilteredDoubts(liveDoubts, filter, courseId);
        } else getAllDoubts(liveDoubts, courseId);

        return liveDoubts;
    }

    /**
     * Method to get User's all doubts
     *
     * @param userId current user's Id whose doubts has to be fetched
     * @param filter doubts filter
     * @return MutableLiveData of all doubts
     */
    public MutableLiveData<List<DoubtsModel>> getAllMyDoubts(String userId, String filter, String courseId) {
        MutableLiveData<List<DoubtsModel>> liveDoubts = new MutableLiveData<>();
        if (filter != null && !filter.isEmpty() && !filter.toLowerCase().equals("all")) {
            getUserDoubts(liveDoubts, userId, filter, courseId);
        } else getUserDoubts(liveDoubts, userId, courseId);
        return liveDoubts;
    }

    private void getAllDoubts(MutableLiveData<List<DoubtsModel>> doubtsListener, String courseID) {

        databaseReferenceAllDoubts.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                int count = 0;
                List<DoubtsModel> doubtList = new ArrayList<>();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    count = count + 1;

                    DoubtsModel doubtObject = ds.getValue(DoubtsModel.class);
                    // The node key is copied into the model, so the id is present even if the
                    // stored object lacks it.
                    doubtObject.setDoubtId(ds.getKey());
                    Timber.e(doubtObject.allString());
                    if (doubtObject.getApprovalFlag() == 0)
                        doubtList.add(doubtObject);

                }
                Timber.e("getAllDoubts : " + count);
                // With no orderBy, children arrive in key order with the oldest push key first, so
                // reversing puts the newest approved doubt first. Example: keys A<B<C are
                // published as C, B, A.
                Collections.reverse(doubtList);
                doubtsListener.setValue(doubtList);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                doubtsListener.setValue(null);
            }
        });
    }

    private void getFilteredDoubts(MutableLiveData<List<DoubtsModel>> doubtsListener, String filter, String courseID) {

        // Children that share the same examName are ordered by key, so the same reversal also
        // gives newest first.
        databaseReferenceAllDoubts.orderByChild("examName").equalTo(filter).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                int count = 0;
                List<DoubtsModel> doubtList = new ArrayList<>();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    count = count + 1;
                    DoubtsModel doubtObject = ds.getValue(DoubtsModel.class);
                    doubtObject.setDoubtId(ds.getKey());
                    Timber.e(doubtObject.allString());
                    if (doubtObject.getApprovalFlag() == 0)
                        doubtList.add(doubtObject);

                }
                Timber.e("getAllDoubts : " + count);
                Collections.reverse(doubtList);
                doubtsListener.setValue(doubtList);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                doubtsListener.setValue(null);
            }
        });
    }

    private void getUserDoubts(MutableLiveData<List<DoubtsModel>> doubtsListener, String userID, String courseID) {
        // Unlike getAllDoubts, this reader keeps the doubtId stored inside each object rather than
        // copying in the node key.
        databaseReferenceAllDoubts.orderByChild("userId").equalTo(userID).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<DoubtsModel> doubtList = new ArrayList<>();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    DoubtsModel doubtObject = ds.getValue(DoubtsModel.class);
                    Timber.e(doubtObject.allString());

                    if (doubtObject.getApprovalFlag() == 0)
                        doubtList.add(doubtObject);
                }
                Collections.reverse(doubtList);
                doubtsListener.setValue(doubtList);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                doubtsListener.setValue(null);
            }
        });
    }

    private void getUserDoubts(MutableLiveData<List<DoubtsModel>> doubtsListener, String userID, String filter, String courseID) {
        databaseReferenceAllDoubts.orderByChild("userId").equalTo(userID).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<DoubtsModel> doubtList = new ArrayList<>();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    DoubtsModel doubtObject = ds.getValue(DoubtsModel.class);
                    Timber.e(doubtObject.allString());
                    // getAllMyDoubts routes only non-null, non-empty filters here. The match is
                    // exact and case-sensitive, and approvalFlag must also be 0.
                    if (filter.equals(doubtObject.getExamName()) && doubtObject.getApprovalFlag() == 0)
                        doubtList.add(doubtObject);
                }
                Collections.reverse(doubtList);
                doubtsListener.setValue(doubtList);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                doubtsListener.setValue(null);
            }
        });
    }

    public void getUserDetails() {

        // Looks up at most one userDetails entry whose userId is the logged-in user. The result is
        // only logged; nothing is returned or stored.
        Query query = databaseReferenceUserDetails.orderByChild("userId").equalTo(LoginManager.getInstance().getuserid()).limitToFirst(1);

        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    Timber.e(postSnapshot.getKey() + " = " + postSnapshot.getValue().toString() + ", Ref = " + postSnapshot.getRef().toString());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }

        });
    }

    public MutableLiveData<List<String>> getAllExams() {
        MutableLiveData<List<String>> liveAllExams = new MutableLiveData<>();
        databaseReferenceExams.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<String> examList = new ArrayList<>();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    // Each child of exams is read as a plain string, in key order.
                    examList.add(ds.getValue(String.class));
                }
                liveAllExams.setValue(examList);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                liveAllExams.setValue(null);
            }
        });

        return liveAllExams;
    }


    public void setLiveUser(String videoKey, String userId) {
        Timber.e("setLiveUser : Video ID " + videoKey + " User ID " + userId);
        // Presence is a boolean true at LiveViewData/<videoKey>/<userId>, so each viewer is one
        // child of the video node. removeLiveUser deletes the same path.
        databaseReferenceLiveViewData.child(videoKey).child(userId).setValue(true).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
            }
        });
    }

    public void removeLiveUser(String videoKey, String userId) {
        Timber.e("removeLiveUser : Video ID " + videoKey + " User ID " + userId);
        databaseReferenceLiveViewData.child(videoKey).child(userId).removeValue().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
            }
        });
    }

    public void pushAdminUserChatModel(AdminUserChatModel adminUserChatModel, String userId) {
        Timber.e("pushAdminUserChatModel : " + adminUserChatModel.toString());
        // Messages are appended under helpChats/<userId>/chats with push keys, and
        // updateReadStatus addresses a message by one of these keys.
        databaseReferenceAdminUser.child(userId).child("chats").push().setValue(adminUserChatModel).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
            }
        });
    }

    public void updateReadStatus(String userId, String chatId) {
        // updateChildren changes only readStatus and leaves the rest of the message intact. The
        // value written is the string "1", not a number.
        Map<String, Object> map = new ArrayMap<>();
        map.put("readStatus", "1");
        databaseReferenceAdminUser.child(userId).child("chats").child(chatId).updateChildren(map).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
            }
        });
    }

    public void pushChatUserDetails(ChatUserDetails chatUserDetails, String userId) {
        Timber.e("pushUserDetailsModel : " + chatUserDetails.toString());
        // Written beside the chats node under the same user, and setValue replaces any previous
        // details.
        databaseReferenceAdminUser.child(userId).child("userDetails").setValue(chatUserDetails).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
            }
        });
    }

    public MutableLiveData<DataSnapshot> getAdminUserChats(String userId) {
        MutableLiveData<DataSnapshot> listMutableLiveData = new MutableLiveData<>();
        if (adminUserChatListener != null)
            removeAdminUserChatListener();

        // The raw snapshot is forwarded unparsed, so observers decode the messages themselves. It
        // fires again on every change while the listener stays attached.
        adminUserChatListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                listMutableLiveData.setValue(snapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };

        // Keeps the 30 messages with the highest postedAt values, delivered in ascending postedAt
        // order.
        adminUserChatQuery = databaseReferenceAdminUser.child(userId).child("chats").limitToLast(30).orderByChild("postedAt");
        adminUserChatQuery.addValueEventListener(adminUserChatListener);
        return listMutableLiveData;
    }

    public void removeAdminUserChatListener() {
        if (adminUserChatListener != null) {
            // Mirrors removeCommentListener for the help chat listener and does nothing when no
            // listener is attached.
            databaseReferenceAdminUser.removeEventListener(adminUserChatListener);
            if (adminUserChatQuery != null) adminUserChatQuery.removeEventListener(adminUserChatListener);
            adminUserChatListener = null;
            adminUserChatQuery = null;
        }
    }
}
