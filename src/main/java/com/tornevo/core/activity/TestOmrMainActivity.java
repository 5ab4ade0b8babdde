/*
 * Runs one sitting of an OMR test on the sheet TestOmrViewModel holds. onCreate shows the first
 * question, starts a countdown from the stored seconds left or from the full time, and downloads
 * the paper, which renderPages draws into pdfContainer. Answer taps and clears change the attempt
 * of the current question and then call saveSheet, which writes secondsLeft into the sheet and
 * hands the sheet back to the view model; onPause does the same. Leaving keeps the sheet so it can
 * be resumed. submitTest, reached from the confirm dialog or the timer's end, marks the sheet
 * completed and opens the result screen.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TestOmrGridAdapter;
import com.tornevo.core.adapter.TestOmrOptionAdapter;
import com.tornevo.core.databinding.TestOmrMainBinding;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrOptionModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes an OMR test: the question paper (a PDF) is shown above, and below it the answer bubbles
 * of one question at a time. The sheet is saved after every answer, so the test can be resumed;
 * the timer counts down the test's time and submits the sheet when it runs out.
 */
public class TestOmrMainActivity extends CustomAppCompatActivity {
    /** Options A to D on every question of the sheet. */
    private static final int OPTION_COUNT = 4;

    public TestOmrMainBinding binding;
    private TestOmrViewModel testOmrViewModel;
    /**
     * The sheet being answered; every answer edits its attempt list in place before saveSheet
     * passes it back.
     */
    private TestOmrModel testOmrModel;
    /**
     * Index into the attempt list, not the printed question number; it changes only after
     * showQuestion's bounds check.
     */
    private int currentQuestion;
    /**
     * Updated on every tick, so saveSheet stores the time left at the moment of saving.
     */
    private long secondsLeft;
    private CountDownTimer countDownTimer;
    /**
     * Kept so moveToQuestion can close the sheet once a row is chosen.
     */
    private BottomSheetDialog sheetDialog;

