/*
 * Mutable record of five nullable values, each defaulting to zero or an empty string.
 */
package com.tornevo.core.model

data class FirebaseVersionModel(
    var appversion: Long? = 0,
    var maintainence: Long? = 0,
    var usb: Long? = 0,
    var root: Long? = 0,
    var apkurl: String? = ""
)
