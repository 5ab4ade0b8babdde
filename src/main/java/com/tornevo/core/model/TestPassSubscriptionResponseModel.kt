/*
 * Wraps a list of test-pass subscription entries with the reply's status, message, total and
 * address strings.
 */
package com.tornevo.core.model

data class TestPassSubscriptionResponseModel(
    val app_category: String,
    val data: List<TestPassSubscriptionDataModel>,
    val edu_ip: String,
    val ip: String,
    val message: String,
    val status: Int,
    val total: Int
)
