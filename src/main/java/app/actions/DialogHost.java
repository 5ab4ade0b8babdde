/*
 * Abstract base that records where a dialog is shown from: exactly one of activity and
 * activityHolder is set, depending on the constructor, and the other is null; the request code is
 * stored as given in both cases.
 */
package app.actions;

import android.app.Activity;

import java.util.List;

import platform.ActivityHolder;
import platform.Session;

/**
 * Base of a dialog host started from an activity or from a held screen, under one request code.
 * Subclasses make the session for each call, list the ways they can show, and say whether they
 * are enabled.
 */
public abstract class DialogHost {
    protected final Activity activity;
    protected final ActivityHolder activityHolder;
    protected final int requestCode;

    /**
     * Used when no Activity is at hand; activity stays null, so subclasses must check which of the
     * two fields is set.
     */
    protected DialogHost(ActivityHolder activityHolder, int requestCode) {
        this.activity = null;
        this.activityHolder = activityHolder;
        this.requestCode = requestCode;
    }

    protected DialogHost(Activity activity, int requestCode) {
        this.activity = activity;
        this.activityHolder = null;
        this.requestCode = requestCode;
    }

    public abstract Session createSession();

    public abstract List getItems();

    public abstract boolean isEnabled();
}
