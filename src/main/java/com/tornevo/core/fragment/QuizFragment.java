/*
 * Runs one quiz attempt inside a container. onViewCreated wires the four option views and the
 * navigation buttons, then asks QuizMainViewModel for the questions, which come back through
 * showQuestions(List). showQuestion renders one question and keeps the horizontal list in step.
 * Option taps add or update a row in responseList, which the view model and the list adapter also
 * hold. submit stops the timer and hands the responses to QuizObserver. showSolution then sets
 * solutionMode, and from then on every showQuestion also shows the answer, with the options
 * disabled.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.ContentListAdapter3;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.QuizMainViewModel;

import java.util.ArrayList;
import java.util.List;

import io.github.kexanie.library.MathView;
import screencallbacks.QuizResponseListener;

/**
 * One quiz attempt, opened from QuizActivity, VideoQuizAttemptActivity and QuizFragment2 into the
 * given container. The questions load through QuizMainViewModel; one question shows at a time with
 * its four options, the numbered list of all questions beside it (ContentListAdapter3 kind 2) and
 * a countdown of the quiz's minutes (AppCountDownTimer kind 0). The picked options are kept as
 * QuizQuestionResponseModel rows and saved together on submit (QuizObserver 1), after which the
 * solution comes back and each question shows its answer and explanation.
 */
public class QuizFragment extends BaseFragment implements QuizResponseListener {
    /**
     * This is the quiz passed at construction. Its id and time must be numeric strings; the time
     * may also be empty.
     */
    public final QuizTitleModel quiz;
    public final int containerId;
    /** Starts with the header hidden (QuizClickListener's last action). */
    public final boolean hideHeader;
    public Views binding;
    /**
     * All three view model fields point to the same QuizMainViewModel instance, which
     * onViewCreated assigns.
     */
    public QuizMainViewModel quizMainViewModel;
    public QuizMainViewModel viewModel;
    public QuizMainViewModel quizViewModel;
    public int quizId;
    public int userId;
    /** What QuizClickListener 0 hands on with the questions: the quiz being attempted. */
    public QuizTitleModel quizData;
    /**
     * This holds the questions currently shown. It is replaced by the loaded list and again by the
     * solution's list.
     */
    public List questions = new ArrayList();
    /**
     * The one list of picked options, with one row per question id. The view model and the
     * question adapter read this same list object, so they always see the current picks.
     */
    public final ArrayList<QuizQuestionResponseModel> responseList = new ArrayList<>();
    public final QuizResponse quizResponse = new QuizResponse(this.responseList);
    public QuizQuestionsModel quizQuestionsModel;
    /**
     * This is the question on screen. It is null until the first showQuestion, and onPositionClick
     * ignores taps while it is null.
     */
    public QuizQuestionsModel currentQuestion;
    public int currentIndex;
    public ContentListAdapter3 questionAdapter;
    public CountDownTimer countDownTimer;
    /**
     * remainingMillis is not written anywhere in this class.
     */
    public long remainingMillis;
    /**
     * solutionMode becomes true once the solution arrives. After that, taps on options are ignored
     * and each question shows its answer.
     */
    public boolean solutionMode;
    /** The issue picked in the report dialog (QuizOptionClickListener or TabClickListener). */
    public String selectedAnswer;
    public String selectedTabText;

