/*
 * Records one question's selected option, time consumed and state; Serializable lets it pass
 * through Java serialization.
 */
package com.tornevo.core.model

import java.io.Serializable

/**
 * With the defaults, a new instance has empty strings, zero time and the UNATTEMPTED state.
 */
data class TestOmrAttemptModel(var questionNo: String = "" ,
                          var optionSelected: String = "",
                          var timeConsumed: Long = 0L,
                          var state: TestOmrAttemptState = TestOmrAttemptState.UNATTEMPTED): Serializable
