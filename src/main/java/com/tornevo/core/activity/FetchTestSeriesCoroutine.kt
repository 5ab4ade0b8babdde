/*
 * Waits 500 ms, then asks the TestSeriesViewModel scoped to category to load examId's categorised
 * test series, with an empty second argument.
 */
package com.tornevo.core.activity

import kotlinx.coroutines.delay
import androidx.lifecycle.ViewModelProvider
import com.tornevo.core.viewmodel.TestSeriesViewModel

suspend fun fetchTestSeriesCoroutine(category: TestSeriesWithCategory, examId: String) {
    delay(500.toLong())
    ViewModelProvider(category)[TestSeriesViewModel::class.java].getTestSeriesByExamIdWithCategory(category, "", examId)
}