    public QuizFragment(QuizTitleModel quiz, int containerId, boolean hideHeader) {
        this.quiz = quiz;
        this.containerId = containerId;
        this.hideHeader = hideHeader;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz, container, false);
        this.binding = new Views(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        this.viewModel = this.quizMainViewModel;
        this.quizViewModel = this.quizMainViewModel;
        // The view model is handed the live list rather than a copy, so later picks need no
        // further hand-over.
        this.quizMainViewModel.attemptResponses = this.responseList;
        this.quizData = this.quiz;
        // parseInt throws if the quiz id or user id is not a plain integer, which ends the set-up.
        this.quizId = Integer.parseInt(this.quiz.getId());
        this.userId = Integer.parseInt(this.loginManager.getUserId());
        this.binding.titleText.setText(this.quiz.getTitle());
        this.binding.questionList.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        for (int i = 0; i < this.binding.options.length; i++) {
            // The options are numbered from 1, so option view i reports i + 1. For example, the
            // third view reports option 3.
            this.binding.options[i].setOnClickListener(new PositionClickListener(this, i + 1, 0));
        }
        this.binding.nextButton.setOnClickListener(new QuizClickListener(this, 1));
        this.binding.previousButton.setOnClickListener(new QuizClickListener(this, 2));
        this.binding.clearButton.setOnClickListener(new QuizClickListener(this, 4));
        this.binding.submitButton.setOnClickListener(v -> submit());
        // The previous report choice is cleared before the dialog opens, so getReportTitle starts
        // from nothing.
        this.binding.reportButton.setOnClickListener(v -> {
            this.selectedAnswer = null;
            this.selectedTabText = null;
            new ClickActionListener(3, this, ContextCompat.getDrawable(requireContext(), android.R.drawable.radiobutton_off_background)).onClick(v);
        });
        // The header-hiding action is triggered directly at start, as if its view had been
        // clicked.
        if (this.hideHeader) {
            new QuizClickListener(this, 6).onClick(this.binding.headerLayout);
        }
        // The loading layout shows until showQuestions(List) hides it, whether the list turns out
        // full or empty.
        this.binding.loadingLayout.setVisibility(View.VISIBLE);
        this.quizMainViewModel.getQuizQuestions(this.quizId, this.userId, this);
    }

    @Override
    public void onDestroyView() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /** The issue the report dialog sends: the option picked last. */
    public String getReportTitle() {
        // A chosen tab text takes precedence over the chosen answer. With neither chosen, the
        // result is null.
        return this.selectedTabText != null ? this.selectedTabText : this.selectedAnswer;
    }

    /** The loaded questions; the first one shows and the countdown starts. */
    public void showQuestions(List list) {
        this.binding.loadingLayout.setVisibility(View.GONE);
        // A null or empty list shows the empty view and returns early, so no timer starts and the
        // adapter is never created.
        if (list == null || list.isEmpty()) {
            this.binding.emptyView.setVisibility(View.VISIBLE);
            this.binding.contentLayout.setVisibility(View.GONE);
            return;
        }
        this.questions = list;
        // The bar's maximum is the number of questions and its progress is the number answered.
        // For example, 10 questions with 3 answered shows 3 of 10.
        this.binding.progressBar.setMax(list.size());
        this.binding.progressBar.setProgress(0);
        bindQuestionList(this.questions);
        showQuestion((QuizQuestionsModel) list.get(0), 0);
        // The quiz time is in minutes. For example, "30" gives 30 × 60000 = 1,800,000 ms. An empty
        // time gives 0 minutes and no timer.
        long minutes = AppUtils.isEmpty(this.quiz.getTime()) ? 0 : Long.parseLong(this.quiz.getTime());
        if (minutes > 0) {
            // The running timer is kept so that submit and onDestroyView can cancel it.
            this.countDownTimer = new AppCountDownTimer(this, 0, minutes * 60000L).start();
        }
    }

    /** Shows one of the loaded questions. */
    public void showQuestions(QuizQuestionsModel question) {
        // A question that is not in the list gives index -1. That is clamped to 0, so navigation
        // then behaves as if the first question were shown.
        int index = this.questions.indexOf(question);
        showQuestion(question, Math.max(index, 0));
    }

