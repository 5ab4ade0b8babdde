/*
 * Shows one test question alongside its worked solution. The constructor stores the question, its
 * solution and the caller's lists. onViewCreated wires the buttons and configures the web and math
 * views, then calls bindQuestion followed by bindSolution when a question is present. bindQuestion
 * clears the images and options, sets the navigation buttons from the index, turns the answer
 * string into selected option numbers and picks one view for the question text. bindSolution fills
 * the solution views. Remote-config flags are read once per instance, and destroying the fragment
 * clears a solution-language preference.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.LongClickListener;
import com.tornevo.core.adapter.TestOptionAdapter2;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestViewModel;
import com.bumptech.glide.Glide;

import com.tornevo.core.databinding.QuestionBinding;
import compat.ContextDrawableCompat;
import app.config.FontHelper;
import app.config.RemoteConfig;
import helpers.ProgressStepLog;
import text.StringMatcher;

import java.util.ArrayList;

/**
 * One instance renders a single question; the previous, next, all-attempted, video and report
 * buttons hand an action code from 0 to 4, together with this fragment, to SolutionActionListener.
 */
public class QuestionSolutionFragment extends BaseFragment {
    public QuestionBinding binding;
    public TestViewModel viewModel;

    public TestQuestionModel questionModel;
    /**
     * The shared lists are held as raw ArrayLists. questionList and reviewList are not set by the
     * constructor; onViewCreated points them at allQuestions and solvedList.
     */
    public ArrayList allQuestions = new ArrayList<>();
    public ArrayList questionList = new ArrayList<>();
    public ArrayList attemptedList = new ArrayList<>();
    public ArrayList solvedList = new ArrayList<>();
    public ArrayList bookmarkList = new ArrayList<>();
    public ArrayList reviewList = new ArrayList<>();

    /**
     * Position of this question in questionList. bindQuestion hides the previous button at 0 and
     * the next button at size minus one.
     */
    public int questionIndex = 0;

    public String selectedLanguage = "";

    public TestQuestionSolutionModel solutionModel;

    public TestOptionAdapter2 optionAdapter;

    public FontHelper fontHelper;
    /**
     * Leaves questionModel null, so onViewCreated skips binding. The lists stay empty, so 0 equals
     * 0 and the all-attempted button is shown.
     */
    public QuestionSolutionFragment() {}

    public QuestionSolutionFragment(TestQuestionModel model,
                                    TestQuestionSolutionModel solutionModel,
                                    ArrayList allQuestions,
                                    ArrayList attemptedList,int questionIndex,
                                    ArrayList solvedList,ArrayList bookmarkList) {
        this.questionModel = model;
        // A null solution is replaced by an empty model so that bindSolution has an object to call
        // getters on.
        if (solutionModel == null) {
            this.solutionModel = new TestQuestionSolutionModel();
        } else {
            this.solutionModel = solutionModel;
        }
        // The lists are stored by reference, not copied, so later changes the caller makes to them
        // are visible here.
        this.allQuestions = allQuestions;
        this.attemptedList = attemptedList;
        this.questionIndex = questionIndex;
        this.solvedList = solvedList;
        this.bookmarkList = bookmarkList;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root itself.
        binding = QuestionBinding.inflate(inflater,null,false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // commit writes synchronously, so the flag is already false on disk when onDestroy
        // returns.
        userPreferences.edit().putBoolean("CHANGE_SOLUTION_LANGUAGE",false).commit();
    }

    /**
     * Field initializers run during construction, before the constructor body, so each
     * remote-config flag is sampled once per fragment and later config changes do not reach an
     * existing page.
     */
    public final boolean useWideViewPort = RemoteConfig.isWebviewWideViewport();
    public final boolean showReportInFullSolution;
    {
        // Defaults to showing the report button until the configuration has been updated. After
        // that, only the exact string "1" shows it; "0", "true" or null hide it.
        boolean showReport = true;
        if (RemoteConfig.isConfigurationUpdated()) {
            showReport = "1".equals(RemoteConfig.getConfiguration().getTest().getSHOW_REPORT_IN_FULL_SOLUTION());
        }
        showReportInFullSolution = showReport;
    }

    /**
     * Gates the scan for localized words in bindQuestion; when false, question text goes straight
     * to the normal text view or the web view.
     */
    public final boolean useLocalizedText = RemoteConfig.isCustomFontInTestSeries();

    public final boolean zoomEnabled = RemoteConfig.isZoomSupportInWebview();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so each question page gets its own TestViewModel instance
        // rather than one shared through the activity.
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);

