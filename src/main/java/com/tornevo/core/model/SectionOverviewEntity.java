/*
 * Holds the results for one section of a test: score strings, answer counts, and the time spent on
 * correct, wrong and unattempted answers. Every field is public, so callers can read or write it
 * directly as well as through the getters and setters. The class is Serializable, so a whole
 * instance can be passed on at once. The constructor gives each field a non-null default, so a
 * fresh instance never yields null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class SectionOverviewEntity implements Serializable {
    public String sectionName;
    public String sectionId;
    public String score;
    /**
     * correct is a float while the other counts are int. setCorrect takes an int that widens, and
     * getCorrect returns a float, so setting 7 reads back as 7.0.
     */
    public float correct;
    public int incorrect;
    public int unattempted;
    public int total;
    public int correctAnswerTimeConsumed;
    public int wrongAnswerTimeConsumed;
    public int unAttemptedAnswerTimeConsumed;
    public int totalTimeConsumed;
    /**
     * cutOffScore is kept as a string, not a number, so callers have to parse or compare it
     * themselves.
     */
    public String cutOffScore;

    /**
     * Defaults are empty strings for the id, name and score, zero for every count and time, and
     * "-1.00" for cutOffScore; code reading a new entity sees these values rather than null.
     */
    public SectionOverviewEntity(){
        sectionId = "";
        sectionName = "";
        score = "";
        correct = 0;
        incorrect = 0;
        unattempted = 0;
        total = 0;
        correctAnswerTimeConsumed = 0;
        wrongAnswerTimeConsumed = 0;
        unAttemptedAnswerTimeConsumed = 0;
        totalTimeConsumed = 0;
        cutOffScore = "-1.00";
    }
    public float getCorrect() {
        return correct;
    }

    public int getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed;
    }

    public String getCutOffScore() {
        return cutOffScore;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public String getScore() {
        return score;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalTimeConsumed() {
        return totalTimeConsumed;
    }

    public int getUnAttemptedAnswerTimeConsumed() {
        return unAttemptedAnswerTimeConsumed;
    }

    public int getUnattempted() {
        return unattempted;
    }

    public int getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed;
    }

    /**
     * Takes an int although the field is a float, so a fractional correct count can only be set by
     * writing the public field directly.
     */
    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setCorrectAnswerTimeConsumed(int correctAnswerTimeConsumed) {
        this.correctAnswerTimeConsumed = correctAnswerTimeConsumed;
    }

    public void setCutOffScore(String cutOffScore) {
        this.cutOffScore = cutOffScore;
    }

    public void setIncorrect(int incorrect) {
        this.incorrect = incorrect;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalTimeConsumed(int totalTimeConsumed) {
        this.totalTimeConsumed = totalTimeConsumed;
    }

    public void setUnAttemptedAnswerTimeConsumed(int unAttemptedAnswerTimeConsumed) {
        this.unAttemptedAnswerTimeConsumed = unAttemptedAnswerTimeConsumed;
    }

    public void setUnattempted(int unattempted) {
        this.unattempted = unattempted;
    }

    public void setWrongAnswerTimeConsumed(int wrongAnswerTimeConsumed) {
        this.wrongAnswerTimeConsumed = wrongAnswerTimeConsumed;
    }

    @Override
    public String toString() {
        // Lists every field except cutOffScore, so a cut-off value never appears in this output.
        return "SectionOverviewEntity{" +
                "sectionName='" + sectionName + '\'' +
                ", sectionId='" + sectionId + '\'' +
                ", score=" + score + '\'' +
                ", correct=" + correct +
                ", incorrect=" + incorrect +
                ", unattempted=" + unattempted +
                ", total=" + total +
                ", correctAnswerTimeConsumed=" + correctAnswerTimeConsumed +
                ", wrongAnswerTimeConsumed=" + wrongAnswerTimeConsumed +
                ", unAttemptedAnswerTimeConsumed=" + unAttemptedAnswerTimeConsumed +
                ", totalTimeConsumed=" + totalTimeConsumed +
                '}';
    }
}
