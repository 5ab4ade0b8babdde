/*
 * Shows, for one live class, the course name, five feature lines, the class title and how long the
 * user has watched, all built from the fragment's arguments. The watched time and class id are
 * copied into static fields, so every instance shares the latest values. Whenever the fragment
 * pauses or stops, that time is sent to the server along with the user id from SessionPrefs.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.model.ModelAllCourseData;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.utils.SessionPrefs;
import com.razorpay.PaymentResultListener;

import app.actions.ClickDispatcher;
import network.ApiClient;
import bindings.CourseCardViews;
import network.LoggingApiCallback;
import strings.StringConcat;
import helpers.ProgressStepLog;

public class FragmentLiveClassYoutubeUnpaid extends BaseFragment implements PaymentResultListener {

    /**
     * classId and watchedSeconds are static: each onCreateView overwrites them, and
     * syncWatchProgress sends whatever was set last, by any instance.
     */
    public static int classId;
    public ModelAllCourseData courseData;
    public View rootView;

    public SessionPrefs sessionPrefs;
    public static int watchedSeconds;
    public ImageView thumbnail;
    public TextView timeTextView;

    @Override
    public void onPaymentSuccess(String s) {
        Toast.makeText(getContext(), getActivity().getResources().getString(2132018275), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(2131558921, container, false);
        thumbnail = rootView.findViewById(2131362344);

        sessionPrefs = new SessionPrefs(getContext());

        // getArguments() must be non-null here, or onCreateView throws; the "link" value is read
        // but never kept.
        getArguments().getString("link");
        watchedSeconds = getArguments().getInt("time");
        classId = getArguments().getInt("classId");

        ProgressStepLog.logStep();

        ModelAllCourseData courseData1 = (ModelAllCourseData) getArguments().getSerializable("modelAllCourseData");
        ModelLiveClassesData modelLiveClassesData = (ModelLiveClassesData) getArguments().getSerializable("modelLiveClassesData");

        // Both serialized models are required; if either is missing, the labels keep their
        // inflated values and timeTextView is not looked up.
        if (courseData1 != null && modelLiveClassesData != null) {

            ProgressBar pb = rootView.findViewById(2131363676);
            // Integer division truncates: 4500 gives 450000 / 300000 = 1, and any value under 3000
            // shows 0.
            pb.setProgress((watchedSeconds * 100) / 300000);
            timeTextView = rootView.findViewById(2131364425);

            TextView title = rootView.findViewById(2131364426);
            TextView courseName = rootView.findViewById(2131364424);

            TextView feature1 = rootView.findViewById(2131364419);
            TextView feature2 = rootView.findViewById(2131364420);
            TextView feature3 = rootView.findViewById(2131364421);
            TextView feature4 = rootView.findViewById(2131364422);
            TextView feature5 = rootView.findViewById(2131364423);

            // For 125 this gives minutes 2 and seconds 5; seconds below 10 go through padLeft with
            // "0" instead of plain concatenation.
            int minutes = watchedSeconds / 60;
            int seconds = watchedSeconds % 60;

            String sec = "" + seconds;

            if (seconds < 10) {
                sec = StringConcat.padLeft(seconds, "0");
            }

            if (timeTextView != null)
                timeTextView.setText(getActivity().getResources().getString(2132017750) + " " + minutes + ":" + sec + " " + getActivity().getResources().getString(2132018041));

            // The title reads as the class title, then " | ", then the exam.
            title.setText(modelLiveClassesData.getTitle() + " " + "|" + " " + modelLiveClassesData.getExam());
            courseName.setText(courseData1.getCourse_name());
            feature1.setText(courseData1.getCourse_feature_1());
            feature2.setText(courseData1.getCourse_feature_2());
            feature3.setText(courseData1.getCourse_feature_3());
            feature4.setText(courseData1.getCourse_feature_4());
            feature5.setText(courseData1.getCourse_feature_5());
        }

        // courseData is assigned even when null, because this line sits outside the check above.
        this.courseData = courseData1;

        ((LinearLayout) rootView.findViewById(2131362084)).setOnClickListener(new ClickDispatcher(this, 6));
        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Both onPause and onStop sync, so a normal stop sends the same update twice.
        syncWatchProgress();
    }

    @Override
    public final void onStop() {
        super.onStop();
        syncWatchProgress();
    }

    public final void syncWatchProgress() {

        Appx cacheManager = Appx.context;
        // Sends userId, classId and watchedSeconds as they stand at this moment. The call is
        // asynchronous, and LoggingApiCallback handles its outcome. sessionPrefs is set only in
        // onCreateView, so the view must have been created first.
        ApiClient.getInstance().getApi().updateWatchTime(sessionPrefs.getUserId(), classId, watchedSeconds).enqueue(new LoggingApiCallback(29));
    }

    @Override
    public void onPaymentError(int i, String s) {

    }
}
