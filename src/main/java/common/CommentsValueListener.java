/*
 * Receives Firebase Realtime Database value events, rebuilds the caller's list from each snapshot,
 * and posts it to the LiveData.
 */
package common;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.DoubtCommentModel;

import java.util.List;

/**
 * Fills the list with a doubt's comments, in the order read, and posts it. A cancelled read
 * posts null.
 */
public final class CommentsValueListener implements ValueEventListener {
    public final List<DoubtCommentModel> comments;
    public final MutableLiveData<List<DoubtCommentModel>> liveData;

    public CommentsValueListener(List<DoubtCommentModel> comments, MutableLiveData<List<DoubtCommentModel>> liveData) {
        this.comments = comments;
        this.liveData = liveData;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // The caller's list is cleared and refilled in place, so each post hands over the same
        // list object and earlier holders see the new contents.
        comments.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            comments.add(child.getValue(DoubtCommentModel.class));
        }
        // setValue needs the main thread, which is where Firebase delivers these callbacks.
        liveData.setValue(comments);
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        liveData.setValue(null);
    }
}
