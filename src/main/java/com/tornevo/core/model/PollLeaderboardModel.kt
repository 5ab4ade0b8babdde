/*
 * Holds one leaderboard row with a name, a score and the time consumed.
 */
package com.tornevo.core.model

data class PollLeaderboardModel(
    val name: String,
    val score: Int,
    val timeConsumed: Long
) {
    /**
     * Builds an empty row: blank name, zero score and zero time.
     */
    constructor() : this("", 0, 0L)

    override fun toString(): String =
        "PollLeaderboardModel(name='$name', score=$score, timeConsumed=$timeConsumed)"
}
