/*
 * A Firebase value listener that rebuilds the whole list from each snapshot and publishes it
 * through LiveData. Every data change replaces the list posted before.
 */
package filters;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the user's approved doubts of one exam (matched exactly) and posts them newest first.
 * The query is keyed on the user, so the exam is checked here. A cancelled read posts null.
 */
public final class ExamFilterListener implements ValueEventListener {
    public final int kind;
    public final String examName;
    public final MutableLiveData<List<DoubtsModel>> liveData;

    public ExamFilterListener(int kind, String examName, MutableLiveData<List<DoubtsModel>> liveData) {
        this.kind = kind;
        this.examName = examName;
        this.liveData = liveData;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        List<DoubtsModel> doubts = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            DoubtsModel doubt = child.getValue(DoubtsModel.class);
            // The exam name must match exactly, case included, and only entries whose approval
            // flag is 0 are kept.
            if (examName.equals(doubt.getExamName()) && doubt.getApprovalFlag() == 0) {
                doubts.add(doubt);
            }
        }
        // Reverses the order the snapshot delivered, so children A, B, C are posted as C, B, A.
        Collections.reverse(doubts);
        // LiveData.setValue must run on the main thread, which is where Firebase delivers these
        // callbacks.
        liveData.setValue(doubts);
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        // Observers must treat null as the failed case, distinct from an empty list, which means
        // nothing matched.
        liveData.setValue(null);
    }
}
