/*
 * Routes an incoming shared link once the app's start-up check is done. For a signed-in user, the
 * dashboard view model's version check reports a status, which reaches onAccountInitialized
 * through StringObserver. On "2", Firebase resolves the link, and both success and failure end in
 * open. open picks the screen from the link's last two path segments, starts it and finishes this
 * activity. Statuses "3" and "4" only show a toast and leave this screen open.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.tornevo.core.R;
import com.tornevo.core.model.AppLinkType;

import java.util.List;

import logging.DebugLog;

/**
 * Opens a shared link ("https://…/<type>/<id>", see DynamicLinksViewModel). Once the app's
 * settings are ready (the start-up state is "2"), the link is resolved and the course, folder
 * course or test series it names is opened; any other link opens the home screen. A user who is
 * not signed in goes through the splash screen.
 */
public class DynamicLinksActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_links);
        // Returns before the observer and the version check are set up, so a signed-out user never
        // reaches link resolution.
        if (!loginManager.isLoggedIn()) {
            redirectToSplash();
            return;
        }
        dashboardViewModel.moveToNextActivity().observe(this, new StringObserver(this, 0));
        dashboardViewModel.versionCheck(this);
    }

    @Override
    public void onDestroy() {
        // Detaches the version check listener registered by versionCheck in onCreate.
        dashboardViewModel.removeVersionListener();
        super.onDestroy();
    }

    /** "2": settings ready, the link is resolved; "3" and "4": start-up failed. */
    public static void onAccountInitialized(DynamicLinksActivity activity, String status) {
        switch (status) {
            case "2":
                FirebaseDynamicLinks.getInstance().getDynamicLink(activity.getIntent())
                        .addOnSuccessListener(new DynamicLinkSuccessListener(activity, 0))
                        .addOnFailureListener(new CustomFailureListener(activity, 0));
                break;
            case "3":
                Toast.makeText(activity, "App Initialisation failed, please close the app and try again", Toast.LENGTH_LONG).show();
                break;
            case "4":
                Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

    public static void onDynamicLinkSuccess(DynamicLinksActivity activity, PendingDynamicLinkData data) {
        // Firebase delivers null data when the intent holds no dynamic link; the raw intent data
        // is then used as the link.
        Uri link = data == null ? activity.getIntent().getData() : data.getLink();
        activity.open(link);
    }

    /** A link that cannot be resolved through Firebase is read from the intent itself. */
    public static void onDynamicLinkFailure(DynamicLinksActivity activity, Exception exception) {
        exception.toString();
        DebugLog.logError();
        activity.open(activity.getIntent().getData());
    }

    private void open(Uri link) {
        Intent intent = new Intent(this, MainActivity.class);
        List<String> segments = link == null ? null : link.getPathSegments();
        // With no link, or fewer than two path segments, the home screen intent is started without
        // extras.
        if (segments != null && segments.size() >= 2) {
            // Type and id are always the last two segments, so a longer path still resolves; for
            // example, segments [a, b, c] give type b and id c.
            String type = segments.get(segments.size() - 2);
            String id = segments.get(segments.size() - 1);
            if (AppLinkType.Course.getValue().equals(type)) {
                intent = new Intent(this, SliderCourseActivity.class);
            } else if (AppLinkType.FolderCourse.getValue().equals(type)) {
                intent = new Intent(this, FolderNewCourseDetailActivity.class);
            } else if (AppLinkType.TestSeries.getValue().equals(type)) {
                intent = new Intent(this, SliderTestSeriesActivity.class);
            }
            // An unknown type keeps the home screen intent but still adds the id and the
            // notification flag.
            intent.putExtra("id", id);
            intent.putExtra("is_notification", true);
        }
        startActivity(intent);
        // Finishing means back from the opened screen does not return to this one.
        finish();
    }
}
