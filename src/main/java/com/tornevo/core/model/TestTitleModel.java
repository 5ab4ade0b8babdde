/*
 * Holds one test entry that Gson builds from JSON, with each field bound to its JSON key by
 * @SerializedName. Nearly every value is kept as a String, including flags, counts, marks and
 * section limits; only the completion and attempt markers are booleans. Most getters return the
 * stored value unchanged. The three date getters pass the stored text through
 * AppUtils.convertDateTime, and the password getter through LinkDecoder.decode, on every read.
 * Setters and toString work with the raw stored values, so a value set and then read back through
 * those four getters comes back transformed.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LinkDecoder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestTitleModel {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("test_series_id")
    @Expose
    private String testSeriesId;

    /**
     * freeFlag and the other show_, save_ and attempt_ flags are Strings, not booleans, so they
     * are null when the key is missing and their meaning depends on the text the caller checks
     * for.
     */
    @SerializedName("free_flag")
    @Expose
    private String freeFlag;


    /**
     * Duration, question count and marks stay as text exactly as received; any arithmetic needs
     * the caller to parse them first, and a missing key leaves them null.
     */
    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("questions")
    @Expose
    private String questions;

    @SerializedName("marks")
    @Expose
    private String marks;

    @SerializedName("exam_theme")
    @Expose
    private String examTheme;

    /**
     * Only Gson fills this field: the class has getExam but no setExam.
     */
    @SerializedName("exam")
    @Expose
    private String exam;

    /**
     * Primitive boolean, so a missing key or a JSON null leaves it false rather than null, unlike
     * the String flags around it.
     */
    @SerializedName("is_completed")
    @Expose
    private boolean completed;

    @SerializedName("is_test_attempted")
    @Expose
    private boolean attempted;

    @SerializedName("pdf_url")
    @Expose
    private String pdfUrl;

    @SerializedName("save_flag")
    @Expose
    private String saveFlag;

    @SerializedName("language")
    @Expose
    private String language;

    /**
     * Kept in the raw form from the JSON; getUpcomingDateTime converts it on each read, while
     * setUpcomingDateTime and toString work with this raw text.
     */
    @SerializedName("upcoming_date_time")
    @Expose
    private String upcomingDateTime;

    @SerializedName("show_result")
    @Expose
    private String showResult;

    @SerializedName("show_rank")
    @Expose
    private String showRank;

    @SerializedName("show_solutions")
    @Expose
    private String showSolutions;

    @SerializedName("attempt_enabled")
    @Expose
    private String attemptEnabled;

    @SerializedName("show_sectionselector")
    @Expose
    private String showSectionSelector;

    /**
     * Section limits are strings, so comparing them directly is lexical: "10".compareTo("9") is
     * negative, which would put 10 before 9 unless both are parsed as numbers first.
     */
    @SerializedName("minimumsection")
    @Expose
    private String minimumSection;

    @SerializedName("maximumsection")
    @Expose
    private String maximumSection;

    @SerializedName("show_pause")
    @Expose
    private String showPause;

    /**
     * Like upcomingDateTime, endDateTime and dateTime hold raw text and are converted only by
     * their getters.
     */
    @SerializedName("enddatetime")
    @Expose
    private String endDateTime;

    @SerializedName("date_time")
    @Expose
    private String dateTime;

    /**
     * Two question URLs are kept side by side; nothing in this class chooses between them.
     */
    @SerializedName("test_questions_url")
    @Expose
    private String testQuestionUrl;

    @SerializedName("test_questions_url_2")
    @Expose
    private String testQuestionUrl2;

    @SerializedName("partial_marking")
    @Expose
    private String partialMarking;

    @SerializedName("test_solutions_video")
    @Expose
    private String testSolutionsVideo;

    @SerializedName("show_solutions_video")
    @Expose
    private String showSolutionsVideo;

    @SerializedName("attempt_mandatory")
    @Expose
    private String attemptMandatory;

    @SerializedName("shuffle_questions")
    @Expose
    private String shuffleQuestions;

    @SerializedName("test_solutions_image")
    @Expose
    private String testSolutionsImage;

    @SerializedName("test_solutions_pdf")
    @Expose
    private String testSolutionsPdf;

    @SerializedName("show_total_students")
    @Expose
    private String showTotalStudents;

    @SerializedName("show_percentile")
    @Expose
    private String showPercentile;

    @SerializedName("show_solutions_image")
    @Expose
    private String showSolutionsImage;

    @SerializedName("show_solutions_pdf")
    @Expose
    private String showSolutionsPdf;

    @SerializedName("telegram_link")
    @Expose
    private String telegramLink;

    @SerializedName("telegram_rank")
    @Expose
    private String telegramRank;

    @SerializedName("telegram_score")
    @Expose
    private String telegramScore;

    @SerializedName("cutoff_score")
    @Expose
    private String cutoffScore;

    /**
     * Holds the value exactly as received or set; only getPassword passes it through
     * LinkDecoder.decode, and toString prints this stored form.
     */
    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Plain text; TestUiTypes has matching constant names, but this class never converts the value
     * to that enum.
     */
    @SerializedName("ui_type")
    @Expose
    private String uiType;

    @SerializedName("partial_scoring_scheme")
    @Expose
    private String partialScoringScheme;

    /**
     * The underscore in the name makes the accessors getEnable_calculator and
     * setEnable_calculator, unlike the camel-case pattern of the other members.
     */
    @SerializedName("enable_calculator")
    @Expose
    private String enable_calculator;

    /**
     * Plain getters like this one return the field untouched, so they yield null whenever the JSON
     * had no such key or a setter stored null.
     */
    public String getAttemptEnabled() {
        return attemptEnabled;
    }

    public String getAttemptMandatory() {
        return attemptMandatory;
    }

    public String getCutoffScore() {
        return cutoffScore;
    }

    /**
     * Converts on each call with no caching, so the stored dateTime stays raw and repeated calls
     * repeat the work; the result for null input depends on AppUtils.convertDateTime.
     */
    public String getDateTime() {
        return AppUtils.convertDateTime(dateTime);
    }

    public String getEnable_calculator() {
        return enable_calculator;
    }

    /**
     * Same conversion as getDateTime, applied to endDateTime.
     */
    public String getEndDateTime() {
        return AppUtils.convertDateTime(endDateTime);
    }

    public String getExamTheme() {
        return examTheme;
    }

    public String getExam() {
        return exam;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getMarks() {
        return marks;
    }

    /**
     * Returned as text; parse it before comparing with getMinimumSection, for the lexical-order
     * reason given on the field.
     */
    public String getMaximumSection() {
        return maximumSection;
    }

    public String getMinimumSection() {
        return minimumSection;
    }

    public String getPartialMarking() {
        return partialMarking;
    }

    public String getPartialScoringScheme() {
        return partialScoringScheme;
    }

    /**
     * Null or empty input yields "" before LinkDecoder.decode is reached, so callers never get null here and
     * LinkDecoder.decode only sees non-empty input.
     */
    public String getPassword() {
        if (AppUtils.isNullOrEmpty(password)) {
            return "";
        }
        // The result of LinkDecoder.decode is what callers compare against. Setting a value with setPassword
        // stores it as given, and this transformation is applied again on each read.
        return LinkDecoder.decode(password);
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getQuestions() {
        return questions;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getShowPause() {
        return showPause;
    }

    public String getShowPercentile() {
        return showPercentile;
    }

    public String getShowRank() {
        return showRank;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getShowSolutionsImage() {
        return showSolutionsImage;
    }

    public String getShowSolutionsPdf() {
        return showSolutionsPdf;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getShowTotalStudents() {
        return showTotalStudents;
    }

    public String getShuffleQuestions() {
        return shuffleQuestions;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getTelegramRank() {
        return telegramRank;
    }

    public String getTelegramScore() {
        return telegramScore;
    }

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    public String getTestQuestionUrl2() {
        return testQuestionUrl2;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTestSolutionsImage() {
        return testSolutionsImage;
    }

    public String getTestSolutionsPdf() {
        return testSolutionsPdf;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUiType() {
        return uiType;
    }

    /**
     * Same conversion as getDateTime, applied to upcomingDateTime.
     */
    public String getUpcomingDateTime() {
        return AppUtils.convertDateTime(upcomingDateTime);
    }

    /**
     * isAttempted and isCompleted follow JavaBeans naming for boolean properties, while their JSON
     * keys are is_test_attempted and is_completed.
     */
    public boolean isAttempted() {
        return attempted;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * Setters store the argument unchanged, with no validation or trimming, so a caller can put
     * null or any text back into a field.
     */
    public void setAttemptEnabled(String attemptEnabled) {
        this.attemptEnabled = attemptEnabled;
    }

    public void setAttemptMandatory(String attemptMandatory) {
        this.attemptMandatory = attemptMandatory;
    }

    /**
     * Updates only this in-memory instance; isAttempted returns the new value afterwards, and
     * nothing in this class sends it anywhere.
     */
    public void setAttempted(boolean attempted) {
        this.attempted = attempted;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setCutoffScore(String cutoffScore) {
        this.cutoffScore = cutoffScore;
    }

    /**
     * The argument must be in the raw format the JSON uses, since getDateTime passes it to
     * AppUtils.convertDateTime instead of returning it as set.
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setEnable_calculator(String enable_calculator) {
        this.enable_calculator = enable_calculator;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setExamTheme(String examTheme) {
        this.examTheme = examTheme;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setMaximumSection(String maximumSection) {
        this.maximumSection = maximumSection;
    }

    public void setMinimumSection(String minimumSection) {
        this.minimumSection = minimumSection;
    }

    public void setPartialMarking(String partialMarking) {
        this.partialMarking = partialMarking;
    }

    public void setPartialScoringScheme(String partialScoringScheme) {
        this.partialScoringScheme = partialScoringScheme;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public void setSaveFlag(String saveFlag) {
        this.saveFlag = saveFlag;
    }

    public void setShowPause(String showPause) {
        this.showPause = showPause;
    }

    public void setShowPercentile(String showPercentile) {
        this.showPercentile = showPercentile;
    }

    public void setShowRank(String showRank) {
        this.showRank = showRank;
    }

    public void setShowResult(String showResult) {
        this.showResult = showResult;
    }

    public void setShowSectionSelector(String showSectionSelector) {
        this.showSectionSelector = showSectionSelector;
    }

    public void setShowSolutions(String showSolutions) {
        this.showSolutions = showSolutions;
    }

    public void setShowSolutionsImage(String showSolutionsImage) {
        this.showSolutionsImage = showSolutionsImage;
    }

    public void setShowSolutionsPdf(String showSolutionsPdf) {
        this.showSolutionsPdf = showSolutionsPdf;
    }

    public void setShowSolutionsVideo(String showSolutionsVideo) {
        this.showSolutionsVideo = showSolutionsVideo;
    }

    public void setShowTotalStudents(String showTotalStudents) {
        this.showTotalStudents = showTotalStudents;
    }

    public void setShuffleQuestions(String shuffleQuestions) {
        this.shuffleQuestions = shuffleQuestions;
    }

    public void setTelegramLink(String telegramLink) {
        this.telegramLink = telegramLink;
    }

    public void setTelegramRank(String telegramRank) {
        this.telegramRank = telegramRank;
    }

    public void setTelegramScore(String telegramScore) {
        this.telegramScore = telegramScore;
    }

    public void setTestQuestionUrl(String testQuestionUrl) {
        this.testQuestionUrl = testQuestionUrl;
    }

    public void setTestQuestionUrl2(String testQuestionUrl2) {
        this.testQuestionUrl2 = testQuestionUrl2;
    }

    public void setTestSeriesId(String testSeriesId) {
        this.testSeriesId = testSeriesId;
    }

    public void setTestSolutionsImage(String testSolutionsImage) {
        this.testSolutionsImage = testSolutionsImage;
    }

    public void setTestSolutionsPdf(String testSolutionsPdf) {
        this.testSolutionsPdf = testSolutionsPdf;
    }

    public void setTestSolutionsVideo(String testSolutionsVideo) {
        this.testSolutionsVideo = testSolutionsVideo;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public void setUpcomingDateTime(String upcomingDateTime) {
        this.upcomingDateTime = upcomingDateTime;
    }

    /**
     * Reads fields directly, not through the getters, so the three date fields appear unconverted
     * and password appears as stored rather than decoded; the two booleans print as true or false
     * without quotes.
     */
    @Override
    public String toString() {
        // StringBuilder.append receives the builder, the last field value and the closing text, so
        // enable_calculator and "'}" are appended outside the chain. When adding a field, insert
        // it before that final call.
        return new StringBuilder("TestTitleModel{id='").append(this.id).append("', title='").append(this.title)
                .append("', testSeriesId='").append(this.testSeriesId).append("', freeFlag='").append(this.freeFlag)
                .append("', time='").append(this.time).append("', questions='").append(this.questions).append("', marks='")
                .append(this.marks).append("', examTheme='").append(this.examTheme).append("', completed=").append(this.completed)
                .append(", attempted=").append(this.attempted).append(", pdfUrl='").append(this.pdfUrl).append("', saveFlag='")
                .append(this.saveFlag).append("', language='").append(this.language).append("', upcomingDateTime='")
                .append(this.upcomingDateTime).append("', showResult='").append(this.showResult).append("', showRank='")
                .append(this.showRank).append("', showSolutions='").append(this.showSolutions).append("', attemptEnabled='")
                .append(this.attemptEnabled).append("', showSectionSelector='").append(this.showSectionSelector)
                .append("', minimumSection='").append(this.minimumSection).append("', maximumSection='")
                .append(this.maximumSection).append("', showPause='").append(this.showPause).append("', endDateTime='")
                .append(this.endDateTime).append("', dateTime='").append(this.dateTime).append("', testQuestionUrl='")
                .append(this.testQuestionUrl).append("', testQuestionUrl2='").append(this.testQuestionUrl2)
                .append("', partialMarking='").append(this.partialMarking).append("', testSolutionsVideo='")
                .append(this.testSolutionsVideo).append("', showSolutionsVideo='").append(this.showSolutionsVideo)
                .append("', attemptMandatory='").append(this.attemptMandatory).append("', shuffleQuestions='")
                .append(this.shuffleQuestions).append("', telegramLink='").append(this.telegramLink).append("', telegramRank='")
                .append(this.telegramRank).append("', telegramScore='").append(this.telegramScore).append("', cutoffScore='")
                .append(this.cutoffScore).append("', password='").append(this.password).append("', uiType='").append(this.uiType)
                .append("', partialScoringScheme='").append(this.partialScoringScheme).append("', enable_calculator='")
                .append(this.enable_calculator).append("'}").toString();
    }
}
