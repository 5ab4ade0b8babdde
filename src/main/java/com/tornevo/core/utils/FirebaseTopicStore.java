package com.tornevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The push-notification topics the app is subscribed to. Each list of topic names lives in the
 * app preferences under its own key (FIREBASE_ALL_COURSES, FIREBASE_MY_TEST_SERIES ...), and
 * FIREBASE_SLUGS holds every topic subscribed so far, which the messaging service checks before it
 * shows a topic message. Subscribing goes through Firebase Cloud Messaging.
 */
public final class FirebaseTopicStore {
    private static final String SLUGS = "FIREBASE_SLUGS";
    private static final String APP_CATEGORY = "FIREBASE_APP_CATEGORY";
    private static final String COURSE_PREFIX = "com.example.coaching_app-";

    public final SharedPreferences preferences;
    public final Type listType = new TypeToken<ArrayList<String>>() {}.getType();

    public FirebaseTopicStore(Context context) {
        this.preferences = AppUtils.getSharedPreferences(context);
    }

    private List<String> readList(String key) {
        List<String> list = new Gson().fromJson(preferences.getString(key, null), listType);
        return list == null ? new ArrayList<>() : list;
    }

    private void writeList(String key, List<String> list) {
        preferences.edit().putString(key, new Gson().toJson(list)).apply();
    }

    public void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
        List<String> slugs = readList(SLUGS);
        if (!slugs.contains(topic)) {
            slugs.add(topic);
            writeList(SLUGS, slugs);
        }
    }

    public void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        List<String> slugs = readList(SLUGS);
        if (slugs.remove(topic)) {
            writeList(SLUGS, slugs);
        }
    }

    public void unsubscribeFromTopics(List<String> topics) {
        for (String topic : topics) {
            unsubscribeFromTopic(topic);
        }
    }

    /** Subscribes to every topic stored under the key. */
    public void subscribeToStoredTopics(String key) {
        for (String topic : readList(key)) {
            subscribeToTopic(topic);
        }
    }

    /** Stores the list under the key and subscribes to each of its topics. */
    public void saveList(String key, List<String> topics) {
        writeList(key, topics);
        subscribeToStoredTopics(key);
    }

    /**
     * Makes the courses' topics the ones stored under the key: topics of courses no longer in the
     * list are unsubscribed, the others subscribed.
     */
    public void subscribeCourseTopics(String key, List<CourseModel> courses) {
        List<String> topics = new ArrayList<>();
        if (courses != null) {
            for (CourseModel course : courses) {
                topics.add(COURSE_PREFIX + course.getCourseSlug());
            }
        }
        List<String> stale = readList(key);
        stale.removeAll(topics);
        unsubscribeFromTopics(stale);
        saveList(key, topics);
    }

    public void putList(String key, List<CourseModel> courses) {
        subscribeCourseTopics(key, courses);
    }

    /** Paid content of the type (e.g. "COURSE") was found: its topic is subscribed. */
    public void markPaidContent(String type) {
        subscribeToTopic(type);
    }

    /** Only free content of the type was found: its topic is left. */
    public void markFreeContent(String type) {
        unsubscribeFromTopic(type);
    }

    /**
     * Moves the subscriptions from the previous app category's topics to this one's, one topic
     * per category id in the value.
     */
    public void updateCategory(String category) {
        List<String> topics = new ArrayList<>();
        List<Integer> ids = AppUtils.parseCategory(category);
        if (ids != null) {
            for (Integer id : ids) {
                topics.add(COURSE_PREFIX + "appcategory-" + id);
            }
        }
        List<String> stale = readList(APP_CATEGORY);
        stale.removeAll(topics);
        unsubscribeFromTopics(stale);
        saveList(APP_CATEGORY, topics);
    }

    public void updateAppCategory(String appCategory) {
        updateCategory(AppUtils.sanitizeCategory(appCategory));
    }
}
