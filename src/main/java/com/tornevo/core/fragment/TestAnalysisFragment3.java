/*
 * Grades a submitted test paper on screen and shows one filtered list of its questions. The
 * constructors take the paper plus solution and translation question lists. onViewCreated merges
 * each paper question with its solution record through getFilterSingleAndOption and decides
 * whether it is correct, wrong or unattempted. It adds score, counts and time into overviewEntity
 * and its per-section entries, and files each question into maps keyed by section title.
 * collectByAttemptType flattens those maps into the lists handed to four AttemptListFragment
 * pages, and selectedFilter picks the one page placed in the ViewPager; the grading changes the
 * paper's question and option models in place.
 */
package com.tornevo.core.fragment;

import com.tornevo.core.R;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.activity.FilterPredicate;
import com.tornevo.core.adapter.TabPagerAdapter2;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import app.config.RemoteConfig;
import app.config.TestTypeHelper;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class TestAnalysisFragment3 extends BaseFragment {
    /**
     * Paper to grade; when it is null, onViewCreated skips grading and builds the pages from
     * emptyQuestionMap instead.
     */
    public TestPaperModel testPaper;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public BaseFragment correctFragment;
    public BaseFragment wrongFragment;
    public BaseFragment unattemptedFragment;
    public BaseFragment combinedFragment;
    /**
     * Nothing is ever put in this map, so every lookup in it gives null; it is read only on the
     * no-paper path.
     */
    public final LinkedHashMap<String, List<TestQuestionModel>> emptyQuestionMap = new LinkedHashMap<>();
    /**
     * Running totals for the whole paper plus one SectionOverviewEntity per section; all of them
     * are reset at the start of grading.
     */
    public final OverviewEntity overviewEntity = new OverviewEntity();
    /**
     * Questions bucketed by section title in paper order; each of these maps gets a fresh empty
     * list per section before that section's questions are graded.
     */
    public final LinkedHashMap<String, List<TestQuestionModel>> correctQuestions = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> wrongQuestions = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> unattemptedQuestions = new LinkedHashMap<>();

    /**
     * Translation counterparts kept at the same positions as the question buckets; they are filled
     * only when translationQuestions is non-empty.
     */
    public final LinkedHashMap<String, List<TestQuestionModel>> correctTranslations = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> wrongTranslations = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionModel>> unattemptedTranslations = new LinkedHashMap<>();

    /**
     * Every graded question of a section tagged with its AttemptType; collectByAttemptType reads
     * these two maps to build the page lists and the filter checks.
     */
    public final LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedQuestions = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedTranslations = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> sectionQuestionCounts = new LinkedHashMap<>();
    public ProgressBar progressBar;
    public TestViewModel testViewModel;
    /**
     * Solution records searched by question id in getFilterSingleAndOption.
     */
    public ArrayList<TestQuestionSolutionModel> questions;
    public ArrayList<TestQuestionSolutionModel> translationQuestions;
    /**
     * Picks the combined page instead of the correct page when selectedFilter matches none of the
     * cases 0 to 4.
     */
    public final boolean useCombinedView;
    /**
     * 0 shows the empty layout, 1 correct, 2 wrong, 3 unattempted, 4 combined; it is reset to 0
     * when the chosen bucket turns out empty.
     */
    public int selectedFilter = 0;
    public TestTypeHelper typeHelper;

    /**
     * The no-argument form reads the remote flags; the other constructor chains here, so
     * useCombinedView is set on either path.
     */
    public TestAnalysisFragment3() {
        RemoteConfig.isCombinedInResult();
        useCombinedView = RemoteConfig.isTestResultCombinedQuestions();
    }

    public TestAnalysisFragment3(Integer selectedFilter, TestPaperModel testPaper, List<TestQuestionSolutionModel> questions, List<TestQuestionSolutionModel> translationQuestions) {
        this();
        this.testPaper = testPaper;
        this.selectedFilter = selectedFilter;
        // The list containers are copied while the elements stay shared, so the grading below
        // still changes the caller's solution objects; a null list throws here.
        this.questions = new ArrayList<>(questions);
        this.translationQuestions = new ArrayList<>(translationQuestions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.section_report_tab, container, false);
        // Preferences are set up here, before onViewCreated runs.
        sharedPrefs = AppUtils.getSharedPreferences(requireContext());
        prefsEditor = sharedPrefs.edit();

        return view;
    }

    public ImageView backButton;
    public TextView titleText;
    public FrameLayout contentLayout;
    public LinearLayout emptyLayout;
    public SharedPreferences sharedPrefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Evaluated at construction from the remote top-scorers flag; it decides whether a
     * SectionReportFragment is built after grading.
     */
    public final boolean isDebug = RemoteConfig.isTopScorersEnabled();
    /**
     * Question and translation counts over all sections, compared after grading to decide whether
     * the content layout stays visible.
     */
    public int totalQuestions = 0;
    public int totalTranslations = 0;

    /**
     * Builds the whole report in one pass: view binding, grading when a paper is present, page
     * fragments, filter fallback and adapter setup. The progress bar is hidden only at the end.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backButton = view.findViewById(R.id.back_img);
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        titleText = view.findViewById(R.id.title_txt);
        viewPager = view.findViewById(R.id.questionPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        contentLayout = view.findViewById(R.id.content_layout);
        emptyLayout = view.findViewById(R.id.empty_layout);
        // Tabs are linked to the pager but kept hidden, since the switch below adds at most one
        // page.
        tabLayout.setupWithViewPager(viewPager);
        progressBar = view.findViewById(R.id.progress);
        titleText.setText("" + requireContext().getResources().getString(R.string.lbl_detailed_report));
        testViewModel.getSelectedTestTitle();
        // typeHelper.uiType is what the selection loop and the unattempted branch compare against
        // GPSC and RSSMSB.
        typeHelper = new TestTypeHelper();
        typeHelper.setTestTitle(testViewModel.getSelectedTestTitle());
        contentLayout.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);

        // Totals are zeroed first, so running this method again on a recreated view does not add
        // onto the previous counts.
        if (this.testPaper != null) {
            totalQuestions = 0;
            totalTranslations = 0;
            overviewEntity.totalTimeConsumed = 0;
            overviewEntity.correctAnswerTimeConsumed = 0;
            overviewEntity.wrongAnswerTimeConsumed = 0;
            overviewEntity.unAttemptedAnswerTimeConsumed = 0;
            overviewEntity.correct = 0;
            overviewEntity.incorrect = 0;
            overviewEntity.unattempted = 0;
            overviewEntity.score = 0;
            overviewEntity.sectionOverviewEntityArrayList.clear();
            // Only the integer part of the marks string is parsed: "100.50" becomes "100" and then
            // 100, and a value without a dot is parsed whole.
            int totalMarks = Integer.parseInt(testPaper.getMarks().contains(".") ?
                    testPaper.getMarks().substring(0, testPaper.getMarks().indexOf('.')) : testPaper.getMarks());
            overviewEntity.total = totalMarks;
            if (!AppUtils.isListEmpty(this.testPaper.getTestSectionModelArrayList())) {
                for (TestSectionModel section : this.testPaper.getTestSectionModelArrayList()) {
                    // Buckets are keyed by section title, so sections sharing a title share one
                    // key, and the later put replaces the earlier section's lists.
                    correctQuestions.put(section.getSectionTitle(), new ArrayList<>());
                    wrongQuestions.put(section.getSectionTitle(), new ArrayList<>());
                    unattemptedQuestions.put(section.getSectionTitle(), new ArrayList<>());
                    combinedQuestions.put(section.getSectionTitle(), new ArrayList<>());

                    correctTranslations.put(section.getSectionTitle(), new ArrayList<>());
                    wrongTranslations.put(section.getSectionTitle(), new ArrayList<>());
                    unattemptedTranslations.put(section.getSectionTitle(), new ArrayList<>());
                    combinedTranslations.put(section.getSectionTitle(), new ArrayList<>());
                    sectionQuestionCounts.put(section.getSectionTitle(), section.getTestQuestionModelArrayList().size());
                    SectionOverviewEntity sectionOverview = new SectionOverviewEntity();
                    sectionOverview.sectionName = section.getSectionTitle();
                    sectionOverview.sectionId = section.getSectionId();
                    sectionOverview.cutOffScore = section.getCutoffScore();

                    // These sums feed the visibility check after the loop; a section's
                    // translations are counted even when the global translation list is empty.
                    totalQuestions += section.getTestQuestionModelArrayList().size();
                    totalTranslations += section.getTranslationQuestionModelArrayList().size();

                    // Running section score, rounded after every question and written to
                    // sectionOverview.score as text.
                    double score = 0.0;
                    int questionCount = section.getTestQuestionModelArrayList().size();
                    for (int i = 0; i < questionCount; i++) {

                        TestQuestionModel filterSingleAndOption = section.getTestQuestionModelArrayList().get(i);
                        // Fills in the question's text, answer, marks and option text from its
                        // solution record before it is graded.
                        getFilterSingleAndOption(filterSingleAndOption, questions);
                        TestQuestionModel translationSingle = null;
                        // A translation is merged only when the section has one at this index and
                        // translation solutions exist; otherwise translationSingle stays null.
                        if (!section.getTranslationQuestionModelArrayList().isEmpty() &&
                                translationQuestions.size() > 0 && section.getTranslationQuestionModelArrayList().size() > i) {
                            translationSingle = section.getTranslationQuestionModelArrayList().get(i);
                            getFilterSingleAndOption(translationSingle, translationQuestions);
                        }
                        boolean isCorrect = false;
                        // The correct answer is a comma list of 1-based option positions; for
                        // example "1,3" gives ["1","3"].
                        String[] arrCorrectAnswer = filterSingleAndOption.getAnswer().split(",");

                        // The section maximum adds the positive marks truncated to an int, so
                        // "2.5" counts as 2.
                        sectionOverview.total += (int) Double.parseDouble(filterSingleAndOption.getPositiveMarks());
                        ArrayList<Integer> arrUserAnswer = new ArrayList<>();
                        // Handles questions with exactly one option whose stored value (optionVal)
                        // is non-empty and differs from the option text, checking that value
                        // against the accepted forms below. When the value equals the option text
                        // the block is skipped and option 1 is scored as usual.
                        if (filterSingleAndOption.getTestOptionModelArrayList().size() == 1
                                && !AppUtils.isEmptyString(filterSingleAndOption.getTestOptionModelArrayList().get(0).getOptionVal())
                                && !filterSingleAndOption.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(filterSingleAndOption.getTestOptionModelArrayList().get(0).getOption())) {
                            boolean isMultipleAns = false;

                            // "[[a/b]]" lists the accepted answers, "((min,max))" an accepted numeric range
                            if (filterSingleAndOption.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && filterSingleAndOption.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                                // Example: the option "[[4/four]]" with value "four" gives opt
                                // "4/four" and splitOption ["4","four"], and the second entry
                                // matches. The comparison is exact and case-sensitive.
                                String opt = filterSingleAndOption.getTestOptionModelArrayList().get(0).getOption().substring(2, filterSingleAndOption.getTestOptionModelArrayList().get(0).getOption().length() - 2);
                                String[] splitOption = opt.split("/");

                                for (int inx = 0; inx < splitOption.length; inx++) {
                                    if (filterSingleAndOption.getTestOptionModelArrayList().get(0).getOptionVal().equals(splitOption[inx]))
                                        isMultipleAns = true;
                                }

                                // The shown text drops the brackets and, with more than one
                                // alternative, gets a heading: "[[4/four]]" shows as "Any of the
                                // following :" followed by "4/four".
                                filterSingleAndOption.getTestOptionModelArrayList().get(0).setOption((splitOption.length > 1 ? "Any of the following :\n\n" : "") + filterSingleAndOption.getTestOptionModelArrayList().get(0).getOption().substring(2, filterSingleAndOption.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }

                            // Example: "((2.5,3))" splits to ["2.5","3"]; the value "2.8" is
                            // numeric and lies within both inclusive bounds, so it is accepted.
                            // Text already rewritten by the bracket case no longer starts with
                            // "((" and is not tested here.
                            if (filterSingleAndOption.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && filterSingleAndOption.getTestOptionModelArrayList().get(0).getOption().endsWith("))")) {
                                String opt = filterSingleAndOption.getTestOptionModelArrayList().get(0).getOption().substring(2, filterSingleAndOption.getTestOptionModelArrayList().get(0).getOption().length() - 2);
                                String[] splitOption = opt.split(",");

                                if (AppUtils.isNumeric(filterSingleAndOption.getTestOptionModelArrayList().get(0).getOptionVal()) && Double.parseDouble(filterSingleAndOption.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(splitOption[0]) && Double.parseDouble(filterSingleAndOption.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(splitOption[1])) {
                                    isMultipleAns = true;
                                }
                                // On a match the shown text becomes the typed value; otherwise it
                                // shows the range, such as "Answer should lie between :" followed
                                // by "2.5,3".
                                filterSingleAndOption.getTestOptionModelArrayList().get(0).setOption(isMultipleAns ? filterSingleAndOption.getTestOptionModelArrayList().get(0).getOptionVal() : "Answer should lie between :\n\n" + filterSingleAndOption.getTestOptionModelArrayList().get(0).getOption().substring(2, filterSingleAndOption.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }

                            // A rejected value is moved off option 1: that option is deselected
                            // and the value is appended as option number 2 inside a paragraph tag,
                            // so the answer can no longer be scored at position 1.
                            if (!isMultipleAns) {
                                TestOptionModel optionModel = new TestOptionModel(
                                        2,
                                        "<p>" + filterSingleAndOption.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>",
                                        "",
                                        true,
                                        filterSingleAndOption.getTestOptionModelArrayList().get(0).getTextviewoption().trim(),
                                        filterSingleAndOption.getTestOptionModelArrayList().get(0).getFontfamily().trim()
                                );
                                filterSingleAndOption.getTestOptionModelArrayList().get(0).setSelected(false);
                                filterSingleAndOption.getTestOptionModelArrayList().add(optionModel);
                            }
                        }

                        // isDnd means the question counts as attempted; anyFound records that the
                        // "none" option was chosen under GPSC or RSSMSB.
                        boolean isDnd = false;
                        boolean anyFound = false;
                        for (int j = 0; j < filterSingleAndOption.getTestOptionModelArrayList().size(); j++) {
                            TestOptionModel operModel = filterSingleAndOption.getTestOptionModelArrayList().get(j);
                            // Each selected option adds its 1-based position to arrUserAnswer.
                            if (operModel.isSelected()) {
                                if (TestUiTypes.GPSC == typeHelper.uiType || TestUiTypes.RSSMSB == typeHelper.uiType) {
                                    // Choosing the option whose text equals the stlabelnone string
                                    // clears isDnd, so a wrong answer falls to unattempted. isDnd
                                    // is overwritten for each selected option, so the last
                                    // selected option in list order decides: picks at 2 and at 5,
                                    // the none option, leave it false.
                                    if (operModel.getOption().equalsIgnoreCase(context.getResources().getString(R.string.stlabelnone))) {
                                        anyFound = true;
                                        isDnd = false;
                                        operModel.setSelected(true);
                                        arrUserAnswer.add(j + 1);
                                    } else {
                                        arrUserAnswer.add(j + 1);
                                        isDnd = true;
                                    }
                                } else {
                                    isDnd = true;
                                    arrUserAnswer.add(j + 1);
                                }
                            }
                        }
                        // Strict check: the sizes must match and every correct position must be
                        // among the picks. With "1,3", picks [3,1] are correct and [1] is not; an
                        // empty entry maps to -1, which no pick can equal.
                        if (arrUserAnswer.size() == arrCorrectAnswer.length) {
                            isCorrect = true;
                            for (String s : arrCorrectAnswer) {
                                if (!arrUserAnswer.contains(!AppUtils.isEmptyString(s) ? Integer.parseInt(s) : -1)) {
                                    isCorrect = false;
                                }
                            }
                        }

                        int correctCount = 0;

                        // With partial marking, any non-empty set of picks replaces the strict
                        // result: the answer stays correct only if every pick matches an entry of
                        // the correct list under FilterPredicate, and correctCount counts those
                        // matches. Picks [1] against "1,3" give isCorrect true and correctCount 1;
                        // with no picks the strict result stands.
                        if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                            String[] arrOptions = arrCorrectAnswer;
                            if (arrUserAnswer.size() > 0) {
                                isCorrect = true;
                                for (int value : arrUserAnswer) {
                                    if (Arrays.stream(arrOptions).noneMatch(new FilterPredicate(String.valueOf(value), 1))) {
                                        isCorrect = false;
                                    } else
                                        correctCount++;
                                }
                            }
                        }

                        // A wrong answer that was attempted loses the negative marks, one that was
                        // not attempted counts as unattempted, and everything else counts as
                        // correct.
                        if (!isCorrect) {
                            if (isDnd) {
                                //incorrect
                                score -= Double.parseDouble(filterSingleAndOption.getNegativeMarks());
                                overviewEntity.incorrect++;
                                sectionOverview.incorrect++;

                                overviewEntity.wrongAnswerTimeConsumed += filterSingleAndOption.getTimeConsumed();
                                sectionOverview.wrongAnswerTimeConsumed += filterSingleAndOption.getTimeConsumed();
                                wrongQuestions.get(section.getSectionTitle()).add(filterSingleAndOption);
                                combinedQuestions.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(filterSingleAndOption, AttemptType.wrong));
                                //translation
                                if (translationQuestions.size() > 0) {
                                    wrongTranslations.get(section.getSectionTitle()).add(translationSingle);
                                    combinedTranslations.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(translationSingle, AttemptType.wrong));
                                }
                            } else {
                                // UnAttempted
                                overviewEntity.unattempted++;
                                sectionOverview.unattempted++;

                                overviewEntity.unAttemptedAnswerTimeConsumed += filterSingleAndOption.getTimeConsumed();
                                sectionOverview.unAttemptedAnswerTimeConsumed += filterSingleAndOption.getTimeConsumed();

                                unattemptedQuestions.get(section.getSectionTitle()).add(filterSingleAndOption);
                                combinedQuestions.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(filterSingleAndOption, AttemptType.unattempted));
                                // translation
                                if (translationQuestions.size() > 0) {
                                    unattemptedTranslations.get(section.getSectionTitle()).add(translationSingle);
                                    combinedTranslations.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(translationSingle, AttemptType.unattempted));
                                }

                                // Under GPSC, choosing the none option still costs the negative
                                // marks even though the question is filed as unattempted; RSSMSB
                                // does not deduct.
                                if (TestUiTypes.GPSC == typeHelper.uiType && anyFound)
                                    score -= Double.parseDouble(filterSingleAndOption.getNegativeMarks());
                            }
                        } else {
                            // Corrects
                            if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                                if (!"1".equals(testViewModel.getSelectedTestTitle().getPartialScoringScheme())) {
                                    float per = (float) correctCount / (float) arrCorrectAnswer.length;
                                    double marks = per * Double.parseDouble(filterSingleAndOption.getPositiveMarks());
                                    score += marks;
                                } else if (correctCount != arrCorrectAnswer.length) {
                                    score += (double) correctCount;
                                } else
                                    score += Double.parseDouble(filterSingleAndOption.getPositiveMarks());
                            } else
                                score += Double.parseDouble(filterSingleAndOption.getPositiveMarks());

                            overviewEntity.correctAnswerTimeConsumed += filterSingleAndOption.getTimeConsumed();
                            overviewEntity.correct++;
                            sectionOverview.correctAnswerTimeConsumed += filterSingleAndOption.getTimeConsumed();
                            sectionOverview.correct++;
                            correctQuestions.get(section.getSectionTitle()).add(filterSingleAndOption);
                            combinedQuestions.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(filterSingleAndOption, AttemptType.correct));
                            // translation
                            if (translationQuestions.size() > 0) {
                                correctTranslations.get(section.getSectionTitle()).add(translationSingle);
                                combinedTranslations.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(translationSingle, AttemptType.correct));
                            }
                        }
                        // Rounded after each question through AppUtils.roundScore; the section
                        // score string is overwritten every time, so it holds the final value once
                        // the loop ends.
                        score = AppUtils.roundScore(score);
                        overviewEntity.totalTimeConsumed += filterSingleAndOption.getTimeConsumed();
                        sectionOverview.totalTimeConsumed += filterSingleAndOption.getTimeConsumed();
                        sectionOverview.score = String.valueOf(score);
                    }
                    // Skips a section whose score was never set in the loop, as happens for a
                    // section with no questions.
                    if (!AppUtils.isEmptyString(sectionOverview.score)) {
                        overviewEntity.score += Double.parseDouble(sectionOverview.score);
                    }
                    // The overall score is rounded again after each section is added.
                    overviewEntity.score = AppUtils.roundScore(overviewEntity.score);
                    overviewEntity.sectionOverviewEntityArrayList.add(sectionOverview);
                }
            }

            // Content is hidden when there are no questions or when the question and translation
            // counts differ; the filter switches below never set it back to visible.
            if (totalQuestions != totalTranslations || totalQuestions <= 0) {
                contentLayout.setVisibility(View.GONE);
            } else
                contentLayout.setVisibility(View.VISIBLE);

            // Each page gets the flattened section lists for its attempt type together with the
            // full solution lists.
            correctFragment = new AttemptListFragment().newInstance(collectByAttemptType(combinedQuestions, AttemptType.correct), collectByAttemptType(combinedTranslations, AttemptType.correct), questions, translationQuestions, true);
            wrongFragment = new AttemptListFragment().newInstance(collectByAttemptType(combinedQuestions, AttemptType.wrong), collectByAttemptType(combinedTranslations, AttemptType.wrong), questions, translationQuestions, true);
            unattemptedFragment = new AttemptListFragment().newInstance(collectByAttemptType(combinedQuestions, AttemptType.unattempted), collectByAttemptType(combinedTranslations, AttemptType.unattempted), questions, translationQuestions, true);
            combinedFragment = new AttemptListFragment().newInstance(collectByAttemptType(combinedQuestions, AttemptType.combined), collectByAttemptType(combinedTranslations, AttemptType.combined), questions, translationQuestions, true);

            if (isDebug) {
                new SectionReportFragment(this.testPaper.getId(), overviewEntity);
            }
        } else {
            // No paper: emptyQuestionMap is keyed by String and empty, so each of these pages is
            // built with null.
            correctFragment = new AttemptListFragment2(AttemptType.correct, emptyQuestionMap.get(AttemptType.correct));
            wrongFragment = new AttemptListFragment2(AttemptType.wrong, emptyQuestionMap.get(AttemptType.wrong));
            unattemptedFragment = new AttemptListFragment2(AttemptType.unattempted, emptyQuestionMap.get(AttemptType.unattempted));
            combinedFragment = new AttemptListFragment2(AttemptType.combined, emptyQuestionMap.get(AttemptType.combined));
        }


        // A filter pointing at an empty bucket falls back to 0, the empty view. The combined
        // bucket holds every graded question, so case 4 falls back only when nothing was graded,
        // and with no paper every filter from 1 to 4 falls back.
        switch (selectedFilter) {
            case 1: {
                if (collectByAttemptType(combinedQuestions, AttemptType.correct).size() == 0) {
                    selectedFilter = 0;
                }
                break;
            }
            case 2: {
                if (collectByAttemptType(combinedQuestions, AttemptType.wrong).size() == 0) {
                    selectedFilter = 0;
                }
                break;
            }
            case 3: {
                if (collectByAttemptType(combinedQuestions, AttemptType.unattempted).size() == 0) {
                    selectedFilter = 0;
                }
                break;
            }
            case 4: {
                if (collectByAttemptType(combinedQuestions, AttemptType.combined).size() == 0) {
                    selectedFilter = 0;
                }
                break;
            }
            default:
                break;
        }

        // At most one page goes into the adapter, none for filter 0; values outside 0 to 4 show
        // the combined or the correct page depending on useCombinedView.
        TabPagerAdapter2 planListAdapter = new TabPagerAdapter2(getChildFragmentManager());
        tabLayout.setVisibility(View.GONE);
        switch (selectedFilter) {
            case 0: {
                contentLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                planListAdapter.addFragment(correctFragment, requireContext().getResources().getString(R.string.lbl_correct));
                break;
            }
            case 2: {
                planListAdapter.addFragment(wrongFragment, requireContext().getResources().getString(R.string.lbl_incorrect));
                break;
            }
            case 3: {
                planListAdapter.addFragment(unattemptedFragment, requireContext().getResources().getString(R.string.lblunattempted));
                break;
            }
            case 4: {
                planListAdapter.addFragment(combinedFragment, requireContext().getResources().getString(R.string.lbl_show_details));
                break;
            }
            default:
                if (useCombinedView) {
                    planListAdapter.addFragment(combinedFragment, requireContext().getResources().getString(R.string.lbl_show_details));
                } else {
                    planListAdapter.addFragment(correctFragment, requireContext().getResources().getString(R.string.lbl_correct));
                }
                break;
        }
        viewPager.setAdapter(planListAdapter);

        progressBar.setVisibility(View.GONE);

        backButton.setOnClickListener(new SwitchClickListener(TestAnalysisFragment3.this, 15));

    }

    /**
     * Flattens the section map in insertion order, which is paper order, tagging each entry with
     * its section title and skipping null section lists. It then keeps the entries for the
     * requested type through AttemptTypePredicate. AttemptType.combined, or any other type not
     * tested here, returns the whole flattened list, and a new list is built on every call.
     */
    public static List<NewTestQuestionCombinedModel> collectByAttemptType(
            LinkedHashMap<String, List<TestQuestionCombinedModel>> list,
            AttemptType type) {
        List<NewTestQuestionCombinedModel> tqc = new ArrayList<>();
        for (String key : list.keySet()) {
            if (list.get(key) != null) {
                List<TestQuestionCombinedModel> usl = list.get(key);
                for (TestQuestionCombinedModel testQuestionCombinedModel : Objects.requireNonNull(usl)) {
                    NewTestQuestionCombinedModel model = new NewTestQuestionCombinedModel(key,
                            testQuestionCombinedModel.getQuestionModel(),
                            testQuestionCombinedModel.getType());
                    tqc.add(model);
                }
            }
        }


        List<NewTestQuestionCombinedModel> collect;

        if (type == AttemptType.correct)
            collect = tqc.stream()
                    .filter(new AttemptTypePredicate(3))
                    .collect(Collectors.toList());
        else if (type == AttemptType.unattempted)
            collect = tqc.stream()
                    .filter(new AttemptTypePredicate(4))
                    .collect(Collectors.toList());
        else if (type == AttemptType.wrong)
            collect = tqc.stream()
                    .filter(new AttemptTypePredicate(5))
                    .collect(Collectors.toList());
        else
            collect = tqc;

        return collect;
    }

    /**
     * Copies solution data onto a paper question using the first record in backupArr whose id
     * equals the question id; if none matches, the question is left unchanged.
     */
    public static void getFilterSingleAndOption(TestQuestionModel testQuestionModel, ArrayList<TestQuestionSolutionModel> backupArr) {
        Optional<TestQuestionSolutionModel> testQuestionModelOptional =
                Iterables.tryFind(backupArr, new Predicate<TestQuestionSolutionModel>() {
                    @Override
                    public boolean apply(TestQuestionSolutionModel e) {
                        return e.getId().equals(testQuestionModel.getQuestionId());
                    }
                });
        TestQuestionSolutionModel questionModel = testQuestionModelOptional.orNull();
        if (questionModel == null)
            return;
        testQuestionModel.setQuestion(questionModel.getQuestion());
        testQuestionModel.setAnswer(questionModel.getAnswer());
        testQuestionModel.setQuestionType(questionModel.getQuestionType());
        testQuestionModel.setImageLink1(questionModel.getImageLink1());
        testQuestionModel.setImageLink2(questionModel.getImageLink2());
        testQuestionModel.setImageLink3(questionModel.getImageLink3());
        testQuestionModel.setDifficultyLevel(questionModel.getDifficultyLevel());
        testQuestionModel.setTopic(questionModel.getTopic());
        testQuestionModel.setExam(questionModel.getExam());
        testQuestionModel.setSubject(questionModel.getSubject());
        testQuestionModel.setConcept(questionModel.getConcept());
        testQuestionModel.setReportCount(questionModel.getReportCount());
        testQuestionModel.setPositiveMarks(questionModel.getPositiveMarks());
        testQuestionModel.setNegativeMarks(questionModel.getNegativeMarks());
        testQuestionModel.setQuestionHeading(questionModel.getQuestionHeading());
        testQuestionModel.setDirective(questionModel.getDirective());

        // Candidate options are built from the record's ten option slots, and slots whose text and
        // image are both blank are left out. Positions in this list therefore need not match
        // option numbers.
        ArrayList<TestOptionModel> testOptionModelArrayList = new ArrayList<>();
        TestOptionModel testOption = createOption(
                1,
                questionModel.getOption1(),
                questionModel.getOptionImage1(),
                questionModel.getOption1Text(),
                questionModel.getOption1Font());
        if (testOption != null) {
            testOptionModelArrayList.add(testOption);
        }
        testOption = createOption(
                2,
                questionModel.getOption2(),
                questionModel.getOptionImage2(),
                questionModel.getOption2Text(),
                questionModel.getOption2Font());
        if (testOption != null) {
            testOptionModelArrayList.add(testOption);
        }
        testOption = createOption(
                3,
                questionModel.getOption3(),
                questionModel.getOptionImage3(),
                questionModel.getOption3Text(),
                questionModel.getOption3Font());
        if (testOption != null) {
            testOptionModelArrayList.add(testOption);
        }
        testOption = createOption(
                4,
                questionModel.getOption4(),
                questionModel.getOptionImage4(),
                questionModel.getOption4Text(),
                questionModel.getOption4Font());
        if (testOption != null) {
            testOptionModelArrayList.add(testOption);
        }
        testOption = createOption(
                5,
                questionModel.getOption5(),
                questionModel.getOptionImage5(),
                questionModel.getOption5Text(),
                questionModel.getOption5Font());
        if (testOption != null) {
            testOptionModelArrayList.add(testOption);
        }
        testOption = createOption(
                6,
                questionModel.getOption6(),
                questionModel.getOptionImage6(),
                questionModel.getOption6Text(),
                questionModel.getOption6Font());
        if (testOption != null) {
            testOptionModelArrayList.add(testOption);
        }
        testOption = createOption(
                7,
                questionModel.getOption7(),
                questionModel.getOptionImage7(),
                questionModel.getOption7Text(),
                questionModel.getOption7Font());
        if (testOption != null) {
            testOptionModelArrayList.add(testOption);
        }
        testOption = createOption(
                8,
                questionModel.getOption8(),
                questionModel.getOptionImage8(),
                questionModel.getOption8Text(),
                questionModel.getOption8Font());
        if (testOption != null) {
            testOptionModelArrayList.add(testOption);
        }
        testOption = createOption(
                9,
                questionModel.getOption9(),
                questionModel.getOptionImage9(),
                questionModel.getOption9Text(),
                questionModel.getOption9Font());
        if (testOption != null) {
            testOptionModelArrayList.add(testOption);
        }
        testOption = createOption(
                10,
                questionModel.getOption10(),
                questionModel.getOptionImage10(),
                questionModel.getOption10Text(),
                questionModel.getOption10Font());
        if (testOption != null) {
            testOptionModelArrayList.add(testOption);
        }
        // The question keeps its own option objects, order and selection state; only text and
        // image are replaced from the candidate with the same option number. Options with no
        // candidate keep their old text, and candidates with no matching option are dropped.
        ArrayList<TestOptionModel> updatedArr = new ArrayList<>();
        for (TestOptionModel optionModel : testQuestionModel.getTestOptionModelArrayList()) {
            Optional<TestOptionModel> optional = Iterables.tryFind(testOptionModelArrayList,
                    new Predicate<TestOptionModel>() {
                        @Override
                        public boolean apply(TestOptionModel e) {
                            return e.getOptionNumber() == optionModel.getOptionNumber();
                        }
                    });
            TestOptionModel option = optional.orNull();
            if (option != null) {
                optionModel.setOption(option.getOption());
                optionModel.setOptionImage(option.getOptionImage());
            }
            updatedArr.add(optionModel);
        }
        testQuestionModel.setTestOptionModelArrayList(updatedArr);
    }

    /**
     * Returns null when either string is null or both are empty; text "" with image "q1.png" still
     * yields an option.
     */
    public static TestOptionModel createOption(int optionNumber, String modelOption, String modelOptionImage, String optionText, String optionFontFamily) {
        if (modelOption != null && modelOptionImage != null && (!modelOption.equals("") || !modelOptionImage.equals("")))
            return new TestOptionModel(optionNumber, modelOption, modelOptionImage, false, optionText, optionFontFamily);
        else
            return null;
    }

}
