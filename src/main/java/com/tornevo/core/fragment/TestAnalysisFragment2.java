/*
 * Grades a submitted test and builds its result screen. In onViewCreated, each question is merged
 * with its solution through attachSolution, graded section by section, and counted into one shared
 * OverviewEntity. Questions are also sorted into per-section maps of correct, wrong and
 * unattempted questions, with parallel maps for translated questions. filterAttempts then flattens
 * those maps into lists for a result or analysis fragment and for per-type list fragments, which
 * go into a tab pager whose tabs depend on AppConfig flags and the selected test title. Grading
 * runs only when testPaper was set through the three-argument constructor; otherwise only list
 * fragments built from attemptsByType are created.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import config.AppConfig;
import app.config.TestTypeHelper;
import helpers.ProgressStepLog;
import com.tornevo.core.R;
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
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Optional;

import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class TestAnalysisFragment2 extends BaseFragment {

    /**
     * Lists keyed by AttemptType; this class only reads it, and only in the branch taken when no
     * test paper is set.
     */
    public final LinkedHashMap attemptsByType = new LinkedHashMap<>();
    /**
     * Shared totals for the whole test: reset at the start of grading, filled question by
     * question, then handed to the result, analysis and report fragments.
     */
    public final OverviewEntity overview = new OverviewEntity();
    /**
     * Graded questions per section title; insertion order follows the paper's section order, and a
     * repeated section title gets a fresh empty list that replaces the earlier section's list.
     */
    public final LinkedHashMap correctQuestions = new LinkedHashMap<String, List<TestQuestionModel>>();
    public final LinkedHashMap wrongQuestions = new LinkedHashMap<String, List<TestQuestionModel>>();
    public final LinkedHashMap unattemptedQuestions = new LinkedHashMap<String, List<TestQuestionModel>>();

    /**
     * Translated counterparts, added at the same moment as the primary question but only when
     * secondarySolutions is non-empty, so an entry can be null when no translation sat at that
     * index.
     */
    public final LinkedHashMap correctTranslations = new LinkedHashMap<String, List<TestQuestionModel>>();
    public final LinkedHashMap wrongTranslations = new LinkedHashMap<String, List<TestQuestionModel>>();
    public final LinkedHashMap unattemptedTranslations = new LinkedHashMap<String, List<TestQuestionModel>>();
    /**
     * Every question of each section in grading order, wrapped with its AttemptType; this is the
     * source that filterAttempts flattens for every tab.
     */
    public final LinkedHashMap combinedQuestions = new LinkedHashMap<String, List<TestQuestionCombinedModel>>();
    public final LinkedHashMap combinedTranslations = new LinkedHashMap<String, List<TestQuestionCombinedModel>>();

    /**
     * Number of primary questions per section title, written once per section during grading.
     */
    public final LinkedHashMap sectionQuestionCounts = new LinkedHashMap<String, Integer>();
    public TestViewModel testViewModel;
    public TestTypeHelper uiHelper;
    public TextView headerText;
    public ProgressBar progressBar;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView statusImage;
    public BaseFragment summaryFragment;
    public BaseFragment correctFragment;
    public BaseFragment wrongFragment;
    public BaseFragment unattemptedFragment;
    public AttemptListFragment combinedFragment;
    /**
     * Both flags are read once when the fragment object is built, not on each view creation.
     */
    public final boolean reportEnabled = AppConfig.isReportEnabled();
    public final boolean hasExtraTab = AppConfig.isAllQuestionsTabEnabled();
    public SectionReportFragment reportPage = null;
    public FrameLayout containerLayout;
    public TestPaperModel testPaper;
    /**
     * Compared with translationCount after grading to decide whether statusImage is shown.
     */
    public int totalQuestions = 0;
    public int translationCount = 0;

    /**
     * Solution lists searched by question id in attachSolution; the primary list serves the main
     * questions and the secondary list serves the translations.
     */
    public ArrayList primarySolutions;
    public ArrayList secondarySolutions;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public TestSeriesViewModel seriesViewModel;

    /**
     * Copies the two solution lists into new ArrayLists, so later changes to the caller's lists do
     * not reach this fragment; a null list makes the ArrayList copy constructor throw.
     */
    public TestAnalysisFragment2(TestPaperModel test, List primarySols, List secondarySols) {
        this.testPaper = test;
        this.primarySolutions = new ArrayList(primarySols);
        this.secondarySolutions = new ArrayList(secondarySols);
    }

    /**
     * Leaves testPaper and both solution lists null, so onViewCreated skips grading and builds
     * list fragments from attemptsByType only.
     */
    public TestAnalysisFragment2() {
    }

    /**
     * Flattens the per-section map in its key order into NewTestQuestionCombinedModel entries
     * tagged with the section title, skipping titles whose list is null. For correct, unattempted
     * and wrong, the list is then narrowed with an AttemptTypePredicate built with 0, 1 or 2
     * respectively; any other type returns the whole list. Example: {A:[q1,q2], B:[q3]} with
     * AttemptType.combined gives three entries, tagged A, A and B, in that order.
     */
    public static List filterAttempts(LinkedHashMap<String, List<TestQuestionCombinedModel>> mapData, AttemptType type) {
        List allQuestions = new ArrayList();
        for (String str : mapData.keySet()) {
            if (mapData.get(str) != null) {
                for (TestQuestionCombinedModel testQuestionCombinedModel : mapData.get(str)) {
                    allQuestions.add(new NewTestQuestionCombinedModel(str, testQuestionCombinedModel.getQuestionModel(), testQuestionCombinedModel.getType()));
                }
            }
        }
        return type == AttemptType.correct ? (List) allQuestions.stream().filter(new AttemptTypePredicate(0)).collect(Collectors.toList())
                : type == AttemptType.unattempted ? (List) allQuestions.stream().filter(new AttemptTypePredicate(1)).collect(Collectors.toList())
                : type == AttemptType.wrong ? (List) allQuestions.stream().filter(new AttemptTypePredicate(2)).collect(Collectors.toList())
                : allQuestions;
    }

    /**
     * Builds an unselected option only when option and image are both non-null and at least one is
     * non-empty. Example: ("", "") gives null, ("x", "") gives an option, and (null, "img") gives
     * null even though the image is set.
     */
    public static TestOptionModel createOption(int optionNumber, String option, String optionImage, String optionText, String optionFont) {
        if (option != null && optionImage != null && (!option.equals("") || !optionImage.equals(""))) {
            return new TestOptionModel(optionNumber, option, optionImage, false, optionText, optionFont);
        }
        return null;
    }

    /**
     * Finds the first solution whose id equals the question id; with no match the question is left
     * untouched. Otherwise it copies the solution's text, answer, marks and metadata onto the
     * question, builds up to ten options from the solution, and overwrites option text and image
     * on the question's own options by option number. The question's option objects are kept, so
     * their selection state survives; solution options with no matching number are dropped.
     */
    public static void attachSolution(TestQuestionModel question, ArrayList solutions) {
        TestQuestionSolutionModel testQuestionSolutionModel;
        Optional optional;
        Iterator it = solutions.iterator();
        while (true) {
            if (!it.hasNext()) {
                optional = Optional.absent();
                break;
            }
            Object next = it.next();
            if (((TestQuestionSolutionModel) next).getId().equals(question.getQuestionId())) {
                optional = Optional.of(next);
                break;
            }
        }
        // The loop above leaves either the matching element or absent in optional, so this is null
        // exactly when no id matched.
        testQuestionSolutionModel = (TestQuestionSolutionModel) optional.orNull();

        if (testQuestionSolutionModel == null) {
            return;
        }
        question.setQuestion(testQuestionSolutionModel.getQuestion());
        question.setAnswer(testQuestionSolutionModel.getAnswer());
        question.setQuestionType(testQuestionSolutionModel.getQuestionType());
        question.setImageLink1(testQuestionSolutionModel.getImageLink1());
        question.setImageLink2(testQuestionSolutionModel.getImageLink2());
        question.setImageLink3(testQuestionSolutionModel.getImageLink3());
        question.setDifficultyLevel(testQuestionSolutionModel.getDifficultyLevel());
        question.setTopic(testQuestionSolutionModel.getTopic());
        question.setExam(testQuestionSolutionModel.getExam());
        question.setSubject(testQuestionSolutionModel.getSubject());
        question.setConcept(testQuestionSolutionModel.getConcept());
        question.setReportCount(testQuestionSolutionModel.getReportCount());
        question.setPositiveMarks(testQuestionSolutionModel.getPositiveMarks());
        question.setNegativeMarks(testQuestionSolutionModel.getNegativeMarks());
        question.setQuestionHeading(testQuestionSolutionModel.getQuestionHeading());
        question.setDirective(testQuestionSolutionModel.getDirective());
        // Candidate options 1 to 10 from the solution; createOption returns null for a slot with
        // no text and no image, and that slot is skipped.
        ArrayList arrayList = new ArrayList();
        TestOptionModel op1 = createOption(1, testQuestionSolutionModel.getOption1(), testQuestionSolutionModel.getOptionImage1(), testQuestionSolutionModel.getOption1Text(), testQuestionSolutionModel.getOption1Font());
        if (op1 != null) {arrayList.add(op1);}

        TestOptionModel op2 = createOption(2, testQuestionSolutionModel.getOption2(), testQuestionSolutionModel.getOptionImage2(), testQuestionSolutionModel.getOption2Text(), testQuestionSolutionModel.getOption2Font());
        if (op2 != null) {arrayList.add(op2);}

        TestOptionModel op3 = createOption(3, testQuestionSolutionModel.getOption3(), testQuestionSolutionModel.getOptionImage3(), testQuestionSolutionModel.getOption3Text(), testQuestionSolutionModel.getOption3Font());
        if (op3 != null) {arrayList.add(op3);}

        TestOptionModel op4 = createOption(4, testQuestionSolutionModel.getOption4(), testQuestionSolutionModel.getOptionImage4(), testQuestionSolutionModel.getOption4Text(), testQuestionSolutionModel.getOption4Font());
        if (op4 != null) {arrayList.add(op4);}

        TestOptionModel op5 = createOption(5, testQuestionSolutionModel.getOption5(), testQuestionSolutionModel.getOptionImage5(), testQuestionSolutionModel.getOption5Text(), testQuestionSolutionModel.getOption5Font());
        if (op5 != null) {arrayList.add(op5);}

        TestOptionModel op6 = createOption(6, testQuestionSolutionModel.getOption6(), testQuestionSolutionModel.getOptionImage6(), testQuestionSolutionModel.getOption6Text(), testQuestionSolutionModel.getOption6Font());
        if (op6 != null) {arrayList.add(op6);}

        TestOptionModel op7 = createOption(7, testQuestionSolutionModel.getOption7(), testQuestionSolutionModel.getOptionImage7(), testQuestionSolutionModel.getOption7Text(), testQuestionSolutionModel.getOption7Font());
        if (op7 != null) {arrayList.add(op7);}

        TestOptionModel op8 = createOption(8, testQuestionSolutionModel.getOption8(), testQuestionSolutionModel.getOptionImage8(), testQuestionSolutionModel.getOption8Text(), testQuestionSolutionModel.getOption8Font());
        if (op8 != null) {arrayList.add(op8);}
        
        TestOptionModel op9 = createOption(9, testQuestionSolutionModel.getOption9(), testQuestionSolutionModel.getOptionImage9(), testQuestionSolutionModel.getOption9Text(), testQuestionSolutionModel.getOption9Font());
        if (op9 != null) {arrayList.add(op9);}

        TestOptionModel op10 = createOption(10, testQuestionSolutionModel.getOption10(), testQuestionSolutionModel.getOptionImage10(), testQuestionSolutionModel.getOption10Text(), testQuestionSolutionModel.getOption10Font());
        if (op10 != null) {arrayList.add(op10);}

        // Rebuilt list keeps the question's option order and count; only options whose number
        // appears among the solution options get new text and image.
        ArrayList arrayList2 = new ArrayList();
        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
            TestOptionModel optionModel;
            Optional optional2;
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    optional2 = Optional.absent();
                    break;
                }
                Object next2 = it2.next();
                // Matches on getOptionNumber, not on list position, so option 3 of the question
                // takes option 3 of the solution even when slot 2 was skipped.
                if ((((TestOptionModel) next2).getOptionNumber() == option.getOptionNumber() ? 1 : 0) != 0) {
                    optional2 = Optional.of(next2);
                    break;
                }
            }
            optionModel = (TestOptionModel) optional2.orNull();

            if (optionModel != null) {
                option.setOption(optionModel.getOption());
                option.setOptionImage(optionModel.getOptionImage());
            }
            arrayList2.add(option);
        }
        question.setTestOptionModelArrayList(arrayList2);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view lookups below rely on R.layout.test_analysis_fragment_2, which onCreateView
        // inflated just before this callback.
        this.statusImage = (ImageView) view.findViewById(R.id.statusImage);

        // Both view models are scoped to this fragment, so they live as long as this fragment and
        // not the activity.
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        seriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        this.headerText = view.findViewById(R.id.headerTV);
        this.viewPager = (ViewPager) view.findViewById(R.id.pager);
        this.tabLayout = view.findViewById(R.id.tabs);
        this.containerLayout=(FrameLayout) view.findViewById(R.id.container) ;
        // The tab layout follows the pager, so the tab titles come from the adapter that is set at
        // the end of this method.
        tabLayout.setupWithViewPager(viewPager);
        progressBar = view.findViewById(R.id.progressBar);
        headerText.setText("" + getActivity().getResources().getString(2132018477));

        testViewModel.getSelectedTestTitle();
        uiHelper = new TestTypeHelper();
        // uiHelper.uiType, read in the grading loop, selects the GPSC and RSSMSB rules for the
        // "none" option and for unattempted questions.
        uiHelper.setTestTitle(testViewModel.getSelectedTestTitle());

        // Grading branch, which needs the test paper and both solution lists from the
        // three-argument constructor.
        if(testPaper!=null){
            // Counters and overview fields are zeroed so that a recreated view does not add onto
            // totals from an earlier run; the maps get fresh lists through put below.
            totalQuestions = 0;
            translationCount = 0;
            overview.totalTimeConsumed = 0;
            overview.correctAnswerTimeConsumed = 0;
            overview.wrongAnswerTimeConsumed = 0;
            overview.unAttemptedAnswerTimeConsumed = 0;
            overview.correct = 0;
            overview.incorrect = 0;
            overview.unattempted = 0;
            overview.score = 0;
            overview.sectionOverviewEntityArrayList.clear();
            // Total marks are taken from the integer part of the marks string, for example "100.5"
            // gives 100 and "80" gives 80; text that is not a number makes parseInt throw.
            overview.total = Integer.parseInt(testPaper.getMarks().contains(".") ? testPaper.getMarks().substring(0, testPaper.getMarks().indexOf('.')) : testPaper.getMarks());

            if(!AppUtils.isListEmpty(testPaper.getTestSectionModelArrayList())) {

                for (TestSectionModel section : testPaper.getTestSectionModelArrayList()) {
                    // Fresh empty lists per section title, created before the question loop so the
                    // get calls below never return null for this section.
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
                    // Question and translation counts are summed across all sections and only
                    // compared later; they do not show that each question has its own translation.
                    totalQuestions += section.getTestQuestionModelArrayList().size();
                    translationCount += section.getTranslationQuestionModelArrayList().size();

                    int i = 0;
                    // Running score of the current section, stored as a string into
                    // sectionOverview.score after every question.
                    double SectionScore = 0.0;
                    while (i < section.getTestQuestionModelArrayList().size()) {
                        TestQuestionModel question = (TestQuestionModel) section.getTestQuestionModelArrayList().get(i);
                        // Must run before the answer and marks are read below, because those
                        // values come from the matching solution.
                        attachSolution(question, primarySolutions);
                        TestQuestionModel translation = null;
                        // Translations pair with questions by list position i, not by id;
                        // translation stays null when the translation list is shorter than i+1 or
                        // there are no secondary solutions.
                        if (!section.getTranslationQuestionModelArrayList().isEmpty() && secondarySolutions.size() > 0 && section.getTranslationQuestionModelArrayList().size() > i) {
                             translation = (TestQuestionModel) section.getTranslationQuestionModelArrayList().get(i);
                            attachSolution(translation, secondarySolutions);
                        }

                        // The answer is a comma list of option numbers, for example "1,3" gives
                        // ["1","3"]; an empty answer gives one empty entry.
                        String[] answerArray = question.getAnswer().split(",");
                        // Section total adds the integer part of the positive marks, so "2.5"
                        // counts as 2 here while scoring below uses the full 2.5.
                        sectionOverview.total += (int) Double.parseDouble(question.getPositiveMarks());
                        boolean isUnAttempted = false;
                        ArrayList<Integer> selectedOptionsNo = new ArrayList<Integer>();
                        // Typed answer: "[[a/b]]" lists accepted answers, "((min,max))" gives a numeric range
                        if (question.getTestOptionModelArrayList().size() == 1 && !AppUtils.isNullOrEmpty(question.getTestOptionModelArrayList().get(0).getOptionVal()) && !question.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(question.getTestOptionModelArrayList().get(0).getOption())) {
                            // Runs only for a single-option question whose typed value is
                            // non-empty and, once trimmed, differs from the stored option text.
                            boolean isTextCorrect = false;
                            // Accepted answers are slash-separated inside [[ ]] and are compared
                            // exactly, untrimmed and case-sensitive. Example: option "[[5/five]]"
                            // with typed "five" matches. The display text then becomes "Any of the
                            // following :\n\n5/five", or only the inner text when a single answer
                            // is listed.
                            if (question.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && question.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                                String[] optionArray = question.getTestOptionModelArrayList().get(0).getOption().substring(2, question.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");
                                int optionIndex = 0;
                                while (true) {
                                    if (optionIndex >= optionArray.length) {
                                        break;
                                    } else if (question.getTestOptionModelArrayList().get(0).getOptionVal().equals(optionArray[optionIndex])) {
                                        isTextCorrect=true;
                                        break;
                                    } else {
                                        optionIndex++;
                                    }
                                }
                                question.getTestOptionModelArrayList().get(0).setOption(new StringBuilder().append(optionArray.length > 1 ? "Any of the following :\n\n" : "").append(question.getTestOptionModelArrayList().get(0).getOption().substring(2, question.getTestOptionModelArrayList().get(0).getOption().length() - 2)).toString());
                            }
                            // Inner text must hold two comma-separated numbers used as inclusive
                            // bounds. Example: "((2,4))" with typed "3.5" is correct and the
                            // option then shows "3.5"; typed "5" shows "Answer should lie between
                            // :\n\n2,4".
                            if (question.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && question.getTestOptionModelArrayList().get(0).getOption().endsWith("))")) {
                                String[] optionArray2 = question.getTestOptionModelArrayList().get(0).getOption().substring(2, question.getTestOptionModelArrayList().get(0).getOption().length() - 2).split(",");
                                if (AppUtils.isNumeric(question.getTestOptionModelArrayList().get(0).getOptionVal()) && Double.parseDouble(question.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(optionArray2[0]) && Double.parseDouble(question.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(optionArray2[1])) {
                                    isTextCorrect=true;
                                }
                                question.getTestOptionModelArrayList().get(0).setOption(isTextCorrect ? question.getTestOptionModelArrayList().get(0).getOptionVal() : "Answer should lie between :\n\n" + question.getTestOptionModelArrayList().get(0).getOption().substring(2, question.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }
                            // For a wrong typed answer, the key option is unselected and a second
                            // option, numbered 2 and selected, is appended to hold what was typed.
                            // The option-number check below then sees the selection [2], which
                            // misses an answer of "1", so the question is graded wrong rather than
                            // unattempted.
                            if (!isTextCorrect) {
                                TestOptionModel textOption = new TestOptionModel(2, "<p>" + question.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true, question.getTestOptionModelArrayList().get(0).getTextviewoption().trim(), question.getTestOptionModelArrayList().get(0).getFontfamily().trim());
                                question.getTestOptionModelArrayList().get(0).setSelected(false);
                                question.getTestOptionModelArrayList().add(textOption);
                            }
                        }
                        // Separates wrong answers, where something was selected, from unattempted
                        // ones when isCorrect ends up false.
                        boolean isOptionSelected = false;

                        // Selected numbers are 1-based positions in the option list (j+1), not
                        // getOptionNumber values.
                        for (int j = 0; j < question.getTestOptionModelArrayList().size(); j++) {
                            TestOptionModel option = (TestOptionModel) question.getTestOptionModelArrayList().get(j);
                            if (option.isSelected()) {


                                // For GPSC and RSSMSB, a selected option whose text equals
                                // R.string.none, ignoring case, is recorded but counts as no
                                // attempt. Whichever of that option or a real option comes last in
                                // the list sets isOptionSelected.
                                if (TestUiTypes.GPSC == uiHelper.uiType || TestUiTypes.RSSMSB == uiHelper.uiType) {
                                    if (option.getOption().equalsIgnoreCase(context.getResources().getString(R.string.none))){
                                        isUnAttempted=true;
                                        option.setSelected(true);
                                        selectedOptionsNo.add(Integer.valueOf(j + 1));
                                        isOptionSelected = false;
                                        continue;
                                    }
                                    isOptionSelected=true;
                                    selectedOptionsNo.add(Integer.valueOf(j + 1));
                                } else {
                                    selectedOptionsNo.add(Integer.valueOf(j + 1));
                                    isOptionSelected = true;
                                }
                            }
                        }
                        // Exact match requires as many selections as answer entries and every
                        // answer number among the selections. Example: answer "1,3" with selection
                        // [3,1] is correct, but [1] alone is not; empty answer entries map to -1,
                        // which no position can equal.
                        boolean isCorrect = false;
                        if (selectedOptionsNo.size() == answerArray.length) {
                            isCorrect=true;
                            for (String answer : answerArray) {
                                if (!selectedOptionsNo.contains(Integer.valueOf(AppUtils.isNullOrEmpty(answer) ? -1 : Integer.parseInt(answer)))) {
                                    isCorrect = false;
                                }
                            }
                        }
                        // Counts partial hits in rightOptions and replaces the exact-match result.
                        // isCorrect stays true only if every selected number has some answer entry
                        // passing FilterPredicate, so choosing fewer options than the answer lists
                        // can still count as correct here.
                        int rightOptions = 0;
                        if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking()) && selectedOptionsNo.size() > 0) {
                            isCorrect=true;
                            Iterator it3 = selectedOptionsNo.iterator();

                            while (it3.hasNext()) {
                                int selectedOption = ((Integer)it3.next()).intValue();
                                Stream stream = Arrays.stream(answerArray);
                                String valueOf = String.valueOf(selectedOption);
                                if (stream.noneMatch(new FilterPredicate(valueOf, 1))) {
                                    isCorrect = false;
                                } else {
                                    rightOptions++;
                                }
                            }
                        }
                        // A question that is not correct is wrong when anything counted as
                        // selected, and unattempted otherwise.
                        if (!isCorrect) {
                            if (isOptionSelected) {
                                // Negative marks are parsed from the solution string and
                                // subtracted once per wrong question.
                                SectionScore -= Double.parseDouble(question.getNegativeMarks());
                                overview.incorrect++;
                                sectionOverview.incorrect++;
                                overview.wrongAnswerTimeConsumed += question.getTimeConsumed();
                                sectionOverview.wrongAnswerTimeConsumed += question.getTimeConsumed();
                                ((List) wrongQuestions.get(section.getSectionTitle())).add(question);
                                ((List) combinedQuestions.get(section.getSectionTitle())).add(new TestQuestionCombinedModel(question, AttemptType.wrong));
                                // Translation lists are written only when secondary solutions
                                // exist, keeping them index-aligned with the primary lists; the
                                // added translation may be null.
                                if (secondarySolutions.size() > 0) {
                                    ((List) wrongTranslations.get(section.getSectionTitle())).add(translation);
                                    ((List) combinedTranslations.get(section.getSectionTitle())).add(new TestQuestionCombinedModel(translation, AttemptType.wrong));
                                }

                            } else {
                                // sectionOverview counts are floats, hence the 1.0F increments,
                                // while overview uses integer increments.
                                overview.unattempted++;
                                sectionOverview.unattempted += 1.0F;
                                overview.unAttemptedAnswerTimeConsumed += question.getTimeConsumed();
                                sectionOverview.unAttemptedAnswerTimeConsumed += question.getTimeConsumed();
                                ((List) unattemptedQuestions.get(section.getSectionTitle())).add(question);
                                ((List) combinedQuestions.get(section.getSectionTitle())).add(new TestQuestionCombinedModel(question, AttemptType.unattempted));
                                if (secondarySolutions.size() > 0) {
                                    ((List) unattemptedTranslations.get(section.getSectionTitle())).add(translation);
                                    ((List) combinedTranslations.get(section.getSectionTitle())).add(new TestQuestionCombinedModel(translation, AttemptType.unattempted));
                                }
                                // For GPSC, an unattempted question still costs its negative marks
                                // unless the "none" option was chosen. Example: negative "0.5"
                                // with nothing selected lowers the section score by 0.5. RSSMSB
                                // and all other types deduct nothing here.
                                if (TestUiTypes.GPSC == uiHelper.uiType) {
                                    SectionScore -= (isUnAttempted ? 0 : Double.parseDouble(question.getNegativeMarks()));
                                } else if (TestUiTypes.RSSMSB == uiHelper.uiType) {
                                    SectionScore -=0;
                                }

                            }
                        } else {
                            // With partial marking, scheme other than "1" pays in proportion: 2 of
                            // 3 right with positive "3" gives 2/3 × 3 = 2.0. Scheme "1" pays one
                            // mark per right option, 2 here, and pays the full positive marks only
                            // when all are right.
                            if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                                if (!"1".equals(testViewModel.getSelectedTestTitle().getPartialScoringScheme())) {
                                    SectionScore += (((float) rightOptions) / ((float) answerArray.length)) * Double.parseDouble(question.getPositiveMarks());
                                } else if (rightOptions != answerArray.length) {
                                    SectionScore += (double) rightOptions;
                                } else {
                                    SectionScore += Double.parseDouble(question.getPositiveMarks());
                                }
                            } else {
                                SectionScore += Double.parseDouble(question.getPositiveMarks());
                            }
                            // Correct questions add their time and counts to both the overall and
                            // the section totals.
                            overview.correctAnswerTimeConsumed += question.getTimeConsumed();
                            overview.correct++;
                            sectionOverview.correctAnswerTimeConsumed += question.getTimeConsumed();
                            sectionOverview.correct += 1.0F;
                            ((List) correctQuestions.get(section.getSectionTitle())).add(question);
                            ((List) combinedQuestions.get(section.getSectionTitle())).add(new TestQuestionCombinedModel(question, AttemptType.correct));
                            if (secondarySolutions.size() > 0) {
                                ((List) correctTranslations.get(section.getSectionTitle())).add(translation);
                                ((List) combinedTranslations.get(section.getSectionTitle())).add(new TestQuestionCombinedModel(translation, AttemptType.correct));
                            }
                        }

                        // Time is added for every question whatever its outcome, so
                        // totalTimeConsumed equals the sum of the three per-outcome times.
                        overview.totalTimeConsumed += question.getTimeConsumed();
                        sectionOverview.totalTimeConsumed += question.getTimeConsumed();
                        sectionOverview.score = String.valueOf(SectionScore);
                        i++;
                    }
                    // The unrounded section score feeds the overall total, and sections that
                    // produced no score are set to "0.00".
                    if (!AppUtils.isNullOrEmpty(sectionOverview.score)) {
                        overview.score += Double.parseDouble(sectionOverview.score);
                    }
                    if (AppUtils.isNullOrEmpty(sectionOverview.score)) {
                        sectionOverview.score = "0.00";
                    }
                    // Rounds through a float string to two places, with mode 4 being
                    // BigDecimal.ROUND_HALF_UP. Example: 7.666667 becomes "7.67".
                    sectionOverview.score = new BigDecimal(Float.toString(Float.parseFloat(sectionOverview.score))).setScale(2, 4).toString();
                    overview.sectionOverviewEntityArrayList.add(sectionOverview);
                }

            }

            // The overall score is rounded from the unrounded section scores, so it can differ
            // from the sum of the rounded ones. Example: 1.004 + 1.004 gives section scores 1.00
            // and 1.00 but an overall score of 2.01.
            overview.score = new BigDecimal(Float.toString((float) overview.score)).setScale(2, 4).doubleValue();
            // The status image shows only when at least one question exists and the total
            // translation count equals the total question count.
            if (totalQuestions == translationCount && totalQuestions > 0) {
                statusImage.setVisibility(View.VISIBLE);
            } else {
                statusImage.setVisibility(View.GONE);
            }
            boolean isAdmin = false;
            // isAdmin is true only when the selected title's showSolutions is "1"; if reading the
            // title throws, the progress log is dismissed and isAdmin stays false.
            if (AppConfig.isResultScreenEnabled()) {
                try {
                    TestTitleModel newTitle = testViewModel.getSelectedTestTitle();
                    if (newTitle.getShowSolutions() != null && newTitle.getShowSolutions().equals("1")) {
                        isAdmin = true;
                    }
                } catch (Exception e) {
                    e.toString();
                    ProgressStepLog.dismiss();
                }
                new TestResultFragment();
                // Each of these lists re-flattens the full map, so each call walks every question
                // once.
                List correctAttempts = TestAnalysisFragment2.filterAttempts(combinedQuestions, AttemptType.correct);
                List correctSecondaryAttempts = TestAnalysisFragment2.filterAttempts(combinedTranslations, AttemptType.correct);
                List incorrectAttempts = TestAnalysisFragment2.filterAttempts(combinedQuestions, AttemptType.wrong);
                List incorrectSecondaryAttempts = TestAnalysisFragment2.filterAttempts(combinedTranslations, AttemptType.wrong);
                List unattemptedAttempts = TestAnalysisFragment2.filterAttempts(combinedQuestions, AttemptType.unattempted);
                List unattemptedSecondaryAttempts = TestAnalysisFragment2.filterAttempts(combinedTranslations, AttemptType.unattempted);
                // Total question and translation counts are passed to the result fragment as its
                // position and maximum position.
                int currentPosition= this.totalQuestions;
                int mMaxPosition = this.translationCount;
                String testID = this.testPaper.getId();
                final boolean isAdmin2 = isAdmin;
                List combinedData = TestAnalysisFragment2.filterAttempts(combinedQuestions, AttemptType.combined);

                Bundle bundle = new Bundle();
                // The overview object itself goes into the arguments bundle, so it must stay
                // Serializable.
                bundle.putSerializable("entity", overview);
                TestResultFragment resultFragment = new TestResultFragment();
                resultFragment.setArguments(bundle);
                resultFragment.setCorrectItems(correctAttempts);
                resultFragment.setCorrectSubjects(correctSecondaryAttempts);
                resultFragment.setIncorrectItems(incorrectAttempts);
                resultFragment.setIncorrectSubjects(incorrectSecondaryAttempts);
                resultFragment.setUnattemptedItems(unattemptedAttempts);
                resultFragment.setUnattemptedSubjects(unattemptedSecondaryAttempts);
                resultFragment.setCorrectTopics(primarySolutions);
                resultFragment.setIncorrectTopics(secondarySolutions);
                resultFragment.setCurrentPosition(currentPosition);
                resultFragment.setMaxPosition(mMaxPosition);
                resultFragment.setTestId(testID);
                resultFragment.setAdminEnabled(isAdmin2);
                resultFragment.setAllItems(combinedData);
                summaryFragment = resultFragment;
            }
            else {
                // Without the result screen, the summary is an analysis fragment fed the same
                // overview, and its chart colours are chosen by the inverted dark-mode flag.
                TestAnalysisFragment analysisFragment = new TestAnalysisFragment(0);
                analysisFragment.showSideStats = AppConfig.showSideStats();
                analysisFragment.isAnalysisEnabled = AppConfig.isAnalysisEnabled();
                analysisFragment.chartColors = TestAnalysisFragment.getChartColors(!AppUtils.isDarkMode());
                analysisFragment.overviewEntity = overview;
                summaryFragment = analysisFragment;
            }

            new AttemptListFragment();
            // The four list fragments are always built in the grading branch, even if the tab
            // checks below never show them; each gets both solution lists.
            correctFragment = AttemptListFragment.newInstance(filterAttempts(combinedQuestions,AttemptType.correct), filterAttempts(combinedTranslations,AttemptType.correct), primarySolutions, secondarySolutions, false);
            new AttemptListFragment();
            wrongFragment = AttemptListFragment.newInstance(filterAttempts(combinedQuestions,AttemptType.wrong), filterAttempts(combinedTranslations,AttemptType.wrong), primarySolutions, secondarySolutions, false);
            new AttemptListFragment();
            unattemptedFragment = AttemptListFragment.newInstance(filterAttempts(combinedQuestions,AttemptType.unattempted), filterAttempts(combinedTranslations,AttemptType.unattempted), primarySolutions, secondarySolutions, false);
            new AttemptListFragment();
            combinedFragment = AttemptListFragment.newInstance(filterAttempts(combinedQuestions,AttemptType.combined), filterAttempts(combinedTranslations,AttemptType.combined), primarySolutions, secondarySolutions, false);

            // When report is off, reportPage stays null; the report tab below is added only under
            // the same flag.
            if (reportEnabled) {
                reportPage = new SectionReportFragment(testPaper.getId(),overview);
            }
        }
        else {
            // summaryFragment is not assigned in this branch, and each list comes straight from
            // attemptsByType by type.
            correctFragment = new AttemptListFragment2(AttemptType.correct, (List) attemptsByType.get(AttemptType.correct));
            wrongFragment = new AttemptListFragment2(AttemptType.wrong, (List) attemptsByType.get(AttemptType.wrong));
            unattemptedFragment = new AttemptListFragment2(AttemptType.unattempted, (List) attemptsByType.get(AttemptType.unattempted));
        }

        // The summary page is always the first tab.
        TabPagerAdapter2 mTabPagerAdapter = new TabPagerAdapter2(getChildFragmentManager());
        mTabPagerAdapter.addFragment(summaryFragment, this.getActivity().getResources().getString(R.string.summary));
        // Extra tabs are considered only without the result screen, and they are hidden when the
        // series view model hides solutions or the paper has no sections.
        if (!AppConfig.isResultScreenEnabled()) {
            if (seriesViewModel.getHideSolution() || testPaper == null || AppUtils.isListEmpty(testPaper.getTestSectionModelArrayList())) {
                tabLayout.setVisibility(View.GONE);

            }else{
                tabLayout.setVisibility(View.VISIBLE);
                // tabCount starts at 1 for the summary. Example: showSolutions "1", extra tab on
                // and report on give 1 + 3 + 1 + 1 = 6, so the pager keeps every page alive.
                int tabCount=1;
                try {
                    TestTitleModel newTitle = testViewModel.getSelectedTestTitle();
                    // Answer tabs appear only when the selected title's showSolutions is "1"; only
                    // Resources.NotFoundException is caught, so any other failure here propagates.
                    if (newTitle.getShowSolutions() != null && newTitle.getShowSolutions().equals("1")) {
                        mTabPagerAdapter.addFragment(correctFragment, this.getActivity().getResources().getString(R.string.correct));
                        mTabPagerAdapter.addFragment(wrongFragment, this.getActivity().getResources().getString(R.string.wrong));
                        mTabPagerAdapter.addFragment(unattemptedFragment, this.getActivity().getResources().getString(R.string.unattempted));
                        tabCount=4 ;
                        if (hasExtraTab) {
                            mTabPagerAdapter.addFragment(combinedFragment, this.getActivity().getResources().getString(R.string.questions));
                            tabCount += 1;
                        }
                    }
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }
                // This point is reached only with a test paper set, so reportPage was created
                // whenever reportEnabled is true.
                if(reportEnabled){
                    mTabPagerAdapter.addFragment(reportPage, getString(R.string.SetReportLabel));
                    tabCount+=1;
                }
                viewPager.setOffscreenPageLimit(tabCount);
            }
        }

        // The adapter is set only after all its pages are added, so the tab layout linked earlier
        // builds its tabs from the finished list.
        viewPager.setAdapter(mTabPagerAdapter);
        // The progress bar is hidden only once every page is in place.
        progressBar.setVisibility(View.GONE);
        statusImage.setOnClickListener(new SwitchClickListener(this, 14));
        // In result-screen mode the container and tabs are hidden, and the progress log is
        // dismissed.
        if (AppConfig.isResultScreenEnabled()) {
            if (AppConfig.isResultScreenEnabled()) {ProgressStepLog.dismiss();}
            containerLayout.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Runs before onViewCreated: the layout is inflated without attaching, because the fragment
     * manager attaches the returned view, and the preferences and an editor are cached on the
     * fragment.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.test_analysis_fragment_2, viewGroup, false);
        this.prefs = AppUtils.getPreferences(getActivity());
        this.prefsEditor = this.prefs.edit();
        return view;
    }
}
