/*
 * Holds four values for a test-attempt update, written as JSON under the keys id, answer,
 * time_remaining and marks, and editable through setters after construction.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class UpdateTestAttemptRequestModel {

    @SerializedName("id")
    private String id;

    @SerializedName("answer")
    private String answer;

    /**
     * Time remaining is kept as a String, so whatever format the caller supplies is passed on
     * unchanged, with no parsing or range check here.
     */
    @SerializedName("time_remaining")
    private String timeRemaining;

    /**
     * A double rather than text, so Gson writes it as a JSON number, for example 2.5 or 4.0.
     */
    @SerializedName("marks")
    private double marks;

    /**
     * Sets every field at once, and nulls are accepted for the three String fields.
     */
    public UpdateTestAttemptRequestModel(String id, String answer, String timeRemaining, double marks) {
        this.id = id;
        this.answer = answer;
        this.timeRemaining = timeRemaining;
        this.marks = marks;
    }

    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }

    public double getMarks() {
        return marks;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarks(double marks) {
        this.marks = marks;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    @Override
    public String toString() {
        return "UpdateTestAttemptRequestModel{" +
                "id='" + id + '\'' +
                ", answer='" + answer + '\'' +
                ", timeRemaining='" + timeRemaining + '\'' +
                ", marks=" + marks +
                '}';
    }

}
