/*
 * Holds one PDF or OMR test entry of a test series, as Gson reads it from the keys named on each
 * field. Nearly every value stays text, so the code that reads them compares or parses counts,
 * minutes and flags. The class has only getters and is Serializable, so once parsed it can be
 * handed on whole as one serialized object.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A PDF (or OMR sheet) test in a test series, keyed like TestTitleModel. Counts and minutes are
 * numbers in text form; the flags are "0"/"1" strings except the two booleans.
 */
public class TestPdfModel implements Serializable {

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
     * "omr" for an OMR sheet test; anything else is a plain PDF test.
     */
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * A "0"/"1" text flag, as are saveFlag, showResult and show_solutions; compare it with equals,
     * since == on Strings tests identity.
     */
    @SerializedName("free_flag")
    @Expose
    private String freeFlag;

    /**
     * A value such as "90" must be parsed, for example with Integer.parseInt, before use, and that
     * call throws on null or non-numeric text.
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

    @SerializedName("pdf_url")
    @Expose
    private String pdfUrl;

    @SerializedName("save_flag")
    @Expose
    private String saveFlag;

    @SerializedName("solution_pdf")
    @Expose
    private String solutionPdf;

    @SerializedName("date_time")
    @Expose
    private String dateTime;

    /**
     * The key "enddatetime" has no underscore, unlike "date_time" and "upcoming_date_time".
     */
    @SerializedName("enddatetime")
    @Expose
    private String endDateTime;

    @SerializedName("upcoming_date_time")
    @Expose
    private String upcomingDateTime;

    @SerializedName("show_result")
    @Expose
    private String showResult;

    @SerializedName("show_solutions")
    @Expose
    private String show_solutions;

    /**
     * A primitive: a missing or JSON null key reads as false, a JSON string goes through
     * Boolean.parseBoolean so "1" gives false, and a JSON number such as 1 fails the parse.
     */
    @SerializedName("is_completed")
    @Expose
    private boolean completed;

    /**
     * The same reading rules as completed apply; the getter keeps the underscore in its name,
     * getIs_test_attempted.
     */
    @SerializedName("is_test_attempted")
    @Expose
    private boolean is_test_attempted;

    /** "1" when the result screen shows the user's rank. */
    @SerializedName("show_rank")
    @Expose
    private String show_rank;

    /** "1" when the rank is shown out of the total number of students. */
    @SerializedName("show_total_students")
    @Expose
    private String showTotalStudents;

    /**
     * Getter names follow the field names, underscores included, so show_rank and show_solutions
     * are read through getShow_rank and getShow_solutions.
     */
    public String getShow_rank() {
        return show_rank;
    }

    public String getShowTotalStudents() {
        return showTotalStudents;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getType() {
        return type;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getTime() {
        return time;
    }

    public String getQuestions() {
        return questions;
    }

    public String getMarks() {
        return marks;
    }

    public String getExamTheme() {
        return examTheme;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getSolutionPdf() {
        return solutionPdf;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getShow_solutions() {
        return show_solutions;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean getIs_test_attempted() {
        return is_test_attempted;
    }
}
