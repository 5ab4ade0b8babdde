/*
 * Pairs a url string with an Int res; equality compares both.
 */
package com.tornevo.core.model

data class HlsQualityModel(var url: String, var res: Int)
