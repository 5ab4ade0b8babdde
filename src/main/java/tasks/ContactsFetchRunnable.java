/*
 * One Runnable type serves two jobs, picked by kind; target and payload are cast to the types that
 * kind needs, so a wrong pairing throws ClassCastException when run. Any other kind does nothing.
 */
package tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tornevo.core.fragment.AdminChatFragment;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.ContactModel;
import com.tornevo.core.utils.ContactsFetchCallback;
import com.tornevo.core.utils.ContactsUtils;

import java.util.ArrayList;

/**
 * kind 14 (run on the UI thread): adds the sent message to the top of the help chat's list.
 * kind 18 (run on the contacts executor): reads the device contacts and hands them to the
 * callback on the main thread.
 */
public final class ContactsFetchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ContactsFetchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // This kind touches the list adapter, so it must run on the UI thread.
            case 14:
                ((AdminChatFragment) target).messagesAdapter.addToStart((AUUIChatModel) payload, true);
                return;
            case 18:
                // Contacts are read on the current thread, which is why this kind belongs on a
                // background executor.
                ArrayList<ContactModel> contacts = ContactsUtils.fetchContacts((Context) target);
                ContactsFetchCallback callback = (ContactsFetchCallback) payload;
                // The result is moved to the main looper because the callback may update views.
                new Handler(Looper.getMainLooper()).post(() -> callback.onContactsFetched(contacts));
                return;
        }
    }
}
