/*
 * Collects the eligibility form answers through setters, starting from an empty instance. It then
 * serves both as the JSON request body and as a Serializable intent extra. Gson writes each field
 * under the snake_case key shown, and Java serialization carries the same five strings to the
 * result screen. All values are Strings, so the date of birth and the option tags travel as text.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answers of the eligibility form, posted as the request body and passed on to the result
 * screen as an intent extra. attemptHistory and qualification hold the tag of the chosen option.
 */
public class EligibilityCalculatorModel implements Serializable {

    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("state")
    private String state;
    /**
     * Kept as text in whatever format the form supplies; no date handling happens in this class.
     */
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("attempt_history")
    private String attemptHistory;
    @Expose
    @SerializedName("qualification")
    private String qualification;

    /**
     * Fields start null and are set one at a time through the setters; any field left unset is
     * dropped from the body by Gson's default handling of nulls.
     */
    public EligibilityCalculatorModel() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAttemptHistory() {
        return attemptHistory;
    }

    public void setAttemptHistory(String attemptHistory) {
        this.attemptHistory = attemptHistory;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    @Override
    public String toString() {
        return "EligibilityCalculatorModel{" +
                "userId='" + userId + '\'' +
                ", state='" + state + '\'' +
                ", dob='" + dob + '\'' +
                ", attemptHistory='" + attemptHistory + '\'' +
                ", qualification='" + qualification + '\'' +
                '}';
    }
}
