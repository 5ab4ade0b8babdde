/*
 * A mutable pair of a test question and its attempt type, and either value can be replaced through
 * its setter.
 */
package com.tornevo.core.model;

public class TestQuestionCombinedModel {

    private TestQuestionModel questionModel;
    private AttemptType type;

    /**
     * Neither argument is checked, so both fields may hold null.
     */
    public TestQuestionCombinedModel(TestQuestionModel questionModel, AttemptType type) {
        this.questionModel = questionModel;
        this.type = type;
    }

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public AttemptType getType() {
        return type;
    }

    public void setQuestionModel(TestQuestionModel questionModel) {
        this.questionModel = questionModel;
    }

    /**
     * Null is accepted here, unlike the type in TestOmrResultAttemptModel, which is checked
     * non-null.
     */
    public void setType(AttemptType type) {
        this.type = type;
    }
}
