/*
 * Passing new SlugListType().getType() to Gson yields List<String> rather than a raw List, since
 * the subclass keeps the type argument.
 */
package app.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the generic type of the subscribed topic slug list ("FIREBASE_SLUGS") so Gson can read it back.
 */
public class SlugListType extends TypeToken<List<String>> {
    public SlugListType() {}
}
