/*
 * Single-method callback that takes one MatchedQuestion and can be used as a lambda target.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.MatchedQuestion;

public interface MatchedQuestionClickListener {
    void onClick(MatchedQuestion matchedQuestion);
}
