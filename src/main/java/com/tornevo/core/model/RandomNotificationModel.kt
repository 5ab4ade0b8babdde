/*
 * Describes a Java-serializable notification; only notifyWhen can change after creation.
 */
package com.tornevo.core.model

import java.io.Serializable

/**
 * Java serialization also needs the PurchaseType value to be serializable.
 */
data class RandomNotificationModel(val title: String,
                                   val id: String,
                                   val image: String,
                                   val type: PurchaseType,
                                   var notifyWhen: Long): Serializable
