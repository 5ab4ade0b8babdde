/*
 * Groups three mutable Boolean flags; being var, each can change after construction.
 */
package com.tornevo.core.model

data class FreeCourseTabOrdering (
    var recordedAsFirst : Boolean,
    var liveAndUpcoming : Boolean,
    var onlyLive : Boolean
)
