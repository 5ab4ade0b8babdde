/*
 * Records one answer to send, created with a question id and an option. Only the option can change
 * later, through setOption.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's answer to one quiz question: qid is the question id and option the chosen option
 * number as text, "0" when the question was left unanswered.
 */
public class QuizQuestionResponseModel {

    @Expose
    @SerializedName("qid")
    private String qid;
    @Expose
    @SerializedName("option")
    private String option;

    public QuizQuestionResponseModel(String qid, String option) {
        this.qid = qid;
        this.option = option;
    }

    public String getQid() {
        return qid;
    }

    public String getOption() {
        return option;
    }

    /**
     * Changes the choice in place; setting "0" marks the question as unanswered again.
     */
    public void setOption(String option) {
        this.option = option;
    }

    /**
     * For qid "12" and option "3" this prints QuizQuestionResponseModel{qid='12', option='3'}.
     */
    @Override
    public String toString() {
        return "QuizQuestionResponseModel{" +
                "qid='" + qid + '\'' +
                ", option='" + option + '\'' +
                '}';
    }
}
