/*
 * Turns one Firebase value read into a LiveData update, choosing the conversion by kind: a list of
 * strings, the raw snapshot, a Long child count, or a filtered list of DoubtsModel. Every branch
 * uses setValue, so each read replaces whatever the LiveData held before.
 */
package database;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Puts what a Firebase read returns into the LiveData. kind 0: the exam names; 1: the chat
 * snapshot itself; 2: the number of chat messages (the chat screens greet a user who has none); 3 and 4: approved doubts (all, or one exam's), each taking its node key as
 * doubt id; 5: the user's approved doubts. Doubt lists are reversed so the newest come first.
 * A cancelled read posts null.
 */
public final class LiveDataValueListener implements ValueEventListener {
    public final MutableLiveData liveData;
    public final int kind;

    public LiveDataValueListener(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        switch (kind) {
            case 0: {
                List<String> exams = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Each child's value is read as a String, so the exam names come from the
                    // children's values, not their keys.
                    exams.add(child.getValue(String.class));
                }
                liveData.setValue(exams);
                return;
            }
            case 1:
                liveData.setValue(snapshot);
                return;
            case 2:
                // getChildrenCount yields a long, so observers receive a Long, which is 0 when the
                // node has no children.
                liveData.setValue(snapshot.getChildrenCount());
                return;
            default: {
                List<DoubtsModel> doubts = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    DoubtsModel doubt = child.getValue(DoubtsModel.class);
                    // Kind 5 keeps the id stored inside the value; kinds 3 and 4 overwrite it with
                    // the node key.
                    if (kind != 5) {
                        doubt.setDoubtId(child.getKey());
                    }
                    if (doubt.getApprovalFlag() == 0) {
                        doubts.add(doubt);
                    }
                }
                // Reverses the filtered list: children A, B and C, all kept, are posted as C, B,
                // A.
                Collections.reverse(doubts);
                liveData.setValue(doubts);
            }
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        liveData.setValue(null);
    }
}