    public void showQuestion(QuizQuestionsModel question, int index) {
        this.currentQuestion = question;
        this.currentIndex = index;
        this.binding.questionMathView.setText(question.getQuestion());
        // The four option texts line up with the four option views by position.
        String[] texts = {question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4()};
        for (int i = 0; i < texts.length; i++) {
            this.binding.options[i].setText(texts[i]);
            // An empty option's view is hidden, so a question with three options shows three rows.
            this.binding.options[i].setVisibility(AppUtils.isEmpty(texts[i]) ? View.GONE : View.VISIBLE);
        }
        // The buttons use INVISIBLE rather than GONE, so they keep their space and the layout does
        // not shift. For example, with 10 questions, index 9 hides Next and index 0 hides
        // Previous.
        this.binding.previousButton.setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);
        this.binding.nextButton.setVisibility(index < this.questions.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        // The marks are cleared before the solution state is applied, so no highlight carries over
        // from the previous question.
        resetQuestionView(question);
        if (this.solutionMode) {
            // The answer and solution are joined with an HTML line break because MathView renders
            // HTML.
            this.binding.answerMathView.setText("Answer: " + question.getAnswer() + "<br/>" + question.getSolutionText());
            this.binding.answerMathView.setVisibility(View.VISIBLE);
            // In solution mode, the question's saved selected option is highlighted. A non-numeric
            // value would make parseInt throw.
            if (!AppUtils.isEmpty(question.getSelectedOption())) {
                selectOption(Integer.parseInt(question.getSelectedOption()));
            }
        }
        // The list binds the current question bold and selects its saved option.
        this.questionAdapter.selected = question;
        this.questionAdapter.notifyDataSetChanged();
        // The horizontal list scrolls so that the current question's number is on screen.
        this.binding.questionList.scrollToPosition(index);
    }

    /** Clears the option marks and hides the answer of the question shown. */
    public void resetQuestionView(QuizQuestionsModel question) {
        for (TextView option : this.binding.options) {
            // -1 is opaque white as an ARGB int, the colour of an unpicked option.
            option.setBackgroundColor(-1);
            // Options are disabled in solution mode, so the answered quiz cannot be changed.
            option.setEnabled(!this.solutionMode);
        }
        this.binding.optionsLayout.setVisibility(View.VISIBLE);
        this.binding.answerMathView.setVisibility(View.GONE);
    }

    /** Marks option 1 to 4 as the picked one. */
    public void selectOption(int option) {
        // Exactly one view gets the highlight and the rest are reset to white. A value outside 1
        // to 4 leaves every option white.
        for (int i = 0; i < this.binding.options.length; i++) {
            if (i == option - 1) {
                this.binding.options[i].setBackgroundColor(0xFFD7ECFF);
            } else {
                this.binding.options[i].setBackgroundColor(-1);
            }
        }
    }

    public void bindQuestionList(List questions) {
        // The adapter is created only once. Later calls swap in the question list and refresh the
        // adapter instead of building a new one.
        if (this.questionAdapter == null) {
            this.questionAdapter = new ContentListAdapter3(2);
            this.questionAdapter.host = this;
            this.questionAdapter.activity = requireActivity();
            // The adapter reads the same responseList to show which questions have been answered.
            this.questionAdapter.items = this.responseList;
            this.binding.questionList.setAdapter(this.questionAdapter);
        }
        this.questionAdapter.questions = questions;
        // Before any question is shown, the first one is marked as selected. questions must
        // therefore not be empty here.
        this.questionAdapter.selected = this.currentQuestion != null ? this.currentQuestion : questions.get(0);
        this.questionAdapter.notifyDataSetChanged();
    }

    /** An option of the question shown was tapped: it becomes that question's response. */
    public void onPositionClick(int option) {
        // Taps are ignored after the solution arrives or before any question is shown.
        if (this.solutionMode || this.currentQuestion == null) {
            return;
        }
        QuizQuestionResponseModel response = null;
        // The loop finds the existing row for the current question id. There is at most one,
        // because a new row is added only when none matches.
        for (QuizQuestionResponseModel row : this.responseList) {
            if (row.getQid().equals(this.currentQuestion.getId())) {
                response = row;
            }
        }
        if (response == null) {
            // The first pick for a question adds a row, and later picks overwrite its option.
            // responseList.size() therefore counts the answered questions.
            this.responseList.add(new QuizQuestionResponseModel(this.currentQuestion.getId(), String.valueOf(option)));
        } else {
            response.setOption(String.valueOf(option));
        }
        selectOption(option);
        this.binding.progressBar.setProgress(this.responseList.size());
        // The whole list refreshes so the question's number shows as answered.
        this.questionAdapter.notifyDataSetChanged();
    }

    /** Saves the responses (QuizObserver 1 sends them) and stops the countdown. */
    public void submit() {
        // The timer is cancelled before submitting so that a time-out cannot submit a second time.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // The observer is called directly with TRUE instead of through LiveData, which starts the
        // save right away.
        new QuizObserver(this, 1).onChanged(Boolean.TRUE);
    }

