/*
 * Links a course's live quiz to Firebase Realtime Database and keeps quiz progress in shared
 * preferences. fetchLiveQuiz attaches a lasting listener at livequiz/<courseId> that shows or
 * hides the quiz layout as that node changes. removeVideoStatusListener detaches it and must get
 * the same course id. submitAnswer pushes the user's profile and a timestamp under that course's
 * attempts for one question. Completion and failure are handled by shared listener classes that
 * call the static methods here. The getters and setters store the current quiz id, the last
 * question, the last chosen answer and the right-answer count.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;

import com.tornevo.core.activity.FailureHandler;
import com.tornevo.core.activity.TaskCompleteListener;
import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.LiveQuizSubmitAnswerModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import screencallbacks.LiveQuizCallback;

public class LiveQuizViewModel extends CustomViewModel {

    private final FirebaseDatabase firebaseDatabase;
    private final DatabaseReference databaseReference;
    /**
     * Only the most recently attached listener is kept, and removeVideoStatusListener detaches
     * that one.
     */
    private ValueEventListener valueEventListener;

    public LiveQuizViewModel(Application applicationName) {
        super(applicationName);
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference();
    }

    public void fetchLiveQuiz(LiveQuizCallback liveQuizListener, String courseId) {
        DebugLog.log();
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A missing or deleted quiz node hides the layout instead of showing an empty
                // quiz.
                if (snapshot.getValue() == null) {
                    DebugLog.log();
                    liveQuizListener.hideQuizLayout();
                    return;
                }
                DebugLog.log();
                // Firebase maps the node onto LiveQuizResponseModel by property name, so the child
                // keys must match that model's fields.
                LiveQuizResponseModel liveQuizResponseModel = snapshot.getValue(LiveQuizResponseModel.class);
                liveQuizListener.setQuizLayout(liveQuizResponseModel);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                error.toString();
                DebugLog.log();
            }
        };
        // addValueEventListener fires once with the current value and again on every change until
        // it is removed.
        databaseReference.child("livequiz").child(courseId).addValueEventListener(valueEventListener);
    }

    public void submitAnswer(LiveQuizCallback liveQuizListener, String courseId, String questionId) {
        // An empty question id returns before anything is built or written.
        if (AppUtils.isStringEmpty(questionId)) {
            return;
        }
        LiveQuizSubmitAnswerModel liveQuizSubmitAnswerModel = new LiveQuizSubmitAnswerModel(
                getLoginManager().getUserId(),
                getLoginManager().getUsername(),
                getLoginManager().getName(),
                getLoginManager().getEmailId(),
                getLoginManager().getPhone(),
                System.currentTimeMillis()
        );
        liveQuizSubmitAnswerModel.toString();
        DebugLog.log();

        // push() creates a new unique child for each submission, so answering the same question
        // again adds an entry instead of overwriting the last one.
        databaseReference.child("livequiz").child(courseId).child("attempts").child(questionId).push().setValue(liveQuizSubmitAnswerModel)
                .addOnCompleteListener(new TaskCompleteListener(3))
                .addOnFailureListener(new FailureHandler(8));
    }

    // Entry points used by the shared task listener classes
    public static void submitFailed(Exception exc) {
        onSubmitFailure(exc);
    }

    // FailureHandler (kind 8): the answer could not be saved.
    public static void logQuizFailure(Exception exc) {
        onSubmitFailure(exc);
    }

    public static void submitCompleted(Task task) {
        onSubmitComplete(task);
    }

    private static void onSubmitFailure(Exception exc) {
        exc.getMessage();
        DebugLog.log();
    }

    /**
     * Only logs the outcome; neither success nor failure is shown to the user.
     */
    private static void onSubmitComplete(Task task) {
        task.isSuccessful();
        DebugLog.log();
        if (task.isSuccessful()) {
            DebugLog.log();
        }
    }

    /**
     * The listener is removed from the exact path it was added to, so courseId must match the one
     * given to fetchLiveQuiz.
     */
    public void removeVideoStatusListener(String courseId) {
        if (valueEventListener != null)
            databaseReference.child("livequiz").child(courseId).removeEventListener(valueEventListener);
    }

    public String getCurrentLiveQuizID() {
        // Returns "-1" when no quiz id has been stored yet.
        return getSharedPreferences().getString("CURRENT_LIVE_QUIZ_ID", "-1");
    }

    public void setCurrentLiveQuizID(String id) {
        getEditor().putString("CURRENT_LIVE_QUIZ_ID", id);
        getEditor().commit();
    }

    public String getLiveQuizLastQuestionId() {
        return getSharedPreferences().getString("LIVE_QUIZ_LAST_QUESTION_ID", "");
    }

    public void setLiveQuizLastQuestionId(String id) {
        getEditor().putString("LIVE_QUIZ_LAST_QUESTION_ID", id);
        getEditor().commit();
    }

    /**
     * Returns -1 until an answer has been saved.
     */
    public int getLiveQuizLastSelectedAnswer() {
        return getSharedPreferences().getInt("LIVE_QUIZ_LAST_SELECTED_ANSWER", -1);
    }

    public void setLiveQuizLastSelectedAnswer(int lastSelectedAnswer) {
        getEditor().putInt("LIVE_QUIZ_LAST_SELECTED_ANSWER", lastSelectedAnswer);
        getEditor().commit();
    }

    public int getRightAnswerCount() {
        return getSharedPreferences().getInt("LIVE_QUIZ_RIGHT_ANSWER_COUNT", 0);
    }

    /**
     * Overwrites the stored count instead of adding to it, so callers must pass the new total.
     */
    public void setRightAnswerCount(int lastSelectedAnswer) {
        getEditor().putInt("LIVE_QUIZ_RIGHT_ANSWER_COUNT", lastSelectedAnswer);
        getEditor().commit();
    }
}
