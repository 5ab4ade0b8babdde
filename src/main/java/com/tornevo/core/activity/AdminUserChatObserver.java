/*
 * Receives LiveData changes for the admin chat screen and passes each value to a static handler on
 * the activity, chosen by kind.
 */
package com.tornevo.core.activity;

import androidx.lifecycle.Observer;

import com.google.firebase.database.DataSnapshot;

public final class AdminUserChatObserver implements Observer {
    public final int kind;
    public final AdminUserChatActivity activity;
    @Override
    public final void onChanged(final Object o) {
        // Kind 0 expects a DataSnapshot and any other kind a Long; a ClassCastException follows if
        // the observer is attached to data of the other type.
        switch (this.kind) {
            case 0: {
                AdminUserChatActivity.onChatSnapshotChanged(this.activity, (DataSnapshot)o);
                break;
            }
            default: {
                AdminUserChatActivity.onCountChanged(this.activity, (Long)o);
                break;
            }
        }
    }
    public AdminUserChatObserver(final AdminUserChatActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
