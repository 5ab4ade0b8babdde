/*
 * Shows the courses and test series that match an EligibilityCalculatorModel taken from the
 * launching intent. onCreate reads the model, obtains EligibilityCalculatorViewModel and starts
 * the fetch. The activity implements EligibilityResultListener: setEligibilityListView merges both
 * result lists into one list of EligibilityListModel and binds it to the RecyclerView, while
 * setNoResultLayout swaps the list for the no-data layout.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.EligibilityAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.EligibilityListModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.EligibilityCalculatorViewModel;

import flags.BuildFlags;
import listener.EligibilityResultListener;

import java.util.ArrayList;
import java.util.List;

public class EligibilityCalculatorResultActivity extends CustomAppCompatActivity implements EligibilityResultListener {
    private boolean loading = true;
    private int previousTotal = 0;

    EligibilityCalculatorModel calculatorModel;
    EligibilityCalculatorViewModel eligibilityCalculatorViewModel;
    RecyclerView eligibilityListRecycler;
    LinearLayout noDataLayout;
    /**
     * Created once in onCreate and only appended to, so each call to setEligibilityListView adds
     * to the rows already there.
     */
    List<EligibilityListModel> eligibilityListModel;
    EligibilityAdapter eligibilityResultAdapter;
    private ProgressDialog pDialog;
    private EligibilityCalculatorResultActivity eligibilityCalculatorResultActivity;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(BuildFlags.debugEnabled)getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.eligibility_result_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // hooks
        noDataLayout = findViewById(R.id.no_data_layout);
        eligibilityListRecycler = findViewById(R.id.eligibility_list_recycler);
        eligibilityCalculatorResultActivity = this;
        pDialog = new ProgressDialog(this);
        eligibilityListModel = new ArrayList<>();
        eligibilityCalculatorViewModel = new ViewModelProvider(this).get(EligibilityCalculatorViewModel.class);
        eligibilityListRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The launching intent must carry extras with "calculator_model"; getExtras() returns null
        // when there are none, and the call on it then throws.
        calculatorModel = (EligibilityCalculatorModel) getIntent().getExtras().get("calculator_model");
        fetchEligibilityResults();
    }

    private void fetchEligibilityResults() {
        previousTotal = 0;
        // Passes this activity, which implements EligibilityResultListener, together with the
        // model built by the form.
        eligibilityCalculatorViewModel.fetch(this, calculatorModel);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setEligibilityListView(List<CourseModel> models, List<TestSeriesModel> testSeriesModels) {
        // Courses go in first with type 1 and test series after with type 2; for example, 2
        // courses and 1 series give three rows in that order.
        for (CourseModel model : models) {
            eligibilityListModel.add(new EligibilityListModel(model.getId(), 1, model.getEligibility_name(), model.getCourseDemoVideo(), model.getCourseName()));
        }
        for (TestSeriesModel model : testSeriesModels) {
            // Test series rows carry null where course rows carry the demo video.
            eligibilityListModel.add(new EligibilityListModel(model.getId(), 2, model.getEligibility_name(),null, model.getTitle()));
        }
        // A new adapter is built on every callback over the same growing list, using the
        // application context.
        this.eligibilityResultAdapter = new EligibilityAdapter(getApplicationContext(), eligibilityListModel);
        eligibilityListRecycler.setAdapter(eligibilityResultAdapter);

    }

    @Override
    public void setNoResultLayout(String error) {
        // The error text is not shown; the list is hidden and the no-data layout shown in its
        // place.
        eligibilityListRecycler.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }
}
