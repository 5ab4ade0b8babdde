/*
 * Fetches course lists, categories, demo requests, payments, purchases and video progress from the
 * REST service behind ApiService. Results are kept as Gson JSON strings in SharedPreferences under
 * fixed keys, and the matching getters parse them back into models. Each fetch checks
 * connectivity, enqueues an asynchronous call, and on a 2xx reply writes the cache and hands the
 * data to a listener interface; some also post to MutableLiveData fields. Error statuses go to the
 * inherited handleErrorAuth or handleError, and transport failures or offline states show toasts.
 * Payment flows call initiatePayment first and only then create an order whose id is stored under
 * RAZORPAY_ORDER_ID, and every writer shares one editor field.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.fragment.CategorizedCourseFragment;
import com.tornevo.core.fragment.VideoCourseDetailFragment;
import com.tornevo.core.fragment.ActionClickListener;
import com.tornevo.core.fragment.YouTubeInitListener;
import com.tornevo.core.fragment.CoursePaymentFragment;
import com.tornevo.core.fragment.SearchResultsFragment;
import com.tornevo.core.fragment.CourseTabsFragment5;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.MyCoursesFragment;
import com.tornevo.core.fragment.MyPurchasesFragment;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ChapterDataResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseInvoiceResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.UserLikedCourses;
import com.tornevo.core.model.VideoCompletionResponse;
import com.tornevo.core.utils.CourseDescriptionHelper;
import com.tornevo.core.utils.Constants;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import in.aabhasjindal.otptextview.OtpTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;

import app.config.CourseCacheStore;
import app.config.ApiVersionHelper;

import listeners.CategorizedListListener;
import screencallbacks.ChapterDataListener;
import screencallbacks.CourseDetailListener;
import listeners.CourseListView;
import screencallbacks.CourseListener;
import listeners.EmiListener;
import listeners.FeaturedCoursesListener;
import listeners.GdCourseDetailListener;
import listeners.GdCourseListListener;
import listeners.DashboardCallback;
import screencallbacks.SearchTestSeriesListener;
import listeners.ItemAccessListener;
import screencallbacks.BaseScreenCallback;
import listeners.InvoicesView;
import listeners.PaymentListener;
import listeners.CourseSelectionListener;
import listeners.TeacherCourseListListener;
import screencallbacks.VideoCompletionListener;
import listeners.CourseView;

import network.ApiService;
import network.ApiClient;
import com.tornevo.core.utils.FirebaseTopicStore;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

import logging.DebugLog;
import scheduling.SchedulerType;
import checks.PreconditionChecks;
import tasks.TaskObservable;
import tasks.TaskSubscriber;
import threads.Schedulers;

/**
 * Helpers called here without a receiver, such as getConfigHelper, getSharedPreferences, isOnline,
 * handleError, handleErrorAuth and getStudyPassApi, are not defined in this class and come from
 * CustomViewModel. getDiscount overrides a method declared there.
 */
public class CourseViewModel extends CustomViewModel {

    private static final String TAG = "CourseViewModel";
    /**
     * Gson target type shared by the cache readers. Each reader assigns it right before its own
     * fromJson call, so its value after a call only reflects the last reader.
     * getFeaturedNormalCourses and the payment helpers build local types instead.
     */
    Type type;

    /**
     * Latest full course list, posted by fetchAllCourses from either the ALL_COURSE_LIST cache or
     * a fresh reply. postSubCategorized reads its current value to split courses by exam category,
     * so getSubCategorizedList yields nothing until a list has been posted here.
     */
    public MutableLiveData<List<CourseModel>> allCourses = new MutableLiveData<>();
    /**
     * GD course list response posted by fetchAllGDCourses; postGDSubCategorized filters the list
     * returned by its getData.
     */
    public MutableLiveData<GoogleDriveCourseListResponse> allGDCourses = new MutableLiveData<>();
    /**
     * Posted by fetchMyCourses with the whole response, after MY_COURSE_LIST has been committed.
     */
    public MutableLiveData<CourseResponseModel> myCourses = new MutableLiveData<>();
    /**
     * Posted by fetchAllCoursesByTeacherId after TEACHER_ALL_COURSE_LIST is written.
     */
    public MutableLiveData<TeacherPaidCourseResponseModel> allTeacherCourses = new MutableLiveData<>();
    /**
     * Posted by fetchAllGDCoursesbyTeacherId after TEACHER_GOOGLE_DRIVE_COURSE_LIST is written.
     */
    public MutableLiveData<GoogleDriveCourseListResponse> allTeacherGDCourses = new MutableLiveData<>();

    /**
     * Sub categories of the category last passed to getCategory. It is set to null whenever the
     * category changes or a cached entry is about to be reposted, so observers can receive a null
     * before the new value.
     */
    public MutableLiveData<CourseSubCategoryResponse> subTypes = new MutableLiveData<>();
    /**
     * Output of postSubCategorized for the latest category passed to getSubCategorizedList. The
     * same LiveData object serves every category.
     */
    public MutableLiveData<List<CourseModel>> categorizedList = new MutableLiveData<>();
    /**
     * In-memory map from category string to its sub category response, filled only by successful
     * getSubCategory replies. getCategory calls containsKey on it to choose between a network
     * fetch and a repost. The shown code adds entries and never removes them, so the map lasts as
     * long as the view model.
     */
    private HashMap<String, CourseSubCategoryResponse> subCatResponseList = new HashMap<>();
    /**
     * Per-category filtered lists built by postSubCategorized; a later call for the same category
     * replaces the earlier list.
     */
    public HashMap<String, List<CourseModel>> subCategorizedList = new HashMap<>();

    /**
     * GD counterpart of subTypes, managed by getGDCategory with the same three-way choice.
     */
    public MutableLiveData<CourseSubCategoryResponse> gdSubTypes = new MutableLiveData<>();
    /**
     * GD counterpart of categorizedList, filled by postGDSubCategorized.
     */
    public MutableLiveData<List<GoogleDriveCourseModel>> gdCategorizedList = new MutableLiveData<>();
    /**
     * GD counterpart of subCatResponseList, filled by getGDSubCategory and checked by
     * getGDCategory.
     */
    private HashMap<String, CourseSubCategoryResponse> gdSubCatResponseList = new HashMap<>();
    /**
     * GD counterpart of subCategorizedList, rebuilt per category by postGDSubCategorized.
     */
    public HashMap<String, List<GoogleDriveCourseModel>> gdSubCategorizedList = new HashMap<>();

    /**
     * Service taken from the ApiClient singleton. Calls that must reach a study pass server use
     * getStudyPassApi instead.
     */
    private ApiService api;
    /**
     * Source of the user id sent with user-scoped calls. The payment calls pass it through
     * Integer.parseInt, so a non-numeric id throws NumberFormatException there.
     */
    private SessionPrefs loginManager;
    /**
     * One editor shared by every writer in this class. SharedPreferences.Editor buffers puts until
     * commit or apply, so a put that one method leaves uncommitted is written by whichever later
     * method commits on this editor.
     */
    private SharedPreferences.Editor editor;
    /**
     * Store holding every cached JSON string. Reads see committed or applied values, never puts
     * still pending on the editor.
     */
    private SharedPreferences sharedpreferences;

    /**
     * Package-level static accessors for the private editor and preferences, for helpers in this
     * package that are handed the view model.
     */
    static SharedPreferences.Editor getEditor2(CourseViewModel viewModel) {
        return viewModel.editor;
    }

    static SharedPreferences getPrefs(CourseViewModel viewModel) {
        return viewModel.sharedpreferences;
    }

    /**
     * The preferences handle must be assigned before edit() is called on it, which sets the order
     * of the middle two assignments.
     */
    public CourseViewModel(Application application) {
        super(application);
        this.api = ApiClient.getInstance().getApiService();
        this.sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        this.editor = sharedpreferences.edit();
        loginManager = new SessionPrefs(getApplication());
    }


    /*
     * Posts the sub categories of the given category, from the in-memory cache when present,
     * otherwise from the server.
     */
    public LiveData<CourseSubCategoryResponse> getCategory(String category) {
        // Three cases, traced. A first call for A finds subTypes empty and fetches A. A later call
        // for B finds a value but no B entry, so it posts null and fetches B. Another call for A
        // finds the A entry and reposts it off the main thread. A null current value sends the
        // call to the server even when the category is already in subCatResponseList.
        if (subTypes.getValue() == null) {

            // No Data found in live data. So fetch from api
            getSubCategory(category);
        } else if (subTypes.getValue() != null
                && !subCatResponseList.containsKey(category)) {

            // Some data is available in live data, but it is from different category.
            subTypes.postValue(null);
            // The null posted just before lets observers drop the previous category's data while
            // the request for this one is in flight.
            getSubCategory(category);
        } else {
            // Found in cache
            subTypes.postValue(null);
            // postValue is needed because this lambda runs on Schedulers.IO. LiveData delivers
            // only the latest of several values posted before the main thread runs, so observers
            // may skip the null and see only the cached response.
            TaskObservable observable = new TaskObservable(() -> postSubCategory(category));
            SchedulerType scheduler = Schedulers.IO;
            PreconditionChecks.checkNotNull(scheduler, "scheduler is null");
            new TaskSubscriber(observable, scheduler).subscribe();
        }
        return subTypes;
    }

    /**
     * Filtering runs on Schedulers.IO and the returned LiveData is the shared categorizedList. An
     * observer attached for one category therefore sees whatever category was requested last, and
     * it sees it only after the background post.
     */
    public LiveData<List<CourseModel>> getSubCategorizedList(String category) {
        TaskObservable observable = new TaskObservable(() -> postSubCategorized(category));
        SchedulerType scheduler = Schedulers.IO;
        PreconditionChecks.checkNotNull(scheduler, "scheduler is null");
        new TaskSubscriber(observable, scheduler).subscribe();
        return categorizedList;
    }

    /**
     * The returned empty string only satisfies the task's callable shape and is not used.
     */
    // Static forms of the post* loaders for CourseCallable, which runs them for a given view model.
    static String postSubCategory(CourseViewModel model, String category) {
        return model.postSubCategory(category);
    }

    /**
     * Returns the List built by postSubCategorized, the same list object that is stored for the
     * category in subCategorizedList.
     */
    static List postSubCategorized(CourseViewModel model, String category) {
        return model.postSubCategorized(category);
    }

    /**
     * postGDCategory and postGDSubCategorized have the same shapes but work on the GD maps and
     * LiveData.
     */
    static String postGDCategory(CourseViewModel model, String category) {
        return model.postGDCategory(category);
    }

    static List postGDSubCategorized(CourseViewModel model, String category) {
        return model.postGDSubCategorized(category);
    }

    /**
     * Posts whatever subCatResponseList holds for the key, which is null for an unknown category;
     * getCategory calls it only after containsKey has returned true.
     */
    private String postSubCategory(String category) {
        subTypes.postValue(subCatResponseList.get(category));
        return "";
    }

    /**
     * Posts null first so observers clear the old list. Then, if allCourses has a value, it keeps
     * the courses whose exam category equals the argument exactly, including case. Example: exam
     * categories SSC, ssc and Bank with category SSC keep one course. With no allCourses value
     * only the null is posted, an empty list is returned and subCategorizedList is left unchanged.
     */
    private List postSubCategorized(String category) {
        List<CourseModel> courseList = new ArrayList<>();
        categorizedList.postValue(null);
        if (allCourses.getValue() != null) {
            for (CourseModel model : allCourses.getValue()) {
                // getExamCategory is dereferenced for each course, so every course in allCourses
                // is expected to carry an exam category.
                if (model.getExamCategory().equals(category))
                    courseList.add(model);
            }
            // The list is stored before it is posted, and the posted value is that same stored
            // list object.
            subCategorizedList.put(category, courseList);
            categorizedList.postValue(subCategorizedList.get(category));
        }
        return courseList;
    }

