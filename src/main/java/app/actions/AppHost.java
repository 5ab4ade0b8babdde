package app.actions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import callbacks.RequestCodeCallback;
import platform.ActivityHolder;
import platform.CallbackRegistry;
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset;
import platform.Session;

/**
 * The first constructor registers a RequestCodeCallback under its request code in the shared registry. The
 * Activity constructor does not register one.
 */
public final class AppHost extends DialogHost {
    public AppHost(ActivityHolder activityHolder, int requestCode) {
        super(activityHolder, requestCode);
        CallbackRegistry.shared.register(requestCode, new RequestCodeCallback(requestCode));
    }

    static {
        // Loading this class runs the Message request-code conversion once, and the result is not
        // kept.
        RequestCodeOffset.Message.toRequestCode();
    }

    @Override
    public final Session createSession() {
        return new Session(this.requestCode);
    }

    @Override
    public final List getItems() {
        // This always returns one DialogModeHandler that points back at this host.
        ArrayList list = new ArrayList();
        list.add(new DialogModeHandler(this));
        return list;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public AppHost(Activity activity, int requestCode) {
        super(activity, requestCode);
    }
}
