/*
 * Carries test-pass settings that Gson reads from the keys named in each SerializedName, keeping
 * the enabled flag, price and mandatory flag as unparsed Strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var, so an instance can be changed after it is built.
 */
data class TestPass (
    @SerializedName("TEST_PASS_ENABLED") var TEST_PASS_ENABLED: String,
    @SerializedName("TEST_PASS_PRICE") var TEST_PASS_PRICE: String,
    @SerializedName("TEST_PASS_IMAGE") var TEST_PASS_IMAGE: String,
    @SerializedName("TEST_PASS_MANDATORY") var TEST_PASS_MANDATORY: String,
)