    /** The saved attempt's solution: every question shows its answer from now on. */
    public void showSolution(QuizSolutionModel solution) {
        // The wait dialog is closed first, so even an empty solution leaves the screen usable.
        dismissPleaseWaitDialog();
        // A missing or empty solution only shows a toast. solutionMode stays false, so the quiz
        // remains editable.
        if (solution == null || solution.getQuestions() == null || solution.getQuestions().isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
            return;
        }
        this.solutionMode = true;
        // Submit and clear are removed because the attempt can no longer change.
        this.binding.submitButton.setVisibility(View.GONE);
        this.binding.clearButton.setVisibility(View.GONE);
        // The answer's score takes the timer's place once the quiz is submitted.
        this.binding.timerView.setText(getString(R.string.quiz_score, solution.getUsercorrectscore(), solution.getTotalquestions()));
        // The solution's questions replace the attempted ones and are shown from the first.
        this.questions = solution.getQuestions();
        bindQuestionList(this.questions);
        showQuestion((QuizQuestionsModel) this.questions.get(0), 0);
    }

    /** The responses as the JSON file QuizMainViewModel uploads. */
    public static final class QuizResponse {
        /**
         * This holds the same list object as responseList, so the JSON reflects the picks at the
         * moment it is built.
         */
        public final List<QuizQuestionResponseModel> responses;

        public QuizResponse(List<QuizQuestionResponseModel> responses) {
            this.responses = responses;
        }

        public String getResponseJson() {
            // A new Gson is created per call, and it serialises the rows in the order they were
            // added.
            return new Gson().toJson(this.responses);
        }
    }

    /** The views of fragment_quiz. */
    public static final class Views {
        public final LinearLayout headerLayout;
        public final TextView titleText;
        public final TextView timerView;
        public final ProgressBar progressBar;
        public final ProgressBar submitProgressBar;
        public final LinearLayout loadingLayout;
        public final TextView emptyView;
        public final View contentLayout;
        public final RecyclerView questionList;
        public final MathView questionMathView;
        public final LinearLayout optionsLayout;
        public final TextView[] options;
        public final MathView answerMathView;
        public final Button previousButton;
        public final Button nextButton;
        public final Button clearButton;
        public final Button reportButton;
        public final Button submitButton;

        public Views(View root) {
            this.headerLayout = (LinearLayout) root.findViewById(R.id.quiz_header);
            this.titleText = (TextView) root.findViewById(R.id.quiz_title);
            this.timerView = (TextView) root.findViewById(R.id.quiz_timer);
            this.progressBar = (ProgressBar) root.findViewById(R.id.quiz_progress);
            this.submitProgressBar = (ProgressBar) root.findViewById(R.id.quiz_submit_progress);
            this.loadingLayout = (LinearLayout) root.findViewById(R.id.quiz_loading);
            this.emptyView = (TextView) root.findViewById(R.id.quiz_empty);
            this.contentLayout = root.findViewById(R.id.quiz_content);
            this.questionList = (RecyclerView) root.findViewById(R.id.quiz_question_list);
            this.questionMathView = (MathView) root.findViewById(R.id.quiz_question);
            this.optionsLayout = (LinearLayout) root.findViewById(R.id.quiz_options);
            // The array order is the option number minus one, which selectOption and the click
            // wiring both rely on.
            this.options = new TextView[]{
                    (TextView) root.findViewById(R.id.quiz_option_1),
                    (TextView) root.findViewById(R.id.quiz_option_2),
                    (TextView) root.findViewById(R.id.quiz_option_3),
                    (TextView) root.findViewById(R.id.quiz_option_4)};
            this.answerMathView = (MathView) root.findViewById(R.id.quiz_answer);
            this.previousButton = (Button) root.findViewById(R.id.quiz_previous);
            this.nextButton = (Button) root.findViewById(R.id.quiz_next);
            this.clearButton = (Button) root.findViewById(R.id.quiz_clear);
            this.reportButton = (Button) root.findViewById(R.id.quiz_report);
            this.submitButton = (Button) root.findViewById(R.id.quiz_submit);
        }
    }
}
