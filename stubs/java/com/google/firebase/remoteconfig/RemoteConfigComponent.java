// Stand-in for Firebase Remote Config (not the real library): written from this app's callers.
// Hands out one FirebaseRemoteConfig per namespace; the app gets it from FirebaseApp.get, through
// RemoteConfigRegistrar.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {
    private final Context context;
    private final Map<String, FirebaseRemoteConfig> configs = new HashMap<>();

    RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig config = configs.get(namespace);
        if (config == null) {
            // All namespaces read the same values file; in Firebase each namespace has its own
            // values.
            config = new FirebaseRemoteConfig(context);
            configs.put(namespace, config);
        }
        return config;
    }
}
