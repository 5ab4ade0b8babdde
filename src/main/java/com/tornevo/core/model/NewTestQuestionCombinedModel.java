/*
 * Pairs a test question with its section name and attempt type. Section and type are checked for
 * null in the constructor and in their setters, while questionModel may be null.
 */
package com.tornevo.core.model;

import kotlin.jvm.internal.Intrinsics;

public final class NewTestQuestionCombinedModel {
    private String section;
    private TestQuestionModel questionModel;
    private AttemptType type;

    /**
     * A null section or type throws a NullPointerException naming that parameter before any field
     * is assigned.
     */
    public NewTestQuestionCombinedModel(String section, TestQuestionModel questionModel, AttemptType type) {
        Intrinsics.checkNotNull(section, "section");
        Intrinsics.checkNotNull(type, "type");
        this.section = section;
        this.questionModel = questionModel;
        this.type = type;
    }

    public final TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public final String getSection() {
        return section;
    }

    public final AttemptType getType() {
        return type;
    }

    public final void setQuestionModel(TestQuestionModel model) {
        questionModel = model;
    }

    public final void setSection(String str) {
        // The message passed is "<set-?>", so a null given to this setter or to setType fails with
        // that text rather than a field name.
        Intrinsics.checkNotNull(str, "<set-?>");
        section = str;
    }

    public final void setType(AttemptType attemptType) {
        Intrinsics.checkNotNull(attemptType, "<set-?>");
        type = attemptType;
    }
}
