/*
 * Holds a quiz result as read by Gson: question and quiz-title lists plus counts of attempted,
 * unattempted and total questions, total marks, and correct, incorrect and net scores, each with a
 * getter and setter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field carries Expose, so a Gson instance that requires the annotation still maps all of
 * them.
 */
public class QuizSolutionModel {
    /**
     * Boxed Integer, so a missing key leaves null rather than 0; unboxing such a value into an int
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("attempted")
    private Integer attempted;

    /**
     * The explicit null matches the default, so an absent questions key yields null, not an empty
     * list.
     */
    @Expose
    @SerializedName("questions")
    private List<QuizQuestionsModel> questions = null;

    @Expose
    @SerializedName("quizdata")
    private List<QuizTitleModel> quizdata = null;

    @Expose
    @SerializedName("totalmarks")
    private Integer totalmarks;

    @Expose
    @SerializedName("totalquestions")
    private Integer totalquestions;

    /**
     * Counts are stored as received; nothing checks that attempted plus unattempted equals
     * totalquestions, e.g. 7 and 3 for 10.
     */
    @Expose
    @SerializedName("unattempted")
    private Integer unattempted;

    @Expose
    @SerializedName("usercorrectscore")
    private Integer usercorrectscore;

    @Expose
    @SerializedName("userincorrectscore")
    private Integer userincorrectscore;

    /**
     * The net score is its own field, not computed here from the correct and incorrect scores.
     */
    @Expose
    @SerializedName("usernetgainscore")
    private Integer usernetgainscore;

    public Integer getAttempted() {
        return attempted;
    }

    public List<QuizQuestionsModel> getQuestions() {
        return questions;
    }

    public List<QuizTitleModel> getQuizdata() {
        return quizdata;
    }

    public Integer getTotalmarks() {
        return totalmarks;
    }

    public Integer getTotalquestions() {
        return totalquestions;
    }

    public Integer getUnattempted() {
        return unattempted;
    }

    public Integer getUsercorrectscore() {
        return usercorrectscore;
    }

    public Integer getUserincorrectscore() {
        return userincorrectscore;
    }

    public Integer getUsernetgainscore() {
        return usernetgainscore;
    }

    public void setAttempted(Integer attempted) {
        this.attempted = attempted;
    }

    public void setQuestions(List<QuizQuestionsModel> questions) {
        this.questions = questions;
    }

    public void setQuizdata(List<QuizTitleModel> quizdata) {
        this.quizdata = quizdata;
    }

    public void setTotalmarks(Integer totalmarks) {
        this.totalmarks = totalmarks;
    }

    public void setTotalquestions(Integer totalquestions) {
        this.totalquestions = totalquestions;
    }

    public void setUnattempted(Integer unattempted) {
        this.unattempted = unattempted;
    }

    public void setUsercorrectscore(Integer usercorrectscore) {
        this.usercorrectscore = usercorrectscore;
    }

    public void setUserincorrectscore(Integer userincorrectscore) {
        this.userincorrectscore = userincorrectscore;
    }

    public void setUsernetgainscore(Integer usernetgainscore) {
        this.usernetgainscore = usernetgainscore;
    }
}
