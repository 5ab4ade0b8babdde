/*
 * Takes the answered sheet and the result overview from Intent extras and shows one question at a
 * time. For each question it shows the user's stored answer, plus the correct option and its text
 * when a result with a matching question number carries a solution. Previous and next move through
 * the attempt list, and a bottom sheet lists every row. When the selected test has a solution
 * paper, that paper is downloaded, drawn by TestOmrMainActivity.renderPages and scaled with the
 * zoom buttons.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TestOmrGridAdapter2;
import com.tornevo.core.databinding.TestOmrSolutionBinding;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestOmrSolutionModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The solutions of an OMR test after its result: the user's answer and the solution of one
 * question at a time, with the test's solution paper below.
 */
public class TestOmrSolutionActivity extends CustomAppCompatActivity {
    /**
     * Passed to the sheet adapter as the number of options on each row.
     */
    private static final int OPTION_COUNT = 4;
    /**
     * With zoom held between 1 and 3, eight steps cover the whole range.
     */
    private static final float ZOOM_STEP = 0.25f;

    public TestOmrSolutionBinding binding;
    private TestOmrViewModel testOmrViewModel;
    /**
     * The sheet as the user answered it, read from the intent.
     */
    private TestOmrModel currentTestOmrModel;
    private TestOmrResultOverviewModel resultModel;
    /**
     * Index into the attempt list; it changes only through showQuestion's bounds check.
     */
    private int currentQuestion;
    /**
     * 1 is the unscaled paper; setZoom keeps the value between 1 and 3.
     */
    private float zoom = 1f;
    private BottomSheetDialog sheetDialog;

