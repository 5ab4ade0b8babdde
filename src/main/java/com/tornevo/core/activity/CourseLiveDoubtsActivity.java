/*
 * Three spinners cascade. Exams load at start, picking an exam loads its subjects, and picking a
 * subject loads its topics. Each answer comes through a LiveDoubtListener method that refills a
 * list and rebuilds that spinner's adapter. askDoubt writes a FirebaseLiveDoubtModel, keeps the
 * returned key in doubtKey and posts the same doubt to the server. liveDoubtPosted then watches
 * that key, and onLiveDoubtChange opens the session once a live url appears. doubtKey is the one
 * marker of a pending doubt: askDoubt sets it, and it is cleared when a teacher joins or the wait
 * is stopped.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtExam;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.LiveDoubtListener;
import network.ApiClient;

/**
 * Ask a teacher live: the user picks the exam, subject and topic of the doubt and asks. The doubt
 * is written to the live doubts node and posted to the server; this screen then follows its node,
 * and when a teacher takes it (a live url appears) the session opens. "isVideoDoubt" says the
 * session is played as a video doubt rather than as a web page.
 */
public class CourseLiveDoubtsActivity extends CustomAppCompatActivity implements LiveDoubtListener {

    private CourseLiveDoubtsViewModel viewModel;
    private FirebaseViewModel firebaseViewModel;
    private Spinner examSpinner;
    private Spinner subjectSpinner;
    private Spinner topicSpinner;
    /**
     * These lists run parallel to the spinners: position i in a spinner is element i in its list,
     * because each adapter is built from the list's names in the same order.
     */
    private final List<CourseLiveDoubtExam> exams = new ArrayList<>();
    private final List<CourseLiveDoubtSubject> subjects = new ArrayList<>();
    private final List<CourseLiveDoubtTopic> topics = new ArrayList<>();
    private boolean isVideoDoubt;
    /** Node of the doubt waiting for a teacher, null when none is waiting. */
    private String doubtKey;

