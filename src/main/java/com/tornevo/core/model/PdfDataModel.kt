/*
 * Serializable bundle of PDF viewer settings that can be passed as one value.
 */
package com.tornevo.core.model

import java.io.Serializable

/**
 * Every property has a default, so PdfDataModel() gives empty strings and all flags false.
 */
data class PdfDataModel(
    var url: String = "",
    var pdfUrl:String = "",
    var key: String = "",
    var isNotification: Boolean = false,
    var rotate: Boolean = false,
    var goBack: Boolean = false,
    var enableScreenshot: Boolean = false,
    var hideToolbar: Boolean = false,
    var title: String = "",
    var saveFlag: String = ""
) : Serializable
