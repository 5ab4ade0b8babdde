// Stand-in for the YouTube Android Player API (not the real library): written from this app's
// callers. Why a player could not be made. The stand-in always makes its player, so it has no
// failures to report.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    /**
     * This stub has no constants, whereas the real enum lists results such as SUCCESS and
     * SERVICE_MISSING.
     */
    ;

    /** A dialog that tells the user the result; the caller shows it. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).setPositiveButton(android.R.string.ok, null).create();
    }
}
