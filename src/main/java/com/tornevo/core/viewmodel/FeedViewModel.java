/*
 * Loads a course's post feed one page at a time and hands each page to a FeedCallback through
 * setView. Each call rebuilds the shared request parameters, then picks an endpoint. A URL-based
 * posts call is used when AppUtils.useNewPostsApi() is true; otherwise the fixed getPosts call is
 * used. The four callback classes handle responses the same way. When a first page (start 0) comes
 * back with data, the callback records the posts API version. For course "-1" it also stores that
 * page as JSON under FEED_DATA in shared preferences, which getCachedFeed reads back. getFeed can
 * answer from that cache before any network call; getFeedOnPrefernceChanges always goes to the
 * network.
 */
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
import com.google.gson.reflect.TypeToken;
import android.content.SharedPreferences;
import com.tornevo.core.model.FeedResponseModel;
import network.RawResponse;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public final class FeedViewModel extends CustomViewModel {

    /**
     * Taken from the application once in the constructor. Both feed methods use it for the
     * connectivity check and to build each ApiVersionHelper.
     */
    private final Context appContext;

    public FeedViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    /**
     * Returns the first page last stored for course "-1", or a new empty list. When FEED_DATA was
     * never written, getString yields null, Gson returns null for null input, and the null branch
     * supplies the empty list.
     */
    public final List<FeedDataModel> getCachedFeed() {
        // The TypeToken subclass keeps the element type, so Gson builds FeedDataModel objects
        // instead of generic maps.
        Type type = new FeedListType().getType();
        List list = (List) new Gson().fromJson(getSharedPreferences().getString("FEED_DATA", null), type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * The start value is sent as a decimal string and folderWiseCourses as "1" or "0". For
     * example, getFeed("-1", cb, true, 20, false) sends course_id=-1, start=20,
     * folder_wise_courses=0.
     */
    public final void getFeed(String courseID, FeedCallback feedCallback, boolean showToast, int start, boolean folderWiseCourses) {
        Context context = this.appContext;
        if (AppUtils.isNetworkConnected(context)) {
            // The params map is inherited and reused, so clearing it first keeps keys from an
            // earlier request out of this one.
            this.params.clear();
            this.params.put("course_id", courseID);
            this.params.put("start", String.valueOf(start));
            this.params.put("folder_wise_courses", folderWiseCourses ? "1" : "0");
            // A fresh helper goes to the callback so a successful first page can record the posts
            // API version.
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(context);
            // This branch returns before the cache check, so the cached shortcut applies only to
            // the fixed getPosts endpoint.
            if (AppUtils.useNewPostsApi()) {
                String join = AppUtils.getConfig().getApiUrl() + "get/getposts";
                getApi().getPostsByUrl(join, this.params)
                        .enqueue(new GetFeedByUrlCallback(start, apiVersionHelper, courseID, this, feedCallback, showToast));
                return;
            }
            // Until the posts API version is recorded, the first page of the all-courses feed comes from the cache
            if (!apiVersionHelper.hasVersion("POSTS_API_VERSION")) {
                // Trace: with start 0 and course "-1", and no version recorded, setView gets
                // getCachedFeed() and nothing is sent. With start 20, or course "7", the request
                // goes out as normal.
                if (start <= 0 && "-1".equals(courseID)) {
                    feedCallback.setView(getCachedFeed());
                    return;
                }
            }
            getApi().getPosts(this.params)
                    .enqueue(new GetFeedCallback(start, apiVersionHelper, courseID, this, feedCallback, showToast));
            return;
        }
        // Offline requests report error code 1001 only when showToast is set; otherwise the
        // callback receives nothing.
        if (showToast) {
            handleError(feedCallback, 1001);
        }
    }

    /**
     * Sends the same parameters as getFeed but never answers from the cache. Each online call
     * reaches the network through one of the two Preference callbacks.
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
                        .enqueue(new PreferenceFeedByUrlCallback(start, apiVersionHelper, courseID, this, feedCallback, showToast));
            } else {
                getApi().getPosts(this.params)
                        .enqueue(new PreferenceFeedCallback(start, apiVersionHelper, courseID, this, feedCallback, showToast));
            }
            return;
        }
        if (showToast) {
            handleError(feedCallback, 1001);
        }
    }

    /**
     * TypeToken subclass that keeps the generic list type for Gson at runtime.
     */
    private static final class FeedListType extends TypeToken<List<? extends FeedDataModel>> {
    }

    /**
     * Handles responses to the URL-based posts request made by getFeed. It keeps the request's
     * page offset, course, helper and listener so the response can be cached and delivered.
     */
    private static final class GetFeedByUrlCallback implements ApiCallback<FeedResponseModel> {
        final String courseID;
        final FeedCallback listener;
        final ApiVersionHelper versionHelper;
        final FeedViewModel viewModel;
        final boolean showToast;
        final int start;

        public GetFeedByUrlCallback(int start, ApiVersionHelper apiVersionHelper, String courseID, FeedViewModel feedViewModel, FeedCallback feedCallback, boolean showToast) {
            this.start = start;
            this.versionHelper = apiVersionHelper;
            this.courseID = courseID;
            this.viewModel = feedViewModel;
            this.listener = feedCallback;
            this.showToast = showToast;
        }

        /**
         * A transport failure is shown as error 500 only with showToast; otherwise the listener
         * gets no call at all.
         */
        @Override
        public void onFailure(ApiCall<FeedResponseModel> apiCall, Throwable th) {
            if (this.showToast) {
                this.viewModel.handleError(this.listener, 500);
            }
        }

        @Override
        public void onResponse(ApiCall<FeedResponseModel> apiCall, ApiResponse<FeedResponseModel> apiResponse) {
            RawResponse rawResponse = apiResponse.raw;
            // Both checks must pass before the body is read; any other code falls through to the
            // error branch below.
            if (rawResponse.isSuccessful() && rawResponse.code < 300) {
                // A missing body is reported as 404, and only when toasts are wanted.
                if (apiResponse.body == null) {
                    if (this.showToast) {
                        this.viewModel.handleError(this.listener, 404);
                    }
                    return;
                }
                // Only the first page touches the version and the cache. Later pages, such as
                // start 20, go straight to setView, so FEED_DATA never holds more than one page.
                if (this.start == 0) {
                    FeedResponseModel feedResponseModel = apiResponse.body;
                    if (!AppUtils.isEmpty(feedResponseModel.getData())) {
                        // Once this is recorded, getFeed no longer serves course "-1" from the
                        // cache.
                        this.versionHelper.setVersion("POSTS_API_VERSION");
                        if ("-1".equals(this.courseID)) {
                            SharedPreferences.Editor edit = this.viewModel.getSharedPreferences().edit();
                            Gson gson = new Gson();
                            // apply() writes the preference in the background; the listener is not
                            // made to wait for the write.
                            edit.putString("FEED_DATA", gson.toJson(apiResponse.body.getData())).apply();
                        }
                    }
                }
                // Every page with a body reaches setView, including an empty data list, which
                // skips the caching above.
                this.listener.setView(apiResponse.body.getData());
                return;
            }
            // The showToast flag chooses the handler for the raw code. For example, a 401 with
            // showToast false goes to handleErrorAuth(listener, 401).
            if (this.showToast) {
                this.viewModel.handleError(this.listener, rawResponse.code);
            } else {
                this.viewModel.handleErrorAuth(this.listener, rawResponse.code);
            }
        }
    }

    /**
     * Handles responses to the fixed getPosts request made by getFeed. It uses the same body,
     * caching and error rules as GetFeedByUrlCallback.
     */
    private static final class GetFeedCallback implements ApiCallback<FeedResponseModel> {
        final String courseID;
        final FeedCallback listener;
        final ApiVersionHelper versionHelper;
        final FeedViewModel viewModel;
        final boolean showToast;
        final int start;

        public GetFeedCallback(int start, ApiVersionHelper apiVersionHelper, String courseID, FeedViewModel feedViewModel, FeedCallback feedCallback, boolean showToast) {
            this.start = start;
            this.versionHelper = apiVersionHelper;
            this.courseID = courseID;
            this.viewModel = feedViewModel;
            this.listener = feedCallback;
            this.showToast = showToast;
        }

        @Override
        public void onFailure(ApiCall<FeedResponseModel> apiCall, Throwable th) {
            if (this.showToast) {
                this.viewModel.handleError(this.listener, 500);
            }
        }

        @Override
        public void onResponse(ApiCall<FeedResponseModel> apiCall, ApiResponse<FeedResponseModel> apiResponse) {
            RawResponse rawResponse = apiResponse.raw;
            if (rawResponse.isSuccessful() && rawResponse.code < 300) {
                // A missing body is reported as 404, and only when toasts are wanted.
                if (apiResponse.body == null) {
                    if (this.showToast) {
                        this.viewModel.handleError(this.listener, 404);
                    }
                    return;
                }
                // As in the URL callback, only start 0 with non-empty data records the version
                // and, for course "-1", replaces FEED_DATA.
                if (this.start == 0) {
                    FeedResponseModel feedResponseModel = apiResponse.body;
                    if (!AppUtils.isEmpty(feedResponseModel.getData())) {
                        this.versionHelper.setVersion("POSTS_API_VERSION");
                        if ("-1".equals(this.courseID)) {
                            SharedPreferences.Editor edit = this.viewModel.getSharedPreferences().edit();
                            Gson gson = new Gson();
                            edit.putString("FEED_DATA", gson.toJson(apiResponse.body.getData())).apply();
                        }
                    }
                }
                this.listener.setView(apiResponse.body.getData());
                return;
            }
            // Non-success codes take the same showToast split between handleError and
            // handleErrorAuth.
            if (this.showToast) {
                this.viewModel.handleError(this.listener, rawResponse.code);
            } else {
                this.viewModel.handleErrorAuth(this.listener, rawResponse.code);
            }
        }
    }

    /**
     * Handles the URL-based request made by getFeedOnPrefernceChanges. Its responses still refresh
     * the version and the "-1" cache on a non-empty first page.
     */
    private static final class PreferenceFeedByUrlCallback implements ApiCallback<FeedResponseModel> {
        final String courseID;
        final FeedCallback listener;
        final ApiVersionHelper versionHelper;
        final FeedViewModel viewModel;
        final boolean showToast;
        final int start;

        public PreferenceFeedByUrlCallback(int start, ApiVersionHelper apiVersionHelper, String courseID, FeedViewModel feedViewModel, FeedCallback feedCallback, boolean showToast) {
            this.start = start;
            this.versionHelper = apiVersionHelper;
            this.courseID = courseID;
            this.viewModel = feedViewModel;
            this.listener = feedCallback;
            this.showToast = showToast;
        }

        @Override
        public void onFailure(ApiCall<FeedResponseModel> apiCall, Throwable th) {
            if (this.showToast) {
                this.viewModel.handleError(this.listener, 500);
            }
        }

        @Override
        public void onResponse(ApiCall<FeedResponseModel> apiCall, ApiResponse<FeedResponseModel> apiResponse) {
            RawResponse rawResponse = apiResponse.raw;
            if (rawResponse.isSuccessful() && rawResponse.code < 300) {
                // A missing body is reported as 404, and only when toasts are wanted.
                if (apiResponse.body == null) {
                    if (this.showToast) {
                        this.viewModel.handleError(this.listener, 404);
                    }
                    return;
                }
                // A refresh after a preference change that returns a non-empty first page
                // overwrites the cached feed that getFeed may later serve.
                if (this.start == 0) {
                    FeedResponseModel feedResponseModel = apiResponse.body;
                    if (!AppUtils.isEmpty(feedResponseModel.getData())) {
                        this.versionHelper.setVersion("POSTS_API_VERSION");
                        if ("-1".equals(this.courseID)) {
                            SharedPreferences.Editor edit = this.viewModel.getSharedPreferences().edit();
                            Gson gson = new Gson();
                            edit.putString("FEED_DATA", gson.toJson(apiResponse.body.getData())).apply();
                        }
                    }
                }
                this.listener.setView(apiResponse.body.getData());
                return;
            }
            if (this.showToast) {
                this.viewModel.handleError(this.listener, rawResponse.code);
            } else {
                this.viewModel.handleErrorAuth(this.listener, rawResponse.code);
            }
        }
    }

    /**
     * Handles the fixed getPosts request made by getFeedOnPrefernceChanges, with the same response
     * rules as the other three callbacks.
     */
    private static final class PreferenceFeedCallback implements ApiCallback<FeedResponseModel> {
        final String courseID;
        final FeedCallback listener;
        final ApiVersionHelper versionHelper;
        final FeedViewModel viewModel;
        final boolean showToast;
        final int start;

        public PreferenceFeedCallback(int start, ApiVersionHelper apiVersionHelper, String courseID, FeedViewModel feedViewModel, FeedCallback feedCallback, boolean showToast) {
            this.start = start;
            this.versionHelper = apiVersionHelper;
            this.courseID = courseID;
            this.viewModel = feedViewModel;
            this.listener = feedCallback;
            this.showToast = showToast;
        }

        @Override
        public void onFailure(ApiCall<FeedResponseModel> apiCall, Throwable th) {
            if (this.showToast) {
                this.viewModel.handleError(this.listener, 500);
            }
        }

        @Override
        public void onResponse(ApiCall<FeedResponseModel> apiCall, ApiResponse<FeedResponseModel> apiResponse) {
            RawResponse rawResponse = apiResponse.raw;
            if (rawResponse.isSuccessful() && rawResponse.code < 300) {
                // A missing body is reported as 404, and only when toasts are wanted.
                if (apiResponse.body == null) {
                    if (this.showToast) {
                        this.viewModel.handleError(this.listener, 404);
                    }
                    return;
                }
                if (this.start == 0) {
                    FeedResponseModel feedResponseModel = apiResponse.body;
                    if (!AppUtils.isEmpty(feedResponseModel.getData())) {
                        this.versionHelper.setVersion("POSTS_API_VERSION");
                        if ("-1".equals(this.courseID)) {
                            SharedPreferences.Editor edit = this.viewModel.getSharedPreferences().edit();
                            Gson gson = new Gson();
                            edit.putString("FEED_DATA", gson.toJson(apiResponse.body.getData())).apply();
                        }
                    }
                }
                // The listener receives the page whether or not it was cached.
                this.listener.setView(apiResponse.body.getData());
                return;
            }
            if (this.showToast) {
                this.viewModel.handleError(this.listener, rawResponse.code);
            } else {
                this.viewModel.handleErrorAuth(this.listener, rawResponse.code);
            }
        }
    }
}
