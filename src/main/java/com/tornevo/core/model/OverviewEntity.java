/*
 * Mutable tally of a finished test. Its public fields are set and added to directly by result
 * code; nothing here computes them. score is a double so it can hold fractions like 12.5, while
 * the counts and times are ints. Being Serializable without a declared serialVersionUID, any
 * change to the fields stops older serialized copies from being restored.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Whole-test result summary built from the attempted paper, with one SectionOverviewEntity per
 * section. Serializable so it can be passed to the result screens; the time totals are seconds.
 */
public class OverviewEntity implements Serializable {
    public int correct;
    public int incorrect;
    public int unattempted;
    public double score;
    public int total;
    public int correctAnswerTimeConsumed;
    public int wrongAnswerTimeConsumed;
    public int unAttemptedAnswerTimeConsumed;
    public int totalTimeConsumed;
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList;

    public OverviewEntity() {
        // Counts start at zero and the section list empty, so results can be added up at once.
        sectionOverviewEntityArrayList = new ArrayList<>();
    }

    /**
     * Prints the section list through each entry's own toString and leaves out the three time
     * totals kept per outcome.
     */
    @Override
    public String toString() {
        return "OverviewEntity{" +
                "correct=" + correct +
                ", incorrect=" + incorrect +
                ", unattempted=" + unattempted +
                ", score=" + score +
                ", total=" + total +
                ", totalTimeConsumed=" + totalTimeConsumed +
                ", sectionOverviewEntityArrayList=" + sectionOverviewEntityArrayList +
                '}';
    }
}
