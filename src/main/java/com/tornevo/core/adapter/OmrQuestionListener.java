/*
 * Declares one callback, moveToQuestion, that receives a TestOmrAttemptModel.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TestOmrAttemptModel;

public interface OmrQuestionListener {
    void moveToQuestion(TestOmrAttemptModel question);
}
