/*
 * Pairs an untyped option value with a nullable list of Long values.
 */
package com.tornevo.core.model

data class LivePollOptionModel(val option:Any, val correctAnswer: List<Long>?)
