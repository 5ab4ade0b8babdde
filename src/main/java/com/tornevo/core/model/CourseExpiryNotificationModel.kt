/*
 * Pairs a CourseModel with a Long notify time and a Long expiry time.
 */
package com.tornevo.core.model

import java.io.Serializable

data class CourseExpiryNotificationModel(
    val courseModel: CourseModel,
    val notifyWhen: Long,
    val expiryTime: Long
) : Serializable
