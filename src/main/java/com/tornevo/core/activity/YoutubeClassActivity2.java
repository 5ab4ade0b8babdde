/*
 * Screen that sets up an action bar and a vertical RecyclerView and, when the device is online,
 * starts a course request whose response goes to CourseFetchCallback with mode 3. Static getters
 * and a setter expose examlist and recyclerView to other classes. getSectionData filters a list
 * down to the entries whose exam name matches a given string.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network.ApiClient;

public class YoutubeClassActivity2 extends CustomAppCompatActivity {
    public static final String TAG = "YoutubeClassActivity";
    /**
     * Holds this activity; it is set in onCreate before fetchAllCourses is called with it.
     */
    private YoutubeClassActivity2 activity;
    private List<YoutubeClassExamListModel> examlist;
    private SessionPrefs loginManager;
    private RecyclerView recyclerView;

    /**
     * examlist stays null until setExamList assigns it, so callers of this getter can receive
     * null.
     */
    public static List getExamList(YoutubeClassActivity2 activity) {
        return activity.examlist;
    }

    public static RecyclerView getRecyclerView(YoutubeClassActivity2 activity) {
        return activity.recyclerView;
    }

    public static void setExamList(YoutubeClassActivity2 activity, List examlist) {
        activity.examlist = examlist;
    }

    /**
     * Keeps, in input order, the entries whose exam name equals str ignoring case, so "Maths"
     * matches both "MATHS" and "maths". A null str throws, and an entry with a null exam name
     * never matches.
     */
    private ArrayList<YoutubeClassExamListModel> getSectionData(String str, List<YoutubeClassExamListModel> examlist2) {
        ArrayList<YoutubeClassExamListModel> arrayList = new ArrayList<>();
        for (int i = 0; i < examlist2.size(); i++) {
            if (str.equalsIgnoreCase(examlist2.get(i).getExam_name())) {
                arrayList.add(examlist2.get(i));
            }
        }
        return arrayList;
    }


    /**
     * Connectivity is checked again here, so no request is sent while offline; the activity, the
     * empty map and mode 3 are handed to CourseFetchCallback.
     */
    public void fetchAllCourses(screencallbacks.BaseScreenCallback todoModelLists) {
        HashMap hashMap = new HashMap();
        if (AppUtils.isOnline(getApplication())) {
            ApiClient.getInstance().getApiService().getAllCourses().enqueue(new CourseFetchCallback(this, hashMap, 3));
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (flags.BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        activity = this;
        setContentView(R.layout.activity_quiz_module_layout);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_ios_24);
        }

        loginManager = new SessionPrefs(this);

        // The request is started before the RecyclerView is looked up; enqueue returns at once, so
        // the setup below still runs before onCreate ends.
        if (AppUtils.isOnline(this)) {
            fetchAllCourses(activity);
        } else {
            Toast.makeText(this, getResources().getString(R.string.internet_connection_error), 0).show();
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
