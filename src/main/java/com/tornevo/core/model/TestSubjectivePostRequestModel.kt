/*
 * Request body for a subjective test submission, sending user and test ids, a response PDF link
 * and a remark under their SerializedName keys.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSubjectivePostRequestModel(
    @SerializedName("userid")
    var userid: String,
    @SerializedName("test_id")
    var testId: String,
    @SerializedName("response_pdf_link")
    var responsePdfLink: String,
    @SerializedName("remark")
    var remark: String,
)
