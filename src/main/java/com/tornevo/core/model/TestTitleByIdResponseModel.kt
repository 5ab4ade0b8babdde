/*
 * Wraps a TestTitleModel that Gson reads from the JSON "data" field.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TestTitleByIdResponseModel(
    @SerializedName("data") val testTitleModel: TestTitleModel,
) : Serializable