    /**
     * Fetches the sub categories of one category. On a 2xx reply with a body, the response is
     * cached in subCatResponseList before it is posted, so the next getCategory for this key takes
     * the repost branch. An error status leaves subTypes as it was and shows nothing.
     */
    public void getSubCategory(String category) {
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            this.api.getSubCategories(category).enqueue(new ApiCallback<CourseSubCategoryResponse>() {
                @Override
                public void onResponse(
                        ApiCall<CourseSubCategoryResponse> call,
                        ApiResponse<CourseSubCategoryResponse> resp
                ) {
                    // A reply passes only when isSuccessful is true and the code is under 300; any
                    // other reply is dropped without a toast or error handler.
                    if (resp.raw.isSuccessful() && resp.raw.code < 300) {
                        Object body = resp.body;
                        if (body != null) {
                            subCatResponseList.put(category, (CourseSubCategoryResponse) body);
                            subTypes.postValue((CourseSubCategoryResponse) body);
                        }
                    }
                }
                @Override
                public void onFailure(ApiCall<CourseSubCategoryResponse> call, Throwable t) {
                    // Transport failures and the offline branch below show short toasts from two
                    // different string resources.
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            // The offline check happens before any request, so no callback runs and subTypes keeps
            // its current value.
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }


    /**
     * Returns allCourses at once and loads in the background. With reset true and no value yet,
     * both conditions hold and fetchAllCourses runs twice. With reset false and a value present,
     * nothing is fetched and the existing value is returned.
     */
    public LiveData<List<CourseModel>> getAllCourses(boolean reset) {
        if (reset) {
            fetchAllCourses(null);
        }
        if (allCourses.getValue() == null) {
            // No Data found in live data. So fetch from api
            this.fetchAllCourses(null);
        }
        return allCourses;
    }

    /**
     * Loads the full course list for a listener and for allCourses. Online, if ApiVersionHelper
     * reports the course list version as current and ALL_COURSE_LIST is non-empty, the cached list
     * is delivered without a request; otherwise the server is asked. Offline the cache is not
     * consulted: the listener gets the no-connection layout and a toast is shown.
     */
    public void fetchAllCourses(CourseListView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            final ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            // getAllCourse parses the stored JSON on each call, so the check, the listener and the
            // LiveData each receive a separate list instance built from the same string.
            if (!apiVersionHelper.isUpdateRequired("NORMAL_COURSE_LIST_API_VERSION") && !AppUtils.isListEmpty(getAllCourse())) {
                // Cached list is still current
                if (listener != null) {
                    // The cached list reaches the listener before the LiveData post, the same
                    // order used after a network reply.
                    listener.setCourses(getAllCourse());
                }
                allCourses.postValue(getAllCourse());
                return;
            }
            // Reached when the version key needs an update or the cache is empty, so an empty
            // ALL_COURSE_LIST forces a request even when the version is current.
            api.getAllCourses().enqueue(new ApiCallback<CourseResponseModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseResponseModel> call,
                        ApiResponse<CourseResponseModel> resp
                ) {
                    boolean isSuccess = resp.raw.isSuccessful();
                    int code = resp.raw.code;
                    if (isSuccess && code < 300) {
                        // The version is marked before the list is cached, so later calls take the
                        // cached branch as soon as ALL_COURSE_LIST holds a non-empty list.
                        apiVersionHelper.markUpdated("NORMAL_COURSE_LIST_API_VERSION");
                        Object body = resp.body;
                        if (body != null) {
                            ((CourseResponseModel) body).getData().size();
                            DebugLog.log();
                        }

                        // For Store
                        resetAllCourseSlugs(((CourseResponseModel) body).getData());

                        // For Firebase
                        if (getConfigHelper().isNonPaidContentSubscription()) {
                            // Runs after resetAllCourseSlugs has rewritten the
                            // FIREBASE_ALL_COURSES entry, the key handed to
                            // subscribeToStoredTopics, and only when the config enables non-paid
                            // content subscriptions.
                            new FirebaseTopicStore(getApplication()).subscribeToStoredTopics("FIREBASE_ALL_COURSES");
                        }

                        // For Cache
                        final List<CourseModel> courses = ((CourseResponseModel) body).getData();
                        // commit writes synchronously, so getAllCourse and the category readers
                        // see the new list once this returns. fetchAllCoursesByParam writes
                        // teacher course data under the same key, so the stored list comes from
                        // whichever of the two succeeded last.
                        editor.putString("ALL_COURSE_LIST", new Gson().toJson(courses));
                        editor.commit();

                        if (listener != null) {
                            listener.setCourses(courses);
                        }
                        // The listener is served before the LiveData post, and CourseCacheStore
                        // saves the same list after both.
                        allCourses.postValue(courses);
                        new CourseCacheStore(getApplication()).saveCourses(courses);
                    } else {
                        // Error statuses go to handleErrorAuth with the raw code; no toast is
                        // shown on this path.
                        handleErrorAuth(listener, code);
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    if (listener != null) {
                        // Transport failures show the no-connection layout and hide the dialog,
                        // the same two calls as the offline branch below in the opposite order.
                        listener.setLayoutForNoConnection();
                        listener.hideDialog();
                    }
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();

            if (listener != null) {
                listener.hideDialog();
                listener.setLayoutForNoConnection();
            }

            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Loads courses for one class number and hands them only to the listener. Nothing is cached or
     * posted to LiveData, so getAllCourse is unaffected.
     */
    public void fetchAllCoursesByClass(int className, CourseListView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getCoursesByClass(className).enqueue(new ApiCallback<CourseResponseModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseResponseModel> call,
                        ApiResponse<CourseResponseModel> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseResponseModel) body).getData().size();
                            DebugLog.log();
                        }
                        if (listener != null) {
                            listener.setCourses(((CourseResponseModel) body).getData());
                        }
                    } else {
                        handleErrorAuth(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    if (listener != null) {
                        listener.setLayoutForNoConnection();
                        listener.hideDialog();
                    }
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();

            if (listener != null) {
                listener.hideDialog();
                listener.setLayoutForNoConnection();
            }

            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Fetches teacher courses by a query parameter and stores them under ALL_COURSE_LIST, the key
     * the general course readers use. Gson later parses these entries as CourseModel, filling only
     * fields whose JSON names match and leaving the rest at their defaults.
     */
    public void fetchAllCoursesByParam(TeacherCourseListListener listener, String param) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getCoursesByParam(param).enqueue(new ApiCallback<TeacherPaidCourseResponseModel>() {
                @Override
                public void onResponse(
                        ApiCall<TeacherPaidCourseResponseModel> call,
                        ApiResponse<TeacherPaidCourseResponseModel> response
                ) {
                    boolean isSuccess = response.raw.isSuccessful();
                    int code = response.raw.code;
                    if (isSuccess && code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((TeacherPaidCourseResponseModel) body).getData().size();
                            DebugLog.log();
                        }
                        TeacherPaidCourseResponseModel model = (TeacherPaidCourseResponseModel) body;
                        // Committed before the listener call, replacing whatever fetchAllCourses
                        // stored under the same key.
                        editor.putString("ALL_COURSE_LIST", new Gson().toJson(model.getData()));
                        editor.commit();
                        if (listener != null) {
                            // The listener gets the list after the commit, so any read of
                            // ALL_COURSE_LIST it triggers sees the new data.
                            listener.setTeacherCourses(model.getData());
                        }
                    } else {
                        handleErrorAuth(listener, code);
                    }
                }

                @Override
                public void onFailure(ApiCall<TeacherPaidCourseResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    if (listener != null) {
                        // Unlike fetchAllCourses, the failure and offline paths only set the
                        // no-connection layout and do not call hideDialog.
                        listener.setLayoutForNoConnection();
                    }
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();
            if (listener != null) {
                listener.setLayoutForNoConnection();
            }
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Fetches one teacher's paid courses, caches them under TEACHER_ALL_COURSE_LIST for
     * getAllTeacherPaidCourse, hands them to the listener and posts the whole response to
     * allTeacherCourses.
     */
    public void fetchAllCoursesByTeacherId(TeacherCourseListListener listener, String teacherId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getCoursesByTeacherId(teacherId).enqueue(new ApiCallback<TeacherPaidCourseResponseModel>() {
                @Override
                public void onResponse(
                        ApiCall<TeacherPaidCourseResponseModel> call,
                        ApiResponse<TeacherPaidCourseResponseModel> response
                ) {
                    boolean isSuccess = response.raw.isSuccessful();
                    int code = response.raw.code;
                    if (isSuccess && code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((TeacherPaidCourseResponseModel) body).getData().size();
                            DebugLog.log();
                        }
                        TeacherPaidCourseResponseModel model = (TeacherPaidCourseResponseModel) body;
                        // Committed before both the listener and the LiveData receive the list.
                        editor.putString("TEACHER_ALL_COURSE_LIST", new Gson().toJson(model.getData()));
                        editor.commit();
                        if (listener != null) {
                            listener.setTeacherCourses(model.getData());
                        }
                        allTeacherCourses.postValue(model);
                    } else {
                        handleErrorAuth(listener, code);
                    }
                }

                @Override
                public void onFailure(ApiCall<TeacherPaidCourseResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    if (listener != null) {
                        listener.setLayoutForNoConnection();
                    }
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();
            if (listener != null) {
                listener.setLayoutForNoConnection();
            }
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Fetches categorized courses into ALL_CATEGORIZED_COURSE_LIST. On success the listener is
     * cast to CategorizedCourseFragment, so callers must pass that fragment. loadCourses runs
     * after the commit, so any read of that key inside it sees the new list. Error statuses are
     * dropped without handleErrorAuth.
     */
    public void fetchCategorizedCourseList(CategorizedListListener categorizedListListener) {
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getCategorizedCourses().enqueue(new ApiCallback<CourseCategoriesModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseCategoriesModel> call,
                        ApiResponse<CourseCategoriesModel> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseCategoriesModel) body).getData().size();
                            DebugLog.log();
                        }
                        // Only this key is written; ALL_CATEGORIES_LIST, which
                        // getCourseCategoriesFromCache reads, is not touched here.
                        editor.putString("ALL_CATEGORIZED_COURSE_LIST", new Gson().toJson(((CourseCategoriesModel) body).getData()));
                        editor.commit();

                        ((CategorizedCourseFragment) categorizedListListener).loadCourses();
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseCategoriesModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Fetches one course by id, caches the returned list under CURRENT_COURSE_BY_ID for
     * getCourseById and, when opened from a notification, selects the first course and sends the
     * activity to the detail screen. This overload and the next differ only in the activity type
     * they navigate.
     */
    public void fetchCourseById(CourseListView listener, String courseId, CourseActivity courseActivity, Boolean isNotificationClicked) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getCourseById(courseId).enqueue(new ApiCallback<CourseResponseModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseResponseModel> call,
                        ApiResponse<CourseResponseModel> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseResponseModel) body).getData().size();
                            DebugLog.log();

                            ((CourseResponseModel) body).getData().get(0).getIsPaid();
                            DebugLog.log();
                        }

                        // For Cache
                        editor.putString("CURRENT_COURSE_BY_ID", new Gson().toJson(((CourseResponseModel) body).getData())).apply();

                        // Opened from a deep link
                        if (isNotificationClicked) {
                            // setSelectedCourse commits SELECTED_COURSE before
                            // moveToCourseDetailFragment is called, so any getSelectedCourse made
                            // during the move returns this course.
                            setSelectedCourse(((CourseResponseModel) body).getData().get(0));
                            courseActivity.moveToCourseDetailFragment();
                        }
                    } else {
                        // Error statuses pass the listener, not the activity, to handleErrorAuth;
                        // a failed deep-link open leaves the activity on its current screen.
                        handleErrorAuth(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    if (listener != null) {
                        listener.setLayoutForNoConnection();
                    }
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });

        } else {
            DebugLog.log();
            if (listener != null) {
                listener.setLayoutForNoConnection();
            }
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Same flow as the previous overload for the other course activity type; keep the two in step
     * when changing either.
     */
    public void fetchCourseById(CourseListView listener, String courseId, ExampurStyleCourseActivity courseActivity, Boolean isNotificationClicked) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getCourseById(courseId).enqueue(new ApiCallback<CourseResponseModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseResponseModel> call,
                        ApiResponse<CourseResponseModel> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseResponseModel) body).getData().size();
                            DebugLog.log();

                            ((CourseResponseModel) body).getData().get(0).getIsPaid();
                            DebugLog.log();
                        }

                        // For Cache
                        editor.putString("CURRENT_COURSE_BY_ID", new Gson().toJson(((CourseResponseModel) body).getData())).apply();

                        // Opened from a deep link
                        if (isNotificationClicked) {
                            // Only the first element of the reply is selected, while the whole
                            // list stays in CURRENT_COURSE_BY_ID, written with apply, which
                            // updates the in-memory map at once and the disk later.
                            setSelectedCourse(((CourseResponseModel) body).getData().get(0));
                            courseActivity.moveToCourseDetailFragment();
                        }
                    } else {
                        handleErrorAuth(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    if (listener != null) {
                        listener.setLayoutForNoConnection();
                    }
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });

        } else {
            DebugLog.log();
            if (listener != null) {
                listener.setLayoutForNoConnection();
            }
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Calls the same categorized endpoint as fetchCategorizedCourseList but stores the data under
     * ALL_CATEGORIES_LIST, the key getCourseCategoriesFromCache reads. It takes no arguments,
     * checks no version and has no listener, so every call requests the full list again.
     */
    public void fetchCourseCategoriesById() {
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getCategorizedCourses().enqueue(new ApiCallback<CourseCategoriesModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseCategoriesModel> call,
                        ApiResponse<CourseCategoriesModel> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseCategoriesModel) body).getData().size();
                            DebugLog.log();
                        }
                        // commit is synchronous, so getCourseCategoriesFromCache sees the list
                        // once this returns.
                        editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(((CourseCategoriesModel) body).getData()));
                        editor.commit();
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseCategoriesModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }


    /**
     * Parses MY_COURSE_LIST, written by fetchMyCourses, and reports whether it holds at least one
     * course. Example: a stored array of two courses gives true; an absent key gives no list, an
     * empty one stands in, and the answer is false.
     */
    public boolean isMyCoursePresent() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> myCourse = new Gson().fromJson(sharedpreferences.getString("MY_COURSE_LIST", ""), type);
        if (myCourse == null) {
            myCourse = new ArrayList<>();
        }
        return myCourse.size() > 0;
    }

