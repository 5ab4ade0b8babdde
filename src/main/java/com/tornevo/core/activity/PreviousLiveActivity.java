/*
 * Reuses the parent's recorded-video list and playback, and replaces only where the list comes
 * from. load asks the live view model for previous live videos, and the listener callbacks pass
 * the answer to setAllRecorded.
 */
package com.tornevo.core.activity;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

import java.util.List;

import listeners.LiveUpcomingListener;

/**
 * All previous live classes of a course ("courseid", "isPurchased", "isFolderCourse"), the full list
 * behind the course's live tab, shown and played like the paid course videos, with pull-to-refresh
 * (CustomAppCompatActivityCallbacks type 13).
 */
public class PreviousLiveActivity extends PaidCourseRecordActivity implements LiveUpcomingListener {

    private LiveUpcomingViewModel liveUpcomingViewModel;

    public static void refreshData(PreviousLiveActivity activity) {
        activity.load();
    }

    @Override
    protected void load() {
        // Created on the first load and reused by later refreshes; the provider keeps one instance
        // per activity.
        if (liveUpcomingViewModel == null) {
            liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        }
        // The answer comes back through setPreviousLive or noData on this activity.
        liveUpcomingViewModel.getPreviousLiveVideos(courseID, isFolderCourse, this, "0");
    }

    @Override
    protected int refreshType() {
        // CustomAppCompatActivityCallbacks uses this type to route pull-to-refresh back to
        // refreshData here.
        return 13;
    }

    @Override
    public void setPreviousLive(List previousLive) {
        setAllRecorded(previousLive);
    }

    @Override
    public void noData(boolean isEmpty) {
        if (isEmpty) {
            // A null list clears the screen when the server reports nothing; a false flag leaves
            // the current list as it is.
            setAllRecorded(null);
        }
    }

    /** Only previous classes are requested here, not the live and upcoming ones. */
    @Override
    public void setLiveModel(UpcomingLiveModel upcomingLiveModel) {
    }
}
