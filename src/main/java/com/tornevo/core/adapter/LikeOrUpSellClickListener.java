/*
 * Handles a click on a list row in one of two ways, chosen by kind. Kind 0 opens
 * FreeCourseRecordActivity with the exam and subject values of the owning TopicAdapter and the
 * topic id of the row's model. Any other kind routes a Google Drive course. When its paid flag
 * reads "1" it goes to the next activity. Otherwise the adapter's listener is told of the course
 * and the course detail fragment is requested. In both paths the adapter's isSelectable flag picks
 * which activity gets the call.
 */
package com.tornevo.core.adapter;

import analytics.AnalyticsTracker;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.model.AllTopicYoutubeClassModel;
import com.tornevo.core.model.GoogleDriveCourseModel;

public final class LikeOrUpSellClickListener implements View.OnClickListener
{
    public final int kind;

    public final RecyclerView.Adapter owner;

    public final Object data;

    /**
     * kind 0 expects a TopicAdapter with AllTopicYoutubeClassModel data; any other kind expects a
     * CourseListAdapter3 with GoogleDriveCourseModel data, or the casts throw.
     */
    public LikeOrUpSellClickListener(RecyclerView.Adapter owner, Object data, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0:
                TopicAdapter topicAdapter = (TopicAdapter) owner;
                AllTopicYoutubeClassModel model = (AllTopicYoutubeClassModel) data;
                Context context = topicAdapter.context;
                Intent intent = new Intent(context, FreeCourseRecordActivity.class);
                intent.putExtra("examid", topicAdapter.label);
                intent.putExtra("subjectid", topicAdapter.tag);
                intent.putExtra("topicid", model.getTopicid());
                context.startActivity(intent);
                break;

            default:
                GoogleDriveCourseModel courseModel = (GoogleDriveCourseModel) data;
                // String.valueOf lets the check work on the flag's text form, so the first branch
                // is taken only when that text is exactly "1".
                String isPaid = String.valueOf(courseModel.getIsPaid());
                CourseListAdapter3 driveCourseAdapter = (CourseListAdapter3) owner;
                if ("1".equals(isPaid))
                {
                    // isSelectable picks which activity reference is used: false means
                    // driveActivity and true means teacherActivity. Only the chosen reference has
                    // to be set.
                    if (!driveCourseAdapter.isSelectable)
                    {
                        driveCourseAdapter.driveActivity.nextActivity(courseModel.getId(), "0");
                    }
                    else
                    {
                        driveCourseAdapter.teacherActivity.nextActivity(courseModel.getId(), "0");
                    }
                }
                else
                {
                    courseModel.toString();
                    AnalyticsTracker.DebugLog.log();
                    // The listener is notified of the selected course before the fragment switch
                    // is requested, on both activity paths.
                    driveCourseAdapter.listener.onCourseSelected(courseModel);
                    if (!driveCourseAdapter.isSelectable)
                    {
                        driveCourseAdapter.driveActivity.moveToCourseDetailFragment();
                    }
                    else
                    {
                        driveCourseAdapter.teacherActivity.moveToGDCourseDetailFragment();
                    }
                }
                break;
        }
    }
}
