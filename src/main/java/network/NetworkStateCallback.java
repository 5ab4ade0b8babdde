/*
 * Shows a short no-internet toast on the activity's UI thread whenever a network this callback is
 * registered for is lost.
 */
package network;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;
import android.widget.Toast;

import com.tornevo.core.R;

/**
 * Watches the internet-capable networks for a player screen (kind 1) and tells the user, on the
 * screen's main thread, when the connection is lost.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Activity activity;
    public final int kind;

    public NetworkStateCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onLost(Network network) {
        // The system calls onLost on a ConnectivityManager thread, not the main one, so the toast
        // is posted through runOnUiThread; each lost network gives its own toast.
        activity.runOnUiThread(() -> Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show());
    }
}
