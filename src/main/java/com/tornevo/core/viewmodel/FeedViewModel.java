package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import app.config.ApiVersionHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import listeners.FeedCallback;

/**
 * Loads a course's post feed from the server and keeps the first page of the all-courses feed
 * ("-1") in shared preferences so it can be shown without a fetch.
 */
public final class FeedViewModel extends CustomViewModel {

    private final Context appContext;

    public FeedViewModel(Application application) {
        super(application);
        // The application context is kept, not an activity, so holding it for the view model's
        // life leaks no screen.
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    /**
     * Returns an empty mutable list when nothing has been stored yet, since Gson yields null for a
     * null string.
     */
    public final List<FeedDataModel> getCachedFeed() {
        Type type = new FeedViewModel$getCachedFeed$type$1().getType();
        List list = (List) new Gson().fromJson(getSharedPreferences().getString("FEED_DATA", null), type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * Without a network only the caller is told, and only when showToast is set; no request is
     * queued and nothing is read from the cache.
     */
    public final void getFeed(String courseID, FeedCallback feedCallback, boolean showToast, int start, boolean folderWiseCourses) {
        Context context = this.appContext;
        if (AppUtils.isNetworkConnected(context)) {
            // params is shared view model state, so it is cleared first to drop keys left by an
            // earlier request.
            this.params.clear();
            this.params.put("course_id", courseID);
            this.params.put("start", String.valueOf(start));
            this.params.put("folder_wise_courses", folderWiseCourses ? "1" : "0");
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(context);
            // The new posts API is always fetched over the network, bypassing the cache shortcut
            // below.
            if (AppUtils.useNewPostsApi()) {
                String join = AppUtils.getConfig().getApiUrl() + "get/getposts";
                getApi().getPostsByUrl(join, this.params)
                        .enqueue(new FeedViewModel$getFeed$1(start, apiVersionHelper, courseID, this, feedCallback, showToast));
                return;
            }
            // Until the posts API version is recorded, the first page of the all-courses feed comes from the cache
            if (!apiVersionHelper.hasVersion("POSTS_API_VERSION")) {
                // Only start 0 or below with course "-1" is served from the cache; later pages and
                // single courses still go to the server.
                if (start <= 0 && "-1".equals(courseID)) {
                    feedCallback.setView(getCachedFeed());
                    return;
                }
            }
            getApi().getPosts(this.params)
                    .enqueue(new FeedViewModel$getFeed$2(start, apiVersionHelper, courseID, this, feedCallback, showToast));
            return;
        }
        if (showToast) {
            // Code 1001 reports the offline case through the shared error handler.
            handleError(feedCallback, 1001);
        }
    }

    /**
     * Same request as getFeed, but always fetches, never answering from the cache, so a change of
     * preference shows fresh posts.
     */
    public final void getFeedOnPrefernceChanges(String courseID, FeedCallback feedCallback, boolean showToast, int start, boolean folderWiseCourses) {
        Context context = this.appContext;
        if (AppUtils.isNetworkConnected(context)) {
            this.params.clear();
            this.params.put("course_id", courseID);
            this.params.put("start", String.valueOf(start));
            this.params.put("folder_wise_courses", folderWiseCourses ? "1" : "0");
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(context);
            if (AppUtils.useNewPostsApi()) {
                String join = AppUtils.getConfig().getApiUrl() + "get/getposts";
                getApi().getPostsByUrl(join, this.params)
                        .enqueue(new FeedViewModel$getFeedOnPrefernceChanges$1(start, apiVersionHelper, courseID, this, feedCallback, showToast));
            } else {
                getApi().getPosts(this.params)
                        .enqueue(new FeedViewModel$getFeedOnPrefernceChanges$2(start, apiVersionHelper, courseID, this, feedCallback, showToast));
            }
            return;
        }
        if (showToast) {
            handleError(feedCallback, 1001);
        }
    }
}
