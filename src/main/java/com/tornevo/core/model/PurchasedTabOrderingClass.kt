/*
 * Holds twenty-three mutable Boolean flags in one data class, so any holder can change them after
 * construction. The generated equals, hashCode and copy still cover every flag, even though
 * toString below is overridden.
 */
package com.tornevo.core.model

data class PurchasedTabOrderingClass(
    var liveAndUpcoming: Boolean,
    var liveAndUpcomingInFolder: Boolean,
    var test: Boolean,
    var recorded: Boolean,
    var recordedInFolder: Boolean,
    var recordedUpcoming: Boolean,
    var telegram: Boolean,
    var telegramInFolder: Boolean,
    var allDoubts: Boolean,
    var allDoubtsInFolder: Boolean,
    var myDoubts: Boolean,
    var myDoubtsInFolder: Boolean,
    var demoAsFirst: Boolean,
    var vodAsFirst: Boolean,
    var vodInFolder: Boolean,
    var feed: Boolean,
    var onlyUpcoming: Boolean,
    var liveDoubts: Boolean,
    var videoDoubts: Boolean,
    var quiz: Boolean,
    var web: Boolean,
    var groups: Boolean,
    var doubtBuddy: Boolean
) {
    // Only a subset of the flags is printed, some under their older names.
    override fun toString(): String {
        // Leaves out telegramInFolder, allDoubtsInFolder, myDoubtsInFolder and groups. It also
        // prints recorded, recordedInFolder and vodInFolder under the keys recordedAsFirst,
        // recordedAsFirstInFolder and vodAsFirstInFolder, so log output will not match the
        // property names.
        return "PurchasedTabOrderingClass(liveAndUpcoming=$liveAndUpcoming,liveAndUpcomingInFolder=$liveAndUpcomingInFolder, test=$test, recordedAsFirst=$recorded, recordedAsFirstInFolder=$recordedInFolder, recordedUpcoming=$recordedUpcoming, telegram=$telegram, allDoubts=$allDoubts, myDoubts=$myDoubts, demoAsFirst=$demoAsFirst, vodAsFirst=$vodAsFirst,vodAsFirstInFolder=$vodInFolder, feed=$feed, onlyUpcoming=$onlyUpcoming, liveDoubts=$liveDoubts, videoDoubts=$videoDoubts, quiz=$quiz, web=$web, doubtBuddy=$doubtBuddy)"
    }
}