        // previous question
        binding.previousButton.setOnClickListener(new SolutionActionListener(this, 0));

        // next question
        binding.nextButton.setOnClickListener(new SolutionActionListener(this, 1));

        fontHelper = new FontHelper();
        // Created here before bindQuestion runs, because bindQuestion writes the adapter's options
        // and selectedOptions fields directly.
        optionAdapter = new TestOptionAdapter2(getContext());

        binding.optionsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.optionsRecycler.getContext()));
        binding.optionsRecycler.setAdapter(optionAdapter);

        // Aliases the constructor's list; bindQuestion uses its size to decide whether the next
        // button is shown.
        this.questionList = allQuestions;

        this.reviewList = solvedList;

        // Compares only the sizes. With 20 questions and 20 attempted entries the button shows;
        // with 19 attempted it is gone.
        if(allQuestions.size() == attemptedList.size()) {
            binding.allAttemptedButton.setVisibility(View.VISIBLE);
        } else {
            binding.allAttemptedButton.setVisibility(View.GONE);
        }
        binding.allAttemptedButton.setOnClickListener(new SolutionActionListener(this, 2));

        // solution video
        binding.solutionVideoButton.setOnClickListener(new SolutionActionListener(this, 3));

        // Turns on automatic line breaking for the CommonHTML, HTML-CSS and SVG MathJax outputs so
        // that long formulas wrap inside the narrow view.
        binding.solutionMathView.config("MathJax.Hub.Config({\n" +
                "  CommonHTML: { linebreaks: { automatic: true } },\n" +
                "  \"HTML-CSS\": { linebreaks: { automatic: true } },\n" +
                "         SVG: { linebreaks: { automatic: true } }\n" +
                "});");

        binding.questionMathView.config("MathJax.Hub.Config({\n" +
                "  CommonHTML: { linebreaks: { automatic: true } },\n" +
                "  \"HTML-CSS\": { linebreaks: { automatic: true } },\n" +
                "         SVG: { linebreaks: { automatic: true } }\n" +
                "});");

        // The question web view gets JavaScript, DOM storage, a hardware layer and a cache mode
        // that prefers cached copies even when they are stale. A plain WebViewClient keeps
        // navigation inside the view instead of handing it to a browser.
        binding.questionWebView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        binding.questionWebView.getSettings().setUseWideViewPort(useWideViewPort);
        WebSettings settings = binding.questionWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        binding.questionWebView.setWebViewClient(new WebViewClient());
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        binding.questionWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Same settings as the question web view, applied in a different order with the same
        // result.
        WebSettings settings2 = binding.solutionWebView.getSettings();
        settings2.setJavaScriptEnabled(true);
        binding.solutionWebView.setWebViewClient(new WebViewClient());
        settings2.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings2.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings2.setDomStorageEnabled(true);
        binding.solutionWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.solutionWebView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        binding.solutionWebView.getSettings().setUseWideViewPort(useWideViewPort);

        binding.solutionWebView.setOnScrollChangeListener(new NestedScrollTouchListener(this));

        binding.reportButton.setVisibility(showReportInFullSolution ? View.VISIBLE : View.GONE);

        // Binding needs a question, so a fragment built with the no-arg constructor shows only the
        // configured empty layout.
        if (questionModel!= null) {
            bindQuestion();
            bindSolution();
        }

    }

    /**
     * Needs optionAdapter and questionList, which onViewCreated sets, and a non-null answer
     * string. Images are hidden and cleared first so that none from an earlier bind remain when a
     * link is missing.
     */
    public final void bindQuestion() {
        binding.questionImage1.setVisibility(View.GONE);
        binding.questionImage2.setVisibility(View.GONE);
        binding.questionImage3.setVisibility(View.GONE);

        binding.solutionImage1.setVisibility(View.GONE);
        binding.solutionImage2.setVisibility(View.GONE);

        binding.questionImage1.setImageDrawable(null);
        binding.questionImage2.setImageDrawable(null);
        binding.questionImage3.setImageDrawable(null);

        binding.solutionImage1.setImageDrawable(null);
        binding.solutionImage2.setImageDrawable(null);

        // Empties the option list before the new options are set, so stale options from an earlier
        // question are not left bound.
        optionAdapter.options = new ArrayList<>();
        optionAdapter.selectedOptions = new ArrayList<>();
        optionAdapter.notifyDataSetChanged();
        if (questionIndex == 0) binding.previousButton.setVisibility(View.GONE);
        else binding.previousButton.setVisibility(View.VISIBLE);

        // With 10 questions, index 9 hides the next button. An empty list gives minus one, so no
        // index matches and next stays visible.
        if (questionIndex == questionList.size() - 1) binding.nextButton.setVisibility(View.GONE);
        else  binding.nextButton.setVisibility(View.VISIBLE);

        // %d needs an integral question number; any other type makes String.format throw.
        binding.questionNumber.setText(String.format("Question %d", questionModel.getQuestionNumber()));

        if(!AppUtils.isNullOrEmpty(questionModel.getImageLink1())) {
            binding.questionImage1.setVisibility(View.VISIBLE);
            Glide.with(this).load(questionModel.getImageLink1()).into(binding.questionImage1);
        }
        if(!AppUtils.isNullOrEmpty(questionModel.getImageLink2())) {
            binding.questionImage2.setVisibility(View.VISIBLE);
            Glide.with(this).load(questionModel.getImageLink2()).into(binding.questionImage2);
        }
        if(!AppUtils.isNullOrEmpty(questionModel.getImageLink3())) {
            binding.questionImage3.setVisibility(View.VISIBLE);
            Glide.with(this).load(questionModel.getImageLink3()).into(binding.questionImage3);
        }

        // Answer "1,3" gives [1, 3]. In "2,,x" the empty piece is skipped and "x" fails to parse,
        // which is caught and logged, so the result is [2]. A padded piece like " 3" also fails
        // parseInt and is dropped.
        String[] answers = questionModel.getAnswer().split(",");
        ArrayList<Integer> selectedOptions = new ArrayList<>();
        for (String sAns : answers) {
            try {
                if (!AppUtils.isNullOrEmpty(sAns)) {
                    selectedOptions.add(Integer.parseInt(sAns));
                }
            } catch (Exception e) {
                e.getLocalizedMessage();
                ProgressStepLog.log();
            }
        }
        optionAdapter.options = questionModel.getTestOptionModelArrayList();
        optionAdapter.selectedOptions = selectedOptions;
        optionAdapter.notifyDataSetChanged();

        // Joins heading, directive and question, adding "<br/>" only between non-empty parts.
        // Heading "A", empty directive and question "Q" give "A<br/>Q".
        String questionStmt = "";
        if(!AppUtils.isNullOrEmpty(questionModel.getQuestionHeading())) {
            questionStmt = questionModel.getQuestionHeading();
        }

        if(!AppUtils.isNullOrEmpty(questionModel.getDirective())) {
            if(!AppUtils.isNullOrEmpty(questionStmt)) {
                questionStmt += "<br/>";
            }
            questionStmt += questionModel.getDirective();
        }

        if(!AppUtils.isNullOrEmpty(questionModel.getQuestion())) {
            if(!AppUtils.isNullOrEmpty(questionStmt)) {
                questionStmt += "<br/>";
            }
            questionStmt += questionModel.getQuestion();
        }
        
        ProgressStepLog.log();

        // Three-way choice: math markers in the question go to the math view with the combined
        // statement; otherwise a non-empty questionText goes to a TextView; otherwise the combined
        // statement goes to the localized TextView or the web view. Math detection reads only the
        // question field, but the whole statement is rendered.
        if (questionModel != null && questionStmt != null) {
            if (questionModel.getQuestion() != null && (questionModel.getQuestion().contains("</math>") || questionModel.getQuestion().contains("math-tex") || (questionModel.getQuestion().contains("$") && !AppUtils.isNullOrEmpty("")))) {
                binding.questionWebView.setVisibility(View.GONE);
                binding.questionMathView.setVisibility(View.VISIBLE);
                binding.questionMathView.setText(AppUtils.toMathText(questionStmt));
                binding.questionMathView.setOnLongClickListener(new LongClickListener(5));
            } else if (!AppUtils.isNullOrEmpty(questionModel.getQuestionText())) {
                // Scans the localized word array and stops at the first word found in
                // questionText; a match switches to the localized TextView with its own font
                // handling.
                if (useLocalizedText) {
                    Context context = requireContext();
                    boolean found = false;
                    String questionText = questionModel.getQuestionText();
                    if (questionText != null && questionText.length() != 0) {
                        String[] strArray = context.getResources().getStringArray(R.array.text_localized_hindi_language);
                        for (String localizedWord : strArray) {
                            if (StringMatcher.containsText(questionText, localizedWord, false)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (found) {
                        Context context2 = requireContext();
                        // Font, then a 22 size, then style blocks removed. (?s) lets a block span
                        // lines, and the lazy .*? removes each block separately:
                        // "<style>p{}</style><p>x</p>" becomes "<p>x</p>", so the stylesheet text
                        // is not passed to Html.fromHtml.
                        ContextDrawableCompat.applyFont(questionModel.getQuestionText(), binding.localizedQuestionText, context2);
                        binding.localizedQuestionText.setTextSize(22.0f);
                        String questionHtml = questionModel.getQuestionText();
                        String styleBlockPattern = "(?s)<style.*?>.*?</style>";
                        String replaced = questionHtml.replaceAll(styleBlockPattern, "");
                        binding.localizedQuestionText.setText(Html.fromHtml(replaced));
                        binding.localizedQuestionText.setVisibility(View.VISIBLE);
                    } else {
                        // Without a localized match, the question's own font name, if any, is
                        // applied to the standard text view before the HTML is rendered into it.
                        if (!AppUtils.isNullOrEmpty(questionModel.getQuestionFont())) {
                            String questionFont = questionModel.getQuestionFont();
                            TextView questionFontTextView = binding.questionTextLayout.questionText;
                            Context requireContext = getContext();
                            FontHelper.apply(questionFont, questionFontTextView, requireContext);
                        }
                        binding.questionTextLayout.questionText.setText(Html.fromHtml(questionModel.getQuestionText()));
                        binding.localizedQuestionText.setVisibility(View.GONE);
                        binding.questionTextLayout.questionText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Same as the non-matching localized case, used when localized detection is
                    // turned off by remote config.
                    if (!AppUtils.isNullOrEmpty(questionModel.getQuestionFont())) {
                        String questionFont2 = questionModel.getQuestionFont();
                        TextView questionFontTextView2 = binding.questionTextLayout.questionText;
                        Context requireContext2 = getContext();
                        FontHelper.apply(questionFont2, questionFontTextView2, requireContext2);
                    }
                    binding.questionTextLayout.questionText.setText(Html.fromHtml(questionModel.getQuestionText()));
                    binding.localizedQuestionText.setVisibility(View.GONE);
                    binding.questionTextLayout.questionText.setVisibility(View.VISIBLE);
                }
                binding.questionTextLayout.questionText.setOnLongClickListener(new LongClickListener(5));
                // Whichever text view was filled, the math and web views are hidden so that only
                // one rendering of the question stays visible.
                binding.questionMathView.setVisibility(View.GONE);
                binding.questionWebView.setVisibility(View.GONE);
            } else {
                if (useLocalizedText) {

                    Context context3 = requireContext();
                    boolean found2 = false;
                    // Same localized-word scan as above, but run on the combined statement,
                    // because questionText was empty on this branch.
                    if (questionStmt != null && questionStmt.length() != 0) {
                        String[] strArray2 = context3.getResources().getStringArray(R.array.text_localized_hindi_language);
                        for (String localizedWord : strArray2) {
                            if (StringMatcher.containsText(questionStmt, localizedWord, false)) {
                                found2 = true;
                                break;
                            }
                        }
                    }
                    if (found2) {
                        Context context4 = requireContext();
                        ContextDrawableCompat.applyFont(questionStmt, binding.localizedQuestionText, context4);
                        binding.localizedQuestionText.setTextSize(22.0f);
                        String styleBlockPattern = "(?s)<style.*?>.*?</style>";
                        String replaced2 = questionStmt.replaceAll(styleBlockPattern, "");
                        binding.localizedQuestionText.setText(Html.fromHtml(replaced2));
                        binding.questionTextLayout.questionText.setVisibility(View.GONE);
                        binding.questionWebView.setVisibility(View.GONE);
                        binding.localizedQuestionText.setOnLongClickListener(new LongClickListener(5));
                        binding.localizedQuestionText.setVisibility(View.VISIBLE);
                    } else {
                        binding.questionTextLayout.questionText.setVisibility(View.GONE);
                        // The statement is wrapped into a full HTML page before loading; the text
                        // view is hidden so that the web view is the only one showing the
                        // question.
                        binding.questionWebView.loadHtml(AppUtils.wrapHtml(questionStmt));
                        binding.questionWebView.setVisibility(View.VISIBLE);
                        binding.questionWebView.setOnLongClickListener(new LongClickListener(5));
                        binding.localizedQuestionText.setVisibility(View.GONE);
                    }
                } else {
                    // With localized detection off, the combined statement always goes to the web
                    // view.
                    binding.questionTextLayout.questionText.setVisibility(View.GONE);

                    binding.questionWebView.loadHtml(AppUtils.wrapHtml(questionStmt));

                    binding.questionWebView.setVisibility(View.VISIBLE);

                    binding.questionWebView.setOnLongClickListener(new LongClickListener(5));
                    binding.localizedQuestionText.setVisibility(View.GONE);
                }

                binding.questionMathView.setVisibility(View.GONE);
            }
        }
        // Zoom is only switched on here, never off, for both question views.
        if (zoomEnabled) {
            binding.questionWebView.getSettings().setSupportZoom(true);
            binding.questionWebView.getSettings().setBuiltInZoomControls(true);
            binding.questionMathView.getSettings().setSupportZoom(true);
            binding.questionMathView.getSettings().setBuiltInZoomControls(true);
        }

        // Reattached on each bind with action code 4; whether the button shows was decided once in
        // onViewCreated.
        binding.reportButton.setOnClickListener(new SolutionActionListener(this, 4));
    }

    /**
     * Relies on bindQuestion having already hidden and cleared both solution images, so only
     * images with a link reappear. The solution text must be non-null, because contains is called
     * on it directly.
     */
    public final void bindSolution() {
        if (!AppUtils.isNullOrEmpty(solutionModel.getSolution_image_1())) {
            binding.solutionImage1.setVisibility(View.VISIBLE);
            Glide.with(this).load(solutionModel.getSolution_image_1()).into(binding.solutionImage1);
        }

        if (!AppUtils.isNullOrEmpty(solutionModel.getSolution_image_2())) {
            binding.solutionImage2.setVisibility(View.VISIBLE);
            Glide.with(this).load(solutionModel.getSolution_image_2()).into(binding.solutionImage2);
        }

        // Zoom for the solution web view follows the same remote flag as the question views.
        if (zoomEnabled) {
            binding.solutionWebView.getSettings().setSupportZoom(true);
            binding.solutionWebView.getSettings().setBuiltInZoomControls(true);
        }

        // Text with "</math>" or "math-tex" goes to the MathJax view after toMathText; otherwise
        // it is wrapped as HTML for the web view. Only one of the two is left visible.
        if (solutionModel.getSolutionText().contains("</math>") || solutionModel.getSolutionText().contains("math-tex") || (solutionModel.getSolutionText().contains("$") && !AppUtils.isNullOrEmpty(""))) {
            binding.solutionWebView.setVisibility(View.GONE);
            binding.solutionMathView.setVisibility(View.VISIBLE);
            binding.solutionMathView.setText(AppUtils.toMathText(solutionModel.getSolutionText()));
            binding.solutionMathView.setOnLongClickListener(new LongClickListener(5));
        } else {
            binding.solutionWebView.setVisibility(View.VISIBLE);
            binding.solutionMathView.setVisibility(View.GONE);
            binding.solutionWebView.loadHtml(AppUtils.wrapHtml(solutionModel.getSolutionText()));

            binding.solutionWebView.setOnLongClickListener(new LongClickListener(5));
        }

        // The video button, with action code 3, shows only when a non-empty video link exists.
        if (!AppUtils.isNullOrEmpty(solutionModel.getSolutionVideo())) {
            binding.solutionVideoButton.setVisibility(View.VISIBLE);
        } else {
            binding.solutionVideoButton.setVisibility(View.GONE);
        }

        // A heading of "0" counts as absent, just like null or empty: "0" hides the heading, while
        // "Explanation" shows it.
        if (!AppUtils.isNullOrEmpty(solutionModel.getSolutionHeading())
                && !solutionModel.getSolutionHeading().equals("0")) {
            binding.solutionHeading.setVisibility(View.VISIBLE);

            binding.solutionHeading.setText(solutionModel.getSolutionHeading());
        } else {
            binding.solutionHeading.setVisibility(View.GONE);
        }
    }
}
