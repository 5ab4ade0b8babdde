/*
 * Collects a scored result: score totals, answer counts, accuracy and per-question attempts, all
 * starting at zero or empty.
 */
package com.tornevo.core.model

import java.io.Serializable

data class TestOmrResultOverviewModel(
    var score: Double = 0.0,
    var maxScore: Double = 0.0,
    var correct: Int = 0,
    var incorrect: Int = 0,
    var unattempted: Int = 0,
    var accuracy: Double = 0.0,
    var attemptList: List<TestOmrResultAttemptModel> = ArrayList()
) : Serializable
