/*
 * Callback asking the implementer to move to a TestOmrAttemptModel's question.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TestOmrAttemptModel;

public interface OmrQuestionNavigator {
    void moveToQuestion(TestOmrAttemptModel testOmrAttemptModel);
}
