/*
 * Reads the selected test from TestOmrViewModel and fills the instruction text from its question
 * count, marks and minutes, then waits for the start button. onInstructionsClick requires the
 * agreement box. It then picks either the stored sheet to resume or a new one and hands that sheet
 * to the view model. Finally it replaces this screen with TestOmrMainActivity, whose onCreate
 * reads the sheet back through getTestOMRModel.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import holders.OmrInstructionsHolder;

/**
 * The instructions of an OMR test, shown before it starts or resumes; the test opens once the
 * user has agreed to them.
 */
public class TestOmrInstructionsActivity extends CustomAppCompatActivity {
    private TestOmrViewModel testOmrViewModel;
    private TestPdfModel testPdfModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_test_omr_instructions, null, false);
        setContentView(root);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
        // Without a selected test nothing can be shown, so the screen closes before the holder is
        // built.
        if (testPdfModel == null) {
            Toast.makeText(this, "Test not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        OmrInstructionsHolder holder = new OmrInstructionsHolder(root);
        holder.title.setText(testPdfModel.getTitle());
        // For a test of 50 questions, 200 marks and time 60, the first three lines read
        // "Questions: 50", "Total marks: 200" and "Time: 60 minutes".
        holder.instructions.setText("Questions: " + testPdfModel.getQuestions()
                + "\nTotal marks: " + testPdfModel.getMarks()
                + "\nTime: " + testPdfModel.getTime() + " minutes"
                + "\n\nRead the question paper and mark one answer for each question on the OMR sheet."
                + " Your answers are saved as you go; the test is submitted when the time runs out.");
        holder.startButton.setOnClickListener(new UpSellClickListener(20, this, holder));
    }

    /**
     * Starts the test once the instructions are agreed to: on the unfinished sheet of the test when
     * there is one, otherwise on a blank sheet.
     */
    public static void onInstructionsClick(TestOmrInstructionsActivity activity, OmrInstructionsHolder holder, View view) {
        if (!holder.agreeCheckBox.isChecked()) {
            Toast.makeText(activity, "Please accept the instructions", Toast.LENGTH_SHORT).show();
            return;
        }
        TestOmrModel sheet = activity.testOmrViewModel.getTestOmrFromList(activity.testPdfModel);
        // A sheet is resumed only when one exists and is not completed;
        // TestOmrMainActivity.submitTest marks a sheet completed, so a retake starts blank and the
        // status is reset to START.
        if (sheet == null || sheet.getCompleted()) {
            sheet = new TestOmrModel(activity.testPdfModel);
            activity.testOmrViewModel.setTestStatus(TestOmrTestStatus.START);
        }
        // Whichever sheet was chosen becomes the one the test screen loads.
        activity.testOmrViewModel.setTestOMRModel(sheet);
        activity.startActivity(new Intent(activity, TestOmrMainActivity.class));
        // This screen is finished so it is not left beneath the running test.
        activity.finish();
    }
}