    // Toolbar navigation (CustomActivityClickListener type 5) leaves the screen.
    public static void onViewClicked(CourseLiveDoubtsActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_live_doubts);
        isVideoDoubt = getIntent().getBooleanExtra("isVideoDoubt", false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new CustomActivityClickListener(this, 5));
        examSpinner = findViewById(R.id.exam_spinner);
        subjectSpinner = findViewById(R.id.subject_spinner);
        topicSpinner = findViewById(R.id.topic_spinner);
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        // Setting a new adapter on a spinner fires a selection of its first item, so loading the
        // exams also loads the first exam's subjects, and so on down; changing the exam empties
        // subjects and topics first, so askDoubt refuses until the new ones arrive.
        examSpinner.setOnItemSelectedListener(new SelectionListener(() -> {
            subjects.clear();
            topics.clear();
            viewModel.getLiveDoubtSubject(this, exams.get(examSpinner.getSelectedItemPosition()).getId());
        }));
        subjectSpinner.setOnItemSelectedListener(new SelectionListener(() -> {
            int position = subjectSpinner.getSelectedItemPosition();
            // Guards against a position outside subjects, such as -1 when nothing is selected or a
            // position left over after an exam change emptied the list.
            if (position < 0 || position >= subjects.size()) {
                return;
            }
            topics.clear();
            viewModel.getLiveDoubtTopic(this, subjects.get(position).getId());
        }));
        findViewById(R.id.ask_button).setOnClickListener(v -> askDoubt());
        viewModel.getLiveDoubtExams(this);
    }

    private void askDoubt() {
        // Only one doubt at a time: while doubtKey is set, asking again just shows this toast.
        if (doubtKey != null) {
            Toast.makeText(this, "Please wait, a teacher will join shortly", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty list at any level means nothing can be chosen there yet, so the positions below
        // would have nothing to index.
        if (exams.isEmpty() || subjects.isEmpty() || topics.isEmpty()) {
            Toast.makeText(this, "Please select the exam, subject and topic", Toast.LENGTH_SHORT).show();
            return;
        }
        String exam = exams.get(examSpinner.getSelectedItemPosition()).getExamName();
        String subject = subjects.get(subjectSpinner.getSelectedItemPosition()).getSubjectName();
        String topic = topics.get(topicSpinner.getSelectedItemPosition()).getTopicName();
        // The doubt node is written first and its key kept, so liveDoubtPosted can follow it and
        // stopWaiting can close it.
        doubtKey = firebaseViewModel.setLiveDoubts(new FirebaseLiveDoubtModel(exam, subject, topic,
                loginManager.getUserId(), loginManager.getName(), "", -1L));
        viewModel.postLiveDoubt(this, new AskCourseLiveDoubtModel(loginManager.getPhoto(), exam, subject, topic,
                loginManager.getUserId(), ApiClient.BASE_URL, getString(R.string.app_name), loginManager.getName()));
    }

    @Override
    public void setLiveDoubtExams(CourseLiveDoubtDataModel data) {
        // A null answer or a null exam list leaves the spinner empty, and askDoubt keeps refusing.
        exams.clear();
        if (data != null && data.getExam() != null) {
            exams.addAll(data.getExam());
        }
        List<String> names = new ArrayList<>();
        for (CourseLiveDoubtExam exam : exams) {
            names.add(exam.getExamName());
        }
        examSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void setLiveDoubtSubjects(List<CourseLiveDoubtSubject> list) {
        // A null list empties the subject spinner; the topics stay as the exam change left them.
        subjects.clear();
        if (list != null) {
            subjects.addAll(list);
        }
        List<String> names = new ArrayList<>();
        for (CourseLiveDoubtSubject subject : subjects) {
            names.add(subject.getSubjectName());
        }
        subjectSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void setLiveDoubtTopics(List<CourseLiveDoubtTopic> list) {
        topics.clear();
        if (list != null) {
            topics.addAll(list);
        }
        List<String> names = new ArrayList<>();
        for (CourseLiveDoubtTopic topic : topics) {
            names.add(topic.getTopicName());
        }
        topicSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    /**
     * The doubt was posted: its node is followed until a teacher takes it. The timer-end report
     * (ended) means no teacher took it, so the wait is over.
     */
    @Override
    public void liveDoubtPosted(boolean ended) {
        // When the wait ends, stopWaiting closes the node and clears doubtKey, so the user can ask
        // again.
        if (ended) {
            stopWaiting();
            Toast.makeText(this, "No teacher is available right now, please try again later", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this, "Your doubt has been posted, a teacher will join shortly", Toast.LENGTH_LONG).show();
        // Watching starts only if the doubt is still pending; doubtKey may already be null if the
        // wait was stopped before this reply arrived.
        if (doubtKey != null) {
            firebaseViewModel.getLiveDoubts(this, doubtKey);
        }
    }

    /** A teacher took the doubt once its live url is set: the session opens. */
    @Override
    public void onLiveDoubtChange(FirebaseLiveDoubtModel liveDoubt) {
        // Changes that carry no live url are ignored, and the listener stays attached.
        if (AppUtils.isNullOrEmpty(liveDoubt.getLive_url())) {
            return;
        }
        // The listener is removed and the key cleared before opening the session, so a later
        // change cannot open it twice and stopWaiting on destroy does not close a doubt a teacher
        // has taken.
        firebaseViewModel.removeLiveDoubtListener();
        doubtKey = null;
        Intent intent;
        if (isVideoDoubt) {
            intent = new Intent(this, VideoDoubtPlayerActivity.class);
        } else {
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", liveDoubt.getTopic());
            intent.putExtra("goBack", true);
        }
        intent.putExtra("url", liveDoubt.getLive_url());
        startActivity(intent);
    }

    /** A waiting doubt is closed (its status set) when the user leaves before a teacher joins. */
    private void stopWaiting() {
        if (doubtKey != null) {
            firebaseViewModel.removeLiveDoubtListener();
            firebaseViewModel.setLiveDoubtStatus(doubtKey);
            doubtKey = null;
        }
    }

    @Override
    public void onDestroy() {
        // Leaving while a doubt is pending closes it, so it does not stay waiting; with no pending
        // doubt this does nothing.
        stopWaiting();
        super.onDestroy();
    }

    /** Runs the given step when the user picks an item. */
    private static final class SelectionListener implements AdapterView.OnItemSelectedListener {
        private final Runnable onSelected;

        SelectionListener(Runnable onSelected) {
            this.onSelected = onSelected;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The position and view are not passed on; the step reads the spinner's selection
            // itself.
            onSelected.run();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
