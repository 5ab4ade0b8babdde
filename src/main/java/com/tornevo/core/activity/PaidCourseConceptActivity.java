/*
 * Screen that lists the concepts of one topic inside a course. onCreate binds the layout by hand,
 * reads the course, subject and topic ids from the launching Intent, and asks RecordedViewModel
 * for concepts, passing itself as the listener. Results arrive through the RecordedContentListener
 * callbacks: loading toggles the refresh spinner, setAllConcept shows the list, and
 * setLayoutForNoResult shows a message instead. The ids are kept in fields so that a reload and
 * each adapter use the same values.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import flags.BuildFlags;
import screencallbacks.RecordedContentListener;
import com.tornevo.core.databinding.IncludeBinding;
import com.tornevo.core.databinding.ActivityBinding;

import com.tornevo.core.adapter.ConceptAdapter;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.List;

public class PaidCourseConceptActivity extends CustomAppCompatActivity implements RecordedContentListener {

    private RecordedViewModel viewModel;
    private ActivityBinding binding;
    private String courseID;
    private String subjectID;
    private String topicID;
    /**
     * Passed through unchanged from the "isPurchased" extra to the adapter; it stays a String and
     * is never parsed here.
     */
    private String isPurchased;
    private ConceptAdapter adapter;

    /**
     * Static entry point that reloads concepts with the ids stored on the activity. It must only
     * run after onCreate has set viewModel.
     */
    public static void refreshConcepts(PaidCourseConceptActivity activity) {
        activity.loadConcepts();
    }

    private void loadConcepts() {
        viewModel.getAllConcepts(courseID, subjectID, topicID, this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        View root = getLayoutInflater().inflate(2131558436, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131361895;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361895);
        // Each nested check updates missingId before the next lookup. When a required view is
        // absent, control drops out of the nesting and the exception below names exactly that
        // view.
        if (recyclerView != null) {
            missingId = 2131361894;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361894);
            if (swipeRefresh != null) {
                missingId = 2131363388;
                View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363388);
                if (noDataView != null) {
                    IncludeBinding emptyState = IncludeBinding.bindNoData(noDataView);
                    missingId = 2131364466;
                    // This text view is only checked for presence; it is not kept in the binding.
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364466) != null) {
                        missingId = 2131364472;
                        View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364472);
                        if (toolbarView != null) {
                            IncludeBinding toolbarLayout = IncludeBinding.bindToolbar(toolbarView);
                            LinearLayout rootLayout = (LinearLayout) root;
                            binding = new ActivityBinding(rootLayout, recyclerView, swipeRefresh, emptyState, toolbarLayout);
                            setContentView(rootLayout);

                            // The toolbar include's root becomes the action bar, so it must be a
                            // Toolbar or this cast fails.
                            setSupportActionBar((Toolbar) binding.toolbarLayout.rootView);
                            if (getSupportActionBar() != null) {
                                getSupportActionBar().setTitle("");
                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                getSupportActionBar().setDisplayShowHomeEnabled(true);
                            }

                            viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);

                            // Any missing extra leaves its field null, and those nulls go straight
                            // to the view model and the adapter.
                            Intent intent = getIntent();
                            courseID = intent.getStringExtra("courseid");
                            subjectID = intent.getStringExtra("subjectid");
                            isPurchased = intent.getStringExtra("isPurchased");
                            topicID = intent.getStringExtra("topicid");

                            binding.recyclerView.setHasFixedSize(true);
                            binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.recyclerView.getContext()));

                            // The first load must come after the reads above, since it uses the
                            // stored ids.
                            viewModel.getAllConcepts(courseID, subjectID, topicID, this);
                            binding.swipeRefresh.setOnRefreshListener(new SubscriptionDialogListener(this, 10));
                            // Returning here is the only way to avoid the exception at the end of
                            // the method.
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void loading(final boolean x) {
        binding.swipeRefresh.setRefreshing(x);
    }

    /**
     * The callbacks for records, topics, subjects and free content have no effect on this screen.
     */
    @Override
    public void setAllRecorded(final List<AllRecordModel> list) {
    }

    @Override
    public void setAllTopics(final List<AllTopicModel> list) {
    }

    @Override
    public void setCourseSubjects(final List<MyCourseStudyModel> list) {
    }

    @Override
    public void setFreeContent(final List<AllRecordModel> list) {
    }

    @Override
    public void setAllConcept(final List<AllConceptModel> x) {
        binding.swipeRefresh.setRefreshing(false);
        // A fresh adapter is built on every delivery, so a refresh replaces the old list wholesale
        // rather than diffing it.
        ConceptAdapter conceptAdapter = new ConceptAdapter();
        conceptAdapter.activity = this;
        conceptAdapter.concepts = x;
        conceptAdapter.courseId = this.courseID;
        conceptAdapter.subjectId = this.subjectID;
        conceptAdapter.topicId = this.topicID;
        conceptAdapter.isPurchased = this.isPurchased;
        adapter = conceptAdapter;
        binding.recyclerView.setAdapter(conceptAdapter);
        adapter.notifyDataSetChanged();
        ((LinearLayout) binding.emptyState.rootView).setVisibility(View.GONE);
        // Showing the list and hiding the empty state mirrors setLayoutForNoResult, so the two
        // callbacks can alternate without leaving both visible.
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLayoutForNoResult(final String x) {
        binding.swipeRefresh.setRefreshing(false);
        ((LinearLayout) binding.emptyState.rootView).setVisibility(View.VISIBLE);
        // The message is shown exactly as received. The old adapter stays attached, but its list
        // is hidden.
        binding.emptyState.labelView.setText(x);
        binding.recyclerView.setVisibility(View.GONE);
    }

}