    private TextView timerText;
    private TextView questionNumberText;
    private RecyclerView optionsList;
    private LinearLayout pdfContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_test_omr_main, null, false);
        binding = TestOmrMainBinding.bind(root);
        setContentView(root);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        testOmrModel = testOmrViewModel.getTestOMRModel();
        // Without a sheet in the view model the screen closes before any view or timer is set up.
        if (testOmrModel == null) {
            Toast.makeText(this, "Test not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The status stays RESUME while this screen is open; only submitTest sets ENDED.
        testOmrViewModel.setTestStatus(TestOmrTestStatus.RESUME);
        timerText = root.findViewById(R.id.timer_text);
        questionNumberText = root.findViewById(R.id.question_number);
        optionsList = root.findViewById(R.id.recyclerView);
        // Horizontal, so the option bubbles sit in one row.
        optionsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pdfContainer = root.findViewById(R.id.pdf_container);
        TextView title = root.findViewById(R.id.title);
        title.setText(testOmrModel.getTitle());
        TestPdfModel testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
        if (testPdfModel != null) {
            title.setOnClickListener(new UpSellClickListener(21, this, testPdfModel));
        }
        root.findViewById(R.id.previous).setOnClickListener(new TestOmrClickListener(this, 0));
        root.findViewById(R.id.next_button).setOnClickListener(new TestOmrClickListener(this, 1));
        root.findViewById(R.id.clear).setOnClickListener(new TestOmrClickListener(this, 2));
        root.findViewById(R.id.questions).setOnClickListener(new TestOmrClickListener(this, 3));
        root.findViewById(R.id.submit).setOnClickListener(new TestOmrClickListener(this, 4));

        // Needs the question views found above; with an empty attempt list nothing is shown and
        // currentQuestion stays 0.
        showQuestion(0);
        // The time is in minutes; the time left of a resumed test is kept in seconds.
        secondsLeft = testOmrModel.getTimeRemaining() == null || testOmrModel.getTimeRemaining().isEmpty()
                ? Long.parseLong(testOmrModel.getTime()) * 60L : Long.parseLong(testOmrModel.getTimeRemaining());
        // startTimer reads secondsLeft, so it must follow the assignment above; a time of "90"
        // with no time left stored gives 5400 s and a 5,400,000 ms countdown.
        startTimer();
        // The spinner stays up until handleProgress or handleError hides it.
        binding.downloadProgressLayout.setVisibility(View.VISIBLE);
        new com.tornevo.core.databinding.ToolbarBinding(this, new Handler(), new ActivityCallback(this, 14), 11).download(testOmrModel.getPdfUrl());
    }

    private void startTimer() {
        countDownTimer = new CountDownTimer(secondsLeft * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors: 3,725,400 ms left gives 3725 s, shown as 01:02:05
                // (3725/3600 = 1, 62 % 60 = 2, 3725 % 60 = 5).
                secondsLeft = millisUntilFinished / 1000L;
                timerText.setText(String.format("%02d:%02d:%02d", secondsLeft / 3600, (secondsLeft / 60) % 60, secondsLeft % 60));
            }

            @Override
            public void onFinish() {
                // Zeroed so the sheet saved by submitTest records no time left.
                secondsLeft = 0;
                Toast.makeText(TestOmrMainActivity.this, "Time is up", Toast.LENGTH_SHORT).show();
                submitTest();
            }
        }.start();
    }

    /** Shows the paper: each page of the downloaded PDF as an image, one under the other. */
    public void displayPdfFromFile(File file) {
        OmrCallbacks callbacks = new OmrCallbacks(this);
        try {
            // The page count returned by renderPages goes to the progress call.
            callbacks.onProgress(renderPages(file, pdfContainer));
        } catch (IOException | RuntimeException e) {
            // An unreadable file and a renderer failure take the same error path as running out of
            // memory.
            callbacks.onError(e);
        } catch (OutOfMemoryError e) {
            // Drop the pages drawn so far so their bitmaps can be freed.
            pdfContainer.removeAllViews();
            callbacks.onError(e);
        }
    }

    /**
     * Draws every page of the PDF as an image as wide as the screen, one under the other, in
     * place of what the container held. Returns the number of pages.
     */
    static int renderPages(File file, LinearLayout container) throws IOException {
        // Static and free of activity state, so TestOmrSolutionActivity draws its paper with the
        // same code; clearing first means a second drawing replaces the pages rather than adding a
        // copy.
        container.removeAllViews();
        // The descriptor and the renderer are closed on return or on an exception; pages already
        // added stay in the container.
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int width = container.getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // Each page is closed before the next opens, because PdfRenderer allows only one
                // open page at a time.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio: a 612 by 792 page on a 1080-pixel
                    // screen gives 1080 * 792 / 612 = 1397 pixels after integer division.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // Filled with white first, because render draws onto the bitmap as it is, and
                    // a page with no background of its own would otherwise stay transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView pageView = new ImageView(container.getContext());
                    pageView.setAdjustViewBounds(true);
                    pageView.setImageBitmap(bitmap);
                    container.addView(pageView);
                }
            }
            return renderer.getPageCount();
        }
    }

    /** The paper is on screen (its page count is given), so the download spinner goes. */
    public static void handleProgress(TestOmrMainActivity activity, int position) {
        // The page count is not used; any call just hides the spinner.
        activity.binding.downloadProgressLayout.setVisibility(View.GONE);
    }

    public static void handleError(TestOmrMainActivity activity, Throwable error) {
        activity.binding.downloadProgressLayout.setVisibility(View.GONE);
        Toast.makeText(activity, "Unable to open the question paper", Toast.LENGTH_SHORT).show();
    }

    private void showQuestion(int index) {
        List<TestOmrAttemptModel> attempts = testOmrModel.getTestAttempt();
        // Out-of-range indexes are ignored, so previous on the first question, next on the last,
        // and an index of -1 from indexOf all do nothing.
        if (index < 0 || index >= attempts.size()) {
            return;
        }
        currentQuestion = index;
        TestOmrAttemptModel attempt = attempts.get(index);
        questionNumberText.setText("Q-" + attempt.getQuestionNo() + " of " + attempts.size());
        List<TestOmrOptionModel> options = new ArrayList<>();
        // The letters come from 'A' + i, so i from 0 to 3 gives A to D; a bubble is marked only
        // when its letter equals the stored answer, so an empty answer marks none.
        for (int i = 0; i < OPTION_COUNT; i++) {
            String letter = String.valueOf((char) ('A' + i));
            options.add(new TestOmrOptionModel(letter, letter.equals(attempt.getOptionSelected())));
        }
        // A new adapter on each call, so the bubbles always match the attempt just shown.
        optionsList.setAdapter(new TestOmrOptionAdapter(options, this));
    }

    /** An option bubble was tapped: it becomes the answer, or a second tap on it clears it. */
    public void optionSelected(String option) {
        TestOmrAttemptModel attempt = testOmrModel.getTestAttempt().get(currentQuestion);
        // Toggle: with B stored, tapping B stores an empty answer and UNATTEMPTED, while tapping C
        // stores C and ATTEMPTED.
        if (option.equals(attempt.getOptionSelected())) {
            attempt.setOptionSelected("");
            attempt.setState(TestOmrAttemptState.UNATTEMPTED);
        } else {
            attempt.setOptionSelected(option);
            attempt.setState(TestOmrAttemptState.ATTEMPTED);
        }
        // Saved on every tap, so a resumed test keeps each answer.
        saveSheet();
    }

    /** A row of the OMR sheet was tapped: its question is shown. */
    public void moveToQuestion(TestOmrAttemptModel attempt) {
        // The sheet is closed before moving, so the chosen question is visible.
        if (sheetDialog != null && sheetDialog.isShowing()) {
            sheetDialog.dismiss();
        }
        // indexOf finds the row by equals; a row not in the list gives -1, which showQuestion
        // ignores.
        showQuestion(testOmrModel.getTestAttempt().indexOf(attempt));
    }

    private void saveSheet() {
        // Stored as a decimal string of seconds, which onCreate parses back into secondsLeft when
        // the test is resumed.
        testOmrModel.setTimeRemaining(String.valueOf(secondsLeft));
        testOmrViewModel.setTestOMRModel(testOmrModel);
    }

    public static void onFirstViewClick(TestOmrMainActivity activity, View view) {
        // Steps back one question; on the first, showQuestion ignores the index -1.
        activity.showQuestion(activity.currentQuestion - 1);
    }

    public static void onSecondViewClick(TestOmrMainActivity activity, View view) {
        // Steps forward one question; past the last one nothing changes.
        activity.showQuestion(activity.currentQuestion + 1);
    }

    /** Clears the answer of the question shown. */
    public static void onThirdViewClick(TestOmrMainActivity activity, View view) {
        TestOmrAttemptModel attempt = activity.testOmrModel.getTestAttempt().get(activity.currentQuestion);
        attempt.setOptionSelected("");
        attempt.setState(TestOmrAttemptState.UNATTEMPTED);
        // Saved before redrawing, and showQuestion runs again so that no bubble stays marked.
        activity.saveSheet();
        activity.showQuestion(activity.currentQuestion);
    }

    /** Opens the whole OMR sheet; a row goes to its question, the button submits. */
    public static void onFourthViewClick(TestOmrMainActivity activity, View view) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        RecyclerView sheet = new RecyclerView(activity);
        sheet.setLayoutManager(new LinearLayoutManager(activity));
        sheet.setAdapter(new TestOmrGridAdapter(activity.testOmrModel, OPTION_COUNT, activity));
        // Weight 1 with zero height lets the list take the space left over, so the submit button
        // below stays on screen.
        content.addView(sheet, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button submit = new Button(activity);
        submit.setText("Submit Test");
        content.addView(submit);
        // Stored in sheetDialog so moveToQuestion can close it.
        activity.sheetDialog = new BottomSheetDialog(activity);
        activity.sheetDialog.setContentView(content);
        submit.setOnClickListener(new UpSellClickListener(22, activity.sheetDialog, activity));
        activity.sheetDialog.show();
    }

    public static void onFifthViewClick(TestOmrMainActivity activity, View view) {
        activity.showSubmitDialog();
    }

    /** Leaves the test; the sheet is kept so it can be resumed. */
    public static void onOtherViewClick(TestOmrMainActivity activity, View view) {
        // The time left is saved before closing, so a resumed test continues from here.
        activity.saveSheet();
        activity.finish();
    }

    public static void onBottomSheetClick(BottomSheetDialog dialog, TestOmrMainActivity activity, View view) {
        // The sheet is closed first so the confirm dialog does not open over it.
        dialog.dismiss();
        activity.showSubmitDialog();
    }

    /** Opens the question paper full screen. */
    public static void onTestPdfClick(TestOmrMainActivity activity, TestPdfModel testPdfModel, View view) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", testPdfModel.getPdfUrl());
        intent.putExtra("title", testPdfModel.getTitle());
        intent.putExtra("save_flag", testPdfModel.getSaveFlag());
        activity.startActivity(intent);
    }

    private void showSubmitDialog() {
        int attempted = 0;
        // An answer counts only when it is non-null and non-empty; with 3 answered out of 10 the
        // message reads "You have answered 3 of 10 questions."
        for (TestOmrAttemptModel attempt : testOmrModel.getTestAttempt()) {
            if (attempt.getOptionSelected() != null && !attempt.getOptionSelected().isEmpty()) {
                attempted++;
            }
        }
        Dialog dialog = new Dialog(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(48, 48, 48, 48);
        TextView message = new TextView(this);
        message.setText("You have answered " + attempted + " of " + testOmrModel.getTestAttempt().size()
                + " questions. Submit the test?");
        content.addView(message);
        Button submit = new Button(this);
        submit.setText("Submit");
        content.addView(submit);
        dialog.setContentView(content);
        submit.setOnClickListener(new ItemClickListener(dialog, submit, this, 6));
        dialog.show();
    }

    /** The button is disabled at once, so a second tap cannot submit twice. */
    public static void onOmrDialogButtonClick(Dialog dialog, Button button, TestOmrMainActivity activity, View view) {
        button.setEnabled(false);
        dialog.dismiss();
        activity.submitTest();
    }

    /** Finishes the sheet and shows its result. */
    private void submitTest() {
        // The timer is stopped first so its onFinish cannot run submitTest a second time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Marked completed before saving, so the instructions screen starts a blank sheet next
        // time and onPause no longer saves this one.
        testOmrModel.setCompleted(true);
        saveSheet();
        testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
        // A JSON copy of the finished sheet is put in shared preferences under
        // RESULT_TEST_OMR_MODEL before the result screen opens.
        sharedpreferences.edit().putString("RESULT_TEST_OMR_MODEL", new Gson().toJson(testOmrModel)).apply();
        startActivity(new Intent(this, TestOmrResultActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the same way as onOtherViewClick and saves the sheet; that handler never
        // reads its view, so null is passed.
        onOtherViewClick(this, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers an onCreate that finished early without a sheet; a completed sheet
        // is left as submitTest saved it.
        if (testOmrModel != null && !testOmrModel.getCompleted()) {
            saveSheet();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without cancelling, the countdown would keep running after the screen is gone and could
        // still call submitTest.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
