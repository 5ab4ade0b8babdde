package com.tornevo.core.activity

import kotlinx.coroutines.delay
import state.TestSeriesState

/**
 * Waits 500 ms before requesting test series, passing an empty string as the second argument.
 */
suspend fun fetchTestSeriesCoroutine(category: TestSeriesWithCategory, examId: String) {
    delay(500.toLong())
    TestSeriesState.testSeriesViewModel.getTestSeriesByExamIdWithCategory(category, "", examId)
}
