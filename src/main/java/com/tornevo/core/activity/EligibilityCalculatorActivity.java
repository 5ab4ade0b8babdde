/*
 * Runs a paged eligibility form, showing one of four LinearLayout panels at a time, and passes the
 * filled EligibilityCalculatorModel to EligibilityCalculatorResultActivity. The state panel is
 * shown first. Its Next button checks the state and shows the second panel. A qualification pick
 * sets progress to 50% and shows the third panel after one second. The dob Next button shows the
 * fourth panel. An attempt-history pick stores its button's tag, and submit requires that pick,
 * sets progress to 100%, starts the result screen and closes this one. The pickers share
 * previousView to highlight one button at a time.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.tornevo.core.R;
import com.tornevo.core.model.EligibilityCalculatorModel;

import flags.BuildFlags;

import java.util.ArrayList;
import java.util.Arrays;

public class EligibilityCalculatorActivity extends CustomAppCompatActivity {
    public static String TAG = "EligibilityCalculatorActivity";
    AutoCompleteTextView state;
    Button calculate;

    /**
     * Filled from R.array.state_list in onCreate; it backs both the dropdown and the validity
     * check for the typed state.
     */
    ArrayList<String> stateList = new ArrayList<>();
    ArrayAdapter<String> stateAdapter;

    LinearLayout first, second, third, fourth;

    EditText dob;
    Button fNext, tNext;
    TextView finalResult;

    EligibilityCalculatorModel calculatorModel;
    /**
     * One field for both the qualification and attempt-history pickers, so a tap in either group
     * resets whichever button was highlighted last, whatever its group.
     */
    View previousView = null;

    TextView layoutPercentage;
    ProgressBar layoutProgress;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(BuildFlags.debugEnabled)getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.eligibility_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        }

        state = findViewById(R.id.state);
        calculate = findViewById(R.id.calculate);
        first = findViewById(R.id.first);
        dob = findViewById(R.id.dob);

        layoutPercentage = findViewById(R.id.layoutPercentage);
        layoutProgress = findViewById(R.id.layoutProgress);

        second = findViewById(R.id.second);
        third = findViewById(R.id.third);
        fourth = findViewById(R.id.fourth);

        fNext = findViewById(R.id.f_next);
        finalResult = findViewById(R.id.final_result);
        tNext = findViewById(R.id.t_next);

        calculatorModel = new EligibilityCalculatorModel();

        stateList.addAll(Arrays.asList(getResources().getStringArray(R.array.state_list)));

        stateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, stateList);
        state.setAdapter(stateAdapter);
        // Suggestions appear after a single typed character.
        state.setThreshold(1);

        first.setVisibility(View.VISIBLE);
        second.setVisibility(View.GONE);
        third.setVisibility(View.GONE);
        fourth.setVisibility(View.GONE);

        // Initialize the progress bar
        layoutProgress.setMax(100);
        layoutProgress.setProgress(0);
        layoutPercentage.setText("0%");

        state.addTextChangedListener(new ProgressTextWatcher(this, 0));
        dob.addTextChangedListener(new ProgressTextWatcher(this, 1));
        fNext.setOnClickListener(new EligibilityClickListener(this, 0));
        tNext.setOnClickListener(new EligibilityClickListener(this, 1));
        calculate.setOnClickListener(new EligibilityClickListener(this, 2));
    }

    private void showThirdPanel() {
        first.setVisibility(View.GONE);
        second.setVisibility(View.GONE);
        third.setVisibility(View.VISIBLE);
        fourth.setVisibility(View.GONE);
    }

    // EligibilityClickListener kinds 0, 1 and 2, as onCreate wires them: the state Next, the dob
    // Next and calculate.
    static void onCalculateClick(EligibilityCalculatorActivity activity, View view) {
        activity.onStateNextClicked(view);
    }

    static void onResetClick(EligibilityCalculatorActivity activity, View view) {
        activity.onDobNextClicked(view);
    }

    static void onBackClick(EligibilityCalculatorActivity activity, View view) {
        activity.onSubmitClicked(view);
    }

    void onStateNextClicked(View view) {
        // The typed text must equal one array entry exactly, including case and spacing; text
        // merely close to a state name is rejected with the toast and the panel stays put.
        if (state.getText().toString().equals("") || !stateList.contains(state.getText().toString())) {
            Toast.makeText(this, "Please select a state", Toast.LENGTH_SHORT).show();
            return;
        }
        calculatorModel.setState(state.getText().toString());
        if (view != null) {
            // Hides the keyboard using the clicked view's window token; with a null view this step
            // is skipped and the panel still changes.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        first.setVisibility(View.GONE);
        second.setVisibility(View.VISIBLE);
        third.setVisibility(View.GONE);
        fourth.setVisibility(View.GONE);
    }

    void onDobNextClicked(View view) {
        // Only an empty field is rejected; the dob text is stored as typed, with no format check
        // here.
        if (dob.getText().toString().equals("")) {
            Toast.makeText(this, "Please select dob", Toast.LENGTH_SHORT).show();
            return;
        }
        calculatorModel.setDob(dob.getText().toString());

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        first.setVisibility(View.GONE);
        second.setVisibility(View.GONE);
        third.setVisibility(View.GONE);
        // The third panel is skipped on this path; it is reached only through the delayed step in
        // getQualificationButton.
        fourth.setVisibility(View.VISIBLE);
    }

    void onSubmitClicked(View view) {
        // Attempt history is set only by getAttemptHistory, so submit is blocked until one of its
        // buttons has been tapped.
        if (calculatorModel.getAttemptHistory() == null) {
            Toast.makeText(this, "Please select attempt history", Toast.LENGTH_SHORT).show();
            return;
        }
        calculatorModel.toString();

        layoutProgress.setProgress(100);
        layoutPercentage.setText("100%");


        Intent intent = new Intent(this, EligibilityCalculatorResultActivity.class);
        // The model travels under the "calculator_model" key, which
        // EligibilityCalculatorResultActivity reads back from its extras.
        intent.putExtra("calculator_model", calculatorModel);
        startActivity(intent);
        // Finishing removes the form from the back stack, so back from the results leaves the flow
        // instead of returning here.
        finish();
    }

    /**
     * The view must be a Button with a non-null tag, because of the cast and the
     * getTag().toString() call; the tag text becomes the stored attempt history.
     */
    public void getAttemptHistory(View view) {
        if (previousView != null) {
            Button previousButton = (Button) previousView;
            previousView.setBackground(getApplicationContext().getDrawable(R.drawable.round_bg_white_ddd_10));
            previousButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray));
        }
        Button button = (Button) view;
        button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        view.setBackground(getApplicationContext().getDrawable(R.drawable.round_dark_blue_bg_10));
        calculatorModel.setAttemptHistory(view.getTag().toString());

        previousView = view;

    }

    public void getQualificationButton(View view) {
        // Progress jumps straight to 50% on any qualification tap, whatever the earlier value.
        layoutProgress.setProgress(50);
        layoutPercentage.setText("50%");
        if (previousView != null) {
            Button previousButton2 = (Button) previousView;
            previousView.setBackground(getApplicationContext().getDrawable(R.drawable.round_bg_white_ddd_10));
            previousButton2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray));
        }
        Button button2 = (Button) view;
        button2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        view.setBackground(getApplicationContext().getDrawable(R.drawable.round_dark_blue_bg_10));
        calculatorModel.setQualification(view.getTag().toString());

        previousView = view;

        // The no-argument Handler posts to the current thread's looper; after 1000 ms the third
        // panel replaces whatever panel is showing then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showThirdPanel();
            }
        }, 1000);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Home finishes the screen and still passes the item on to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
