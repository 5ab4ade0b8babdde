/*
 * Processes the user's course list once the API answers, for CourseViewModel and an optional
 * CourseListView. A 2xx reply runs through fixed steps in order: the dialog closes, the content is
 * marked free or paid, the courses are shown, a timer is set for the earliest future expiry, the
 * list is saved, and alarms are scheduled in the background. Other status codes go to
 * handleErrorAuth, and transport failures show the no-connection layout. handleResponse lets other
 * code push a response through the same steps without a call object.
 */
package com.tornevo.core.viewmodel;

import android.app.AlarmManager;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.NonNull;

import app.config.ApiVersionHelper;

import com.tornevo.core.databinding.EmptyStateBinding;

import com.tornevo.core.activity.ActivityScreenshotTask;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import listeners.CourseListView;

import logging.DebugLog;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import com.tornevo.core.utils.FirebaseTopicStore;

/**
 * Handles the course list response: marks content free or paid, caches the list, schedules work at
 * course expiry and sets course alarms.
 */
class MyCoursesCallback implements ApiCallback<CourseResponseModel> {

    private final CourseViewModel viewModel;
    /**
     * This may be null. The success and failure paths check it before use, but handleErrorAuth
     * receives it as it is.
     */
    private CourseListView courseListListener;

    public MyCoursesCallback(CourseViewModel viewModel, CourseListView courseListListener) {
        this.viewModel = viewModel;
        this.courseListListener = courseListListener;
    }

    /** Handles a course list response the way onResponse does. */
    static void handleResponse(MyCoursesCallback callback, ApiResponse<CourseResponseModel> response) {
        // The call argument is null, which onResponse never reads, so a response obtained
        // elsewhere runs through the same steps.
        callback.onResponse(null, response);
    }

    @Override
    public void onResponse(@NonNull ApiCall<CourseResponseModel> call, @NonNull ApiResponse<CourseResponseModel> response) {
        // Only 2xx responses are processed; anything else goes to handleErrorAuth with the status
        // code.
        if(response.raw.isSuccessful() && response.raw.code < 300){
            // One FirebaseTopicStore instance handles both the free or paid marking and the saved
            // course list below.
            FirebaseTopicStore apiClient = new FirebaseTopicStore(viewModel.getApplication());

            if(courseListListener!=null)courseListListener.dismissPleaseWaitDialog();

            if(response.body!=null){
                response.body.getData().size();
                DebugLog.log();
            }

            // An empty list counts as free content; otherwise a single course whose price is not
            // exactly "0" marks it paid.
            if(AppUtils.isListEmpty(Objects.requireNonNull(response.body).getData())){
                apiClient.markFreeContent("COURSE");
            }else {
                // For example, prices "0", "0", "499" mark the content paid at the third course,
                // while prices that are all "0" leave isPaid false and mark it free.
                boolean isPaid = false;
                for(CourseModel courseModel : response.body.getData()){
                    // getPrice is compared as a string, so a null price throws and a value like
                    // "0.00" counts as paid.
                    if(!courseModel.getPrice().equals("0")){
                        isPaid = true;
                        break;
                    }
                }
                if(isPaid){
                    apiClient.markPaidContent("COURSE");
                }else {
                    apiClient.markFreeContent("COURSE");
                }
            }

            if(courseListListener!=null) courseListListener.setCourses(response.body.getData());

            // Built ahead of the expiry loop, but used only if a future expiry is found.
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(viewModel.getApplication());
            List<CourseModel> myCourses = response.body.getData();
            // Schedules a task at the earliest upcoming course expiry
            if(!AppUtils.isListEmpty(myCourses)){
                // Holds epoch milliseconds, one entry per course with a usable expiry date.
                ArrayList<Long> expiryTimes = new ArrayList<>();
                for(CourseModel courseModel : myCourses){
                    // Empty dates and the "0000-00-00" placeholder are skipped so they never
                    // become expiry times.
                    if(!AppUtils.isTextEmpty(courseModel.getExpiryDate()) && !Objects.equals(courseModel.getExpiryDate(), "0000-00-00")){
                        // Each date is taken as end of day at +05:30, e.g. "2030-01-15" becomes
                        // "2030-01-15 23:59:59 +05:30".
                        expiryTimes.add(AppUtils.parseDateToMillis(
                                courseModel.getExpiryDate() + " 23:59:59 +05:30",
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")));
                    }
                }
                if(!AppUtils.isListEmpty(expiryTimes)){
                    if(expiryTimes.size() > 1){
                        Collections.sort(expiryTimes);
                    }
                    // After sorting, index 0 is the earliest expiry; a task is scheduled only when
                    // that time is still in the future.
                    long earliestExpiry = expiryTimes.get(0);
                    // Only the earliest time is checked. If it has already passed, nothing is
                    // scheduled, even when a later course expires in the future.
                    if(System.currentTimeMillis() < earliestExpiry){
                        // Timer.schedule with a Date runs the task once, on the Timer's own
                        // background thread, at that moment.
                        new Timer().schedule(new ActivityScreenshotTask(apiVersionHelper, 9), new Date(earliestExpiry));
                        DebugLog.log();
                    }
                }
            }

            apiClient.putList("FIREBASE_MY_COURSES", response.body.getData());
            // The list is stored both as a named list and as JSON, and MY_COURSE_CALLED_ONCE
            // records that a load has completed.
            CourseViewModel.getEditor2(viewModel).putString("MY_COURSE_LIST", new Gson().toJson(response.body.getData())).apply();
            // apply writes in the background, so these saves do not block the callback thread.
            CourseViewModel.getPrefs(viewModel).edit().putBoolean("MY_COURSE_CALLED_ONCE", true).apply();

            // Alarms are scheduled on AsyncTask's shared background executor, off the callback
            // thread, and the lambda reads the same response body.
            AsyncTask.execute(()-> {
                // From Android 12 on, course alarms are set only when exact alarms are permitted;
                // earlier versions always schedule them.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
                    EmptyStateBinding binding = new EmptyStateBinding(viewModel.getApplication());
                    AlarmManager alarmManager = viewModel.getApplication().getSystemService(AlarmManager.class);
                    if(alarmManager.canScheduleExactAlarms()){
                        binding.scheduleCourseAlarms(response.body.getData());
                    }
                }else {
                    EmptyStateBinding binding = new EmptyStateBinding(viewModel.getApplication());
                    binding.scheduleCourseAlarms(response.body.getData());
                }
            });
            return;
        }
        // This path does not dismiss the wait dialog itself.
        viewModel.handleErrorAuth(courseListListener, response.raw.code);
    }

    @Override
    public void onFailure(@NonNull ApiCall<CourseResponseModel> call, @NonNull Throwable t) {
        // On failure the no-connection layout is shown whatever the error; a null listener makes
        // this a no-op.
        t.toString();
        DebugLog.log();
        if(courseListListener !=null) {
            courseListListener.setLayoutForNoConnection();
            courseListListener.dismissPleaseWaitDialog();
        }
    }
}
