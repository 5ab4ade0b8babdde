/*
 * Backs the doubts screens with Firebase Realtime Database and Storage. Init must run first,
 * because the methods that query or write use the database manager, preferences and isMyDoubts
 * flag it sets. Reads are one-shot single-value queries whose results arrive later in a new
 * MutableLiveData that the method returns and also stores in a field, replacing the previously
 * stored one. Writes go through the database manager: doubts via saveDoubt, comments pushed under
 * commentsRef, and user details under usersRef keyed by user id. Image uploads go to Storage
 * behind a progress dialog, and the stored path, or null on failure, is reported through LiveData.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornevo.core.activity.TaskCompleteListener;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.UserDetailModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.google.firebase.database.Query;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.CommentsValueListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import database.ContextCompleteListener;
import database.FirebaseDatabaseManager;
import database.LiveDataValueListener;

import pelvovio.PelvoVioOrigin;

import filters.ExamFilterListener;

import listeners.HeaderClickListener;
import listeners.RecordActionHost;

public class DoubtsViewModel extends ViewModel{
    private MutableLiveData<List<DoubtsModel>> doubtLiveData;
    private MutableLiveData<List<String>> exams;
    private MutableLiveData<List<DoubtCommentModel>> allComments;
    /**
     * The only LiveData created up front; isImageUploaded returns it on every call, so observers
     * see every upload's result on the same object.
     */
    private MutableLiveData<String> isImageUploaded = new MutableLiveData<>();
    private SharedPreferences sharedPreferences;
    private FirebaseDatabaseManager fireBaseDatabaseManager;
    /**
     * Set by Init; chooses between the user-filtered and exam-filtered queries in getAllDoubts.
     */
    boolean isMyDoubts;

    /**
     * fireBaseDatabaseManager and sharedPreferences stay null until this runs.
     */
    public void Init(boolean isMyDoubts, Context context) {
        fireBaseDatabaseManager=FirebaseDatabaseManager.getInstance(context);
        this.isMyDoubts = isMyDoubts;
        sharedPreferences= AppUtils.getSharedPreferences(context);

    }

    /**
     * An examName that is null, empty or any casing of "all" counts as no filter; for example
     * "ALL" takes the unfiltered branch. With isMyDoubts, the query is the user's own doubts, with
     * the exam filter handed to ExamFilterListener. Otherwise it is doubts with a matching
     * examName, or the first 10 doubts.
     */
    public   LiveData<List<DoubtsModel>> getAllDoubts(String examName,String categoryId) {
        MutableLiveData<List<DoubtsModel>> doubtsLiveData;
        if (isMyDoubts) {
            String userId = SessionPrefs.getInstance().getUserId();
            doubtsLiveData = new MutableLiveData<>();
            Query doubtsQuery = fireBaseDatabaseManager.doubtsRef;
            if (examName != null && !examName.isEmpty() && !examName.toLowerCase().equals("all")) {
                // A Realtime Database query orders by only one child, so the query orders by
                // userId and examName is passed to the listener rather than the query.
                doubtsQuery.orderByChild("userId").equalTo(userId).addListenerForSingleValueEvent(new ExamFilterListener(29, examName, doubtsLiveData));
            } else {
                doubtsQuery.orderByChild("userId").equalTo(userId).addListenerForSingleValueEvent(new LiveDataValueListener(doubtsLiveData, 5));
            }
        } else {
            doubtsLiveData = new MutableLiveData<>();
            Query doubtsQuery = fireBaseDatabaseManager.doubtsRef;
            if (examName != null && !examName.isEmpty() && !examName.toLowerCase().equals("all")) {
                doubtsQuery.orderByChild("examName").equalTo(examName).addListenerForSingleValueEvent(new LiveDataValueListener(doubtsLiveData, 4));
            } else {
                // With no orderBy, limitToFirst takes the first 10 children in key order.
                doubtsQuery.limitToFirst(10).addListenerForSingleValueEvent(new LiveDataValueListener(doubtsLiveData, 3));
            }

        }
        // An instance returned by an earlier call is no longer stored but still receives its own
        // pending result.
        doubtLiveData=doubtsLiveData;
        return doubtLiveData;

    }
    /**
     * Reads at most one user record matching the session's user id; the result goes to
     * PelvoVioOrigin, not to a LiveData here.
     */
    public void getUserDetails() {
        fireBaseDatabaseManager.usersRef.orderByChild("userId").equalTo(SessionPrefs.getInstance().getUserId()).limitToFirst(1)
                .addListenerForSingleValueEvent(new PelvoVioOrigin(6, false));

    }
    /**
     * Returns the shared LiveData immediately; the value arrives when the upload finishes.
     */
    public LiveData<String> isImageUploaded(Context context, Uri uri) {
        uploadImage(uri, context, isImageUploaded);
       return isImageUploaded;
    }
    public void uploadImage(Uri uri_img, Context context,
                            MutableLiveData<String> storeImageUrlListener) {
        // A null uri is skipped: no dialog appears and no value is posted, so observers keep the
        // last result.
        if (uri_img != null) {
            ProgressDialog pd = new ProgressDialog(context);
            pd.setTitle("Uploading...");
            pd.show();

            StorageReference storageReference;
            storageReference = fireBaseDatabaseManager.storageRef;

            // A random UUID name under sample_channel/images gives each upload its own path.
            StorageReference ref =
                    storageReference
                            .child("sample_channel")
                            .child("images/" + UUID.randomUUID().toString());
            // Success reports this storage path, not a download URL.
            String name = ref.getPath();

            // Task listeners added without an executor run on the main thread, which lets them
            // dismiss the dialog and call setValue directly.
            ref.putFile(uri_img)
                    .addOnSuccessListener(
                            taskSnapshot -> onUploadSuccess(pd, storeImageUrlListener, name, taskSnapshot))
                    .addOnFailureListener(e -> onUploadFailure(pd, storeImageUrlListener, context, e))
                    .addOnProgressListener(
                            taskSnapshot -> onUploadProgress(pd, taskSnapshot));
        }
    }
    /**
     * Non-private entry points that forward to the private upload callbacks below.
     */
    static void handleUploadSuccess(ProgressDialog pd, MutableLiveData<String> storeImageUrlListener,
                                    String name, UploadTask.TaskSnapshot taskSnapshot) {
        onUploadSuccess(pd, storeImageUrlListener, name, taskSnapshot);
    }

    static void handleUploadFailure(ProgressDialog pd, MutableLiveData<String> storeImageUrlListener,
                                    Context context, Exception e) {
        onUploadFailure(pd, storeImageUrlListener, context, e);
    }

    static void updateUploadProgress(ProgressDialog pd, UploadTask.TaskSnapshot taskSnapshot) {
        onUploadProgress(pd, taskSnapshot);
    }

    private static void onUploadSuccess(
            ProgressDialog pd,
            MutableLiveData<String> storeImageUrlListener,
            String name,
            UploadTask.TaskSnapshot taskSnapshot) {
        pd.dismiss();
        storeImageUrlListener.setValue(name);
    }

    private static void onUploadFailure(
            ProgressDialog pd,
            MutableLiveData<String> storeImageUrlListener,
            Context context,
            Exception e) {
        pd.dismiss();
        // Null marks a failure on the same LiveData that carries paths on success.
        storeImageUrlListener.setValue(null);
        Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
    }

    private static void onUploadProgress(
            ProgressDialog pd,
            UploadTask.TaskSnapshot taskSnapshot) {
        // For example, 512 of 2048 bytes gives 25.0 and shows "Uploaded 25%"; with a zero total
        // and nothing sent the double division yields NaN, which the int cast turns into 0.
        double progressPer =
                (100.0 * taskSnapshot.getBytesTransferred() / taskSnapshot.getTotalByteCount());
        pd.setMessage("Uploaded " + (int) progressPer + "%");
    }
    public void SelectImage(Activity activity) {

    }
    /**
     * One-shot read of examsRef into a fresh LiveData, which is also kept in exams.
     */
    public  LiveData<List<String>> getAllExams() {
        MutableLiveData<List<String>> examsLiveData = new MutableLiveData<>();
        LiveDataValueListener examsListener = new LiveDataValueListener(examsLiveData, 0);
        fireBaseDatabaseManager.examsRef.addListenerForSingleValueEvent(examsListener);
        exams=examsLiveData;
        return exams;
    }
    public  LiveData<List<DoubtCommentModel>> getAllComments(String doubtId) {
        FirebaseDatabaseManager manager = fireBaseDatabaseManager;
        MutableLiveData<List<DoubtCommentModel>> commentsLiveData = new MutableLiveData<>();
        // Handed to the new listener together with commentsLiveData for the results it receives.
        ArrayList<DoubtCommentModel> comments = new ArrayList<>();
        CommentsValueListener previousListener = manager.commentsListener;
        Query commentsQuery = manager.commentsRef;
        // Only one comments listener is attached at a time
        if (previousListener != null) {
            commentsQuery.removeEventListener(previousListener);
            manager.commentsListener = null;
        }
        manager.commentsListener = new CommentsValueListener(comments, commentsLiveData);
        // After ordering by doubtId, limitToLast(50) keeps the last 50 matching comments when more
        // exist.
        commentsQuery.orderByChild("doubtId").equalTo(doubtId).limitToLast(50).addListenerForSingleValueEvent(manager.commentsListener);
        allComments=commentsLiveData;
        return allComments;
    }
    public void postDoubt(DoubtsModel doubtsModel, RecordActionHost recordActionHost) {
        // The doubt that gets saved is the argument; the entry stored under DOUBT_MODEL is read
        // but not saved.
        String storedDoubtJson = sharedPreferences.getString("DOUBT_MODEL", "") ;
        DoubtsModel doubtsModel1 = new Gson().fromJson(storedDoubtJson,new TypeToken<DoubtsModel>(){}.getType());
       fireBaseDatabaseManager.saveDoubt(doubtsModel);
    }

    /**
     * Builds the record from session values and writes it at usersRef/<userId>; setValue replaces
     * any record already there, and completion goes to TaskCompleteListener(8).
     */
    public void pushUserDetails() {
        String userId = SessionPrefs.getInstance().getUserId();
        UserDetailModel userDetailModel = new UserDetailModel();
        userDetailModel.setEmail(SessionPrefs.getInstance().getEmail());
        userDetailModel.setUserId(SessionPrefs.getInstance().getUserId());
        userDetailModel.setPhone(SessionPrefs.getInstance().getPhone());
        userDetailModel.setUsername(SessionPrefs.getInstance().getUsername());
        userDetailModel.setName(SessionPrefs.getInstance().getName());
        fireBaseDatabaseManager.usersRef.child(userId).setValue(userDetailModel).addOnCompleteListener(new TaskCompleteListener(8));
    }

    /**
     * Stamps the comment with approval flag 0, the current time, the session user's id and name,
     * and the doubt's id before writing it.
     */
    public void SubmitAnswer(DoubtCommentModel value, DoubtsModel doubtsModel, RecordActionHost recordActionHost, HeaderClickListener callback) {
      value.setApprovalFlag(0);
      value.setCommentTimeStamp(System.currentTimeMillis());
      value.setUserId(SessionPrefs.getInstance().getUserId());
      value.setUserName(SessionPrefs.getInstance().getName());
      value.setDoubtId(doubtsModel.getDoubtId());
        // push creates a new unique, time-ordered key, so each submission becomes a separate
        // child.
        fireBaseDatabaseManager.commentsRef.push().setValue(value).addOnCompleteListener(new TaskCompleteListener(9));
        String storedCommentJson = sharedPreferences.getString("COMMENT_MODEL", "") ;
        // A stored COMMENT_MODEL entry is parsed but does not replace the submitted comment.
        if(storedCommentJson!=null&&!storedCommentJson.isEmpty())
        {
            DoubtCommentModel value1 = new Gson().fromJson(storedCommentJson,new TypeToken<DoubtCommentModel>(){}.getType());
        }
        // The comment goes into a new allComments list only when the doubt has no comments yet;
        // later comments just raise the count, for example from 3 to 4, before the doubt is saved.
        if(doubtsModel.getTotalComments()==0)
        {
            ArrayList<DoubtCommentModel> lst= new ArrayList<>();
            doubtsModel.setAllComments(lst);
            doubtsModel.getAllComments().add(value);
        }

        doubtsModel.setTotalComments(doubtsModel.getTotalComments()+1);
        fireBaseDatabaseManager.saveDoubt(doubtsModel);

    }

    public void deleteDoubt(Context activity, String doubtId, RecordActionHost recordActionHost, HeaderClickListener headerClickListener) {
        // Writing null deletes the node at doubtsRef/<doubtId>; its comments under commentsRef are
        // left as they are.
        fireBaseDatabaseManager.doubtsRef.child(doubtId).setValue(null).addOnCompleteListener(new ContextCompleteListener(activity, 0));
    }


}
