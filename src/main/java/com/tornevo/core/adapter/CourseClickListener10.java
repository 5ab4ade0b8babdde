/*
 * Starts FreeCourseRecordActivity2 for one topic. onClick builds the intent from the adapter's
 * context and passes the adapter's label as examid, its tag as subjectid and the topic's id as
 * topicid.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FreeCourseRecordActivity2;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

/**
 * A topic card of a free course (kind 0): opens the topic's recordings, for the exam and subject
 * the adapter was built with.
 */
public final class CourseClickListener10 implements View.OnClickListener {
    public final TopicAdapter adapter;
    public final AllTopicYoutubeClassModel topic;
    public final int kind;

    public CourseClickListener10(TopicAdapter adapter, AllTopicYoutubeClassModel topic, int kind) {
        this.adapter = adapter;
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, FreeCourseRecordActivity2.class);
        // label and tag are read from the adapter at click time, not when the listener is made. If
        // they change on the adapter, taps on cards already bound send the new values.
        intent.putExtra("examid", adapter.label);
        intent.putExtra("subjectid", adapter.tag);
        intent.putExtra("topicid", topic.getTopicid());
        adapter.context.startActivity(intent);
    }
}
