// Stand-in for Firebase Remote Config (not the real library): written from this app's callers.
// Fetching reads the values from a local file, firebase_remote_config.json in the app's files
// folder (one JSON object of key to value); activating makes them the values the getters return.
// A key that was never fetched reads as the default (0 for a number). fetchAndActivate() does both,
// on the executor the config work runs on.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    static final String VALUES_FILE = "firebase_remote_config.json";

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final File valuesFile;
    private final Map<String, String> activated = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMillis;

    FirebaseRemoteConfig(Context context) {
        this.valuesFile = new File(context.getFilesDir(), VALUES_FILE);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /** Fetches and activates; the task tells whether the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            fetch();
            return activate();
        });
    }

    private synchronized void fetch() throws Exception {
        long now = System.currentTimeMillis();
        if (fetched != null && now - lastFetchMillis < settings.minimumFetchIntervalInSeconds * 1000) return;
        Map<String, String> values = new HashMap<>();
        if (valuesFile.isFile()) {
            try (Reader reader = new FileReader(valuesFile)) {
                JsonObject object = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                    values.put(entry.getKey(), entry.getValue().isJsonPrimitive()
                            ? entry.getValue().getAsString() : entry.getValue().toString());
                }
            }
        }
        fetched = values;
        lastFetchMillis = now;
    }

    private synchronized boolean activate() {
        if (fetched == null || fetched.equals(activated)) return false;
        activated.clear();
        activated.putAll(fetched);
        return true;
    }

    public synchronized long getLong(String key) {
        String value = activated.get(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException notANumber) {
            return 0L;
        }
    }
}
