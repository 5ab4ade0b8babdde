/*
 * Mutable form record in which every field is a String that defaults to empty, so an instance can
 * be created with no arguments and filled in field by field.
 */
package com.tornevo.core.model

data class OfflineTestFormModel(
    var testSeriesID: String = "",
    var fullName: String = "",
    var mobile: String = "",
    var careOf: String = "",
    var email: String = "",
    var dob: String = "",
    var selectedExam: String = "",
    var language1: String = "",
    var language2: String = "",
    var address: String = "",
    var examCenterCity: String = "",
    var tehsil: String = "",
    var district: String = "",
    var enrolled:String="",
    var selectedOption: String = ""
) {
    // district is printed under the "city" label
    override fun toString(): String {
        // This overrides the data class default and lists all fifteen fields in declaration order,
        // quoting each value.
        return "OfflineTestFormModel(testSeriesID='$testSeriesID', fullName='$fullName', mobile='$mobile', " +
            "careOf='$careOf', email='$email', dob='$dob', selectedExam='$selectedExam', " +
            "language1='$language1', language2='$language2', address='$address', " +
            "examCenterCity='$examCenterCity', tehsil='$tehsil', city='$district', enrolled='$enrolled', " +
            "selectedOption='$selectedOption')"
    }
}
