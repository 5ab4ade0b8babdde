/*
 * Holds one test series entry, named by the JSON keys in its SerializedName annotations and
 * Serializable so it can go through Java serialization. Prices, counts and links are kept as
 * strings. Only isPaid is an Int and mutable, so it can change after parsing. toString prints
 * string values in quotes.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * equals and hashCode cover all 18 properties, including the mutable isPaid. Changing isPaid
 * therefore changes equality, so don't change it while an instance sits in a hash-based set or map
 * key.
 */
data class CourseTestSeriesDataModel(
    @SerializedName("exam") val exam: String,
    @SerializedName("examname") val examname: String,
    @SerializedName("feature_1") val feature1: String,
    @SerializedName("feature_2") val feature2: String,
    @SerializedName("feature_3") val feature3: String,
    @SerializedName("freetest") val freetest: String,
    @SerializedName("freetestpdf") val freetestpdf: String,
    @SerializedName("id") val id: String,
    @SerializedName("is_paid") var isPaid: Int,
    @SerializedName("logo") val logo: String,
    @SerializedName("offer_price") val offerPrice: String,
    @SerializedName("paidtest") val paidtest: String,
    @SerializedName("paidtestpdf") val paidtestpdf: String,
    @SerializedName("price") val price: String,
    @SerializedName("testseries_slug") val testseriesSlug: String,
    @SerializedName("title") val title: String,
    @SerializedName("totaltestpdf") val totaltestpdf: String,
    @SerializedName("totaltesttitle") val totaltesttitle: String,
) : Serializable {

    // String values are quoted, unlike the generated data class format
    override fun toString(): String =
        "CourseTestSeriesDataModel(exam='$exam', examname='$examname', feature1='$feature1', feature2='$feature2', feature3='$feature3', freetest='$freetest', freetestpdf='$freetestpdf', id='$id', isPaid=$isPaid, logo='$logo', offerPrice='$offerPrice', paidtest='$paidtest', paidtestpdf='$paidtestpdf', price='$price', testseriesSlug='$testseriesSlug', title='$title', totaltestpdf='$totaltestpdf', totaltesttitle='$totaltesttitle')"
}
