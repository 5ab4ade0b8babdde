/*
 * Lists a test's sections and keeps the chosen ones in TestSectionViewModel, which calls back
 * through TestSectionListener to enable Next and to show the maximum message. onCreate wires the
 * adapter to this activity, clears any earlier choice and starts the load. setView clears the
 * choice again and pre-selects every non-optional section before showing the rows. Taps come back
 * through swapSelectedTestSectionModel, so the selection lives only in the view model, never in
 * the adapter.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TestSectionAdapter;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSectionViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.TestSectionListener;

/**
 * Section choice before a test whose title shows the section selector: the test's sections
 * (TestSectionViewModel), compulsory ones chosen already, optional ones toggled by tapping, and
 * Next (CustomActivityClickListener type 26) enabled while the count is within the title's minimum
 * and maximum. Next opens the test; "isQuizTestSeries" is passed on.
 */
public class TestSectionActivity extends CustomAppCompatActivity implements TestSectionListener {

    private TestSectionViewModel viewModel;
    private TestSectionAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    private TextView maximumMessage;
    private View nextButton;

    // Pull-to-refresh (CustomAppCompatActivityCallbacks type 17) reloads the sections.
    public static void refreshData(TestSectionActivity activity) {
        activity.viewModel.fetchTestSectionList(activity);
    }

    public static void onViewClicked(TestSectionActivity activity, View view) {
        // Only the quiz flag is forwarded, not the chosen sections. finish drops this screen, so
        // going back from the test skips the selection.
        Intent intent = new Intent(activity, TestActivity.class);
        intent.putExtra("isQuizTestSeries", activity.getIntent().getBooleanExtra("isQuizTestSeries", false));
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_section);
        viewModel = new ViewModelProvider(this).get(TestSectionViewModel.class);
        TestTitleModel title = viewModel.getSelectedTestTitle();
        // The title must already be selected in the view model. With minimum 2 and maximum 4 the
        // message reads "Select 2 to 4 sections".
        setTitle(title.getTitle());
        ((TextView) findViewById(R.id.selection_message)).setText("Select " + title.getMinimumSection() + " to "
                + title.getMaximumSection() + " sections");
        maximumMessage = findViewById(R.id.maximum_message);
        nextButton = findViewById(R.id.next_button);
        nextButton.setOnClickListener(new CustomActivityClickListener(this, 26));
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new CustomAppCompatActivityCallbacks(this, 17));
        adapter = new TestSectionAdapter();
        // The adapter starts with an empty list so it can be attached before any data arrives.
        adapter.activity = this;
        adapter.fallbackActivity = this;
        adapter.items = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Clearing before the load keeps a choice left from an earlier test out of the count while
        // the list loads.
        viewModel.resetSelectedTestSection();
        refreshData(this);
    }

    /** Compulsory sections are chosen as soon as the list arrives. */
    @Override
    public void setView(List sections) {
        swipeRefresh.setRefreshing(false);
        // The swap toggles, so without this reset a refresh would un-choose every compulsory
        // section that was already chosen.
        viewModel.resetSelectedTestSection();
        for (Object section : sections) {
            // equals is called on the constant, so an isOptional of null or any value other than
            // "1" counts as compulsory.
            if (!"1".equals(((TestSectionServerModel) section).getIsOptional())) {
                viewModel.swapTestSectionServerModelList(this, (TestSectionServerModel) section);
            }
        }
        // The raw list replaces the adapter's items wholesale, followed by a full redraw.
        adapter.items = sections;
        adapter.notifyDataSetChanged();
    }

    /** Toggles an optional section (TestSectionAdapter click). */
    public void swapSelectedTestSectionModel(TestSectionServerModel section) {
        viewModel.swapTestSectionServerModelList(this, section);
        adapter.notifyDataSetChanged();
    }

    public boolean isSectionSelected(TestSectionServerModel section) {
        // Matching is by section id, not by object, so rows rebuilt by a refresh still show as
        // selected. Each chosen section's id must be non-null.
        for (TestSectionServerModel selected : viewModel.getTestSectionServerModelList()) {
            if (selected.getSectionId().equals(section.getSectionId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void activateNextButton(boolean flag) {
        nextButton.setEnabled(flag);
    }

    @Override
    public void showMaximumSelectionMessage(boolean flag) {
        maximumMessage.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        // The spinner is stopped here as in setView, since an empty or failed load would otherwise
        // leave it running.
        swipeRefresh.setRefreshing(false);
        super.setLayoutForNoResult(msg);
    }
}
