/*
 * One call starts an asynchronous token request and returns at once; the token is stored only when
 * the request succeeds.
 */
package startup;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tornevo.core.utils.SessionPrefs;

/**
 * Start-up work the splash screen runs once the app opens: asks Firebase Cloud Messaging for the
 * device's messaging token and keeps it in the session, where sign-up and sign-in send it to the
 * server as the device token.
 */
public final class AppInitializer {

    private AppInitializer() {}

    public static void initialize() {
        // No failure listener is attached, so a failed request leaves the stored token unchanged;
        // success listeners run on the main thread by default.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> SessionPrefs.getInstance().setFbToken(token));
    }
}