    /**
     * Parses ALL_COURSE_LIST into a new list on each call, so callers may change the result
     * without touching the cache; an absent entry gives an empty list.
     */
    public List<CourseModel> getAllCourse() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> allCourses = new Gson().fromJson(sharedpreferences.getString("ALL_COURSE_LIST", ""), type);
        if (allCourses == null) {
            allCourses = new ArrayList<>();
        }
        return allCourses;
    }

    /**
     * Refreshes ALL_CATEGORIES_LIST. It returns quietly when the category version is current and
     * the cached list is non-empty. Otherwise it requests categories and marks the version only
     * after a 2xx reply, so a failed request leaves the next call still asking the server.
     */
    public void fetchCategories() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            final ApiVersionHelper helper = new ApiVersionHelper(getApplication());

            // The early return happens before any request, so a current cache costs no round trip;
            // an empty cached list forces a request even when the version is current.
            if (!helper.isUpdateRequired("NORMAL_COURSE_CATEGORY_API_VERSION") && !AppUtils.isListEmpty(getCourseCategoriesFromCache())) {
                return;
            }
            api.getCourseCategories().enqueue(new ApiCallback<CourseCategoriesModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseCategoriesModel> call,
                        ApiResponse<CourseCategoriesModel> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseCategoriesModel) body).getData().size();
                            DebugLog.log();
                        }

                        // Marked only inside the 2xx branch, once a reply has arrived.
                        helper.markUpdated("NORMAL_COURSE_CATEGORY_API_VERSION");

                        editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(((CourseCategoriesModel) body).getData()));
                        editor.commit();
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseCategoriesModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });

        } else {
            DebugLog.log();
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Same version gate as the no-argument overload, but the listener receives the categories from
     * whichever source is used. On success only setCategories is called; hideDialog is called on
     * transport failure and when offline.
     */
    public void fetchCategories(DashboardCallback homeListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            final ApiVersionHelper helper = new ApiVersionHelper(getApplication());

            if (!helper.isUpdateRequired("NORMAL_COURSE_CATEGORY_API_VERSION") && !AppUtils.isListEmpty(getCourseCategoriesFromCache())) {
                if (homeListener != null) {
                    // getCourseCategoriesFromCache parses the stored string twice here, once for
                    // the check and once for the listener.
                    homeListener.setCategories(getCourseCategoriesFromCache());
                }
                return;
            }
            api.getCourseCategories().enqueue(new ApiCallback<CourseCategoriesModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseCategoriesModel> call,
                        ApiResponse<CourseCategoriesModel> response
                ) {
                    boolean isSuccess = response.raw.isSuccessful();
                    int code = response.raw.code;
                    if (isSuccess && code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseCategoriesModel) body).getData().size();
                            DebugLog.log();

                            ((CourseCategoriesModel) body).toString();
                            DebugLog.log();
                        }

                        // Version marking comes before the commit, the same order as the
                        // no-argument overload.
                        helper.markUpdated("NORMAL_COURSE_CATEGORY_API_VERSION");

                        editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(((CourseCategoriesModel) body).getData()));
                        editor.commit();

                        if (homeListener != null) {
                            // The listener receives the reply's own list, not a copy read back
                            // from preferences.
                            homeListener.setCategories(((CourseCategoriesModel) body).getData());
                        }
                    } else {
                        handleErrorAuth(homeListener, code);
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseCategoriesModel> call, Throwable t) {
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);

                    if (homeListener != null) {
                        homeListener.hideDialog();
                    }
                }
            });
        } else {
            DebugLog.log();

            if (homeListener != null) {
                homeListener.hideDialog();
            }

            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Fetches the multiple-categories list and overwrites ALL_CATEGORIES_LIST, the same key
     * fetchCategories fills, so the category cache holds whichever of the two replied last. It
     * neither checks nor marks the category version.
     */
    public void fetchMultipleCategories(DashboardCallback homeListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getMultipleCategories().enqueue(new ApiCallback<CourseCategoriesModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseCategoriesModel> call,
                        ApiResponse<CourseCategoriesModel> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseCategoriesModel) body).getData().size();
                            DebugLog.log();

                            ((CourseCategoriesModel) body).toString();
                            DebugLog.log();

                        }
                        editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(((CourseCategoriesModel) body).getData()));
                        editor.commit();

                        if (homeListener != null) {
                            homeListener.setCategories(((CourseCategoriesModel) body).getData());
                        }
                    } else {
                        handleErrorAuth(homeListener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseCategoriesModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);

                    if (homeListener != null) {
                        homeListener.hideDialog();
                    }
                }
            });
        } else {
            DebugLog.log();

            if (homeListener != null) {
                homeListener.hideDialog();
            }

            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Filters the cached full course list by exam category, leaving the matching rule to
     * AppUtils.isSameCategory; getAllCourse sets the shared type field itself before parsing.
     */
    public List<CourseModel> getCategoryCourses(String category) {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> allCourses = getAllCourse();
        List<CourseModel> categoryCourses = new ArrayList<>();
        for (int i = 0; i < allCourses.size(); i++) {
            // Equality is delegated here, so matching may differ from the exact and
            // case-insensitive comparisons the other filters in this class use.
            if (AppUtils.isSameCategory(allCourses.get(i).getExamCategory(), category)) {
                categoryCourses.add(allCourses.get(i));
            }
        }
        return categoryCourses;
    }

    /**
     * Filters ALL_COURSE_SUB_LIST, which fetchSubscriptionCourses writes only for non-folder
     * requests, by exam category ignoring case: a stored ssc matches an argument of SSC.
     */
    public List<CourseModel> getSubcriptionCategoryCourses(String category) {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> allCourses = new Gson().fromJson(sharedpreferences.getString("ALL_COURSE_SUB_LIST", ""), type);
        if (allCourses == null) {
            allCourses = new ArrayList<>();
        }
        List<CourseModel> categoryCourses = new ArrayList<>();
        for (int i = 0; i < allCourses.size(); i++) {
            if (allCourses.get(i).getExamCategory().equalsIgnoreCase(category)) {
                categoryCourses.add(allCourses.get(i));
            }
        }
        return categoryCourses;
    }

    /**
     * Returns the whole cached subscription list, empty when fetchSubscriptionCourses has not yet
     * stored one.
     */
    public List<CourseModel> getSubscriptionCourses() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> courses = new Gson().fromJson(sharedpreferences.getString("ALL_COURSE_SUB_LIST", ""), type);
        if (courses == null) {
            courses = new ArrayList<>();
        }
        return courses;
    }


    /**
     * Reads the course stored by setSelectedCourse and passes it to the listener. An absent entry
     * yields a blank CourseModel, so the listener is always given a non-null model.
     */
    public void getSelectedCourse(CourseDetailListener listener) {
        type = new TypeToken<CourseModel>() {
        }.getType();
        CourseModel course = new Gson().fromJson(sharedpreferences.getString("SELECTED_COURSE", ""), type);
        if (course == null) {
            course = new CourseModel();
        }
        listener.setView(course);
    }

    /**
     * Same read as the listener overload, returned to the caller; a blank CourseModel stands in
     * when nothing has been selected.
     */
    public CourseModel getSelectedCourse() {
        type = new TypeToken<CourseModel>() {
        }.getType();
        CourseModel course = new Gson().fromJson(sharedpreferences.getString("SELECTED_COURSE", ""), type);
        if (course == null) {
            course = new CourseModel();
        }
        return course;
    }

    /**
     * Gson reads CURRENT_COURSE_BY_ID, which fetchCourseById writes as a JSON list, back as a
     * list and returns its first CourseModel.
     */
    public CourseModel getCourseById() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> courses = new Gson().fromJson(sharedpreferences.getString("CURRENT_COURSE_BY_ID", ""), type);
        // An absent key, an empty list and a null first element all lead to a blank CourseModel.
        CourseModel course = AppUtils.isListEmpty(courses) ? null : courses.get(0);
        if (course == null) {
            course = new CourseModel();
        }
        return course;
    }

    /**
     * Reads the list that fetchCategories, fetchMultipleCategories and fetchCourseCategoriesById
     * write. isListEmpty covers both a missing and an empty list, and fetchCategories uses this
     * result to decide whether the cache may stand in for a request.
     */
    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        type = new TypeToken<List<CourseCategoryItem>>() {
        }.getType();
        List<CourseCategoryItem> allCategories = new Gson().fromJson(sharedpreferences.getString("ALL_CATEGORIES_LIST", ""), type);
        if (AppUtils.isListEmpty(allCategories)) {
            allCategories = new ArrayList<>();
        }
        return allCategories;
    }


    /**
     * Unlike getSelectedCourse, this passes null as the default and adds no fallback, so it
     * returns null when SELECTED_COURSE was never written, because Gson returns null for a null
     * string.
     */
    public CourseModel getSelectedCourseModel() {
        type = new TypeToken<CourseModel>() {
        }.getType();
        return new Gson().fromJson(sharedpreferences.getString("SELECTED_COURSE", null), type);
    }

    /**
     * Loads an instructor's courses with no connectivity check. The listener is used without a
     * null check, so one must be passed, and a transport failure is only logged without telling
     * the listener.
     */
    public void getInstructorCourses(CourseListView listener, String instructorId) {
        api.getInstructorCourses(instructorId).enqueue(new ApiCallback<CourseResponseModel>() {
            @Override
            public void onResponse(
                    ApiCall<CourseResponseModel> call,
                    ApiResponse<CourseResponseModel> response
            ) {
                // A body is delivered whatever the status, so a 3xx reply with a body still
                // reaches setCourses and no error handler.
                if (response.body != null) {
                    ((CourseResponseModel) response.body).getData().toString();
                    DebugLog.log();
                    listener.setCourses(((CourseResponseModel) response.body).getData());
                }
                // handleErrorAuth runs only for codes of 400 and above, after setCourses when a
                // body was returned.
                if (response.raw.code >= 400) {
                    handleErrorAuth(listener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<CourseResponseModel> call, Throwable t) {
                t.getLocalizedMessage();
                DebugLog.log();
            }
        });
    }

    /**
     * Parses MY_COURSE_LIST into a new list, empty when absent; isMyCoursePresent reads the same
     * key.
     */
    public List<CourseModel> getMyCourse() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> myCourses = new Gson().fromJson(sharedpreferences.getString("MY_COURSE_LIST", ""), type);
        if (myCourses == null) {
            myCourses = new ArrayList<>();
        }
        return myCourses;
    }

    /**
     * Loads the signed-in user's courses. The wait dialog is shown before the request and hidden
     * first thing in both onResponse and onFailure. The offline branch shows no dialog, so it
     * hides none.
     */
    public void fetchMyCourses(CourseListView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (listener != null) {
                listener.showPleaseWaitDialog();
            }

            // The user id is read from loginManager at call time, so the request always targets
            // whoever is signed in at that moment.
            api.getMyCourses(loginManager.getUserId()).enqueue(new ApiCallback<CourseResponseModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseResponseModel> call,
                        ApiResponse<CourseResponseModel> response
                ) {
                    if (listener != null) {
                        listener.hideDialog();
                    }
                    boolean isSuccess = response.raw.isSuccessful();
                    int code = response.raw.code;
                    if (isSuccess && code < 300) {
                        // MyCoursesCallback receives the same call and response, with a null
                        // second argument, before this method caches and delivers the data.
                        new MyCoursesCallback(CourseViewModel.this, null).onResponse(call, response);
                        CourseResponseModel body = (CourseResponseModel) response.body;
                        // MY_COURSE_LIST is committed before the post and the listener call, so
                        // isMyCoursePresent and getMyCourse already see the new list when
                        // observers react.
                        editor.putString("MY_COURSE_LIST", new Gson().toJson(body.getData()));
                        editor.commit();
                        // The whole response is posted rather than only its list, so observers of
                        // myCourses get every field the reply carries.
                        myCourses.postValue(body);
                        if (listener != null) {
                            listener.setCourses(body.getData());
                        }
                    } else {
                        handleErrorAuth(listener, code);
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseResponseModel> call, Throwable t) {
                    if (listener != null) {
                        listener.hideDialog();
                        listener.setLayoutForNoConnection();
                    }
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();
            if (listener != null) {
                listener.setLayoutForNoConnection();
            }
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Loads the user's courses for one class and subscribes their topics under
     * FIREBASE_MY_COURSES_BY_CLASS. Unlike fetchFreeCourseList, this subscription does not check
     * isNonPaidContentSubscription, and nothing is cached or posted.
     */
    public void fetchMyCoursesByClass(int className, CourseListView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getMyCoursesByClass(loginManager.getUserId(), className).enqueue(new ApiCallback<CourseResponseModel>() {

                @Override
                public void onResponse(
                        ApiCall<CourseResponseModel> call,
                        ApiResponse<CourseResponseModel> response) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseResponseModel) body).getData().size();
                            DebugLog.log();
                        }

                        // For Firebase
                        final FirebaseTopicStore freeCourseStore = new FirebaseTopicStore(getApplication());
                        // Topic subscription runs before the listener receives the list.
                        freeCourseStore.subscribeCourseTopics("FIREBASE_MY_COURSES_BY_CLASS", ((CourseResponseModel) body).getData());

                        if (listener != null) {
                            listener.setCourses(((CourseResponseModel) body).getData());
                        }
                    } else {
                        handleErrorAuth(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    if (listener != null) {
                        listener.setLayoutForNoConnection();
                    }
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();

            if (listener != null) {
                listener.setLayoutForNoConnection();
            }

            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Loads subscription courses, sending isFolder as 1 or 0. Only the non-folder list is
     * committed to ALL_COURSE_SUB_LIST, so getSubscriptionCourses and
     * getSubcriptionCategoryCourses keep reflecting the last non-folder reply even after folder
     * requests.
     */
    public void fetchSubscriptionCourses(CourseListView listener, boolean isFolder) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getSubscriptionCourses(isFolder ? "1" : "0").enqueue(new ApiCallback<CourseResponseModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseResponseModel> call,
                        ApiResponse<CourseResponseModel> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseResponseModel) body).getData().size();
                            DebugLog.log();
                        }
                        if (!isFolder) {
                            // Folder replies skip this write so they cannot replace the flat
                            // subscription list.
                            editor.putString("ALL_COURSE_SUB_LIST", new Gson().toJson(((CourseResponseModel) body).getData()));
                            editor.commit();
                        }
                        if (listener != null) {
                            listener.setCourseSubs(((CourseResponseModel) body).getData());
                        }
                    } else {
                        // Error statuses show the no-connection layout before handleErrorAuth
                        // runs.
                        listener.setLayoutForNoConnection();
                        handleErrorAuth(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    if (listener != null) {
                        listener.setLayoutForNoConnection();
                        listener.hideDialog();
                    }
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();

            if (listener != null) {
                listener.hideDialog();
                listener.setLayoutForNoConnection();
            }

            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }


    /**
     * Stores the user's demo requests under DEMO_COURSES for getDemoCourseList. Only isSuccessful
     * is checked, with no code limit, and transport failures are ignored. The offline toast uses a
     * string resource different from the other fetches.
     */
    public void fetchDemoCourses() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getDemoCourses(loginManager.getUserId()).enqueue(new ApiCallback<DemoRequestResponseModel>() {
                @Override
                public void onFailure(ApiCall<DemoRequestResponseModel> call, Throwable t) {
                }

                @Override
                public void onResponse(ApiCall<DemoRequestResponseModel> call, ApiResponse<DemoRequestResponseModel> response) {
                    // A reply without a body writes nothing and keeps the previous DEMO_COURSES.
                    if (response.raw.isSuccessful()) {
                        Object body = response.body;
                        if (body != null) {

                            ((DemoRequestResponseModel) body).getData().toString();
                            DebugLog.log();
                            editor.putString("DEMO_COURSES", new Gson().toJson(((DemoRequestResponseModel) body).getData()));
                            editor.commit();
                        }
                    }
                }
            });
        } else {
            AdapterHelper.showCourseToast(this, 2132018177, getApplication(), Toast.LENGTH_SHORT);

        }
    }

    /**
     * Fetches courses filtered by exam name. It repeats the slug and topic steps of
     * fetchAllCourses on the filtered subset, so FIREBASE_ALL_COURSES then lists only the free
     * courses of that exam, but it writes no course cache and posts no LiveData.
     */
    public void fetchFilteredCourses(CourseListView listener, String examName) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ArrayMap<String, String> params = new ArrayMap<>();
            // The ArrayMap carries the single exam_name entry handed to getFilteredCourses as its
            // parameter map.
            params.put("exam_name", examName);
            api.getFilteredCourses(params).enqueue(new ApiCallback<CourseResponseModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseResponseModel> call,
                        ApiResponse<CourseResponseModel> response
                ) {
                    boolean isSuccess = response.raw.isSuccessful();
                    int code = response.raw.code;
                    if (isSuccess && code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseResponseModel) body).getData().size();
                            DebugLog.log();
                        }

                        // For Store
                        resetAllCourseSlugs(((CourseResponseModel) body).getData());

                        // For Firebase
                        if (getConfigHelper().isNonPaidContentSubscription()) {
                            // Topic subscription follows the slug reset, the same order as
                            // fetchAllCourses.
                            new FirebaseTopicStore(getApplication()).subscribeToStoredTopics("FIREBASE_ALL_COURSES");
                        }

                        if (listener != null) {
                            listener.setCourses(((CourseResponseModel) body).getData());
                        }
                    } else {
                        handleErrorAuth(listener, code);
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    if (listener != null) {
                        listener.setLayoutForNoConnection();
                        listener.hideDialog();
                    }
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();

            if (listener != null) {
                listener.hideDialog();
                listener.setLayoutForNoConnection();
            }

            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }


    /**
     * Expects DEMO_COURSES to have been written by fetchDemoCourses. Each entry's course id string
     * is split on commas into one flat id list: 12,15 gives 12 and 15, and StringTokenizer skips
     * empty pieces, so 12,,15 gives the same two. The ids are only logged and the method returns
     * nothing.
     */
    public void getDemoCourseList() {
        type = new TypeToken<List<DemoRequestResponseDataModel>>() {
        }.getType();
        List<String> demoRequestResponseItemIDArray = new ArrayList<>();
        List demoRequestResponseDataList = (List) new Gson().fromJson(sharedpreferences.getString("DEMO_COURSES", null), type);

        demoRequestResponseDataList.toString();
        DebugLog.log();

        if (!demoRequestResponseDataList.isEmpty()) {

            for (DemoRequestResponseDataModel demoRequestResponseDataModel : (List<DemoRequestResponseDataModel>) demoRequestResponseDataList) {
                // A single course id field may hold several ids separated by commas; all of them
                // go into the same list.
                StringTokenizer tokens = new StringTokenizer(demoRequestResponseDataModel.getCourseId(), ",");
                while (tokens.hasMoreTokens()) {
                    demoRequestResponseItemIDArray.add(tokens.nextToken());
                }

            }
        }
        demoRequestResponseItemIDArray.toString();
        DebugLog.log();

    }


    /**
     * Matches the cached full course list against one category item. A course with a non-empty
     * category list matches when that list contains the item's id or its exam category equals the
     * item's ignoring case. A course with no categories matches on exam category alone. Example: a
     * course with categories 3 and 7 and exam category Bank matches an item with id 7 even when
     * that item's exam category is SSC.
     */
    public List<CourseModel> getFitAppCategoryCourses(CourseCategoryItem categoryModel) {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> allCourses = new Gson().fromJson(sharedpreferences.getString("ALL_COURSE_LIST", ""), type);
        if (allCourses == null) {
            allCourses = new ArrayList<>();
        }
        List<CourseModel> categoryCourses = new ArrayList<>();
        for (CourseModel c : allCourses) {
            if (!c.getCategories().isEmpty()) {
                // contains relies on the list elements' equals, so an element and the item id must
                // be of the same type to match.
                if (c.getCategories().contains(categoryModel.getId()) || c.getExamCategory().equalsIgnoreCase(categoryModel.getExamCategory())) {
                    categoryCourses.add(c);
                }
            } else {
                if (c.getExamCategory().equalsIgnoreCase(categoryModel.getExamCategory()))
                    categoryCourses.add(c);
            }
        }
        return categoryCourses;
    }


    /**
     * Requests a demo for a GD course and, on a 200 reply, builds a non-cancelable OTP dialog on
     * the listener, which must be a CoursePaymentFragment. The GD overload of
     * requestDemoVerification later dismisses this dialog, so this call has to come first.
     */
    public void requestDemo(GdCourseDetailListener courseDetailListener, String number, String name) {
        loginManager.getUserId();
        DebugLog.log();


        // The item type sent here is 6, while the other requestDemo overloads send 1.
        api.requestDemo(loginManager.getUserId(), number, "6", name).enqueue(new ApiCallback<StatusResponseModel>() {
            @Override
            public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                DebugLog.log();
                StatusResponseModel statusResponseModel = (StatusResponseModel) response.body;
                // The server message is shown before the status is checked, so error replies also
                // show their text. A null body shows no message.
                if (statusResponseModel != null && statusResponseModel.getMessage() != null) {
                    Toast.makeText(getApplication(), statusResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
                RawResponse raw = response.raw;
                int code = raw.code;
                if (raw.isSuccessful() && code < 300) {
                    // A 2xx code other than 200, such as 201, shows the server message but opens
                    // no dialog and calls no error handler.
                    if (code == 200) {
                        // Show the OTP dialog on the course payment screen
                        CoursePaymentFragment fragment = (CoursePaymentFragment) courseDetailListener;
                        // The dialog is built on the fragment's courseActivity and every view
                        // reference is stored on the fragment, where requestDemoVerification later
                        // finds otpDialog to dismiss it.
                        fragment.otpDialog = new Dialog(fragment.courseActivity);
                        fragment.otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // A ColorDrawable of 0 is fully transparent, so only the dialog layout's
                        // own background shows.
                        fragment.otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        fragment.otpDialog.setContentView(2131558747);
                        // setCancelable(false) keeps back presses and outside taps from closing
                        // the dialog; it stays until code dismisses it.
                        fragment.otpDialog.setCancelable(false);
                        fragment.otpSubmitText = (TextView) fragment.otpDialog.findViewById(2131363497);
                        fragment.otpView = (OtpTextView) fragment.otpDialog.findViewById(2131363498);
                        fragment.otpCancelText = (TextView) fragment.otpDialog.findViewById(2131362112);
                        ((TextView) fragment.otpDialog.findViewById(2131364605)).setText(fragment.getResources().getString(2132018248));
                        fragment.otpDialog.show();
                        // Each button gets an ActionClickListener bound to the fragment with its
                        // own action code; the submit and cancel views assigned above are the ones
                        // these listeners attach to.
                        fragment.otpSubmitText.setOnClickListener(new ActionClickListener(fragment, 3));
                        fragment.otpCancelText.setOnClickListener(new ActionClickListener(fragment, 4));
                    }
                } else {
                    // Error codes reach handleErrorAuth with the listener, after any server
                    // message toast.
                    handleErrorAuth(courseDetailListener, code);
                }
            }

            @Override
            public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }

    /**
     * CourseView form of requestDemo with item type 1: on a 200 reply the listener opens its own
     * OTP dialog instead of this method building one.
     */
    public void requestDemo(CourseView listener, String number, String name) {
        loginManager.getUserId();
        DebugLog.log();


        api.requestDemo(loginManager.getUserId(), number, "1", name).enqueue(new ApiCallback<StatusResponseModel>() {
            @Override
            public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                DebugLog.log();
                StatusResponseModel statusResponseModel = (StatusResponseModel) response.body;
                if (statusResponseModel.getMessage() != null) {
                    Toast.makeText(getApplication(), statusResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
                if (response.raw.isSuccessful() && response.raw.code < 300) {
                    if (response.raw.code == 200) {
                        listener.openOTPDialog();
                    }
                } else {
                    handleErrorAuth(listener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }

    /**
     * Verifies the demo OTP with item type 1. The server message is shown when present, otherwise
     * a fallback string resource. Only code 200 hides the OTP dialog; every other code, including
     * other 2xx codes such as 201, goes to handleErrorAuth.
     */
    public void requestDemoVerification(final CourseDetailListener courseDetailListener, String number, String otp) {
        loginManager.getUserId();
        DebugLog.log();
        api.verifyDemoRequest(loginManager.getUserId(), number, "1", otp).enqueue(new ApiCallback<StatusResponseModel>() {
            @Override
            public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                DebugLog.log();
                Object body = response.body;
                if (body != null && ((StatusResponseModel) body).getMessage() != null) {
                    Toast.makeText(getApplication(), ((StatusResponseModel) body).getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132017856, getApplication(), Toast.LENGTH_SHORT);
                }
                // isSuccessful plus code 200 is a narrower test than the code under 300 used by
                // the request calls.
                if (response.raw.isSuccessful() && response.raw.code == 200) {
                    courseDetailListener.hideOTPDialog();
                } else {
                    handleErrorAuth(courseDetailListener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }

    /**
     * Same verification for a CourseView listener; keep its status handling in step with the
     * CourseDetailListener overload.
     */
    public void requestDemoVerification(final CourseView courseDetailListener, String number, String otp) {
        loginManager.getUserId();
        DebugLog.log();
        api.verifyDemoRequest(loginManager.getUserId(), number, "1", otp).enqueue(new ApiCallback<StatusResponseModel>() {
            @Override
            public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                DebugLog.log();
                Object body = response.body;
                if (body != null && ((StatusResponseModel) body).getMessage() != null) {
                    Toast.makeText(getApplication(), ((StatusResponseModel) body).getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132017856, getApplication(), Toast.LENGTH_SHORT);
                }
                if (response.raw.isSuccessful() && response.raw.code == 200) {
                    courseDetailListener.hideOTPDialog();
                } else {
                    handleErrorAuth(courseDetailListener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }

    /**
     * GD verification with item type 6. On a 200 reply it dismisses the otpDialog that the GD
     * overload of requestDemo stored on the CoursePaymentFragment and finishes the hosting
     * activity, so requestDemo must have shown that dialog first.
     */
    public void requestDemoVerification(final GdCourseDetailListener courseDetailListener, String number, String otp) {
        loginManager.getUserId();
        DebugLog.log();
        api.verifyDemoRequest(loginManager.getUserId(), number, "6", otp).enqueue(new ApiCallback<StatusResponseModel>() {
            @Override
            public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                DebugLog.log();
                Object body = response.body;
                if (body != null && ((StatusResponseModel) body).getMessage() != null) {
                    Toast.makeText(getApplication(), ((StatusResponseModel) body).getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132017856, getApplication(), Toast.LENGTH_SHORT);
                }
                if (response.raw.isSuccessful() && response.raw.code == 200) {
                    CoursePaymentFragment fragment = (CoursePaymentFragment) courseDetailListener;
                    fragment.otpDialog.dismiss();
                    // Finishing the activity also destroys the fragment that hosted the dialog.
                    fragment.getActivity().finish();
                } else {
                    handleErrorAuth(courseDetailListener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }



    /**
     * Verification that also moves the user to MyCoursesFragment. Navigation depends only on the
     * body carrying a message, while hiding the OTP dialog depends only on code 200, so one reply
     * can trigger either, both or neither. fetchDemoCourses refreshes DEMO_COURSES before the
     * screen changes.
     */
    public void requestDemoVerification(final CourseDetailListener courseDetailListener, String number, String otp, final Activity activity) {
        loginManager.getUserId();
        DebugLog.log();
        api.verifyDemoRequest(loginManager.getUserId(), number, "1", otp).enqueue(new ApiCallback<StatusResponseModel>() {
            @Override
            public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                DebugLog.log();
                // A missing body or a body without a message shows the fallback string resource
                // and skips navigation and the demo refresh.
                if (response.body != null) {
                    StatusResponseModel statusResponseModel = (StatusResponseModel) response.body;
                    if (statusResponseModel.getMessage() != null) {
                        Toast.makeText(getApplication(), statusResponseModel.getMessage(), Toast.LENGTH_LONG).show();
                        fetchDemoCourses();
                        // The container view and the extra visibility changes depend on the
                        // concrete activity class; an activity of any other class gets the toast
                        // and the refresh but no fragment swap.
                        if (activity instanceof CourseActivity) {
                            final FragmentManager supportFragmentManager = ((CourseActivity) activity).getSupportFragmentManager();
                            final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            // The replacement is tagged MyCourseFragment so it can later be looked
                            // up by that tag.
                            transaction.replace(2131363025, new MyCoursesFragment(), "MyCourseFragment");
                            // commitAllowingStateLoss lets the swap go through even after the
                            // activity has saved its state, at the cost of the swap possibly being
                            // lost on restore.
                            transaction.commitAllowingStateLoss();
                        } else if (activity instanceof SliderCourseActivity) {
                            // The slider activity hides one view and reveals the container before
                            // the fragment is placed in it.
                            activity.findViewById(2131363129).setVisibility(View.GONE);
                            activity.findViewById(2131362755).setVisibility(View.VISIBLE);
                            final FragmentManager supportFragmentManager = ((SliderCourseActivity) activity).getSupportFragmentManager();
                            final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.replace(2131362755, new MyCoursesFragment(), "MyCourseFragment");
                            transaction.commitAllowingStateLoss();
                        } else if (activity instanceof ExampurStyleCourseActivity) {
                            final FragmentManager supportFragmentManager = ((ExampurStyleCourseActivity) activity).getSupportFragmentManager();
                            final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.replace(2131363025, new MyCoursesFragment(), "MyCourseFragment");
                            // Committed the same way as the other two branches.
                            transaction.commitAllowingStateLoss();
                        }
                    } else {
                        AdapterHelper.showCourseToast(CourseViewModel.this, 2132017856, getApplication(), Toast.LENGTH_SHORT);
                    }
                } else {
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132017856, getApplication(), Toast.LENGTH_SHORT);
                }
                if (response.raw.isSuccessful() && response.raw.code == 200) {
                    courseDetailListener.hideOTPDialog();
                } else {
                    handleErrorAuth(courseDetailListener, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }



    /**
     * GD form of getSubCategorizedList: filtering runs on Schedulers.IO and gdCategorizedList is
     * shared across categories.
     */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String category) {
        TaskObservable observable = new TaskObservable(() -> postGDSubCategorized(category));
        SchedulerType scheduler = Schedulers.IO;
        PreconditionChecks.checkNotNull(scheduler, "scheduler is null");
        new TaskSubscriber(observable, scheduler).subscribe();
        return gdCategorizedList;
    }

    /**
     * Same three-way choice as getCategory, using gdSubTypes and gdSubCatResponseList; a null
     * current value sends the call to the server even for a cached category.
     */
    public LiveData<CourseSubCategoryResponse> getGDCategory(String category) {
        if (gdSubTypes.getValue() == null) {

            // No Data found in live data. So fetch from api
            getGDSubCategory(category);
        } else if (gdSubTypes.getValue() != null
                && !gdSubCatResponseList.containsKey(category)) {

            // Some data is available in live data, but it is from different category.
            gdSubTypes.postValue(null);
            getGDSubCategory(category);
        } else {
            // Found in cache
            gdSubTypes.postValue(null);
            // The cached repost runs on Schedulers.IO, so postValue is used; the earlier null may
            // be skipped by observers if both posts land before the main thread runs.
            TaskObservable observable = new TaskObservable(() -> postGDCategory(category));
            SchedulerType scheduler = Schedulers.IO;
            PreconditionChecks.checkNotNull(scheduler, "scheduler is null");
            new TaskSubscriber(observable, scheduler).subscribe();
        }
        return gdSubTypes;
    }

    /**
     * Posts the cached GD response for the key; getGDCategory calls it only after containsKey has
     * succeeded.
     */
    private String postGDCategory(String category) {
        gdSubTypes.postValue(gdSubCatResponseList.get(category));
        return "";
    }

    /**
     * Posts null, then keeps the GD courses whose exam category equals the argument exactly. With
     * no allGDCourses value only the null is posted and the map is unchanged.
     */
    private List postGDSubCategorized(String category) {
        List<GoogleDriveCourseModel> courseList = new ArrayList<>();
        gdCategorizedList.postValue(null);
        if (allGDCourses.getValue() != null) {
            // The filter runs on the list inside the latest posted GD response.
            for (GoogleDriveCourseModel model : allGDCourses.getValue().getData()) {
                if (model.getExamCategory().equals(category))
                    courseList.add(model);
            }
            gdSubCategorizedList.put(category, courseList);
            gdCategorizedList.postValue(gdSubCategorizedList.get(category));
        }
        return courseList;
    }

    /**
     * GD form of getSubCategory: error statuses leave gdSubTypes unchanged and show no toast.
     */
    public void getGDSubCategory(String category) {
        if (AppUtils.isNetworkAvailable(this.getApplication())) {
            this.api.getGoogleDriveSubCategories(category).enqueue(new ApiCallback<CourseSubCategoryResponse>() {
                @Override
                public void onResponse(
                        ApiCall<CourseSubCategoryResponse> call,
                        ApiResponse<CourseSubCategoryResponse> resp
                ) {
                    if (resp.raw.isSuccessful() && resp.raw.code < 300) {
                        Object body = resp.body;
                        if (body != null) {
                            // Cached before posting, so the next getGDCategory for this key
                            // reposts instead of fetching.
                            gdSubCatResponseList.put(category, (CourseSubCategoryResponse) body);
                            gdSubTypes.postValue((CourseSubCategoryResponse) body);
                        }
                    }
                }
                @Override
                public void onFailure(ApiCall<CourseSubCategoryResponse> call, Throwable t) {
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });

        } else {
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Fills the CoursePaymentFragment passed as listener with the GD course stored by
     * setSelectedGDCourse, a blank model standing in when none was saved. Besides filling the
     * views, the course is stored on the fragment as courseModel.
     */
    public void getSelectedGDCourse(GdCourseDetailListener courseDetailListener) {
        type = new TypeToken<GoogleDriveCourseModel>() {
        }.getType();

        // The empty default and null check let a never-selected course render as a blank model.
        GoogleDriveCourseModel course = new Gson().fromJson(sharedpreferences.getString("SELECTED_GOOGLE_DRIVE_COURSE", ""), type);
        if (course == null) {
            course = new GoogleDriveCourseModel();
        }

        CoursePaymentFragment fragment = (CoursePaymentFragment) courseDetailListener;
        // courseModel is set on the fragment before any view is filled.
        fragment.courseModel = course;

        // The video id is the "v" parameter, else taken after "=" and, failing that, after the last "/"
        String v = Uri.parse(course.getDemoVideo()).getQueryParameter("v");
        String courseDemoVideoYoutubeID = v != null ? v : course.getDemoVideo().substring(course.getDemoVideo().lastIndexOf("=") + 1);
        // Fallback trace: a demo value ending in /abc with neither a v parameter nor an = makes
        // lastIndexOf return -1, so the substring is the whole value; the equal length sends it to
        // the part after the last /, giving abc. A value ending in =abc without a v parameter
        // gives abc directly.
        if (courseDemoVideoYoutubeID.length() == course.getDemoVideo().length() || courseDemoVideoYoutubeID.isEmpty()) {
            courseDemoVideoYoutubeID = course.getDemoVideo().substring(course.getDemoVideo().lastIndexOf("/") + 1);
        }
        // With no id the player container is hidden and the thumbnail is loaded with Glide in its
        // place; the player is still initialized afterwards with the empty id.
        if (courseDemoVideoYoutubeID == null || courseDemoVideoYoutubeID.isEmpty()) {
            fragment.playerContainer.setVisibility(View.GONE);
            fragment.hiddenIcon.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(fragment.getContext()).load(course.getThumbnail()).into(fragment.hiddenIcon);
        }
        YouTubeInitListener youTubeInitListener = new YouTubeInitListener(fragment, courseDemoVideoYoutubeID);
        // YouTubeInitListener receives the fragment and the id worked out above, so that id
        // decides which video it is handed.
        fragment.youTubePlayerFragment.initialize(Constants.DEFAULT_TEXT, youTubeInitListener);

        course.getDemoVideo();
        DebugLog.log();

        fragment.titleView.setText(course.getTitle());

        CourseDescriptionHelper.bindCourseDescription(
                course.getDescription(),
                fragment.descriptionText,
                500,
                null
        );
        // The price label joins a string resource, a space and the raw price string, with no
        // discount applied.
        fragment.priceView.setText(fragment.getActivity().getResources().getString(2132018488) + " " + course.getPrice());
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment.getActivity()).load(course.getTeacherImage()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(fragment.teacherImage);
        fragment.teacherNameText.setText(course.getTeacherName());

    }

    /**
     * Reads SELECTED_TEACHER_COURSE, written by setSelectedTeacherCourse, and hands it to the
     * view; a blank model stands in when absent.
     */
    public void getSelectedTeacherCourse(CourseView courseView) {
        type = new TypeToken<TeacherPaidCourseModel>() {
        }.getType();

        TeacherPaidCourseModel course = new Gson().fromJson(sharedpreferences.getString("SELECTED_TEACHER_COURSE", ""), type);
        if (course == null) {
            course = new TeacherPaidCourseModel();
        }

        courseView.setTeacherCourse(course);
    }

    /**
     * Loads all GD courses, commits them to GOOGLE_DRIVE_COURSE_LIST for getAllGDCourse and
     * getCategoryGoogleDriveCourses, hands them to the listener and posts the full response to
     * allGDCourses, which postGDSubCategorized reads.
     */
    public void fetchAllGDCourses(GdCourseListListener listener) {

        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getGoogleDriveCourses().enqueue(new ApiCallback<GoogleDriveCourseListResponse>() {
                @Override
                public void onResponse(
                        ApiCall<GoogleDriveCourseListResponse> call,
                        ApiResponse<GoogleDriveCourseListResponse> response
                ) {
                    if ((response.raw.isSuccessful()) && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((GoogleDriveCourseListResponse) body).getData().size();
                            DebugLog.log();
                        }

                        // Committed before the listener call and the LiveData post.
                        editor.putString("GOOGLE_DRIVE_COURSE_LIST", new Gson().toJson(((GoogleDriveCourseListResponse) body).getData()));
                        editor.commit();

                        if (listener != null) {
                            listener.setGDCourses(((GoogleDriveCourseListResponse) body).getData());
                        }
                        allGDCourses.postValue((GoogleDriveCourseListResponse) body);
                    } else {
                        handleErrorAuth(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<GoogleDriveCourseListResponse> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    if (listener != null) {
                        listener.setLayoutForNoConnection();
                    }
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();

            if (listener != null) {
                listener.setLayoutForNoConnection();
            }

            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Loads one teacher's GD courses into TEACHER_GOOGLE_DRIVE_COURSE_LIST and
     * allTeacherGDCourses. onCoursesNotLoaded is called for a 2xx reply without a body, for error
     * statuses after handleErrorAuth, and for transport failures, but not in the offline branch.
     */
    public void fetchAllGDCoursesbyTeacherId(GdCourseListListener gdCourseListener, String id) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getGoogleDriveCoursesByTeacherId(id).enqueue(new ApiCallback<GoogleDriveCourseListResponse>() {
                @Override
                public void onResponse(
                        ApiCall<GoogleDriveCourseListResponse> call,
                        ApiResponse<GoogleDriveCourseListResponse> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((GoogleDriveCourseListResponse) body).getData().size();
                            DebugLog.log();
                        } else {
                            if (gdCourseListener != null) {
                                gdCourseListener.onCoursesNotLoaded();
                            }
                        }
                        editor.putString("TEACHER_GOOGLE_DRIVE_COURSE_LIST", new Gson().toJson(((GoogleDriveCourseListResponse) body).getData()));
                        editor.commit();
                        if (gdCourseListener != null) {
                            gdCourseListener.setGDCourses(((GoogleDriveCourseListResponse) body).getData());
                        }
                        allTeacherGDCourses.postValue((GoogleDriveCourseListResponse) body);
                    } else {
                        // On error statuses handleErrorAuth runs before onCoursesNotLoaded.
                        handleErrorAuth(gdCourseListener, response.raw.code);
                        if (gdCourseListener != null) {
                            gdCourseListener.onCoursesNotLoaded();
                        }
                    }
                }

                @Override
                public void onFailure(ApiCall<GoogleDriveCourseListResponse> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    if (gdCourseListener != null) {
                        gdCourseListener.setLayoutForNoConnection();
                        gdCourseListener.onCoursesNotLoaded();
                    }
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });

        } else {
            DebugLog.log();

            if (gdCourseListener != null) {
                gdCourseListener.setLayoutForNoConnection();
            }

            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Parses the cached GD course list, empty when fetchAllGDCourses has not stored one.
     */
    public List<GoogleDriveCourseModel> getAllGDCourse() {
        type = new TypeToken<List<GoogleDriveCourseModel>>() {
        }.getType();
        List<GoogleDriveCourseModel> allGDCourses = new Gson().fromJson(sharedpreferences.getString("GOOGLE_DRIVE_COURSE_LIST", ""), type);
        if (allGDCourses == null) {
            allGDCourses = new ArrayList<>();
        }
        return allGDCourses;
    }

    /**
     * Parses the teacher GD list written by fetchAllGDCoursesbyTeacherId, empty when absent.
     */
    public List<GoogleDriveCourseModel> getAllTeacherGDCourse() {
        type = new TypeToken<List<GoogleDriveCourseModel>>() {
        }.getType();
        List<GoogleDriveCourseModel> allGDCourses = new Gson().fromJson(sharedpreferences.getString("TEACHER_GOOGLE_DRIVE_COURSE_LIST", ""), type);
        if (allGDCourses == null) {
            allGDCourses = new ArrayList<>();
        }
        return allGDCourses;
    }

    /**
     * Parses the list written by fetchAllCoursesByTeacherId, empty when absent.
     */
    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        type = new TypeToken<List<TeacherPaidCourseModel>>() {
        }.getType();
        List<TeacherPaidCourseModel> allTeacherPaidCourses = new Gson().fromJson(sharedpreferences.getString("TEACHER_ALL_COURSE_LIST", ""), type);
        if (allTeacherPaidCourses == null) {
            allTeacherPaidCourses = new ArrayList<>();
        }
        return allTeacherPaidCourses;
    }

    /**
     * GD form of getAllCourses: with reset true and no value yet, fetchAllGDCourses runs twice.
     * The listener passed is null, so only allGDCourses receives the data.
     */
    public LiveData<GoogleDriveCourseListResponse> getAllGDCourses(boolean reset) {
        if (reset) {
            fetchAllGDCourses(null);
        }
        if (allGDCourses.getValue() == null) {
            // No Data found in live data. So fetch from api
            this.fetchAllGDCourses(null);
        }
        return allGDCourses;
    }

    /**
     * Stores GD categories under ALL_GD_CATEGORIES_LIST. Error statuses are dropped without
     * handleErrorAuth and no listener is told.
     */
    public void fetchGDCategories() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getGoogleDriveCategories().enqueue(new ApiCallback<CourseCategoriesModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseCategoriesModel> call,
                        ApiResponse<CourseCategoriesModel> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseCategoriesModel) body).getData().size();
                            DebugLog.log();
                        }
                        // No version helper is consulted, so each call requests the list again.
                        editor.putString("ALL_GD_CATEGORIES_LIST", new Gson().toJson(((CourseCategoriesModel) body).getData()));
                        editor.commit();

                    }
                }

                @Override
                public void onFailure(ApiCall<CourseCategoriesModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Filters the cached GD list by exam category ignoring case.
     */
    public List<GoogleDriveCourseModel> getCategoryGoogleDriveCourses(String category) {
        type = new TypeToken<List<GoogleDriveCourseModel>>() {
        }.getType();
        List<GoogleDriveCourseModel> allGoogleDriveCourses = new Gson().fromJson(sharedpreferences.getString("GOOGLE_DRIVE_COURSE_LIST", ""), type);
        if (allGoogleDriveCourses == null) {
            allGoogleDriveCourses = new ArrayList<>();
        }
        List<GoogleDriveCourseModel> categoryCourses = new ArrayList<>();
        for (int i = 0; i < allGoogleDriveCourses.size(); i++) {
            if (allGoogleDriveCourses.get(i).getExamCategory().equalsIgnoreCase(category)) {
                categoryCourses.add(allGoogleDriveCourses.get(i));
            }
        }
        return categoryCourses;
    }


    /**
     * Calls getCourseCategories, the endpoint fetchCategories uses, but stores the reply under
     * GOOGLE_DRIVE_CATEGORIES_LIST. The listener is only used for handleErrorAuth on error
     * statuses.
     */
    public void fetchGoogleDriveCategories(BaseScreenCallback categoryListViewListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getCourseCategories().enqueue(new ApiCallback<CourseCategoriesModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseCategoriesModel> call,
                        ApiResponse<CourseCategoriesModel> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseCategoriesModel) body).getData().size();
                            DebugLog.log();
                        }

                        editor.putString("GOOGLE_DRIVE_CATEGORIES_LIST", new Gson().toJson(((CourseCategoriesModel) body).getData()));
                        editor.commit();
                    } else {
                        handleErrorAuth(categoryListViewListener, response.raw.code);
                    }

                }

                @Override
                public void onFailure(ApiCall<CourseCategoriesModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Shows the instructor stored by setSelectedInstructor on the SearchResultsFragment passed as
     * listener, a blank model standing in when none was saved. The picture loads through Glide
     * with a drawable placeholder.
     */
    public void getSelectedInstructor(SearchTestSeriesListener instructorListener) {

        type = new TypeToken<InstructorDataItem>() {
        }.getType();
        // SELECTED_INSTRUCTOR is written by setSelectedInstructor with commit.
        InstructorDataItem instructorDataItem = new Gson().fromJson(sharedpreferences.getString("SELECTED_INSTRUCTOR", ""), type);
        if (instructorDataItem == null) {
            instructorDataItem = new InstructorDataItem();
        }

        SearchResultsFragment fragment = (SearchResultsFragment) instructorListener;
        fragment.instructorNameView.setText(instructorDataItem.getName());

        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment.getActivity()).load(instructorDataItem.getPicture()).placeholder(2131230873)).into(fragment.instructorImageView);
        // Both text views are hidden before the length check. When the subtitle text is longer
        // than 200 characters, such as a 250-character text, AppUtils makes it resizable to three
        // lines with a string resource as its label.
        fragment.subtitleView.setVisibility(View.GONE);
        fragment.titleView.setVisibility(View.GONE);

        if (fragment.subtitleView.length() > 200) {
            AppUtils.makeTextViewResizable(fragment.subtitleView, 3, fragment.getString(2132018784), true);
        }

    }

    /**
     * Committed synchronously, so a getSelectedInstructor call right after sees it.
     */
    public void setSelectedInstructor(InstructorDataItem instructorDataItem) {
        editor.putString("SELECTED_INSTRUCTOR", new Gson().toJson(instructorDataItem));
        editor.commit();
    }

    /**
     * Starts a payment for any item type. With a study pass selected the request goes to the
     * pass's own server through getStudyPassApi; otherwise it goes to the default service with the
     * same arguments. A successful reply in mode 0 moves on to createRazorPayApi; other modes stop
     * after initiation, and offline the method does nothing.
     */
    public void callPaymentApi(CourseListener courseListener, int itemId, int itemType, String desc, String amount, Activity activityParameter, int mode, int isStudyMaterialSelected, int isBookSelected) {

        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassSelected()) {
                // Arguments in order: numeric user id, item id as text, a fixed 0, item type, the
                // caller's amount string, the two selection flags as text, and the chosen price
                // plan id, -1 when none is stored.
                getStudyPassApi(AppUtils.getSelectedStudyPass().getApiUrl()).initiatePayment(
                        Integer.parseInt(loginManager.getUserId()),
                        String.valueOf(itemId),
                        "0",
                        itemType,
                        amount,
                        String.valueOf(isStudyMaterialSelected),
                        String.valueOf(isBookSelected),
                        sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
                ).enqueue(new ApiCallback<PaymentResponse>() {
                    @Override
                    public void onResponse(
                            ApiCall<PaymentResponse> call,
                            ApiResponse<PaymentResponse> response
                    ) {
                        // Only isSuccessful is checked here; a failing status shows the fixed
                        // failure text instead of calling an error handler.
                        if (response.raw.isSuccessful()) {
                            if (mode == 0) {
                                createRazorPayApi(courseListener, itemId, itemType, desc, amount, activityParameter, isStudyMaterialSelected, isBookSelected);
                            }
                        } else {
                            // The failure text is a fixed literal rather than a string resource,
                            // so it does not follow the device language.
                            Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {
                        Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                        DebugLog.log();
                    }
                });
            } else {
                // Default-service branch; its arguments match the study pass branch one for one.
                api.initiatePayment(
                        Integer.parseInt(loginManager.getUserId()),
                        String.valueOf(itemId),
                        "0",
                        itemType,
                        amount,
                        String.valueOf(isStudyMaterialSelected),
                        String.valueOf(isBookSelected),
                        sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
                ).enqueue(new ApiCallback<PaymentResponse>() {
                    @Override
                    public void onResponse(
                            ApiCall<PaymentResponse> call,
                            ApiResponse<PaymentResponse> response
                    ) {
                        if (response.raw.isSuccessful()) {
                            if (mode == 0) {
                                createRazorPayApi(courseListener, itemId, itemType, desc, amount, activityParameter, isStudyMaterialSelected, isBookSelected);
                            }
                        } else {
                            Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {
                        Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                        DebugLog.log();
                    }
                });
            }
        }
    }

    /**
     * Creates the payment order for a CourseListener flow and stores its id under
     * RAZORPAY_ORDER_ID. The id is cleared with a put that is not committed here; the commit in
     * the success callback writes the new id over it, and on failure the empty value stays pending
     * until another method commits on the shared editor.
     */
    public void createRazorPayApi(CourseListener courseListener, int itemId, int itemType, String desc, String amount, Activity activity, int isStudyMaterial, int isBookSelected) {
        DebugLog.log();
        editor.putString("RAZORPAY_ORDER_ID", "");
        // An upsell map that AppUtils.isMapEmpty reports as empty sends empty upsell fields, and a
        // missing installment model sends an empty installment field.
        Map<String, String> upsellItems = new Gson().fromJson(sharedpreferences.getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {
        }.getType());
        // The installment model only matters as present or absent; the value sent comes from
        // AppUtils.getInstallmentData.
        CourseModel installmentModel = new Gson().fromJson(sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);

        loginManager.getUserId();
        if (getDiscount() != null) {
            getDiscount().getCouponCode();
        }
        DebugLog.log();

        // The study pass branch sends the request to the pass server and returns, so the default
        // request below runs only when no pass is selected.
        if (AppUtils.isStudyPassSelected()) {
            ApiService studyPassApi = getStudyPassApi(AppUtils.getSelectedStudyPass().getApiUrl());
            // Upsell ids and the upsell map as JSON go out only for a non-empty map, installment
            // data only when an installment model was stored, the coupon code only when a discount
            // is stored, and the pass id only when a pass is selected; each absent value is sent
            // as an empty string.
            studyPassApi.createRazorPayOrder(loginManager.getUserId(), itemId, itemType, getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getPaymentSource(), String.valueOf(isStudyMaterial), String.valueOf(isBookSelected), !AppUtils.isMapEmpty(upsellItems) ? AppUtils.getUpsellItemIds(upsellItems) : "", !AppUtils.isMapEmpty(upsellItems) ? new Gson().toJson(upsellItems) : "", installmentModel == null ? "" : AppUtils.getInstallmentData(), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), sharedpreferences.getString("CURRENCY", ""), AppUtils.isStudyPassSelected() ? AppUtils.getSelectedStudyPass().getId() : "", AppUtils.getValueOrDefault("0"), getConfigHelper().isTestPassMandatory() ? "1" : "0").enqueue(new ApiCallback<RazorPayOrderModel>() {
                @Override
                public void onResponse(ApiCall<RazorPayOrderModel> call, ApiResponse<RazorPayOrderModel> response) {
                    DebugLog.log();
                    if (response.raw.isSuccessful()) {
                        RazorPayOrderModel body = (RazorPayOrderModel) response.body;
                        body.toString();
                        DebugLog.log();
                        // The order id overwrites the cleared value and is committed, after which
                        // a long confirmation toast from a string resource appears.
                        editor.putString("RAZORPAY_ORDER_ID", body.getOrderId());
                        editor.commit();
                        AdapterHelper.showCourseToast(CourseViewModel.this, 2132018698, getApplication(), Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onFailure(ApiCall<RazorPayOrderModel> call, Throwable t) {
                    t.getMessage();
                    DebugLog.log();
                    AdapterHelper.showErrorToast(t, getApplication(), 1);
                }
            });
            return;
        }
        api.createRazorPayOrder(loginManager.getUserId(), itemId, itemType, getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getPaymentSource(), String.valueOf(isStudyMaterial), String.valueOf(isBookSelected), !AppUtils.isMapEmpty(upsellItems) ? AppUtils.getUpsellItemIds(upsellItems) : "", !AppUtils.isMapEmpty(upsellItems) ? new Gson().toJson(upsellItems) : "", installmentModel == null ? "" : AppUtils.getInstallmentData(), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), sharedpreferences.getString("CURRENCY", ""), AppUtils.isStudyPassSelected() ? AppUtils.getSelectedStudyPass().getId() : "", AppUtils.getValueOrDefault("0"), getConfigHelper().isTestPassMandatory() ? "1" : "0").enqueue(new ApiCallback<RazorPayOrderModel>() {
            @Override
            public void onResponse(ApiCall<RazorPayOrderModel> call, ApiResponse<RazorPayOrderModel> response) {
                DebugLog.log();
                if (response.raw.isSuccessful()) {
                    RazorPayOrderModel body = (RazorPayOrderModel) response.body;
                    body.toString();
                    DebugLog.log();
                    editor.putString("RAZORPAY_ORDER_ID", body.getOrderId());
                    editor.commit();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018698, getApplication(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure(ApiCall<RazorPayOrderModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }


    /**
     * Creates a study pass order on the default service. Unlike createRazorPayApi, the cleared
     * order id is committed at once, and the request omits payment source, currency and the pass
     * flags. id must parse as an integer.
     */
    public void createRazorPayOrderForStudyPass(CourseDetailListener courseListener, String id, int isStudyMaterial, int isBookSelected, int itemType) {
        this.editor.putString("RAZORPAY_ORDER_ID", "");
        // Committing the empty id first means readers see no order id until the reply stores the
        // new one.
        this.editor.commit();

        Map<String, String> upsellItems = new Gson().fromJson(sharedpreferences.getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {
        }.getType());
        CourseModel installmentModel = new Gson().fromJson(sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);

        // Installment data is sent only when COURSE_INSTALLMENT_MODEL parses to a model, matching
        // the other order calls.
        api.createStudyPassRazorPayOrder(loginManager.getUserId(), Integer.parseInt(id), itemType, this.getDiscount() == null ? "" : this.getDiscount().getCouponCode(), String.valueOf(isStudyMaterial), String.valueOf(isBookSelected), !AppUtils.isMapEmpty(upsellItems) ? AppUtils.getUpsellItemIds(upsellItems) : "", !AppUtils.isMapEmpty(upsellItems) ? new Gson().toJson(upsellItems) : "", installmentModel != null ? AppUtils.getInstallmentData() : "", sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new ApiCallback<RazorPayOrderModel>() {
            @Override
            public void onResponse(ApiCall<RazorPayOrderModel> call, ApiResponse<RazorPayOrderModel> response) {
                DebugLog.log();
                if (response.raw.isSuccessful()) {
                    RazorPayOrderModel body = (RazorPayOrderModel) response.body;
                    body.toString();
                    DebugLog.log();
                    editor.putString("RAZORPAY_ORDER_ID", body.getOrderId());
                    editor.commit();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018698, getApplication(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure(ApiCall<RazorPayOrderModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }

    /**
     * Fetches an invoice and opens its URL on the listener, which must be a MyPurchasesFragment.
     * Error statuses and empty bodies are dropped without a message.
     */
    public void getInvoice(String invoiceId, InvoicesView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getInvoice(invoiceId).enqueue(new ApiCallback<PurchaseInvoiceResponse>() {
                @Override
                public void onResponse(
                        ApiCall<PurchaseInvoiceResponse> call,
                        ApiResponse<PurchaseInvoiceResponse> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((MyPurchasesFragment) listener).openInvoice(((PurchaseInvoiceResponse) body).getData().getUrl());
                        }
                    }
                }

                @Override
                public void onFailure(ApiCall<PurchaseInvoiceResponse> call, Throwable t) {
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });

        } else {
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Shows the wait dialog through a BaseFragment cast. Later in the same flow the
     * listener is cast to MyPurchasesFragment, so both casts must succeed on the same object.
     */
    public void cancelSubscription(JsonObject body, InvoicesView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ((BaseFragment) listener).showPleaseWaitDialog();

            api.cancelSubscription(body).enqueue(new ApiCallback<CustomResponse>() {
                @Override
                public void onResponse(
                        ApiCall<CustomResponse> call,
                        ApiResponse<CustomResponse> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        ((BaseFragment) listener).dismissPleaseWaitDialog();
                        Object body = response.body;
                        if (body != null) {
                            CustomResponse customResponse = (CustomResponse) body;
                            // getStatus is the status inside the body, separate from the HTTP
                            // code. Only 200 there marks the selected purchase as CANCELLED and
                            // refreshes the list; any other value leaves the list as it was.
                            if (customResponse.getStatus() == 200) {
                                // selectedPosition must point into items, and the element there is
                                // treated as a MyPurchaseModel.
                                MyPurchasesFragment myPurchasesFragment = (MyPurchasesFragment) listener;
                                Toast.makeText(myPurchasesFragment.activity, customResponse.getMessage(), Toast.LENGTH_SHORT).show();

                                ((MyPurchaseModel) myPurchasesFragment.items.get(myPurchasesFragment.selectedPosition)).setSubscriptionStatus("CANCELLED");
                                // The adapter is refreshed after the model changes so the row
                                // shows the new status.
                                myPurchasesFragment.invoiceAdapter.notifyDataSetChanged();
                                return;
                            }
                            customResponse.getMessage();
                        }
                    }
                }

                @Override
                public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
                    ((BaseFragment) listener).dismissPleaseWaitDialog();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });

        } else {
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Returns null when no DISCOUNT_MODEL was stored, since a null default string parses to null;
     * callers check for null before reading the coupon code or the percentage.
     */
    @Override
    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {
        }.getType();
        return (DiscountModel) new Gson().fromJson(sharedpreferences.getString("DISCOUNT_MODEL", null), type);
    }

    /**
     * Putting null through SharedPreferences.Editor removes the key, so getSelectedBookUserModel
     * then falls back to a blank StoreOrderModel. submitOrder calls this after a successful order.
     */
    public void resetBookCourseModel() {
        editor.putString("SELECTED_BOOK_USER_MODEL", null);
        editor.commit();
    }
    /**
     * Stores an empty string through a fresh editor with apply, instead of removing the key as
     * resetBookCourseModel does.
     */
    public void clearBookUserModel() {
        sharedpreferences.edit().putString("SELECTED_BOOK_USER_MODEL", "").apply();
    }

    /**
     * Notifies the static tab adapter of CourseTabsFragment5 once for each course whose exam
     * category differs, ignoring case, from a string resource, and once more when MY_COURSE_LIST
     * is empty. Example: three courses, two outside that category, and no stored courses of the
     * user give three notifications.
     */
    public void setCategories(ApiResponse<CourseResponseModel> resp) {
        for (int i = 0; i < ((CourseResponseModel) resp.body).getData().size(); i++) {
            // The string resource is looked up again for every course inside the loop.
            if (!((CourseResponseModel) resp.body).getData().get(i).getExamCategory().equalsIgnoreCase(getApplication().getResources().getString(2132017746))) {
                CourseTabsFragment5.tabAdapter.notifyDataSetChanged();
            }
        }
        // isMyCoursePresent parses MY_COURSE_LIST afresh for this check.
        if (!isMyCoursePresent()) {

            getApplication().getResources().getString(2132018116);
            CourseTabsFragment5.tabAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Reads the order form stored under SELECTED_BOOK_USER_MODEL; a blank StoreOrderModel stands
     * in after resetBookCourseModel has removed it.
     */
    public StoreOrderModel getSelectedBookUserModel() {
        type = new TypeToken<StoreOrderModel>() {
        }.getType();
        StoreOrderModel bookingModel = new Gson().fromJson(sharedpreferences.getString("SELECTED_BOOK_USER_MODEL", ""), type);
        if (bookingModel == null) {
            bookingModel = new StoreOrderModel();
        }
        return bookingModel;
    }

    /**
     * Reads the offline course written by setSelectedOfflineCourse, or a blank model when none was
     * saved.
     */
    public OfflineCenterCourseModel getSelectedOfflineCourse() {
        type = new TypeToken<OfflineCenterCourseModel>() {
        }.getType();
        OfflineCenterCourseModel offlineCourse = new Gson().fromJson(sharedpreferences.getString("SELECTED_OFFLINE_COURSE", ""), type);
        if (offlineCourse == null) {
            offlineCourse = new OfflineCenterCourseModel();
        }
        return offlineCourse;
    }

    public void setSelectedOfflineCourse(OfflineCenterCourseModel course) {
        // Committed synchronously; getSelectedOfflineCourse sees it at once.
        editor.putString("SELECTED_OFFLINE_COURSE", new Gson().toJson(course));
        editor.commit();
    }

    /**
     * Stored with commit; getSelectedAppCategoryModel reads it back.
     */
    public void setSelectedAppCategoryModel(AppCategoryDataModel appCategoryDataModel) {
        editor.putString("SELECTED_APP_CATEGORY_MODEL", new Gson().toJson(appCategoryDataModel));
        editor.commit();
    }

    /**
     * No fallback model here: the result is whatever Gson produces from the stored string.
     */
    public AppCategoryDataModel getSelectedAppCategoryModel() {
        type = new TypeToken<AppCategoryDataModel>() {
        }.getType();
        return (AppCategoryDataModel) new Gson().fromJson(sharedpreferences.getString("SELECTED_APP_CATEGORY_MODEL", ""), type);
    }

    /**
     * Read back by getSelectedGDCourse.
     */
    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        editor.putString("SELECTED_GOOGLE_DRIVE_COURSE", new Gson().toJson(course));
        editor.commit();
    }

    /**
     * Read back by getSelectedTeacherCourse.
     */
    public void setSelectedTeacherCourse(TeacherPaidCourseModel course) {
        editor.putString("SELECTED_TEACHER_COURSE", new Gson().toJson(course));
        editor.commit();
    }

    /**
     * Loads free courses for the listener and, when the config enables non-paid content
     * subscriptions, subscribes their topics under FIREBASE_FREE_COURSES; nothing is cached.
     */
    public void fetchFreeCourseList(CourseListView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getFreeCourses().enqueue(new ApiCallback<CourseResponseModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseResponseModel> call,
                        ApiResponse<CourseResponseModel> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        Object body = response.body;
                        if (body != null) {
                            ((CourseResponseModel) body).getData().size();
                            DebugLog.log();
                        }

                        // For Firebase
                        if (getConfigHelper().isNonPaidContentSubscription()) {
                            final FirebaseTopicStore freeCourseStore = new FirebaseTopicStore(getApplication());
                            freeCourseStore.subscribeCourseTopics("FIREBASE_FREE_COURSES", ((CourseResponseModel) body).getData());
                        }

                        if (listener != null) {
                            listener.setCourses(((CourseResponseModel) body).getData());
                        }
                    } else {
                        handleErrorAuth(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    if (listener != null) {
                        listener.setLayoutForNoConnection();
                    }
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();
            if (listener != null) {
                listener.setLayoutForNoConnection();
            }
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Rebuilds the FIREBASE_ALL_COURSES entry as a JSON array of names, one for each course whose
     * isPaid is the string 0, each a fixed prefix followed by the course slug. Example: slugs a
     * and b with isPaid 0 and 1 store one name, ending in a. The remove and the put use separate
     * editors applied in order, so the put's value is the one kept.
     */
    private void resetAllCourseSlugs(List<CourseModel> data) {
        sharedpreferences.edit().remove("FIREBASE_ALL_COURSES").apply();
        List<String> courseIds = new ArrayList<>();

        for (CourseModel courseModel : data) {
            // equals is called on getIsPaid, so each course needs a non-null paid flag; any value
            // other than 0 is skipped.
            if (courseModel.getIsPaid().equals("0")) {
                // Type of course : Free Course
                courseIds.add("com.example.coaching_app-np-" + courseModel.getCourseSlug());
            }
        }
        sharedpreferences.edit().putString("FIREBASE_ALL_COURSES", new Gson().toJson(courseIds)).apply();
    }

    /**
     * Adds the study material's discount price when that flag is 1, otherwise the book price when
     * its flag is 1, so study material wins when both are set; the sum then passes through
     * getTransactionPrice. Example: price 500 plus 100 with a stored 10 percent discount gives
     * 600, then 540.0.
     */
    public String getTotalPrice(CourseModel data, int isStudyMaterialSelected, int isBookSelected) {
        if (isStudyMaterialSelected == 1) {
            // Integer.parseInt rejects decimal text such as 499.5, so both prices must be whole
            // numbers here.
            int price = Integer.parseInt(data.getPrice()) + Integer.parseInt(data.getStudyMaterial().getDiscountPrice());
            return getTransactionPrice(String.valueOf(price));
        } else if (isBookSelected == 1) {
            // The book branch is reached only when the study material flag is not 1.
            int price = Integer.parseInt(data.getPrice()) + Integer.parseInt(data.getBookModel().getPrice());
            return getTransactionPrice(String.valueOf(price));
        } else {
            return getTransactionPrice(data.getPrice());
        }
    }

    /**
     * Parses the discounted string: 540.0 stays 540.0, and an undiscounted 600 becomes 600.0.
     */
    public Double getTotalPriceInDouble(CourseModel data, int isStudyMaterialSelected, int isBookSelected) {
        return Double.parseDouble(getTotalPrice(data, isStudyMaterialSelected, isBookSelected));
    }

    /**
     * Same sum as getTotalPrice without the discount: 500 plus 100 gives 600, while with no flag
     * set the raw price string is returned unchanged.
     */
    public String getFullPrice(CourseModel data, int isStudyMaterialSelected, int isBookSelected) {
        int price;
        if (isStudyMaterialSelected == 1) {
            price = Integer.parseInt(data.getPrice()) + Integer.parseInt(data.getStudyMaterial().getDiscountPrice());
            return String.valueOf(price);
        } else if (isBookSelected == 1) {
            price = Integer.parseInt(data.getPrice()) + Integer.parseInt(data.getBookModel().getPrice());
            return String.valueOf(price);
        } else {
            return data.getPrice();
        }
    }

    /**
     * Applies the stored percentage off. Example: 800 with 15 percent gives 800 minus 120.0,
     * returned as 680.0. With no discount stored the input string comes back as is, so 600 stays
     * 600 without a decimal part.
     */
    public String getTransactionPrice(String price) {
        DiscountModel model = getDiscount();
        String finalPrice = price;
        if (model != null) {
            // The percentage is parsed as an int, so it must be whole, while the price is parsed
            // as a double and may carry decimals.
            int percentage = Integer.parseInt(model.getPercentOff());
            double priceD = Double.parseDouble(finalPrice);
            // Computed in doubles as price minus percentage times price over 100: 200 with 25
            // percent gives 150.0.
            finalPrice = String.valueOf(Double.valueOf(priceD - percentage * priceD / 100.0));
        }
        return finalPrice;
    }

    /**
     * Parses STUDY_PASS_COURSE_LIST, written by fetchStackedCourses; empty when absent.
     */
    public List<CourseModel> getStudyPassAllCourses() {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> myCourses = new Gson().fromJson(sharedpreferences.getString("STUDY_PASS_COURSE_LIST", ""), type);
        if (myCourses == null) {
            myCourses = new ArrayList<>();
        }
        return myCourses;
    }

    /**
     * Filters the study pass list with AppUtils.isSameCategory, the same rule getCategoryCourses
     * uses.
     */
    public List<CourseModel> getStudyPassCategoryCourses(String category) {
        type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> allCourses = getStudyPassAllCourses();
        List<CourseModel> categoryCourses = new ArrayList<>();
        for (int i = 0; i < allCourses.size(); i++) {
            if (AppUtils.isSameCategory(allCourses.get(i).getExamCategory(), category)) {
                categoryCourses.add(allCourses.get(i));
            }
        }
        return categoryCourses;

    }

    /**
     * Builds the category path from a base that may or may not end in a slash: both base and base/
     * become base/get/coursecategories. selectionListener is called only on a 2xx reply, and
     * without a null check.
     */
    public void fetchStackedCategories(String title, CourseSelectionListener selectionListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (!title.endsWith("/")) {
                title = title.concat("/");
            }
            api.getStackedCategories(title + "get/coursecategories").enqueue(new ApiCallback<CourseCategoriesModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseCategoriesModel> call,
                        ApiResponse<CourseCategoriesModel> response
                ) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        selectionListener.setStackedCategories(((CourseCategoriesModel) response.body).getData());
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseCategoriesModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Same path rule with get/courselist. A 2xx reply is written to STUDY_PASS_COURSE_LIST before
     * the listener is served, and the listener is used on every path, so one must be passed.
     */
    public void fetchStackedCourses(CourseListView listener, String title, String category) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (!title.endsWith("/")) {
                title = title.concat("/");
            }

            api.getStackedCourses(title + "get/courselist", category).enqueue(new ApiCallback<CourseResponseModel>() {
                @Override
                public void onResponse(
                        ApiCall<CourseResponseModel> call,
                        ApiResponse<CourseResponseModel> response
                ) {
                    boolean isSuccess = response.raw.isSuccessful();
                    int code = response.raw.code;
                    if (isSuccess && code < 300) {
                        SharedPreferences.Editor studyPassEditor = sharedpreferences.edit();
                        // Written with apply through a fresh editor, so pending puts on the shared
                        // editor are not flushed by this call.
                        studyPassEditor.putString("STUDY_PASS_COURSE_LIST", new Gson().toJson(((CourseResponseModel) response.body).getData())).apply();
                        listener.setCourses(((CourseResponseModel) response.body).getData());
                    } else {
                        handleErrorAuth(listener, response.raw.code);
                    }
                }

                @Override
                public void onFailure(ApiCall<CourseResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    listener.setLayoutForNoConnection();
                    listener.hideDialog();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            DebugLog.log();
            listener.hideDialog();
            listener.setLayoutForNoConnection();
            AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Requests an EMI with item type 1; the type parameter hides the Type field inside this
     * method. Outcomes: 200 with a message opens the success dialog, other 2xx codes do nothing,
     * 400 opens the failure dialog, and other codes go to handleErrorAuth.
     */
    public void requestEmi(EmiListener emiListener, String itemId, String itemArray, String couponCode, String type) {
        loginManager.getUserId();
        DebugLog.log();

        // itemArray, couponCode and the type argument are passed through to the service exactly as
        // given.
        api.requestEmi(loginManager.getUserId(), itemId, "1", itemArray, couponCode, type).enqueue(new ApiCallback<StatusResponseModel>() {
            @Override
            public void onResponse(
                    ApiCall<StatusResponseModel> call,
                    ApiResponse<StatusResponseModel> response
            ) {
                DebugLog.log();
                boolean isSuccess = response.raw.isSuccessful();
                int code = response.raw.code;
                if (isSuccess && code < 300) {
                    if (code == 200) {
                        final Object body = response.body;
                        if (body != null && ((StatusResponseModel) body).getMessage() != null) {
                            emiListener.showEMISuccessDialog();
                        }
                    }
                } else {
                    // 400 is handled apart from handleErrorAuth so the listener can show its own
                    // failure dialog.
                    if (code == 400) {
                        emiListener.showEMIFailureDialog();
                    } else {
                        handleErrorAuth(emiListener, code);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }

    /**
     * Starts a course payment with item type 1 for the discounted total in hundredths: a total of
     * 540.0 is sent as 54000. The course id is parsed and turned back into text, so 007 is sent as
     * 7. A successful reply in mode 0 leads to createRazorPayOrder; offline the method does
     * nothing.
     */
    public void callPaymentApi(CourseDetailListener courseDetailListener, CourseModel courseModel, int mode, int isStudyMaterialSelected, int isBookSelected) {

        if (AppUtils.isNetworkAvailable(getApplication())) {
            String.valueOf((int) (getTotalPriceInDouble(courseModel, isStudyMaterialSelected, isBookSelected) * 100.0));
            DebugLog.log();
            api.initiatePayment(
                    Integer.parseInt(loginManager.getUserId()),
                    String.valueOf(Integer.parseInt(courseModel.getId())),
                    "0",
                    1,
                    String.valueOf((int) (getTotalPriceInDouble(courseModel, isStudyMaterialSelected, isBookSelected) * 100.0)),
                    String.valueOf(isStudyMaterialSelected),
                    String.valueOf(isBookSelected),
                    sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
            ).enqueue(new ApiCallback<PaymentResponse>() {
                @Override
                public void onResponse(ApiCall<PaymentResponse> call, ApiResponse<PaymentResponse> response) {
                    // Error statuses end the flow silently; only a transport failure shows the
                    // failure text.
                    if (response.raw.isSuccessful() && mode == 0) {
                        // createRazorPayOrder receives the course id string and parses it again
                        // itself.
                        createRazorPayOrder(courseDetailListener, courseModel.getId(), isStudyMaterialSelected, isBookSelected);
                    }
                }

                @Override
                public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {
                    Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    DebugLog.log();
                }
            });
        }
    }
    /**
     * Same as the previous overload, but item id and type come from the caller and isStudyPass
     * chooses between the study pass and the regular order call; the amount is still derived from
     * courseModel.
     */
    public void callPaymentApi(CourseDetailListener courseDetailListener, CourseModel courseModel, int mode, int isStudyMaterialSelected, int isBookSelected, int itemId, int itemType, boolean isStudyPass) {

        if (AppUtils.isNetworkAvailable(getApplication())) {
            String.valueOf((int) (getTotalPriceInDouble(courseModel, isStudyMaterialSelected, isBookSelected) * 100.0));
            DebugLog.log();
            api.initiatePayment(
                    Integer.parseInt(loginManager.getUserId()),
                    String.valueOf(itemId),
                    "0",
                    itemType,
                    String.valueOf((int) (getTotalPriceInDouble(courseModel, isStudyMaterialSelected, isBookSelected) * 100.0)),
                    String.valueOf(isStudyMaterialSelected),
                    String.valueOf(isBookSelected),
                    sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
            ).enqueue(new ApiCallback<PaymentResponse>() {
                @Override
                public void onResponse(ApiCall<PaymentResponse> call, ApiResponse<PaymentResponse> response) {
                    if (response.raw.isSuccessful() && mode == 0) {
                        if (isStudyPass) {
                            createRazorPayOrderForStudyPass(courseDetailListener, courseModel.getId(), isStudyMaterialSelected, isBookSelected, itemType);
                        } else {
                            createRazorPayOrder(courseDetailListener, courseModel.getId(), isStudyMaterialSelected, isBookSelected);
                        }
                    }
                }

                @Override
                public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {
                    Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    DebugLog.log();
                }
            });
        }
    }

    /**
     * Creates the order for a course with item type 1, committing the cleared order id before the
     * request so readers see no earlier id while it runs. id must parse as an integer.
     */
    public void createRazorPayOrder(CourseDetailListener listener, String id, int isStudyMaterialSelected, int isBookSelected) {
        this.editor.putString("RAZORPAY_ORDER_ID", "");
        this.editor.commit();

        final Map<String, String> upsellItems = new Gson().fromJson(sharedpreferences.getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {
        }.getType());
        CourseModel installmentModel = new Gson().fromJson(sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);

        api.createRazorPayOrder(

                loginManager.getUserId(),
                Integer.parseInt(id),

                1,
                this.getDiscount() == null ? "" : this.getDiscount().getCouponCode(), AppUtils.getPaymentSource(), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), !AppUtils.isMapEmpty(upsellItems) ? AppUtils.getUpsellItemIds(upsellItems) : "", !AppUtils.isMapEmpty(upsellItems) ? new Gson().toJson(upsellItems) : "", installmentModel == null ? "" : AppUtils.getInstallmentData(), sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), sharedpreferences.getString("CURRENCY", ""), AppUtils.isStudyPassSelected() ? AppUtils.getSelectedStudyPass().getId() : "", AppUtils.getValueOrDefault("0"), getConfigHelper().isTestPassMandatory() ? "1" : "0").enqueue(new ApiCallback<RazorPayOrderModel>() {
            @Override
            public void onResponse(ApiCall<RazorPayOrderModel> call, ApiResponse<RazorPayOrderModel> response) {
                DebugLog.log();
                if (response.raw.isSuccessful()) {
                    RazorPayOrderModel body = (RazorPayOrderModel) response.body;
                    body.toString();
                    DebugLog.log();
                    editor.putString("RAZORPAY_ORDER_ID", body.getOrderId());
                    editor.commit();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018698, getApplication(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure(ApiCall<RazorPayOrderModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }


    /**
     * Commits the purchase under LAST_PURCHASE_MODEL; resetPurchaseModel removes it by putting
     * null.
     */
    public void savePurchaseModel(PurchaseModel purchaseModel) {
        editor.putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel));
        editor.commit();
    }

    public void resetPurchaseModel() {
        // Putting null removes LAST_PURCHASE_MODEL, and commit writes the removal at once.
        editor.putString("LAST_PURCHASE_MODEL", null);
        editor.commit();
    }

    /**
     * Order call for a PaymentListener flow: upsell and installment fields are sent empty, and the
     * cleared order id stays uncommitted until the success callback commits the new one.
     */
    public void createRazorPayApi(final PaymentListener paymentListener, int itemId, int itemType, String desc, String amount, Activity activity, int isStudyMaterial, int isBookSelected) {
        DebugLog.log();
        this.editor.putString("RAZORPAY_ORDER_ID", "");
        api.createRazorPayOrder(
                loginManager.getUserId(),
                itemId,
                itemType,
                this.getDiscount() == null ? "" : this.getDiscount().getCouponCode(), AppUtils.getPaymentSource(), String.valueOf(isStudyMaterial), String.valueOf(isBookSelected), "", "", "", sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), sharedpreferences.getString("CURRENCY", ""), AppUtils.isStudyPassSelected() ? AppUtils.getSelectedStudyPass().getId() : "", AppUtils.getValueOrDefault("0"), getConfigHelper().isTestPassMandatory() ? "1" : "0").enqueue(new ApiCallback<RazorPayOrderModel>() {
            @Override
            public void onResponse(ApiCall<RazorPayOrderModel> call, ApiResponse<RazorPayOrderModel> response) {
                DebugLog.log();
                if (response.raw.isSuccessful()) {
                    RazorPayOrderModel body = (RazorPayOrderModel) response.body;
                    body.toString();
                    DebugLog.log();
                    editor.putString("RAZORPAY_ORDER_ID", body.getOrderId());
                    editor.commit();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018698, getApplication(), Toast.LENGTH_LONG);

                }
            }

            @Override
            public void onFailure(ApiCall<RazorPayOrderModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }

    /**
     * GD payment: both discount branches pick getPrice, and getTransactionPrice then applies any
     * discount, so 800 with 10 percent off is sent as 72000. The item type comes from
     * PurchaseType.GoogleDriveCourse.
     */
    public void callPaymentApi(GdCourseDetailListener courseDetailListener, GoogleDriveCourseModel courseModel, int mode, int isStudyMaterialSelected, int isBookSelected) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            String.valueOf((int) (Double.parseDouble(getTransactionPrice(courseModel.getPrice())) * 100.0));
            DebugLog.log();
            DebugLog.log();
            String price;
            if (getDiscount() == null) {
                price = courseModel.getPrice();
            } else {
                price = courseModel.getPrice();
            }
            String finalAmount = price;

            api.initiatePayment(
                    Integer.parseInt(loginManager.getUserId()),
                    String.valueOf(Integer.parseInt(courseModel.getId())),
                    "0",
                    PurchaseType.GoogleDriveCourse.getKey(),
                    String.valueOf((int) (Double.parseDouble(getTransactionPrice(price)) * 100.0)),
                    String.valueOf(isStudyMaterialSelected),
                    String.valueOf(isBookSelected),
                    sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
            ).enqueue(new ApiCallback<PaymentResponse>() {
                @Override
                public void onResponse(
                        ApiCall<PaymentResponse> call,
                        ApiResponse<PaymentResponse> response
                ) {
                    if (response.raw.isSuccessful() && mode == 0) {
                        // The order call recomputes the same hundredths value from finalAmount and
                        // passes the parsed course id.
                        createRazorPayOrder(courseDetailListener, (int) (Double.parseDouble(getTransactionPrice(finalAmount)) * 100.0), Integer.parseInt(courseModel.getId()), isStudyMaterialSelected, isBookSelected);
                    }
                }

                @Override
                public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {
                    Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    DebugLog.log();
                }
            });
        }
    }

    /**
     * Creates a GD order with item type 6, leaving the same optional fields empty as
     * createRazorPayApi for PaymentListener.
     */
    public void createRazorPayOrder(final GdCourseDetailListener courseListener, int amount, int itemId, int isStudyMaterialSelected, int isBookSelected) {
        DebugLog.log();
        // This put is not committed here; the success callback's commit replaces it with the new
        // id.
        this.editor.putString("RAZORPAY_ORDER_ID", "");

        api.createRazorPayOrder(
                loginManager.getUserId(),

                itemId,
                6,
                this.getDiscount() == null ? "" : this.getDiscount().getCouponCode(), AppUtils.getPaymentSource(), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), "", "", "", sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), sharedpreferences.getString("CURRENCY", ""), AppUtils.isStudyPassSelected() ? AppUtils.getSelectedStudyPass().getId() : "", AppUtils.getValueOrDefault("0"), getConfigHelper().isTestPassMandatory() ? "1" : "0").enqueue(new ApiCallback<RazorPayOrderModel>() {
            @Override
            public void onResponse(ApiCall<RazorPayOrderModel> call, ApiResponse<RazorPayOrderModel> response) {
                DebugLog.log();
                if (response.raw.isSuccessful()) {
                    DebugLog.log();
                    RazorPayOrderModel body = (RazorPayOrderModel) response.body;
                    body.toString();
                    DebugLog.log();
                    editor.putString("RAZORPAY_ORDER_ID", body.getOrderId());
                    editor.commit();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018698, getApplication(), Toast.LENGTH_LONG);

                }
            }

            @Override
            public void onFailure(ApiCall<RazorPayOrderModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }


    /**
     * Teacher course payment with item type 1. Without a discount the sale price is charged; with
     * one, the percentage comes off the MRP instead. Example: MRP 1000, price 800 and 20 percent
     * off give 800, sent as 80000; with no discount, 800 is sent as 80000 as well.
     */
    public void callPaymentApi(CourseView courseDetailListener, TeacherPaidCourseModel courseModel, int mode, int isStudyMaterialSelected, int isBookSelected) {
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            String.valueOf((int) (Double.parseDouble(getTransactionPrice(courseModel.getPrice())) * 100.0));
            DebugLog.log();
            String price;
            if (getDiscount() == null) {
                price = courseModel.getPrice();
            } else {
                price = courseModel.getMrp();
            }
            String finalAmount = price;
            api.initiatePayment(
                    Integer.parseInt(loginManager.getUserId()),
                    String.valueOf(Integer.parseInt(courseModel.getId())),
                    "0",
                    1,
                    String.valueOf((int) (Double.parseDouble(getTransactionPrice(price)) * 100.0)),
                    String.valueOf(isStudyMaterialSelected),
                    String.valueOf(isBookSelected),
                    sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")

            ).enqueue(new ApiCallback<PaymentResponse>() {
                @Override
                public void onResponse(
                        ApiCall<PaymentResponse> call,
                        ApiResponse<PaymentResponse> response
                ) {
                    if (response.raw.isSuccessful() && mode == 0) {
                        // finalAmount holds the price picked above, so the order amount matches
                        // the initiation amount.
                        createRazorPayOrder(courseDetailListener, (int) (Double.parseDouble(getTransactionPrice(finalAmount)) * 100.0), Integer.parseInt(courseModel.getId()), isStudyMaterialSelected, isBookSelected);
                    }
                }

                @Override
                public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {
                    Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    DebugLog.log();
                }
            });
        }
    }

    /**
     * Teacher course order with item type 1; the cleared order id stays uncommitted until the
     * success commit.
     */
    public void createRazorPayOrder(final CourseView courseListener, int amount, int itemId, int isStudyMaterialSelected, int isBookSelected) {

        DebugLog.log();
        this.editor.putString("RAZORPAY_ORDER_ID", "");

        api.createRazorPayOrder(
                loginManager.getUserId(),
                itemId,

                1,

                this.getDiscount() == null ? "" : this.getDiscount().getCouponCode(), AppUtils.getPaymentSource(), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), "", "", "", sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), sharedpreferences.getString("CURRENCY", ""), AppUtils.isStudyPassSelected() ? AppUtils.getSelectedStudyPass().getId() : "", AppUtils.getValueOrDefault("0"), getConfigHelper().isTestPassMandatory() ? "1" : "0").enqueue(new ApiCallback<RazorPayOrderModel>() {
            @Override
            public void onResponse(ApiCall<RazorPayOrderModel> call, ApiResponse<RazorPayOrderModel> response) {
                DebugLog.log();
                if (response.raw.isSuccessful()) {
                    RazorPayOrderModel body = (RazorPayOrderModel) response.body;
                    body.toString();
                    DebugLog.log();
                    DebugLog.log();

                    editor.putString("RAZORPAY_ORDER_ID", body.getOrderId());
                    editor.commit();
                    AdapterHelper.showCourseToast(CourseViewModel.this, 2132018698, getApplication(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure(ApiCall<RazorPayOrderModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }


    /**
     * Initiates with a fixed item type 6, while the following createRazorPayApi call receives the
     * caller's itemType, so the two requests can carry different types.
     */
    public void callPaymentApi(PaymentListener courseListener, int itemId, int itemType, String desc, String amount, Activity activityParameter, int mode, int isStudyMaterialSelected, int isBookSelected) {

        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.initiatePayment(
                    Integer.parseInt(loginManager.getUserId()),
                    String.valueOf(itemId),
                    "0",
                    6,
                    amount,
                    String.valueOf(isStudyMaterialSelected),
                    String.valueOf(isBookSelected),
                    sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
            ).enqueue(new ApiCallback<PaymentResponse>() {
                @Override
                public void onResponse(
                        ApiCall<PaymentResponse> call,
                        ApiResponse<PaymentResponse> response
                ) {
                    // Only isSuccessful is checked; error statuses end the flow without a message.
                    if (response.raw.isSuccessful()) {
                        DebugLog.log();
                        if (mode == 0) {
                            createRazorPayApi(courseListener, itemId, itemType, desc, amount, activityParameter, isStudyMaterialSelected, isBookSelected);
                        }
                    }
                }

                @Override
                public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {
                    Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    DebugLog.log();
                }
            });
        }
    }

    /**
     * Requests a demo for a CourseDetailListener with item type 1. Only code 200 shows the server
     * message and opens the OTP dialog; 400 shows a string resource toast, other error codes go to
     * handleErrorAuth, and other 2xx codes do nothing.
     */
    public void requestDemo(CourseDetailListener courseDetailListener, String number, String name) {
        loginManager.getUserId();
        DebugLog.log();


        api.requestDemo(loginManager.getUserId(), number, "1", name).enqueue(new ApiCallback<StatusResponseModel>() {
            @Override
            public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                DebugLog.log();
                if (response.raw.isSuccessful() && response.raw.code < 300) {
                    if (response.raw.code == 200) {
                        Object body = response.body;
                        if (body != null) {
                            StatusResponseModel statusResponseModel = (StatusResponseModel) body;
                            if (statusResponseModel.getMessage() != null) {
                                Toast.makeText(getApplication(), statusResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        courseDetailListener.openOTPDialog();
                    }
                } else {
                    if (response.raw.code == 400) {
                        AdapterHelper.showCourseToast(CourseViewModel.this, 2132017483, getApplication(), Toast.LENGTH_SHORT);
                    } else {
                        handleErrorAuth(courseDetailListener, response.raw.code);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, getApplication(), 1);
            }
        });
    }

    /**
     * The wait dialog uses a BaseFragment cast, while navigation uses a
     * VideoCourseDetailFragment cast, so the listener must be both.
     */
    public void itemAccessRequests(ItemAccessListener listener, CourseModel model) {
        // The request model pairs a fixed item type string 1 with the course id; offline nothing
        // happens and no dialog is shown.
        ItemAccessRequestModel requestModel = new ItemAccessRequestModel("1", model.getId());
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ((BaseFragment) listener).showPleaseWaitDialog();
            api.requestItemAccess(requestModel).enqueue(new ApiCallback<StatusResponseModel>() {
                @Override
                public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                    ((BaseFragment) listener).dismissPleaseWaitDialog();
                    // Any non-2xx reply shows a toast and stops before navigation; a 2xx reply
                    // opens MainActivity from the fragment and then shows a confirmation string
                    // resource.
                    if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                        AdapterHelper.showCourseToast(CourseViewModel.this, 2132018547, getApplication(), Toast.LENGTH_SHORT);
                        return;
                    }
                    VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) listener;
                    CustomAppCompatActivity activity = fragment.activity;
                    // MainActivity is started with the fragment's activity as context; the current
                    // screen is not finished here.
                    fragment.startActivity(new Intent(activity, MainActivity.class));
                    Toast.makeText(getApplication(), getApplication().getResources().getString(2132017864), Toast.LENGTH_SHORT).show();
                    DebugLog.log();
                }

                @Override
                public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                    ((BaseFragment) listener).dismissPleaseWaitDialog();
                    t.toString();
                    DebugLog.log();
                }
            });
        }
    }

    /**
     * Sends the stored order form field by field. A successful reply with a body removes the saved
     * form through resetBookCourseModel; a successful reply without a body reaches handleErrorAuth
     * with its 2xx code, as do error replies. Transport failures are only logged.
     */
    public void submitOrder(BaseScreenCallback listener, StoreOrderModel model) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            model.toString();
            DebugLog.log();
            // Sixteen fields of the order form are passed in this fixed order, which must match
            // the parameter order of ApiService.submitOrder.
            api.submitOrder(model.getPurchaseId(), model.getUserId(), model.getProductId(), model.getEmail(), model.getPhone(),
                    model.getCity(), model.getLandmark(), model.getState(), model.getAddress(), model.getPinCode(),
                    model.getColor(), model.getSize(), model.getQuantity(), model.getPhone2(), model.getCareOf(),
                    model.getPost()).enqueue(new ApiCallback<SubmitOrderResponse>() {
                @Override
                public void onResponse(ApiCall<SubmitOrderResponse> call, ApiResponse<SubmitOrderResponse> response) {
                    DebugLog.log();
                    RawResponse raw = response.raw;
                    if (raw.isSuccessful() && response.body != null) {
                        DebugLog.log();
                        resetBookCourseModel();
                        return;
                    }
                    handleErrorAuth(listener, raw.code);
                }

                @Override
                public void onFailure(ApiCall<SubmitOrderResponse> call, Throwable t) {
                    Objects.toString(t);
                    DebugLog.log();
                }
            });
            return;
        }
        // The offline toast here uses its own string resource, different from the fetch methods.
        AdapterHelper.showCourseToast(this, 2132018178, getApplication(), Toast.LENGTH_SHORT);
    }


    /**
     * Clears SELECTED_FOLDER_COURSE with its own commit before saving the course, so a folder
     * selection does not outlive a new course selection; both writes go through the shared editor.
     */
    public void setSelectedCourse(CourseModel model) {
        editor.putString("SELECTED_FOLDER_COURSE", null).commit();
        editor.putString("SELECTED_COURSE", new Gson().toJson(model));
        editor.commit();
    }


    /**
     * Loads featured courses with a fixed -1 argument. A transport failure reports 500 and being
     * offline reports 1001 through handleError, the same codes the chapter and completion calls
     * pass.
     */
    public void getFeaturedNormalCourses(final FeaturedCoursesListener listener) {
        if (isOnline()) {
            api.getFeaturedCourses("-1").enqueue(new ApiCallback<CourseResponseModel>() {
                @Override
                public void onFailure(ApiCall<CourseResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(ApiCall<CourseResponseModel> call, ApiResponse<CourseResponseModel> response) {
                    if (response.raw.isSuccessful()) {
                        // Written through getSharedPreferences rather than the sharedpreferences
                        // field, the same accessor the no-argument overload reads from; both must
                        // keep using the same one.
                        SharedPreferences.Editor featuredEditor = getSharedPreferences().edit();
                        CourseResponseModel body = (CourseResponseModel) response.body;
                        // apply updates the in-memory map at once, so setFeaturedCourses runs with
                        // the cache already holding the new list.
                        featuredEditor.putString("FEATURED_NORMAL_COURSES", new Gson().toJson(body.getData())).apply();
                        listener.setFeaturedCourses(body.getData());
                        return;
                    }
                    handleError(listener, response.raw.code);
                }
            });
            return;
        }
        handleError(listener, 1001);
    }

    /**
     * Returns a fresh empty list when nothing is cached or the cached list is empty.
     */
    public List<CourseModel> getFeaturedNormalCourses() {
        final Type type = new TypeToken<List<CourseModel>>() {
        }.getType();
        // A local Type is used here, leaving the shared type field untouched.
        final List<CourseModel> featuredCourses = new Gson().fromJson(getSharedPreferences().getString("FEATURED_NORMAL_COURSES", ""), type);
        if (AppUtils.isListEmpty(featuredCourses)) {
            return new ArrayList<>();
        } else {
            return featuredCourses;
        }
    }

    /**
     * Loads chapter data. A 2xx reply with null data falls through to handleError with that 2xx
     * code. Offline, handleError gets 1001 only when a listener was passed, and the toast is shown
     * either way.
     */
    public void fetchChapterData(ChapterDataListener chapterDataListener, String itemType, String courseId, String chapterId) {
        if (isOnline()) {
            api.getChapterData(itemType, courseId, chapterId).enqueue(new ApiCallback<ChapterDataResponseModel>() {
                @Override
                public void onFailure(ApiCall<ChapterDataResponseModel> call, Throwable t) {
                    handleError(chapterDataListener, 500);
                }

                @Override
                public void onResponse(ApiCall<ChapterDataResponseModel> call, ApiResponse<ChapterDataResponseModel> response) {
                    if (response.raw.isSuccessful()) {
                        // Both a 2xx status and non-null data are needed before setChapterData is
                        // called.
                        if (((ChapterDataResponseModel) response.body).getData() != null) {
                            chapterDataListener.setChapterData(((ChapterDataResponseModel) response.body).getData());
                            return;
                        }
                    }
                    handleError(chapterDataListener, response.raw.code);
                }
            });
            return;
        }
        DebugLog.log();

        if (chapterDataListener != null) {
            handleError(chapterDataListener, 1001);
        }

        AdapterHelper.showCourseToast(this, 2132018163, getApplication(), Toast.LENGTH_SHORT);
    }

    /**
     * Fetches completion data for the course, sending item type 10 for a study pass and 1
     * otherwise. Exceptions thrown while handing the data to the listener are caught and logged,
     * so they do not escape the callback.
     */
    public void getVideoMarkAsCompletion(VideoCompletionListener videoCompletionListener, CourseModel activeCourse, boolean isStudyPass) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getVideoCompletion(String.valueOf(activeCourse.getId()), isStudyPass ? "10" : "1").enqueue(new ApiCallback<VideoCompletionResponse>() {
                @Override
                public void onFailure(ApiCall<VideoCompletionResponse> call, Throwable t) {
                    handleError(videoCompletionListener, 500);
                }

                @Override
                public void onResponse(ApiCall<VideoCompletionResponse> call, ApiResponse<VideoCompletionResponse> response) {
                    if (response.raw.isSuccessful()) {
                        try {
                            final VideoCompletionResponse videoCompletionResponse = (VideoCompletionResponse) response.body;
                            if (videoCompletionListener != null && videoCompletionResponse != null) {
                                videoCompletionListener.markedAsCompleted(videoCompletionResponse.getData());
                            }
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            DebugLog.log();
                            e.printStackTrace();
                        }
                    } else {
                        handleError(videoCompletionListener, response.raw.code);
                    }
                }
            });
            return;
        }
        handleError(videoCompletionListener, 1001);
    }

    public void markAsCompletedToggle(VideoCompletionListener listener, AllRecordModel chapterData, boolean isStudyPass) {
        // The request body is built before the connectivity check: item id from the course id,
        // item type 10 or 1 as in getVideoMarkAsCompletion, and the video id.
        JsonObject object = new JsonObject();
        object.addProperty("item_id", String.valueOf(chapterData.getCourseId()));
        object.addProperty("item_type", isStudyPass ? "10" : "1");
        object.addProperty("video_id", String.valueOf(chapterData.getId()));

        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.toggleMarkAsCompleted(object).enqueue(new ApiCallback<VideoCompletionResponse>() {
                @Override
                public void onFailure(ApiCall<VideoCompletionResponse> call, Throwable t) {
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(ApiCall<VideoCompletionResponse> call, ApiResponse<VideoCompletionResponse> response) {
                    // As in getVideoMarkAsCompletion, listener exceptions are caught and logged,
                    // and error codes go to handleError.
                    if (response.raw.isSuccessful()) {
                        try {
                            final VideoCompletionResponse videoCompletionResponse = (VideoCompletionResponse) response.body;
                            if (listener != null && videoCompletionResponse != null) {
                                listener.markedAsCompleted(videoCompletionResponse.getData());
                            }
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            DebugLog.log();
                            e.printStackTrace();
                        }
                    } else {
                        handleError(listener, response.raw.code);
                    }
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Quietly caches the user's liked courses under LIKED_COURSES_BY_USER through
     * getSharedPreferences; offline and failure paths do nothing.
     */
    public void getUserLikedCourses() {
        if (isOnline()) {
            api.getUserLikedCourses(loginManager.getUserId()).enqueue(new ApiCallback<UserLikedCourses>() {
                @Override
                public void onFailure(ApiCall<UserLikedCourses> call, Throwable t) { }

                @Override
                public void onResponse(ApiCall<UserLikedCourses> call, ApiResponse<UserLikedCourses> response) {
                    if (response.raw.isSuccessful()) {
                        // Only non-null data replaces the cached value, so a reply without data
                        // leaves the previous list in place.
                        if (((UserLikedCourses) response.body).getData() != null) {
                            getSharedPreferences().edit().putString("LIKED_COURSES_BY_USER", new Gson().toJson(((UserLikedCourses) response.body).getData())).apply();
                        }
                    }
                }
            });
        }
    }

}