    private TextView questionNumberText;
    private TextView solutionText;
    private LinearLayout pdfContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_test_omr_solution, null, false);
        binding = TestOmrSolutionBinding.bind(root);
        setContentView(root);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        // A missing extra arrives as null, which closes the screen below.
        resultModel = (TestOmrResultOverviewModel) getIntent().getSerializableExtra("resultModel");
        currentTestOmrModel = (TestOmrModel) getIntent().getSerializableExtra("currentTestOmrModel");
        if (resultModel == null || currentTestOmrModel == null) {
            Toast.makeText(this, "Solution not available", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        questionNumberText = root.findViewById(R.id.question_number);
        solutionText = root.findViewById(R.id.solution_text);
        pdfContainer = root.findViewById(R.id.pdf_container);
        TextView title = root.findViewById(R.id.title);
        title.setText(currentTestOmrModel.getTitle());
        title.setOnClickListener(new UpSellClickListener(23, this, currentTestOmrModel));
        root.findViewById(R.id.back_button).setOnClickListener(new TestOmrSolutionClickListener(this, 0));
        root.findViewById(R.id.previous).setOnClickListener(new TestOmrSolutionClickListener(this, 1));
        root.findViewById(R.id.next_button).setOnClickListener(new TestOmrSolutionClickListener(this, 2));
        root.findViewById(R.id.questions).setOnClickListener(new TestOmrSolutionClickListener(this, 3));
        root.findViewById(R.id.zoom_in).setOnClickListener(new TestOmrSolutionClickListener(this, 4));
        root.findViewById(R.id.zoom_out).setOnClickListener(new TestOmrSolutionClickListener(this, 5));
        // Shown before the paper is fetched, so the answers can be read even when no paper comes.
        showQuestion(0);

        TestPdfModel testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
        // With no selected test or no solution paper, the spinner is hidden and nothing is
        // downloaded; the question views are already set up by then.
        if (testPdfModel == null || testPdfModel.getSolutionPdf() == null || testPdfModel.getSolutionPdf().isEmpty()) {
            binding.downloadProgressLayout.setVisibility(View.GONE);
            return;
        }
        binding.downloadProgressLayout.setVisibility(View.VISIBLE);
        new com.tornevo.core.databinding.ToolbarBinding(this, new Handler(), new ActivityCallback(this, 15), 11).download(testPdfModel.getSolutionPdf());
    }

    /** Shows the downloaded solution paper, page under page. */
    public void displayPdfFromFile(File file) {
        try {
            // The main screen's renderer is reused, so the solution pages also fill the screen
            // width, one under another.
            onLoadComplete(this, TestOmrMainActivity.renderPages(file, pdfContainer));
        } catch (IOException | RuntimeException e) {
            onLoadError(this, e);
        }
    }

    public static void onLoadComplete(TestOmrSolutionActivity activity, int pageCount) {
        // The page count is not used; only the spinner is hidden.
        activity.binding.downloadProgressLayout.setVisibility(View.GONE);
    }

    public static void onLoadError(TestOmrSolutionActivity activity, Throwable error) {
        activity.binding.downloadProgressLayout.setVisibility(View.GONE);
        Toast.makeText(activity, "Unable to open the solution", Toast.LENGTH_SHORT).show();
    }

    /** The user's answer to the question, the correct one and its solution. */
    private void showQuestion(int index) {
        List<TestOmrAttemptModel> attempts = currentTestOmrModel.getTestAttempt();
        if (index < 0 || index >= attempts.size()) {
            return;
        }
        currentQuestion = index;
        TestOmrAttemptModel attempt = attempts.get(index);
        questionNumberText.setText("Q-" + attempt.getQuestionNo() + " of " + attempts.size());
        TestOmrSolutionModel solution = null;
        // The first result whose solution's question number equals the attempt's, compared with
        // equals, is used; results without a solution are skipped.
        for (TestOmrResultAttemptModel result : resultModel.getAttemptList()) {
            if (result.getSolution() != null && result.getSolution().getQuestion_no().equals(attempt.getQuestionNo())) {
                solution = result.getSolution();
                break;
            }
        }
        // A null or empty answer reads "Not answered".
        String answered = attempt.getOptionSelected() == null || attempt.getOptionSelected().isEmpty()
                ? "Not answered" : "Your answer: " + attempt.getOptionSelected();
        // Without a matching solution only the answer line is shown.
        if (solution == null) {
            solutionText.setText(answered);
            return;
        }
        // With answer B, solution C and a non-empty solution text, the view shows "Your answer:
        // B", "Correct answer: C" and the text on three lines; an empty or null text drops the
        // third line.
        solutionText.setText(answered + "\nCorrect answer: " + solution.getSolution()
                + (solution.getSolution_text() == null || solution.getSolution_text().isEmpty() ? "" : "\n" + solution.getSolution_text()));
    }

    /** A row of the answer sheet was tapped: its question is shown. */
    public void moveToQuestion(TestOmrAttemptModel attempt) {
        // The sheet is closed before moving, so the chosen question is visible.
        if (sheetDialog != null && sheetDialog.isShowing()) {
            sheetDialog.dismiss();
        }
        // A row not in the list gives -1, which showQuestion ignores.
        showQuestion(currentTestOmrModel.getTestAttempt().indexOf(attempt));
    }

    public static void onBackClick(TestOmrSolutionActivity activity, View view) {
        activity.finish();
    }

    public static void onPreviousClick(TestOmrSolutionActivity activity, View view) {
        // On the first question this asks for -1, which showQuestion ignores.
        activity.showQuestion(activity.currentQuestion - 1);
    }

    public static void onNextClick(TestOmrSolutionActivity activity, View view) {
        // On the last question the index is out of range and nothing changes.
        activity.showQuestion(activity.currentQuestion + 1);
    }

    /** The whole answer sheet, each row against the key; a row goes to its question. */
    public static void onQuestionsClick(TestOmrSolutionActivity activity, View view) {
        RecyclerView sheet = new RecyclerView(activity);
        sheet.setLayoutManager(new LinearLayoutManager(activity));
        // Besides this sheet and the result, the adapter also gets the sheet the view model holds
        // now.
        sheet.setAdapter(new TestOmrGridAdapter2(activity.currentTestOmrModel, OPTION_COUNT, activity,
                activity.resultModel, activity.testOmrViewModel.getTestOMRModel()));
        activity.sheetDialog = new BottomSheetDialog(activity);
        // Stored in sheetDialog so moveToQuestion can close it.
        activity.sheetDialog.setContentView(sheet);
        activity.sheetDialog.show();
    }

    public static void onZoomInClick(TestOmrSolutionActivity activity, View view) {
        // Adds 0.25; at 3, the clamp in setZoom keeps it there.
        activity.setZoom(activity.zoom + ZOOM_STEP);
    }

    public static void onZoomOutClick(TestOmrSolutionActivity activity, View view) {
        // Subtracts 0.25; at 1, it stays at 1.
        activity.setZoom(activity.zoom - ZOOM_STEP);
    }

    /** The paper is shown at one to three times its size. */
    private void setZoom(float value) {
        // Clamped: 2.75 + 0.25 gives 3, and one more step gives 3.25, which is cut back to 3.
        zoom = Math.max(1f, Math.min(3f, value));
        // The pivot is the top-left corner, so scaling grows the pages to the right and down while
        // the start of the paper stays in place.
        pdfContainer.setPivotX(0f);
        pdfContainer.setPivotY(0f);
        pdfContainer.setScaleX(zoom);
        pdfContainer.setScaleY(zoom);
    }

    /** Opens the test's solution paper full screen. */
    public static void onSolutionClick(TestOmrSolutionActivity activity, TestOmrModel testOmrModel, View view) {
        TestPdfModel testPdfModel = activity.testOmrViewModel.getSelectedTestPdfModel();
        // Without a solution paper the tap does nothing.
        if (testPdfModel == null || testPdfModel.getSolutionPdf() == null || testPdfModel.getSolutionPdf().isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", testPdfModel.getSolutionPdf());
        // The title comes from the sheet passed in, while the url and the save flag come from the
        // selected test.
        intent.putExtra("title", testOmrModel.getTitle());
        intent.putExtra("save_flag", testPdfModel.getSaveFlag());
        activity.startActivity(intent);
    }
}
