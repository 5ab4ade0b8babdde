/*
 * Waits 500 ms, then asks the fragment's view model for the test series of examId.
 */
package com.tornevo.core.fragment

import kotlinx.coroutines.delay

suspend fun delayedTestSeriesFetch(fragment: TestSeriesCategoriesFragment, examId: String) {
    delay(500L)
    fragment.testSeriesViewModel.getTestSeriesByExamId(fragment, "", examId)
}
