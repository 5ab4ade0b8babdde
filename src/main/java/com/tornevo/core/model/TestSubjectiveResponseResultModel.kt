/*
 * Reads a response whose whole payload sits under the single JSON key result.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSubjectiveResponseResultModel(
  @SerializedName("result")
  var result: TestSubjectiveResultModel
)
