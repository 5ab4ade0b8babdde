/*
 * Serves FolderCourseFragment2 as its pull-to-refresh listener and as the result callback for a
 * Google sign-in activity. onRefresh resets the fragment's paging, empties whichever of the three
 * course adapters is active and asks the view model for page 0 again. onActivityResult acts only
 * on RESULT_OK. It takes the signed-in account from the returned intent and starts a
 * GoogleTokenTask for the fragment.
 */
package com.tornevo.core.fragment;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.GoogleTokenTask;
import com.tornevo.core.adapter.CourseAdapter4;
import com.tornevo.core.adapter.CourseNotesAdapter;
import com.tornevo.core.adapter.GridCourseAdapter;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class CourseRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {

    public final FolderCourseFragment2 fragment;

    public CourseRefreshListener2(FolderCourseFragment2 folderCourseFragment2) {
        this.fragment = folderCourseFragment2;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData());
            FolderCourseFragment2 folderCourseFragment2 = this.fragment;
            try {
                // getResult throws ApiException when the sign-in failed; that case ends in the
                // catch block without starting the token task.
                GoogleSignInAccount googleSignInAccount = task.getResult(ApiException.class);
                String accountValue = googleSignInAccount.getEmail();
                new GoogleTokenTask(folderCourseFragment2, googleSignInAccount, 2).execute(new Void[0]);
            } catch (ApiException e) {
                int statusCode = e.getStatusCode();
            }
        }
    }

    @Override
    public void onRefresh() {
        // The offset goes back to 0 so that the fetch below starts again from the first page and
        // no later page is added to the emptied list.
        this.fragment.pageOffset = 0;
        // The grid flag is checked before the new-UI flag, so if both are true only the grid
        // adapter is cleared. Only the adapter for the active layout is emptied.
        if (this.fragment.gridLayoutEnabled) {
            GridCourseAdapter gridCourseAdapter = this.fragment.gridCourseAdapter;
            gridCourseAdapter.courses.clear();
            gridCourseAdapter.notifyDataSetChanged();
        } else if (this.fragment.newUiEnabled) {
            CourseNotesAdapter courseNotesAdapter = this.fragment.newUICourseAdapter;
            ((List) courseNotesAdapter.data).clear();
            courseNotesAdapter.notifyDataSetChanged();
        } else {
            CourseAdapter4 courseAdapter4 = this.fragment.courseAdapter;
            courseAdapter4.getList().clear();
            courseAdapter4.notifyDataSetChanged();
        }
        // The fetch is requested only after the list is cleared and the adapter notified, so the
        // new page fills an empty list.
        FolderCourseViewModel folderCourseViewModel = this.fragment.folderCourseViewModel;
        folderCourseViewModel.getFolderCourses(this.fragment, 0);
    }
}
