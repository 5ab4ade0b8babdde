/*
 * Every field, including High, Low and Prev_Close, is a read-only String, so any arithmetic or
 * comparison needs conversion by the caller first.
 */
package com.tornevo.core.model

data class Sensex(
    val F: String,
    val High: String,
    val I_open: String,
    val Low: String,
    val Prev_Close: String,
    val chg: String,
    val dttm: String,
    val iclsChg: String,
    val iclsPchg: String,
    val iclsflag: String,
    val iclsprice: String,
    val indxnm: String,
    val istream: String,
    val ltp: String,
    val msg: String,
    val perchg: String,
    val source: String
)
